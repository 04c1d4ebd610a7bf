/*
 * Plain data for one picker choice; the picker wheel shows its title as the item text.
 */
package com.rh.rosehome.beans;

import com.contrarywind.interfaces.IPickerViewData;

//种植场景
public class GrowScene implements IPickerViewData {
    public int id;
    public String title;
    public String pic;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
