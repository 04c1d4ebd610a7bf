package com.rh.rosehome.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.WelcomeActivity;
import com.rh.rosehome.view.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command's run (StartApp runs it; its name keeps it out of the test suite): the app
 * launched from WelcomeActivity as on a fresh install, against the server replacement. The
 * privacy agreement is given, the splash counts down, an update prompt (when the server has a
 * newer version) is put off, and the screen it leads to is printed (its texts and those of any
 * dialog over it) and drawn into a PNG (target/start-screen.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppRun extends AppTestBase {

    @Test
    public void start() throws IOException {
        Activity screen = launch(WelcomeActivity.class);
        Dialog privacy = latestDialog();
        if (privacy != null && privacy.isShowing()) {
            System.out.println("Privacy agreement: " + texts(privacy.getWindow().getDecorView()) + " -> agreed");
            click(privacy.findViewById(R.id.sure));
        }
        waitFor("the splash countdown",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        screen = follow();
        Dialog update = latestDialog();
        if (update instanceof UpdateDialog && update.isShowing()) {
            System.out.println("Update prompt: " + texts(update.getWindow().getDecorView()) + " -> not now");
            click(update.findViewById(R.id.btn_not_update));
        }

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("Dialog " + dialog.getClass().getSimpleName() + ": " + texts(window));
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.save();
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File("target/start-screen.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }
}
