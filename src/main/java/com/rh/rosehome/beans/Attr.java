/*
 * Selectable filter option that the picker wheel shows by its title; isSelect marks it as chosen
 * within a filter list.
 */
package com.rh.rosehome.beans;

import com.contrarywind.interfaces.IPickerViewData;

//花属性
public class Attr implements IPickerViewData {
    public Integer id;//属性id
    public String pic;
    public String title;//属性
    public int position;
    public boolean isSelect;

    public Attr(Integer id, String title) {
        this.id = id;
        this.title = title;
    }
    public Attr(){}

    @Override
    public String getPickerViewText() {
        return title;
    }
}
