/*
 * Shows one cultivation diary and lets the viewer follow its author, praise it, reward it and post
 * comments, optionally with an uploaded picture. Every network call runs on a new background
 * Thread, and most results come back to the UI through runOnUiThread. The details request must
 * succeed before the diary's entry list is fetched, because the list request is only started from
 * inside the details success path. Comments are paged separately into their own list. Praise and
 * reply state are copied into the launching intent, which goes back to the caller with RESULT_OK;
 * NoteChangeEvent posts over EventBus make the page reload its details.
 */
package com.rh.rosehome.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclePlantCommentAdapter;
import com.rh.rosehome.adpater.RecyclePlantContentItemAdapter;
import com.rh.rosehome.adpater.RecyclerHeadImageAdapter;
import com.rh.rosehome.beans.Diary;
import com.rh.rosehome.beans.FlowerPlantDetails;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.databinding.ActivityHavePlantDetailsBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.CommentDialog;
import com.rh.rosehome.view.CornerTransform;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both refresh-layout listeners, but onCreate turns pull-to-refresh off, so in practice
 * only load-more reaches this class from the layout.
 */
public class HavePlantDetailsActivity extends BaseFragmentActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the comment list. Its item count decides whether the empty-comment placeholder or the
     * end marker is shown after each page.
     */
    private RecyclePlantCommentAdapter noteCommentAdapter;
    /**
     * Diary id from the "plantFlowerId" extra, or 0 when the extra is absent. It is sent as
     * forum_id by the details, entry-list, comment-list and comment-post requests. Praise and
     * reward use the loaded model's c_id instead.
     */
    private int plantFlowerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHavePlantDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Returns the same result intent as onBackPressed. The lambda reads the intent field when
        // clicked, so assigning the field a few lines later is enough.
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            setResult(RESULT_OK, intent);
            this.finish();
        });
        intent = getIntent();
        // Loaded once and replayed on the praise icon each time a praise request reports the diary
        // as praised.
        animation = OptAnimationLoader.loadAnimation(mContext, R.anim.modal_in);
        plantFlowerId = getIntent().getIntExtra("plantFlowerId", 0);
        // One dialog is shared by the three comment triggers, the comment adapter and the
        // picture-upload callback, which stores the uploaded image URL in it.
        commentDialog = new CommentDialog(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.headList.setLayoutManager(mLayoutManager);
        // Starts with no reward avatars. initData fills it from reward_list once details arrive,
        // and reward may replace this adapter entirely.
        headImageAdapter = new RecyclerHeadImageAdapter(new String[] {});
        binding.headList.setAdapter(headImageAdapter);

        LinearLayoutManager mmLayoutManager = new LinearLayoutManager(this);
        mmLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recordList.setLayoutManager(mmLayoutManager);
        // Starts empty; getHavePlantDetailsList replaces its contents after the details load.
        plantItemAdapter = new RecyclePlantContentItemAdapter(new ArrayList<Diary>(), this);
        binding.recordList.setAdapter(plantItemAdapter);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        binding.commentList.setLayoutManager(mLayoutManager1);
        // The adapter receives the diary id, its RecyclerView and the shared dialog, so replies
        // can be built from inside the list.
        noteCommentAdapter = new RecyclePlantCommentAdapter(plantFlowerId, this, new ArrayList<NoteComment>(),
                binding.commentList);
        noteCommentAdapter.setCommentDialog(commentDialog);
        binding.commentList.setAdapter(noteCommentAdapter);

        // Pull-to-refresh is off and load-more is on, so scrolling to the bottom calls onLoadMore,
        // which requests the next comment page with fresh set to false.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The comment entry bar, the make-comment button and the empty-state text all open the
        // same top-level comment dialog.
        binding.toCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog();
            }
        });
        binding.makeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog();
            }
        });
        binding.emptyCommentTxt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog();
            }
        });
        binding.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // user_relation 0 sends the follow endpoint; any other value sends the destroy
                // endpoint. attention flips the value after a successful call, so the next tap
                // picks the other endpoint.
                if (flowerPlant.user_relation == 0) {
                    attention(flowerPlant, binding.attention, "api/user-relation");
                } else {
                    attention(flowerPlant, binding.attention, "api/user-relation-destroy");
                }
            }
        });
        // The guard keeps a second register call from reaching EventBus, which rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Details and the first comment page load in parallel threads; the entry list waits for
        // the details response.
        getHavePlantDetails(plantFlowerId);
        getNoteComments(plantFlowerId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoteChangeEvent event) {
        // attention on this screen posts type 0 with the author's id, so following or unfollowing
        // here also reloads the details. Types other than 0 and 1 are ignored.
        switch (event.getType()) {
        case 0:
            // 这个的ID是作者的ID
            if (flowerPlant.user_id == event.getId()) {
                getHavePlantDetails(plantFlowerId);
            }
            break;
        case 1:
            getHavePlantDetails(plantFlowerId);
            break;
        }
    }

    /**
     * Dismissing first stops repeated taps from stacking dialogs. The send listener is installed
     * again each time, replacing whatever listener the dialog held before.
     */
    private void showCommentDialog() {
        commentDialog.dismiss();
        commentDialog.setSendOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read when send is clicked, not when the dialog opens. Zero is passed
                // for both reply and parent ids, and commit URL-encodes the text before posting.
                commit(plantFlowerId, 0, 0, commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            }
        });
        commentDialog.show();
    }

    /**
     * After initData this is the same object as flowerPlantDetails. attention and praise change
     * its fields in place, so the screen's later decisions read the updated values.
     */
    private FlowerPlantDetails flowerPlant;

    /**
     * A null or empty response body does nothing: no toast is shown and loading is not dismissed.
     * A non-"ok" status shows error.message. On success the data field is bound through initData
     * and the entry list is then requested, so every reload triggered by an event refreshes both.
     */
    private void getHavePlantDetails(int noteId) {
        new Thread(() -> {
            String body = "";
            ApiResponse<String> apiResponse = ApiService.get("api/cultivation-diary-detail")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken()).addParam("forum_id", noteId)
                    .responseType(new TypeReference<String>() {
                    }.getType()).execute();
            // Treats a null body as empty so the length check below can skip parsing.
            body = apiResponse.body == null ? "" : apiResponse.body;
            if (body.length() > 0) {
                JSONObject jsonObject = JSON.parseObject(apiResponse.body);
                if (jsonObject.getString("status").equals("ok")) {
                    runOnUiThread(() -> {
                        // The data object is turned back into a string and parsed again as
                        // FlowerPlantDetails; parseObject is static, so calling it through the
                        // instance behaves like JSON.parseObject.
                        flowerPlantDetails = jsonObject.parseObject(jsonObject.getString("data"),
                                FlowerPlantDetails.class);
                        initData(flowerPlantDetails);
                        // Started from the success path, so the entry list is fetched only after
                        // the header has been bound.
                        getHavePlantDetailsList(noteId);
                    });
                    dismissLoading();
                } else {
                    dismissLoading();
                    showToast(jsonObject.getJSONObject("error").getString("message"));
                }
            }
        }).start();
    }

    /**
     * Kept alongside flowerPlant. The reward button's listener checks it for null before calling
     * reward.
     */
    FlowerPlantDetails flowerPlantDetails;
    RecyclerHeadImageAdapter headImageAdapter;
    RecyclePlantContentItemAdapter plantItemAdapter;
    /**
     * Set to null in onDestroy. getNoteComments checks it before touching views after its request
     * returns.
     */
    ActivityHavePlantDetailsBinding binding;

    /**
     * Expects data.data_list to be an array of Diary objects and hands the whole list to the
     * adapter, replacing anything shown before. Empty bodies and error statuses behave as in
     * getHavePlantDetails.
     */
    private void getHavePlantDetailsList(int noteId) {
        new Thread(() -> {
            String body = "";
            ApiResponse<String> apiResponse = ApiService.get("api/cultivation-diary-detail-list")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken()).addParam("forum_id", noteId)
                    .responseType(new TypeReference<String>() {
                    }.getType()).execute();
            body = apiResponse.body == null ? "" : apiResponse.body;
            if (body.length() > 0) {
                JSONObject jsonObject = JSON.parseObject(apiResponse.body);
                if (jsonObject.getString("status").equals("ok")) {
                    runOnUiThread(() -> {
                        List<Diary> plantFlower = JSON.parseArray(jsonObject
                                .getJSONObject("data")
                                .getJSONArray("data_list")
                                .toJSONString(), Diary.class);
                        plantItemAdapter.setDiarys(plantFlower);
                    });
                    dismissLoading();
                } else {
                    dismissLoading();
                    showToast(jsonObject.getJSONObject("error").getString("message"));
                }
            }
        }).start();
    }

    /**
     * Called again on each details reload, so all texts, images and click listeners set here are
     * rebuilt and previous listeners are replaced.
     */
    void initData(FlowerPlantDetails flowerPlantDetails) {
        flowerPlant = flowerPlantDetails;

        binding.setFlower(flowerPlantDetails);
        binding.flowerCategory.setText(String.format(getString(R.string.plant_category), flowerPlantDetails.flower_title));
        String lc = String.format(getString(R.string.begin_from), flowerPlantDetails.user_diary_create_time);
        // Area and scene are appended only when non-empty. For example, area "A", zone 7 and scene
        // "balcony" give "<start text> · A Zone7 · balcony", with no space between "Zone" and the
        // zone value.
        if (flowerPlantDetails.user_area != null && flowerPlantDetails.user_area.length() > 0)
            lc = lc + " · " + flowerPlantDetails.user_area + " Zone" + flowerPlantDetails.user_area_zone;
        if (flowerPlantDetails.user_plant_scene != null && flowerPlantDetails.user_plant_scene.length() > 0)
            lc = lc + " · " + flowerPlantDetails.user_plant_scene;
        binding.dateLocation.setText(lc);
        // A 5 dp radius is converted to pixels and applied to all four corners of the flower
        // picture.
        CornerTransform transformation = new CornerTransform(mContext, PixUtils.dp2px(5));
        transformation.setNeedCorner(true, true, true, true);
        Glide.with(mContext).load(flowerPlant.flower_pic)
                .transform(transformation)
                .into(binding.image);
        // The score string is parsed and halved for the rating bar: "7.0" shows 3.5, and a null
        // score is read as "0.0" and shows 0.
        binding.rating
                .setRating(Float.valueOf(flowerPlantDetails.flower_score == null ? "0.0" : flowerPlantDetails.flower_score) / 2.0f);
        // This label uses the raw reply count here, while commit later formats the same label
        // through convertFeedUgc.
        binding.commentCount.setText(String.format(getString(R.string.comment_count), String.valueOf(flowerPlant.count_reply)));

        headImageAdapter.setImgs(flowerPlantDetails.reward_list);
        // With no rewards the reward prompt text is shown instead of a count.
        if (flowerPlantDetails.reward_total == 0) {
            binding.headNum.setText(getString(R.string.reward_txt));
        } else {
            binding.headNum.setText(String.format(getString(R.string.reward_num), flowerPlantDetails.reward_total));
        }
        // Tells the entry adapter who the diary's author is.
        plantItemAdapter.setUser_id(flowerPlantDetails.user_id);
        Glide.with(this).load(flowerPlantDetails.user_headimgurl).circleCrop().into(binding.head);
        Glide.with(this).load(flowerPlantDetails.user_level_head).circleCrop().into(binding.headLevelImg);
        // The small avatar comes from the stored signed-in user, not from the diary.
        Glide.with(this).load(SharePreferenceUtils.getInstance().getUserInfo().headimgurl).circleCrop()
                .into(binding.headImg);
        // Opens the author's profile, passing user_id as "userId".
        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), PeopleCenterActivity.class);
                intent.putExtra("userId", flowerPlantDetails.user_id);
                startActivity(intent);

            }
        });

        // Opens the flower's own page, passing flower_id as "flowerId".
        binding.flowerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(HavePlantDetailsActivity.this, FlowerDetailsActivity.class);
                it.putExtra("flowerId", flowerPlantDetails.flower_id);
                startActivity(it);
            }
        });
        // The follow button is hidden on the viewer's own diary. Otherwise it gets the same text,
        // colour and background pair that attention switches between.
        if (flowerPlant.user_id == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
            binding.attention.setVisibility(View.GONE);
        } else {
            binding.attention.setVisibility(View.VISIBLE);
            if (flowerPlant.user_relation == 0) {// 还没关注他
                binding.attention.setText(mContext.getString(R.string.user_to_attention));
                binding.attention.setTextColor(getColor(R.color.color_theme));
                binding.attention.setBackground(getDrawable(R.drawable.circle_stroke_theme_shape));
            } else {
                binding.attention.setText(mContext.getString(R.string.user_has_attention));
                binding.attention.setTextColor(getColor(R.color.color_999));
                binding.attention.setBackground(getDrawable(R.drawable.circle_shape_stroke_color_gray2));
            }
        }
        // Both counters are formatted by StringConvert.convertFeedUgc.
        binding.praiseCount.setText(StringConvert.convertFeedUgc(flowerPlant.count_praise));
        binding.commentCounts.setText(StringConvert.convertFeedUgc(flowerPlant.count_reply));

        // Seeds the result intent with the server's values, so backing out without any action
        // still returns the current praise count, praise flag (key "is_prize") and reply count.
        intent.putExtra("count_praise", flowerPlant.count_praise);
        intent.putExtra("is_prize", flowerPlant.user_praise);
        intent.putExtra("reply_count", flowerPlant.count_reply);
        // Red heart and red count when the viewer has already praised; grey otherwise.
        if (flowerPlant.user_praise) {
            binding.praise.setImageResource(R.drawable.praise_pic_s);
            binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
        } else {
            binding.praise.setImageResource(R.drawable.praise_pic);
            binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
        }
        binding.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shared model along with the icon and count views; praise updates all
                // three in place.
                praise(flowerPlant, binding.praise, binding.praiseCount);
            }
        });
        binding.actionReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only calls reward once details have loaded into flowerPlantDetails.
                if (flowerPlantDetails != null) {
                    reward();
                }
            }
        });
    }

    /**
     * The intent that launched this activity, reused as the result data; later actions overwrite
     * its extras.
     */
    private Intent intent;
    /**
     * The modal-in animation that praise plays on the heart icon.
     */
    private Animation animation;

    /**
     * Sent as page_size, and also the threshold below which a returned page is treated as the last
     * one.
     */
    private int PAGE_SIZE = 5;
    /**
     * Running total of comments returned by the server: reset on a fresh load and increased on
     * each further page. Comments posted through commit go into the adapter without changing it.
     */
    private int loadedCommentCount;
    private CommentDialog commentDialog;
    /**
     * The paging spinner is stopped as soon as the request returns, even when the body is empty,
     * so a failed request does not leave load-more spinning. A fresh load replaces the list and a
     * non-fresh one appends.
     */
    private void getNoteComments(Integer foumId, boolean fresh) {
        new Thread(() -> {
            int page = 0;
            if (!fresh) {
                // Fresh loads ask for page 0; otherwise the page comes from how many comments the
                // server has returned so far. With PAGE_SIZE 5, 5 items give 5 / 5 + 1 = page 2,
                // and 7 items give 7 / 5 + 2 = page 3.
                page = loadedCommentCount % PAGE_SIZE > 0
                        ? loadedCommentCount / PAGE_SIZE + 2
                        : loadedCommentCount / PAGE_SIZE + 1;
            }

            ApiResponse<String> apiResponse = ApiService.get("api/forum-reply-list")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken()).addParam("forum_id", foumId)
                    .addParam("page", page).addParam("page_size", PAGE_SIZE).cacheStrategy(2)
                    .responseType(new TypeReference<String>() {
                    }.getType()).execute();
            String body = apiResponse.body == null ? "" : apiResponse.body;
            // Posted before the body is checked, and guarded on binding because the activity may
            // already be destroyed.
            runOnUiThread(() -> {
                if (binding != null) {
                    binding.refreshLayout.finishLoadMore(true);
                    binding.refreshLayout.finishRefresh(true);
                }
            });
            if (body.length() > 0) {
                JSONObject jsonObject = JSON.parseObject(apiResponse.body);
                if (jsonObject.getString("status").equals("ok")) {
                    // Parses data.data_list as NoteComment items on the worker thread; only the
                    // adapter and view changes happen on the UI thread.
                    List<NoteComment> rawData = JSON.parseArray(jsonObject.getJSONObject("data").getString("data_list"),
                            NoteComment.class);
                    runOnUiThread(() -> {
                        // Skips all view work if onDestroy has already cleared the binding.
                        if (binding == null) return;
                        if (fresh) {
                            noteCommentAdapter.setComments(rawData);
                            loadedCommentCount = rawData.size();
                        } else {
                            noteCommentAdapter.addComments(rawData);
                            loadedCommentCount += rawData.size();
                        }
                        if (rawData.size() < PAGE_SIZE) {
                            binding.endLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.endLayout.setVisibility(View.GONE);
                        }
                        // This check runs after the one above. When the adapter holds comments,
                        // endLayout follows the short-page check; it is hidden together with the
                        // empty placeholder when it holds none.
                        if (noteCommentAdapter.getItemCount() > 0) {
                            binding.relativeEmptyComment.setVisibility(View.GONE);
                            binding.endLayout.setVisibility(rawData.size() < PAGE_SIZE ? View.VISIBLE : View.GONE);
                        } else {
                            binding.relativeEmptyComment.setVisibility(View.VISIBLE);
                            binding.endLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // A non-"ok" reply shows the whole response JSON as the toast text.
                    if(jsonObject.toString().length()>0)showToast(jsonObject.toString());

                }
                dismissLoading();

            }
        }).start();
    }

    /**
     * Content is URL-encoded as UTF-8 before posting, so "a b" is sent as "a+b". An encoding
     * exception is caught here and its message is shown. The dialog's chosen image URL goes out as
     * "pic", and it is cleared after a successful post so the next comment starts without a
     * picture.
     */
    public void commit(Integer foumId, Integer replyId, Integer parentid, String content) {
        try {
            content = URLEncoder.encode(content, "UTF-8");
            final String finalContent = content;
            new Thread(() -> {
                ApiService.post("api/forum-reply-store")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()).addParam("forum_id", foumId)
                        .addParam("reply_id", replyId).addParam("parent_id", parentid)
                        .addParam("content", finalContent).addParam("pic", commentDialog.getImgUrl())
                        .execute(new JsonCallback<com.alibaba.fastjson.JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                // The callback parses the response body as a string and does all
                                // view updates on the UI thread.
                                mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    if (jsonObject.getString("status").equals("ok")) {
                                        jsonObject = jsonObject.getJSONObject("data");
                                        // data.data_list holds the single new comment, which is
                                        // added straight to the adapter without reloading the
                                        // page.
                                        NoteComment comment = JSON.parseObject(jsonObject.getString("data_list"),
                                                NoteComment.class);
                                        // errno is compared as the string "0". Any other value
                                        // leaves the list and counters unchanged and shows
                                        // nothing.
                                        if (jsonObject.getString("errno").equals("0")) {
                                            noteCommentAdapter.addComment(comment);
                                            binding.relativeEmptyComment.setVisibility(View.GONE);
                                            // Adds one to the model's reply count and pushes it to
                                            // both labels and to the result intent, so the caller
                                            // sees the new count.
                                            flowerPlant.count_reply++;
                                            binding.commentCount
                                                    .setText(String.format(getString(R.string.comment_count),
                                                            StringConvert.convertFeedUgc(flowerPlant.count_reply)));
                                            binding.commentCounts.setText(StringConvert.convertFeedUgc(flowerPlant.count_reply));
                                            intent.putExtra("reply_count", flowerPlant.count_reply);
                                            commentDialog.setChosenImg("");
                                            // data.error is read as an array of strings, and each
                                            // one is shown as a centred toast after a successful
                                            // post.
                                            for (String s : JSON.parseArray(jsonObject.getString("error"), String.class)) {
                                                BaseActivity.showCenterToast(getBaseContext(), s);
                                            }
                                        }

                                    } else {
                                        if(jsonObject.toString().length()>0)showToast(jsonObject.toString());
                                    }
                                });
                                dismissLoading();
                            }

                            @Override
                            public void onError(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                // A failed request shows the response message only when it is
                                // non-empty.
                                if (response.message != null && response.message.length() > 0)
                                    showToast(response.message);
                                dismissLoading();
                            }
                        });
            }).start();
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNoteComments(plantFlowerId, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getNoteComments(plantFlowerId, true);
    }

    /**
     * Fetches an upload token, then uploads the picked file's local path through UploadFileHelper
     * with type 0. A returned key that lacks "http" is prefixed with a fixed media host so the
     * dialog stores a full URL. An empty token response does nothing.
     */
    private void getUploadToken(LocalMedia media) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = "";
                ApiResponse<String> r = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();
                body = r.body == null ? "" : r.body;
                if (body.length() > 0) {
                    JSONObject jsonObject = JSON.parseObject(body);
                    if (jsonObject.getString("status").equals("ok")) {
                        String uploadtoken = jsonObject.getJSONObject("data").getString("uploadToken");
                        UploadFileHelper.getInstance().uploadFileQiniu(media.getPath(), uploadtoken, 0,
                                new UploadFileHelper.UpQiniuListener() {
                                    @Override
                                    public void uploadSuccess(String s, int type) {
                                        // The check is a plain substring test, so any returned
                                        // value already containing "http" is stored unchanged.
                                        if (!s.contains("http")) {
                                            s = "https://oss.media-host.example/" + s;
                                        }
                                        // Stores the image URL in the dialog, where commit reads
                                        // it as the "pic" parameter.
                                        commentDialog.setChosenImg(s);
                                        // The picker's cache is cleared after the upload has
                                        // finished, whether it succeeded or failed.
                                        clearCache();
                                    }

                                    @Override
                                    public void uploadFailed(String s) {

                                        dismissLoading();
                                        showToast(getString(R.string.pic_update_fail));
                                        clearCache();
                                    }
                                });
                    } else {
                        showToast(jsonObject.toString());
                        dismissLoading();
                    }
                }
            }
        }).start();
    }

    /**
     * The caller picks the follow or unfollow endpoint; the author id goes out as followed_id. On
     * errno "0" the model's user_relation is flipped between 0 and 1 and the button is restyled to
     * match. Text goes to txtView, while colour and background always go to binding.attention.
     */
    public void attention(FlowerPlantDetails note, TextView txtView, String api) {
        new Thread(
                () -> ApiService.post(api).addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("followed_id", note.user_id)
                        .execute(new JsonCallback<com.alibaba.fastjson.JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    // Posted before the status is checked, so onMessageEvent
                                    // reloads the details from the server even when the call
                                    // reports failure.
                                    EventBus.getDefault().post(new NoteChangeEvent(note.user_id, 0));
                                    if (jsonObject.getString("status").equals("ok")) {
                                        jsonObject = jsonObject.getJSONObject("data");
                                        if (jsonObject.getString("errno").equals("0")) {
                                            if (note.user_relation == 0) {
                                                txtView.setText(mContext.getString(R.string.user_has_attention));
                                                note.user_relation = 1;

                                                binding.attention.setTextColor(getColor(R.color.color_999));
                                                binding.attention.setBackground(getDrawable(R.drawable.circle_shape_stroke_color_gray2));
                                            } else {
                                                txtView.setText(mContext.getString(R.string.user_to_attention));
                                                note.user_relation = 0;
                                                binding.attention.setTextColor(getColor(R.color.color_theme));
                                                binding.attention.setBackground(getDrawable(R.drawable.circle_stroke_theme_shape));

                                            }
                                        }

                                    } else {
                                        if(jsonObject.toString().length()>0)showToast(jsonObject.toString());
                                    }
                                    dismissLoading();
                                });
                            }

                            @Override
                            public void onError(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                // Errors are shown on the UI thread, and only when the response
                                // carries a non-empty message.
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (response.message != null && response.message.length() > 0)
                                            showToast(response.message);
                                        dismissLoading();
                                    }
                                });
                            }
                        })).start();
    }

    public static final int PRAISE_COUNT = 10009;

    /**
     * Toggles the viewer's praise on the diary (reply_id 0) and takes data.store as the new praise
     * count. Each string in data.info is shown as a centred toast afterwards.
     */
    public void praise(FlowerPlantDetails note, ImageView praise, TextView praiseCount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", note.c_id)
                        .addParam("reply_id", 0).execute(new JsonCallback<com.alibaba.fastjson.JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject result = JSON.parseObject(String.valueOf(response.body));
                                    JSONObject jsonObject = result.getJSONObject("data");
                                    if (result.getString("status").equals("ok")) {
                                        // A store of at least the previous count, and not zero, is
                                        // read as praised. With a count of 4, a store of 5 turns
                                        // the heart red and plays the animation, while a store of
                                        // 3 greys it out. A store of 0 is always treated as not
                                        // praised.
                                        if (jsonObject.getIntValue("store") >= flowerPlant.count_praise
                                                && jsonObject.getIntValue("store") != 0) {
                                            praise.startAnimation(animation);
                                            praise.setImageResource(R.drawable.praise_pic_s);
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                                            intent.putExtra("is_prize", true);
                                        } else {
                                            praise.setImageResource(R.drawable.praise_pic);
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                                            intent.putExtra("is_prize", false);
                                        }
                                        // The new count is written into the model and the result
                                        // intent, so the next comparison uses it.
                                        note.count_praise = jsonObject.getIntValue("store");
                                        praiseCount.setText(StringConvert.convertFeedUgc(note.count_praise));
                                        intent.putExtra("count_praise", note.count_praise);
                                        for (String s : JSON.parseArray(jsonObject.getString("info"), String.class)) {
                                            BaseActivity.showCenterToast(getBaseContext(), s);
                                        }
                                    } else {
                                        if(result.toString().length()>0)showToast(result.toString());
                                    }
                                    dismissLoading();
                                });
                            }

                            @Override
                            public void onError(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (response.message != null && response.message.length() > 0)
                                            showToast(response.message);
                                        dismissLoading();
                                    }
                                });
                            }
                        });
            }
        }).start();

    }

    /**
     * On success the viewer's avatar is added to the reward heads and the label shows reward_total
     * + 1. reward_total and reward_list themselves are left unchanged. With a null or empty list a
     * new one-avatar adapter replaces the current one. With one to four avatars a copy one longer
     * is made, for example 3 heads become 4 with the viewer last. With five or more the heads stay
     * as they are.
     */
    public void reward() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/cultivation-diary-reward")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", flowerPlant.c_id).execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject result = JSON.parseObject(String.valueOf(response.body));
                                    JSONObject jsonObject = result.getJSONObject("data");
                                    if (result.getString("status").equals("ok")) {
                                        if (flowerPlantDetails.reward_list == null) {
                                            String[] a = {
                                                    SharePreferenceUtils.getInstance().getUserInfo().headimgurl
                                            };
                                            headImageAdapter = new RecyclerHeadImageAdapter(a);
                                            binding.headList.setAdapter(headImageAdapter);
                                            binding.headList.setVisibility(View.VISIBLE);
                                        } else if (flowerPlantDetails.reward_list.length < 5) {
                                            if (flowerPlantDetails.reward_list.length == 0) {
                                                String[] a = {
                                                        SharePreferenceUtils.getInstance().getUserInfo().headimgurl
                                                };
                                                headImageAdapter = new RecyclerHeadImageAdapter(a);
                                                binding.headList.setAdapter(headImageAdapter);
                                                binding.headList.setVisibility(View.VISIBLE);
                                            } else {
                                                String[] a = new String[flowerPlantDetails.reward_list.length + 1];
                                                System.arraycopy(flowerPlantDetails.reward_list, 0, a, 0,
                                                        flowerPlantDetails.reward_list.length);
                                                a[a.length - 1] = SharePreferenceUtils.getInstance().getUserInfo().headimgurl;
                                                headImageAdapter.setImgs(a);
                                            }
                                        }
                                        binding.headNum.setText(String.format(getString(R.string.reward_num),
                                                flowerPlantDetails.reward_total + 1));

                                        for (String s : JSON.parseArray(jsonObject.getString("error"), String.class)) {
                                            BaseActivity.showCenterToast(getBaseContext(), s);
                                        }
                                    } else {
                                        // Falls back to the whole response JSON when error.message
                                        // cannot be read.
                                        try {
                                            showToast(result.getJSONObject("error").getString("message"));
                                        }catch (Exception e){
                                            showToast(result.toString());
                                        }
                                    }
                                    dismissLoading();
                                });
                            }

                            @Override
                            public void onError(ApiResponse<com.alibaba.fastjson.JSONObject> response) {
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (response.message != null && response.message.length() > 0)
                                            showToast(response.message);
                                        dismissLoading();
                                    }
                                });
                            }
                        });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() == 1 && noteCommentAdapter != null) {
                getUploadToken(result.get(0));
                Log.w("onActivityResult", result.get(0).getPath());
            }

        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions and deletes the picture selector's
     * cache directory only when the permission is granted. A denial or error leaves the cache
     * untouched.
     */
    private void clearCache() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // 需要内存卡权限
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

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
