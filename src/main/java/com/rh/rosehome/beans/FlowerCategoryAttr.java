/*
 * Holds a single Attr per filter category, using the same field names as the option lists in
 * FlowerAttr; each field is null until set.
 */
package com.rh.rosehome.beans;

public class FlowerCategoryAttr {
    public Attr brands;
    public Attr surface;
    public Attr method;
    public Attr scene;
    public Attr persistCool;
    public Attr persistHot;
    public Attr persistIllness;
    public Attr flowerRepeat;
    public Attr flowerNumber;
    public Attr grow;
    public Attr flowerCi;
    public Attr flowerSort;
    public Attr leafMake;
    public Attr leafRepeat;
    public Attr leafColor;
    public Attr flowerModel;
    public Attr flowerStructure;
    public Attr flowerType;
    public Attr color;
    public Attr country;
    public Attr system;
    public Attr smell;
    public Attr orders;
}
