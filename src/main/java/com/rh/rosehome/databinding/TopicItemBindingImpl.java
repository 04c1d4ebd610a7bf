/*
 * Shows one ArticleTagTopic in topic_item. setTopic stores it, sets dirty bit 0x1, announces id 26
 * and requests a rebind; executeBindings then reads pic and title and pushes them to the
 * RoundImageView and the TextView. The topic is not registered as observed, so later edits to its
 * fields appear only after setTopic or invalidateAll runs again.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicItemBindingImpl extends TopicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id. mapBindings finds all three by their binding tags: the root in
    // slot 0, the image in slot 1 and the text in slot 2.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.rh.rosehome.view.RoundImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public TopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Uses 0 observable slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.rh.rosehome.view.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass, because executeBindings tests the mask 0x3.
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
    // 26 is the same id setTopic passes to notifyPropertyChanged; any other id returns false.
    if (26 == variableId) {
      setTopic((com.rh.rosehome.beans.ArticleTagTopic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopic(@Nullable com.rh.rosehome.beans.ArticleTagTopic Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.ArticleTagTopic topic = mTopic;
    java.lang.String topicPic = null;
    java.lang.String topicTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null topic both values stay null, and null is passed to both adapters.
        if (topic != null) {
            // read topic.pic
            topicPic = topic.pic;
            // read topic.title
            topicTitle = topic.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both setters run in the same pass, so the image and the title come from the same topic.
        com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.mboundView1, topicPic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicTitle);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topic
      flag 1 (0x2L): null
    flag mapping end*/
}
