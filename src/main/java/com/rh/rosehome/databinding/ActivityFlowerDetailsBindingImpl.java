/*
 * Connects the flower-details screen's inflated views to a FlowerDetails object and keeps them in
 * step with it. Construction fills a 129-slot array from the view tree using the static include
 * and id tables, hands the typed views to the superclass, and then schedules a first bind. Setting
 * a FlowerDetail or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits, copies the bean's fields into text, image and visibility
 * setters, and passes the same bean to the included info layout. The included binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package com.rh.rosehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

/**
 * Concrete binding for the flower-details activity layout. The superclass holds the public view
 * fields; this class adds the root and include-container views and the dirty-bit bookkeeping that
 * decides which setters run on each pass.
 */
public class ActivityFlowerDetailsBindingImpl extends ActivityFlowerDetailsBinding  {

    /**
     * Describes the single included layout: slot 1 is its container, and the included layout's
     * binding is placed in slot 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 16 through 128 of the bindings array. Slots 0 to 15 are not
     * in this map, so mapBindings locates those views by their binding tags, which is why the
     * constructor clears their tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 129 matches the slot count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(129);
        sIncludes.setIncludes(1, 
            new String[] {"layout_flower_details_info"},
            new int[] {15},
            new int[] {R.layout.layout_flower_details_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.screenshot, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.relative_top, 21);
        sViewsWithIds.put(R.id.image, 22);
        sViewsWithIds.put(R.id.linear, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.year, 26);
        sViewsWithIds.put(R.id.zc, 27);
        sViewsWithIds.put(R.id.zz, 28);
        sViewsWithIds.put(R.id.yg, 29);
        sViewsWithIds.put(R.id.relative_like, 30);
        sViewsWithIds.put(R.id.prepare_like, 31);
        sViewsWithIds.put(R.id.to_zc, 32);
        sViewsWithIds.put(R.id.now_plant, 33);
        sViewsWithIds.put(R.id.now_plant_img, 34);
        sViewsWithIds.put(R.id.now_plant_txt, 35);
        sViewsWithIds.put(R.id.relative_raise, 36);
        sViewsWithIds.put(R.id.prepare_star, 37);
        sViewsWithIds.put(R.id.to_yg, 38);
        sViewsWithIds.put(R.id.score_rela_layout, 39);
        sViewsWithIds.put(R.id.score_layout, 40);
        sViewsWithIds.put(R.id.home_score_txt, 41);
        sViewsWithIds.put(R.id.rating, 42);
        sViewsWithIds.put(R.id.sc_layout, 43);
        sViewsWithIds.put(R.id.all_score, 44);
        sViewsWithIds.put(R.id.score1, 45);
        sViewsWithIds.put(R.id.progressBar1, 46);
        sViewsWithIds.put(R.id.score2, 47);
        sViewsWithIds.put(R.id.progressBar2, 48);
        sViewsWithIds.put(R.id.score3, 49);
        sViewsWithIds.put(R.id.progressBar3, 50);
        sViewsWithIds.put(R.id.score4, 51);
        sViewsWithIds.put(R.id.progressBar4, 52);
        sViewsWithIds.put(R.id.score5, 53);
        sViewsWithIds.put(R.id.progressBar5, 54);
        sViewsWithIds.put(R.id.people_score_img, 55);
        sViewsWithIds.put(R.id.people_score, 56);
        sViewsWithIds.put(R.id.line, 57);
        sViewsWithIds.put(R.id.line_11, 58);
        sViewsWithIds.put(R.id.sg_score_txt1, 59);
        sViewsWithIds.put(R.id.line_22, 60);
        sViewsWithIds.put(R.id.sg_score_txt2, 61);
        sViewsWithIds.put(R.id.line_33, 62);
        sViewsWithIds.put(R.id.sg_score_txt3, 63);
        sViewsWithIds.put(R.id.line_44, 64);
        sViewsWithIds.put(R.id.sg_score_txt4, 65);
        sViewsWithIds.put(R.id.line_55, 66);
        sViewsWithIds.put(R.id.sg_score_txt5, 67);
        sViewsWithIds.put(R.id.line_66, 68);
        sViewsWithIds.put(R.id.sg_score_txt6, 69);
        sViewsWithIds.put(R.id.people_single_score_img, 70);
        sViewsWithIds.put(R.id.sg_people_score, 71);
        sViewsWithIds.put(R.id.spider_view, 72);
        sViewsWithIds.put(R.id.buy_resource_liner, 73);
        sViewsWithIds.put(R.id.buy_resource_relative, 74);
        sViewsWithIds.put(R.id.buyimg, 75);
        sViewsWithIds.put(R.id.buy_resource_txt, 76);
        sViewsWithIds.put(R.id.buy_resource_list, 77);
        sViewsWithIds.put(R.id.liner, 78);
        sViewsWithIds.put(R.id.authorized_unit, 79);
        sViewsWithIds.put(R.id.power_unit_txt, 80);
        sViewsWithIds.put(R.id.authorized_unit_list, 81);
        sViewsWithIds.put(R.id.category_introduce, 82);
        sViewsWithIds.put(R.id.introduce_content, 83);
        sViewsWithIds.put(R.id.award_info, 84);
        sViewsWithIds.put(R.id.award_info_txt, 85);
        sViewsWithIds.put(R.id.award_info_all, 86);
        sViewsWithIds.put(R.id.award_info_list, 87);
        sViewsWithIds.put(R.id.relative, 88);
        sViewsWithIds.put(R.id.relative_album, 89);
        sViewsWithIds.put(R.id.empty_album, 90);
        sViewsWithIds.put(R.id.recycler_album, 91);
        sViewsWithIds.put(R.id.relative_comment, 92);
        sViewsWithIds.put(R.id.more_comment, 93);
        sViewsWithIds.put(R.id.relative_empty_comment, 94);
        sViewsWithIds.put(R.id.empty_comment_img, 95);
        sViewsWithIds.put(R.id.empty_comment_txt1, 96);
        sViewsWithIds.put(R.id.empty_comment_txt2, 97);
        sViewsWithIds.put(R.id.recycler_comment, 98);
        sViewsWithIds.put(R.id.all_comment_txt, 99);
        sViewsWithIds.put(R.id.relative_have_plant, 100);
        sViewsWithIds.put(R.id.relative_plant, 101);
        sViewsWithIds.put(R.id.more_plant, 102);
        sViewsWithIds.put(R.id.relative_empty_plant, 103);
        sViewsWithIds.put(R.id.empty_plant_img, 104);
        sViewsWithIds.put(R.id.empty_plant_txt1, 105);
        sViewsWithIds.put(R.id.empty_plant_txt2, 106);
        sViewsWithIds.put(R.id.recycler_plant, 107);
        sViewsWithIds.put(R.id.all_plant_txt, 108);
        sViewsWithIds.put(R.id.rela, 109);
        sViewsWithIds.put(R.id.about_classify_txt, 110);
        sViewsWithIds.put(R.id.recycler_about_classify, 111);
        sViewsWithIds.put(R.id.similar_category, 112);
        sViewsWithIds.put(R.id.recycler_similar_category_page, 113);
        sViewsWithIds.put(R.id.similar_viewpager, 114);
        sViewsWithIds.put(R.id.line_correct, 115);
        sViewsWithIds.put(R.id.error_correction_layout, 116);
        sViewsWithIds.put(R.id.error_correction, 117);
        sViewsWithIds.put(R.id.relative_you_like, 118);
        sViewsWithIds.put(R.id.you_like, 119);
        sViewsWithIds.put(R.id.recycler_you_like_page, 120);
        sViewsWithIds.put(R.id.you_like_viewpager, 121);
        sViewsWithIds.put(R.id.read_num, 122);
        sViewsWithIds.put(R.id.line_read, 123);
        sViewsWithIds.put(R.id.compile_num, 124);
        sViewsWithIds.put(R.id.layout_last_update, 125);
        sViewsWithIds.put(R.id.last_update, 126);
        sViewsWithIds.put(R.id.adv, 127);
        sViewsWithIds.put(R.id.return_to_top, 128);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Walks the root view tree once to build the bindings array. Id-mapped views land in slots 16
     * to 128, tagged views in slots 0 to 14, and the included layout's binding in slot 15.
     */
    public ActivityFlowerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the matching superclass field expects, in the superclass
     * parameter order, so renumbering a slot means changing both the static table and this
     * argument list. The 1 after root is the number of observed local fields, which matches the
     * single case handled in onFieldChange.
     */
    private ActivityFlowerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.Button) bindings[117]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.rh.rosehome.databinding.LayoutFlowerDetailsInfoBinding) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.rh.rosehome.view.RoundImageView) bindings[2]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[83]
            , (android.widget.TextView) bindings[126]
            , (android.widget.LinearLayout) bindings[125]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[123]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[102]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[52]
            , (android.widget.ProgressBar) bindings[54]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[42]
            , (android.widget.TextView) bindings[122]
            , (com.rh.rosehome.view.LabelsView) bindings[111]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (androidx.recyclerview.widget.RecyclerView) bindings[120]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[45]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[47]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[49]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[51]
            , (com.rh.rosehome.view.rating.DtRatingBar) bindings[53]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.Button) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[112]
            , (androidx.viewpager2.widget.ViewPager2) bindings[114]
            , (com.rh.rosehome.view.SpiderView) bindings[72]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[119]
            , (androidx.viewpager2.widget.ViewPager2) bindings[121]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags on slots 0 to 14 once mapBindings has found those views.
        this.allAlbum.setTag(null);
        this.brand.setTag(null);
        this.brandImg.setTag(null);
        this.country.setTag(null);
        this.countryImg.setTag(null);
        this.fi.setTag(null);
        this.fiName.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.flowerDetailsInclude);
        this.homeScore.setTag(null);
        this.images.setTag(null);
        // Slot 0 is the root RelativeLayout and slot 1 is the container of the include. The
        // superclass exposes neither, so both are kept as private fields here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.titleEn.setTag(null);
        this.top.setTag(null);
        this.topName.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; this call also replaces the all-ones starting value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed because 0x4 alone already makes executeBindings
        // run every setter guarded by 0x6.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind of this screen also refreshes every
        // binding inside it.
        flowerDetailsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own bits under the same lock the writers use, then asks the
        // included binding, so pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flowerDetailsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted, and its value must be a FlowerDetails or the cast
        // throws. Any other id returns false, which tells the caller that no expression here uses
        // that variable.
        boolean variableSet = true;
        if (10 == variableId) {
            setFlowerDetail((com.rh.rosehome.beans.FlowerDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowerDetail(@Nullable com.rh.rosehome.beans.FlowerDetails FlowerDetail) {
        // Passing null is allowed: it still sets bit 0x2, and the next executeBindings passes null
        // to every text and image setter and hides top, topName and allAlbum.
        this.mFlowerDetail = FlowerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that property 10 changed, then requests a rebind; the views are
        // updated on a later bind pass, not inside this call.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware observation inside it
        // follows this screen.
        flowerDetailsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. A change from any other local field is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowerDetailsInclude((com.rh.rosehome.databinding.LayoutFlowerDetailsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowerDetailsInclude(com.rh.rosehome.databinding.LayoutFlowerDetailsInfoBinding FlowerDetailsInclude, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to trigger a rebind; other field ids
        // return false and leave the flags alone. Bit 0x1 lies outside the 0x6 mask, so it does
        // not re-run this class's setters; the include is refreshed by executeBindingsOn at the
        // end of executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call that arrives while
        // binding runs sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every setter in this pass uses the same object
        // even if setFlowerDetail runs meanwhile.
        com.rh.rosehome.beans.FlowerDetails flowerDetail = mFlowerDetail;
        java.lang.String flowerTitleEn = null;
        java.lang.String flowerCountry = null;
        java.lang.String flowerPic = null;
        java.lang.String flowerTitle = null;
        java.lang.String flowerAppName = null;
        java.lang.String flowerSystemRight = null;
        java.lang.String flowerScore = null;
        java.lang.String flowerSystemLeft = null;
        java.lang.String flowerCountryPic = null;
        java.lang.String flowerBrandPic = null;
        java.lang.String flowerBrandTitle = null;
        // Both visibilities start at 0, which is VISIBLE, but they are applied only inside the 0x6
        // branch, where they are first recomputed.
        int flowerTopVisibility = 0;
        int flowerAlbumVisibility = 0;

        // Runs when the bean was set (0x2) or everything was invalidated (0x4). With a null bean,
        // or a null nested brand, the matching strings stay null and the counts are 0, so those
        // views get null text and both visibility values become GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            com.rh.rosehome.beans.Brand flowerBrand = null;
            java.lang.String[] flowerReplyPicList = null;

            if (flowerDetail != null) {
                flowerTitleEn = flowerDetail.title_en;
                flowerCountry = flowerDetail.country;
                flowerPic = flowerDetail.pic;
                flowerTitle = flowerDetail.title;
                flowerAppName = flowerDetail.application_name;
                flowerSystemRight = flowerDetail.system_right;
                flowerScore = flowerDetail.score;
                flowerBrand = flowerDetail.brand;
                flowerSystemLeft = flowerDetail.system_left;
                flowerReplyPicList = flowerDetail.flower_reply_pic_list;
                flowerCountryPic = flowerDetail.country_pic;
            }

            // A null application name counts as length 0, so null and an empty string both hide
            // the top views. For example, "Rose" gives length 4, so top and topName become VISIBLE
            // and topName shows "Rose".
            int flowerAppNameLength = (flowerAppName != null) ? flowerAppName.length() : 0;
            if (flowerBrand != null) {
                flowerBrandPic = flowerBrand.pic;
                flowerBrandTitle = flowerBrand.title;
            }
            // A null reply-picture array counts as 0 pictures. An array of 3 makes allAlbum
            // VISIBLE; an empty array makes it GONE.
            int flowerReplyPicCount = (flowerReplyPicList != null) ? flowerReplyPicList.length : 0;
            boolean flowerAppNameNotEmpty = flowerAppNameLength > 0;
            boolean flowerReplyPicNotEmpty = flowerReplyPicCount > 0;

            // Bits 0x8 to 0x40 record which branch of each condition was taken; they are added
            // only to the local copy, not to mDirtyFlags.
            if (flowerAppNameNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (flowerReplyPicNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // the top badge shows only when an application name is set
            flowerTopVisibility = flowerAppNameNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            // the album link shows only when reply pictures exist
            flowerAlbumVisibility = flowerReplyPicNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0x6 test as the block above, so views are touched only on passes where
        // those values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.allAlbum.setVisibility(flowerAlbumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, flowerBrandTitle);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.brandImg, flowerBrandPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, flowerCountry);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.countryImg, flowerCountryPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fi, flowerSystemLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fiName, flowerSystemRight);
            // Hands the same bean, possibly null, to the included info layout, which binds it
            // during its own pass.
            this.flowerDetailsInclude.setFlowerDetails(flowerDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeScore, flowerScore);
            com.rh.rosehome.model.ImageViewBindingAdapter.setImageUrl(this.images, flowerPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, flowerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEn, flowerTitleEn);
            // top and topName share one visibility value, so they appear and disappear together.
            this.top.setVisibility(flowerTopVisibility);
            this.topName.setVisibility(flowerTopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topName, flowerAppName);
        }
        // Runs the included binding's pending work on every pass, including passes where only bit
        // 0x1 was set and the setters above were skipped.
        executeBindingsOn(flowerDetailsInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
