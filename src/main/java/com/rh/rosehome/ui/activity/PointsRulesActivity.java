/*
 * Shows the user's points screen. On every resume it fetches integral data from
 * "api/user-integral" on a background thread, checks the JSON envelope and hands the "data" object
 * to the UI thread, where initData fills the claim button, totals, sign-day strip, banner and two
 * lists of earning rules. Tapping the claim button posts to "api/user-sign-in"; when the server
 * grants points, the cached user is marked signed in, listeners are told over EventBus and the
 * integral data is fetched again. Rows in the behaviour list close this screen and post a
 * ChangeMainTab event for the main screen to switch tabs.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.OtherPointAdapter;
import com.rh.rosehome.adpater.PointSignAdapter;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.beans.UserIntegral;
import com.rh.rosehome.databinding.ActivityPointsRulesBinding;
import com.rh.rosehome.event.ChangeMainTab;
import com.rh.rosehome.event.UserInfoEvent;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PointsRulesActivity extends BaseActivity {

    ActivityPointsRulesBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // The status bar height sizes the statusBar spacer view, so content starts below the
        // system bar once the window is drawn full screen.
        int statusBar = ScreenInfoUtils.getStatusBarHeight(this) ;
        ScreenInfoUtils.fullScreen(this) ;
        ScreenInfoUtils.setStatusBarDeep(this) ;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBar) ;
        binding = ActivityPointsRulesBinding.inflate(getLayoutInflater()) ;
        binding.getRoot().findViewById(R.id.back).setOnClickListener((View v)->{finish();});
        setContentView(binding.getRoot());
        binding.statusBar.setLayoutParams(lp);
        binding.getPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the totals and lists each time the
        // screen comes back to the foreground.
        getUserIntegral();
    }

    /**
     * Runs the request with a blocking execute on a new thread. A null body becomes an empty
     * string, and an empty body returns early, so neither the views nor the loading state are
     * touched.
     */
    private void getUserIntegral(){
        new Thread((Runnable)()->{
            ApiResponse<String> response = ApiService.get("api/user-integral")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .responseType(new TypeReference<String>() {
                    }.getType())
                    .execute();
            String responseBody = ( null == response.body) ? "":response.body ;
            if( responseBody.length() <= 0 ) return;
            JSONObject json = JSON.parseObject(responseBody) ;
            // On "ok", only the raw "data" string is captured here; on any other status the
            // server's "message" is shown as a toast.
            if( json.getString("status").equals("ok") ) {
                String data = json.getString("data") ;
                runOnUiThread(()->{
                    // Parsing and view updates both run on the UI thread, because initData touches
                    // views directly.
                    UserIntegral userIntegral = JSON.parseObject(data,UserIntegral.class);
                    initData(userIntegral);
                });
                dismissLoading();
            } else {
                dismissLoading();
                showToast(json.getString("message"));
            }
        }).start();
    }

    private void initData(UserIntegral userIntegral) {
        // An is_sign of 1 shows the already-claimed text on the lighter theme background; any
        // other value shows the claim text on the deep background.
        if (userIntegral.is_sign == 1) {
            binding.getPoint.setText(R.string.has_get_point);
            binding.getPoint.setBackground(getDrawable(R.drawable.corner__shape_theme));
        } else {
            binding.getPoint.setText(R.string.get_point);
            binding.getPoint.setBackground(getDrawable(R.drawable.corner__shape_theme_deep));
        }
        // The total arrives as a string with a "g" suffix, and every "g" is stripped, e.g. "120g"
        // is shown as "120".
        binding.mypointValue.setText(userIntegral.user_integral.replace("g", ""));

        // has_get_point_day is a format string that receives sign_count, e.g. 3 consecutive sign
        // days.
        binding.getPointDays.setText(String.format(getString(R.string.has_get_point_day), userIntegral.sign_count));

        // Layout managers and adapters are created anew on each call, replacing the previous ones,
        // so a refresh rebuilds every list from the new data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.pointList.setLayoutManager(linearLayoutManager);
        PointSignAdapter adapter = new PointSignAdapter(userIntegral.sign_list);
        binding.pointList.setAdapter(adapter);

        // The banner image is loaded with its corners rounded by 15 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(this).load(userIntegral.sign_banner).apply(options).into(binding.advertise);

        // Each divider is a 2.0 spacing filled with the page background colour.
        XLinearBuilder mXBuilder = new XLinearBuilder(this) ;
        mXBuilder.setSpacing(2.0f).setDrawable( getDrawable(R.color.color_page_bg) ) ;
        // initData runs on every refresh; add the divider only once
        if (binding.userInfoList.getItemDecorationCount() == 0) {
            binding.userInfoList.addItemDecoration(mXBuilder.build()) ;
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.userInfoList.setLayoutManager(linearLayoutManager2);
        OtherPointAdapter adapter2 = new OtherPointAdapter(userIntegral.integral_user_info);
        binding.userInfoList.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OtherPointAdapter.OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // Every row of this list opens UserInfoActivity; the tapped position is not used.
                Intent intent = new Intent(PointsRulesActivity.this, UserInfoActivity.class);
                startActivity(intent);
            }
        });

        // Each section heading is shown only when its list has entries, so empty sections leave no
        // orphan title.
        if (userIntegral.integral_user_info.size() > 0) {
            binding.userInfoTxt.setVisibility(View.VISIBLE);
        } else {
            binding.userInfoTxt.setVisibility(View.GONE);
        }
        if (userIntegral.integral_user_behavior.size() > 0) {
            binding.flowerActivityTxt.setVisibility(View.VISIBLE);
        } else {
            binding.flowerActivityTxt.setVisibility(View.GONE);
        }
        XLinearBuilder mXBuilder2 = new XLinearBuilder(this) ;
        mXBuilder2.setSpacing(2.0f).setDrawable( getDrawable(R.color.color_page_bg) ) ;
        // The behaviour list uses the same guard, so repeated refreshes do not stack dividers.
        if (binding.flowerActivityList.getItemDecorationCount() == 0) {
            binding.flowerActivityList.addItemDecoration(mXBuilder2.build()) ;
        }

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        binding.flowerActivityList.setLayoutManager(linearLayoutManager3);
        OtherPointAdapter adapter3 = new OtherPointAdapter(userIntegral.integral_user_behavior);
        binding.flowerActivityList.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new OtherPointAdapter.OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // The row position selects the target: positions 0 and 1 go to tab 2, positions 2
                // and 3 go to tab 1, and position 4 goes to tab 2 and also passes true with
                // PulishNoteActivity. Any other position does nothing. This screen finishes before
                // the event is posted.
                switch (position){
                    case 0:
                    case 1:
                        finish();
                        EventBus.getDefault().post(new ChangeMainTab(2,false,null));
                        break;
                    case 2:
                    case 3:
                        finish();
                        EventBus.getDefault().post(new ChangeMainTab(1,false,null));
                        break;
                    case 4:
                        finish();
                        EventBus.getDefault().post(new ChangeMainTab(2,true, PulishNoteActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * The callback form of execute is still started from a new thread. All parsing and view work
     * in onSuccess is posted to the UI thread.
     */
    public void signIn() {
        new Thread(() -> {
            ApiService.post("api/user-sign-in")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            runOnUiThread(()->{
                                // The body is converted to a string and parsed again as JSON
                                // before the "status" check.
                                JSONObject json = JSON.parseObject(String.valueOf(response.body)) ;
                                if( json.getString("status").equals("ok") ) {
                                    JSONObject data = json.getJSONObject("data") ;
                                    // A store of 1 means points were granted. The cached User gets
                                    // sign_in 1 and is saved back as JSON, UserInfoEvent tells
                                    // subscribers, and the integral data is refetched.
                                    if( data.getInteger("store")==1 ){
                                        User userInfo = SharePreferenceUtils.getInstance().getUserInfo() ;
                                        userInfo.sign_in  = 1 ;
                                        SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(userInfo));
                                        EventBus.getDefault().post(new UserInfoEvent(userInfo));
                                        getUserIntegral();
                                        // The button is switched to the claimed state right away
                                        // instead of waiting for the refetch to finish.
                                        binding.getPoint.setText(R.string.has_get_point);
                                        binding.getPoint.setBackground(getDrawable(R.drawable.corner__shape_theme));
                                        // When points are granted, "info" holds a JSON array of
                                        // messages, each shown as a centred toast; otherwise it is
                                        // a single string shown once.
                                        List<String> info = JSON.parseArray(data.getString("info"),String.class) ;
                                        for ( int i=0 ; i < info.size() ; i++ ) {
                                            showCenterToast(getBaseContext(),info.get(i)) ;
                                        }
                                    } else {
                                        showCenterToast(getBaseContext(),data.getString("info")) ;
                                    }
                                } else {
                                    // The message is shown only when it is present and non-empty.
                                    if( json.getString("message") != null && json.getString("message").length() > 0 )
                                        showToast(json.getString("message"));
                                }
                            });
                            dismissLoading();
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            // On failure, the response message is shown only when non-empty, and
                            // the loading state is dismissed either way.
                            if (response.message != null && response.message.length() > 0) {
                                showToast(response.message);
                            }
                            dismissLoading();
                        }
                    });
        }).start();
    }
}
