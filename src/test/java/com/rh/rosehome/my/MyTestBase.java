package com.rh.rosehome.my;

import com.rh.rosehome.MainActivity;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.testing.AppTestBase;

/** Runs the app against the server replacement, with the way into the my tab. */
abstract class MyTestBase extends AppTestBase {

    /** Starts the main screen, puts off a prompt it shows and switches to the my tab. */
    protected MainActivity openMyTab() {
        MainActivity main = launch(MainActivity.class);
        if (latestDialog() != null) {
            latestDialog().dismiss();
        }
        String myTab = ((BottomBar.Tab) MainActivity.navView.getTabs().get(4)).pageUrl;
        MainActivity.navView.setSelectedItemId(MainActivity.navView.getItemId(myTab));
        settle();
        return main;
    }
}
