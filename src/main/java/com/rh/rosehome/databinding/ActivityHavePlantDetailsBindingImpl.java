/*
 * Fills the plant-details screen from a FlowerPlantDetails. setFlower stores the object and
 * schedules a rebind. executeBindings then copies its text fields into TextViews, hands its image
 * strings to the app's ImageViewBindingAdapter and derives three visibilities. A long of dirty
 * bits, guarded by the instance lock, records what changed. executeBindings takes and zeroes it in
 * one step and touches views only when the flower bit or the invalidate-all bit is set. The
 * context variable is stored but feeds no view.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import com.rh.rosehome.R;

public class ActivityHavePlantDetailsBindingImpl extends ActivityHavePlantDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Id-only views take slots 13 to 53. Slots 1 to 12 are the tagged views that
        // executeBindings writes, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.head, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.flower_category, 18);
        sViewsWithIds.put(R.id.flower_layout, 19);
        sViewsWithIds.put(R.id.image, 20);
        sViewsWithIds.put(R.id.year, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.rating, 23);
        sViewsWithIds.put(R.id.date_location, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.give_point_layout, 26);
        sViewsWithIds.put(R.id.headNum, 27);
        sViewsWithIds.put(R.id.action_reward, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.record_list, 30);
        sViewsWithIds.put(R.id.line3, 31);
        sViewsWithIds.put(R.id.comment_count, 32);
        sViewsWithIds.put(R.id.linear_comment, 33);
        sViewsWithIds.put(R.id.head_img, 34);
        sViewsWithIds.put(R.id.to_comment_layout, 35);
        sViewsWithIds.put(R.id.to_comment, 36);
        sViewsWithIds.put(R.id.comment_list, 37);
        sViewsWithIds.put(R.id.expand_more, 38);
        sViewsWithIds.put(R.id.relative_empty_comment, 39);
        sViewsWithIds.put(R.id.empty_comment_img, 40);
        sViewsWithIds.put(R.id.empty_comment_txt1, 41);
        sViewsWithIds.put(R.id.empty_comment_txt2, 42);
        sViewsWithIds.put(R.id.end_layout, 43);
        sViewsWithIds.put(R.id.linear, 44);
        sViewsWithIds.put(R.id.bottom_layout, 45);
        sViewsWithIds.put(R.id.line11, 46);
        sViewsWithIds.put(R.id.linear_praise_comment, 47);
        sViewsWithIds.put(R.id.praise_layout, 48);
        sViewsWithIds.put(R.id.praise, 49);
        sViewsWithIds.put(R.id.praise_count, 50);
        sViewsWithIds.put(R.id.comment, 51);
        sViewsWithIds.put(R.id.comment_counts, 52);
        sViewsWithIds.put(R.id.make_comment, 53);
    }
    /**
     * Bit 0x2 marks a new flower and 0x4 a full invalidation; both are tested together through the
     * mask 0x6.
     */
    private long mDirtyFlags = -1L;

    public ActivityHavePlantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 54 slots: the root, 12 bound views and 41 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityHavePlantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed, which is also why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.rh.rosehome.view.RoundImageView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        // These views were tagged in the layout so that mapBindings could find them; the tags are
        // cleared once the views are resolved.
        this.attention.setTag(null);
        this.categary.setTag(null);
        this.categaryImg.setTag(null);
        this.ct.setTag(null);
        this.ctPc.setTag(null);
        this.flowerTitle.setTag(null);
        this.headLevelImg.setTag(null);
        this.headList.setTag(null);
        this.level.setTag(null);
        this.relativeParent.setTag(null);
        this.score.setTag(null);
        this.subTitle.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // The first bind runs with a null flower. userRelation then stays 0, so attention is
        // VISIBLE, while headList and headLevelImg are GONE and every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. It falls inside the 0x6 mask, so the next
                // executeBindings rewrites every bound view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The flower branch uses 9, the same id setFlower passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without storing anything.
        if (8 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setFlower((com.rh.rosehome.beans.FlowerPlantDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtx(android.content.Context Ctx) {
        // Sets no dirty bit and schedules no rebind, because no binding expression reads the
        // context; changing it alone leaves the views untouched.
        this.mCtx = Ctx;
    }
    public void setFlower(com.rh.rosehome.beans.FlowerPlantDetails Flower) {
        this.mFlower = Flower;
        synchronized(this) {
            // The bit is set before the rebind is requested so that the scheduled executeBindings
            // sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFlower arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from one object.
        com.rh.rosehome.beans.FlowerPlantDetails flower = mFlower;
        java.lang.String userNickname = null;
        java.lang.String userLevelPic = null;
        java.lang.String flowerCountry = null;
        java.lang.String userLevelHead = null;
        java.lang.String flowerBrandPic = null;
        java.lang.String flowerBrand = null;
        java.lang.String flowerTitle = null;
        java.lang.String flowerCountryPic = null;
        java.lang.String flowerTitleEn = null;
        int flowerVisibility = 0;
        java.lang.String flowerScore = null;
        java.lang.String[] rewardList = null;
        boolean rewardListNotNull = false;
        boolean userLevelHeadNotNull = false;

        // Every value below depends only on the flower, so this block is skipped unless the flower
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // a missing flower counts as user_relation == 0
            int userRelation = 0;
            if (flower != null) {
                userNickname = flower.user_nickname;
                userRelation = flower.user_relation;
                flowerScore = flower.flower_score;
                flowerBrand = flower.flower_brand;
                flowerTitle = flower.flower_title;
                flowerCountryPic = flower.flower_country_pic;
                rewardList = flower.reward_list;
                userLevelPic = flower.user_level_pic;
                flowerCountry = flower.flower_country;
                flowerBrandPic = flower.flower_brand_pic;
                userLevelHead = flower.user_level_head;
                flowerTitleEn = flower.flower_title_en;
            }
            // For example, user_relation 0 gives attention VISIBLE, while 1 gives GONE.
            boolean flowerIsShow = userRelation == 0;
            rewardListNotNull = rewardList != null;
            userLevelHeadNotNull = userLevelHead != null;

            // The bits from 0x8 to 0x1000 are set only in the local copy. They record which side
            // of each null check was taken, so the length checks below run only on non-null input.
            if (flowerIsShow) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (rewardListNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (userLevelHeadNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            flowerVisibility = flowerIsShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The length is read only after 0x400 confirms a non-null list. A null list gives false,
        // an empty array gives false and a list of three entries gives true.
        boolean listIsShow = (dirtyFlags & 0x400L) != 0 && (rewardList != null ? rewardList.length : 0) > 0;
        // The same gating applies to the level-head string: null or "" give false, and any
        // non-empty string gives true.
        boolean levelHeadIsShow = (dirtyFlags & 0x10L) != 0 && (userLevelHead != null ? userLevelHead.length() : 0) > 0;

        int levelHeadVisibility = 0;
        int listVisibility = 0;
        // The results are forced to false when the input was null and then turned into
        // visibilities. When the mask is clear, these locals keep 0 but are never applied, because
        // the view writes use the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!userLevelHeadNotNull) {
                levelHeadIsShow = false;
            }
            if (!rewardListNotNull) {
                listIsShow = false;
            }
            dirtyFlags |= levelHeadIsShow ? 0x100L : 0x80L;
            dirtyFlags |= listIsShow ? 0x40L : 0x20L;
            levelHeadVisibility = levelHeadIsShow ? android.view.View.VISIBLE : android.view.View.GONE;
            listVisibility = listIsShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null flower, each text and image setter receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.attention.setVisibility(flowerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categary, flowerBrand);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.categaryImg, flowerBrandPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ct, flowerCountry);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.ctPc, flowerCountryPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowerTitle, flowerTitle);
            this.headLevelImg.setVisibility(levelHeadVisibility);
            // The URL is still passed when the view has just been set to GONE.
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.headLevelImg, userLevelHead);
            this.headList.setVisibility(listVisibility);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.level, userLevelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, flowerScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, flowerTitleEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }
}
