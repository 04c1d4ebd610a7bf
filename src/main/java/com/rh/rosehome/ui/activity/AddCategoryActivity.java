/*
 * Lets the user create a custom flower variety by choosing attributes from pickers, uploading one
 * cropped photo and posting the record to the server. onCreate starts two background chains.
 * getFlowerAttr loads the option lists and then hands off to getBrand, which appends the brands
 * and closes the loading spinner. getUploadToken, run separately, fetches the token that
 * onActivityResult needs before it can upload a picked photo. Each picker choice goes both to its
 * label TextView and to flowerCategoryAttr. commit sends the label texts, the typed fields and
 * picUrl, which is set only by the upload callbacks.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attr;
import com.rh.rosehome.beans.FlowerAttr;
import com.rh.rosehome.beans.FlowerCategoryAttr;
import com.rh.rosehome.databinding.ActivityAddCategoryBinding;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.TakePictureDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Screen state lives in fields that background threads and UI callbacks both read and write.
 * flowerAttr, uploadToken and picUrl are each filled in asynchronously after onCreate returns.
 */
public class AddCategoryActivity extends BaseActivity {

    /**
     * Picker ids from 1 to 23, together with the ids below. initOptionPicker switches on this id
     * to decide which field of flowerCategoryAttr receives the chosen Attr. Each value must stay
     * distinct, or two cases in that switch would collide.
     */
    private final int surface = 1;
    /**
     * View binding inflated in onCreate. Every widget access goes through it, including the reads
     * commit makes from its worker thread.
     */
    ActivityAddCategoryBinding binding;

    /**
     * Option lists parsed from the attribute request. Until then this is null, which is why each
     * picker click handler checks it before opening.
     */
    FlowerAttr flowerAttr;
    /**
     * Holds the Attr last chosen for each picker. The position stored on it lets the next opening
     * of that picker start on the same row.
     */
    private FlowerCategoryAttr flowerCategoryAttr;
    private TakePictureDialog takePictureDialog;
    /**
     * Set by getUploadToken on a worker thread. onActivityResult refuses to upload while it is
     * null or empty.
     */
    private String uploadToken;
    /**
     * Kept as a field so the custom layout's confirm and cancel buttons can reach the picker
     * instance built around them.
     */
    private OptionsPickerView options;
    /**
     * Remote key or URL of the uploaded photo. The save button requires it to be non-empty, and
     * commit sends it as the pic parameter.
     */
    private String picUrl;

    private final int method = 2;
    private final int scene = 3;
    private final int persistCool = 4;
    private final int persistHot = 5;
    private final int persistIllness = 6;
    private final int flowerRepeat = 7;
    private final int flowerNumber = 8;
    private final int grow = 9;
    private final int flowerCi = 10;
    private final int flowerSort = 11;
    private final int leafMake = 12;
    private final int leafRepeat = 13;
    private final int leafColor = 14;
    private final int flowerModel = 15;
    private final int flowerStructure = 16;
    private final int flowerType = 17;
    private final int color = 18;
    private final int country = 19;
    private final int system = 20;
    private final int smell = 21;
    private final int orders = 22;
    private final int brands = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.back.setOnClickListener((v) -> {
            this.finish();
        });
        flowerCategoryAttr = new FlowerCategoryAttr();
        // The spinner is closed at the end of getBrand, which runs only after the attribute list
        // has been parsed, or in getFlowerAttr when the attribute status is not ok.
        showLoading();
        // Loads the attribute lists and, after them, the brands. The pickers stay inert until
        // flowerAttr is set.
        getFlowerAttr();

