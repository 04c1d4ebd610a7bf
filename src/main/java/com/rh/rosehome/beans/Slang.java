/*
 * Holds one text entry with a title, subtitle, links, a letter, a date string and content, plus a
 * list of nested entries.
 */
package com.rh.rosehome.beans;

import java.util.ArrayList;

public class Slang {
    public int id;
    public String title;
    public String subtitle;
    public String url;
    public String letter;
    public String postdate;
    public String content;
    public String url_share;
    /**
     * Entries of this same type nested under this one; null until assigned, so check before
     * iterating.
     */
    public ArrayList<Slang> list;
}
