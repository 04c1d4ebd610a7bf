/*
 * Shows a user's profile page: a header filled from the user-detail endpoint, above a ViewPager2
 * of per-tab fragments. The tab set comes from one of two configurations, picked by whether the
 * viewed id is the signed-in user. onCreate wires the tabs, pager, mediator and stretch-scroll
 * view once, and onResume refetches the profile on a background thread and hands the parsed User
 * to initData on the UI thread. initData binds the fields and installs click handlers that send
 * follow, unfollow and sign-in requests, whose callbacks update the button text, the stored user
 * and event subscribers. The tab config and filtered tab list must exist before the adapter and
 * mediator query them, and onDestroy releases the mediator and page callback.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.databinding.ActivityPeopleCenterBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.event.UserInfoEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.ui.my.MineCategoryFragment;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PeopleCenterActivity extends BaseFragmentActivity {
    ActivityPeopleCenterBinding binding;
    /**
     * Id of the profile shown, read from the "userId" extra (0 when absent). It is passed to the
     * tab fragments, the detail request and the follow-list screens.
     */
    private Integer userId;
    /**
     * Either the signed-in user's tab set or the set for other users. It also supplies the
     * colours, text sizes, gravity and initially selected index used by the tab views and the page
     * callback.
     */
    private MineTab tabConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**设置沉浸式*/
        int height = ScreenInfoUtils.getStatusBarHeight(this);
        /**手机状态栏设置为透明*/
        ScreenInfoUtils.fullScreen(this);

        // The status bar height becomes the height of the placeholder view, so content starts
        // below the transparent status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);


        binding = ActivityPeopleCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());

        /**实现 沉浸状态栏*/
        binding.statusBar.setLayoutParams(layoutParams);
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);

//        设置 拉伸黏连窗口
        binding.myScrollview.setActivity(this);
        // These fields are declared near the end of the class and must be assigned here, before
        // the adapter and mediator use them.
        viewPager2 = binding.viewPager;
        tabLayout = binding.tabLayout;
        // Must run after userId is read, because getTabConfig compares it with the stored user's
        // id.
        tabConfig = getTabConfig();
        //tabLayout 会根据 tabs 的数量动态创建tab的数量
        tabs = new ArrayList<>();
        // Only enabled tabs are kept, so pager positions index this filtered list rather than
        // tabConfig.tabs. For example, with tabs A (on), B (off) and C (on), position 1 is C.
        for (MineTab.Tabs tab: tabConfig.tabs) {
            //开启的tab进行显示
            if (tab.enable) {
                tabs.add(tab);
            }
        }
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // The adapter builds a fresh fragment for each position from the filtered list, and its
        // count follows tabs.size().
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return getTabFragment(position);
            }
            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        tabLayout.setTabGravity(tabConfig.tabGravity);

        // Passing true lets the mediator rebuild the tabs when the adapter reports a data change.
        // Each tab gets the custom TextView from makeTabView instead of a default label, and
        // onPageSelected later restyles that view.
        mediator = new TabLayoutMediator(tabLayout, viewPager2,true,new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(makeTabView(position));
            }
        });
        mediator.attach();
        // Registered after attach, so the tabs already have their custom views when the first
        // selection restyles them.
        viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        //设置 page跳转的位置
        viewPager2.post(() -> viewPager2.setCurrentItem(tabConfig.select, false));
