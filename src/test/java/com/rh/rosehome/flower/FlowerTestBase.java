package com.rh.rosehome.flower;

import android.app.Activity;
import android.widget.TextView;

import com.rh.rosehome.testing.AppTestBase;

/** A variety's page and its lists, with the texts they show. */
abstract class FlowerTestBase extends AppTestBase {

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
