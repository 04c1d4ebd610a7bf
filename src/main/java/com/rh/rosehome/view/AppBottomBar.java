package com.rh.rosehome.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.rh.rosehome.R;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.model.Destination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's bottom navigation, built from main_tabs_config.json (AppConfig.getBottomBarConfig)
 * instead of a menu resource. Each enabled tab becomes a menu item whose id is the id of the
 * destination with the tab's pageUrl (destination.json), so selecting it can navigate straight to
 * that id, and whose order is the tab's index. Tab icons are taken by index from the drawables
 * below, a checked and an unchecked one each.
 */
public class AppBottomBar extends BottomNavigationView {
    private static final int[] ICONS_CHECKED = {R.drawable.tab_home_checked, R.drawable.tab_category_checked,
            R.drawable.tab_community_checked, R.drawable.tab_message_checked, R.drawable.tab_my_checked};
    private static final int[] ICONS_NORMAL = {R.drawable.tab_home_normal, R.drawable.tab_category_normal,
            R.drawable.tab_community_normal, R.drawable.tab_message_normal, R.drawable.tab_my_normal};

    private final List<BottomBar.Tab> tabs = new ArrayList<>();

    public AppBottomBar(Context context) {
        this(context, null);
    }

    public AppBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.bottomNavigationStyle);
    }

    public AppBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BottomBar config = AppConfig.getBottomBarConfig();
        for (BottomBar.Tab tab : config.tabs) {
            if (tab.enable) {
                tabs.add(tab);
            }
        }
        Collections.sort(tabs, (o1, o2) -> Integer.compare(o1.index, o2.index));

        int[][] states = {{android.R.attr.state_checked}, {}};
        if (!TextUtils.isEmpty(config.activeColor) && !TextUtils.isEmpty(config.inActiveColor)) {
            setItemTextColor(new ColorStateList(states,
                    new int[]{Color.parseColor(config.activeColor), Color.parseColor(config.inActiveColor)}));
        }
        setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        Menu menu = getMenu();
        menu.clear();
        for (BottomBar.Tab tab : tabs) {
            MenuItem item = menu.add(Menu.NONE, getItemId(tab.pageUrl), tab.index, tab.title);
            StateListDrawable icon = new StateListDrawable();
            int i = tab.index % ICONS_CHECKED.length;
            icon.addState(states[0], context.getDrawable(ICONS_CHECKED[i]));
            icon.addState(states[1], context.getDrawable(ICONS_NORMAL[i]));
            item.setIcon(icon);
        }
        for (BottomBar.Tab tab : tabs) {
            if (tab.size > 0) {
                setItemIconSize(Math.round(tab.size * getResources().getDisplayMetrics().density));
                break;
            }
        }
        if (config.selectTab >= 0 && config.selectTab < tabs.size()) {
            setSelectedItemId(getItemId(tabs.get(config.selectTab).pageUrl));
        }
    }

    /**
     * The enabled tabs in index order, which is the order of the menu items.
     */
    public List<BottomBar.Tab> getTabs() {
        return tabs;
    }

    /**
     * The menu item id (the destination id) for a page url; -1 when no destination has it.
     */
    public int getItemId(String pageUrl) {
        for (Destination destination : AppConfig.getDestConfig().values()) {
            if (TextUtils.equals(destination.pageUrl, pageUrl)) {
                return destination.id;
            }
        }
        return -1;
    }
}
