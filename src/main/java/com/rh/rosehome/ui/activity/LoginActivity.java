/*
 * Runs the login screen, which offers two ways to sign in: a phone number with an SMS code, or
 * WeChat authorization. Both are blocked until the agreement checkbox is ticked. If a token is
 * already stored at launch, the screen forwards straight to MainActivity. Otherwise it checks for
 * an app update and loads the country-code list. Phone login goes sendCode, then loginAction, then
 * getUserInfo. The WeChat path arrives as a WechatLoginEvent and runs getAccessToken,
 * getWeChatUserInfo and wxLogin. From there it either goes to getUserInfo or takes a detour
 * through LoginBindPhoneActivity. Each successful path ends in getUserInfo, which stores the
 * profile, opens MainActivity and finishes this screen. Background threads report back through
 * showToast and dismissLoading, which hop to the main thread themselves.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.button.MaterialButton;
import com.rh.libcommon.dialog.LoadingDialog;
import com.rh.libcommon.utils.StatusBar;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.CountryCode;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.beans.VersionInfo;
import com.rh.rosehome.databinding.ActivityLoginBinding;
import com.rh.rosehome.event.WechatLoginEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.utils.CheckMarket;
import com.rh.rosehome.utils.LoginSendCodeCountDownTimer;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.UmInitConfig;
import com.rh.rosehome.utils.WeChatShareUtils;
import com.rh.rosehome.view.CountryCodeDialog;
import com.rh.rosehome.view.PrivacyAgreementDialog;
import com.rh.rosehome.view.UpdateDialog;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for the send-code, login and WeChat buttons through one onClick switch. It also
 * receives the WeChat authorization code from EventBus while it is registered.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private ActivityLoginBinding binding;
    /**
     * Refers to this activity, so anonymous inner classes can use it as a Context.
     */
    private LoginActivity mContext;
    /**
     * Created lazily by showLoading on first use and reused after that. dismissLoading checks it
     * for null, because it may never have been created.
     */
    private LoadingDialog mLoadingDialog = null;
    private EditText phoneNum,codeNum;
    private TextView sendCode;
    private MaterialButton loginAction;
    private CheckBox checkBox;
    private PrivacyAgreementDialog privacyDialog;
    private UpdateDialog noticeDialog;
    /**
     * Request code passed to startActivityForResult for the phone-binding screen. onActivityResult
     * matches it before fetching user info.
     */
    private static final int BIND_PHONE=12009;
    /**
     * Built in onCreate, but it only gets its country list and click listener once
     * getCountryCode's background request succeeds.
     */
    private CountryCodeDialog countryCodeDialog=null;
    /**
     * Assigned only when the server accepts a code request (errno "0"). Each new accepted request
     * replaces it. onDestroy cancels the current one.
     */
    private LoginSendCodeCountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and before the layout is inflated, so the views pick up
        // this theme.
        setTheme(R.style.AppTheme);

        StatusBar.fitSystemBar(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppConfig.addActivity(this);
        mContext = LoginActivity.this;
        phoneNum=binding.phoneNum;
        codeNum=binding.codeNum;
        sendCode=binding.sendCode;
        loginAction=binding.actionLogin;
        // The login button starts disabled and pale. Only the checkbox listener further down
        // enables it, and the checkbox is forced unchecked here.
        loginAction.setClickable(false);
        loginAction.setEnabled(false);
        loginAction.setBackgroundColor(getColor(R.color.color_theme_light6));
        checkBox=binding.agree;
        checkBox.setChecked(false);

        sendCode.setOnClickListener(this);
        loginAction.setOnClickListener(this);
        binding.wechatLogin.setOnClickListener(this);
        //用户协议和隐私指出
        String str = mContext.getString(R.string.private_content);
        // The agreement text is one localized string, and the two links are located inside it by
        // indexOf on their own strings. private_content must therefore contain both user_service
        // and private_service. Otherwise indexOf returns -1 and setSpan rejects the range.
        // Example: for "Agree to Terms and Privacy" with "Terms", the span covers 9 to 14.
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_theme)),str.indexOf(getString(R.string.user_service)),str.indexOf(getString(R.string.user_service))+getString(R.string.user_service).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the user-agreement range opens WebViewActivity with a title extra and id 9. The
        // privacy span below does the same with id 10.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(getBaseContext(), WebViewActivity.class);
                intent.putExtra("title",getString(R.string.setting_user_protocol));
                intent.putExtra("id",9);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default underline, so the colour span alone marks the link.
                ds.setUnderlineText(false);
            }
        }, str.indexOf(getString(R.string.user_service)), str.indexOf(getString(R.string.user_service))+getString(R.string.user_service).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_theme)),str.indexOf(getString(R.string.private_service)),str.indexOf(getString(R.string.private_service))+getString(R.string.private_service).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(getBaseContext(), WebViewActivity.class);
                intent.putExtra("title",getString(R.string.setting_privacy_policy));
                intent.putExtra("id",10);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, str.indexOf(getString(R.string.private_service)), str.indexOf(getString(R.string.private_service))+getString(R.string.private_service).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreeTxt.setText(spannableString);
        // ClickableSpan clicks only fire when the TextView uses LinkMovementMethod.
        binding.agreeTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // Copies the checkbox state onto the login button's clickable flag, enabled flag and
        // colour. The WeChat button is not disabled this way, so onClick checks the box again for
        // it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loginAction.setClickable(isChecked);
                loginAction.setEnabled(isChecked);
                if(isChecked){
                    loginAction.setBackgroundColor(getColor(R.color.color_theme));
                }else{
                    loginAction.setBackgroundColor(getColor(R.color.color_theme_light6));
                }
            }
        });
        // A stored non-empty token counts as already logged in. Analytics start only if the stored
        // flag allows it. finish() does not return from onCreate, so the EventBus registration and
        // country-code fetch below still run. onDestroy then unregisters.
        if(SharePreferenceUtils.getInstance().getTaken()!=null && SharePreferenceUtils.getInstance().getTaken().length()>0){
            if (SharePreferenceUtils.getInstance().getIsUminit()) {
                UMConfigure.setLogEnabled(false);
                UmInitConfig umInitConfig = new UmInitConfig();
                umInitConfig.UMinit(getApplicationContext());
            }
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            // The update dialog is created only on this branch, and only checkUpdateVersion uses
            // it.
            noticeDialog=new UpdateDialog(this);
            checkUpdateVersion();
        }
        // Needed for onEvent to receive WechatLoginEvent. It is balanced by the unconditional
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        countryCodeDialog=new CountryCodeDialog(this);
        binding.prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryCodeDialog.show();
            }
        });
        // Fetches on a background thread, so the prefix picker stays empty until the response
        // arrives.
        getCountryCode();
    }
    /**
     * Delivered on the main thread. It only takes the authorization code from the event and starts
     * the token exchange, which moves onto its own thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatLoginEvent event) {
        getAccessToken(event.getCode());
    }
    @Override
    public void onClick(View v) {
        // send_code requires only a non-empty phone number, with no format check. action_login
        // defers to checkLogin, which shows its own message on failure. wechat_login checks the
        // agreement box itself.
        switch (v.getId()){
            case R.id.send_code:
                if(phoneNum.getText().toString().length()>0){
                    sendCode(binding.phoneNum.getText().toString());
                }else{
                    showToast(getString(R.string.pls_input_right_phone_number));
                }
                break;
            case R.id.action_login:
                if(checkLogin(phoneNum.getText().toString(),codeNum.getText().toString())){
                    loginAction(phoneNum.getText().toString(),codeNum.getText().toString());
                }
                break;
            case R.id.wechat_login:
                if(binding.agree.isChecked()) {
                    fun_wechat_login();
                }else {
                    showToast(getString(R.string.ple_check_private_protocal));
                }
                break;
        }
    }
    /**
     * Starts WeChat authorization only when the utility reports WeChat support; otherwise it shows
     * a toast. The result does not come back here; it arrives later through onEvent.
     */
    private void fun_wechat_login() {
        WeChatShareUtils mWxUtility=WeChatShareUtils.getInstance(this);
        boolean isInstalledWeChat=mWxUtility.isSupportWX();
        if (isInstalledWeChat) {
            mWxUtility.WXLogin();
        }else{
            ToastTool.showToast(getApplicationContext(), getString(R.string.share_notice_wechat_not_support));
        }
    }
    /**
     * Requests an SMS code for the phone number and the current prefix with "+" removed (for
     * example "+44" becomes "44"). The loading dialog stays visible until one of the callbacks
     * dismisses it.
     */
    private void sendCode(String phone){
        showLoading();
        ApiService
                .<JSONObject>post("api/user-verification-code")
                .addParam("phone",phone)
                .addParam("areaCode",binding.prefix.getText().toString().replace("+",""))
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        // The body is turned back into text and parsed again, so the status and
                        // data fields are read from a fresh JSONObject.
                        JSONObject res=JSON.parseObject(String.valueOf(response.body));
                        // With status "ok", errno "1" shows the server's message and errno "0"
                        // starts the countdown. Any other errno only dismisses the loading dialog.
                        // A status other than "ok" shows the raw body.
                        if(res.getString("status").equals("ok")){
                            JSONObject dataObject=res.getJSONObject("data");
                            if(dataObject.getString("errno").equals("1")){
                                showToast(dataObject.getString("message"));
                            }else if(dataObject.getString("errno").equals("0")){
                                // Created on the main thread, which drives the 60-second countdown
                                // with 1-second ticks on the sendCode view.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer = new LoginSendCodeCountDownTimer(mContext, sendCode, 60000, 1000);
                                        timer.start();
                                    }
                                });
                            }
                        }else{
                            showToast(response.body+"");
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        // Falls back to the localized failure text when the error message is
                        // empty.
                        showToast(response.message.length()>0?response.message:getString(R.string.send_code_fail));
                        dismissLoading();
                    }
                });
    }
    /**
     * Logs in with phone, code and area code, sending an empty inviteCode. Only status "ok" with
     * is_black equal to 0 proceeds. It stores user id and token, then hands over to getUserInfo,
     * which performs the navigation.
     */
    private void loginAction(String phone,String code){
        showLoading();
        ApiService
                .<JSONObject>post("api/user-phone-login")
                .addParam("phone",phone)
                .addParam("code",code)
                .addParam("areaCode",binding.prefix.getText().toString().replace("+",""))
                .addParam("inviteCode","")
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        JSONObject res=JSON.parseObject(String.valueOf(response.body));
                        if(res.getString("status").equals("ok")){
                            if(res.getJSONObject("data").getInteger("is_black")==0){
                                SharePreferenceUtils.getInstance().setUserId(res.getJSONObject("data").getString("user_id"));
                                // The token must be stored before getUserInfo runs, because
                                // getUserInfo reads both token and user id back from preferences
                                // for its request.
                                SharePreferenceUtils.getInstance().setTaken(res.getJSONObject("data").getString("token"));
                                getUserInfo();
                                // Analytics are started only after a successful login, and only
                                // when the stored flag allows it.
                                if (SharePreferenceUtils.getInstance().getIsUminit()) {
                                    UMConfigure.setLogEnabled(false);
                                    UmInitConfig umInitConfig = new UmInitConfig();
                                    umInitConfig.UMinit(getApplicationContext());
                                }
                            }else{
                                // is_black other than 0 shows a fixed Chinese message and stores
                                // nothing.
                                showToast("您无法登录，请联系客服");
                            }
                        }else{
                            showToast(res.getJSONObject("error").getString("message"));
                        }
                        dismissLoading();
                    }
                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message.length()>0?response.message:getString(R.string.login_fail));
                        dismissLoading();
                    }
                });
    }
    /**
     * Fetches the profile synchronously on a new thread, using the stored token as a header. On
     * status "ok" it parses data.this_data into a User, saves the nickname and the serialized
     * User, opens MainActivity and finishes. It is reached from phone login, from a bound WeChat
     * login and from a successful bind result.
     */
    private void getUserInfo(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response=ApiService
                        .<String>get("api/user-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("user_id",SharePreferenceUtils.getInstance().getUserId())
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                // An empty or missing body ends the thread silently, with no message and no
                // navigation, so the user stays on this screen.
                if(info.length()<=0) return;
                JSONObject jsonObject= JSON.parseObject(info);
                if(jsonObject.getString("status").equals("ok")){
                    User user=JSON.parseObject(jsonObject.getJSONObject("data").getString("this_data"),User.class);
                    SharePreferenceUtils.getInstance().setUserName(user.nickname);
                    SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(user));
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    // Shows the server message when it is present and non-empty, otherwise the
                    // localized fallback.
                    showToast(jsonObject.getString("message")!=null && jsonObject.getString("message").length()>0?jsonObject.getString("message"):getString(R.string.get_user_info_fail));
                }
            }
        }).start();
    }
    /**
     * Loads the list of dialling codes on a background thread and installs it in the picker
     * dialog. On failure the server message is shown and the picker keeps whatever it had.
     */
    private void getCountryCode(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response= ApiService
                        .<String>get("api/phone-code")
                        .addHeader("token",SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                if(info.length()<=0) return;
                JSONObject jsonObject= JSON.parseObject(info);
                if(jsonObject.getString("status").equals("ok")){
                    List<CountryCode> countryCode= JSON.parseArray(jsonObject.getString("data"),CountryCode.class);
                    countryCodeDialog.setCountryCode(countryCode);
                    countryCodeDialog.setListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Builds the prefix from the chosen entry, for example phone_code 44
                            // gives "+44". sendCode and loginAction later strip the "+" again.
                            binding.prefix.setText("+"+countryCode.get(position).phone_code);
                            countryCodeDialog.dismiss();
                        }
                    });
                }else{
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }
    /**
     * Delegates to AppConfig.isChinaPhoneLegal.
     */
    private boolean checksendCode(String phone){
        return AppConfig.isChinaPhoneLegal(phone);
    }
    /**
     * Checks the phone first, then the code, and shows one message for the first empty field.
     * Returns true only when both are non-empty; length and format are not checked.
     */
    private boolean checkLogin(String phone,String code){
        if(phone.length()<=0){
            showToast(getString(R.string.pls_input_right_phone_num));
            return false;
        }
        if(code==null || code.length()<=0){
            showToast(getString(R.string.pls_input_code_num));
            return false;
        }
        return true;
    }
    private void refreshAccessToken(){

    }
    /**
     * First step of the WeChat flow: trades the authorization code for an access token using
     * grant_type authorization_code. It continues only when the reply has both access_token and
     * openid; otherwise it shows the WeChat login failure message.
     */
    private void getAccessToken(String code){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService
                        .<String>get(getString(R.string.wechat_api_url)+"sns/oauth2/access_token")
                        .addParam("appid","YOUR_WECHAT_APP_ID")
                        .addParam("secret","YOUR_WECHAT_APP_SECRET")
                        .addParam("code",code)
                        .addParam("grant_type","authorization_code")
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                if(info.length()<=0) return;
                JSONObject jsonObject=JSON.parseObject(info);
                if(jsonObject!=null && jsonObject.getString("access_token")!=null && jsonObject.getString("openid")!=null){
                    String access_token=jsonObject.getString("access_token");
                    String openid=jsonObject.getString("openid");
                    getWeChatUserInfo(access_token,openid);
                }else{
                    showToast(getString(R.string.wechat_login_fail));
                }
            }
        }).start();
    }
    /**
     * Second step: reads the WeChat profile for the token and openid, then passes nickname,
     * headimgurl, openid and unionid to wxLogin. Any of these fields may be null, because only the
     * object as a whole is checked.
     */
    private void getWeChatUserInfo(String access_token,String openid){
        Map<String,String> map=new HashMap<>();
        map.put("access_token",access_token);
        map.put("openid",openid);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService
                        .<String>get(getString(R.string.wechat_api_url)+"sns/userinfo")
                        .addParam("access_token",access_token)
                        .addParam("openid",openid)
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                if(info.length()<=0) return;
                JSONObject jsonObject=JSON.parseObject(info);
                // Any parsed non-null object passes this check, even one without profile fields.
                if(jsonObject!=null && jsonObject.toString().length()>0){
                    String nickname=jsonObject.getString("nickname");
                    String headimgurl=jsonObject.getString("headimgurl");
                    String openidString=jsonObject.getString("openid");
                    String unionid=jsonObject.getString("unionid");
                    wxLogin(nickname,headimgurl,openidString,unionid);
                }else{
                    Toast.makeText(getBaseContext(),getString(R.string.wechat_login_fail),Toast.LENGTH_SHORT).show();
                }
            }
        }).start();
    }
    /**
     * Final step: sends the WeChat profile to the app server. With a non-empty token the account
     * is already linked, so it stores the id and token and loads user info. With no token it
     * stores only the user id and opens the bind screen, carrying the profile as extras. Unlike
     * phone login, no loading dialog is shown here.
     */
    private void wxLogin(String nickname,String headimgurl,String openid,String unionid){
        ApiService
                .<JSONObject>post("api/user-login-weixin")
                .addParam("nickname",nickname)
                .addParam("headimgurl",headimgurl)
                .addParam("openid",openid)
                .addParam("unionid",unionid)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        JSONObject res=JSON.parseObject(String.valueOf(response.body));
                        if(res.getString("status").equals("ok")){
                            if(res.getJSONObject("data").getInteger("is_black")==0){
                                if(res.getJSONObject("data").getString("token")!=null && res.getJSONObject("data").getString("token").length()>0){//已绑定
                                    SharePreferenceUtils.getInstance().setUserId(res.getJSONObject("data").getString("user_id"));
                                    SharePreferenceUtils.getInstance().setTaken(res.getJSONObject("data").getString("token"));
                                    getUserInfo();
                                }else{
                                    SharePreferenceUtils.getInstance().setUserId(res.getJSONObject("data").getString("user_id"));
                                    Intent intent=new Intent(getBaseContext(), LoginBindPhoneActivity.class);
                                    intent.putExtra("openid",openid);
                                    intent.putExtra("unionid",unionid);
                                    intent.putExtra("nickname",nickname);
                                    intent.putExtra("headimgurl",headimgurl);
                                    // The outcome returns through onActivityResult with
                                    // BIND_PHONE.
                                    startActivityForResult(intent,BIND_PHONE);
                                }
                            }else{
                                // Same fixed message as phone login when is_black is not 0.
                                showToast("您无法登录，请联系客服");
                            }
                        }else{
                            showToast(res.toString());
                        }
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                    }
                });
    }
    /**
     * Asks the WeChat sns/auth endpoint about the given token and openid on a background thread,
     * then parses the reply without keeping it.
     */
    private void isExpireAccessToken(String accessToken,String openId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService
                        .<String>get(getString(R.string.wechat_api_url)+"sns/auth?")
                        .addParam("access_token",accessToken)
                        .addParam("openid",openId)
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                if(info.length()<=0) return;
                JSON.parseObject(info);
            }
        }).start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode==BIND_PHONE){
                getUserInfo();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding=null;
        if(timer!=null){
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                AppConfig.exit();
                return false;
            }
        });
    }
    /**
     * Works from any thread: on the main thread it shows the toast directly, otherwise it posts to
     * the UI thread. Only the posted path replaces a null text with an empty string.
     */
    void showToast(String string){
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
        }else{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, string==null?"":string, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Must run on the main thread. Its callers, sendCode and loginAction, are reached from
     * onClick. Repeated calls reuse the same dialog.
     */
    void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setLoadingText(getString(R.string.feed_publish_ing));
        }
        mLoadingDialog.show();
    }

    /**
     * Safe to call from any thread, and before showLoading has ever run, thanks to the null
     * checks.
     */
    void dismissLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } else {
            runOnUiThread(()->{
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            });
        }
    }
    /**
     * Runs only when no token is stored. It fetches version info for this build's version code
     * and, on the main thread, decides whether to show the update dialog. The dialog appears only
     * if is_update is non-zero and edition differs from the last edition the user cancelled.
     * update_type 1 allows cancelling and 2 does not; any other type shows nothing.
     */
    private void checkUpdateVersion(){
        Contents.getAppVersionCode();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService
                        .<String>get("api/version")
                        .addParam("paltform","android")
                        .addParam("edition",Contents.getAppVersionCode())
                        .responseType(new TypeReference<String>() {}.getType()).execute();
                String info="";
                if(response.body!=null){
                    info=response.body;
                }
                if(info.length()<=0) return;
                JSONObject jsonObject=JSON.parseObject(info);
                if(jsonObject.getString("status").equals("ok")){
                    VersionInfo versionInfo=JSON.parseObject(jsonObject.getJSONObject("data").getString("this_data"),VersionInfo.class);
                    runOnUiThread(()->{
                        if(versionInfo!=null && versionInfo.is_update!=0){
                            String lastTipsVersion=SharePreferenceUtils.getInstance().getLastVersion();
                            // Example: with "2.1" stored and edition "2.1", nothing is shown; with
                            // edition "2.2", the dialog appears.
                            if(!lastTipsVersion.equals(versionInfo.edition)){
                                if(versionInfo.update_type==1){
                                    noticeDialog.setTitle(versionInfo.title);
                                    noticeDialog.setContent(versionInfo.info);
                                    noticeDialog.setVersion(String.format(getString(R.string.version),versionInfo.edition));
                                    noticeDialog.setCancelOnClickListener(v -> {
                                        // Only cancelling records the edition. Choosing update
                                        // leaves it unrecorded, so the same prompt can return on a
                                        // later launch.
                                        SharePreferenceUtils.getInstance().setLastVersion(versionInfo.edition);
                                        noticeDialog.dismiss();
                                    });
                                    noticeDialog.setSureOnClickListener(v -> {
                                        CheckMarket.setIntent(getBaseContext());
                                        noticeDialog.dismiss();
                                    });
                                    noticeDialog.show();
                                }else if(versionInfo.update_type==2){
                                    noticeDialog.setTitle(versionInfo.title);
                                    noticeDialog.setContent(versionInfo.info);
                                    noticeDialog.setCancelVisible(false);
                                    noticeDialog.setCanceledOnTouchOutside(false);
                                    noticeDialog.setSureOnClickListener(v -> {
                                        CheckMarket.setIntent(getBaseContext());
                                    });
                                    noticeDialog.show();
                                }
                            }
                        }
                    });
                }else{
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }
}
