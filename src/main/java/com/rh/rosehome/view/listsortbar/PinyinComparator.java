package com.rh.rosehome.view.listsortbar;

import com.rh.rosehome.beans.Slang;

import java.util.Comparator;

/**
 * Orders dictionary entries by the index letter they carry (the pinyin initial of the term):
 * A to Z, with "#" and any other non-letter after Z. Entries with the same letter keep their order.
 */
public class PinyinComparator implements Comparator<Slang> {

    @Override
    public int compare(Slang o1, Slang o2) {
        return compareLetters(o1.letter, o2.letter);
    }

    /**
     * Compares two index strings case-insensitively, putting those that do not start with a letter
     * A-Z last.
     */
    static int compareLetters(String s1, String s2) {
        boolean letter1 = startsWithLetter(s1);
        boolean letter2 = startsWithLetter(s2);
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        if (!letter1) {
            return 0;
        }
        return s1.compareToIgnoreCase(s2);
    }

    private static boolean startsWithLetter(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        char c = Character.toUpperCase(s.charAt(0));
        return c >= 'A' && c <= 'Z';
    }
}
