/*
 * Builds the signed-in user's profile screen: a header filled from a user-detail request, and a
 * strip of tabs whose pages come from a configuration object, filtered to enabled tabs and shown
 * in a ViewPager2 linked to a TabLayout. Profile data is fetched on a worker thread each time the
 * fragment resumes or an event reports the network is back; it is parsed with fastjson, cached in
 * shared preferences and bound on the UI thread. A long press on the header opens a picture
 * dialog, and a single picked image goes through a token request, an upload and a profile update
 * call, after which the new background is shown and stored. The binding exists from onCreateView
 * until onDestroyView, which sets it to null.
 */
package com.rh.rosehome.ui.my;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.databinding.FragmentMyBinding;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.event.UserInfoEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.AttentionActivity;
import com.rh.rosehome.ui.activity.PointsRulesActivity;
import com.rh.rosehome.ui.activity.SettingActivity;
import com.rh.rosehome.ui.activity.UserInfoActivity;
import com.rh.rosehome.utils.ClipboardUtils;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.ShareDialog;
import com.rh.rosehome.view.TakePictureDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen whose list content lives in child tab fragments rather than in an adapter of its
 * own.
 */
public class MyFragment extends AbsListFragment {
    private FragmentMyBinding binding;
    /**
     * Only the enabled tabs from tabConfig, kept in config order; a position here is also the
     * pager page, the tab view and the child fragment position, so all three index this same list.
     */
    private ArrayList<MineTab.Tabs> tabs;
    private ShareDialog shareDialog = null;
    private TakePictureDialog takePictureDialog;
    protected TabLayout tabLayout;
    protected ViewPager2 viewPager2;
    /**
     * Read once in onViewCreated; it supplies the tab colors, text sizes, gravity and the first
     * selected page.
     */
    private MineTab tabConfig;
    /**
     * Kept as a field so onDestroy can detach it.
     */
    private TabLayoutMediator mediator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Pushes the top bar down by the status bar height, so a 24 px status bar gives the bar a
        // 24 px top margin.
        int statusHight = ScreenInfoUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, statusHight, 0, 0);
        binding.relativeTop.setLayoutParams(params);
        // The custom scroll view is handed the activity and the background layout it works on; the
        // later setDynamicZoom calls depend on this setup.
        binding.myScrollview.setActivity(getActivity());
        binding.myScrollview.setBgLayout(binding.bgLayout);
        /**
         * 跳转到设置
         */
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        binding.idLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only the ID value: the label is built in initData as the localized prefix
                // plus the serial number, so removing the prefix leaves, for example, "12345".
                ClipboardUtils.copyTextToClipboard(getContext(),
                        binding.rosehomeId.getText().toString().replace(getString(R.string.rosehome_id), ""));
            }
        });
        // Registration happens in onCreateView and unregistration in onDestroyView, so a recreated
        // view registers again. EventBus throws if a subscriber is registered twice,
        // hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created once per view and reused by the share button set up in onViewCreated.
        shareDialog = new ShareDialog(getActivity());
        return view;
    }

    /**
     * Runs after onCreateView, so binding is already set; it wires the header buttons, builds the
     * tab pager and prepares the picture dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.linearEdit.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            startActivity(intent);
        });
        binding.linearSignIn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PointsRulesActivity.class);
            getActivity().startActivity(intent);
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.show();
            }
        });
        viewPager2 = binding.viewPager;
        tabLayout = binding.tabLayout;
        // Tabs whose enable flag is false are dropped here, so a config of four tabs with one
        // disabled yields three pages.
        tabConfig = getTabConfig();
        tabs = new ArrayList<>();
        for (MineTab.Tabs tab : tabConfig.tabs) {
            if (tab.enable) {
                tabs.add(tab);
            }
        }
        binding.myScrollview.setTransverse(false);
        binding.myScrollview.setTitleView(binding.relativeTop);
        // Minus one is ViewPager2's default limit value, which leaves page retention to the
        // underlying RecyclerView.
        viewPager2.setOffscreenPageLimit(-1);
        // Uses the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment; the item count reads tabs, the same list createFragment indexes through
        // getTabFragment.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getTabFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        };
        viewPager2.setAdapter(adapter);
        tabLayout.setTabGravity(tabConfig.tabGravity);
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes; each
        // tab gets its own TextView from makeTabView, which the page callback later casts back.
        mediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(makeTabView(position));
            }
        });
        mediator.attach();
        // attach has already created the tabs and their custom views, so the callback's loop finds
        // a TextView on every tab.
        viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        // Posting delays the jump until after the current UI task, once the pager has its adapter;
        // false skips the scroll animation.
        viewPager2.post(() -> viewPager2.setCurrentItem(tabConfig.select, false));
        takePictureDialog = new TakePictureDialog(getActivity());
        takePictureDialog.setCancelOnClickListener(v -> {
            takePictureDialog.dismiss();
        });
        takePictureDialog.setPhotoAlbumOnClickListener(v -> {
            // The fragment itself is passed along, and picker results come back through
            // onActivityResult under CHOOSE_REQUEST.
            DialogUtils.selectPictureWithAspectRatio(getContext(), this);
            takePictureDialog.dismiss();
        });
        takePictureDialog.setTakePhotoOnClickListener(v -> {
            DialogUtils.openSysCameraWithAspectRatio(getContext(), this);
            takePictureDialog.dismiss();
        });
        binding.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                takePictureDialog.show();
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still follow.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made in other screens such as the profile editor
        // appear when the user returns.
        getUserInfo();
    }

    /**
     * 签到event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent userInfoEvent) {
        // Delivered on the main thread because of the Subscribe mode, so views can be touched
        // directly; whatever the sign_in value, the label shows the points text and the icon stays
        // hidden.
        if (userInfoEvent.getUser().sign_in == 1) {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        } else {
            binding.signIn.setText(getString(R.string.get_point));
            binding.signImg.setVisibility(View.GONE);
        }
    }

    /**
     * 网络状况变化event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent networkEvent) {
        // Only a connected event triggers a refetch; events reporting a lost connection are
        // ignored.
        if (networkEvent != null) {
            if (networkEvent.isConnected()) {
                getUserInfo();
            }
        }
    }


    /**
     * Builds the custom view for one tab; the pager callback resizes and bolds these views later.
     */
    private View makeTabView(int position) {
        TextView tv = new TextView(getContext());
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        // A ColorStateList uses the first state set that matches, so a selected tab takes
        // activeColor and every other tab falls through to the empty set and normalColor;
        // Color.parseColor throws IllegalArgumentException for a color string it cannot read.
        int[] colors = new int[]{
                Color.parseColor(tabConfig.activeColor),
                Color.parseColor(tabConfig.normalColor)
        };
        tv.setTextColor(new ColorStateList(states, colors));
        tv.setText(tabs.get(position).title);
        // Every tab starts at normalSize; onPageSelected raises the current one to activeSize.
        tv.setTextSize(tabConfig.normalSize);
        return tv;
    }

    /**
     * Restyles all tabs on each page change: with three tabs and position 1, tab 1 becomes
     * activeSize and bold while tabs 0 and 2 return to normalSize and the default typeface.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // 遍历所有的tab，判断哪个是选中的状态
            int size = tabLayout.getTabCount();
            for (int i = 0; i < size; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView textView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    // 选中状态
                    textView.setTextSize(tabConfig.activeSize);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // 未选中状态
                    textView.setTextSize(tabConfig.normalSize);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    private void getUserInfo() {
        // The request is built and started on a new thread; the callbacks below move any view work
        // to the UI thread themselves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The token and user id are read from preferences on each call, so a changed login
                // is picked up on the next fetch.
                GetRequest request = ApiService.get("api/user-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("user_id", SharePreferenceUtils.getInstance().getUserId());
                request.cacheStrategy(4);
                // Asking for a String keeps the body as raw JSON text, which userInfoData parses.
                request.responseType(new TypeReference<String>() {
                }.getType());
                request.execute(new JsonCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        userInfoData(response);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        // The message is shown only when it is non-empty, so an error without text
                        // is silent.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.message != null && response.message.length() > 0) {
                                    showToast(response.message);
                                }
                            }
                        });
                    }

                    @Override
                    public void onCacheSuccess(ApiResponse response) {
                        // A cached response is passed only to the superclass; only onSuccess fills
                        // the header.
                        super.onCacheSuccess(response);
                    }
                });
            }
        }).start();

    }

    /**
     * Expects a body shaped like status plus data.this_data, where this_data is read as a string
     * and then parsed as a User; any other status shows the server message when it has text.
     */
    private void userInfoData(ApiResponse response) {
        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
        if (jsonObject.getString("status").equals("ok")) {
            User user = JSON.parseObject(jsonObject.getJSONObject("data").getString("this_data"), User.class);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (user != null) {
                        initData(user);
                    }
                }
            });
        } else {
            if (jsonObject.getString("message") != null && jsonObject.getString("message").length() > 0) {
                showToast(jsonObject.getString("message"));
            }
        }
    }

    /**
     * Stays -1 until the first bind, so the first initData skips the status-height adjustment;
     * after each bind it holds the measured line count of the status text.
     */
    private int lastStatusLines = -1;
    /**
     * Created in a field initializer, so it uses the looper of the thread that constructs the
     * fragment, and its posts run there.
     */
    Handler handler = new Handler();

    /**
     * Called from userInfoData's UI-thread task, so it runs on the UI thread; it stores the user
     * in preferences, binds it and fills the labels, counts, badges and listeners.
     */
    private void initData(User user) {
        getActivity().runOnUiThread(() -> {
            SharePreferenceUtils.getInstance().setUserName(user.nickname);
            SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(user));
            binding.setUser(user);
            binding.setLifecycleOwner(binding.getLifecycleOwner());
            Glide.with(getActivity()).load(user.background_pic).into(binding.bgImg);
            //地址
            if ((user.area1 == null || user.area1.length() <= 0) && (user.area2 == null || user.area2.length() <= 0)) {
                binding.location.setText(getString(R.string.unknown_location));
                binding.zone.setVisibility(View.GONE);
            } else {
                binding.location.setText(user.area1 + " " + user.area2);
                binding.zone.setText("Zone" + user.area_zone);
                binding.zone.setVisibility(View.VISIBLE);
            }
            //植物场景
            if (user.plant_scene_title == null || user.plant_scene_title.length() <= 0) {
                binding.growScene.setVisibility(View.GONE);
            } else {
                binding.growScene.setText(user.plant_scene_title);
                binding.growScene.setVisibility(View.VISIBLE);
            }
            // This prefix is what the ID click listener strips before copying.
            binding.rosehomeId.setText(getString(R.string.rosehome_id) + user.serial_number);
            //签到
            if (user.sign_in == 1) {
                binding.signIn.setText(getString(R.string.get_point));
                binding.signImg.setVisibility(View.GONE);
            } else {
                binding.signIn.setText(getString(R.string.get_point));
                binding.signImg.setVisibility(View.GONE);
            }
            // sex must parse as an integer, or parseInt throws NumberFormatException; 1, 2 and 0
            // pick an icon, and any other number keeps the current image.
            if (Integer.parseInt(user.sex) == 1) {
                binding.gender.setImageResource(R.drawable.man);
            } else if (Integer.parseInt(user.sex) == 2) {
                binding.gender.setImageResource(R.drawable.girl);
            } else if (Integer.parseInt(user.sex) == 0) {
                binding.gender.setImageResource(R.drawable.icon_x);
            }
            // Counts arrive as strings, are parsed to ints and then formatted for display by
            // StringConvert.
            binding.praise.setText(StringConvert.convertFeedUgc(Integer.parseInt(user.praise_count)));
            binding.attention.setText(StringConvert.convertFeedUgc(Integer.parseInt(user.relation_count)));
            binding.attentioned.setText(StringConvert.convertFeedUgc(Integer.parseInt(user.relation_me_count)));
            // The following count and label open AttentionActivity at position 0, and the follower
            // count and label at position 1; listeners are set again on each refresh, replacing
            // the ones from the last one.
            binding.attention.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AttentionActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("userId", Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
                startActivity(intent);
            });
            binding.attentioned.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AttentionActivity.class);
                intent.putExtra("userId", Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
                intent.putExtra("position", 1);
                startActivity(intent);
            });
            binding.attentionTxt.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AttentionActivity.class);
                intent.putExtra("userId", Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
                intent.putExtra("position", 0);
                startActivity(intent);
            });
            binding.attentionedTxt.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AttentionActivity.class);
                intent.putExtra("userId", Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
                intent.putExtra("position", 1);
                startActivity(intent);
            });
            // Levels "1" to "8" select a badge, and any other value keeps the current one; a null
            // level throws NullPointerException in a string switch.
            switch (user.level) {
                case "1":
                    binding.level.setImageResource(R.drawable.peo_level1);
                    break;
                case "2":
                    binding.level.setImageResource(R.drawable.peo_level2);
                    break;
                case "3":
                    binding.level.setImageResource(R.drawable.peo_level3);
                    break;
                case "4":
                    binding.level.setImageResource(R.drawable.peo_level4);
                    break;
                case "5":
                    binding.level.setImageResource(R.drawable.peo_level5);
                    break;
                case "6":
                    binding.level.setImageResource(R.drawable.peo_level6);
                    break;
                case "7":
                    binding.level.setImageResource(R.drawable.peo_level7);
                    break;
                case "8":
                    binding.level.setImageResource(R.drawable.peo_level8);
                    break;
            }
        });
        binding.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this user, so the preview shows the avatar from the latest
                // bind.
                DataUtils.intentToPreviewActivity(getActivity(), 0, user.headimgurl);
            }
        });
        // The status change is measured one UI task later; deltaLines times the dp_5 dimension
        // passed through dp2px goes to setDynamicZoom, so going from 3 lines to 1 gives -2 times
        // that amount.
        if (lastStatusLines != -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int newLines = binding.status.getLineCount();
                    int deltaLines = newLines - lastStatusLines;
                    if (deltaLines < 0) {
                        binding.myScrollview.setDynamicZoom(deltaLines *
                                PixUtils.dp2px(getResources().getDimension(R.dimen.dp_5)));
                    } else {
                        // A growing or unchanged status adjusts the zoom only once the scroll view
                        // has worked out its zoom view height; until then the view is just
                        // redrawn.
                        if (binding.myScrollview.isZoomViewHeightCalculate()) {
                            binding.myScrollview.setDynamicZoom(deltaLines *
                                    PixUtils.dp2px(getResources().getDimension(R.dimen.dp_5)));
                        } else {
                            binding.myScrollview.invalidate();
                        }
                    }

                }
            }, 0);
        }
        // The posted task reads this field when it runs, after this assignment, so its delta
        // compares the count measured here with the count one UI task later.
        lastStatusLines = binding.status.getLineCount();
    }

    @Override
    public PagedListAdapter getAdapter() {
        // No adapter is supplied; the profile's list content comes from the child tab fragments.
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * 获取分类Fragment
     */
    public Fragment getTabFragment(int position) {
        // Makes the child page for the tag of the enabled tab at this position and the stored user
        // id; the id must parse as an integer.
        return MineCategoryFragment.newInstance(tabs.get(position).tag,
                Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()));
    }

    public MineTab getTabConfig() {
        // Reads AppConfig on every call; onViewCreated calls it once and keeps the result.
        return AppConfig.getMineTabConfig();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the change only to the first child that is added and visible, then stops, so
        // the other pages are not notified.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded() && fragment.isVisible()) {
                fragment.onHiddenChanged(hidden);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; after this and the null binding, the next
        // onCreateView registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Uses the mediator and pager set in onViewCreated; onDestroy runs after onDestroyView.
        mediator.detach();
        viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result with exactly one item starts the upload; an empty or
        // multiple selection is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        if (selectList.size() == 1) {
                            getUploadToken(selectList.get(0).getPath());
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void commit(String bgimg) {
        // The try block covers only creating and starting the thread; exceptions thrown inside
        // run() are not caught here.
        try {
            new Thread(() -> {
                PostRequest request = ApiService.post("api/user-detail-update")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("background_pic", bgimg);
                request.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        getActivity().runOnUiThread(() -> {
                            JSONObject object = JSON.parseObject(String.valueOf(response.body));
                            // The new background is shown and written into the cached User only
                            // when the status is ok and data.errno is "0".
                            if (object.getString("status").equals("ok")) {
                                if (object.getJSONObject("data").getString("errno").equals("0")) {
                                    Glide.with(getActivity()).load(bgimg).into(binding.bgImg);
                                    User user = SharePreferenceUtils.getInstance().getUserInfo();
                                    user.background_pic = bgimg;
                                    SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(user));
                                }
                            } else {
                                if (object.getString("message") != null && object.getString("message").length() > 0) {
                                    showToast(object.getString("message"));
                                }
                            }
                        });
                        // Called on the callback's thread right after the UI task is posted, so it
                        // can run before the image and cache update.
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        // An error with an empty message shows nothing and only hides the loading
                        // view.
                        if (response.message != null && response.message.length() > 0) {
                            showToast(response.message);
                        }
                        dismissLoading();
                    }
                });
            }).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    private void getUploadToken(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs a blocking request on this worker thread; an empty or null body ends the
                // flow with no message.
                GetRequest request = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken());
                request.responseType(new TypeReference<String>() {
                }.getType());
                ApiResponse<String> response = request.execute();
                String responseBody = response.body == null ? "" : response.body;
                if (responseBody.length() > 0) {
                    JSONObject jsonObject = JSON.parseObject(responseBody);
                    if (jsonObject.getString("status").equals("ok")) {
                        // A missing or empty token shows a failure toast instead of starting the
                        // upload.
                        String uploadToekn = jsonObject.getJSONObject("data").getString("uploadToken");
                        if (uploadToekn != null && uploadToekn.length() > 0) {
                            UploadFileHelper.getInstance().uploadFileQiniu(url, uploadToekn, 0,
                                    new UploadFileHelper.UpQiniuListener() {
                                        @Override
                                        public void uploadSuccess(String serverPath, int tag) {
                                            // A returned path without "http" is treated as
                                            // relative and gets the media host prefix; a full URL
                                            // is used as it is.
                                            if (!serverPath.contains("http")) {
                                                serverPath = "https://files.media-host.example/" + serverPath;
                                            }
                                            String content = serverPath;
                                            commit(content);
                                            // The picker cache is cleared after success or
                                            // failure, only once the upload has finished with the
                                            // local file.
                                            clearCache();
                                        }

                                        @Override
                                        public void uploadFailed(String error) {
                                            showToast(getString(R.string.pic_update_fail));
                                            clearCache();
                                        }
                                    });
                        } else {
                            showToast(getString(R.string.token_failed));
                        }
                    } else {
                        showToast(jsonObject.toString());
                        dismissLoading();
                    }
                }
            }
        }).start();
    }

    /**
     * Requests storage write permission and deletes the picker's cache directory only if it is
     * granted; a refusal or error leaves the files in place.
     */
    private void clearCache() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(Boolean aBoolean) {
                                   if (aBoolean) {
                                       // 清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
                                       PictureFileUtils.deleteCacheDirFile(getContext());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }
}
