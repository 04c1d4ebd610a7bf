/*
 * Puts the comment-details layout's views into the binding fields and keeps eight of them in step
 * with the NoteDetatils flower variable. The public constructor walks the inflated tree with
 * mapBindings into a 64-slot array. The private constructor then casts each slot into its parent
 * constructor argument, clears view tags, registers the root and marks everything dirty. setFlower
 * and invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the flower's fields with null checks, and pushes
 * text, image URLs and one visibility to the views. Every read and write of mDirtyFlags is done
 * under the instance lock, so a set from one thread and a snapshot from another cannot lose bits.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Observes no local fields: the parent constructor receives a count of 0, and onFieldChange never
 * reports a change.
 */
public class ActivityCommentDetailsBindingImpl extends ActivityCommentDetailsBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, filling slots 9 to 63 by id. Slots 0 to 8
        // are absent here, so mapBindings locates those nine views through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.head, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.level, 13);
        sViewsWithIds.put(R.id.attention, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.xbanner, 17);
        sViewsWithIds.put(R.id.title_linear, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.recommend_value, 20);
        sViewsWithIds.put(R.id.recommend, 21);
        sViewsWithIds.put(R.id.single_layout, 22);
        sViewsWithIds.put(R.id.single_score1, 23);
        sViewsWithIds.put(R.id.single_score2, 24);
        sViewsWithIds.put(R.id.single_score3, 25);
        sViewsWithIds.put(R.id.single_score4, 26);
        sViewsWithIds.put(R.id.single_score5, 27);
        sViewsWithIds.put(R.id.single_score6, 28);
        sViewsWithIds.put(R.id.content, 29);
        sViewsWithIds.put(R.id.flower_infos, 30);
        sViewsWithIds.put(R.id.user_praise_layout, 31);
        sViewsWithIds.put(R.id.smallHeadImg, 32);
        sViewsWithIds.put(R.id.user_praise, 33);
        sViewsWithIds.put(R.id.inner_flower_layout, 34);
        sViewsWithIds.put(R.id.image, 35);
        sViewsWithIds.put(R.id.year, 36);
        sViewsWithIds.put(R.id.line, 37);
        sViewsWithIds.put(R.id.rating, 38);
        sViewsWithIds.put(R.id.to_flower_details, 39);
        sViewsWithIds.put(R.id.date_location, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.comment_count, 42);
        sViewsWithIds.put(R.id.linear_comment, 43);
        sViewsWithIds.put(R.id.head_img, 44);
        sViewsWithIds.put(R.id.to_comment_layout, 45);
        sViewsWithIds.put(R.id.to_comment, 46);
        sViewsWithIds.put(R.id.comment_list, 47);
        sViewsWithIds.put(R.id.expand_more, 48);
        sViewsWithIds.put(R.id.relative_empty_comment, 49);
        sViewsWithIds.put(R.id.empty_comment_img, 50);
        sViewsWithIds.put(R.id.empty_comment_txt1, 51);
        sViewsWithIds.put(R.id.empty_comment_txt2, 52);
        sViewsWithIds.put(R.id.end_layout, 53);
        sViewsWithIds.put(R.id.linear, 54);
        sViewsWithIds.put(R.id.bottom_layout, 55);
        sViewsWithIds.put(R.id.line11, 56);
        sViewsWithIds.put(R.id.linear_praise_comment, 57);
        sViewsWithIds.put(R.id.praise_layout, 58);
        sViewsWithIds.put(R.id.praise, 59);
        sViewsWithIds.put(R.id.praise_count, 60);
        sViewsWithIds.put(R.id.comment, 61);
        sViewsWithIds.put(R.id.comment_counts, 62);
        sViewsWithIds.put(R.id.make_comment, 63);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used by the runtime: mapBindings walks root and fills an array of 64 views, indexed by
     * sViewsWithIds or by view tag, which the private constructor then unpacks.
     */
    public ActivityCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type of the matching parent parameter. Slot numbers must
     * agree with sViewsWithIds and the layout tags, or the result is a ClassCastException or a
     * wrong view in a field.
     */
    private ActivityCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (com.rh.rosehome.view.RoundImageView) bindings[11]
            , (com.rh.rosehome.view.RoundImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[58]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (com.stx.xhb.androidx.XBanner) bindings[17]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tags that were used to find the nine tagged views in slots 0 to 8.
        this.categary.setTag(null);
        this.categaryImg.setTag(null);
        this.ct.setTag(null);
        this.ctPc.setTag(null);
        this.flowerTitle.setTag(null);
        this.headLevelImg.setTag(null);
        this.relativeParent.setTag(null);
        this.score.setTag(null);
        this.subTitle.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass. As a result, every bound view is set, to nulls if need be, even when no variable
        // is ever assigned.
        invalidateAll();
    }

    /**
     * 0x4 means all bindings are stale. executeBindings tests it under mask 0x6 together with the
     * flower bit 0x2, so either bit rebinds every view; overwriting rather than OR-ing loses
     * nothing for that reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setFlower or invalidateAll call until executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the two handled returns false, telling the caller this binding has no such
     * variable; the value is then left unused. A value of the wrong class for a handled id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: rank, 9: flower
        if (22 == variableId) {
            setRank((com.rh.rosehome.beans.Brand) variable);
        }
        else if (9 == variableId) {
            setFlower((com.rh.rosehome.beans.NoteDetatils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mRank, so a new rank alone changes no view.
     */
    public void setRank(@Nullable com.rh.rosehome.beans.Brand Rank) {
        this.mRank = Rank;
    }
    /**
     * Sets bit 0x2 under the lock before notifying property 9 and scheduling a rebind, so the pass
     * that runs sees the bit. Assigning the same object again still triggers a full rebind of the
     * flower views.
     */
    public void setFlower(@Nullable com.rh.rosehome.beans.NoteDetatils Flower) {
        this.mFlower = Flower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, because the parent got a local field count of 0, so no
     * field change ever marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them under the lock. If a setter runs during this pass,
        // its fresh bits survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flowerLevelHeadPic = null;
        java.lang.String flowerInfoBrandTitle = null;
        java.lang.String flowerInfoTitleEn = null;
        com.rh.rosehome.beans.NoteDetatils.NoteFlowerInfo flowerInfo = null;
        java.lang.String flowerInfoBrandPic = null;
        java.lang.String flowerInfoTitle = null;
        // Reads mFlower once into a local, so the whole pass works from a single reference.
        com.rh.rosehome.beans.NoteDetatils flower = mFlower;
        boolean flowerLevelHeadPicNotNull = false;
        java.lang.String flowerInfoCountryPic = null;
        com.rh.rosehome.beans.Brand flowerInfoBrand = null;
        java.lang.String flowerInfoCountry = null;
        java.lang.String flowerInfoScore = null;
        int flowerLevelHeadPicLength = 0;
        boolean flowerLevelHeadPicIsNotEmpty1flowerLevelHead = false;

        // Mask 0x6 is true after setFlower (0x2) or invalidateAll (0x4). Each read below is
        // guarded, so a null flower, flower_info or brand leaves the dependent strings null, and
        // those nulls are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (flower != null) {
                        // read flower.level_head_pic
                        flowerLevelHeadPic = flower.level_head_pic;
                        // read flower.flower_info
                        flowerInfo = flower.flower_info;
                    }


                    // read flower.level_head_pic != null
                    flowerLevelHeadPicNotNull = flowerLevelHeadPic != null;
                // Records the null test as a branch bit: 0x10 when level_head_pic is non-null, 0x8
                // otherwise. Only 0x10 is read later, to decide whether the length check runs.
                if((dirtyFlags & 0x6L) != 0) {
                    if(flowerLevelHeadPicNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    if (flowerInfo != null) {
                        // read flower.flower_info.brand
                        flowerInfoBrand = flowerInfo.brand;
                        // read flower.flower_info.title_en
                        flowerInfoTitleEn = flowerInfo.title_en;
                        // read flower.flower_info.title
                        flowerInfoTitle = flowerInfo.title;
                        // read flower.flower_info.country_pic
                        flowerInfoCountryPic = flowerInfo.country_pic;
                        // read flower.flower_info.country
                        flowerInfoCountry = flowerInfo.country;
                        // read flower.flower_info.score
                        flowerInfoScore = flowerInfo.score;
                    }


                    // brand is reached only through a non-null flower_info, so both brand strings
                    // stay null when either link is missing.
                    if (flowerInfoBrand != null) {
                        // read flower.flower_info.brand.pic
                        flowerInfoBrandPic = flowerInfoBrand.pic;
                        // read flower.flower_info.brand.title
                        flowerInfoBrandTitle = flowerInfoBrand.title;
                    }
        }

        // Runs only when level_head_pic was non-null, so length() is never called on null.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (flowerLevelHeadPic != null) {
                        // read flower.level_head_pic.length()
                        flowerLevelHeadPicLength = flowerLevelHeadPic.length();
                    }


                    // read flower.level_head_pic.length() > 0
                    flowerLevelHeadPicIsNotEmpty1flowerLevelHead = (flowerLevelHeadPicLength) > (0);
        }

        int flowerLevelHeadPicIsNotEmptyFlowerLevelHeadImgAndroidVisibleGone = 0;

        // Combines the two checks: a null picture gives false, otherwise the result of length() >
        // 0. For example, null gives GONE; an empty string sets 0x10 with length 0, so also GONE;
        // a one-character string gives length 1 and VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read flower.level_head_pic != null ? flower.level_head_pic.length() > 0 : false
                boolean flowerLevelHeadPicNotEmpty = ((flowerLevelHeadPicNotNull) ? (flowerLevelHeadPicIsNotEmpty1flowerLevelHead) : (false));

            // Bits 0x40 and 0x20 record which side of the emptiness test was taken; nothing after
            // this reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(flowerLevelHeadPicNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read level_head_pic not empty ? View.VISIBLE : View.GONE
            flowerLevelHeadPicIsNotEmptyFlowerLevelHeadImgAndroidVisibleGone = ((flowerLevelHeadPicNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categary, flowerInfoBrandTitle);
            // Passes the brand picture string to the adapter in com.rh.rosehome.model; the string
            // is null when flower, flower_info or brand is missing.
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.categaryImg, flowerInfoBrandPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ct, flowerInfoCountry);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.ctPc, flowerInfoCountryPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowerTitle, flowerInfoTitle);
            // GONE rather than INVISIBLE, so a null or empty level_head_pic makes headLevelImg
            // take no space in its parent's layout.
            this.headLevelImg.setVisibility(flowerLevelHeadPicIsNotEmptyFlowerLevelHeadImgAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, flowerInfoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, flowerInfoTitleEn);
        }
    }
}