//        设置动态拉伸setBgLayout
        binding.myScrollview.setTransverse(false);
        binding.myScrollview.setTitleView(binding.relativeTop);
        binding.myScrollview.setBgLayout(binding.bgLayout);

    }

    @Override
    //每次打开都会刷新
    public void onResume() {
        super.onResume();
        // The profile is refetched on every resume, so the header shows the server's current data
        // each time the screen comes back to the foreground.
        getUserInfo(userId);
    }

    //获取tab的配置
    public MineTab getTabConfig() {
        // userId is unboxed for the comparison. The signed-in user's own id gets the mine tab set;
        // any other id, including the default 0, gets the people tab set.
        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
            return AppConfig.getMineTabConfig();
        }
        return AppConfig.getPeopleTabConfig();
    }

    /**
     * Builds a tab label whose text colour switches between activeColor and normalColor with the
     * selected state, so the mediator's selection drives the colour with no extra code.
     */
    private View makeTabView(int position) {
        TextView textView = new TextView(this);
        //设置字体颜色    selected @android:attr/state_selected
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
        int[] colors = new int[]{Color.parseColor(this.tabConfig.activeColor), Color.parseColor(this.tabConfig.normalColor),};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        textView.setTextColor(colorStateList);

        //        设置tab的title
        textView.setText(tabs.get(position).title);

        //默认字体大小
        textView.setTextSize(this.tabConfig.normalSize);

        return textView;
    }

    public Fragment getTabFragment(int position) {
        // Each page is a new fragment keyed by the tab's tag and the viewed userId.
        MineCategoryFragment commonTabFragment = MineCategoryFragment.newInstance(tabs.get(position).tag, userId);
        return commonTabFragment;

    }

    // 根据userId获取用户信息
    private void getUserInfo(Integer userId) {
        new Thread() {
            @Override
            public void run() {
                // execute() blocks until the response arrives, which is why this runs on a new
                // thread; the stored token goes in the header.
                ApiResponse<String> response = ApiService.<String>get("api/user-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("user_id", userId)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null or empty body ends the refresh silently and leaves the previous header in
                // place.
                String resultStr = response.body == null ? "" : response.body;
                if (resultStr.length() <= 0) {
                    return;
                }
                JSONObject result = JSON.parseObject(response.body);
                String status = result.getString("status");
                // Only an "ok" status updates the screen; any other status is dropped without a
                // message.
                if (status.equals("ok")) {
                    //获取data对象
                    JSONObject data = result.getJSONObject("data");
                    // The profile sits under data.this_data as a JSON string, which is parsed into
                    // User.
                    User user = JSON.parseObject(data.getString("this_data"), User.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initData(user);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Binds a fetched User to the header. It is called on every refresh, so all listeners are
     * reinstalled each time and capture the latest user object.
     */
    private void initData(User user) {
        // binding is cleared in onDestroy, so a response that arrives after the screen is gone
        // stops here.
        if (binding == null) {
            return;
        }
        // When called from getUserInfo this already runs on the UI thread, so runOnUiThread runs
        // the block at once rather than queueing it.
        runOnUiThread(() -> {
            binding.setUser(user);
            binding.setLifecycleOwner(binding.getLifecycleOwner());
            // The location shows if either area is non-empty. For example, area1 "A" with area2
            // null gives "A " trimmed to "A", and the zone label appears with it. When both are
            // empty, the unknown-location string shows and the zone is hidden.
            if ((user.area1 != null && user.area1.length() > 0) | (user.area2 != null && user.area2.length() > 0)) {
                binding.location.setText(((user.area1 != null ? user.area1 : "") + " " + (user.area2 != null ? user.area2 : "")).trim());
                binding.zone.setText("Zone" + user.area_zone);
                binding.zone.setVisibility(View.VISIBLE);
            } else {
                binding.location.setText(getString(R.string.unknown_location));
                binding.zone.setVisibility(View.GONE);
            }
//            获取月季ID
            binding.rosehomeId.setText("月季之家ID: " + user.serial_number);

            //获取个人中心背景图
            Glide.with(this).load(user.background_pic).into(binding.bgImg);

            //自己
            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                // On the user's own profile the follow button is hidden and the sign-in and edit
                // row is shown, with the sign-in label chosen by sign_in == 1.
                binding.toAttention.setVisibility(View.GONE);
                binding.userSelf.setVisibility(View.VISIBLE);
                if (user.sign_in == 1) {
                    binding.signIn.setText(getString(R.string.user_has_sign_in));
                } else {
                    binding.signIn.setText(getString(R.string.user_sign_in));
                }
            } else {
                binding.toAttention.setVisibility(View.VISIBLE);
                binding.userSelf.setVisibility(View.GONE);
                // relation_this_person 0 means the user is not followed yet. Both branches use the
                // same colour and background; only the text differs.
                if (user.relation_this_person == 0) {
                    binding.toAttention.setText(mContext.getString(R.string.user_to_attention));
                    binding.toAttention.setTextColor(getColor(R.color.color_white));
                    binding.toAttention.setBackground(getDrawable(R.drawable.white_circle_tran_bg));

                } else {
                    binding.toAttention.setText(mContext.getString(R.string.user_has_attention));
                    binding.toAttention.setTextColor(getColor(R.color.color_white));
                    binding.toAttention.setBackground(getDrawable(R.drawable.white_circle_tran_bg));

                }
            }
            //种植场景
            if (user.plant_scene_title != null && user.plant_scene_title.length() > 0) {
                binding.plantScene.setText(user.plant_scene_title);
                binding.plantScene.setVisibility(View.VISIBLE);
            } else {
                binding.plantScene.setVisibility(View.GONE);
            }
//            点击头像放大
            binding.headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the preview screen at index 0 with the avatar URL.
                    DataUtils.intentToPreviewActivity(PeopleCenterActivity.this, 0, user.headimgurl);
                }
            });

//            点击签到
            binding.linearSignIn.setOnClickListener((view)->signIn());

//            点击编辑
            binding.linearEdit.setOnClickListener((view)->startActivity(new Intent(this, UserInfoActivity.class)));

//            关注 与 取消关注
            binding.toAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time, and attention flips it on success, so the
                    // next click calls the other endpoint.
                    if (user.relation_this_person == 0) {
//                         关注
                        attention(user,"api/user-relation");

                    } else {
//                         取关
                        attention(user,"api/user-relation-destroy");
                    }
                }
            });

//           如果sex==1就是男，否则就是女
            if (Integer.parseInt(user.sex) == 1) {
                binding.gender.setImageResource(R.drawable.man);
            } else {
                binding.gender.setImageResource(R.drawable.girl);
            }

//            获赞 关注  被关注
            binding.praise.setText(user.praise_count);
            binding.attention.setText(user.relation_count);
            binding.attentioned.setText(user.relation_me_count);

            // The following and follower counts and labels all open AttentionActivity for the
            // viewed user. Position 0 opens the following list and position 1 the followers list.
            binding.attention.setOnClickListener((view) -> {
                Intent intent = new Intent(PeopleCenterActivity.this, AttentionActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("userId", userId);
                startActivity(intent);
            });

            binding.attentioned.setOnClickListener((view) -> {
                Intent intent = new Intent(PeopleCenterActivity.this, AttentionActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("userId", userId);
                startActivity(intent);
            });

            binding.attentionTxt.setOnClickListener((view) -> {
                //点击关注
                 Intent intent = new Intent(PeopleCenterActivity.this, AttentionActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("userId", userId);
                startActivity(intent);
            });

            binding.attentionedTxt.setOnClickListener((view) -> {
                //点击粉丝
                Intent intent = new Intent(PeopleCenterActivity.this, AttentionActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("userId", userId);
                startActivity(intent);
            });

//            等级
            switch (user.level) {
                case "1":
                    binding.level.setImageResource(R.drawable.peo_level1);
                    break;
                case"2":
                    binding.level.setImageResource(R.drawable.peo_level2);
                    break;
                case"3":
                    binding.level.setImageResource(R.drawable.peo_level3);
                    break;
                case"4":
                    binding.level.setImageResource(R.drawable.peo_level4);
                    break;
                case"5":
                    binding.level.setImageResource(R.drawable.peo_level5);
                    break;
                case"6":
                    binding.level.setImageResource(R.drawable.peo_level6);
                    break;
                case"7":
                    binding.level.setImageResource(R.drawable.peo_level7);
                    break;
                case"8":
                    binding.level.setImageResource(R.drawable.peo_level8);
                    break;
                default:
             break;
            }

        });
//        文字太长时，背景图片拉伸
        if (lastStatusLines != -1) {
            // Posted with no delay, so it runs after the current message rather than inside it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int compare = binding.status.getLineCount() - lastStatusLines;
                    if (compare < 0) {
                        binding.myScrollview.setDynamicZoom(PixUtils.dp2px(17) * compare);
                    } else {
                        // A zero or positive change is applied only once the view reports its zoom
                        // height as calculated; otherwise the view is just redrawn.
                        if (binding.myScrollview.isZoomViewHeightCalculate()) {
                            binding.myScrollview.setDynamicZoom(PixUtils.dp2px(17) * compare);
                        } else {
                            binding.myScrollview.invalidate();
                        }
                    }

                }
            }, 0);
        }
        lastStatusLines = binding.status.getLineCount();
    }

    /**
     * Created during activity construction on the main thread, so its posts run on the UI thread.
     */
    Handler handler = new Handler();

    /**
     * Sends a follow or unfollow for user.user_id to the given endpoint from a new thread; the
     * parsed result is handled on the UI thread.
     */
    public void attention(User user, String url) {
        new Thread(() -> {
            ApiService.post(url)
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("followed_id", user.user_id)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            mContext.runOnUiThread(()->{
                                // The body is turned back into its string form and reparsed to
                                // read status and data.
                                JSONObject result = JSON.parseObject(String.valueOf(response.body));
                                String status = result.getString("status");
                                // Success needs both status "ok" and data.errno "0". A nonzero
                                // errno changes nothing and shows no message.
                                if (status.equals("ok")) {
                                    JSONObject data = result.getJSONObject("data");
                                    String errno = data.getString("errno");
                                    if (errno.equals("0")) {
                                        // Subscribers are told that this user's relation changed
                                        // before the local flag and button are flipped.
                                        EventBus.getDefault().post(new NoteChangeEvent(user.user_id, 0));
                                        if (user.relation_this_person == 0) {
                                            //当前用户和该用户没有关注状态，关注后要改变下关注
                                            binding.toAttention.setText(mContext.getString(R.string.user_has_attention));
                                            user.relation_this_person = 1;
                                            binding.toAttention.setTextColor(getColor(R.color.color_white));
                                            binding.toAttention.setBackground(getDrawable(R.drawable.white_circle_tran_bg));
                                        } else {
                                            //当前用户和该用户已关注状态，点击就取关，改变状态
                                            binding.toAttention.setText(mContext.getString(R.string.user_to_attention));
                                            user.relation_this_person = 0;
                                            binding.toAttention.setTextColor(getColor(R.color.color_white));
                                            binding.toAttention.setBackground(getDrawable(R.drawable.white_circle_tran_bg));
                                        }
                                    }
                                } else {
                                    showToast(result.getString("message"));
                                }
                            });
                            // Runs right after the UI block is queued, whatever that block's
                            // outcome.
                            PeopleCenterActivity.this.dismissLoading();

                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            showToast(response.message);
                            PeopleCenterActivity.this.dismissLoading();
                        }
                    });
        }).start();
    }

    //签到
    public void signIn(){
        // Signs in the user tied to the stored token. Unlike the follow request, it does not touch
        // the viewed User.
        new Thread(()-> {
           ApiService.post("api/user-sign-in")
                   .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                   .execute(new JsonCallback<JSONObject>() {
                       @Override
                       public void onSuccess(ApiResponse<JSONObject> response) {
                           runOnUiThread(()->{
                               JSONObject result = JSON.parseObject(String.valueOf(response.body));
                               String status = result.getString("status");
                               if (status.equals("ok")) {
                                   //获取data对象
                                   JSONObject data = result.getJSONObject("data");
//                                   sign_in更改为1
                                   User user = SharePreferenceUtils.getInstance().getUserInfo();
                                   // The stored copy of the signed-in user is marked signed in and
                                   // written back as JSON, so later reads of the preference see
                                   // it.
                                   user.sign_in=1;
                                   SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(user));
                                   binding.signIn.setText(getString(R.string.user_has_sign_in));
                                   // Broadcasts the updated user to other subscribers, then shows
                                   // the server's info text.
                                   EventBus.getDefault().post(new UserInfoEvent(user));
                                   showToast(data.getString("info"));
                               } else {
                                   showToast(result.getString("message"));
                               }

                           });
                           PeopleCenterActivity.this.dismissLoading();

                       }
                       @Override
                       public void onError(ApiResponse<JSONObject> response) {
                           showToast(response.message);
                           PeopleCenterActivity.this.dismissLoading();
                       }
                   });
        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The mediator is detached and the page callback unregistered before super. binding is
        // nulled so that later profile results are dropped by initData.
        mediator.detach();
        viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        binding = null;
        super.onDestroy();
    }

    protected TabLayout tabLayout;
    protected ViewPager2 viewPager2;
    /**
     * Enabled tabs in display order. The adapter, the mediator's labels and the page fragments all
     * index this list.
     */
    private ArrayList<MineTab.Tabs> tabs;
    private TabLayoutMediator mediator;
    /**
     * -1 means no profile has been bound yet; after that it holds the status line count from the
     * last bind.
     */
    private int lastStatusLines = -1;

    /**
     * Restyles every tab on a page change: the selected one gets activeSize in bold and the rest
     * get normalSize in the normal face. Text colour follows the selector set in makeTabView.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int tabCount = tabLayout.getTabCount();
            for (int j = 0; j < tabCount; j++) {
                TabLayout.Tab tab = tabLayout.getTabAt(j);
                // The cast relies on every tab's custom view being the TextView built by
                // makeTabView.
                TextView textView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    //如果是 当前选中的page  字体变大
                    textView.setTextSize(tabConfig.activeSize);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);     //字体粗体显示
                } else {
                    textView.setTextSize(tabConfig.normalSize);
                    textView.setTypeface(Typeface.DEFAULT);         //其他的tab 恢复正常
                }
            }
        }
    };
}
