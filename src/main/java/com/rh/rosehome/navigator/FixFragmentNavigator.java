package com.rh.rosehome.navigator;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Fragment navigator for the main tabs. Where FragmentNavigator replaces the shown fragment, this
 * one hides it and shows (or, the first time, adds) the target, so each tab fragment and its view
 * survive tab switches.
 * <p>
 * A destination enters the back stack once, when its fragment is first added; switching back to a
 * tab that already exists only shows it and returns null, so the NavController stacks no duplicate
 * entry. Fragments are tagged with their destination id.
 */
@Navigator.Name("fixfragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private static final String KEY_BACK_STACK_IDS = "fixFragmentNavigator:backStackIds";

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final ArrayDeque<Integer> mBackStack = new ArrayDeque<>();
    private final HashMap<Integer, Fragment> mFragments = new HashMap<>();
    /** The fragment shown, as of the transactions committed so far. */
    private Fragment mCurrent;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A transaction after onSaveInstanceState would be lost.
        if (mFragmentManager.isStateSaved()) {
            return null;
        }
        Fragment current = mCurrent != null ? mCurrent : mFragmentManager.getPrimaryNavigationFragment();
        Fragment target = findFragment(destination.getId());
        if (target != null && target == current) {
            return null;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        boolean isNew = target == null;
        if (isNew) {
            String className = destination.getClassName();
            if (className.charAt(0) == '.') {
                className = mContext.getPackageName() + className;
            }
            target = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), className);
            target.setArguments(args);
            ft.add(mContainerId, target, String.valueOf(destination.getId()));
            mFragments.put(destination.getId(), target);
        } else {
            ft.show(target);
        }
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        ft.commit();
        mCurrent = target;
        if (isNew) {
            mBackStack.add(destination.getId());
            return destination;
        }
        return null;
    }

    /**
     * Removes the fragment of the last destination added and shows the one before it.
     */
    @Override
    public boolean popBackStack() {
        if (mBackStack.isEmpty() || mFragmentManager.isStateSaved()) {
            return false;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        int removedId = mBackStack.removeLast();
        Fragment removed = findFragment(removedId);
        mFragments.remove(removedId);
        if (removed != null) {
            ft.remove(removed);
        }
        Fragment top = mBackStack.isEmpty() ? null : findFragment(mBackStack.peekLast());
        Fragment current = mCurrent != null ? mCurrent : mFragmentManager.getPrimaryNavigationFragment();
        if (current != null && current != removed && current != top) {
            ft.hide(current);
        }
        if (top != null) {
            ft.show(top);
        }
        ft.setPrimaryNavigationFragment(top);
        ft.setReorderingAllowed(true);
        ft.commit();
        mCurrent = top;
        return true;
    }

    /**
     * The fragment of a destination: one this navigator added (its transaction may still be
     * pending), or one the FragmentManager restored, found by its tag.
     */
    private Fragment findFragment(int destinationId) {
        Fragment fragment = mFragments.get(destinationId);
        if (fragment == null) {
            fragment = mFragmentManager.findFragmentByTag(String.valueOf(destinationId));
            if (fragment != null) {
                mFragments.put(destinationId, fragment);
            }
        }
        return fragment;
    }

    @Nullable
    @Override
    public Bundle onSaveState() {
        Bundle b = new Bundle();
        int[] ids = new int[mBackStack.size()];
        int i = 0;
        for (Integer id : mBackStack) {
            ids[i++] = id;
        }
        b.putIntArray(KEY_BACK_STACK_IDS, ids);
        return b;
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedState) {
        if (savedState != null) {
            int[] ids = savedState.getIntArray(KEY_BACK_STACK_IDS);
            if (ids != null) {
                mBackStack.clear();
                for (int id : ids) {
                    mBackStack.add(id);
                }
            }
        }
    }
}
