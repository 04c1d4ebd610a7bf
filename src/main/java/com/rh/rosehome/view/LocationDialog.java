/*
 * A bottom dialog with two linked NumberPickers for choosing a province and then one of its
 * cities. initData supplies the province list and a map from province id to that province's
 * cities. show() fills both pickers and preselects the first province and its first city. It also
 * refills the city picker whenever the province changes. The caller sets the confirm and cancel
 * listeners before show, then reads the choice through getSelectedProvince and getSelectedCity.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.LocalInfo;
import com.rh.rosehome.databinding.LayoutLocationDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationDialog extends Dialog {
    private View.OnClickListener cancelOnClickListener = null;
    private View.OnClickListener sureOnClickListener = null;
    LayoutLocationDialogBinding binding;
    private LocalInfo selectedProvince;
    private LocalInfo selectedCity;
    List<LocalInfo> provinceList = new ArrayList<>();
    List<LocalInfo> cityList = new ArrayList<>();
    /**
     * Keyed by LocalInfo.id of a province. Every province in provinceList needs an entry here, or
     * the size() checks in show throw.
     */
    HashMap<Integer, List<LocalInfo>> cityMap = new HashMap<>();

    public LocationDialog(@NonNull Context context) {
        super(context);
    }

    protected LocationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCancelOnClickListener(View.OnClickListener onClickListener) {
        this.cancelOnClickListener = onClickListener;
    }

    public void setSureOnClickListener(View.OnClickListener onClickListener) {
        this.sureOnClickListener = onClickListener;
    }

    public LocalInfo getSelectedProvince() {
        return selectedProvince;
    }
    public LocalInfo getSelectedCity() {
        return selectedCity;
    }

    public void initData(List<LocalInfo> provinceList, HashMap<Integer, List<LocalInfo>> cityMap) {
        this.provinceList = provinceList;
        this.cityMap = cityMap;
    }

    @Override
    public void show() {
        boolean wasShowing = isShowing();
        super.show();
        binding = LayoutLocationDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!wasShowing) {
            getWindow().setWindowAnimations(R.style.popwin_anim_style);
        }
        initPicker(binding.province, provinceList);
        // show requires a non-empty provinceList, because index 0 is read here without any check.
        cityList = cityMap.get(provinceList.get(0).id);
        initPicker(binding.city, cityList);
        selectedProvince = provinceList.get(0);
        // A province with no cities gets an empty LocalInfo, so getSelectedCity is not null after
        // show.
        if (cityMap.get(provinceList.get(0).id).size() > 0) {
            selectedCity = cityMap.get(provinceList.get(0).id).get(0);
        }else {
            selectedCity = new LocalInfo();
        }
        // The listeners are read at show time, so setting them after show has no effect until the
        // next show.
        binding.sure.setOnClickListener(sureOnClickListener);
        binding.cancel.setOnClickListener(cancelOnClickListener);
        // newVal is an index into provinceList. The city selection resets to index 0, which
        // matches initPicker resetting the city picker's value to 0.
        binding.province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedProvince = provinceList.get(newVal);
            if (cityMap.get(provinceList.get(newVal).id).size() > 0) {
                selectedCity = cityMap.get(provinceList.get(newVal).id).get(0);
            }else {
                selectedCity = new LocalInfo();
            }
            cityList = cityMap.get(provinceList.get(newVal).id);
            initPicker(binding.city, cityList);
        });
        binding.city.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // newVal indexes whichever cityList the latest province change installed.
            selectedCity = cityList.get(newVal);
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;      //黑暗度
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
    }

    /**
     * Turns each LocalInfo title into a picker label and resets the value to 0 before the range is
     * changed.
     */
    private void initPicker(NumberPicker picker, List<LocalInfo> optionsItems) {
        List<String> pickerDataList = new ArrayList<>();
        for (LocalInfo localInfo : optionsItems) {
            pickerDataList.add(localInfo.title);
        }
        int size = pickerDataList.size();
        String[] values = new String[size];
        pickerDataList.toArray(values);
        picker.setValue(0);
        if (size == 0) {
            // an empty list still needs one blank entry to display
            picker.setMinValue(0);
            // The range is narrowed to 0..0 before the labels are set, so the one-element array
            // exactly covers the range.
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{" "});
        } else {
            // With wrapping off, the wheel stops at the first and last entries instead of cycling.
            picker.setWrapSelectorWheel(false);
            // The old labels are cleared before the max is raised. Otherwise a shorter previous
            // array, for example 2 cities, would be indexed past its end when the range grows to
            // 10.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(size - 1);
            picker.setDisplayedValues(values);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // entries can only be scrolled and not typed.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        }
    }
}
