/*
 * Turns a Comment into parts of a review row: the headimgurl image, the two level pictures, the
 * creation time and which praise label is visible. setComment stores the object, sets dirty bit
 * 0x1, notifies observers and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings first reads the Comment fields and derives three visibilities, then applies them
 * to the views in a second step, so a null Comment still yields a consistent state. The other
 * thirteen views are only located here and handed to the base class.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class CommentItemBindingImpl extends CommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 7 to 17. Slots 0 to 6 go to the
    // expression-bound views (root, headimgurl image, level_head_pic image, level_pic image, time
    // text, praiseCount, praiseCount0), so mapBindings needs 18 slots.
    sViewsWithIds.put(R.id.head_info, 7);
    sViewsWithIds.put(R.id.user_detail, 8);
    sViewsWithIds.put(R.id.user_name, 9);
    sViewsWithIds.put(R.id.location, 10);
    sViewsWithIds.put(R.id.report_layout, 11);
    sViewsWithIds.put(R.id.recommend_value, 12);
    sViewsWithIds.put(R.id.recommend, 13);
    sViewsWithIds.put(R.id.content, 14);
    sViewsWithIds.put(R.id.images, 15);
    sViewsWithIds.put(R.id.praise_layout, 16);
    sViewsWithIds.put(R.id.praise, 17);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's alphabetical field order, not slot order. For
    // example, content comes from slot 14 and headInfo from slot 7, so a mismatch would assign the
    // wrong view or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (com.rh.rosehome.view.rating.DtRatingBar) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // praiseCount and praiseCount0 are both exposed fields and expression targets, so their
    // mapping tags are cleared here through the base fields.
    this.praiseCount.setTag(null);
    this.praiseCount0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7 is the comment variable's id and matches notifyPropertyChanged(7) in setComment.
    if (7 == variableId) {
      setComment((com.rh.rosehome.beans.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.rh.rosehome.beans.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps a setComment made during this pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.Comment comment = mComment;
    java.lang.String commentHeadimgurl = null;
    java.lang.String commentLevel_head_pic = null;
    java.lang.String commentLevel_pic = null;
    java.lang.String commentTime_create = null;
    java.lang.Integer commentPrize_count = null;
    boolean commentLevelHeadPicShown = false;
    boolean commentPrizeCountEmpty = false;
    int headLevelImgVisibility = 0;
    int praiseCountVisibility = 0;
    int praiseCount0Visibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null comment every read value stays null, which later hides the level_head_pic
        // image and shows praiseCount0.
        if (comment != null) {
          // read comment.headimgurl
          commentHeadimgurl = comment.headimgurl;
          // read comment.level_head_pic
          commentLevel_head_pic = comment.level_head_pic;
          // read comment.level_pic
          commentLevel_pic = comment.level_pic;
          // read comment.time_create
          commentTime_create = comment.time_create;
          // read comment.prize_count
          commentPrize_count = comment.prize_count;
        }

        // read comment.level_head_pic != null && comment.level_head_pic.length() > 0
        commentLevelHeadPicShown = (commentLevel_head_pic != null) && (commentLevel_head_pic.length() > 0);
        // read comment.prize_count == null || comment.prize_count == 0
        commentPrizeCountEmpty = (commentPrize_count == null) || (androidx.databinding.ViewDataBinding.safeUnbox(commentPrize_count) == 0);
        // A null or empty level_head_pic gives GONE for mboundView2, and a path of at least one
        // character gives VISIBLE.
        headLevelImgVisibility = ((commentLevelHeadPicShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // a zero count shows the praise label in place of the number
        praiseCountVisibility = ((commentPrizeCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Example: a prize_count of 3 gives praiseCount VISIBLE and praiseCount0 GONE, while null
        // or 0 gives the reverse, since safeUnbox turns null into 0.
        praiseCount0Visibility = ((commentPrizeCountEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.mboundView1, commentHeadimgurl);
      // Visibility is set before the image load, and the load still runs with the null or empty
      // path when the view is hidden.
      this.mboundView2.setVisibility(headLevelImgVisibility);
      com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.mboundView2, commentLevel_head_pic);
      // The level picture uses the four-argument overload of setCircleImageUrl, unlike the other
      // two images.
      com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.mboundView3, commentLevel_pic, false, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentTime_create);
      // Only visibility is set on the praise labels; their text is not bound in this class.
      this.praiseCount.setVisibility(praiseCountVisibility);
      this.praiseCount0.setVisibility(praiseCount0Visibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): null
    flag mapping end*/
}
