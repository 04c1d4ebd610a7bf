/*
 * Brand record whose brand list holds sub-brands; setLetter copies this brand's letter to each
 * direct child only, and does nothing when the list is null or empty.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;

//品牌
public class Brand {
    public Integer id;
    public String brief;
    public String pic;
    public String title;
    public String letter;//首字母
    public ArrayList<Brand> brand;
    public boolean isSelect;

    //把首字母传给子品牌
    public void setLetter() {
        if (brand != null && brand.size() > 0) {
            for (Brand child : brand) {
                child.letter = this.letter;
            }
        }
    }

}
