/*
 * Shows the detail page for one flower, identified by the "flowerId" int extra of the intent that
 * launched it. onCreate wires every list, pager and button, registers with the EventBus and then
 * starts getFlowerDetails. getFlowerDetails and getFlowerComments each run an HTTP call on a new
 * thread, parse the fastjson reply and hand their view work to the UI thread. A successful detail
 * fetch also starts a comment fetch. The launching intent is reused as the result intent and
 * collects "isLike", "score" and a JSON copy of the details, so the caller gets them back when
 * this page closes.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleAlbumAdapter;
import com.rh.rosehome.adpater.RecycleAuthorizedUnitAdapter;
import com.rh.rosehome.adpater.RecycleAwardInfoAdapter;
import com.rh.rosehome.adpater.RecycleCommentAdapter;
import com.rh.rosehome.adpater.RecyclePlantItemAdapter;
import com.rh.rosehome.adpater.RecyclerBuyResouceImageAdapter;
import com.rh.rosehome.adpater.RecyclerHeadImageAdapter;
import com.rh.rosehome.adpater.RecyclerPageListAdapter;
import com.rh.rosehome.beans.Comment;
import com.rh.rosehome.beans.FlowerDetails;
import com.rh.rosehome.beans.ScoreDetails;
import com.rh.rosehome.beans.Tag;
import com.rh.rosehome.databinding.ActivityFlowerDetailsBinding;
import com.rh.rosehome.event.FlowerDetailsCommentEvent;
import com.rh.rosehome.event.FlowerDetailsFinishEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.ui.home.FlowerShowListSimpleFragment;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.utils.ToastTool;
import com.rh.rosehome.utils.WeChatShareUtils;
import com.rh.rosehome.view.BuyResourceDialog;
import com.rh.rosehome.view.FlowerDialog;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.LabelsView;
import com.rh.rosehome.view.ShareDialog;
import com.rh.rosehome.view.ShareScreenPicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance adds itself to AppConfig.flowerDetailsActivities, which acts as a shared stack of
 * detail pages opened from one another. Both back paths read its size to decide between closing
 * only this page and handing over to AppConfig.flowerDetailsBack.
 */
