/*
 * Concrete binding for community_item. The constructor locates every view in one pass over the
 * inflated tree, and executeBindings copies the fields of the current Note into text, image URLs
 * and visibility. setNotes, invalidateAll and executeBindings share the mDirtyFlags bit set, which
 * is guarded by the instance lock. Bit 0x1 means the note changed, bit 0x2 means a full refresh,
 * and a pass does nothing unless one of the two is set. During a pass, further bits are OR-ed into
 * a local copy to record which side of each null or zero test was taken, so a value needed on only
 * one side is computed only then.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.utils.StringConvert;

public class CommunityItemBindingImpl extends CommunityItemBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding-array slots 18 to 35, which hold views exposed as fields but never
   * written by executeBindings; slot 0 is the root and slots 1 to 17 are the views written by
   * executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.attention, 18);
    sViewsWithIds.put(R.id.head_info, 19);
    sViewsWithIds.put(R.id.user_name, 20);
    sViewsWithIds.put(R.id.location_img, 21);
    sViewsWithIds.put(R.id.location, 22);
    sViewsWithIds.put(R.id.recommend_value, 23);
    sViewsWithIds.put(R.id.recommend, 24);
    sViewsWithIds.put(R.id.images, 25);
    sViewsWithIds.put(R.id.flower_layout, 26);
    sViewsWithIds.put(R.id.image, 27);
    sViewsWithIds.put(R.id.year, 28);
    sViewsWithIds.put(R.id.line, 29);
    sViewsWithIds.put(R.id.rating, 30);
    sViewsWithIds.put(R.id.praise_layout, 31);
    sViewsWithIds.put(R.id.praise_img, 32);
    sViewsWithIds.put(R.id.msg_count_layout, 33);
    sViewsWithIds.put(R.id.delete, 34);
    sViewsWithIds.put(R.id.praise_comment_count, 35);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x2
   * before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the inflated tree once and fills a 36-slot array, one slot per index from 0
   * to 35, which the private constructor then unpacks.
   */
  public CommunityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private CommunityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parameter order of the superclass constructor, and each slot must
    // match its view. For example, R.id.attention maps to slot 18, so bindings[18] is the first
    // argument, attention, and bindings[12] is categary. A mismatch either throws
    // ClassCastException or wires the wrong view.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.rh.rosehome.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            );
    // Clears the tags on the root and on each view that executeBindings writes to.
    this.categary.setTag(null);
    this.categaryImg.setTag(null);
    this.content.setTag(null);
    this.ct.setTag(null);
    this.ctPc.setTag(null);
    this.flowerTitle.setTag(null);
    this.flowerType.setTag(null);
    this.headImg.setTag(null);
    this.headLevelImg.setTag(null);
    this.level.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.msgCount.setTag(null);
    this.msgCount0.setTag(null);
    this.plantScene.setTag(null);
    this.praiseCount.setTag(null);
    this.praiseCount0.setTag(null);
    this.score.setTag(null);
    this.subTitle.setTag(null);
    // Associates this binding with the root view so the binding can be found again from that view.
    setRootTag(root);
    // Schedules the first pass, so the views show the state for a null note until setNotes is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2; executeBindings tests 0x3, so this one bit is enough to recompute every
        // expression.
        mDirtyFlags = 2L;
    }
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setNotes or invalidateAll call until executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the id that setNotes reports through notifyPropertyChanged; for any other id, the
    // method returns false and changes nothing.
    if (20 == variableId) {
      setNotes((com.rh.rosehome.beans.Note) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotes(@Nullable com.rh.rosehome.beans.Note Notes) {
    // The field is written outside the lock and only the flag is set under it, so executeBindings
    // reads whichever note was stored last.
    this.mNotes = Notes;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    // Several setNotes calls before a pass merge into one pass, which binds the last note.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked; changes made inside a Note
    // object do not trigger a rebind, and only setNotes or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setNotes that arrives during this pass
    // sets new bits for the next pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.Note notes = mNotes;
    java.lang.String notesFlowerScore = null;
    java.lang.String notesLevelPic = null;
    java.lang.String notesFlowerBrandPic = null;
    java.lang.String notesFlowerNameEn = null;
    java.lang.Integer notesCountReply = null;
    java.lang.String notesHeadimgurl = null;
    java.lang.Integer notesPrizeCount = null;
    java.lang.String notesTitle = null;
    java.lang.String notesPlantScenePic = null;
    java.lang.String notesFlowerCountry = null;
    java.lang.String notesLevelHeadPic = null;
    java.lang.String notesFlowerBrand = null;
    java.lang.String notesContent = null;
    java.lang.String notesFlowerName = null;
    java.lang.String notesFlowerCountryPic = null;
    boolean notesCountReplyNull = false;
    boolean notesLevelHeadPicNotNull = false;
    boolean notesPrizeCountNull = false;
    int notesTitleLength = 0;
    int notesContentLength = 0;
    boolean notesTitleLengthGt0 = false;
    boolean notesContentLengthGt0 = false;
    int flowerTypeVisibility = 0;
    int contentVisibility = 0;
    int notesCountReplyInt0Int0 = 0;
    int notesPrizeCountInt0Int0 = 0;
    java.lang.String notesPrizeCountInt0ConvertFeedUgcNotesPrizeCount = null;
    java.lang.String notesCountReplyInt0ConvertFeedUgcNotesCountReply = null;
    boolean notesLevelHeadPicLengthGt0 = false;
    boolean notesCountReplyInt0 = false;
    boolean notesPrizeCountInt0 = false;
    boolean notesCountReplyEmpty = false;
    boolean notesPrizeCountEmpty = false;
    boolean notesLevelHeadPicShown = false;
    int praiseCountVisibility = 0;
    int praiseCount0Visibility = 0;
    int msgCountVisibility = 0;
    int msgCount0Visibility = 0;
    int notesLevelHeadPicLengthGt02 = 0;

    // All values are computed only when the note changed (0x1) or a full refresh was requested
    // (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null note, every local stays null. The tests below then treat both counts as
        // empty, the title and content as length 0, and level_head_pic as absent, so flowerType,
        // content and headLevelImg become GONE and the two zero-count views become VISIBLE.
        if (notes != null) {
            notesFlowerScore = notes.flower_score;
            notesLevelPic = notes.level_pic;
            notesFlowerBrandPic = notes.flower_brand_pic;
            notesFlowerNameEn = notes.flower_name_en;
            notesCountReply = notes.count_reply;
            notesHeadimgurl = notes.headimgurl;
            notesTitle = notes.title;
            notesPlantScenePic = notes.plant_scene_pic;
            notesFlowerCountry = notes.flower_country;
            notesLevelHeadPic = notes.level_head_pic;
            notesFlowerBrand = notes.flower_brand;
            notesContent = notes.content;
            notesFlowerName = notes.flower_name;
            notesPrizeCount = notes.prize_count;
            notesFlowerCountryPic = notes.flower_country_pic;
        }

        // read notes.count_reply == null
        notesCountReplyNull = ((notesCountReply) == (null));
        // read notes.level_head_pic != null
        notesLevelHeadPicNotNull = ((notesLevelHeadPic) != (null));
        // read notes.prize_count == null
        notesPrizeCountNull = ((notesPrizeCount) == (null));
    // Records the reply-count branch; of the bits set here, only 0x10000 (count_reply non-null) is
    // read later, where it gates the zero test.
    if((dirtyFlags & 0x3L) != 0) {
        if(notesCountReplyNull) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
        }
    }
    // 0x2000000 is set only when level_head_pic is non-null, and it gates the length check below.
    if((dirtyFlags & 0x3L) != 0) {
        if(notesLevelHeadPicNotNull) {
                dirtyFlags |= 0x2000000L;
        }
        else {
                dirtyFlags |= 0x1000000L;
        }
    }
    // 0x100 is set only when prize_count is non-null, and it gates the prize_count == 0 test
    // below.
    if((dirtyFlags & 0x3L) != 0) {
        if(notesPrizeCountNull) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
    }
        // read notes.title.length()
        notesTitleLength = ((notesTitle != null) ? notesTitle.length() : 0);
        // read notes.content.length()
        notesContentLength = ((notesContent != null) ? notesContent.length() : 0);
        // A null or empty title gives length 0, so the value is false in both cases.
        notesTitleLengthGt0 = ((notesTitleLength) > (0));
        notesContentLengthGt0 = ((notesContentLength) > (0));
    if((dirtyFlags & 0x3L) != 0) {
        if(notesTitleLengthGt0) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(notesContentLengthGt0) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
        // the flower type row is shown only with a title, the content only when not empty
        flowerTypeVisibility = ((notesTitleLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        contentVisibility = ((notesContentLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // read notes.prize_count == null ? 0 : notes.prize_count
            notesPrizeCountInt0Int0 = ((notesPrizeCountNull) ? (0) : (ViewDataBinding.safeUnbox(notesPrizeCount)));
            // read notes.count_reply == null ? 0 : notes.count_reply
            notesCountReplyInt0Int0 = ((notesCountReplyNull) ? (0) : (ViewDataBinding.safeUnbox(notesCountReply)));
            // Both counts are unboxed to int before conversion, so convertFeedUgc never receives
            // null; for example, a null prize_count becomes convertFeedUgc(0). Both strings are
            // computed even when their view will be hidden.
            notesPrizeCountInt0ConvertFeedUgcNotesPrizeCount = StringConvert.convertFeedUgc(notesPrizeCountInt0Int0);
            notesCountReplyInt0ConvertFeedUgcNotesCountReply = StringConvert.convertFeedUgc(notesCountReplyInt0Int0);
    }
    // When level_head_pic is null, this test is skipped and the value stays false.
    if ((dirtyFlags & 0x2000000L) != 0) {
            // read notes.level_head_pic.length() > 0
            notesLevelHeadPicLengthGt0 = (((notesLevelHeadPic != null) ? notesLevelHeadPic.length() : 0) > 0);
    }
    // safeUnbox runs here only for a non-null count, because 0x10000 is set only in that branch.
    if ((dirtyFlags & 0x10000L) != 0) {
            // read notes.count_reply == 0
            notesCountReplyInt0 = ((ViewDataBinding.safeUnbox(notesCountReply)) == (0));
    }
    if ((dirtyFlags & 0x100L) != 0) {
            // read notes.prize_count == 0
            notesPrizeCountInt0 = ((ViewDataBinding.safeUnbox(notesPrizeCount)) == (0));
    }
    // Tracing prize_count: null gives empty true through the null branch, 0 gives empty true
    // through the zero test, and 7 gives empty false, which shows praiseCount.
    if ((dirtyFlags & 0x3L) != 0) {
            notesPrizeCountEmpty = ((notesPrizeCountNull) ? (true) : (notesPrizeCountInt0));
            notesCountReplyEmpty = ((notesCountReplyNull) ? (true) : (notesCountReplyInt0));
            // level_head_pic null gives false, an empty string gives false, and any non-empty
            // string gives true.
            notesLevelHeadPicShown = ((notesLevelHeadPicNotNull) ? (notesLevelHeadPicLengthGt0) : (false));
        // The bits set in this block and the next two record branches, but no later test reads
        // them.
        if((dirtyFlags & 0x3L) != 0) {
            if(notesPrizeCountEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(notesCountReplyEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(notesLevelHeadPicShown) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            // a zero count shows the "0" placeholder view instead of the count
            praiseCountVisibility = ((notesPrizeCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Despite its name, this holds a visibility constant for headLevelImg, not a boolean.
            notesLevelHeadPicLengthGt02 = ((notesLevelHeadPicShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // msgCount0 and msgCount always get opposite values, as do praiseCount0 and
            // praiseCount, so exactly one view of each pair is visible.
            msgCount0Visibility = ((notesCountReplyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            praiseCount0Visibility = ((notesPrizeCountEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            msgCountVisibility = ((notesCountReplyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categary, notesFlowerBrand);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.categaryImg, notesFlowerBrandPic);
            this.content.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ct, notesFlowerCountry);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.ctPc, notesFlowerCountryPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowerTitle, notesFlowerName);
            this.flowerType.setVisibility(flowerTypeVisibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, notesHeadimgurl);
            // The visibility is set before the URL is loaded, and setCircleImageUrl still runs
            // when the view is hidden or the URL is null.
            this.headLevelImg.setVisibility(notesLevelHeadPicLengthGt02);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, notesLevelHeadPic);
            // level and plantScene use the four-argument overload, passing false and 0, while
            // headImg and headLevelImg use the two-argument one.
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.level, notesLevelPic, false, 0);
            this.msgCount.setVisibility(msgCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgCount, notesCountReplyInt0ConvertFeedUgcNotesCountReply);
            this.msgCount0.setVisibility(msgCount0Visibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.plantScene, notesPlantScenePic, false, 0);
            this.praiseCount.setVisibility(praiseCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, notesPrizeCountInt0ConvertFeedUgcNotesPrizeCount);
            this.praiseCount0.setVisibility(praiseCount0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, notesFlowerScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, notesFlowerNameEn);
        }
  }
}
