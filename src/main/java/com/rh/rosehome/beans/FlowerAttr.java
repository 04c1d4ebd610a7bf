/*
 * Holds one list of Attr options per filter category, plus static helpers that read or clear the
 * isSelect flags on any such list. getSelect and getSelectTXT join the chosen ids or titles with
 * commas, resetSelect clears every flag, and getOrder builds the three sort options from string
 * resources.
 */
package com.rh.rosehome.beans;

import android.content.Context;

import com.rh.rosehome.R;

import java.util.ArrayList;

//用于筛选的属性
public class FlowerAttr {
    /**
     * Each list starts empty rather than null, so the static helpers can loop over any field
     * directly.
     */
    public ArrayList<Attr> brands = new ArrayList<>();
    public ArrayList<Attr> surface = new ArrayList<>();
    public ArrayList<Attr> method = new ArrayList<>();
    public ArrayList<Attr> scene = new ArrayList<>();
    public ArrayList<Attr> persistCool = new ArrayList<>();
    public ArrayList<Attr> persistHot = new ArrayList<>();
    public ArrayList<Attr> persistIllness = new ArrayList<>();
    public ArrayList<Attr> flowerRepeat = new ArrayList<>();
    public ArrayList<Attr> flowerNumber = new ArrayList<>();
    public ArrayList<Attr> grow = new ArrayList<>();
    public ArrayList<Attr> flowerCi = new ArrayList<>();
    public ArrayList<Attr> flowerSort = new ArrayList<>();
    public ArrayList<Attr> leafMake = new ArrayList<>();
    public ArrayList<Attr> leafRepeat = new ArrayList<>();
    public ArrayList<Attr> leafColor = new ArrayList<>();
    public ArrayList<Attr> flowerModel = new ArrayList<>();
    public ArrayList<Attr> flowerStructure = new ArrayList<>();
    public ArrayList<Attr> flowerType = new ArrayList<>();
    public ArrayList<Attr> color = new ArrayList<>();
    public ArrayList<Attr> country = new ArrayList<>();
    public ArrayList<Attr> system = new ArrayList<>();
    public ArrayList<Attr> smell = new ArrayList<>();
    public ArrayList<Attr> orders = new ArrayList<>();

    /**
     * 获取选中的属性值
     */
    public static String getSelect(ArrayList<Attr> attrs) {
        // Builds the text with a trailing comma, then cuts the last character; e.g. selected ids 3
        // and 7 give "3,7", and no selection gives an empty string.
        String str = "";
        for (Attr attr : attrs) {
            if (attr.isSelect) {
                str += attr.id + ",";
            }
        }
        return str.length() > 0 ? str.substring(0, str.length() - 1) : str;
    }

    /**
     * Same joining as getSelect, but it collects titles instead of ids.
     */
    public static String getSelectTXT(ArrayList<Attr> attrs) {
        String str = "";
        for (Attr attr : attrs) {
            if (attr.isSelect) {
                str += attr.title + ",";
            }
        }
        return str.length() > 0 ? str.substring(0, str.length() - 1) : str;
    }

    public static void resetSelect(ArrayList<Attr> attrs) {
        for (Attr attr : attrs) {
            attr.isSelect = false;
        }
    }

    //排序方式
    public ArrayList<Attr> getOrder(Context context) {

        // Returns a new list on each call, with ids 1, 2 and 3 in that order; it reads no field of
        // this object and only needs the Context to resolve the strings.
        ArrayList<Attr> order = new ArrayList<>();
        Attr a1 = new Attr(1, context.getString(R.string.order_type1));
        Attr a2 = new Attr(2, context.getString(R.string.order_type2));
        Attr a3 = new Attr(3, context.getString(R.string.order_type3));

        order.add(a1);
        order.add(a2);
        order.add(a3);
        return order;
    }
}
