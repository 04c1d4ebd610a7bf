/*
 * Builds the navigation graph in code instead of XML and installs it on the given NavController.
 * Each Destination from AppConfig becomes a fragment or activity destination with its id, class
 * and deep link. Fragment destinations are created by a FixFragmentNavigator bound to the
 * activity, fragment manager and container id. That navigator is registered with the controller's
 * provider before any destinations are created from it.
 */
package com.rh.rosehome.utils;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.rh.libcommon.global.AppGlobals;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.Destination;
import com.rh.rosehome.navigator.FixFragmentNavigator;

import java.util.Map;

/**
 * 使用代码方式定义路由表
 */
public class NavGraphBuilder {
    public static void build(FragmentActivity activity, FragmentManager fragmentManager, NavController navController, int containerId) {
        //1、获取导航器提供者，会自动管理其它导航器
        NavigatorProvider provider = navController.getNavigatorProvider();
        //2、创建一个navgraph,传入一个用于解析一个路由表<navigation/>标签的导航器
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));
        //3、创建Fragment导航器
        FixFragmentNavigator fragmentNavigator = new FixFragmentNavigator(activity, fragmentManager, containerId);
        provider.addNavigator(fragmentNavigator);
        //4、获取Activity导航器
        ActivityNavigator activityNavigator = provider.getNavigator(ActivityNavigator.class);
        //5、获取AppConfig下的destConfig
        Map<String, Destination> destConfig = AppConfig.getDestConfig();
        for (Destination dest : destConfig.values()) {
            // isFragment chooses the navigator. Activity destinations need a ComponentName built
            // from the application's package name plus the configured class name.
            if (dest.isFragment) {
                FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
                destination.setId(dest.id);
                destination.setClassName(dest.className);
                destination.addDeepLink(dest.pageUrl);
                navGraph.addDestination(destination);
            } else {
                ActivityNavigator.Destination destination = activityNavigator.createDestination();
                destination.setId(dest.id);
                destination.setComponentName(new ComponentName(AppGlobals.getApplication().getPackageName(), dest.className));
                destination.addDeepLink(dest.pageUrl);
                navGraph.addDestination(destination);
            }

            // If several destinations set asStarter, the last one iterated wins, in the order of
            // the map's values. If none sets it, no start destination is set before setGraph.
            if (dest.asStarter) {
                navGraph.setStartDestination(dest.id);
            }
        }
        //6.给我们的NavController 设置graph
        navController.setGraph(navGraph);
    }

}
