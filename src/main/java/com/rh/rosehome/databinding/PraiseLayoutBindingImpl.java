/*
 * Binds an Article to praise_layout: its pic goes into the round image through the app's
 * ImageViewBindingAdapter and its title into the title text. setArticle stores the article, sets
 * dirty bit 0x1, notifies property 1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock. When either bit is set, it reads the
 * article once and applies both values, passing nulls when the article is null.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.model.ImageViewBindingAdapter;
import com.rh.rosehome.view.RoundImageView;

public class PraiseLayoutBindingImpl extends PraiseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Image and title use slots 1 and 2 but have no entries here, because they are found
        // through their binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read, 3);
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.collect, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PraiseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PraiseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Image and title carry binding tags used during mapping; these are cleared here as they
        // are for the root.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which the 0x3 mask in executeBindings treats the
                // same as an article change.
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
        // Id 1 is routed to setArticle, the same id that notifyPropertyChanged reports; any other
        // id returns false.
        if (1 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Set under the same lock that executeBindings reads with, so the bit is not lost
            // between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of binding now, so several setArticle calls before the
        // pass lead to one update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articlePic = null;
        Article article = mArticle;
        String articleTitle = null;

        // 0x3 covers both the article bit and the full-rebind bit; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null article leaves both values null, and they are still passed to the
                // adapters below.
                if (article != null) {
                    // read article.title
                    articleTitle = article.title;
                    // read article.pic
                    articlePic = article.pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes through the app's ImageViewBindingAdapter and the title through
            // the library's TextViewBindingAdapter.
            ImageViewBindingAdapter.setImageUrl(this.image, articlePic);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through setArticle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
