/*
 * CoordinatorLayout behavior that keeps its child shifted up by the top position of a sibling
 * Button it depends on.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class DependencyBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * coordinator will create this Behavior instance by reflect way.
     */
    public DependencyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Every Button sibling counts as a dependency.
        return dependency instanceof Button;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // A Button whose top is 300 px moves the child to translationY -300; returning true
        // reports that the child changed.
        child.setTranslationY(-dependency.getTop());
        return true;
    }

}