        // Each handler below opens the shared picker with one list from flowerAttr, the label it
        // fills, the current selection for preselection, and the id that selects the target field.
        binding.flowerSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.system, binding.flowerSys, flowerCategoryAttr.system, system);
                }
            }
        });
        binding.flowerBreedCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.country, binding.flowerBreedCountry, flowerCategoryAttr.country, country);
                }
            }
        });

        binding.flowerBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.brands, binding.flowerBrand, flowerCategoryAttr.brands, brands);
                }
            }
        });

        binding.flowerColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.color, binding.flowerColor, flowerCategoryAttr.color, color);
                }
            }
        });
        binding.flowerSmell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.smell, binding.flowerSmell, flowerCategoryAttr.smell, smell);
                }
            }
        });
        binding.flowerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.flowerType, binding.flowerType, flowerCategoryAttr.flowerType, flowerType);
                }
            }
        });
        binding.flowerStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.flowerStructure, binding.flowerStructure, flowerCategoryAttr.flowerStructure, flowerStructure);
                }
            }
        });
        binding.flowerGrowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.grow, binding.flowerGrowing, flowerCategoryAttr.grow, grow);
                }
            }
        });
        binding.flowerAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.flowerNumber, binding.flowerAmount, flowerCategoryAttr.flowerNumber, flowerNumber);
                }
            }
        });
        binding.flowerAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.flowerRepeat, binding.flowerAgain, flowerCategoryAttr.flowerRepeat, flowerRepeat);
                }
            }
        });
        binding.flowerLeafColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.leafColor, binding.flowerLeafColor, flowerCategoryAttr.leafColor, leafColor);
                }
            }
        });
        binding.flowerLeafNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.leafRepeat, binding.flowerLeafNum, flowerCategoryAttr.leafRepeat, leafRepeat);
                }
            }
        });
        binding.flowerTexture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flowerAttr != null) {
                    initOptionPicker(flowerAttr.leafMake, binding.flowerTexture, flowerCategoryAttr.leafMake, leafMake);
                }
            }
        });
        // One dialog serves both photo sources. Each source launches the picture selector with a
        // fixed aspect ratio and then dismisses the dialog, and the result comes back through
        // onActivityResult.
        takePictureDialog = new TakePictureDialog(this);

        takePictureDialog.setCancelOnClickListener((v) -> {
            takePictureDialog.dismiss();
        });
        takePictureDialog.setPhotoAlbumOnClickListener((v) -> {
            DialogUtils.selectPictureWithAspectRatio(AddCategoryActivity.this);
            takePictureDialog.dismiss();

        });
        takePictureDialog.setTakePhotoOnClickListener((v) -> {
            DialogUtils.openSysCameraWithAspectRatio(AddCategoryActivity.this);
            takePictureDialog.dismiss();
        });
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePictureDialog.show();
            }
        });

        // Runs in parallel with the attribute loading, so a photo picked before the token arrives
        // is rejected in onActivityResult.
        getUploadToken();
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving requires an uploaded photo and a non-empty Chinese name. The length check
                // is on the raw text, so a name of only spaces passes here but is trimmed to empty
                // in commit.
                if (!(picUrl != null && picUrl.length() > 0 && binding.chineseName.getText().toString().length() > 0)) {
                    ToastTool.showToast(getBaseContext(), getString(R.string.pls_choose_pic_write_name));
                } else {
                    commit();
                }
            }
        });

    }

    /**
     * Works on the focused view's window token, so it does nothing when no view in the activity
     * has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Handles only successful results, and among them only the picture selector request. Every
     * other request code falls through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // picture selector result

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The upload takes exactly one image. Zero or several selections are ignored
                    // without a message.
                    if (selectList == null || selectList.size() != 1)
                        break;
                    // Returning here, rather than breaking, also skips the superclass call at the
                    // end.
                    if (uploadToken == null || uploadToken.length() <= 0) {
                        showToast(getString(R.string.token_failed));
                        return;
                    }
                    // Uploads the cropped file, not the original, using the token fetched at
                    // startup.
                    UploadFileHelper.getInstance().uploadFileQiniu(selectList.get(0).getCutPath(), uploadToken, 0, new UploadFileHelper.UpQiniuListener() {
                        @Override
                        public void uploadSuccess(String key, int code) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The callback may arrive off the UI thread, so picUrl and the
                                    // image view are updated inside runOnUiThread.
                                    picUrl = key;
                                    // The returned key is either a full URL or a bare key. A bare
                                    // key is prefixed with the storage base before display, while
                                    // picUrl keeps the bare key for commit.
                                    if (key.contains("http"))
                                        Glide.with(getBaseContext()).load(key).into(binding.img);
                                    else
                                        Glide.with(getBaseContext()).load("https://oss.flower-media.example/" + key).into(binding.img);
                                }
                            });
                            // Clears the selector's local cache once the upload finishes, whether
                            // it succeeded or failed.
                            clearCache();
                        }

                        @Override
                        public void uploadFailed(String error) {
                            showToast(getString(R.string.pic_update_fail));
                            clearCache();
                        }
                    });
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the file as a multipart form to the site's own upload endpoint, in place of the
     * helper. A successful reply carries the remote path at data.pic_remote.
     */
    public void uploadFile(File file) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // The form has a fixed dir field plus the file part, which is named after the local file
        // and typed as any image.
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dir", "raise")
                .addFormDataPart("file", file.getName(), requestBody)
                .build();

        String url = "https://www.flower-media.example/api/upload";

        Request request = new Request.Builder()
                .url(url)
                .post(multipartBody)
                .build();

        // enqueue runs the callbacks on OkHttp's background threads, so the image view is updated
        // through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                showToast(getResources().getString(R.string.pic_update_fail));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // explicit close.
                    String responseData = response.body().string();

                    JSONObject jsonObject = JSON.parseObject(responseData);
                    if (jsonObject.getString("status").equals("ok")) {
                        JSONObject obj = jsonObject.getJSONObject("data");
                        picUrl = obj.getString("pic_remote");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(getBaseContext()).load(picUrl).into(binding.img);
                            }
                        });
                    } else {
                        showToast(getResources().getString(R.string.pic_update_fail));
                    }
                } else {
                    // An unsuccessful response's body is not read, so it is closed here to release
                    // the connection.
                    response.close();
                    showToast(getResources().getString(R.string.pic_update_fail));
                }
                clearCache();
            }
        });
    }

    /**
     * Deletes the picture selector's cache directory, but only after the write-storage permission
     * is granted. A denial leaves the files in place.
     */
    private void clearCache() {
        RxPermissions permissions = new RxPermissions(AddCategoryActivity.this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RxPermissions emits one Boolean for the single requested permission.
                        // true means it is granted.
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
     * Builds a new single-column picker on each call. Confirming writes the chosen item's title
     * into txt and stores that Attr in the field of flowerCategoryAttr named by attrnum. For
     * example, picking row 2 of the color list sets flowerCategoryAttr.color to data.get(2) with
     * position 2, so reopening starts on row 2. Because the stored Attr is the list element
     * itself, its position is also written into flowerAttr's list.
     */
    private void initOptionPicker(ArrayList<Attr> data, TextView txt, Attr attr, int attrnum) {
        hideKeyboard(this);

        // The selection listener fires only through returnData, which the custom confirm button
        // calls.
        options = new OptionsPickerBuilder(AddCategoryActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only options1 is used because the picker has a single column. The other two
                // indices are ignored.
                txt.setText(data.get(options1).title);
                // Cases that match no handler in onCreate stay reachable only through ids passed
                // by other callers.
                switch (attrnum) {
                    case surface:
                        flowerCategoryAttr.surface = data.get(options1);
                        flowerCategoryAttr.surface.position = options1;
                        break;
                    case method:
                        flowerCategoryAttr.method = data.get(options1);
                        flowerCategoryAttr.method.position = options1;
                        break;
                    case scene:
                        flowerCategoryAttr.scene = data.get(options1);
                        flowerCategoryAttr.scene.position = options1;
                        break;
                    case persistCool:
                        flowerCategoryAttr.persistCool = data.get(options1);
                        flowerCategoryAttr.persistCool.position = options1;
                        break;
                    case persistHot:
                        flowerCategoryAttr.persistHot = data.get(options1);
                        flowerCategoryAttr.persistHot.position = options1;
                        break;
                    case persistIllness:
                        flowerCategoryAttr.persistIllness = data.get(options1);
                        flowerCategoryAttr.persistIllness.position = options1;
                        break;
                    case flowerRepeat:
                        flowerCategoryAttr.flowerRepeat = data.get(options1);
                        flowerCategoryAttr.flowerRepeat.position = options1;
                        break;
                    case flowerNumber:
                        flowerCategoryAttr.flowerNumber = data.get(options1);
                        flowerCategoryAttr.flowerNumber.position = options1;
                        break;
                    case grow:
                        flowerCategoryAttr.grow = data.get(options1);
                        flowerCategoryAttr.grow.position = options1;
                        break;
                    case flowerCi:
                        flowerCategoryAttr.flowerCi = data.get(options1);
                        flowerCategoryAttr.flowerCi.position = options1;
                        break;
                    case flowerSort:
                        flowerCategoryAttr.flowerSort = data.get(options1);
                        flowerCategoryAttr.flowerSort.position = options1;
                        break;
                    case leafMake:
                        flowerCategoryAttr.leafMake = data.get(options1);
                        flowerCategoryAttr.leafMake.position = options1;
                        break;
                    case leafRepeat:
                        flowerCategoryAttr.leafRepeat = data.get(options1);
                        flowerCategoryAttr.leafRepeat.position = options1;
                        break;
                    case leafColor:
                        flowerCategoryAttr.leafColor = data.get(options1);
                        flowerCategoryAttr.leafColor.position = options1;
                        break;
                    case flowerModel:
                        flowerCategoryAttr.flowerModel = data.get(options1);
                        flowerCategoryAttr.flowerModel.position = options1;
                        break;
                    case flowerStructure:
                        flowerCategoryAttr.flowerStructure = data.get(options1);
                        flowerCategoryAttr.flowerStructure.position = options1;
                        break;
                    case flowerType:
                        flowerCategoryAttr.flowerType = data.get(options1);
                        flowerCategoryAttr.flowerType.position = options1;
                        break;
                    case color:
                        flowerCategoryAttr.color = data.get(options1);
                        flowerCategoryAttr.color.position = options1;
                        break;
                    case country:
                        flowerCategoryAttr.country = data.get(options1);
                        flowerCategoryAttr.country.position = options1;
                        break;
                    case system:
                        flowerCategoryAttr.system = data.get(options1);
                        flowerCategoryAttr.system.position = options1;
                        break;
                    case smell:
                        flowerCategoryAttr.smell = data.get(options1);
                        flowerCategoryAttr.smell.position = options1;
                        break;
                    case orders:
                        flowerCategoryAttr.orders = data.get(options1);
                        flowerCategoryAttr.orders.position = options1;
                        break;
                    case brands:
                        flowerCategoryAttr.brands = data.get(options1);
                        flowerCategoryAttr.brands.position = options1;
                        break;
                }
            }
        })
                .setContentTextSize(PixUtils.sp2px(7))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.5F)
                .setDividerColor(getColor(R.color.color_theme))
                .setTextColorCenter(getColor(R.color.color_theme))
                .setTitleText(getString(R.string.pls_choose))
                .setSelectOptions(attr == null ? 0 : attr.position)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own buttons. Without these
                        // listeners the picker could neither return a value nor close.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.sure);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.cancel);
                        tvSubmit.setOnClickListener(v1 -> {
                            options.returnData();
                            options.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> {
                            options.dismiss();
                        });
                    }
                })
                .build()
        ;
        // setPicker must come after build, because the builder fixes the layout and the initial
        // selection first.
        options.setPicker(data);
        options.show();
    }

    /**
     * Loads every attribute option list on a worker thread, because execute blocks until the
     * response arrives. On status ok it parses data.data_list into flowerAttr and then starts
     * getBrand on the UI thread. Otherwise it shows the server message and closes the spinner.
     */
    private void getFlowerAttr() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> result = ApiService.get("api/attribute")
                        .cacheStrategy(2)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A missing body counts as empty, and an empty body ends the thread before any
                // parsing.
                String data = result.body != null ? result.body : "";
                if (data.length() <= 0)
                    return;
                // At this point result.body is known to be non-null, so the string passed to the
                // parser is the raw response text.
                JSONObject jsonObject = JSON.parseObject(String.valueOf(result.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject obj = jsonObject.getJSONObject("data");
                    flowerAttr = JSON.parseObject(obj.getString("data_list"), FlowerAttr.class);
                    // getBrand appends into flowerAttr.brands, so it must start only after
                    // flowerAttr has been assigned. Chaining it here keeps that order.
                    runOnUiThread(() -> {
                        getBrand();
                    });

                } else {
                    showToast(jsonObject.getString("message"));
                    dismissLoading();
                }

            }
        }).start();

    }

    /**
     * Fetches the brand groups and flattens them into flowerAttr.brands, after whatever brands
     * data_list already supplied. The loading spinner opened in onCreate is closed at the end of
     * this thread, whatever the status.
     */
    private void getBrand() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> result = ApiService.get("api/brand")
                        .cacheStrategy(2)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String data = result.body != null ? result.body : "";
                if (data.length() <= 0)
                    return;
                JSONObject jsonObject = JSON.parseObject(String.valueOf(result.body));
                if (jsonObject.getString("status").equals("ok")) {
                    // data is an array of groups. Each group holds a brand field whose value is
                    // itself a JSON array of Attr.
                    JSONArray obj = jsonObject.getJSONArray("data");

                    // Groups are appended in server order. For example, groups of 3 and 2 brands
                    // add 5 entries, the first group's brands first.
                    for (int i = 0; i < obj.size(); i++) {
                        JSONObject object = obj.getJSONObject(i);
                        List<Attr> attrs = JSON.parseArray(object.getString("brand"), Attr.class);
                        flowerAttr.brands.addAll(attrs);
                    }
                } else {
                    showToast(jsonObject.getString("message"));
                }
                dismissLoading();
            }
        }).start();

    }

    /**
     * Encodes both names, then posts the form on a worker thread. An encoding failure is caught
     * below and shown as a toast, and no request is sent.
     */
    public void commit() {

        try {
            // URL-encode both names as UTF-8
            String chineseparam = URLEncoder.encode(binding.chineseName.getText().toString().trim(), "UTF-8");
            String foreignparam = URLEncoder.encode(binding.foreignName.getText().toString().trim(), "UTF-8");


            // The request is built and executed on this thread. The picker labels are read here,
            // so what they show at that moment is what gets sent.
            new Thread(() -> {
                // The picker fields send the visible label text, not the Attr objects in
                // flowerCategoryAttr. Fields this screen does not collect are sent as empty
                // strings, and the request carries the stored login token as a header.
                PostRequest requst = ApiService.post("api/flower-customer-store")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("title", chineseparam)
                        .addParam("title_en", foreignparam)
                        .addParam("title_other", "")
                        .addParam("title_register", "")
                        .addParam("content", "")
                        .addParam("power_sn", "")
                        .addParam("system", binding.flowerSys.getText().toString())
                        .addParam("year", "")
                        .addParam("pic", picUrl)
                        .addParam("area", "")
                        .addParam("country", binding.flowerBreedCountry.getText().toString())
                        .addParam("brand", binding.flowerBrand.getText().toString())
                        .addParam("plant_person", binding.flowerBreedPeople.getText().toString())
                        .addParam("personally", "")
                        .addParam("color", binding.flowerColor.getText().toString())
                        .addParam("smell", binding.flowerSmell.getText().toString())
                        .addParam("flower_type", binding.flowerType.getText().toString())
                        .addParam("flower_structure", binding.flowerStructure.getText().toString())
                        .addParam("flower_num", binding.flowerNum.getText().toString())
                        .addParam("flower_model", "")
                        .addParam("flower_size", binding.flowerSize.getText().toString())
                        .addParam("flower_height", "")
                        .addParam("leaf_color", binding.flowerLeafColor.getText().toString())
                        .addParam("leaf_repeat", binding.flowerLeafNum.getText().toString())
                        .addParam("leaf_make", binding.flowerTexture.getText().toString())
                        .addParam("leat_height", binding.flowerNatureHeight.getText().toString())
                        .addParam("leat_width", binding.flowerNatureWidth.getText().toString())
                        .addParam("flower_sort", "")
                        .addParam("flower_ci", "")
                        .addParam("grow", binding.flowerGrowing.getText().toString())
                        .addParam("flower_number", binding.flowerAmount.getText().toString())
                        .addParam("flower_repeat", binding.flowerAgain.getText().toString())
                        .addParam("flower_period", binding.flowerSinglePhase.getText().toString())
                        .addParam("persist_illness", "")
                        .addParam("persist_hot", "")
                        .addParam("persist_cool", "")
                        .addParam("scene", "")
                        .addParam("method", "")
                        .addParam("surface", "");
                // onSuccess means the HTTP call returned, but the business result is still judged
                // by status and data.errno below.
                requst.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        // The body is parsed from its string form, and the decision is made on the
                        // UI thread because it may finish the activity.
                        mContext.runOnUiThread(() -> {
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            if (jsonObject.getString("status").equals("ok")) {
                                JSONObject obj = jsonObject.getJSONObject("data");
                                // Only errno "0" counts as saved. Then data.error holds the
                                // message to show and the screen closes. Any other errno leaves
                                // the screen open without a message.
                                if (obj.getString("errno").equals("0")) {
                                    showToast(obj.getString("error"));
                                    finish();
                                }
                            } else {
                                showToast(jsonObject.getString("message"));
                            }
                        });

                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        showToast(response.message);
                        dismissLoading();
                    }
                });
            }).start();

        } catch (Exception e) {
            // Reached mainly when URLEncoder rejects the charset. Errors inside the worker thread
            // are not caught here.
            showToast(e.getMessage());
        }
    }

    /**
     * Fetches the storage upload token on a worker thread, using the saved login token. It stores
     * data.uploadToken for onActivityResult, or shows the whole JSON reply when status is not ok.
     */
    private void getUploadToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> result = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String data = result.body != null ? result.body : "";
                if (data.length() <= 0)
                    return;
                JSONObject jsonObject = JSON.parseObject(result.body);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject obj = jsonObject.getJSONObject("data");
                    // This field is written on the worker thread and later read on the UI thread
                    // in onActivityResult.
                    uploadToken = obj.getString("uploadToken");
                } else {
                    showToast(jsonObject.toString());
                    dismissLoading();
                }
            }
        }).start();
    }

}
