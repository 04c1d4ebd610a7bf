/*
 * Binds one MsgPraise comment onto a message row. setComment stores the bean and raises flag 0,
 * and invalidateAll raises flag 1. Either one makes the next executeBindings pass rewrite the
 * avatar, both level images and the time text. The time text is built by formatting the
 * comment_your_comment string resource with the comment's time_create. Every access to
 * mDirtyFlags, whether from the setters, hasPendingBindings or the pass, synchronizes on the
 * binding.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.rosehome.R;

public class MsgCommentItemBindingImpl extends MsgCommentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 5 to 8. Slots 1 to 4 are the tagged headImg, headLevelImg, level and
        // time, and slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_info, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
        sViewsWithIds.put(R.id.recommend, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects. userName, commentLayout
        // and recommend are found by id and have no tag to clear.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.rh.rosehome.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the tagged views, working on the fields
        // super has just assigned.
        this.headImg.setTag(null);
        this.headLevelImg.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the comment variable
        if (7 == variableId) {
            setComment((com.rh.rosehome.beans.MsgPraise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.rh.rosehome.beans.MsgPraise Comment) {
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
        // The flags are snapshotted and reset atomically. A setComment during the pass therefore
        // re-raises flag 0 and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of headLevelImg
        int headLevelImgVisibility = 0;
        // read comment.level_head_pic
        java.lang.String commentLevelHeadPic = null;
        // read comment.level_head_pic.length() > 0
        boolean commentLevelHeadPicNotEmpty = false;
        // read comment.level_head_pic != null
        boolean commentLevelHeadPicNotNull = false;
        // whether headLevelImg is shown
        boolean headLevelImgShown = false;
        // read comment.headimgurl
        java.lang.String commentHeadimgurl = null;
        // read comment
        com.rh.rosehome.beans.MsgPraise Comment_ = mComment;
        // read comment.time_create
        java.lang.String commentTimeCreate = null;
        // read java.lang.String.format(time.getResources().getString(R.string.comment_your_comment), comment.time_create)
        java.lang.String timeResourcesGetStringRStringCommentYourCommentCommentTimeCreate = null;
        // read time.getResources()
        android.content.res.Resources timeResources = null;
        // read comment.level_pic
        java.lang.String commentLevelPic = null;
        // read time
        android.widget.TextView time_ = time;
        // read time.getResources().getString(R.string.comment_your_comment)
        java.lang.String timeResourcesGetStringRStringCommentYourComment = null;

        // Entered when the comment was set or everything was invalidated. Otherwise no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null comment leaves all four Strings null. The resource lookup and
                // String.format below still run, with time_create passed as null.
                if (Comment_ != null) {
                    // read comment.headimgurl
                    commentHeadimgurl = Comment_.headimgurl;
                    // read comment.time_create
                    commentTimeCreate = Comment_.time_create;
                    // read comment.level_head_pic
                    commentLevelHeadPic = Comment_.level_head_pic;
                    // read comment.level_pic
                    commentLevelPic = Comment_.level_pic;
                }
                // read time.getResources()
                timeResources = time_.getResources();

                // read time.getResources().getString(R.string.comment_your_comment)
                timeResourcesGetStringRStringCommentYourComment = timeResources.getString(R.string.comment_your_comment);
                // read java.lang.String.format(time.getResources().getString(R.string.comment_your_comment), comment.time_create)
                timeResourcesGetStringRStringCommentYourCommentCommentTimeCreate = java.lang.String.format(timeResourcesGetStringRStringCommentYourComment, commentTimeCreate);


                // read comment.level_head_pic != null
                commentLevelHeadPicNotNull = commentLevelHeadPic!= null;
            // Flag 3 marks a non-null level_head_pic, and only then is its length read below. On
            // the flag 2 branch, commentLevelHeadPicNotEmpty stays false.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentLevelHeadPicNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a 5-character level_head_pic is non-null with length 5, so headLevelImg is
        // VISIBLE. An empty one is non-null but has length 0, so headLevelImg is GONE.
        if ((dirtyFlags & 0x8L) != 0) {
                // read comment.level_head_pic.length() > 0
                commentLevelHeadPicNotEmpty = ((commentLevelHeadPic != null) ? (commentLevelHeadPic.length()) : (0)) > (0);
        }

        // headLevelImgShown is true only for a non-null, non-empty level_head_pic. The 0x20 and
        // 0x10 flags set after it are not tested again in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read comment.level_head_pic != null ? comment.level_head_pic.length() > 0 : false
                headLevelImgShown = ((commentLevelHeadPicNotNull) ? (commentLevelHeadPicNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(headLevelImgShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read headLevelImgShown ? View.VISIBLE : View.GONE
                headLevelImgVisibility = ((headLevelImgShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All view writes sit behind the same mask, so they always run together. userName gets no
        // value from this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, commentHeadimgurl);
            this.headLevelImg.setVisibility(headLevelImgVisibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, commentLevelHeadPic);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.level, commentLevelPic, false, 0);
            // The time view shows the formatted resource string, not time_create on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeResourcesGetStringRStringCommentYourCommentCommentTimeCreate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.level_head_pic == null
        flag 3 (0x8L): comment.level_head_pic != null
        flag 4 (0x10L): headLevelImg hidden
        flag 5 (0x20L): headLevelImg shown
    flag mapping end*/
}
