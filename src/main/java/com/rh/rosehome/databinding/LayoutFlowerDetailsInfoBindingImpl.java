/*
 * Binds one FlowerDetails object, and the Brand it may hold, onto a fixed tree of 96 views. Text
 * fields go into TextViews, two picture strings go to ImageViewBindingAdapter.setImageUrl, and
 * rows, plain Views and some TextViews are shown or set to GONE depending on whether their value,
 * or a group of values, turns into an empty string. The constructor pulls the views out of the
 * array that mapBindings fills and marks everything dirty. setFlowerDetails or setVariable then
 * stores the object, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under a lock and, when bit 0 or bit 1 was set, recomputes and pushes every
 * value in one pass.
 */
package com.rh.rosehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.beans.FlowerDetails;
import com.rh.rosehome.model.ImageViewBindingAdapter;

/**
 * Adds the per-view references and the dirty-bit bookkeeping to LayoutFlowerDetailsInfoBinding,
 * which is where mFlowerDetails is declared. Views are looked up only once, in the constructor, so
 * every later update reaches them only through the final fields below.
 */
public class LayoutFlowerDetailsInfoBindingImpl extends LayoutFlowerDetailsInfoBinding  {

    /**
     * Null tells mapBindings that this layout embeds no included layouts with bindings of their
     * own, so every one of the 96 slots holds a plain view of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is captured only by its id. Every view kept here is found through its
     * binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null for the life of the class and are read only by the mapBindings
        // call in the public constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field name carries the index of its slot in the bindings array, so mboundView1 is slot
     * 1. mboundView1 itself is a TextView that gets no text, only a visibility computed from the
     * first chain of groups and from plant_person.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Plain View fields like this one never get text. executeBindings only switches their
     * visibility, in most cases with the same test as the row beside them; here it is
     * titleRegisterEmpty, the same as mboundView8.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * One of the two ImageViews. It receives countryPicText through
     * ImageViewBindingAdapter.setImageUrl and has no visibility call of its own in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * The other ImageView, fed brandPicText. Like mboundView21, executeBindings never changes its
     * visibility directly.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * mboundView36, mboundView60, mboundView69, mboundView81 and mboundView87 are TextViews that,
     * like mboundView1, receive only a visibility driven by a group test and never any text.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.view.View mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.view.View mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.view.View mboundView48;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.view.View mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.view.View mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.view.View mboundView57;
    @NonNull
    private final android.widget.LinearLayout mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.LinearLayout mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.view.View mboundView63;
    @NonNull
    private final android.widget.LinearLayout mboundView64;
    @NonNull
    private final android.widget.TextView mboundView65;
    @NonNull
    private final android.view.View mboundView66;
    @NonNull
    private final android.widget.LinearLayout mboundView67;
    @NonNull
    private final android.widget.TextView mboundView68;
    @NonNull
    private final android.widget.TextView mboundView69;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView70;
    @NonNull
    private final android.widget.TextView mboundView71;
    @NonNull
    private final android.view.View mboundView72;
    @NonNull
    private final android.widget.LinearLayout mboundView73;
    @NonNull
    private final android.widget.TextView mboundView74;
    @NonNull
    private final android.view.View mboundView75;
    @NonNull
    private final android.widget.LinearLayout mboundView76;
    @NonNull
    private final android.widget.TextView mboundView77;
    @NonNull
    private final android.view.View mboundView78;
    @NonNull
    private final android.widget.LinearLayout mboundView79;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView80;
    @NonNull
    private final android.widget.TextView mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView82;
    @NonNull
    private final android.widget.TextView mboundView83;
    @NonNull
    private final android.view.View mboundView84;
    @NonNull
    private final android.widget.LinearLayout mboundView85;
    @NonNull
    private final android.widget.TextView mboundView86;
    @NonNull
    private final android.widget.TextView mboundView87;
    @NonNull
    private final android.widget.LinearLayout mboundView88;
    @NonNull
    private final android.widget.TextView mboundView89;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.view.View mboundView90;
    @NonNull
    private final android.widget.LinearLayout mboundView91;
    @NonNull
    private final android.widget.TextView mboundView92;
    @NonNull
    private final android.view.View mboundView93;
    @NonNull
    private final android.widget.LinearLayout mboundView94;
    @NonNull
    private final android.widget.TextView mboundView95;

    /**
     * mapBindings walks the inflated tree under root and returns an Object array of 96 slots
     * indexed by each view's binding tag. The private constructor reads slots 0 through 95, so the
     * count passed here must be at least the highest index plus one, or that constructor fails
     * with ArrayIndexOutOfBoundsException.
     */
    public LayoutFlowerDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Takes every view out of the bindings array. A null slot passes the cast but throws
     * NullPointerException at its setTag call. A slot holding the wrong type throws
     * ClassCastException, so each cast must match the layout.
     */
    private LayoutFlowerDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. During this super call the dirty-flag fields still
        // hold the Java default of 0; they get their all-ones initial values only after it
        // returns.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker that mapBindings used to find this view, so the view's tag holds
        // nothing afterwards. The same step follows the cast for every slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Plain View slots are cast to android.view.View, so any view type in the layout fits
        // them. LinearLayout, TextView and ImageView slots need that exact type or a subclass.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.view.View) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.view.View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.view.View) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.view.View) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.LinearLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.LinearLayout) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.view.View) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.LinearLayout) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.view.View) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.LinearLayout) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.LinearLayout) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.view.View) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (android.widget.LinearLayout) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.view.View) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.LinearLayout) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (android.widget.TextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.view.View) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.LinearLayout) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.TextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.LinearLayout) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.TextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.view.View) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (android.widget.LinearLayout) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (android.widget.TextView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (android.widget.TextView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (android.widget.LinearLayout) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (android.widget.TextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView90 = (android.view.View) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (android.widget.LinearLayout) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (android.widget.TextView) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView93 = (android.view.View) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView94 = (android.widget.LinearLayout) bindings[94];
        this.mboundView94.setTag(null);
        this.mboundView95 = (android.widget.TextView) bindings[95];
        this.mboundView95.setTag(null);
        // Stores this binding on the root view's tag, so the data binding library can later return
        // this same instance for root instead of building a new one.
        setRootTag(root);
        // Called last, after every final view field is assigned, so a rebind is never requested
        // while a field is still unset. It replaces the all-ones initial dirty words with the
        // single invalidate-all bit.
        invalidateAll();
    }

    /**
     * Marks the whole layout for a full rebind. Bit 1 (0x2) is the invalidate-all flag, and
     * executeBindings treats it like a change of flowerDetails because its 0x3 mask covers both
     * bits.
     */
    @Override
    public void invalidateAll() {
        // Synchronizes on this, the same monitor used by setFlowerDetails, hasPendingBindings and
        // executeBindings, so the three words are read and written together.
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because 0x2 alone makes executeBindings redo every view.
                mDirtyFlags = 0x2L;
                // Apart from their all-ones initial value, the two extra words are only ever set
                // to zero in this class. Clearing them here means that, after construction,
                // hasPendingBindings depends on mDirtyFlags alone.
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // The flags are written before the rebind is requested, so the executeBindings pass that
        // requestRebind schedules sees them.
        requestRebind();
    }

    /**
     * Reports true while any dirty word is non-zero, checked under the same lock executeBindings
     * uses to clear them. Right after construction it is true because invalidateAll left 0x2.
     * After an executeBindings pass it is false until the next setter or invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id. Id 11 is routed to setFlowerDetails
     * and reported as handled; any other id is ignored, so setVariable(3, x) changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of flowerDetails
        if (11 == variableId) {
            // The cast throws ClassCastException when variable is not a FlowerDetails. A null
            // passes the cast and clears the bound object.
            setFlowerDetails((FlowerDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new object, or null, and flags bit 0. No view changes here; views update only
     * when the scheduled executeBindings runs, so several calls in a row collapse into one pass
     * that shows the last object.
     */
    @Override
    public void setFlowerDetails(@Nullable FlowerDetails FlowerDetails) {
        // Written before the flag is set, so a pass that sees bit 0 reads this object or a newer
        // one. The field itself is assigned outside the lock.
        this.mFlowerDetails = FlowerDetails;
        synchronized(this) {
            // An OR here keeps a pending 0x2 from invalidateAll, so setting the object right after
            // construction still leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable id 11 changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(11);
        // Asks the base class to schedule a pass. This runs on every call, even when the same
        // object is set again.
        super.requestRebind();
    }

    /**
     * Always false: with zero observed fields passed to the base constructor, no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one full rebind. It snapshots and clears the dirty words, copies each FlowerDetails
     * field into a local, turns every value into display text, derives per-field and per-group
     * emptiness flags, then applies text and visibility to the views. There is no per-field dirty
     * bit, so each pass rewrites every view it touches, and when neither bit 0 nor bit 1 is set
     * nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a setter that runs during the rest of this
        // method sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0x0L;
            mDirtyFlags_2 = 0x0L;
        }
        // Read once into a local so the whole pass works on one object, even if setFlowerDetails
        // replaces the field meanwhile.
        FlowerDetails flowerDetails = mFlowerDetails;

        // 0x3 covers bit 0 (flowerDetails set) and bit 1 (invalidate all). A snapshot of 0x2 after
        // construction enters this block, while 0x0 skips it and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // All locals start as null so that a null flowerDetails or a null brand goes through
            // the same text and visibility code as a filled one.
            java.lang.String flowerDetailsFlowerNum = null;
            java.lang.String flowerDetailsLeafRepeat = null;
            java.lang.String flowerDetailsSystem = null;
            java.lang.String flowerDetailsFlowerSort = null;
            java.lang.String flowerDetailsPlantPerson = null;
            java.lang.String flowerDetailsTitleOther = null;
            java.lang.String flowerDetailsColor = null;
            java.lang.String flowerDetailsFlowerPeriod = null;
            java.lang.String flowerDetailsMethod = null;
            Brand flowerDetailsBrand = null;
            java.lang.String flowerDetailsFlowerType = null;
            java.lang.String flowerDetailsFlowerCI = null;
            java.lang.String flowerDetailsLeafMake = null;
            java.lang.String flowerDetailsTitle = null;
            java.lang.String flowerDetailsCountryPic = null;
            java.lang.String flowerDetailsSmell = null;
            java.lang.String flowerDetailsLeafColor = null;
            java.lang.String flowerDetailsFlowerStructure = null;
            java.lang.String flowerDetailsLeatHeight = null;
            java.lang.String flowerDetailsPowerSn = null;
            Integer flowerDetailsYear = null;
            java.lang.String flowerDetailsScene = null;
            java.lang.String flowerDetailsSurface = null;
            java.lang.String flowerDetailsCountry = null;
            java.lang.String flowerDetailsLeatWidth = null;
            java.lang.String flowerDetailsTitleRegister = null;
            java.lang.String flowerDetailsFlowerModel = null;
            java.lang.String flowerDetailsTitleEn = null;
            java.lang.String flowerDetailsFlowerHeight = null;
            java.lang.String flowerDetailsFlowerRepeat = null;
            java.lang.String flowerDetailsFlowerSize = null;
            java.lang.String flowerDetailsPersonally = null;
            java.lang.String flowerDetailsBrandTitle = null;
            java.lang.String flowerDetailsBrandPic = null;

            // With a null flowerDetails, every local including brand stays null. The null handling
            // below then deals with them instead of a failure happening here.
            if (flowerDetails != null) {
                flowerDetailsFlowerNum = flowerDetails.flower_num;
                flowerDetailsLeafRepeat = flowerDetails.leaf_repeat;
                flowerDetailsSystem = flowerDetails.system;
                flowerDetailsFlowerSort = flowerDetails.flower_sort;
                flowerDetailsPlantPerson = flowerDetails.plant_person;
                flowerDetailsTitleOther = flowerDetails.title_other;
                flowerDetailsColor = flowerDetails.color;
                flowerDetailsFlowerPeriod = flowerDetails.flower_period;
                flowerDetailsMethod = flowerDetails.method;
                flowerDetailsBrand = flowerDetails.brand;
                flowerDetailsFlowerType = flowerDetails.flower_type;
                flowerDetailsFlowerCI = flowerDetails.flower_ci;
                flowerDetailsLeafMake = flowerDetails.leaf_make;
                flowerDetailsTitle = flowerDetails.title;
                flowerDetailsCountryPic = flowerDetails.country_pic;
                flowerDetailsSmell = flowerDetails.smell;
                flowerDetailsLeafColor = flowerDetails.leaf_color;
                flowerDetailsFlowerStructure = flowerDetails.flower_structure;
                flowerDetailsLeatHeight = flowerDetails.leat_height;
                flowerDetailsPowerSn = flowerDetails.power_sn;
                flowerDetailsYear = flowerDetails.year;
                flowerDetailsScene = flowerDetails.scene;
                flowerDetailsSurface = flowerDetails.surface;
                flowerDetailsCountry = flowerDetails.country;
                flowerDetailsLeatWidth = flowerDetails.leat_width;
                flowerDetailsTitleRegister = flowerDetails.title_register;
                flowerDetailsFlowerModel = flowerDetails.flower_model;
                flowerDetailsTitleEn = flowerDetails.title_en;
                flowerDetailsFlowerHeight = flowerDetails.flower_height;
                flowerDetailsFlowerRepeat = flowerDetails.flower_repeat;
                flowerDetailsFlowerSize = flowerDetails.flower_size;
                flowerDetailsPersonally = flowerDetails.personally;
            }
            // Brand is a nested object, so title and pic are read only when it exists. A
            // FlowerDetails without a brand leaves both locals null instead of throwing
            // NullPointerException.
            if (flowerDetailsBrand != null) {
                flowerDetailsBrandTitle = flowerDetailsBrand.title;
                flowerDetailsBrandPic = flowerDetailsBrand.pic;
            }

            // String.valueOf shows a missing value as "null", so only an empty value hides its row
            java.lang.String flowerNumText = java.lang.String.valueOf(flowerDetailsFlowerNum);
            java.lang.String leafRepeatText = java.lang.String.valueOf(flowerDetailsLeafRepeat);
            java.lang.String systemText = java.lang.String.valueOf(flowerDetailsSystem);
            java.lang.String flowerSortText = java.lang.String.valueOf(flowerDetailsFlowerSort);
            java.lang.String plantPersonText = java.lang.String.valueOf(flowerDetailsPlantPerson);
            java.lang.String titleOtherText = java.lang.String.valueOf(flowerDetailsTitleOther);
            java.lang.String colorText = java.lang.String.valueOf(flowerDetailsColor);
            java.lang.String flowerPeriodText = java.lang.String.valueOf(flowerDetailsFlowerPeriod);
            java.lang.String methodText = java.lang.String.valueOf(flowerDetailsMethod);
            java.lang.String flowerTypeText = java.lang.String.valueOf(flowerDetailsFlowerType);
            java.lang.String flowerCIText = java.lang.String.valueOf(flowerDetailsFlowerCI);
            java.lang.String leafMakeText = java.lang.String.valueOf(flowerDetailsLeafMake);
            java.lang.String titleText = java.lang.String.valueOf(flowerDetailsTitle);
            java.lang.String countryPicText = java.lang.String.valueOf(flowerDetailsCountryPic);
            java.lang.String smellText = java.lang.String.valueOf(flowerDetailsSmell);
            java.lang.String leafColorText = java.lang.String.valueOf(flowerDetailsLeafColor);
            java.lang.String flowerStructureText = java.lang.String.valueOf(flowerDetailsFlowerStructure);
            java.lang.String leatHeightText = java.lang.String.valueOf(flowerDetailsLeatHeight);
            java.lang.String powerSnText = java.lang.String.valueOf(flowerDetailsPowerSn);
            // year is an Integer, and safeUnbox turns null into 0. yearText therefore always has
            // at least one digit (null gives "0", 12 gives "12"), so yearEmpty below is never
            // true.
            java.lang.String yearText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(flowerDetailsYear));
            java.lang.String sceneText = java.lang.String.valueOf(flowerDetailsScene);
            java.lang.String surfaceText = java.lang.String.valueOf(flowerDetailsSurface);
            java.lang.String countryText = java.lang.String.valueOf(flowerDetailsCountry);
            java.lang.String leatWidthText = java.lang.String.valueOf(flowerDetailsLeatWidth);
            java.lang.String titleRegisterText = java.lang.String.valueOf(flowerDetailsTitleRegister);
            java.lang.String flowerModelText = java.lang.String.valueOf(flowerDetailsFlowerModel);
            java.lang.String titleEnText = java.lang.String.valueOf(flowerDetailsTitleEn);
            java.lang.String flowerHeightText = java.lang.String.valueOf(flowerDetailsFlowerHeight);
            java.lang.String flowerRepeatText = java.lang.String.valueOf(flowerDetailsFlowerRepeat);
            java.lang.String flowerSizeText = java.lang.String.valueOf(flowerDetailsFlowerSize);
            java.lang.String personallyText = java.lang.String.valueOf(flowerDetailsPersonally);
            java.lang.String brandTitleText = java.lang.String.valueOf(flowerDetailsBrandTitle);
            java.lang.String brandPicText = java.lang.String.valueOf(flowerDetailsBrandPic);

            // Emptiness is tested on the converted text, not the raw field, so only a field
            // holding the zero-length string counts as empty. countryPicText and brandPicText are
            // not tested because their ImageViews get no visibility call.
            boolean flowerNumEmpty = flowerNumText.isEmpty();
            boolean leafRepeatEmpty = leafRepeatText.isEmpty();
            boolean systemEmpty = systemText.isEmpty();
            boolean flowerSortEmpty = flowerSortText.isEmpty();
            boolean plantPersonEmpty = plantPersonText.isEmpty();
            boolean titleOtherEmpty = titleOtherText.isEmpty();
            boolean colorEmpty = colorText.isEmpty();
            boolean flowerPeriodEmpty = flowerPeriodText.isEmpty();
            boolean methodEmpty = methodText.isEmpty();
            boolean flowerTypeEmpty = flowerTypeText.isEmpty();
            boolean flowerCIEmpty = flowerCIText.isEmpty();
            boolean leafMakeEmpty = leafMakeText.isEmpty();
            boolean titleEmpty = titleText.isEmpty();
            boolean smellEmpty = smellText.isEmpty();
            boolean leafColorEmpty = leafColorText.isEmpty();
            boolean flowerStructureEmpty = flowerStructureText.isEmpty();
            boolean leatHeightEmpty = leatHeightText.isEmpty();
            boolean powerSnEmpty = powerSnText.isEmpty();
            boolean yearEmpty = yearText.isEmpty();
            boolean sceneEmpty = sceneText.isEmpty();
            boolean surfaceEmpty = surfaceText.isEmpty();
            boolean countryEmpty = countryText.isEmpty();
            boolean leatWidthEmpty = leatWidthText.isEmpty();
            boolean titleRegisterEmpty = titleRegisterText.isEmpty();
            boolean flowerModelEmpty = flowerModelText.isEmpty();
            boolean titleEnEmpty = titleEnText.isEmpty();
            boolean flowerHeightEmpty = flowerHeightText.isEmpty();
            boolean flowerRepeatEmpty = flowerRepeatText.isEmpty();
            boolean flowerSizeEmpty = flowerSizeText.isEmpty();
            boolean personallyEmpty = personallyText.isEmpty();
            boolean brandTitleEmpty = brandTitleText.isEmpty();

            // flower_number is only looked at when flower_type is empty
            boolean flowerNumberEmpty = false;
            if (flowerTypeEmpty) {
                // flowerDetails is null-checked again because this block also runs for a null
                // object, and that null becomes text the same way as the fields above. Skipping
                // this read when flower_type has text changes no result, because repeatGroupEmpty,
                // its only user, already requires flowerTypeEmpty.
                java.lang.String flowerNumberText = java.lang.String.valueOf(flowerDetails != null ? flowerDetails.flower_number : null);
                flowerNumberEmpty = flowerNumberText.isEmpty();
            }

            // chained groups: a row is hidden only when all values of its group are empty
            boolean titlesEmpty = titleEmpty && titleEnEmpty && titleOtherEmpty;
            // Each step adds one field to the previous group, so personallyGroupEmpty is true only
            // when title, title_en, title_other, year, country, brand title, system and personally
            // are all empty. Because yearEmpty is never true, every link from yearGroupEmpty
            // onward stays false.
            boolean yearGroupEmpty = titlesEmpty && yearEmpty;
            boolean countryGroupEmpty = yearGroupEmpty && countryEmpty;
            boolean brandGroupEmpty = countryGroupEmpty && brandTitleEmpty;
            boolean systemGroupEmpty = brandGroupEmpty && systemEmpty;
            boolean personallyGroupEmpty = systemGroupEmpty && personallyEmpty;

            // Second chain, feeding mboundView36. color, smell, flower_type, flower_structure,
            // flower_num, flower_model, flower_size and flower_height must all be empty for
            // heightGroupEmpty. If everything is empty except flower_model, modelGroupEmpty is
            // false, so sizeGroupEmpty and heightGroupEmpty are false too and mboundView36 stays
            // visible.
            boolean colorSmellTypeEmpty = colorEmpty && smellEmpty && flowerTypeEmpty;
            boolean structureGroupEmpty = colorSmellTypeEmpty && flowerStructureEmpty;
            boolean flowerNumGroupEmpty = structureGroupEmpty && flowerNumEmpty;
            boolean modelGroupEmpty = flowerNumGroupEmpty && flowerModelEmpty;
            boolean sizeGroupEmpty = modelGroupEmpty && flowerSizeEmpty;
            boolean heightGroupEmpty = sizeGroupEmpty && flowerHeightEmpty;

            // Feeds mboundView81 through periodGroupEmpty: flower_type, flower_number,
            // flower_repeat and flower_period must all be empty. flower_type appears here as well
            // as in the chain above.
            boolean repeatGroupEmpty = flowerTypeEmpty && flowerNumberEmpty && flowerRepeatEmpty;
            boolean periodGroupEmpty = repeatGroupEmpty && flowerPeriodEmpty;

            // Three independent groups. The leaf fields feed mboundView60; leat_height,
            // leat_width, flower_sort and flower_ci feed mboundView69 through ciGroupEmpty; scene,
            // method and surface feed mboundView87.
            boolean leafGroupEmpty = leafRepeatEmpty && leafColorEmpty && leafMakeEmpty;
            boolean sortGroupEmpty = leatHeightEmpty && leatWidthEmpty && flowerSortEmpty;
            boolean ciGroupEmpty = sortGroupEmpty && flowerCIEmpty;
            boolean surfaceGroupEmpty = sceneEmpty && methodEmpty && surfaceEmpty;

            // grow is only looked at when the whole leaf size / sort / ci group is empty
            boolean growEmpty = false;
            if (ciGroupEmpty) {
                // Read lazily, like flower_number. growEmpty matters only inside ciGroupEmpty &&
                // growEmpty for mboundView69, so leaving it false when that group has text gives
                // the same visibility.
                java.lang.String growText = java.lang.String.valueOf(flowerDetails != null ? flowerDetails.grow : null);
                growEmpty = growText.isEmpty();
            }

            // Views are updated in slot-name order, not layout order. The order does not matter,
            // because each call depends only on values already computed. mboundView1 is hidden
            // only when both the first chain and plant_person are empty.
            this.mboundView1.setVisibility((personallyGroupEmpty && plantPersonEmpty) ? (View.GONE) : (View.VISIBLE));
            // Rows follow one pattern: a LinearLayout and the plain View after it share one
            // emptiness test, and the TextView inside gets the text. For example, an empty
            // title_register hides mboundView8 and mboundView10, and mboundView9's text is still
            // set to the empty string.
            this.mboundView10.setVisibility((titleRegisterEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView11.setVisibility((titleOtherEmpty) ? (View.GONE) : (View.VISIBLE));
            // Text is set whatever the visibility, so a row that later becomes visible already
            // holds the current value.
            TextViewBindingAdapter.setText(this.mboundView12, titleOtherText);
            this.mboundView13.setVisibility((titleOtherEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView14.setVisibility((systemEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView15, systemText);
            this.mboundView16.setVisibility((systemEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView17.setVisibility((yearEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView18, yearText);
            this.mboundView19.setVisibility((yearEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView2.setVisibility((titleEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView20.setVisibility((countryEmpty) ? (View.GONE) : (View.VISIBLE));
            // Called whatever visibility the row gets. Without a country_pic the argument is the
            // text form of null, and how that is handled is up to ImageViewBindingAdapter.
            ImageViewBindingAdapter.setImageUrl(this.mboundView21, countryPicText);
            TextViewBindingAdapter.setText(this.mboundView22, countryText);
            this.mboundView23.setVisibility((countryEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView24.setVisibility((brandTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            ImageViewBindingAdapter.setImageUrl(this.mboundView25, brandPicText);
            TextViewBindingAdapter.setText(this.mboundView26, brandTitleText);
            this.mboundView27.setVisibility((brandTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView28.setVisibility((plantPersonEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView29, plantPersonText);
            TextViewBindingAdapter.setText(this.mboundView3, titleText);
            this.mboundView30.setVisibility((plantPersonEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView31.setVisibility((powerSnEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView32, powerSnText);
            // A plain View between two values uses OR here: it shows only when both powerSn and
            // personally are non-empty. powerSn "A" with an empty personally hides it while
            // mboundView31 stays visible.
            this.mboundView33.setVisibility((powerSnEmpty || personallyEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView34.setVisibility((personallyEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView35, personallyText);
            // mboundView36 is hidden only when the whole second chain is empty, so a single
            // non-empty flower_size keeps it visible.
            this.mboundView36.setVisibility((heightGroupEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView37.setVisibility((colorEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView38, colorText);
            this.mboundView39.setVisibility((colorEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView4.setVisibility((titleEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView40.setVisibility((smellEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView41, smellText);
            this.mboundView42.setVisibility((smellEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView43.setVisibility((flowerTypeEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView44, flowerTypeText);
            this.mboundView45.setVisibility((flowerTypeEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView46.setVisibility((flowerStructureEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView47, flowerStructureText);
            this.mboundView48.setVisibility((flowerStructureEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView49.setVisibility((flowerNumEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView5.setVisibility((titleEnEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView50, flowerNumText);
            this.mboundView51.setVisibility((flowerNumEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView52.setVisibility((flowerModelEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView53, flowerModelText);
            this.mboundView54.setVisibility((flowerModelEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView55.setVisibility((flowerSizeEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView56, flowerSizeText);
            // Same OR pattern between flower_size and flower_height. mboundView66, mboundView78,
            // mboundView84 and mboundView93 do the same with leaf_color/leaf_make,
            // flower_ci/flower_sort, flower_repeat/flower_period and method/surface.
            this.mboundView57.setVisibility((flowerSizeEmpty || flowerHeightEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView58.setVisibility((flowerHeightEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView59, flowerHeightText);
            TextViewBindingAdapter.setText(this.mboundView6, titleEnText);
            // mboundView60 is hidden only when leaf_repeat, leaf_color and leaf_make are all
            // empty.
            this.mboundView60.setVisibility((leafGroupEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView61.setVisibility((leafRepeatEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView62, leafRepeatText);
            this.mboundView63.setVisibility((leafRepeatEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView64.setVisibility((leafColorEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView65, leafColorText);
            this.mboundView66.setVisibility((leafColorEmpty || leafMakeEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView67.setVisibility((leafMakeEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView68, leafMakeText);
            // mboundView69 needs both ciGroupEmpty and growEmpty to hide, so a non-empty grow
            // keeps it visible even when leat_height, leat_width, flower_sort and flower_ci are
            // all empty.
            this.mboundView69.setVisibility((ciGroupEmpty && growEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView7.setVisibility((titleEnEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView70.setVisibility((leatHeightEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView71, leatHeightText);
            this.mboundView72.setVisibility((leatWidthEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView73.setVisibility((leatWidthEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView74, leatWidthText);
            this.mboundView75.setVisibility((flowerSortEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView76.setVisibility((flowerSortEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView77, flowerSortText);
            this.mboundView78.setVisibility((flowerCIEmpty || flowerSortEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView79.setVisibility((flowerCIEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView8.setVisibility((titleRegisterEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView80, flowerCIText);
            // mboundView81 shows when any of flower_type, flower_number, flower_repeat or
            // flower_period has text.
            this.mboundView81.setVisibility((periodGroupEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView82.setVisibility((flowerRepeatEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView83, flowerRepeatText);
            this.mboundView84.setVisibility((flowerRepeatEmpty || flowerPeriodEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView85.setVisibility((flowerPeriodEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView86, flowerPeriodText);
            // mboundView87 shows when any of scene, method or surface has text.
            this.mboundView87.setVisibility((surfaceGroupEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView88.setVisibility((sceneEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView89, sceneText);
            TextViewBindingAdapter.setText(this.mboundView9, titleRegisterText);
            this.mboundView90.setVisibility((sceneEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView91.setVisibility((methodEmpty) ? (View.GONE) : (View.VISIBLE));
            TextViewBindingAdapter.setText(this.mboundView92, methodText);
            this.mboundView93.setVisibility((methodEmpty || surfaceEmpty) ? (View.GONE) : (View.VISIBLE));
            this.mboundView94.setVisibility((surfaceEmpty) ? (View.GONE) : (View.VISIBLE));
            // mboundView95 is slot 95, the highest index, which matches the 96 slots requested
            // from mapBindings.
            TextViewBindingAdapter.setText(this.mboundView95, surfaceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The extra dirty words start as all ones like mDirtyFlags, but every method here writes them
     * only with zero. hasPendingBindings still checks them, so they count as pending only until
     * the constructor's invalidateAll clears them.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    private  long mDirtyFlags_2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flowerDetails
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
