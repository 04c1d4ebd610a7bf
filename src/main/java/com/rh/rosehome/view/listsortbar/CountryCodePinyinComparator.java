package com.rh.rosehome.view.listsortbar;

import com.rh.rosehome.beans.CountryCode;

import java.util.Comparator;

/**
 * Orders country codes by their English name, which is what the side bar's letters index: A to Z,
 * with names that do not start with a letter last.
 */
public class CountryCodePinyinComparator implements Comparator<CountryCode> {

    @Override
    public int compare(CountryCode o1, CountryCode o2) {
        return PinyinComparator.compareLetters(o1.english_name, o2.english_name);
    }
}
