/*
 * Fills the people center screen from a User and a lifecycle owner. setUser and setLifeCycleOwner
 * store the value, OR in a dirty bit under synchronized(this) and request a rebind, and
 * executeBindings later snapshots and clears those bits to decide which views to refresh. A user
 * change (bit 0x1) reloads the head, level head and level images and the nickname and sign text.
 * An owner change (bit 0x2) reloads only the two texts, because the owner serves as the Context
 * for emoji conversion. Views are located once at construction from a 32-slot array built by
 * mapBindings.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rh.rosehome.BR;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.model.ImageViewBindingAdapter;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

public class ActivityPeopleCenterBindingImpl extends ActivityPeopleCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there is no include table.
        sIncludes = null;
        // Views with ids take slots 6 to 31. Slots 1 to 5 hold the views that carry binding
        // expressions; these are found by tag instead, which is why the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_scrollview, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.bg_layout, 8);
        sViewsWithIds.put(R.id.bg_img, 9);
        sViewsWithIds.put(R.id.rosehome_id, 10);
        sViewsWithIds.put(R.id.gender, 11);
        sViewsWithIds.put(R.id.location, 12);
        sViewsWithIds.put(R.id.zone, 13);
        sViewsWithIds.put(R.id.plant_scene, 14);
        sViewsWithIds.put(R.id.praise, 15);
        sViewsWithIds.put(R.id.praise_txt, 16);
        sViewsWithIds.put(R.id.attention, 17);
        sViewsWithIds.put(R.id.attention_txt, 18);
        sViewsWithIds.put(R.id.attentioned, 19);
        sViewsWithIds.put(R.id.attentioned_txt, 20);
        sViewsWithIds.put(R.id.to_attention, 21);
        sViewsWithIds.put(R.id.user_self, 22);
        sViewsWithIds.put(R.id.linear_sign_in, 23);
        sViewsWithIds.put(R.id.sign_in, 24);
        sViewsWithIds.put(R.id.linear_edit, 25);
        sViewsWithIds.put(R.id.edit, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.status_bar, 29);
        sViewsWithIds.put(R.id.relative_top, 30);
        sViewsWithIds.put(R.id.back, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPeopleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers the root in slot 0 plus slots 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes slot 0 the observed User. Each cast pairs a slot with a
        // parameter: bindings[1] becomes headImg and bindings[31] becomes back.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (com.rh.rosehome.view.RoundImageView) bindings[1]
            , (com.rh.rosehome.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.rh.rosehome.view.MyNestedScrollLayout3) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        // The tags on the expression views only served to locate them during mapping, so they are
        // cleared once the views are found.
        this.headImg.setTag(null);
        this.headLevelImg.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and the 0x5 tests in executeBindings, so every bound
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two listed returns false, so the caller learns the variable was
        // not taken.
        boolean variableSet = true;
        // 27: user, 16: lifeCycleOwner
        if (27 == variableId) {
            setUser((com.rh.rosehome.beans.User) variable);
        }
        else if (16 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Ties slot 0 to the new user so its change notifications reach onFieldChange case 0. A
        // null user leaves the slot unobserved.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread both the images and the texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that the user variable changed.
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifeCycleOwner(@Nullable LifecycleOwner LifeCycleOwner) {
        // The owner is not registered for observation, so only another call to this setter
        // refreshes the texts.
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 test, so the images are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.rh.rosehome.beans.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.rh.rosehome.beans.User User, int fieldId) {
        // Only a notification for all properties counts. Single property ids return false, so no
        // rebind follows them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so setter calls made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair.
        com.rh.rosehome.beans.User user = mUser;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;

        // These defaults stand when user is null or when a branch is skipped. A value from a
        // skipped branch is never applied, because each view update below sits behind the same
        // mask as its computation.
        java.lang.String userHeadimgurl = null;
        int userLevelHeadPicLength = 0;
        java.lang.String userNickname = null;
        java.lang.String userLevelHeadPic = null;
        java.lang.String userSign = null;
        java.lang.String userLevelPic = null;
        boolean userLevelHeadPicJavaLangObjectNull = false;
        android.text.SpannableStringBuilder javaLangStringNicknameNicknameAndroidTextSpannableStringBuilder = null;
        boolean userLevelHeadPicNull = false;
        int userLevelHeadPicVisibility = 0;
        android.text.SpannableStringBuilder javaLangStringSignUserSignAndroidTextSpannableStringBuilder = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The image values are computed only when bit 0x1 or 0x4 is set.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (user != null) {
                        // read user.headimgurl
                        userHeadimgurl = user.headimgurl;
                        // read user.level_head_pic
                        userLevelHeadPic = user.level_head_pic;
                        // read user.level_pic
                        userLevelPic = user.level_pic;
                    }


                    // read (user.level_head_pic) != (null)
                    userLevelHeadPicJavaLangObjectNull = (userLevelHeadPic) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(userLevelHeadPicJavaLangObjectNull) {
                            // Bits 0x40 and 0x20 go only into the local copy and record whether
                            // level_head_pic is non-null for the steps below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // Runs for any of bits 0x1, 0x2 and 0x4, so a new lifecycle owner reconverts the
                // current user's texts. A non-null lifeCycleOwner must also be a Context, since it
                // is cast to one for getEmojiText.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.sign
                    userSign = user.sign;
                }
                // read EmojiconHandler.getEmojiText(lifeCycleOwner, user.nickname)
                javaLangStringNicknameNicknameAndroidTextSpannableStringBuilder = EmojiconHandler.getEmojiText((android.content.Context)lifeCycleOwner, userNickname);
                // read EmojiconHandler.getEmojiText(lifeCycleOwner, user.sign)
                javaLangStringSignUserSignAndroidTextSpannableStringBuilder = EmojiconHandler.getEmojiText((android.content.Context)lifeCycleOwner, userSign);
        }
        // the length is only read once user.level_head_pic is known to be non-null
        if ((dirtyFlags & 0x40L) != 0) {
                if (userLevelHeadPic != null) {
                    userLevelHeadPicLength = userLevelHeadPic.length();
                }
                // The result is true only for a length above zero: a 5-character value gives 5 and
                // true, while an empty string gives 0 and false.
                userLevelHeadPicNull = (userLevelHeadPicLength) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read ((user.level_head_pic) != (null)) ? (user.level_head_pic.length() > 0) : (false)
                userLevelHeadPicNull = (userLevelHeadPicJavaLangObjectNull) ? (userLevelHeadPicNull) : (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(userLevelHeadPicNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (userLevelHeadPicNull) ? (View.VISIBLE) : (View.GONE)
                userLevelHeadPicVisibility = (userLevelHeadPicNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four image updates share the 0x5 mask, so a change of the lifecycle owner alone
            // (0x2) leaves them untouched.
            ImageViewBindingAdapter.setCircleImageUrl(this.headImg, userHeadimgurl);
            this.headLevelImg.setVisibility(userLevelHeadPicVisibility);
            ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, userLevelHeadPic);
            ImageViewBindingAdapter.setCircleImageUrl(this.level, userLevelPic, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of bits 0x1, 0x2 and 0x4. With a null user, both texts receive whatever
            // getEmojiText returns for a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, javaLangStringNicknameNicknameAndroidTextSpannableStringBuilder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, javaLangStringSignUserSignAndroidTextSpannableStringBuilder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): lifeCycleOwner
        flag 2 (0x4L): null
        flag 3 (0x8L): level head image hidden
        flag 4 (0x10L): level head image shown
        flag 5 (0x20L): user.level_head_pic == null
        flag 6 (0x40L): user.level_head_pic != null
    flag mapping end*/
}
