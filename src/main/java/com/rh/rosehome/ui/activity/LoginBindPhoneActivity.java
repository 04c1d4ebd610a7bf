/*
 * Links a phone number to an account described by the openid, unionid, nickname and headimgurl
 * intent extras. On creation it fetches the country-code list on a worker thread and loads it into
 * a dialog, where picking a row sets the prefix text to "+" plus that code. The send-code button
 * checks the number, requests a verification code and starts a countdown on the button. The action
 * button checks both fields, asks the server to validate the code, and only on success calls
 * bindPhone, which stores the returned token, reports RESULT_OK and closes. Every request sends
 * the prefix text without its "+" as areaCode.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.CountryCode;
import com.rh.rosehome.databinding.ActivityLoginBindPhoneBinding;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.utils.LoginSendCodeCountDownTimer;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.CountryCodeDialog;

import java.util.List;

public class LoginBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBindPhoneBinding binding;
    /**
     * openid, unionid, nickname and headimgurl are read once from the intent and passed to
     * bindPhone as they are; each is null when its extra is missing.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private CountryCodeDialog countryCodeDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
        binding.sendCode.setOnClickListener(this);
        binding.action.setOnClickListener(this);

        // The dialog is built before getCountryCode starts, because the worker thread writes the
        // code list and row listener into it; until that request succeeds, showing it offers no
        // codes.
        countryCodeDialog = new CountryCodeDialog(this);
        binding.prefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryCodeDialog.show();
            }
        });
        getCountryCode();
    }

    /**
     * Runs a blocking GET with the stored token header on a new thread. It returns silently on an
     * empty body, and parses the "data" array into CountryCode objects only when "status" is "ok".
     */
    private void getCountryCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                ApiResponse<String> response = ApiService.get("api/phone-code")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null body is treated as empty, so the length check returns before any parsing.
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getString("status").equals("ok")) {
                    List<CountryCode> countryCode = JSON.parseArray(jsonObject.getString("data"), CountryCode.class);
                    countryCodeDialog.setCountryCode(countryCode);
                    countryCodeDialog.setListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The listener captures this list, so the clicked position indexes
                            // into it directly; a phone_code of "86" shows "+86".
                            binding.prefix.setText("+" + countryCode.get(position).phone_code);
                            countryCodeDialog.dismiss();
                        }
                    });
                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * Shows loading and posts the number with the area code taken from the prefix, so "+86" is
     * sent as "86". On status "ok" the nested data.errno decides: "1" shows the server message and
     * "0" starts the countdown. Both callbacks dismiss the loading view.
     */
    private void sendCode(String phoneNum) {
        showLoading();
        ApiService.<JSONObject>post("api/user-verification-code").addParam("phone", phoneNum)
                .addParam("areaCode", binding.prefix.getText().toString().replace("+", ""))
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.getString("errno").equals("1")) {
                                showToast(jsonObject.getString("message"));
                            } else if (jsonObject.getString("errno").equals("0")) {
                                // The countdown runs 60000 ms in 1000 ms ticks, and it is posted
                                // to the UI thread because it updates the send-code button.
                                runOnUiThread(() -> new LoginSendCodeCountDownTimer(mContext, binding.sendCode, 60000, 1000).start());
                            }
                        } else {
                            showToast(jsonObject.getString("message"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                        dismissLoading();
                    }
                });

    }

    /**
     * Asks the server to check the entered code. Only a status of "ok" leads to bindPhone, which
     * receives the current text of the phone and code fields rather than this method's arguments.
     */
    private void validPhone(String phone, String code) {
        showLoading();
        ApiService.<JSONObject>post("api/user-verification-code-valid").addParam("phone", phone).addParam("code", code)
                .addParam("areaCode", binding.prefix.getText().toString().replace("+", ""))
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));

                        if (jsonObject.getString("status").equals("ok")) {
                            bindPhone(binding.phoneNum.getText().toString(), binding.codeNum.getText().toString(),
                                    openid, unionid, nickname, headimgurl);

                        } else {
                            showToast(jsonObject.getString("message"));
                        }
                        // Loading is dismissed once bindPhone has started its request; bindPhone
                        // itself shows no loading view.
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Posts the phone, code, area code and the four profile values from the intent. On status "ok"
     * the nested data.is_black decides: "1" shows the server message, and "0" saves the returned
     * token through setTaken, sets RESULT_OK for the caller and finishes. A status other than "ok"
     * shows the "error" field rather than "message".
     */
    private void bindPhone(String phone, String code, String openid, String unionid, String nickname, String headimgurl) {
        ApiService.<JSONObject>post("api/user-phone-bind").addParam("phone", phone).addParam("openid", openid)
                .addParam("headimgurl", headimgurl).addParam("unionid", unionid)
                .addParam("nickname", nickname).addParam("code", code)
                .addParam("areaCode", binding.prefix.getText().toString().replace("+", ""))
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject.getString("is_black").equals("1")) {
                                showToast(jsonObject.getString("message"));
                            } else if (jsonObject.getString("is_black").equals("0")) {
                                SharePreferenceUtils.getInstance().setTaken(jsonObject.getString("token"));
                                setResult(RESULT_OK);
                                finish();
                            }

                        } else {
                            showToast(jsonObject.getString("error"));
                        }
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                    }
                });


    }

    /**
     * This is only a format check through AppConfig.isChinaPhoneLegal, and it is applied whatever
     * prefix is selected.
     */
    private boolean checksendCode(String phoneNum) {
        return AppConfig.isChinaPhoneLegal(phoneNum);
    }

    /**
     * Checks the number first and then that the code is non-empty. The first failure shows its own
     * message and returns false, so only one toast appears.
     */
    private boolean check(String phoneNum, String codeNum) {
        if (!AppConfig.isChinaPhoneLegal(phoneNum)) {
            showToast(getString(R.string.pls_input_right_phone_num));
            return false;
        }
        if (codeNum == null || codeNum.length() <= 0) {
            showToast(getString(R.string.pls_input_code_num));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the send-code and action buttons route here; the prefix view has its own listener.
        switch (v.getId()) {
            case R.id.send_code:
                if (checksendCode(binding.phoneNum.getText().toString())) {
                    sendCode(binding.phoneNum.getText().toString());
                } else {
                    showToast(getString(R.string.pls_input_right_phone_number));
                }
                break;
            case R.id.action:
                if (check(binding.phoneNum.getText().toString(), binding.codeNum.getText().toString())) {
                    validPhone(binding.phoneNum.getText().toString(), binding.codeNum.getText().toString());
                }
                break;
        }
    }
}
