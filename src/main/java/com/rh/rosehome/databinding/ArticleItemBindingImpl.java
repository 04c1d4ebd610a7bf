/*
 * Concrete binding for article_item that turns the article variable into the picture and title.
 * setArticle, or setVariable with id 1, stores the article, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets the full-bind bit 0x2. executeBindings takes and clears the
 * bits and, when either is set, reads pic and title from the article and hands them to the image
 * and text adapters. Nothing here writes to the collect, read and delete views.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public class ArticleItemBindingImpl extends ArticleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only collect, read and delete are in the id table; image and title carry binding expressions
    // and are placed by their marker tags in slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collect, 3);
    sViewsWithIds.put(R.id.read, 4);
    sViewsWithIds.put(R.id.delete, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public ArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root, image, title, collect, read and delete at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags used while mapping from the bound views and the root.
    this.image.setTag(null);
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-bind bit, so the next pass rewrites the picture
        // and title even if no article was ever set.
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
    // Id 1 is article; any other id is rejected with false.
    if (1 == variableId) {
      setArticle((com.rh.rosehome.beans.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable com.rh.rosehome.beans.Article Article) {
    // The reference is stored outside the lock; only the dirty-bit update is synchronized.
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property id 1 are told before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock, so changes arriving during the pass wait for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rh.rosehome.beans.Article article = mArticle;
    java.lang.String articlePic = null;
    java.lang.String articleTitle = null;

    // Example: setArticle(a) leaves 0x1, and 0x1 & 0x3 is nonzero, so a.pic and a.title are read;
    // with a null article both stay null and null goes to both adapters.
    if ((dirtyFlags & 0x3L) != 0) {

        if (article != null) {
            // read article.pic
            articlePic = article.pic;
            // read article.title
            articleTitle = article.title;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.image, articlePic);
        // Runs on every pass that had either bit set, even when the title did not change.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
    }
  }
}
