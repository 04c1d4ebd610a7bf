/*
 * Pairs a boxed Integer id with a point string; the empty constructor leaves both null.
 */
package com.rh.rosehome.beans;

public class SignPoint {
    public Integer id;
    public String point;

    public SignPoint(Integer id, String point) {
        this.id = id;
        this.point = point;
    }

    public SignPoint() {
    }
}
