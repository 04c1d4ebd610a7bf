package com.rh.rosehome.flower;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rh.libnetwork.ApiService;
import com.rh.rosehome.testing.AppTestBase;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Opens a variety's page as the app's lists do (extra flowerId). */
abstract class FlowerTestBase extends AppTestBase {

    /** The app's server_url names the configured port; -Dserver.port moves the server, and this the app. */
    @Before
    public void pointAppAtServer() {
        ApiService.init(server.store().base);
    }

    FlowerDetailsActivity open(int flowerId) {
        return launch(FlowerDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FlowerDetailsActivity.class).putExtra("flowerId", flowerId));
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
