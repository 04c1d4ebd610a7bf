/*
 * Fills the plant_item views from a FlowerPlantItem: the author name, a round avatar, a level
 * badge, an optional level-head picture, and the reply and praise counts. Each count switches to a
 * placeholder view when it is zero. setFlowerPlant or invalidateAll marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, derives
 * every visibility and text from a local copy of the item, and writes them all to the views in one
 * pass. Bits above 0x3 exist only in that method's local copy, where they record which branch each
 * derived value took.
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

public class PlantItemBindingImpl extends PlantItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 9 to 16 of the bindings array are filled from this id map. Slots 0 to 8 are the views
   * whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_detail, 9);
    sViewsWithIds.put(R.id.head_info, 10);
    sViewsWithIds.put(R.id.location_img, 11);
    sViewsWithIds.put(R.id.location, 12);
    sViewsWithIds.put(R.id.content, 13);
    sViewsWithIds.put(R.id.praise_layout, 14);
    sViewsWithIds.put(R.id.praise_img, 15);
    sViewsWithIds.put(R.id.msg_count_layout, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PlantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, one slot for each view index from 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PlantItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false. The casts must follow the parameter order of PlantItemBinding; for example
    // headImg comes from slot 1 and userName from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.rh.rosehome.view.RoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.headImg.setTag(null);
    this.headLevelImg.setTag(null);
    this.level.setTag(null);
    // Slot 0 is the root LinearLayout. It is kept only here because the base class has no field
    // for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.msgCount.setTag(null);
    this.msgCount0.setTag(null);
    this.praiseCount.setTag(null);
    this.praiseCount0.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the views are filled on the first pass even before setFlowerPlant
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 asks for a full refresh, and executeBindings treats it like 0x1 because both
        // fall under the mask 0x3. Plain assignment drops any other pending bits, which loses
        // nothing because every value is recomputed anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the only variable id accepted. Any other id leaves the binding unchanged and returns
    // false, so the caller knows the variable was not used.
    if (12 == variableId) {
      setFlowerPlant((com.rh.rosehome.beans.FlowerPlantItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFlowerPlant(@Nullable com.rh.rosehome.beans.FlowerPlantItem FlowerPlant) {
    this.mFlowerPlant = FlowerPlant;
    synchronized(this) {
      // Bit 0x1 records that the item changed. It is set under the same lock that executeBindings
      // uses to read and clear the flags, so a change that arrives during a pass is kept for the
      // next one.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 12 as setVariable, so listeners watching that property hear about the new
    // item before the views update.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // executeBindings copies the flags and zeroes them under the lock. New changes can then set
    // fresh bits while this pass works from its own snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.rh.rosehome.beans.FlowerPlantItem flowerPlant = mFlowerPlant;
    java.lang.String flowerPlantcountReply = null;
    java.lang.String flowerPlantcountPraise = null;
    java.lang.String flowerPlantnickname = null;
    java.lang.String flowerPlantheadimgurl = null;
    java.lang.String flowerPlantlevelHeadPic = null;
    java.lang.String flowerPlantlevel = null;
    boolean flowerPlantlevelHeadPicNotNull = false;
    boolean flowerPlantcountReplyEmpty = false;
    boolean flowerPlantcountPraiseEmpty = false;
    boolean flowerPlantlevelHeadPicShown = false;
    int flowerPlantcountReplyInt = 0;
    boolean flowerPlantcountReplyZero = false;
    int flowerPlantcountPraiseInt = 0;
    boolean flowerPlantcountPraiseZero = false;
    int headLevelImgVisibility = 0;
    int msgCountVisibility = 0;
    int msgCount0Visibility = 0;
    int praiseCountVisibility = 0;
    int praiseCount0Visibility = 0;
    java.lang.String msgCountText = null;
    java.lang.String praiseCountText = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves every string null. Further down this reads as empty counts, a hidden
      // level-head picture, and null text and image URLs.
      if (flowerPlant != null) {
        // read flowerPlant.countReply
        flowerPlantcountReply = flowerPlant.count_reply;
        // read flowerPlant.countPraise
        flowerPlantcountPraise = flowerPlant.count_praise;
        // read flowerPlant.nickname
        flowerPlantnickname = flowerPlant.nickname;
        // read flowerPlant.headimgurl
        flowerPlantheadimgurl = flowerPlant.headimgurl;
        // read flowerPlant.levelHeadPic
        flowerPlantlevelHeadPic = flowerPlant.level_head_pic;
        // read flowerPlant.level
        flowerPlantlevel = flowerPlant.level;
      }

      // read flowerPlant.countReply.length() == 0
      flowerPlantcountReplyEmpty = (((flowerPlantcountReply) != null) ? (flowerPlantcountReply.length()) : 0) == 0;
      // read flowerPlant.countPraise.length() == 0
      flowerPlantcountPraiseEmpty = (((flowerPlantcountPraise) != null) ? (flowerPlantcountPraise.length()) : 0) == 0;
      flowerPlantlevelHeadPicNotNull = flowerPlantlevelHeadPic != null;
      // 0x20 marks a non-null levelHeadPic and 0x10 a null one. Only the 0x20 branch goes on to
      // measure the string's length.
      if((dirtyFlags & 0x3L) != 0) {
        if(flowerPlantlevelHeadPicNotNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        // An empty reply count sets 0x800 and 0x2000, and a non-empty one sets 0x400 and 0x1000.
        // The parse below runs only under 0x1400, so an empty or null string never reaches
        // parseInt.
        if(flowerPlantcountReplyEmpty) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(flowerPlantcountPraiseEmpty) {
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
        }
      }
    }
    // read flowerPlant.levelHeadPic.length() > 0
    if ((dirtyFlags & 0x20L) != 0) {
        flowerPlantlevelHeadPicShown = (((flowerPlantlevelHeadPic) != null) ? (flowerPlantlevelHeadPic.length()) : 0) > 0;
    }
    // counts are only parsed when they are not empty
    if ((dirtyFlags & 0x1400L) != 0) {
        // This parse runs only for a non-empty string. Text that is not a plain integer, such as
        // "1.2k", makes Integer.parseInt throw NumberFormatException out of executeBindings.
        flowerPlantcountReplyInt = java.lang.Integer.parseInt(flowerPlantcountReply);
        // For "0" the parse gives 0 and the zero flag becomes true; for "5" the flag stays false.
        flowerPlantcountReplyZero = (dirtyFlags & 0x1000L) != 0 && flowerPlantcountReplyInt == 0;
    }
    if ((dirtyFlags & 0x14000L) != 0) {
        // Praise follows the same pattern with bits 0x4000, 0x10000 and 0x14000. The bits only
        // show which branch ran; the values still come from the strings.
        flowerPlantcountPraiseInt = java.lang.Integer.parseInt(flowerPlantcountPraise);
        flowerPlantcountPraiseZero = (dirtyFlags & 0x10000L) != 0 && flowerPlantcountPraiseInt == 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Covers the null case, where the length check was skipped and shown would otherwise keep
        // its default.
        if (!flowerPlantlevelHeadPicNotNull) {
            flowerPlantlevelHeadPicShown = false;
        }
        // an empty count counts as zero
        if (flowerPlantcountReplyEmpty) {
            // For example, count_reply "" sets the int to 0 and the zero flag to true. msgCount0
            // then becomes visible and msgCount gone, exactly as for "0".
            flowerPlantcountReplyInt = 0;
            flowerPlantcountReplyZero = true;
        }
        if (flowerPlantcountPraiseEmpty) {
            flowerPlantcountPraiseInt = 0;
            flowerPlantcountPraiseZero = true;
        }

        if((dirtyFlags & 0x3L) != 0) {
            // These bits only describe the branch taken in this local copy and are not read again.
            dirtyFlags |= flowerPlantlevelHeadPicShown ? 0x8L : 0x4L;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(flowerPlantcountReplyZero) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(flowerPlantcountPraiseZero) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // The picture is visible only for a non-null, non-empty levelHeadPic. null gives GONE, ""
        // gives GONE, and any other string gives VISIBLE.
        headLevelImgVisibility = flowerPlantlevelHeadPicShown ? View.VISIBLE : View.GONE;
        // a zero count hides the number and shows the placeholder instead
        msgCountText = com.rh.rosehome.utils.StringConvert.convertFeedUgc(flowerPlantcountReplyInt);
        msgCount0Visibility = flowerPlantcountReplyZero ? View.VISIBLE : View.GONE;
        msgCountVisibility = flowerPlantcountReplyZero ? View.GONE : View.VISIBLE;
        praiseCountText = com.rh.rosehome.utils.StringConvert.convertFeedUgc(flowerPlantcountPraiseInt);
        praiseCount0Visibility = flowerPlantcountPraiseZero ? View.VISIBLE : View.GONE;
        praiseCountVisibility = flowerPlantcountPraiseZero ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Every view write happens under 0x3, that is, after setFlowerPlant or invalidateAll. The
        // image URLs go to the app's ImageViewBindingAdapter, and headLevelImg receives its URL
        // even when it is hidden.
        com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, flowerPlantheadimgurl);
        this.headLevelImg.setVisibility(headLevelImgVisibility);
        com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, flowerPlantlevelHeadPic);
        com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.level, flowerPlantlevel, false, 0);
        this.msgCount.setVisibility(msgCountVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgCount, msgCountText);
        this.msgCount0.setVisibility(msgCount0Visibility);
        this.praiseCount.setVisibility(praiseCountVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCount, praiseCountText);
        this.praiseCount0.setVisibility(praiseCount0Visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, flowerPlantnickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