public class FlowerDetailsActivity extends BaseFragmentActivity {
    ActivityFlowerDetailsBinding binding;
    private WeChatShareUtils weChatShareUtils;
    private ShareDialog shareDialog = null;
    private BuyResourceDialog buyResourceDialog = null;
    RecyclePlantItemAdapter plantItemAdapter;
    RecycleCommentAdapter recycleCommentAdapter;
    RecycleAlbumAdapter recycleAlbumAdapter;
    XGridBuilder xGridBuilder;
    RecyclerHeadImageAdapter recommentHeadImageAdapter, singleRecommentHeadImageAdapter;
    RecyclerBuyResouceImageAdapter buyResourceImageAdapter;
    RecycleAuthorizedUnitAdapter authorizedUnitAdapter;
    RecycleAwardInfoAdapter awardInfoAdapter;
    /**
     * Stays null until the first successful detail fetch. Result extras are written only when it
     * is non-null. onActivityResult can replace it with a copy returned by a child screen.
     */
    FlowerDetails flowerDetails;
    /**
     * Read from the launching intent; 0 when the extra is missing. Every child screen and request
     * started here receives this id.
     */
    private int flowerId;
    /**
     * Items per page in the "you like" pager. initData rounds the favor list size up to whole
     * pages with it.
     */
    private int FLOWER_PAGE_SIZE = 6;
    /**
     * Items per page in the similar-category pager. It is used the same way as FLOWER_PAGE_SIZE,
     * but applied to similar_list.
     */
    private int FLOWER_SIMILAR_SIZE = 3;
    /**
     * Holds the very intent that started this activity, assigned in onCreate. Extras put on it
     * later are returned through setResult on close.
     */
    Intent likeResult;
    /**
     * Only the most recently opened tag dialog is kept. USER_LIKE_RESULT data is forwarded to that
     * dialog.
     */
    private FlowerDialog flowerDialog;
    /**
     * Request codes that route child results in onActivityResult. Two further codes, 10009 and
     * 210210, appear there only as literals.
     */
    public static final int USER_PRAISE_RESULT = 101010;
    public static final int USER_LIKE_RESULT = 101011;
    public static final int USER_PLANT_LOOK_RESULT = 101111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlowerDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same logic as onBackPressed, so the toolbar arrow and the system back key close the page
        // in the same way.
        binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than three detail pages tracked, AppConfig.flowerDetailsBack takes
                // over and this branch neither sets a result nor finishes directly. For example, a
                // fourth page opened from a third one goes down this path.
                if (AppConfig.flowerDetailsActivities.size() > 3) {
                    AppConfig.flowerDetailsBack();
                } else {
                    // Removing itself before finishing keeps the shared count correct for
                    // whichever detail page checks it next.
                    AppConfig.flowerDetailsActivities.remove(FlowerDetailsActivity.this);
                    // If the fetch never succeeded, the page finishes without calling setResult,
                    // so the caller sees the default result.
                    if (flowerDetails != null) {
                        likeResult.putExtra("score", flowerDetails.score);
                        likeResult.putExtra("flowerDetails", JSON.toJSONString(flowerDetails));
                        setResult(RESULT_OK, likeResult);
                    }
                    finish();
                }
            }
        });
        // Registered before the fetch starts, so the size checks in the back handlers include this
        // page.
        AppConfig.addFlowerDetailsActivity(FlowerDetailsActivity.this);
        flowerId = getIntent().getIntExtra("flowerId", 0);
        // The launching intent doubles as the result holder, so extras already on it, such as
        // "flowerId", go back to the caller alongside the added ones.
        likeResult = getIntent();
        weChatShareUtils = WeChatShareUtils.getInstance(FlowerDetailsActivity.this);
        shareDialog = new ShareDialog(FlowerDetailsActivity.this);
        // Decoration for the 4-column album grid, using spacing values of 4 drawn in the page
        // background colour.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this, 4, 4, getColor(R.color.color_page_bg));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerAlbum.setLayoutManager(gridLayoutManager);
        binding.recyclerAlbum.addItemDecoration(xGridBuilder.build());
        // Created with an empty array and filled later through setAlbum in initData. A tap on any
        // item, whatever its position, opens the full picture list for this flower.
        recycleAlbumAdapter = new RecycleAlbumAdapter(this, new String[]{}, 6, 4);
        binding.recyclerAlbum.setAdapter(recycleAlbumAdapter);
        recycleAlbumAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(getBaseContext(), AllCommentPicActivity.class).putExtra("flowerId", flowerId)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        XLinearBuilder xLinearBuilder = new XLinearBuilder(this).setSpacing(8).setDrawable(getDrawable(R.color.color_page_bg));
        binding.recyclerComment.addItemDecoration(xLinearBuilder.build());
        binding.recyclerComment.setLayoutManager(linearLayoutManager);
        // Starts with an empty list. getFlowerComments replaces the list through setComments once
        // the reply arrives.
        recycleCommentAdapter = new RecycleCommentAdapter(new ArrayList<>(), this, flowerId);
        recycleCommentAdapter.setShowSize(4);
        binding.recyclerComment.setAdapter(recycleCommentAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        // Horizontal strip of page indicators for the "you like" pager. Its adapter is attached in
        // initData, once the page count is known.
        binding.recyclerYouLikePage.setLayoutManager(linearLayoutManager1);
        binding.youLikeViewpager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerSimilarCategoryPage.setLayoutManager(linearLayoutManager2);
        binding.similarViewpager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Each label tap creates a new FlowerDialog, passing the tapped Tag's numeric id as a
        // string, and keeps it in flowerDialog so later results reach the newest dialog.
        binding.recyclerAboutClassify.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                flowerDialog = new FlowerDialog(FlowerDetailsActivity.this);
                flowerDialog.setContext(FlowerDetailsActivity.this);
                flowerDialog.setTag(String.valueOf(((Tag) data).id));
                flowerDialog.show();
            }
        });
        // The tags' heading lists, full page, the varieties that share a tag with this one.
        binding.aboutClassifyTxt.setOnClickListener(v -> startActivity(new Intent(this, LabelFlowerActivity.class).putExtra("tag", flowerDetails.tag)));
        // A new dialog is built on every tap from the current buy_resource list, so it reflects
        // the latest fetched details.
        binding.buyResourceRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyResourceDialog = new BuyResourceDialog(FlowerDetailsActivity.this);
                buyResourceDialog.setBuyResource(flowerDetails.buy_resource);
                buyResourceDialog.show();
            }
        });
        // The two head-image strips, the buy-resource strip and the authorized-unit strip are
        // horizontal. Each starts empty and is filled in initData.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        binding.peopleScoreImg.setLayoutManager(linearLayoutManager3);
        recommentHeadImageAdapter = new RecyclerHeadImageAdapter(new String[]{});
        binding.peopleScoreImg.setAdapter(recommentHeadImageAdapter);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        binding.peopleSingleScoreImg.setLayoutManager(linearLayoutManager4);
        singleRecommentHeadImageAdapter = new RecyclerHeadImageAdapter(new String[]{});
        binding.peopleSingleScoreImg.setAdapter(singleRecommentHeadImageAdapter);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this);
        linearLayoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        binding.buyResourceList.setLayoutManager(linearLayoutManager5);
        buyResourceImageAdapter = new RecyclerBuyResouceImageAdapter(new String[]{});
        binding.buyResourceList.setAdapter(buyResourceImageAdapter);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this);
        linearLayoutManager6.setOrientation(RecyclerView.HORIZONTAL);
        binding.authorizedUnitList.setLayoutManager(linearLayoutManager6);
        authorizedUnitAdapter = new RecycleAuthorizedUnitAdapter(this, new ArrayList<>());
        binding.authorizedUnitList.setAdapter(authorizedUnitAdapter);
        // The award and cultivation-diary lists are vertical. initData fills them from trials and
        // cultivation_diary_data.
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(this);
        linearLayoutManager7.setOrientation(RecyclerView.VERTICAL);
        binding.awardInfoList.setLayoutManager(linearLayoutManager7);
        awardInfoAdapter = new RecycleAwardInfoAdapter(this, new ArrayList<>());
        binding.awardInfoList.setAdapter(awardInfoAdapter);
        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(this);
        linearLayoutManager8.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerPlant.setLayoutManager(linearLayoutManager8);
        plantItemAdapter = new RecyclePlantItemAdapter(new ArrayList<>(), this);
        binding.recyclerPlant.setAdapter(plantItemAdapter);
        // The awards screen gets both the id and the page's background colour string, so it can
        // match this page's colour.
        binding.awardInfoAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlowerDetailsActivity.this, AllAwardsActivity.class);
                intent.putExtra("flowerId", flowerId);
                intent.putExtra("color", flowerDetails.color_bg);
                startActivity(intent);
            }
        });
        // Delegates the toggle to the server. The button's look only changes after the reply in
        // like().
        binding.relativeLike.setOnClickListener(v -> like(flowerId));
        binding.errorCorrection.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ErrorCorrectionActivity.class);
            intent.putExtra("flowerId", flowerId);
            startActivity(intent);
        });

        // The return-to-top button appears once the scroll offset reaches 5000 px. INVISIBLE
        // rather than GONE keeps its layout space reserved while it is hidden.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 5000) {
                    binding.returnToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.returnToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.returnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting queues the scroll on the view's message queue, so it runs after any
                // pending layout pass instead of inside the click dispatch.
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
            }
        });
        // Started for a result. When HavePlantActivity returns RESULT_OK, onActivityResult
        // re-fetches the details.
        binding.nowPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FlowerDetailsActivity.this, HavePlantActivity.class);
                intent.putExtra("flowerId", flowerId);
                intent.putExtra("category", flowerDetails.title);
                startActivityForResult(intent, USER_PLANT_LOOK_RESULT);
            }
        });
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called last, because initData writes into the adapters created above.
        getFlowerDetails(flowerId);
    }

    /**
     * Every registered detail page receives this event. Each one stores its result extras, when
     * details are loaded, and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowerDetailsFinishEvent flowerDetailsFinishEvent) {
        if (flowerDetails != null) {
            likeResult.putExtra("score", flowerDetails.score);
            likeResult.putExtra("flowerDetails", JSON.toJSONString(flowerDetails));
            setResult(RESULT_OK, likeResult);
        }
        finish();
    }

    /**
     * Comments are reloaded on every event. The full details are re-fetched only when the event
     * asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowerDetailsCommentEvent flowerDetailsCommentEvent) {
        getFlowerComments(flowerId);
        if (flowerDetailsCommentEvent.isRefresh()) {
            getFlowerDetails(flowerId);
        }
    }

    /**
     * Shows the loading indicator and then blocks only the new thread on execute(). The UI work
     * happens later, in initData and in getFlowerComments.
     */
    private void getFlowerDetails(int id) {
        showLoading();
        new Thread(() -> {
            ApiResponse<String> response = ApiService.get("api/flower-detail")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("id", id)
                    .responseType(new TypeReference<String>() {
                    }.getType())
                    .execute();
            // A null body is turned into "", so the single length check below covers both missing
            // and empty replies. Either one ends the thread without touching the UI.
            String bodyJson = (String) response.body == null ? "" : response.body;
            if (bodyJson.length() <= 0) {
                return;
            }
            JSONObject data = JSON.parseObject(bodyJson);
            // The reply is an envelope with a "status" field. Only "ok" is treated as success, and
            // any other value takes the message branch.
            boolean state = data.getString("status").equals("ok");
            if (state) {
                // Started before parsing, on its own thread. On success, getFlowerComments is what
                // dismisses the loading indicator shown above.
                getFlowerComments(flowerId);
                data = data.getJSONObject("data");
                data.getString("this_data");
                // The details object sits as a JSON string under data.this_data.
                flowerDetails = JSON.parseObject(data.getString("this_data"), FlowerDetails.class);
                binding.setFlowerDetail(flowerDetails);
                // initData posts its own work to the UI thread, so calling it from this worker
                // thread is expected.
                initData(flowerDetails);
            } else {
                // On failure the indicator is hidden here and the server's "message" field is
                // shown as a toast.
                dismissLoading();
                showToast(data.getString("message"));
            }

        }).start();
    }

    /**
     * Fetches the reply list for a flower id, parsed from data.data_list into Comment objects. The
     * adapter update and the visibility changes run on the UI thread.
     */
    private void getFlowerComments(int id) {
        new Thread(() -> {
            ApiResponse<String> response = ApiService.get("api/flower-reply-list")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("flower_id", id)
                    .responseType(new TypeReference<String>() {
                    }.getType())
                    .execute();
            String bodyJson = (String) response.body == null ? "" : response.body;
            if (bodyJson.length() <= 0) {
                return;
            }
            JSONObject data = JSON.parseObject(bodyJson);
            boolean state = data.getString("status").equals("ok");
            if (state) {
                data = data.getJSONObject("data");
                data.getString("data_list");
                List<Comment> comments = JSON.parseArray(data.getString("data_list")
                        , Comment.class);
                runOnUiThread(() -> {
                    recycleCommentAdapter.setComments(comments);
                    // An empty list shows the empty-comment placeholder and hides both "all
                    // comments" entries. A non-empty list does the reverse.
                    if (comments.size() <= 0) {
                        binding.relativeEmptyComment.setVisibility(View.VISIBLE);
                        binding.allCommentTxt.setVisibility(View.GONE);
                        binding.moreComment.setVisibility(View.GONE);
                    } else {
                        binding.relativeEmptyComment.setVisibility(View.GONE);
                        binding.allCommentTxt.setVisibility(View.VISIBLE);
                        binding.moreComment.setVisibility(View.VISIBLE);
                    }
                });
                // Called from the worker thread right after posting the UI work. This is the call
                // that ends the loading shown by getFlowerDetails.
                dismissLoading();
            } else {
                dismissLoading();
                showToast(data.getString("message"));
            }
        }).start();
    }

    /**
     * Sends the toggle request. The JsonCallback runs the reply handling on mContext's UI thread,
     * and the new state comes back as data.store.
     */
    public void like(int flowerId) {
        new Thread(() -> ApiService.post("api/member-recommend-click")
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("flower_id", flowerId)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            // The body is turned into a string and parsed again, so the envelope
                            // fields can be read by key.
                            JSONObject data = JSON.parseObject(String.valueOf(response.body));
                            if (data.getString("status").equals("ok")) {
                                data = data.getJSONObject("data");
                                // The server's store value becomes both the new button state and
                                // the count adjustment, through isLike(store, true).
                                int store = Integer.parseInt(data.getString("store"));
                                isLike(store, true);
                                // When store equals 1, each string in the "info" array is shown as
                                // its own centred toast, in array order; two entries give two
                                // toasts.
                                if (data.getInteger("store") == 1) {
                                    List<String> zcs = JSON.parseArray
                                            (data.getString("info"), String.class);
                                    for (String zc : zcs) {
                                        showCenterToast(getBaseContext(), zc);
                                    }
                                }
                            } else {
                                showToast(data.getString("message"));
                            }
                        });
                    }

                    // Failures are ignored, so the button and counts keep their previous state.
                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                    }
                })).start();
    }

    /**
     * Every int falls into one of two branches, at or below 0 or at or above 1, which choose the
     * icon, text, colour and background. With isNum true, used only by like(), the local store and
     * recommend_num are updated; 41 with a returned 1 becomes 42 and is redisplayed through
     * convertFeedUgc. With isNum false, used from initData, server counts stay untouched. Both
     * paths write "isLike" into the result intent.
     */
    private void isLike(int like, boolean isNum) {
        if (like <= 0) {
            binding.prepareLike.setImageResource(R.drawable.prepare_like);
            binding.prepareLike.setVisibility(View.VISIBLE);
            binding.toZc.setText(getString(R.string.flower_zc));
            binding.toZc.setTextColor(getColor(R.color.color_000));
            binding.relativeLike.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3));
        } else if (like >= 1) {
            binding.prepareLike.setImageResource(R.drawable.like_white);
            binding.prepareLike.setVisibility(View.GONE);
            binding.toZc.setText(getString(R.string.flower_has_zc));
            binding.toZc.setTextColor(getColor(R.color.color_white));
            binding.relativeLike.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3_trans));
        }
        if (isNum) {
            flowerDetails.store = like;
            if (like <= 0) {
                flowerDetails.recommend_num -= 1;
                binding.zc.setText(String.format(getString(R.string.people_flower_zc_num)
                        , StringConvert.convertFeedUgc(flowerDetails.recommend_num)));
            } else if (like >= 1) {
                flowerDetails.recommend_num += 1;
                binding.zc.setText(String.format(getString(R.string.people_flower_zc_num)
                        , StringConvert.convertFeedUgc(flowerDetails.recommend_num)));
            }
        }
        likeResult.putExtra("isLike", like);
    }

    /**
     * At or below 0 the raise button stays enabled, and the like button is visible only when
     * isPlant is 0. At or above 1 the raise button is disabled and the like button is hidden,
     * whatever isPlant is.
     */
    private void isRaise(int raise) {
        if (raise <= 0) {
            binding.prepareStar.setImageResource(R.drawable.prepare_star);
            binding.toYg.setText(getString(R.string.flower_yg));
            binding.toYg.setTextColor(getColor(R.color.color_000));
            binding.relativeRaise.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3));
            binding.relativeRaise.setEnabled(true);
            binding.relativeLike.setVisibility(View.VISIBLE);
            if (flowerDetails.isPlant == 0) {
                binding.relativeLike.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLike.setVisibility(View.GONE);
            }
        } else if (raise >= 1) {
            binding.prepareStar.setImageResource(R.drawable.star_white);
            binding.prepareStar.setVisibility(View.GONE);
            binding.toYg.setText(getString(R.string.flower_has_yg));
            binding.toYg.setTextColor(getColor(R.color.color_white));
            binding.relativeRaise.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3_trans));
            binding.relativeRaise.setEnabled(false);
            binding.relativeLike.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the look of the plant button. Its click handler is set once in onCreate and
     * stays active in both states.
     */
    private void isPlant(int plant) {
        if (plant <= 0) {
            binding.nowPlant.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3));
            binding.nowPlantImg.setImageResource(R.drawable.have_plant);
            binding.nowPlantTxt.setTextColor(getColor(R.color.color_000));
        } else if (plant >= 1) {
            binding.nowPlant.setBackground(getDrawable(R.drawable.shape_slide_white_circle_3_trans));
            binding.nowPlantImg.setImageResource(R.drawable.have_plant_white);
            binding.nowPlantTxt.setTextColor(getColor(R.color.color_white));
        }
    }

    /**
     * Binds a fetched FlowerDetails to the whole page. Everything except the screenshot listener
     * runs inside runOnUiThread. It runs again on every re-fetch or returned copy, so each
     * listener set here is replaced by the new one.
     */
    private void initData(FlowerDetails flowerDetails) {
        runOnUiThread(() -> {
            getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            // A non-empty color_bg must be a format Color.parseColor accepts, for example
            // "#RRGGBB". It colours the status bar and both headers, and the theme colour is used
            // otherwise.
            if (flowerDetails.color_bg != null && flowerDetails.color_bg.length() > 0) {
                getWindow().setStatusBarColor(Color.parseColor(flowerDetails.color_bg));
                binding.relativeTop.setBackgroundColor(Color.parseColor(flowerDetails.color_bg));
                binding.titleLayout.setBackgroundColor(Color.parseColor(flowerDetails.color_bg));
            } else {
                getWindow().setStatusBarColor(getColor(R.color.color_theme));
                binding.relativeTop.setBackgroundColor(getColor(R.color.color_theme));
                binding.titleLayout.setBackgroundColor(getColor(R.color.color_theme));
            }
            // With diary entries present they fill the list. Otherwise the empty placeholder
            // becomes a shortcut to HavePlantActivity, started for the same result code as the
            // plant button.
            if (flowerDetails.cultivation_diary_data != null
                    && flowerDetails.cultivation_diary_data.size() > 0) {
                plantItemAdapter.setCategoryName(flowerDetails.title);
                plantItemAdapter.setFlowerPlantItems(flowerDetails.cultivation_diary_data);
                binding.relativeEmptyPlant.setVisibility(View.GONE);
            } else {
                binding.relativeEmptyPlant.setVisibility(View.VISIBLE);
                binding.relativeEmptyPlant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FlowerDetailsActivity.this, HavePlantActivity.class);
                        intent.putExtra("flowerId", flowerId);
                        intent.putExtra("category", flowerDetails.title);
                        startActivityForResult(intent, USER_PLANT_LOOK_RESULT);
                    }
                });
            }
            // The image strip is filled before the visibility check. The section itself is shown
            // only when buy_resource has entries.
            buyResourceImageAdapter.setImgs(flowerDetails.getBuyResource());
            if (flowerDetails.buy_resource != null && flowerDetails.buy_resource.size() > 0) {
                binding.buyResourceRelative.setVisibility(View.VISIBLE);
            } else {
                binding.buyResourceRelative.setVisibility(View.GONE);
            }
            // The authorized-unit block is hidden for an empty list. The divider's final
            // visibility is decided by the check below.
            if (flowerDetails.authorized_unit.size() == 0) {
                binding.liner.setVisibility(View.GONE);
                binding.authorizedUnit.setVisibility(View.GONE);
            } else {
                binding.liner.setVisibility(View.GONE);
                binding.authorizedUnit.setVisibility(View.VISIBLE);
                authorizedUnitAdapter.setAuthorizedUnit(flowerDetails.authorized_unit);
            }
            // The divider is visible only when both buy resources and authorized units are
            // present, so it separates two shown sections.
            if (flowerDetails.buy_resource != null && flowerDetails.buy_resource.size() > 0 && flowerDetails.authorized_unit != null && flowerDetails.authorized_unit.size() > 0) {
                binding.liner.setVisibility(View.VISIBLE);
            } else {
                binding.liner.setVisibility(View.GONE);
            }
            if (flowerDetails.trials != null && flowerDetails.trials.size() == 0) {
                binding.awardInfo.setVisibility(View.GONE);
            } else {
                binding.awardInfo.setVisibility(View.VISIBLE);
                awardInfoAdapter.setAwardInfos(flowerDetails.trials);
            }
            // A positive year gets the year suffix appended, for example 2008 followed by the year
            // string. A null or zero year shows the unknown-year text.
            binding.year.setText(flowerDetails.year != null && flowerDetails.year > 0 ? flowerDetails.year + getString(R.string.year) : getString(R.string.unknown_year));
            // The score arrives as a string. A positive value shows the numeric score view, and
            // anything else shows the text placeholder in its place.
            if (flowerDetails.score == null || Float.parseFloat(flowerDetails.score) <= 0) {
                binding.homeScore.setVisibility(View.GONE);
                binding.homeScoreTxt.setVisibility(View.VISIBLE);
            } else {
                binding.homeScore.setVisibility(View.VISIBLE);
                binding.homeScoreTxt.setVisibility(View.GONE);
            }
            // The 10-point score is halved for the five-star bar; "8.6" gives 4.3 stars.
            binding.rating.setRating(Float.valueOf(flowerDetails.score) / 2f);
            // The five bars take score10 down to score2 in that order, and the cast to int drops
            // any fraction.
            if (flowerDetails.num_score_json != null) {
                binding.progressBar1.setProgress((int) flowerDetails.num_score_json.score10);
                binding.progressBar2.setProgress((int) flowerDetails.num_score_json.score8);
                binding.progressBar3.setProgress((int) flowerDetails.num_score_json.score6);
                binding.progressBar4.setProgress((int) flowerDetails.num_score_json.score4);
                binding.progressBar5.setProgress((int) flowerDetails.num_score_json.score2);
            }
            // Both the raise button and the empty-comment placeholder open CommentActivity for
            // USER_PRAISE_RESULT. A RESULT_OK return triggers a full re-fetch.
            binding.relativeRaise.setOnClickListener(view -> startActivityForResult(new Intent(getBaseContext(), CommentActivity.class).putExtra("flowerId", flowerId), USER_PRAISE_RESULT));
            binding.relativeEmptyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(getBaseContext(), CommentActivity.class).putExtra("flowerId", flowerId), USER_PRAISE_RESULT);
                }
            });
            binding.allAlbum.setOnClickListener(view -> startActivity(new Intent(getBaseContext(), AllCommentPicActivity.class).putExtra("flowerId", flowerId)));
            binding.moreComment.setOnClickListener(view -> startActivity(new Intent(getBaseContext(), AllCommentActivity.class).putExtra("flowerId", flowerId)));
            binding.allCommentTxt.setOnClickListener(view -> startActivity(new Intent(getBaseContext(), AllCommentActivity.class).putExtra("flowerId", flowerId)));
            binding.allPlantTxt.setOnClickListener(view -> startActivity(new Intent(getBaseContext(), AllPlantsActivity.class).putExtra("flowerId", flowerId)));
            binding.morePlant.setOnClickListener(view -> startActivity(new Intent(getBaseContext(), AllPlantsActivity.class).putExtra("flowerId", flowerId)));
            // The "all" and "more" diary links are shown only when diary data exists, matching the
            // placeholder logic above.
            if (flowerDetails.cultivation_diary_data.size() > 0) {
                binding.allPlantTxt.setVisibility(View.VISIBLE);
                binding.morePlant.setVisibility(View.VISIBLE);
            } else {
                binding.allPlantTxt.setVisibility(View.GONE);
                binding.morePlant.setVisibility(View.GONE);
            }
            // Passing false applies the server state to the buttons without adjusting the counts.
            isLike(flowerDetails.store, false);
            isRaise(flowerDetails.raise);
            isPlant(flowerDetails.isPlant);
            // Each count is shortened by convertFeedUgc before it is inserted into its format
            // string.
            binding.zc.setText(String.format(getString(R.string.people_flower_zc_num), StringConvert.convertFeedUgc(flowerDetails.recommend_num)));
            binding.zz.setText(String.format(getString(R.string.people_flower_zz_num), StringConvert.convertFeedUgc(flowerDetails.raising_num)));
            binding.yg.setText(String.format(getString(R.string.people_flower_yg_num), StringConvert.convertFeedUgc(flowerDetails.raise_num)));
            binding.introduceContent.setContent(flowerDetails.content);
            // Besides returning the six radar values, getSingleScore fills the per-item score
            // texts as a side effect.
            ArrayList<ScoreDetails> data = getSingleScore(flowerDetails);
            binding.spiderView.updateData(data);
            // With no pictures the empty view shows and the "all album" link is disabled, so it
            // cannot open an empty list.
            int size = flowerDetails.flower_reply_pic_list.length;
            if (size > 0) {
                binding.emptyAlbum.setVisibility(View.GONE);
                binding.allAlbum.setEnabled(true);
                binding.allAlbum.setText(getString(R.string.all_album));
            } else {
                binding.emptyAlbum.setVisibility(View.VISIBLE);
                binding.allAlbum.setEnabled(false);
            }
            recycleAlbumAdapter.setAlbum(flowerDetails.flower_reply_pic_list);
            // Each tag is shown with a leading "#"; a tag titled "Climbing" shows as "#Climbing".
            binding.recyclerAboutClassify.setLabels(flowerDetails.tag_list, new LabelsView.LabelTextProvider<Tag>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, Tag data) {
                    return new StringBuilder().append("#").append(data.title);
                }
            });
            // Rounds up to whole pages: 13 favors with 6 per page give 2 pages plus a remainder,
            // so 3 pages; 12 give 2 pages; 0 give 0.
            int page;
            if (flowerDetails.favor_list.size() % FLOWER_PAGE_SIZE > 0) {
                page = flowerDetails.favor_list.size() / FLOWER_PAGE_SIZE + 1;
            } else {
                page = flowerDetails.favor_list.size() / FLOWER_PAGE_SIZE;
            }
            RecyclerPageListAdapter youLikePageListadapter = new RecyclerPageListAdapter(this, page);
            binding.recyclerYouLikePage.setAdapter(youLikePageListadapter);
            // The page indicator appears only when there is more than one page.
            if (page > 1) {
                binding.recyclerYouLikePage.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerYouLikePage.setVisibility(View.GONE);
            }
            // Copied into a local so the anonymous adapter can capture a fixed value.
            int favorPageSize = page;
            binding.youLikeViewpager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    // Each page fragment receives the entire list as JSON, together with its page
                    // index and the page size.
                    return getFlowerFragment(JSON.toJSONString(flowerDetails.favor_list), position, FLOWER_PAGE_SIZE);
                }

                @Override
                public int getItemCount() {
                    return favorPageSize;
                }
            });
            // Keeps the indicator highlight in step with the page the user swipes to.
            binding.youLikeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    youLikePageListadapter.setSelectedPosition(position);
                    youLikePageListadapter.notifyDataSetChanged();
                }
            });
            // Posted so the jump to the indicator's selected position happens after the pager has
            // taken its new adapter, with no animation.
            binding.youLikeViewpager.post(() -> {
                binding.youLikeViewpager.setCurrentItem(youLikePageListadapter.getSelectedPosition(), false);
            });
            // The whole section is hidden when the list is empty, even though its adapters were
            // still set up above.
            if (flowerDetails.favor_list.size() == 0) {
                binding.relativeYouLike.setVisibility(View.GONE);
                binding.youLikeViewpager.setVisibility(View.GONE);
            } else {
                binding.relativeYouLike.setVisibility(View.VISIBLE);
                binding.youLikeViewpager.setVisibility(View.VISIBLE);
            }
            // Same rounding with 3 per page: 7 similar entries give 2 pages plus a remainder, so 3
            // pages.
            int page1;
            if (flowerDetails.similar_list.size() % FLOWER_SIMILAR_SIZE > 0) {
                page1 = flowerDetails.similar_list.size() / FLOWER_SIMILAR_SIZE + 1;
            } else {
                page1 = flowerDetails.similar_list.size() / FLOWER_SIMILAR_SIZE;
            }
            RecyclerPageListAdapter similarPageListadapter = new RecyclerPageListAdapter(this, page1);
            binding.recyclerSimilarCategoryPage.setAdapter(similarPageListadapter);
            if (page1 > 1) {
                binding.recyclerSimilarCategoryPage.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerSimilarCategoryPage.setVisibility(View.GONE);
            }
            int similarPageSize = page1;
            binding.similarViewpager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return getFlowerFragment(JSON.toJSONString(flowerDetails.similar_list), position, FLOWER_SIMILAR_SIZE);
                }

                @Override
                public int getItemCount() {
                    return similarPageSize;
                }
            });
            binding.similarViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    similarPageListadapter.setSelectedPosition(position);
                    similarPageListadapter.notifyDataSetChanged();
                }
            });
            binding.similarViewpager.post(() -> {
                binding.similarViewpager.setCurrentItem(similarPageListadapter.getSelectedPosition(), false);
            });
            if (flowerDetails.similar_list.size() == 0) {
                binding.similarCategory.setVisibility(View.GONE);
                binding.similarViewpager.setVisibility(View.GONE);
            } else {
                binding.similarCategory.setVisibility(View.VISIBLE);
                binding.similarViewpager.setVisibility(View.VISIBLE);
            }
            // Fills the two head-image strips from separate URL lists: the overall one and the
            // single-score one.
            recommentHeadImageAdapter.setImgs(flowerDetails.recommend_headimgurl);
            singleRecommentHeadImageAdapter.setImgs(flowerDetails.recommend_headimgurl_single);
            binding.readNum.setText(new StringBuilder().append(getString(R.string.read))
                    .append(StringConvert.convertFeedUgc(flowerDetails.click)));
            binding.compileNum.setText(new StringBuilder().append(getString(R.string.edit_num))
                    .append(flowerDetails.numer_edit));
            binding.lastUpdate.setText(new StringBuilder().append(getString(R.string.last_update))
                    .append(flowerDetails.time_update));
            // The overall-score label uses raise_num, the same count shown next to the raise
            // button.
            binding.peopleScore.setText(StringConvert.convertFeedUgc(flowerDetails.raise_num) + getString(R.string.flower_all_score));
            binding.sgPeopleScore.setText(StringConvert.convertFeedUgc(flowerDetails.num_single) + getString(R.string.flower_single_score));
            // The listeners capture this call's flowerDetails, so each re-bind points sharing at
            // the latest data. The dialog is dismissed before the share starts, and the entries
            // pass scene 0 or 1.
            shareDialog.setShareToWechat(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    fun_handleShare(flowerDetails, 0);
                }
            });

            shareDialog.setShareToWechatCircle(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    fun_handleShare(flowerDetails, 1);
                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.show();
                }
            });
        });
        // Captures only the top header view through its drawing cache. Bitmap.createBitmap copies
        // the cache first, because disabling the cache releases the cached bitmap.
        binding.screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View screenshotView = binding.relativeTop;
                screenshotView.setDrawingCacheEnabled(true);
                Bitmap screenshot = Bitmap.createBitmap(screenshotView.getDrawingCache());
                screenshotView.setDrawingCacheEnabled(false);
                ShareScreenPicDialog shareScreenPicDialog = new ShareScreenPicDialog(FlowerDetailsActivity.this);
                shareScreenPicDialog.setBitmap(screenshot);
                shareScreenPicDialog.setColor(flowerDetails.color_bg);
                shareScreenPicDialog.show();
            }
        });
    }

    /**
     * Wraps FlowerShowListSimpleFragment.newInstance, so both pagers build their pages in the same
     * way.
     */
    public Fragment getFlowerFragment(String jsonStr, int index, int size) {
        FlowerShowListSimpleFragment flowerShowListFragment = FlowerShowListSimpleFragment.newInstance(jsonStr, index, size);
        return flowerShowListFragment;
    }

    /**
     * Builds six radar entries labelled from R.array.flowerSingleScore, which must hold at least
     * six strings. Each score string has the literal placeholder text swapped for "0", is parsed
     * and then halved; a null num_single_json gives all zeros. The text views show the value
     * doubled back to one decimal, so "7.5" becomes 3.75 and is shown as "7.5". A zero score
     * leaves the text empty and uses the mid_txt label.
     */
    private ArrayList<ScoreDetails> getSingleScore(FlowerDetails flowerDetails) {
        ArrayList<ScoreDetails> scoreDetails = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.flowerSingleScore);
        ScoreDetails scoreDetails1 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score1.replace("未评分", "0")) / 2, strings[0]);
        ScoreDetails scoreDetails2 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score2.replace("未评分", "0")) / 2, strings[1]);
        ScoreDetails scoreDetails3 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score3.replace("未评分", "0")) / 2, strings[2]);
        ScoreDetails scoreDetails4 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score4.replace("未评分", "0")) / 2, strings[3]);
        ScoreDetails scoreDetails5 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score5.replace("未评分", "0")) / 2, strings[4]);
        ScoreDetails scoreDetails6 = new ScoreDetails(flowerDetails.num_single_json == null ? 0 : Float.parseFloat(flowerDetails.num_single_json.score6.replace("未评分", "0")) / 2, strings[5]);
        scoreDetails.add(scoreDetails1);
        scoreDetails.add(scoreDetails2);
        scoreDetails.add(scoreDetails3);
        scoreDetails.add(scoreDetails4);
        scoreDetails.add(scoreDetails5);
        scoreDetails.add(scoreDetails6);
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        binding.sgScoreTxt1.setText(scoreDetails1.score > 0 ? (String.format("%.1f", scoreDetails1.score * 2)) : "");
        binding.sgScoreTxt2.setText(scoreDetails2.score > 0 ? (String.format("%.1f", scoreDetails2.score * 2)) : "");
        binding.sgScoreTxt3.setText(scoreDetails3.score > 0 ? (String.format("%.1f", scoreDetails3.score * 2)) : "");
        binding.sgScoreTxt4.setText(scoreDetails4.score > 0 ? (String.format("%.1f", scoreDetails4.score * 2)) : "");
        binding.sgScoreTxt5.setText(scoreDetails5.score > 0 ? (String.format("%.1f", scoreDetails5.score * 2)) : "");
        binding.sgScoreTxt6.setText(scoreDetails6.score > 0 ? (String.format("%.1f", scoreDetails6.score * 2)) : "");
        binding.line11.setText(scoreDetails1.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        binding.line22.setText(scoreDetails2.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        binding.line33.setText(scoreDetails3.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        binding.line44.setText(scoreDetails4.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        binding.line55.setText(scoreDetails5.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        binding.line66.setText(scoreDetails6.score > 0 ? getString(R.string.mid) : getString(R.string.mid_txt));
        return scoreDetails;
    }


    /**
     * Anything other than RESULT_OK is ignored. Praise and plant results both trigger a full
     * re-fetch of the details.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case USER_PRAISE_RESULT:
                case USER_PLANT_LOOK_RESULT:
                    getFlowerDetails(flowerId);
                    break;
                // The result goes to the latest tag dialog first. Details are replaced only when
                // the returned flowerId matches this page's id; the local variable shadows the
                // field, hence this.flowerId.
                case USER_LIKE_RESULT:
                    if (flowerDialog != null) {
                        flowerDialog.setResultIntent(data);
                    }
                    int flowerId = data.getIntExtra("flowerId", 0);
                    if (this.flowerId == flowerId) {
                        flowerDetails = JSON.parseObject(data.getStringExtra("flowerDetails"), FlowerDetails.class);
                        binding.setFlowerDetail(flowerDetails);
                        initData(flowerDetails);
                        getFlowerComments(this.flowerId);
                    }
                    break;
                // Updates one diary entry in place at the returned position, which defaults to 0.
                // The "praiseCount" payload allows a partial rebind. When isdeleted is 1 the entry
                // is then removed, after the update.
                case 10009:
                    int adapterPosition = data.getIntExtra("position", 0);
                    int count_praise = data.getIntExtra("count_praise", 0);
                    int reply_count = data.getIntExtra("reply_count", 0);
                    boolean itemView = data.getBooleanExtra("is_prize", false);
                    plantItemAdapter.getFlowerPlantItems().get(adapterPosition).count_praise = String.valueOf(count_praise);
                    plantItemAdapter.getFlowerPlantItems().get(adapterPosition).count_reply = String.valueOf(reply_count);
                    plantItemAdapter.getFlowerPlantItems().get(adapterPosition).is_zan = itemView;
                    plantItemAdapter.notifyItemChanged(adapterPosition, "praiseCount");
                    if (data.getIntExtra("isdeleted", 0) == 1) {
                        plantItemAdapter.getFlowerPlantItems().remove(adapterPosition);
                        plantItemAdapter.notifyItemRemoved(adapterPosition);
                    }
                    break;
                // The same in-place update for the comment list: praise count and flag first, then
                // removal when isdeleted is 1.
                case 210210:
                    int adapterPosition1 = data.getIntExtra("position", 0);
                    int count_praise1 = data.getIntExtra("count_praise", 0);
                    int reply_count1 = data.getIntExtra("reply_count", 0);
                    boolean itemView1 = data.getBooleanExtra("is_prize", false);
                    recycleCommentAdapter.getComments().get(adapterPosition1).prize_count = count_praise1;
                    recycleCommentAdapter.getComments().get(adapterPosition1).is_prize = itemView1;
                    recycleCommentAdapter.notifyItemChanged(adapterPosition1, "praiseCount");
                    if (data.getIntExtra("isdeleted", 0) == 1) {
                        recycleCommentAdapter.getComments().remove(adapterPosition1);
                        recycleCommentAdapter.notifyItemRemoved(adapterPosition1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a toast when there are no details or when WeChat is not supported. Otherwise Glide
     * loads the cover at 200x200 with centerCrop, and the bitmap is scaled to 200x200 again before
     * sharing. If the load fails, the bundled rose_home drawable is shared instead, so a share
     * still goes out.
     */
    private void fun_handleShare(FlowerDetails flowerDetails, int scene) {
        if (flowerDetails == null) {
            ToastTool.showToast(getApplicationContext(),
                    getString(R.string.share_has_no_content));
            return;
        }
        if (weChatShareUtils.isSupportWX()) {
            final String desc = flowerDetails.content;
            final String title = flowerDetails.title;
            final String url = flowerDetails.url_share;
            Glide.with(this).asBitmap().load(flowerDetails.pic).override(200, 200).centerCrop().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                    weChatShareUtils.shareUrl(url, title, bmp, desc, scene);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Bitmap bg = BitmapFactory.decodeResource(getResources(),
                            R.drawable.rose_home);
                    weChatShareUtils.shareUrl(url, title, bg, desc, scene);
                }
            });
        } else
            ToastTool.showToast(getApplicationContext(),
                    getString(R.string.share_notice_wechat_not_support));
    }

    /**
     * Same decision as the toolbar back button, so both exits leave the shared stack and the
     * result intent in the same state.
     */
    @Override
    public void onBackPressed() {
        if (AppConfig.flowerDetailsActivities.size() > 3) {
            AppConfig.flowerDetailsBack();
        } else {
            AppConfig.flowerDetailsActivities.remove(FlowerDetailsActivity.this);
            if (flowerDetails != null) {
                likeResult.putExtra("score", flowerDetails.score);
                likeResult.putExtra("flowerDetails", JSON.toJSONString(flowerDetails));
                setResult(RESULT_OK, likeResult);
            }
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Unregisters from the EventBus so no events reach a destroyed page, then drops the binding
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;

    }
}
