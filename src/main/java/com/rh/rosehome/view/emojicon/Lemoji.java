/*
 * Holds shared, ordered lookup tables that map bracketed emoji tokens such as "[e101]" to drawable
 * resource ids, filled once by a static initializer when the class is first used. Adapters read
 * entries by position, so the insertion order written here is the order the items appear in.
 * allInteger is built from the two complete tables, and fastInteger repeats a few findInteger
 * entries.
 */
package com.rh.rosehome.view.emojicon;

import com.rh.rosehome.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class Lemoji {
    /**
     * LinkedHashMap keeps insertion order, which position-based lookups depend on; the fields are
     * public, static and mutable, so a change made anywhere is seen by every reader.
     */
    public static Map<String, Integer> findInteger = new LinkedHashMap<>();
    public static Map<String, Integer> plantInteger = new LinkedHashMap<>();
    public static Map<String, Integer> allInteger = new LinkedHashMap<>();

    /**
     * Six-entry subset of findInteger, where each key maps to the same drawable id as it does in
     * findInteger.
     */
    public static Map<String, Integer> fastInteger = new LinkedHashMap<>();

    static {
        findInteger.put("[e101]", R.drawable.e101);
        findInteger.put("[e102]", R.drawable.e102);
        findInteger.put("[e103]", R.drawable.e103);
        findInteger.put("[e104]", R.drawable.e104);
        findInteger.put("[e105]", R.drawable.e105);
        findInteger.put("[e106]", R.drawable.e106);
        findInteger.put("[e107]", R.drawable.e107);
        findInteger.put("[e108]", R.drawable.e108);
        findInteger.put("[e109]", R.drawable.e109);
        findInteger.put("[e110]", R.drawable.e110);
        findInteger.put("[e111]", R.drawable.e111);
        findInteger.put("[e112]", R.drawable.e112);
        findInteger.put("[e113]", R.drawable.e113);
        findInteger.put("[e114]", R.drawable.e114);
        findInteger.put("[e115]", R.drawable.e115);
        findInteger.put("[e116]", R.drawable.e116);
        findInteger.put("[e117]", R.drawable.e117);
        findInteger.put("[e118]", R.drawable.e118);
        findInteger.put("[e119]", R.drawable.e119);
        findInteger.put("[e120]", R.drawable.e120);
        findInteger.put("[e121]", R.drawable.e121);
        findInteger.put("[e122]", R.drawable.e122);
        findInteger.put("[e123]", R.drawable.e123);
        findInteger.put("[e124]", R.drawable.e124);
        findInteger.put("[e125]", R.drawable.e125);
        findInteger.put("[e126]", R.drawable.e126);
        findInteger.put("[e127]", R.drawable.e127);
        findInteger.put("[e128]", R.drawable.e128);
        findInteger.put("[e129]", R.drawable.e129);
        findInteger.put("[e130]", R.drawable.e130);
        findInteger.put("[e131]", R.drawable.e131);
        findInteger.put("[e132]", R.drawable.e132);
        findInteger.put("[e133]", R.drawable.e133);
        findInteger.put("[e134]", R.drawable.e134);
        findInteger.put("[e135]", R.drawable.e135);
        findInteger.put("[e136]", R.drawable.e136);
        findInteger.put("[e137]", R.drawable.e137);
        findInteger.put("[e138]", R.drawable.e138);
        findInteger.put("[e139]", R.drawable.e139);
        findInteger.put("[e140]", R.drawable.e140);
        findInteger.put("[e141]", R.drawable.e141);
        findInteger.put("[e142]", R.drawable.e142);
        findInteger.put("[e143]", R.drawable.e143);
        findInteger.put("[e144]", R.drawable.e144);
        findInteger.put("[e145]", R.drawable.e145);
        findInteger.put("[e146]", R.drawable.e146);
        findInteger.put("[e147]", R.drawable.e147);
        findInteger.put("[e148]", R.drawable.e148);
        findInteger.put("[e149]", R.drawable.e149);
        findInteger.put("[e150]", R.drawable.e150);
        findInteger.put("[e151]", R.drawable.e151);
        findInteger.put("[e152]", R.drawable.e152);
        findInteger.put("[e153]", R.drawable.e153);
        findInteger.put("[e154]", R.drawable.e154);
        findInteger.put("[e155]", R.drawable.e155);
        findInteger.put("[e156]", R.drawable.e156);
        // The last token maps to R.drawable.trans rather than to a drawable with its own name,
        // which gives findInteger 57 entries, [e101] through [e157].
        findInteger.put("[e157]", R.drawable.trans);
        // Second group of eight tokens, [e200] through [e207].
        plantInteger.put("[e200]", R.drawable.e200);
        plantInteger.put("[e201]", R.drawable.e201);
        plantInteger.put("[e202]", R.drawable.e202);
        plantInteger.put("[e203]", R.drawable.e203);
        plantInteger.put("[e204]", R.drawable.e204);
        plantInteger.put("[e205]", R.drawable.e205);
        plantInteger.put("[e206]", R.drawable.e206);
        plantInteger.put("[e207]", R.drawable.e207);
        // These merges must run after both tables are filled, or allInteger would stay empty or
        // partial; the key ranges do not overlap, so the result has 57 + 8 = 65 entries, with
        // findInteger's first and plantInteger's after them.
        allInteger.putAll(findInteger);
        allInteger.putAll(plantInteger);
        fastInteger.put("[e101]", R.drawable.e101);
        fastInteger.put("[e109]", R.drawable.e109);
        fastInteger.put("[e112]", R.drawable.e112);
        fastInteger.put("[e113]", R.drawable.e113);
        fastInteger.put("[e140]", R.drawable.e140);
        fastInteger.put("[e145]", R.drawable.e145);

    }

}
