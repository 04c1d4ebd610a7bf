/*
 * Fills the msg_praise_item views from a MsgPraise: the avatar and level images get URLs from the
 * comment, the time text is a formatted resource string, and the level-head image shows only when
 * its URL is non-empty. setComment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, derives each value
 * and writes it to the views. Construction maps the layout's views into an array, hands them to
 * the parent and forces a first full bind.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class MsgPraiseItemBindingImpl extends MsgPraiseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view looked up by id to its slot in the bindings array; slots 0 to 4 are
        // absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_info, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
        sViewsWithIds.put(R.id.recommend, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgPraiseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, cover the root plus every view the parent class
        // exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgPraiseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from sViewsWithIds and the tags: R.id.head_info is put at 5, so
        // bindings[5] becomes headInfo, and a wrong type in a slot would throw ClassCastException.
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
        this.headImg.setTag(null);
        this.headLevelImg.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x2 alone passes the 0x3
                // mask in executeBindings, so every value is recomputed.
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
        // Only id 7 is handled, the same id setComment reports to listeners; any other id returns
        // false and changes nothing, and a non-MsgPraise value under id 7 fails the cast.
        if (7 == variableId) {
            setComment((com.rh.rosehome.beans.MsgPraise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here: the 0x1 bit and requestRebind defer the work to executeBindings.
     */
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setComment that arrives mid-bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentLevelHeadPicVisibility = 0;
        java.lang.String commentHeadimgurl = null;
        com.rh.rosehome.beans.MsgPraise comment = mComment;
        java.lang.String timeJavaLangObjectTimeCreate = null;
        boolean commentLevelHeadPicNull = false;
        java.lang.String stringFormatTimeResourcesGetStringR0_string_praise_your_commentTimeJavaLangObject = null;
        int commentLevelHeadPicNullCommentLevelHeadPicLengthInt0 = 0;
        java.lang.String commentLevelPic = null;
        java.lang.String commentLevelHeadPic = null;

        // Both 0x1 from setComment and 0x2 from invalidateAll match 0x3, so any change recomputes
        // all values; with neither bit set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment all four strings stay null, and the time text is still
                // formatted with null as its argument.
                if (comment != null) {
                    // read comment.headimgurl
                    commentHeadimgurl = comment.headimgurl;
                    // read comment.time_create
                    timeJavaLangObjectTimeCreate = comment.time_create;
                    // read comment.level_head_pic
                    commentLevelHeadPic = comment.level_head_pic;
                    // read comment.level_pic
                    commentLevelPic = comment.level_pic;
                }


                // read String.format(time.getResources().getString(R.string.praise_your_comment), timeJavaLangObjectTimeCreate)
                stringFormatTimeResourcesGetStringR0_string_praise_your_commentTimeJavaLangObject = java.lang.String.format(time.getResources().getString(R.string.praise_your_comment), timeJavaLangObjectTimeCreate);
                // read (commentLevelHeadPic) != null
                commentLevelHeadPicNull = (commentLevelHeadPic) != null;
            // Records the null check as a branch bit, 0x8 for a non-null level_head_pic and 0x4
            // otherwise; 0x8 gates the length comparison below.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentLevelHeadPicNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (commentLevelHeadPic) != null ? (commentLevelHeadPic.length()) : 0
                commentLevelHeadPicNullCommentLevelHeadPicLengthInt0 = ((commentLevelHeadPicNull) ? ((commentLevelHeadPic.length())) : 0);
        }

        boolean commentLevelHeadPicLengthGt0 = false;
        if ((dirtyFlags & 0x8L) != 0) {

                // read commentLevelHeadPic.length() > 0
                commentLevelHeadPicLengthGt0 = commentLevelHeadPicNullCommentLevelHeadPicLengthInt0 > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read commentLevelHeadPicNull ? commentLevelHeadPicLengthGt0 : false
                commentLevelHeadPicLengthGt0 = ((commentLevelHeadPicNull) ? (commentLevelHeadPicLengthGt0) : false);
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(commentLevelHeadPicLengthGt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // For example, a level_head_pic of length 5 sets 0x8, 5 > 0 holds and headLevelImg is
        // VISIBLE; null or an empty string gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read commentLevelHeadPicLengthGt0 ? View.VISIBLE : View.GONE
                commentLevelHeadPicVisibility = ((commentLevelHeadPicLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on every pass that matched the mask, even when the values did not change, and
        // headLevelImg gets its visibility before its image URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, commentHeadimgurl);
            this.headLevelImg.setVisibility(commentLevelHeadPicVisibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, commentLevelHeadPic);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.level, commentLevelPic, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringFormatTimeResourcesGetStringR0_string_praise_your_commentTimeJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
