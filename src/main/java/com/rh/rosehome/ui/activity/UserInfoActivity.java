/*
 * Shows the signed-in user's profile and lets each field be edited in place: avatar, nickname,
 * signature, sex, region and growing scene. The user is read from SharePreferenceUtils when the
 * screen opens. Each edit updates the in-memory user and the view, then commit posts one key/value
 * pair and, on success, writes the whole user back to preferences. Three background threads
 * started at the end of onCreate fetch the region tree, the upload token and the scene list. The
 * region and scene pickers exist only once their fetch has returned, and an avatar upload is
 * refused until the token has arrived.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.rh.rosehome.beans.GrowScene;
import com.rh.rosehome.beans.LocalInfo;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.databinding.ActivityUserInfoBinding;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.TakePictureDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;
    private User user;
    private OptionsPickerView localOptions;
    private OptionsPickerView sexOptions;
    private OptionsPickerView growSceneOptions;
    private TakePictureDialog takePictureDialog;
    /**
     * Province id to that province's cities, filled while getArea builds the region picker.
     */
    private HashMap<Integer, List<LocalInfo>> cityMap = new HashMap<>();
    private List<GrowScene> growScenes = new ArrayList<>();

    /**
     * Written by the getUploadToken thread and read on the UI thread in onActivityResult; it stays
     * null until that request succeeds.
     */
    private String uploadToken;
    /**
     * JSON array text built by updateNowLocal and sent as the "area" value by the region picker's
     * commit.
     */
    private String selectedLocal = "";

    /**
     * Request codes that tell onActivityResult which text screen returned; both differ from
     * PictureConfig.CHOOSE_REQUEST, which is checked first.
     */
    public static final int USER_SIGN_REQUEST_CODE = 110011;//个性签名
    public static final int USER_NICKNAME_REQUEST_CODE = 110012;//昵称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        // Every step below dereferences user, so with no stored user the screen closes and returns
        // before touching it.
        user = SharePreferenceUtils.getInstance().getUserInfo();
        if (user == null) {
            finish();
            return;
        }
        binding.setUser(user);
        binding.setLifecycleOwner(binding.getLifecycleOwner());
        binding.userLevel.setText(user.level + getResources().getString(R.string.level));
        binding.growScene.setText(user.plant_scene_title);
        binding.userIntegrate.setText(String.format(getString(R.string.points_num), user.integral));
        // Sex codes are the strings "1" and "2"; anything else shows as unknown. The sex picker
        // later maps its choices back to these same codes.
        if (user.sex.equals("1")) {
            binding.userSex.setText(getResources().getString(R.string.boy));
        } else if (user.sex.equals("2")) {
            binding.userSex.setText(getResources().getString(R.string.girl));
        } else {
            binding.userSex.setText(getResources().getString(R.string.un_know));
        }
        // Either part being non-empty is enough to show both, joined by a space.
        if ((user.area1 != null && user.area1.length() > 0) || (user.area2 != null && user.area2.length() > 0)) {
            binding.userLocal.setText(user.area1 + " " + user.area2);
        } else {
            binding.userLocal.setText(getResources().getString(R.string.pls_choose));
        }
        // Built here because its options are local strings. Its initial selection reads the
        // userSex label, so this must run after that label is set above.
        initSexOptionPicker(getSex());
        takePictureDialog = new TakePictureDialog(UserInfoActivity.this);
        takePictureDialog.setCancelOnClickListener(v -> {
            takePictureDialog.dismiss();
        });
        takePictureDialog.setPhotoAlbumOnClickListener(v -> {
            // Each dialog button dismisses the dialog after starting the picker or camera. The
            // result comes back through onActivityResult.
            DialogUtils.selectPictureWithAspectRatio(UserInfoActivity.this);
            takePictureDialog.dismiss();
        });
        takePictureDialog.setTakePhotoOnClickListener(v -> {
            DialogUtils.openSysCameraWithAspectRatio(UserInfoActivity.this);
            takePictureDialog.dismiss();
        });
        binding.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePictureDialog.show();
            }
        });
        // Every change is committed as soon as it is picked, so no separate save button is shown.
        binding.save.setVisibility(View.GONE);
        binding.layoutUserLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // localOptions is built only when getArea's response arrives, so taps before that,
                // or after a failed fetch, do nothing.
                if (localOptions != null) {
                    localOptions.show();
                }
            }
        });
        binding.layoutUserSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check is needed here because the sex picker is built synchronously
                // earlier in onCreate.
                sexOptions.show();
            }
        });
        binding.layoutUserScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the region picker: growSceneOptions exists only after getPlantScene
                // succeeds.
                if (growSceneOptions != null) {
                    growSceneOptions.show();
                }
            }
        });
        binding.userSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current signature is sent as "content"; the edited text comes back under
                // "signContent" in onActivityResult.
                Intent intent = new Intent(getBaseContext(), WriteSignActivity.class);
                intent.putExtra("content", binding.userSign.getText().toString());
                startActivityForResult(intent, USER_SIGN_REQUEST_CODE);
            }
        });
        binding.pointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PointsRulesActivity.class);
                startActivity(intent);
            }
        });
        binding.nickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current nickname goes out and comes back under the same "nickname" key.
                Intent intent = new Intent(getBaseContext(), NickNameActivity.class);
                intent.putExtra("nickname", binding.nickName.getText().toString());
                startActivityForResult(intent, USER_NICKNAME_REQUEST_CODE);
            }
        });
        binding.pointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PointsRulesActivity.class);
                startActivity(intent);
            }
        });
        // The three fetches run on separate threads with no fixed order of completion, and
        // onCreate does not wait for any of them.
        getArea();
        getUploadToken();
        getPlantScene();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, but super is still called below.
        if (resultCode == RESULT_OK) {
            // The cropped picture arrives under PictureConfig.CHOOSE_REQUEST. Exactly one selected
            // item is required; any other count is silently ignored.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //获取到图片的选择结果
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() == 1) {
                    // Without a token from getUploadToken the upload cannot start, so the user
                    // only gets a toast and no loading indicator is shown.
                    if (uploadToken == null || uploadToken.length() <= 0) {
                        showToast(getString(R.string.token_failed));
                        return;
                    }
                    showLoading();
                    //上传用户头像
                    UploadFileHelper.getInstance().uploadFileQiniu(selectList.get(0).getCutPath(), uploadToken, 0, new UploadFileHelper.UpQiniuListener() {
                        @Override
                        public void uploadSuccess(String img, int index) {
                            // A value that already contains "http" is kept as a full URL. A bare
                            // key such as "a.jpg" gets the fixed CDN prefix in front so the bound
                            // image can load it.
                            if (img.contains("http")) {
                                user.headimgurl = img;
                            } else {
                                user.headimgurl = "https://oss.app-cdn.example/" + img;
                            }
                            binding.setUser(user);
                            clearCache();
                            // The prefix is stripped again, so the server receives only the stored
                            // key, for example "a.jpg". The loading shown above is dismissed by
                            // commit's callbacks.
                            commit("pic", user.headimgurl.replace("https://oss.app-cdn.example/", ""));
                        }

                        @Override
                        public void uploadFailed(String error) {
                            dismissLoading();
                            showToast(getString(R.string.pic_update_fail));
                            clearCache();
                        }
                    });
                }
            } else {
                switch (requestCode) {
                    case USER_SIGN_REQUEST_CODE://个性签名
                        // New nickname and signature are only put into the views here. They reach
                        // the stored user when the next commit succeeds, because its success
                        // branch copies both views into user.
                        binding.userSign.setText(data.getStringExtra("signContent"));
                        break;
                    case USER_NICKNAME_REQUEST_CODE://昵称
                        binding.nickName.setText(data.getStringExtra("nickname"));
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a single field update with the auth token header, on a new thread. The caller must
     * already have applied the change to user, because the success path persists the whole user
     * object as it stands.
     */
    public void commit(String key, String value) {
        try {
            new Thread(() -> ((PostRequest) ApiService.post("api/user-detail-update")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                    .addParam(key, value)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            mContext.runOnUiThread(() -> {
                                // onDestroy clears binding, so a response arriving after the
                                // screen is gone is dropped here instead of touching released
                                // views.
                                if (binding == null) {
                                    return;
                                }
                                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                // Success needs both status "ok" and data.errno "0". The server's
                                // "error" text is toasted in both branches, so it doubles as the
                                // success message.
                                if (jsonObject.getString("status").equals("ok")) {
                                    JSONObject result = jsonObject.getJSONObject("data");
                                    if (result.getString("errno").equals("0")) {
                                        showToast(result.getString("error"));
                                        // The views are copied in here because the nickname and
                                        // signature results only updated the views. This way any
                                        // successful commit also saves them.
                                        user.nickname = binding.nickName.getText().toString();
                                        user.sign = binding.userSign.getText().toString();
                                        SharePreferenceUtils.getInstance().setUserInfo(JSON.toJSONString(user));
                                    } else {
                                        showToast(result.getString("error"));
                                    }
                                } else {
                                    showToast(jsonObject.getString("message"));
                                }
                            });
                            dismissLoading();
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            // On error the in-memory user keeps the value set by the caller; only
                            // a message is shown.
                            showToast(response.message);
                            dismissLoading();
                        }
                    })).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the null checks in async callbacks can tell the activity is
        // destroyed.
        binding = null;
        super.onDestroy();
    }

    /**
     * 清空缓存包括裁剪和压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
     */
    private void clearCache() {
        // The cache is deleted only if write-storage permission is granted. Denial or an error
        // leaves the files in place without any message.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(mContext);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads every province and city on a background thread, then builds the linked two-column
     * region picker on the UI thread. An empty body returns silently, leaving localOptions null.
     */
    private void getArea() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ((GetRequest) ApiService.get("api/area")
                        .responseType(new TypeReference<String>() {
                        }.getType()))
                        .execute();
                String datas = response.body == null ? "" : response.body;
                if (datas.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                // A non-ok status only shows the server message; no picker is built.
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    List<LocalInfo> provinceList = JSON.parseArray(data.getString("province_list"), LocalInfo.class);
                    List<LocalInfo> cityList = JSON.parseArray(data.getString("city_list"), LocalInfo.class);
                    // Building the picker touches views and user, so it is posted to the UI
                    // thread.
                    runOnUiThread(() -> {
                        int initProvince = 0;
                        int initCity = 0;
                        LocalInfo nowProvinceLocal = null;
                        LocalInfo nowCityLocal = null;
                        List<List<LocalInfo>> lists = new ArrayList<>();
                        // For each province, its cities are the entries whose parent_id matches
                        // its id. Both sides are compared as strings, so an id of 3 matches a
                        // parent_id of "3".
                        for (int i = 0; i < provinceList.size(); i++) {
                            LocalInfo localInfo = provinceList.get(i);
                            // The matching province is the last one whose title equals area1. If
                            // nothing matches, both initial indices stay 0.
                            if (localInfo.title.equals(user.area1)) {
                                initProvince = i;
                                nowProvinceLocal = localInfo;
                            }
                            List<LocalInfo> childer = new ArrayList<>();
                            for (int j = 0; j < cityList.size(); j++) {
                                LocalInfo cityLocal = cityList.get(j);
                                if (String.valueOf(localInfo.id).equals(String.valueOf(cityLocal.parent_id))) {
                                    childer.add(cityLocal);
                                    if (localInfo.title.equals(user.area1) && cityLocal.title.equals(user.area2)) {
                                        nowCityLocal = cityLocal;
                                        // The index is counted within this province's own city
                                        // list, which is what the second picker column expects.
                                        // Only a city under the province titled area1 is taken.
                                        initCity = childer.size() - 1;
                                    }
                                }
                            }
                            cityMap.put(localInfo.id, childer);
                            // lists is kept parallel to provinceList, so lists.get(i) holds
                            // province i's cities, as the linked picker columns require.
                            lists.add(childer);
                            // Called on every pass with the matches found so far. After the loop,
                            // selectedLocal therefore reflects the user's stored region, or empty
                            // objects when none matched.
                            updateNowLocal(nowProvinceLocal, nowCityLocal);
                        }
                        // The picker opens on the stored region, e.g. province index 4 and city
                        // index 2 within that province, or on 0,0 when nothing matched.
                        initOptionPicker(provinceList, lists, initProvince, initCity);
                    });
                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * Fetches the growing-scene list and builds its single-column picker on the UI thread. An
     * empty body returns silently and the picker is never created.
     */
    private void getPlantScene() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ((GetRequest) ApiService.get("api/param")
                        .addParam("type", "plant_scene"))
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String datas = response.body == null ? "" : response.body;
                if (datas.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    growScenes = JSON.parseArray(jsonObject.getString("data"), GrowScene.class);
                    runOnUiThread(() -> {
                        // Picker position is taken as plant_scene minus 1, with 0 kept as 0. So
                        // scene 3 opens at index 2, which matches only when the list is ordered by
                        // ids starting at 1.
                        initGrowSceneOptionPicker(growScenes, user.plant_scene == 0 ? user.plant_scene : user.plant_scene - 1);
                    });
                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * The second column is linked to the first: options2Items.get(p) holds the cities of province
     * p, so one index pair picks a province and one of its cities.
     */
    private void initOptionPicker(List<LocalInfo> options1Items, List<List<LocalInfo>> options2Items, int initProvince, int initCity) {
        localOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String local = options1Items.get(options1).title + " "
                        + options2Items.get(options1).get(option2).title;
                binding.userLocal.setText(local);
                // selectedLocal must be refreshed before commit below, because commit sends
                // whatever selectedLocal holds at that moment.
                updateNowLocal(options1Items.get(options1), options2Items.get(options1).get(option2));
                user.area1 = options1Items.get(options1).title;
                user.area2 = options2Items.get(options1).get(option2).title;
                // The zone of the chosen city is also kept on user and is saved along with the
                // rest of the user when the commit succeeds.
                user.area_zone = options2Items.get(options1).get(option2).zone;
                commit("area", selectedLocal);
            }
        })
                .setContentTextSize(PixUtils.sp2px(7))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(getColor(R.color.color_theme))
                .setTextColorCenter(getColor(R.color.color_theme))
                .setSelectOptions(initProvince, initCity)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView sure = (TextView) v.findViewById(R.id.sure);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        // The custom layout supplies its own buttons. returnData passes the
                        // current wheel positions to the listener above, and cancel closes the
                        // picker without committing anything.
                        sure.setOnClickListener(v1 -> {
                            localOptions.returnData();
                            localOptions.dismiss();
                        });
                        cancel.setOnClickListener(v12 -> localOptions.dismiss());
                    }
                })
                .build();
        // Data is attached after build. The two lists must be the parallel province and city lists
        // described above.
        localOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Builds the "area" value as a two-element JSON array: the province as {code, title}, then the
     * city as {code, title, parent_id, zone}. A null side becomes an empty object, so a province
     * with no city gives [{"code":5,"title":"…"},{}].
     */
    private void updateNowLocal(LocalInfo nowProvinceLocal, LocalInfo nowCityLocal) {
        JSONObject selectedLocalObject = new JSONObject();
        if (nowProvinceLocal != null) {
            selectedLocalObject.put("code", nowProvinceLocal.id);
            selectedLocalObject.put("title", nowProvinceLocal.title);
        }
        JSONObject selectedAreaObject = new JSONObject();
        if (nowCityLocal != null) {
            selectedAreaObject.put("code", nowCityLocal.id);
            selectedAreaObject.put("title", nowCityLocal.title);
            selectedAreaObject.put("parent_id", nowCityLocal.parent_id);
            selectedAreaObject.put("zone", nowCityLocal.zone);
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(selectedLocalObject);
        jsonArray.add(selectedAreaObject);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("area", jsonArray.toJSONString());
        // Only this string is kept; it is what the region picker sends to commit.
        selectedLocal = jsonArray.toJSONString();
    }

    /**
     * The order is deliberate: index 0 is unknown, 1 is boy and 2 is girl. Each index equals the
     * sex code used in onCreate and sent by commit.
     */
    private ArrayList<String> getSex() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.un_know));
        list.add(getString(R.string.boy));
        list.add(getString(R.string.girl));
        return list;
    }

    private void initSexOptionPicker(List<String> sexList) {

        sexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked label is mapped back to a code by comparing its text with the boy and
                // girl strings, so "0" is stored for unknown.
                binding.userSex.setText(sexList.get(options1));
                user.sex = sexList.get(options1).equals(getString(R.string.boy))
                        ? "1" : sexList.get(options1).equals(getString(R.string.girl)) ? "2" : "0";
                // The value sent is recomputed from the label just set, which gives the same 0, 1
                // or 2 as user.sex.
                commit("sex", String.valueOf(binding.userSex.getText().toString()
                        .equals(getString(R.string.boy)) ? 1 : binding.userSex.getText().toString().equals(getString(R.string.girl)) ? 2 : 0));
            }
        })
                .setContentTextSize(PixUtils.sp2px(7))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(getColor(R.color.color_theme))
                .setTextColorCenter(getColor(R.color.color_theme))
                .setSelectOptions(binding.userSex.getText().toString()
                        .equals(getString(R.string.boy)) ? 1 : binding.userSex.getText().toString().equals(getString(R.string.girl)) ? 2 : 0, 1)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView sure = (TextView) v.findViewById(R.id.sure);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        // The confirm button fires the listener and then closes; cancel only
                        // closes.
                        sure.setOnClickListener(v1 -> {
                            sexOptions.returnData();
                            sexOptions.dismiss();
                        });
                        cancel.setOnClickListener(v12 -> sexOptions.dismiss());
                    }
                })
                .build();
        sexOptions.setPicker(sexList);
    }

    /**
     * userPos is the initial wheel index. Choosing a scene updates its title, picture and id on
     * user and sends the id to the server.
     */
    private void initGrowSceneOptionPicker(List<GrowScene> growList, int userPos) {

        growSceneOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.growScene.setText(growList.get(options1).title);
                user.plant_scene_title = growList.get(options1).title;
                user.plant_scene_pic = growList.get(options1).pic;
                user.plant_scene = growList.get(options1).id;
                // The scene's id is committed, not its list position. The two differ by one under
                // the mapping used in getPlantScene.
                commit("plant_scene", String.valueOf(growList.get(options1).id));
            }
        })
                .setContentTextSize(PixUtils.sp2px(7))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(getColor(R.color.color_theme))
                .setTextColorCenter(getColor(R.color.color_theme))
                .setSelectOptions(userPos)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView sure = (TextView) v.findViewById(R.id.sure);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        // The confirm button delivers the selection to the listener; cancel closes
                        // without a commit.
                        sure.setOnClickListener(v1 -> {
                            growSceneOptions.returnData();
                            growSceneOptions.dismiss();
                        });
                        cancel.setOnClickListener(v12 -> growSceneOptions.dismiss());
                    }
                })
                .build();
        growSceneOptions.setPicker(growList);
    }

    /**
     * Requests the upload token with the user's auth header and keeps only data.uploadToken. A
     * failure leaves the token null, which later makes avatar uploads stop with a toast.
     */
    private void getUploadToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ((GetRequest) ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String datas = response.body == null ? "" : response.body;
                if (datas.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject result = jsonObject.getJSONObject("data");
                    uploadToken = result.getString("uploadToken");
                } else {
                    // The whole response object is shown as the message, unlike the other fetches,
                    // which show only "message".
                    showToast(jsonObject.toString());
                    dismissLoading();
                }
            }
        }).start();
    }
}
