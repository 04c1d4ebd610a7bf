package com.rh.rosehome.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CheckMarket {

    public static final String OPPO = "com.oppo.market";
    public static final String SANSUNG = "com.sec.android.app.samsungapps";
    public static final String HUAWEI = "com.huawei.appmarket";
    public static final String XIAOMI = "com.xiaomi.market";
    public static final String GOOGLEPLAY = "com.android.vending";
    public static final String YYB = "com.tencent.android.qqdownloader";
    public static final String PHOEOHELP360 = "com.qihoo.appstore";
    public static final String VIVO = "com.bbk.appstore";
    public static final String BAIDU = "com.baidu.appsearch";
    public static final String WANDOUJIA = "com.wandoujia.phoenix2";
    public static final String TAOBAO = "com.hiapk.marketpho";
    public static final String ANZHUO = "com.taobao.appcenter";
    public static final String ANZHI = "cn.goapk.market";

    public static final String ROSEHOME_PACKAGE = "com.rh.rosehome";

    /**
     * Shared static cache filled by getMarkets; it stays null until that method first runs.
     */
    public static ArrayList<String> markets;

    public static ArrayList<String> getMarkets() {
        // Refills when the list is missing or empty, so a caller that cleared it gets the 13 names
        // back; a non-empty list is returned as is and never re-added, so no duplicates build up.
        if (markets == null || markets.size() <= 0){
            if (markets == null) {
                markets = new ArrayList<>();
            }
            // Same order as the priority chain in setIntent.
            markets.add(YYB);
            markets.add(HUAWEI);
            markets.add(XIAOMI);
            markets.add(OPPO);
            markets.add(VIVO);
            markets.add(SANSUNG);
            markets.add(GOOGLEPLAY);
            markets.add(PHOEOHELP360);
            markets.add(BAIDU);
            markets.add(WANDOUJIA);
            markets.add(TAOBAO);
            markets.add(ANZHUO);
            markets.add(ANZHI);
        }
        return markets;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName ：应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Collects every installed package name; the lookup below is then a linear contains
            // over this list, built afresh on each call.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(packageName);
    }

    /**
     * 调起应用市场中的应用详情页
     *
     * @param ctx        调起应用详情页的应用
     * @param detailPkgName 被调起应用详情页的应用包名
     * @param marketPkgName 调起应用市场的包名，当包名不为空则调起对应应用市场
     */
    public static void launchAppDetail(Context ctx, String detailPkgName, String marketPkgName) {
        try {
            // With no target package there is no page to show, so it returns before building an
            // intent.
            if (TextUtils.isEmpty(detailPkgName))
                return;
            Uri uri = Uri.parse("market://details?id=" + detailPkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A non-empty market name pins the intent to that store; an empty one lets the system
            // pick any app that handles market URIs.
            if (!TextUtils.isEmpty(marketPkgName))
                intent.setPackage(marketPkgName);
            // Needed because ctx may be a non-Activity Context, and starting an activity from one
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app handling the URI are only logged, and the caller gets no
            // signal.
            e.printStackTrace();
        }
    }

    /**
     * 在设备中第一个已安装的应用市场里打开本应用详情页
     *
     * @param context context
     */
    public static void setIntent(Context context){
        // The first installed store wins: with both HUAWEI and GOOGLEPLAY present, HUAWEI is
        // opened because it is checked earlier. Each check re-scans the installed packages, and if
        // none match nothing is launched.
        if (isAvilible(context, YYB)){
            launchAppDetail(context, ROSEHOME_PACKAGE, YYB);
        }else if (isAvilible(context, HUAWEI)){
            launchAppDetail(context, ROSEHOME_PACKAGE, HUAWEI);
        }else if (isAvilible(context, XIAOMI)){
            launchAppDetail(context, ROSEHOME_PACKAGE, XIAOMI);
        }else if (isAvilible(context, OPPO)){
            launchAppDetail(context, ROSEHOME_PACKAGE, OPPO);
        }else if (isAvilible(context, VIVO)){
            launchAppDetail(context, ROSEHOME_PACKAGE, VIVO);
        }else if (isAvilible(context, SANSUNG)){
            launchAppDetail(context, ROSEHOME_PACKAGE, SANSUNG);
        }else if (isAvilible(context, GOOGLEPLAY)){
            launchAppDetail(context, ROSEHOME_PACKAGE, GOOGLEPLAY);
        }else if (isAvilible(context, PHOEOHELP360)){
            launchAppDetail(context, ROSEHOME_PACKAGE, PHOEOHELP360);
        }else if (isAvilible(context, BAIDU)){
            launchAppDetail(context, ROSEHOME_PACKAGE, BAIDU);
        }else if (isAvilible(context, WANDOUJIA)){
            launchAppDetail(context, ROSEHOME_PACKAGE, WANDOUJIA);
        }else if (isAvilible(context, TAOBAO)){
            launchAppDetail(context, ROSEHOME_PACKAGE, TAOBAO);
        }else if (isAvilible(context, ANZHUO)){
            launchAppDetail(context, ROSEHOME_PACKAGE, ANZHUO);
        }else if (isAvilible(context, ANZHI)){
            launchAppDetail(context, ROSEHOME_PACKAGE, ANZHI);
        }
    }

    /**
     * Instance method, unlike the rest of the class; bytes are decoded with the platform default
     * charset.
     */
    public String readStream(InputStream is){
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer();

        try {
            reader = new BufferedReader(new InputStreamReader(is));

            String line;
            while ((line = reader.readLine()) != null){
                // Lines are joined with no separator, so the lines "a" and "b" come back as "ab".
                sb.append(line);
            }

        } catch (IOException e) {
            // On a read error the text read so far is still returned.
            e.printStackTrace();
        }finally {
            if (reader != null){
                try {
                    // Closing the reader also closes the stream that was passed in.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
