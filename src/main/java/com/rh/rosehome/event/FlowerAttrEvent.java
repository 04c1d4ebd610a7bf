/*
 * Event that wraps a single FlowerAttr; the no-argument constructor leaves it null until
 * setFlowerAttr is called.
 */
package com.rh.rosehome.event;

import com.rh.rosehome.beans.FlowerAttr;

public class FlowerAttrEvent {

    private FlowerAttr flowerAttr;

    public FlowerAttrEvent(){

    }
    public FlowerAttrEvent(FlowerAttr flowerAttr) {
        this.flowerAttr = flowerAttr;
    }

    public FlowerAttr getFlowerAttr() {
        return flowerAttr;
    }

    public void setFlowerAttr(FlowerAttr flowerAttr) {
        this.flowerAttr = flowerAttr;
    }
}
