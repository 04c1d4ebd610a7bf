/*
 * Writes User fields into views: image URLs into the avatar, a level image and a frame image, and
 * emoji-rendered nickname and sign text into two TextViews. Calling setUser or setLifeCycleOwner
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock, then updates only the views that depend on the inputs that
 * changed. The user is registered as observable local field 0, so a notification from it reaches
 * onFieldChange and marks it dirty again. Bit 0x4 stands for a full refresh, and invalidateAll
 * sets it.
 */
package com.rh.rosehome.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.model.ImageViewBindingAdapter;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  /**
   * There are no included layouts, so mapBindings resolves only views that sit directly in this
   * layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 5 hold the
   * views with bound expressions, which are found by their tags instead of by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.my_scrollview, 6);
    sViewsWithIds.put(R.id.top, 7);
    sViewsWithIds.put(R.id.bg_layout, 8);
    sViewsWithIds.put(R.id.bg_img, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.top_info, 11);
    sViewsWithIds.put(R.id.id_layout, 12);
    sViewsWithIds.put(R.id.rosehome_id, 13);
    sViewsWithIds.put(R.id.gender, 14);
    sViewsWithIds.put(R.id.location, 15);
    sViewsWithIds.put(R.id.zone, 16);
    sViewsWithIds.put(R.id.grow_scene, 17);
    sViewsWithIds.put(R.id.praise, 18);
    sViewsWithIds.put(R.id.praise_txt, 19);
    sViewsWithIds.put(R.id.attention, 20);
    sViewsWithIds.put(R.id.attention_txt, 21);
    sViewsWithIds.put(R.id.attentioned, 22);
    sViewsWithIds.put(R.id.attentioned_txt, 23);
    sViewsWithIds.put(R.id.linear_sign_in, 24);
    sViewsWithIds.put(R.id.sign_img, 25);
    sViewsWithIds.put(R.id.sign_in, 26);
    sViewsWithIds.put(R.id.linear_edit, 27);
    sViewsWithIds.put(R.id.edit, 28);
    sViewsWithIds.put(R.id.layout_tab, 29);
    sViewsWithIds.put(R.id.tab_layout, 30);
    sViewsWithIds.put(R.id.line, 31);
    sViewsWithIds.put(R.id.view_pager, 32);
    sViewsWithIds.put(R.id.relative_top, 33);
    sViewsWithIds.put(R.id.menu, 34);
    sViewsWithIds.put(R.id.share, 35);
    sViewsWithIds.put(R.id.network_status, 36);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mapBindings walks root and fills a 37-slot array, one slot for each index from 0 to 36 used by
   * the casts below.
   */
  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the only watched object is the user, registered as field 0
    // in setUser. Each cast picks a slot by its index; for example, headImg comes from slot 1 and
    // nickName from slot 3.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (com.rh.rosehome.view.RoundImageView) bindings[1]
        , (com.rh.rosehome.view.RoundImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[31]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[34]
        , (com.rh.rosehome.view.MyNestedScrollLayout2) bindings[6]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[32]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags that mapBindings used to locate the expression-bound views, leaving each
    // view's tag free after mapping.
    this.headImg.setTag(null); 
    this.headLevelImg.setTag(null); 
    this.level.setTag(null); 
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null); 
    this.nickName.setTag(null); 
    this.status.setTag(null); 
    // setRootTag stores this binding on the root view, so a later bind call on that view finds
    // this binding again.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every bound view even if no
    // variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces whatever bits were set, including the all-ones starting value of
            // mDirtyFlags. Because 0x4 falls inside both the 0x7 and 0x5 masks, both the image
            // block and the text block run on the next pass.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind was requested and executeBindings has not yet consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 27 routes to setUser and id 16 to setLifeCycleOwner, each with a cast, so an object of
    // the wrong type throws ClassCastException. Any other id changes nothing and returns false.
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

  public void setUser(@Nullable com.rh.rosehome.beans.User User) {
    // Moves the observer for local field 0 from the previous user to this one; passing null drops
    // the registration.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that the user property changed, and then queues the
    // rebind.
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
    // The owner is not observed, so only another call to this setter triggers a rebind for it.
    this.mLifeCycleOwner = LifeCycleOwner;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the user registered in setUser. Returning true makes ViewDataBinding
    // request a rebind, and returning false ignores the notification.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.rh.rosehome.beans.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.rh.rosehome.beans.User object, int fieldId) {
    // Only field id 0 marks the user dirty; a notification for any other field id returns false
    // and schedules nothing.
    if (fieldId == 0) {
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
    synchronized(this) {
      // Snapshots and clears the flags under the lock. A change that arrives while the views are
      // being written then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userLevelPic = null;
    int userLevelPicLength = 0;
    com.rh.rosehome.beans.User user = mUser;
    java.lang.String userNickname = null;
    androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
    boolean userLevelPicIsEmptyJavaLangStringLengthLevelHeadPicLengthInt0 = false;
    java.lang.String userHeadimgurl = null;
    java.lang.String userLevelHeadPic = null;
    boolean userLevelPicLengthGreaterThanOldleverPicLengthExpressionJavaLangStringLengthOldleverPicLengthInt0 = false;
    android.text.SpannableStringBuilder userNicknameEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserNickname = null;
    java.lang.String userSign = null;
    int userLevelPicLengthIsEmptyJavaLangStringLengthInt0 = 0;
    android.text.SpannableStringBuilder userSignEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserSign = null;

    // Mask 0x7 matches a dirty user, a dirty owner or a full refresh. The inner mask 0x5 matches
    // only a dirty user or a full refresh, which are the only cases that reread the image URLs.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        // With a null user all three URLs stay null, and the adapters below receive those nulls.
        if (user != null) {
          // read user.level_pic
          userLevelPic = user.level_pic;
          // read user.level_head_pic
          userLevelHeadPic = user.level_head_pic;
          // read user.headimgurl
          userHeadimgurl = user.headimgurl;
        }

        // read user.level_head_pic != null
        userLevelPicIsEmptyJavaLangStringLengthLevelHeadPicLengthInt0 = (userLevelHeadPic) != (null);
        // Sets 0x40 only when level_head_pic is non-null; the check further down uses that bit to
        // decide whether to take the length.
        if(userLevelPicIsEmptyJavaLangStringLengthLevelHeadPicLengthInt0) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
        // This part runs for any dirty input, so changing only the lifecycle owner still rereads
        // nickname and sign from the current user. The cast that follows turns a null owner into a
        // null context and throws ClassCastException for an owner that is not a Context.
        if (user != null) {
          // read user.sign
          userSign = user.sign;
            // read user.nickname
          userNickname = user.nickname;
        }
        // the lifecycle owner doubles as the context for emoji rendering
        Context context = (Context) lifeCycleOwner;
        // read EmojiconHandler.getEmojiText(context, user.nickname)
          userNicknameEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserNickname = com.rh.rosehome.view.emojicon.EmojiconHandler.getEmojiText(context, userNickname);
        // read EmojiconHandler.getEmojiText(context, user.sign)
          userSignEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserSign = com.rh.rosehome.view.emojicon.EmojiconHandler.getEmojiText(context, userSign);
    }

        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only when level_head_pic was non-null, because 0x40 is set only in that
            // case.
            userLevelPicLength = userLevelHeadPic != null ? userLevelHeadPic.length() : 0;
            // read user.level_head_pic.length() > 0
            userLevelPicLengthGreaterThanOldleverPicLengthExpressionJavaLangStringLengthOldleverPicLengthInt0 = (userLevelPicLength) > (0);
        }
      if((dirtyFlags & 0x5L) != 0) {
        // Forces the result to false when level_head_pic is null. So null gives GONE, "" gives
        // length 0 and GONE, and "abc" gives length 3 and VISIBLE.
        if(!userLevelPicIsEmptyJavaLangStringLengthLevelHeadPicLengthInt0) {
          userLevelPicLengthGreaterThanOldleverPicLengthExpressionJavaLangStringLengthOldleverPicLengthInt0 = false;
        }
          if(userLevelPicLengthGreaterThanOldleverPicLengthExpressionJavaLangStringLengthOldleverPicLengthInt0) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
      if(userLevelPicLengthGreaterThanOldleverPicLengthExpressionJavaLangStringLengthOldleverPicLengthInt0) {
          userLevelPicLengthIsEmptyJavaLangStringLengthInt0 = android.view.View.VISIBLE;
        }
      else {
          userLevelPicLengthIsEmptyJavaLangStringLengthInt0 = android.view.View.GONE;
        }
    }

    // Image views change only when the user changed or a full refresh was requested; a change to
    // the owner alone leaves them as they were.
    if ((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingAdapter.setCircleImageUrl(this.headImg, userHeadimgurl);
                    // The visibility comes from the non-empty check above, but the frame URL is
                    // still passed to the adapter even when the frame is hidden.
                    this.headLevelImg.setVisibility(userLevelPicLengthIsEmptyJavaLangStringLengthInt0);
            ImageViewBindingAdapter.setCircleImageUrl(this.headLevelImg, userLevelHeadPic);
                ImageViewBindingAdapter.setCircleImageUrl(this.level, userLevelPic, false, 0);
    }
    // The texts are rewritten for any dirty input, because they depend on both the user and the
    // context taken from the owner.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNicknameEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, userSignEmojiRHROSEEMOJIUtilsGetEmojiTexttodoGetContextLifeCycleOwnerUserSign);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): lifeCycleOwner
      flag 2 (0x4L): null
    flag mapping end*/
}
