/*
 * Checks every layout the generated data-binding mapper knows. For each R.layout field whose
 * layout/<name>_0 tag gets a nonzero id from DataBinderMapperImpl, it inflates the layout inside
 * an activity of the app's theme. It then expects a binding class named after the layout plus
 * BindingImpl, and asserts that every public final view or nested-binding field of that class's
 * superclass is non-null. The count of mapped layouts is pinned, so a layout that gains or loses
 * its binding changes the total.
 */
package com.rh.rosehome.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** Every layout the mapper knows inflates to its own binding class, with all its views found. */
    @Test
    public void everyLayoutBindsToItsClassWithItsViews() throws Exception {
        // An activity of the app's theme: activity_main hosts a fragment.
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = context.getLayoutInflater();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // getLayoutId returns 0 for a tag the mapper does not know, so layouts without a
            // binding are skipped and not counted.
            if (new com.rh.rosehome.DataBinderMapperImpl().getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            layouts++;
            // A throwaway FrameLayout serves as parent so the root's layout params resolve, and
            // attachToRoot false keeps the root out of it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The public view fields are looked up on the superclass of the Impl class, the
            // binding class named after the layout.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // 132 is the number of layouts the mapper knows; adding or removing a bound layout means
        // changing it.
        assertEquals(132, layouts);
    }

    /**
     * Turns snake_case into PascalCase, e.g. activity_main gives ActivityMain; a name with two
     * underscores in a row would leave an empty part and throw at charAt(0).
     */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
