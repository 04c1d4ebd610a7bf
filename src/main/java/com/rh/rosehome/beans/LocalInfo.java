/*
 * Province, city or district entry that the picker shows by its title; parent_id and level place
 * it in the region hierarchy.
 */
package com.rh.rosehome.beans;

import com.contrarywind.interfaces.IPickerViewData;

//省市区
public class LocalInfo implements IPickerViewData {
    public Integer id;//资源序列号
    public String title;
    public String code;//邮政编码
    public Integer parent_id;
    public String zone;//电话区号
    public String city_code;//城市代码
    public String center;//城市中心
    public Integer level;//级别
    public Integer sort_order;
    @Override
    public String getPickerViewText() {
        return  title;
    }
}
