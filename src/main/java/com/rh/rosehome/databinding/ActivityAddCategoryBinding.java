/*
 * Typed binding for the activity_add_category layout: it holds final references to the form's
 * views, namely an ImageView, twenty-one TextViews named txt1 to txt21, TextView and EditText
 * fields for the flower entries, a save Button and a nested LayoutTitleBinding for the included
 * title layout. Only the concrete subclass creates it, passing each view into the protected
 * constructor, after which the references never change. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with the activity_add_category layout id, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

public abstract class ActivityAddCategoryBinding extends ViewDataBinding {

    /**
     * flowerAgain through flowerType in this group are plain TextViews, not EditTexts, so by
     * default the user cannot type into them and their text has to be set from code.
     */
    @NonNull
    public final TextView flowerAgain;

    @NonNull
    public final TextView flowerAmount;

    @NonNull
    public final TextView flowerBrand;

    @NonNull
    public final TextView flowerColor;

    @NonNull
    public final TextView flowerGrowing;

    @NonNull
    public final TextView flowerLeafColor;

    @NonNull
    public final TextView flowerLeafNum;

    @NonNull
    public final TextView flowerSmell;

    @NonNull
    public final TextView flowerStructure;

    @NonNull
    public final TextView flowerSys;

    @NonNull
    public final TextView flowerTexture;

    @NonNull
    public final TextView flowerType;

    /**
     * A binding, not a View: reach its views through layoutTitle.getRoot() or its own fields. The
     * subclass sets its title and forwards invalidation, pending checks and the lifecycle owner to
     * it.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    /**
     * The only Button in this binding.
     */
    @NonNull
    public final Button save;

    /**
     * txt1 to txt21 are declared in string order, so txt10 to txt19 come before txt2; follow the
     * numeric sequence when matching them to the slots in the subclass.
     */
    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt10;

    @NonNull
    public final TextView txt11;

    @NonNull
    public final TextView txt12;

    @NonNull
    public final TextView txt13;

    @NonNull
    public final TextView txt14;

    @NonNull
    public final TextView txt15;

    @NonNull
    public final TextView txt16;

    @NonNull
    public final TextView txt17;

    @NonNull
    public final TextView txt18;

    @NonNull
    public final TextView txt19;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt20;

    @NonNull
    public final TextView txt21;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txt4;

    @NonNull
    public final TextView txt5;

    @NonNull
    public final TextView txt6;

    @NonNull
    public final TextView txt7;

    @NonNull
    public final TextView txt8;

    @NonNull
    public final TextView txt9;

    /**
     * EditText inputs that accept typed text are chineseName, flowerBreedPeople,
     * flowerNatureHeight, flowerNatureWidth, flowerNum, flowerSinglePhase, flowerSize and
     * foreignName; flowerBreedCountry among them is a TextView.
     */
    @NonNull
    public final EditText chineseName;

    @NonNull
    public final TextView flowerBreedCountry;

    @NonNull
    public final EditText flowerBreedPeople;

    @NonNull
    public final EditText flowerNatureHeight;

    @NonNull
    public final EditText flowerNatureWidth;

    @NonNull
    public final EditText flowerNum;

    @NonNull
    public final EditText flowerSinglePhase;

    @NonNull
    public final EditText flowerSize;

    @NonNull
    public final EditText foreignName;

    /**
     * The only ImageView in the form.
     */
    @NonNull
    public final ImageView img;

    /**
     * Parameters come in alphabetical order, which differs from the field order above, and the
     * subclass passes its bindings entries in exactly this order. Many arguments share a type, so
     * swapping two TextViews still compiles but wires a field to the wrong view; a new view has to
     * be added to the parameter list, the assignments and the subclass call together.
     */
    protected ActivityAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText chineseName, TextView flowerAgain, TextView flowerAmount, TextView flowerBrand,
        TextView flowerBreedCountry, EditText flowerBreedPeople, TextView flowerColor,
        TextView flowerGrowing, TextView flowerLeafColor, TextView flowerLeafNum,
        EditText flowerNatureHeight, EditText flowerNatureWidth, EditText flowerNum,
        EditText flowerSinglePhase, EditText flowerSize, TextView flowerSmell,
        TextView flowerStructure, TextView flowerSys, TextView flowerTexture, TextView flowerType,
        EditText foreignName, ImageView img, LayoutTitleBinding layoutTitle, Button save,
        TextView txt1, TextView txt10, TextView txt11, TextView txt12, TextView txt13,
        TextView txt14, TextView txt15, TextView txt16, TextView txt17, TextView txt18,
        TextView txt19, TextView txt2, TextView txt20, TextView txt21, TextView txt3, TextView txt4,
        TextView txt5, TextView txt6, TextView txt7, TextView txt8, TextView txt9
    ) {
        // The subclass passes 1 here, the single observable slot it uses for layoutTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.chineseName = chineseName;
        this.flowerAgain = flowerAgain;
        this.flowerAmount = flowerAmount;
        this.flowerBrand = flowerBrand;
        this.flowerBreedCountry = flowerBreedCountry;
        this.flowerBreedPeople = flowerBreedPeople;
        this.flowerColor = flowerColor;
        this.flowerGrowing = flowerGrowing;
        this.flowerLeafColor = flowerLeafColor;
        this.flowerLeafNum = flowerLeafNum;
        this.flowerNatureHeight = flowerNatureHeight;
        this.flowerNatureWidth = flowerNatureWidth;
        this.flowerNum = flowerNum;
        this.flowerSinglePhase = flowerSinglePhase;
        this.flowerSize = flowerSize;
        this.flowerSmell = flowerSmell;
        this.flowerStructure = flowerStructure;
        this.flowerSys = flowerSys;
        this.flowerTexture = flowerTexture;
        this.flowerType = flowerType;
        this.foreignName = foreignName;
        this.img = img;
        this.layoutTitle = layoutTitle;
        this.save = save;
        this.txt1 = txt1;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt12 = txt12;
        this.txt13 = txt13;
        this.txt14 = txt14;
        this.txt15 = txt15;
        this.txt16 = txt16;
        this.txt17 = txt17;
        this.txt18 = txt18;
        this.txt19 = txt19;
        this.txt2 = txt2;
        this.txt20 = txt20;
        this.txt21 = txt21;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
    }

    @NonNull
    public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root carries no container layout parameters.
        return ViewDataBinding.<ActivityAddCategoryBinding>inflateInternal(inflater, R.layout.activity_add_category, null, false, component);
    }

    /**
     * Binds to a view inflated elsewhere from activity_add_category.
     */
    public static ActivityAddCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddCategoryBinding)bind(component, view, R.layout.activity_add_category);
    }
}
