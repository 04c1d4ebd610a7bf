/*
 * Concrete profile-editor binding. mapBindings fills sixteen slots, and the title bar is included
 * inside the RelativeLayout in slot 1. setUser, a change reported by the User object, or a change
 * in the title binding sets bits in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears those bits and redoes only the parts they cover. Bit 0x2 covers the avatar, nickname
 * and signature, 0x4 is a full refresh that also sets the title text, and 0x1 is a title-binding
 * change.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots; the title layout included inside slot 1's view gets its binding in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title"},
        new int[] {5},
        new int[] {R.layout.layout_title});
    // Views found by id fill slots 6 to 15; slots 2 to 4 hold the avatar, nickname and signature,
    // the views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.save, 6);
    sViewsWithIds.put(R.id.layout_user_sex, 7);
    sViewsWithIds.put(R.id.user_sex, 8);
    sViewsWithIds.put(R.id.layout_user_local, 9);
    sViewsWithIds.put(R.id.user_local, 10);
    sViewsWithIds.put(R.id.layout_user_scene, 11);
    sViewsWithIds.put(R.id.grow_scene, 12);
    sViewsWithIds.put(R.id.point_layout, 13);
    sViewsWithIds.put(R.id.user_integrate, 14);
    sViewsWithIds.put(R.id.user_level, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observed local fields: 0 is the title binding and 1 is the user, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (com.rh.rosehome.databinding.LayoutTitleBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags that mapBindings used to find the bound views and the two containers.
    this.headImg.setTag(null);
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.nickName.setTag(null);
    this.userSign.setTag(null);
    setRootTag(root);
    // The starting value -1 becomes 0x4, and since executeBindings tests 0x6 for the user views,
    // the first pass fills both them and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone also drives the user section, because 0x4 & 0x6 is nonzero.
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the same id that setUser passes to notifyPropertyChanged; any other id returns false
    // and sets nothing.
    if (27 == variableId) {
      setUser((com.rh.rosehome.beans.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.rh.rosehome.beans.User User) {
    // Moves the change listener in local field 1 from the previous user to this one, so changes
    // the new user reports reach onChangeUser.
    updateRegistration(1, User);
    this.mUser = User;
    // Sets only 0x2, so the avatar, nickname and signature are redone but the title is not.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding gets the same lifecycle owner as this one.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 for the title binding, 1 for
    // the user.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTitle((com.rh.rosehome.databinding.LayoutTitleBinding) object, fieldId);
        case 1 :
            return onChangeUser((com.rh.rosehome.beans.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(com.rh.rosehome.beans.User User, int fieldId) {
    // Only fieldId 0 marks the user dirty; other field ids return false and change no flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together, so a setUser during the pass leaves its 0x2 for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mUser is read once, so the whole pass uses one user object even if setUser runs meanwhile.
    com.rh.rosehome.beans.User user = mUser;
    java.lang.String userHeadimgurl = null;
    java.lang.String userNickname = null;
    java.lang.String userSign = null;
    android.text.SpannableStringBuilder userNicknameEmoji = null;
    android.text.SpannableStringBuilder userSignEmoji = null;

    // Example: after setUser dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2 runs this block; a title-only
    // change gives 0x1 & 0x6 = 0, which skips it.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null user the three strings stay null and are still passed on to getEmojiText and
        // the adapters.
        if (user != null) {
            // read user.headimgurl
            userHeadimgurl = user.headimgurl;
            // read user.nickname
            userNickname = user.nickname;
            // read user.sign
            userSign = user.sign;
        }
        // read EmojiconHandler.getEmojiText(context, user.nickname)
        userNicknameEmoji = com.rh.rosehome.view.emojicon.EmojiconHandler.getEmojiText(getRoot().getContext(), userNickname);
        // read EmojiconHandler.getEmojiText(context, user.sign)
        userSignEmoji = com.rh.rosehome.view.emojicon.EmojiconHandler.getEmojiText(getRoot().getContext(), userSign);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, userHeadimgurl);
        // The nickname and signature views get the converted text built above, not the raw
        // strings.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNicknameEmoji);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSign, userSignEmoji);
    }
    // Only a full refresh sets the title; setUser never rewrites it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.user_info_title));
    }
    // Always forwarded, so the title binding runs its own pending work.
    executeBindingsOn(layoutTitle);
  }
}
