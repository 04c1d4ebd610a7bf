/*
 * Binds one FlowerNote to its card: a circular avatar, a picture, the author's nickname with emoji
 * rendered, and a title. Dirty bit 0x1 marks a new flower and 0x2 a full refresh. Either bit
 * re-reads all four fields and re-applies all four views, because the flower is handled as one
 * unit. The FlowerNote's fields are read directly and the object is not observed, so editing them
 * after setFlower changes nothing on screen until setFlower or invalidateAll runs again.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class FlowerNoteBindingImpl extends FlowerNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // content and num carry no bound values, so they are found by id and placed in slots 5 and 6
    // of the seven-slot array.
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.num, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FlowerNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FlowerNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The six views go to the base constructor in its parameter order, not slot order: slot 5
    // comes first and slot 6 fifth.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.rh.rosehome.view.RoundTopImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.headImg.setTag(null);
    this.image.setTag(null);
    // Slot 0 holds the root RelativeLayout, which is kept privately because the base type has no
    // field for it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2 so the first pass fills every view even when no flower has been set, in
    // which case each one receives null.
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
    // Only id 9, the one setFlower announces, is accepted; the cast requires a FlowerNote or null.
    if (9 == variableId) {
      setFlower((com.rh.rosehome.beans.FlowerNote) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlower(@Nullable com.rh.rosehome.beans.FlowerNote Flower) {
    this.mFlower = Flower;
    synchronized(this) {
      // Bit 0x1 alone refreshes every view, since both checks in executeBindings use mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: no observable was registered, so changes inside a FlowerNote raise no
    // callback here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.FlowerNote flower = mFlower;
    // All the values start as null, so a null flower passes null to every adapter instead of
    // leaving the previous values in place.
    java.lang.String flowerPic = null;
    java.lang.String flowerTitle = null;
    java.lang.String flowerHeadimgurl = null;
    java.lang.String flowerNickname = null;
    java.lang.CharSequence flowerNicknameEmoji = null;

    // Mask 0x3 covers both bits: the word is 0x1 after setFlower and 0x2 after invalidateAll, and
    // either gives a non-zero AND.
    if ((dirtyFlags & 0x3L) != 0) {

        // Fields are read only when a flower is present; getEmojiText still runs afterwards, with
        // the root view's context and with a null nickname when flower is null.
        if (flower != null) {
          // read flower.pic
          flowerPic = flower.pic;
          // read flower.title
          flowerTitle = flower.title;
          // read flower.headimgurl
          flowerHeadimgurl = flower.headimgurl;
          // read flower.nickname
          flowerNickname = flower.nickname;
        }
        // read EmojiconHandler.getEmojiText(context, flower.nickname)
        flowerNicknameEmoji = com.rh.rosehome.view.emojicon.EmojiconHandler.getEmojiText(getRoot().getContext(), flowerNickname);
    }
    // Same mask as the read block, so the values computed above are applied in the same pass and
    // all four adapters run together.
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar goes through setCircleImageUrl and the picture through setImageUrl, both from
      // ImageViewBindingAdapter.
      com.rh.rosehome.model.ImageViewBindingAdapter.setCircleImageUrl(this.headImg, flowerHeadimgurl);
      com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.image, flowerPic);
      // The nickname is set as the CharSequence returned by getEmojiText, not as the raw string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, flowerNicknameEmoji);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, flowerTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flower
      flag 1 (0x2L): null
    flag mapping end*/
}
