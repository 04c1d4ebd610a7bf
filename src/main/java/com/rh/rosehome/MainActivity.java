/*
 * Hosts the app's bottom-tab navigation. `onCreate` builds the navigation graph into the nav host
 * and routes bottom-bar taps to the `NavController`. It also puts an unread-message badge on the
 * fourth tab and registers for EventBus events. Event handlers refresh the badge, record a
 * status-bar alpha, switch tabs after a delay and handle logout. The badge count is fetched on a
 * background thread and applied on the UI thread. Two back presses within two seconds exit the
 * app. `onDestroy` releases the EventBus registration and the static bar reference.
 */
package com.rh.rosehome;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.UserChangeLogoutEvent;
import com.rh.rosehome.databinding.ActivityMainBinding;
import com.rh.rosehome.event.ChangeMainTab;
import com.rh.rosehome.event.MsgCountEvent;
import com.rh.rosehome.event.ScrollerAlpha;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.ui.activity.BaseFragmentActivity;
import com.rh.rosehome.ui.activity.WelcomeActivity;
import com.rh.rosehome.utils.CheckMsgCountDownTimer;
import com.rh.rosehome.utils.NavGraphBuilder;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.AppBottomBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragmentActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private  ActivityMainBinding binding;
    /**
     * Static, so event callbacks and other code can reach the bar. `onDestroy` clears it only when
     * it still points at this activity's bar.
     */
    public static AppBottomBar navView;
    private NavController navController;
    private Handler handler;
    /**
     * Only ever written from `ScrollerAlpha` events. It is truncated to an int and used as the
     * alpha channel when the tab with order 4 is selected, so 0 gives a fully transparent bar.
     */
    public float statusBarAlpha=0;
    TextView msgCount;
    boolean enableDoubleBackExit=true;

    boolean backPressedOnce = false;

    CheckMsgCountDownTimer count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ScreenInfoUtils.fullScreen(this);
        ScreenInfoUtils.setStatusBarDeep(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppConfig.addActivity(this);
        navView = findViewById(R.id.nav_view);
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The controller must exist before `NavGraphBuilder.build` and the selection listener use
        // it.
        navController = NavHostFragment.findNavController(navHostFragment);
        //动态构建fragment
        NavGraphBuilder.build(this, navHostFragment.getChildFragmentManager(), navController, navHostFragment.getId());
        // This activity handles selection itself, so every tab tap, and every `setSelectedItemId`
        // call, goes through `onNavigationItemSelected`.
        navView.setOnNavigationItemSelectedListener(this);

        navView.setItemIconTintList(null); // 显示图标原本颜色
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Bound to the main looper; used to clear the back-press flag after the two-second window.
        handler = new Handler(Looper.getMainLooper());



        // Child 0 of the bottom navigation view is its menu view. Index 3 is the fourth tab, so
        // the bar must have at least four items for the badge to be attached.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.navView.getChildAt(0);

        // Inflated against the menu view so it gets matching layout params, but not attached until
        // `addView` places it in the item view.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.msg_count, bottomNavigationMenuView, false);
        msgCount = view.findViewById(R.id.tv_msg_count);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        itemView.addView(view);


        //消息数


        count = new CheckMsgCountDownTimer(30*1000, 1000);
        count.start();
        // Fetches once at startup so the badge is correct before any `MsgCountEvent` arrives.
        getMsgCount();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountEvent event) {
        getMsgCount();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        AppConfig.getDestConfig().entrySet().iterator();

        navController.navigate(item.getItemId());
        // The menu item with order 4 gets a dark gray status bar at the stored alpha. For example,
        // an alpha of 127.5 becomes 127, a roughly half-transparent 25,25,25. Every other tab gets
        // a fully transparent bar.
        if (item.getOrder()==4){
            getWindow().setStatusBarColor(Color.argb((int) statusBarAlpha, 25, 25, 25));
            ScreenInfoUtils.setStatusBarLight(this,Color.argb((int) statusBarAlpha, 25, 25, 25));
        }else {
            ScreenInfoUtils.setStatusBarDeep(this);
            getWindow().setStatusBarColor(Color.parseColor("#00000000"));
        }

        // Returning true marks the item as selected, so an item with an empty title is navigated
        // to but not shown as selected.
        return !TextUtils.isEmpty(item.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollerAlpha event) {
        // Only stored here; it takes effect the next time the order-4 tab is selected.
        statusBarAlpha=event.getAlpha();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserChangeLogoutEvent event) {
        // Login state is cleared before the welcome screen starts.
        AppConfig.exitLogin();
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeMainTab event) {

        //延迟切换
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms later, when the activity may already be destroyed and `navView` set
                // to null.
                if (navView == null) return;
                // `event.index` picks a tab from the bar's tab list, and its `pageUrl` resolves to
                // a menu item id. Selecting that id triggers `onNavigationItemSelected` as a tap
                // would. The optional page starts only after the tab switch.
                navView.setSelectedItemId(navView.getItemId(((BottomBar.Tab) navView.getTabs().get(event.index)).pageUrl));
                if (event.isToOtherPage) {
                    Intent intent = new Intent(MainActivity.this, event.page);
                    startActivity(intent);
                }
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // `navView` came from `findViewById` on the same layout, so it matches `binding.navView`
        // unless another `MainActivity` has replaced the static reference since.
        if (navView == binding.navView) {
            navView = null;
        }
        binding = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    /**
     * Sends a blocking GET to `api/message-count` with the stored token on a new thread. A null or
     * empty body leaves the badge unchanged. When status is "ok", `data.count` is read and applied
     * on the UI thread.
     */
    private void getMsgCount(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "api/message-count";
                ApiResponse<String> response = ApiService.get(url)
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String body = response.body == null ? "" : response.body;
                if (body.length() <= 0) return ;

                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    Integer count=data.getInteger("count");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            msgCount.setText(String.valueOf(count));
                            // A count of 0 hides the badge; any other value, for example 5, shows
                            // "5".
                            if (count==0){
                                msgCount.setVisibility(View.GONE);
                            }else {
                                msgCount.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                }
            }
        }).start();

    }

    /**
     * 两次返回键退出
     */
    @Override
    public void onBackPressed() {
        // 不支持双击退出时,使用
        if (!enableDoubleBackExit) {
            super.onBackPressed();
            return;
        }
        // The first press only sets the flag and shows a toast. If no second press comes within
        // 2000 ms, the flag resets and the next press counts as first again.
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this, "再按一次返回键关闭程序", Toast.LENGTH_SHORT).show();
            handler.postDelayed(() -> backPressedOnce = false, 2000);
            return;
        }
        // Exit runs once the main queue is idle, after already queued messages. Returning false
        // removes the idle handler after that single run.
        Looper.myQueue().addIdleHandler(() -> {
            AppConfig.exit();
            return false;
        });
    }

}
