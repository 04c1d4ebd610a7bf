/*
 * Binds one MyPraise bean onto a praise list row, finding the row's views once through
 * mapBindings. setMyPraise stores the bean, raises flag 0 and asks for a rebind; invalidateAll
 * raises flag 1 instead. The view updates happen later in executeBindings, which snapshots and
 * clears mDirtyFlags under the lock, reads the bean and its data_reply, and then sets the avatar,
 * the level images, the nickname and the visibility of the content and flowerType views.
 * mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and the binding
 * pass.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.rosehome.R;

public class MinePraiseItemBindingImpl extends MinePraiseItemBinding {

    /**
     * There are no included layouts, so mapBindings is handed null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array. Slots 1 to 6 come from layout tags
        // and slot 0 is the root, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_detail, 7);
        sViewsWithIds.put(R.id.head_info, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.recommend_value, 10);
        sViewsWithIds.put(R.id.recommend, 11);
        sViewsWithIds.put(R.id.images, 12);
        sViewsWithIds.put(R.id.praise_comment_count, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array indexed as in sViewsWithIds, which the
     * private constructor then unpacks.
     */
    public MinePraiseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MinePraiseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the bean is not observed, so onFieldChange never has a
        // change to report. Each slot is cast to the view type the base constructor expects, in
        // its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these six views, working on the fields
        // that super has just assigned.
        this.content.setTag(null);
        this.flowerType.setTag(null);
        this.headImg.setTag(null);
        this.headLevelImg.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it. invalidateAll then schedules the first full pass.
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
        // 18 is the id of the myPraise variable
        if (18 == variableId) {
            setMyPraise((com.rh.rosehome.beans.MyPraise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before the flag is raised, so a pass triggered by requestRebind sees the
     * new reference. Null is allowed and leaves every bound value at its default.
     */
    public void setMyPraise(@Nullable com.rh.rosehome.beans.MyPraise MyPraise) {
        this.mMyPraise = MyPraise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 18 changed, then schedules the
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A setter that runs during
        // this pass therefore re-marks the flags and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of content
        int contentVisibility = 0;
        // visibility of flowerType
        int flowerTypeVisibility = 0;
        // visibility of headLevelImg
        int headLevelImgVisibility = 0;
        // read myPraise.level_pic
        java.lang.String myPraiseLevelPic = null;
        // read myPraise.data_reply.content
        java.lang.String myPraiseDataReplyContent = null;
        // read myPraise.nickname
        java.lang.String myPraiseNickname = null;
        // read myPraise.data_reply.title
        java.lang.String myPraiseDataReplyTitle = null;
        // read myPraise.level_head_pic
        java.lang.String myPraiseLevelHeadPic = null;
        // read myPraise.headimgurl
        java.lang.String myPraiseHeadimgurl = null;
        // read myPraise.data_reply
        com.rh.rosehome.beans.MyPraise.DataReply myPraiseDataReply = null;
        // read myPraise
        com.rh.rosehome.beans.MyPraise myPraise = mMyPraise;
        // length of myPraise.data_reply.content
        int contentCount = 0;
        // length of myPraise.data_reply.title
        int titleCount = 0;
        // read contentCount > 0
        boolean contentCountgtLong0 = false;
        // read titleCount > 0
        boolean titleCountgtLong0 = false;
        // read myPraise.level_head_pic != null
        boolean myPraiseLevelHeadPicNotNull = false;
        // read myPraise.level_head_pic.length() > 0
        boolean myPraiseLevelHeadPicNotEmpty = false;
        // whether headLevelImg is shown
        boolean headLevelImgShown = false;

        // Mask 0x3 covers flag 0 (bean set) and flag 1 (invalidateAll). If neither is set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every String stays null and data_reply stays null, so both
                // counts below become 0 and content and flowerType go GONE.
                if (myPraise != null) {
                    // read myPraise.level_pic
                    myPraiseLevelPic = myPraise.level_pic;
                    // read myPraise.nickname
                    myPraiseNickname = myPraise.nickname;
                    // read myPraise.headimgurl
                    myPraiseHeadimgurl = myPraise.headimgurl;
                    // read myPraise.level_head_pic
                    myPraiseLevelHeadPic = myPraise.level_head_pic;
                    // read myPraise.data_reply
                    myPraiseDataReply = myPraise.data_reply;
                }
            // data_reply is checked on its own because a non-null bean can still carry a null
            // data_reply.
            if (myPraiseDataReply != null) {
                // read myPraise.data_reply.content
                myPraiseDataReplyContent = myPraiseDataReply.content;
                // read myPraise.data_reply.title
                myPraiseDataReplyTitle = myPraiseDataReply.title;
            }


                // read myPraise.level_head_pic != null
                myPraiseLevelHeadPicNotNull = myPraiseLevelHeadPic!= null;
            // Records in the local copy which branch the null test took. Of these branch flags,
            // only 0x80 is tested again, where it decides whether the length is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(myPraiseLevelHeadPicNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (myPraiseDataReplyContent != null) ? (myPraiseDataReplyContent.length()) : (0)
                contentCount = ((myPraiseDataReplyContent != null) ? (myPraiseDataReplyContent.length()) : (0));


                // read (myPraiseDataReplyTitle != null) ? (myPraiseDataReplyTitle.length()) : (0)
                titleCount = ((myPraiseDataReplyTitle != null) ? (myPraiseDataReplyTitle.length()) : (0));


                // read contentCount > 0
                contentCountgtLong0 = (contentCount) > (0);
                // read titleCount > 0
                titleCountgtLong0 = (titleCount) > (0);
            // Example: a content of "abc" gives contentCount 3 and so VISIBLE, while a null or
            // empty content gives 0 and GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentCountgtLong0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The title length drives flowerType's visibility in the same way, even though
            // flowerType is given no text here.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleCountgtLong0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read contentCount > 0 ? View.VISIBLE : View.GONE
                contentVisibility = ((contentCountgtLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleCount > 0 ? View.VISIBLE : View.GONE
                flowerTypeVisibility = ((titleCountgtLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This runs only when level_head_pic is non-null. Example: "" sets 0x80, its length is 0,
        // so the result is false and headLevelImg is GONE. A null value sets 0x40 instead, this
        // step is skipped, and the ternary below yields false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read myPraise.level_head_pic.length() > 0
                myPraiseLevelHeadPicNotEmpty = ((myPraiseLevelHeadPic != null) ? (myPraiseLevelHeadPic.length()) : (0)) > (0);
        }

        // headLevelImg is shown only when level_head_pic is both non-null and non-empty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read myPraise.level_head_pic != null ? myPraise.level_head_pic.length() > 0 : false
                headLevelImgShown = ((myPraiseLevelHeadPicNotNull) ? (myPraiseLevelHeadPicNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(headLevelImgShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read headLevelImgShown ? View.VISIBLE : View.GONE
                headLevelImgVisibility = ((headLevelImgShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All view writes happen together behind the same 0x3 mask. content and flowerType receive
        // only a visibility here, never text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.content.setVisibility(contentVisibility);
            this.flowerType.setVisibility(flowerTypeVisibility);
            // The image URLs go to the project's ImageViewBindingAdapter exactly as read, null
            // included. headLevelImg receives its URL even while it is hidden.
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, myPraiseHeadimgurl);
            this.headLevelImg.setVisibility(headLevelImgVisibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, myPraiseLevelHeadPic);
            com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.level, myPraiseLevelPic, false, 0);
            // A null nickname is passed on to TextViewBindingAdapter.setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, myPraiseNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPraise
        flag 1 (0x2L): null
        flag 2 (0x4L): contentCount > 0 is false
        flag 3 (0x8L): contentCount > 0 is true
        flag 4 (0x10L): titleCount > 0 is false
        flag 5 (0x20L): titleCount > 0 is true
        flag 6 (0x40L): myPraise.level_head_pic == null
        flag 7 (0x80L): myPraise.level_head_pic != null
        flag 8 (0x100L): headLevelImg hidden
        flag 9 (0x200L): headLevelImg shown
    flag mapping end*/
}
