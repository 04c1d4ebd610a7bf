/*
 * Holds an optional Integer id and a title; the one-argument constructor sets only title and
 * leaves id null.
 */
package com.rh.rosehome.beans;

public class Tag {
    public Integer id;
    public String title;

    public Tag(String title) {
        this.title = title;
    }

    public Tag(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public Tag() {
    }
}
