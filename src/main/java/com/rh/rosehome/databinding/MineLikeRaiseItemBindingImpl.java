/*
 * Implements the mine_like_raise_item binding. The constructor maps the tree into a 25-slot array:
 * the root and eight tagged views, then sixteen views found by id. It then assigns them to the
 * base fields and schedules a first pass. setFlower and invalidateAll each set a dirty bit.
 * executeBindings snapshots the bits and clears them under the lock, reads Flower and its nested
 * brand, and writes six text views and two image views.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.view.rating.DtRatingBar;

public class MineLikeRaiseItemBindingImpl extends MineLikeRaiseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views take fixed slots 9 to 24. Slots 1 to 8 hold views that carry binding
        // expressions, and they are found by tag, which is why their tags are cleared later.
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.year, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.rating, 13);
        sViewsWithIds.put(R.id.attr_layout, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.time, 17);
        sViewsWithIds.put(R.id.raise, 18);
        sViewsWithIds.put(R.id.relative, 19);
        sViewsWithIds.put(R.id.linear2, 20);
        sViewsWithIds.put(R.id.comment_txt, 21);
        sViewsWithIds.put(R.id.recommend_bar, 22);
        sViewsWithIds.put(R.id.flower_info, 23);
        sViewsWithIds.put(R.id.delete, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the slot 8 view, which has no id, so it is kept privately for the pass to write
     * Flower.score_my_text into.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public MineLikeRaiseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 equals 1 root plus 8 tagged views plus 16 id views, covering indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineLikeRaiseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index follows the slot map. For example, subTitle comes from slot 1,
        // score from slot 2 and the id-mapped image from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (DtRatingBar) bindings[13]
            , (DtRatingBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the mapping tags on every tagged view, including the root and slot 8, once the
        // views are resolved.
        this.categary.setTag(null);
        this.categaryImg.setTag(null);
        this.ct.setTag(null);
        this.ctPc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.score.setTag(null);
        this.subTitle.setTag(null);
        this.sysLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the 0x2 refresh bit, which the pass treats the same
                // as a new Flower because both fall inside 0x3.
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
        // id of the flower variable
        if (9 == variableId) {
            setFlower((com.rh.rosehome.beans.MineRaiseLikeFlower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlower(@Nullable com.rh.rosehome.beans.MineRaiseLikeFlower Flower) {
        this.mFlower = Flower;
        synchronized(this) {
            // Set even when the same object is passed again, so each call rewrites all eight bound
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Clearing under the lock lets a setFlower call made during the pass raise its bit
            // again and request another pass.
            mDirtyFlags = 0;
        }
        java.lang.String flowerSystem = null;
        java.lang.String flowerCountryPic = null;
        java.lang.String flowerScoreMyText = null;
        com.rh.rosehome.beans.Brand flowerBrand = null;
        java.lang.String flowerCategary = null;
        java.lang.String flowerTitleEn = null;
        java.lang.String flowerBrandPic = null;
        java.lang.String flowerScore = null;
        java.lang.String flowerCountry = null;
        com.rh.rosehome.beans.MineRaiseLikeFlower flower = mFlower;

        // Example: the flags are 0x2 after construction and 0x3 after setFlower. Both give a
        // non-zero result when ANDed with 0x3, so the fields are read. With a null flower, every
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (flower != null) {
                    // read Flower.system
                    flowerSystem = flower.system;
                    // read Flower.country
                    flowerCountry = flower.country;
                    // read Flower.score_my_text
                    flowerScoreMyText = flower.score_my_text;
                    // read Flower.country_pic
                    flowerCountryPic = flower.country_pic;
                    // read Flower.title_en
                    flowerTitleEn = flower.title_en;
                    // read Flower.score
                    flowerScore = flower.score;
                    // read Flower.brand
                    flowerBrand = flower.brand;
                }


                // A non-null flower with a null brand still fills the other six views, while
                // categary and categaryImg receive null.
                if (flowerBrand != null) {
                    // read Flower.brand.title
                    flowerCategary = flowerBrand.title;
                    // read Flower.brand.pic
                    flowerBrandPic = flowerBrand.pic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categary, flowerCategary);
            // The raw string goes to the project's setImageUrl, so the adapter receives null
            // whenever the brand or flower is missing.
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.categaryImg, flowerBrandPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ct, flowerCountry);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.ctPc, flowerCountryPic);
            // mboundView8 has no public field, so score_my_text can only be changed by setting a
            // new or re-flagged Flower.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, flowerScoreMyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, flowerScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, flowerTitleEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysLeft, flowerSystem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flower
        flag 1 (0x2L): null
    flag mapping end*/
}
