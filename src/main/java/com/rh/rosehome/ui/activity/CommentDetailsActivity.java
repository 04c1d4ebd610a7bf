/*
 * Shows one forum note with its pictures, flower scores, author, praise and follow state, and a
 * paged list of comments, and lets the user comment, attach one picture, praise and follow. Each
 * server call runs on a new plain thread, parses the JSON reply with fastjson and switches back to
 * the UI thread to change views. The loaded note lives in the shared notes field, which click
 * handlers, init and the praise, follow and comment callbacks all read and change. The first load
 * fetches the details and then the first comment page, and later EventBus NoteChangeEvents reload
 * only the details. Counts and flags the caller needs are written as extras onto the launching
 * intent, which is returned with RESULT_OK when the screen is left.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.anim.OptAnimationLoader;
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
import com.rh.rosehome.adpater.RecycleNoteCommentAdapter;
import com.rh.rosehome.beans.Advertisement;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.beans.NoteDetatils;
import com.rh.rosehome.databinding.ActivityCommentDetailsBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.utils.UploadFileHelper;
import com.rh.rosehome.view.CommentDialog;
import com.rh.rosehome.view.CornerTransform;
import com.rh.rosehome.view.emojicon.EmojiconHandler;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener so the pull gestures of the refresh layout call
 * straight into getNoteComments.
 */
public class CommentDetailsActivity extends BaseFragmentActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityCommentDetailsBinding binding;
    /**
     * Null until the first details reply is parsed on the worker thread, then replaced on every
     * reload. Handlers that run before that point must check it, as the follow button does.
     */
    NoteDetatils notes;
    private CommentDialog commentDialog;
    /**
     * The intent that started this screen. It is also used as the result intent, so the putExtra
     * calls made after each server reply are what the caller receives.
     */
    private  Intent intent;
    private RecycleNoteCommentAdapter noteCommentAdapter;
    /**
     * One list instance is given to the banner in onCreate and again in init. init clears and
     * refills it from the note's picture URLs, and loadBanner indexes it by banner position.
     */
    private List<Advertisement> advertisements= new ArrayList<>();
    private int noteId;
    /**
     * Page size sent to the comment list API. It also drives the page arithmetic in
     * getNoteComments and the end-of-list check.
     */
    private int PAGE_SIZE = 5 ;
    /**
     * Scale-in animation played on the praise icon when a praise is registered.
     */
    private Animation animation;

    /**
     * Builds the views and wires every listener before any data exists, then shows the loading
     * view and starts the details request. That request chains the first comment page once the
     * note has been applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back from the toolbar returns the same result intent as onBackPressed, so the caller
        // sees the latest counts either way.
        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> {
            setResult(RESULT_OK, intent);
            finish();
        });

        intent = getIntent();
        // A missing extra gives noteId 0, which is then sent as the id in both the details and
        // comment requests.
        noteId = intent.getIntExtra("noteId",0);

        // Loaded once here and reused for every praise tap.
        animation = OptAnimationLoader.loadAnimation(mContext, R.anim.modal_in);

        binding.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A tap before the details arrive would have no note to read the author or
                    // relation from, so it is ignored.
                    if(notes == null){
                        return;
                    }
                    // relation_this_person 0 picks the follow endpoint and any other value picks
                    // the unfollow endpoint. The attention callback flips the field after a
                    // successful call.
                    if(notes.relation_this_person == 0){
                        attention(notes, binding.attention, "api/user-relation");
                    }else{
                        attention(notes, binding.attention, "api/user-relation-destroy");
                    }

            }
        });

        // The banner starts with the empty list. init fills it and sets it again once the note
        // arrives.
        binding.xbanner.setBannerData( advertisements);
        binding.xbanner.setAutoPlayAble(false);

        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Images are always taken from the advertisements list by position, not from the
                // model object the banner passes in.
                ImageView imageView = ((ImageView)view);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.coummery_space);
                Glide.with(mContext)
                        .load(advertisements.get(position).url_pc)
                        .into(imageView);
            }
        });
        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the preview on the note's own picture list at the tapped position. The
                // banner list was built from the same pictures in the same order.
                DataUtils.intentToPreviewActivity(mContext,position, notes.pic);
            }
        });

        // A single dialog instance serves the header comment button, the bottom bar, the
        // empty-list prompt and the adapter, which is given the same dialog below.
        commentDialog = new CommentDialog(CommentDetailsActivity.this);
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
        //评论列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commentList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and is filled by getNoteComments. It also receives
        // noteId and the RecyclerView.
        noteCommentAdapter = new RecycleNoteCommentAdapter(noteId, CommentDetailsActivity.this, new ArrayList<>(), binding.commentList);
        noteCommentAdapter.setCommentDialog(commentDialog);
        binding.commentList.setAdapter(noteCommentAdapter);

        // Pull-down refresh is turned off, so onRefresh is wired but not reached through the
        // gesture. Pull-up loading stays on for paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The guard avoids registering twice. EventBus rejects a second registration of the same
        // subscriber, and onDestroy removes this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        showLoading();
        // Passing true makes the details request load the first comment page after it has applied
        // the note.
        getNoteDetails(noteId, true);
    }

    /**
     * The same dialog instance is also handed to the adapter. Setting the listener again on each
     * open makes a send from here post against the note with reply and parent ids of 0.
     */
    private void showCommentDialog(){
        commentDialog.dismiss();
        commentDialog.setSendOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads notes.id at send time. The dialog can only be opened from views the user
                // taps, after the note has usually loaded.
                commit(notes.id,0,0,commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            }
        });
        commentDialog.show();
    }

    /**
     * Runs on the main thread for NoteChangeEvents posted by this screen or others. Type 0 reloads
     * when the note's author is the given user id, and type 1 reloads when this note is the given
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoteChangeEvent event) {
        switch (event.getType()){
            case 0:
                // Type 0 events are posted by attention with the followed user id, so following
                // from anywhere refreshes this author's relation state. The comment list is not
                // reloaded.
                if(notes.user_id == event.getId()){//处理用户关注
                    getNoteDetails(notes.id, false);
                }
                break;
            case 1:
                // Type 1 events come from commit and praise with the note id, so the details,
                // including counts, are fetched again. The comment list is left as it is.
                if(noteId == event.getId()) {//处理笔记变更
                    getNoteDetails(event.getId(), false);
                }
                break;
        }
    }

    /**
     * Fetches the note synchronously on a background thread, stores it in notes and applies it
     * through init on the UI thread. With bool true it then loads the first comment page, so the
     * list is only requested after the note is shown.
     */
    private void getNoteDetails(final  Integer id, boolean bool) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute() here blocks and returns the response directly, unlike the callback
                // form used for POST calls below.
                ApiResponse<String> response = ApiService.get("api/forum-detail")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();

                // A missing body is treated like an empty one, and the request then ends after
                // hiding the loading view.
                String responseBody = response.body == null ? "" : response.body;
                if(responseBody.length()<=0){
                    dismissLoading();
                    return;
                }
                // Parses response.body, which the length check above has shown to be non-empty.
                JSONObject jsonObject = JSON.parseObject(response.body);
                // The status field must be "ok" for data to be read. Any other status goes to the
                // error branch, which expects an error object.
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    notes = JSON.parseObject(data.getString("this_data"), NoteDetatils.class);
                    // init touches views and has to run on the UI thread. The comment request is
                    // started from inside this block so it follows the note's display.
                    runOnUiThread(() -> {
                        init(notes);
                        if(bool){
                            getNoteComments(noteId, true);
                        }
                    });
                } else {
                    JSONObject error = jsonObject.getJSONObject("error");
                    // Only error code 10002 closes the screen. It shows the server message, marks
                    // the result with isdeleted=1 and finishes. Other error codes only hide the
                    // loading view.
                    if(error.getString("code").equals("10002")){
                        showToast(jsonObject.getJSONObject("error").getString("message"));
                        intent.putExtra("isdeleted",1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    dismissLoading();
                }
            }
        }).start();

    }

    /**
     * Loads one comment page on a background thread. refresh true asks for page 0 and replaces the
     * adapter's list, and false works out the next page from the current item count and appends to
     * the list.
     */
    private void getNoteComments(final  Integer id, boolean refresh) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int page = 0;
                if(!refresh) {
                    // The next page is count/5+1 when the count is a multiple of 5 and count/5+2
                    // otherwise. With 5 items this gives 2. With 7 items it gives 7/5+2 = 3.
                    page = noteCommentAdapter.getItemCount() % PAGE_SIZE > 0 ? ((noteCommentAdapter.getItemCount() / PAGE_SIZE) + 2) : ((noteCommentAdapter.getItemCount() / PAGE_SIZE) + 1);
                }
                ApiResponse<String> response = ApiService.get("api/forum-reply-list")
                        .addHeader("token",  SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", id)
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .cacheStrategy(2)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String responseBody = response.body == null ? "" : response.body;
                // The pull indicators are stopped before the body is checked, so an empty reply
                // still ends the spinner. The binding check skips this work once onDestroy has
                // cleared the binding.
                runOnUiThread(() -> {
                    if (binding == null) return;
                    binding.refreshLayout.finishLoadMore(true);//传入false表示加载失败
                    binding.refreshLayout.finishRefresh(true);//传入false表示刷新失败
                });
                // An empty body ends here without hiding the loading view.
                if(responseBody.length()<=0){
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.body);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // data_list is parsed as a list of comments. The list size is compared with
                    // PAGE_SIZE below to decide whether more pages exist.
                    List<NoteComment> comments = JSON.parseArray(data.getString("data_list"), NoteComment.class);

                    runOnUiThread(() -> {
                        if (binding == null) return;
                        // A refresh replaces the list and a load-more appends to it. The page
                        // choice above and this branch both follow the same refresh flag.
                        if(refresh){
                            noteCommentAdapter.setComments(comments);
                        }else{
                            noteCommentAdapter.addComments(comments);
                        }

                        // A page shorter than PAGE_SIZE is taken as the last one. For example, a
                        // 3-item page shows the end marker and a 5-item page hides it.
                        if (comments.size() < PAGE_SIZE) {//底
                            binding.endLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.endLayout.setVisibility(View.GONE);
                        }

                        // A non-empty list keeps the end marker from the page-size check, and an
                        // empty list hides it behind the empty-comment placeholder.
                        if(noteCommentAdapter.getItemCount()>0){
                            binding.relativeEmptyComment.setVisibility(View.GONE);
                            binding.endLayout.setVisibility(comments.size() < PAGE_SIZE ? View.VISIBLE : View.GONE);
                        }else{
                            binding.relativeEmptyComment.setVisibility(View.VISIBLE);
                            binding.endLayout.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Any non-ok reply is shown to the user as its raw JSON text.
                    if(jsonObject.toString().length()>0) {
                        showToast(jsonObject.toString());
                    }
                }
                // Runs from the worker thread after both the ok and the non-ok branch. The first
                // load relies on this call to hide the loading view started in onCreate.
                dismissLoading();
            }
        }).start();
    }

    /**
     * Posts a comment or reply with the dialog's chosen picture URL. On success it appends the
     * comment, bumps the reply count in the views and in the result intent, clears the chosen
     * picture and notifies listeners with a type 1 NoteChangeEvent.
     */
    public void commit(final Integer forum_id, final Integer reply_id, final Integer parent_id, final String content) {
        try {
            // The text is URL-encoded as UTF-8 before it is sent. The catch below only covers this
            // encoding step and the thread start, not the request itself.
            String imgurl = URLEncoder.encode(content, "UTF-8");
            new Thread(() -> {
                ApiService.post("api/forum-reply-store")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", forum_id)
                        .addParam("reply_id", reply_id)
                        .addParam("parent_id", parent_id)
                        .addParam("content", imgurl)
                        .addParam("pic", commentDialog.getImgUrl())
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                // The callback is moved to the UI thread because it changes
                                // adapter, views and notes.
                                CommentDetailsActivity.this.mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    // Posted before the status is checked, so a type 1 event for
                                    // this note also goes out on a non-ok reply. This screen's
                                    // handler then reloads the details.
                                    EventBus.getDefault().post(new NoteChangeEvent(forum_id,1));
                                    if(jsonObject.getString("status").equals("ok")){
                                        JSONObject datas = jsonObject.getJSONObject("data");
                                      NoteComment comment = JSON.parseObject(datas.getString("data_list"), NoteComment.class);
                                      // The new comment is only added when the data block's errno
                                      // is "0". The comment itself is parsed from data_list before
                                      // that check.
                                      if(datas.getString("errno").equals("0")){//成功
                                          noteCommentAdapter.addComment(comment);
                                          binding.relativeEmptyComment.setVisibility(View.GONE);
                                          // The count goes up locally and is shown in both the
                                          // header and the bottom bar without waiting for the
                                          // details reload.
                                          notes.count_reply =notes.count_reply+1;
                                          binding.commentCount.setText(String.format(getString(R.string.comment_count), StringConvert.convertFeedUgc(notes.count_reply)));
                                          binding.commentCounts.setText(StringConvert.convertFeedUgc(notes.count_reply));

                                          // Keeps the returned reply count in step, so leaving the
                                          // screen reports the new total.
                                          intent.putExtra("reply_count",notes.count_reply);
                                          // Clears the attached picture so the next comment does
                                          // not reuse it.
                                          commentDialog.setChosenImg("");
                                          // The data block's error field is read as a list of
                                          // strings, and each entry is shown as a centered toast.
                                          List<String> messages = JSON.parseArray(datas.getString("error"), String.class);
                                          for (String s: messages){
                                              BaseActivity.showCenterToast(getBaseContext(),  s);
                                          }
                                      }
                                    }else  if(jsonObject.toString().length()>0){
                                        showToast(jsonObject.toString());
                                    }
                                });
                                // Called from the HTTP callback thread, outside the runOnUiThread
                                // block above.
                                dismissLoading();
                            }

                            @Override
                            public void onError(ApiResponse<JSONObject> response) {
                                // The server message is shown only when it is non-empty. The
                                // loading view is hidden in both cases.
                                if(response.message!=null&& response.message.length()>0){
                                    showToast(response.message);
                                }
                                dismissLoading();
                            }
                        });
            }).start();
        } catch (Exception e) {
            showToast( e.getMessage());
        }
    }

    /**
     * Gets an upload token from the server and uploads the chosen local picture with
     * UploadFileHelper. The resulting URL is stored in the comment dialog, and commit later sends
     * it as pic.
     */
    private void getUploadToken(LocalMedia imaURL) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/qiniu/upload-token")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String responseBody = response.body == null ? "" : response.body;
                if(responseBody.length()<=0){
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response.body);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.getString("uploadToken");
                    // Index 0 is passed as the position, since only one picture is uploaded at a
                    // time.
                    UploadFileHelper.getInstance().uploadFileQiniu(imaURL.getPath(), token, 0, new UploadFileHelper.UpQiniuListener() {
                        @Override
                        public void uploadSuccess(String returnUrl, int position) {
                            String imgurl = returnUrl;
                            // A returned value without "http" is treated as a key and turned into
                            // a full URL by adding the storage host prefix. A value that already
                            // holds "http" is used as it is.
                            if(!returnUrl.contains("http")){
                                imgurl = "https://oss.cdn-storage.example/"+returnUrl;
                            }
                            commentDialog.setChosenImg(imgurl);
                            // The picture selector's cache is cleared after both success and
                            // failure. This asks for write-storage permission first.
                            clearCache();
                        }

                        @Override
                        public void uploadFailed(String returnUrl) {
                            // Only the failure path hides the loading view.
                            dismissLoading();
                            showToast(CommentDetailsActivity.this.getString(R.string.pic_update_fail));
                            clearCache();
                        }
                    });
                } else {
                    showToast( jsonObject.toString());
                    dismissLoading();
                }
            }
        }).start();
    }

    /**
     * Follows or unfollows the note's author through the given endpoint. On errno "0" it flips
     * relation_this_person and restyles the button, and it always posts a type 0 NoteChangeEvent
     * with the author id.
     */
    public void attention(NoteDetatils note, TextView textView, String urlPath) {
        new Thread(() -> {
            ApiService.post(urlPath)
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("followed_id",note.user_id)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            CommentDetailsActivity.this.mContext.runOnUiThread(() -> {
                                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                // The event goes out before the status check. onMessageEvent case
                                // 0 then reloads the details, which confirms the relation state
                                // from the server.
                                EventBus.getDefault().post(new NoteChangeEvent(note.user_id,0));
                                if(jsonObject.getString("status").equals("ok")){
                                    JSONObject datas = jsonObject.getJSONObject("data");
                                    String errno = datas.getString("errno");
                                    if(errno.equals("0")){//成功
                                        // The branch reads the relation value from before the
                                        // call, so 0 becomes 1 with the followed style and any
                                        // other value becomes 0 with the follow style. These
                                        // styles match the ones init uses.
                                        if(note.relation_this_person == 0){
                                            textView.setText(CommentDetailsActivity.this.mContext.getString(R.string.user_has_attention));
                                            note.relation_this_person = 1;
                                            // The colors are set on binding.attention rather than
                                            // on the textView argument. From the onCreate listener
                                            // both refer to the same view.
                                            binding.attention.setTextColor(getColor(R.color.color_999));
                                            binding.attention.setBackground(getDrawable(R.drawable.circle_shape_stroke_color_gray2));
                                        }else{
                                            textView.setText(CommentDetailsActivity.this.mContext.getString(R.string.user_to_attention));
                                            note.relation_this_person = 0;
                                            binding.attention.setTextColor(getColor(R.color.color_theme));
                                            binding.attention.setBackground(getDrawable(R.drawable.circle_stroke_theme_shape));
                                        }


                                    }
                                }else  if(jsonObject.toString().length()>0){
                                    showToast(jsonObject.toString());
                                }
                                dismissLoading();
                            });

                        }
                        // Errors show the server message when one exists and always hide the
                        // loading view, on the UI thread.
                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                            CommentDetailsActivity.this.mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(response.message!=null&& response.message.length()>0){
                                        showToast(response.message);
                                    }
                                    dismissLoading();
                                }
                            });

                        }
                    });

        }).start();
    }



    /**
     * Toggles the praise on the note. The server's new praise count, store, decides both the shown
     * state and the count, which also go into the result intent as is_prize and count_praise.
     */
    public void praise(NoteDetatils note,ImageView imageView, TextView textView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id",note.id)
                        .addParam("reply_id",0)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                 CommentDetailsActivity.this.mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    // The data object is read before status is checked, so it is
                                    // taken from the reply even when status is not ok.
                                    JSONObject datas = jsonObject.getJSONObject("data");
                                    if(jsonObject.getString("status").equals("ok")){
                                            // A type 1 event for this note makes onMessageEvent
                                            // reload the details.
                                            EventBus.getDefault().post(new NoteChangeEvent(note.id,1));
                                            // A praise is taken as added when the new count is
                                            // non-zero and not below the previous one. With a
                                            // count of 3, a store of 4 shows the praised state and
                                            // a store of 2 shows the unpraised one. A store of 0
                                            // always shows it as unpraised.
                                            if(datas.getIntValue("store")>=notes.prize_count && datas.getIntValue("store")!=0){
                                                imageView.startAnimation(animation);
                                                imageView.setImageResource(R.drawable.praise_pic_s);
                                                textView.setTextColor(CommentDetailsActivity.this.mContext.getColor(R.color.color_red));
                                                intent.putExtra("is_prize",true);
                                            }else{
                                                imageView.setImageResource(R.drawable.praise_pic);
                                                textView.setTextColor(CommentDetailsActivity.this.mContext.getColor(R.color.color_999));
                                                intent.putExtra("is_prize",false);
                                            }
                                            // The count is updated only after the comparison
                                            // above, which needs the previous value.
                                            note.prize_count = datas.getIntValue("store");

                                            textView.setText(StringConvert.convertFeedUgc(note.prize_count));


                                            intent.putExtra("count_praise",note.prize_count);

                                            // Messages from the data block's info field are shown
                                            // one by one as centered toasts.
                                            List<String> messages = JSON.parseArray(datas.getString("info"), String.class);
                                            for (String s: messages){
                                                BaseActivity.showCenterToast(getBaseContext(),  s);
                                            }

                                    }else  if(jsonObject.toString().length()>0){
                                        showToast(jsonObject.toString());
                                    }

                                    dismissLoading();
                                });

                            }
                            @Override
                            public void onError(ApiResponse<JSONObject> response) {
                                CommentDetailsActivity.this.mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(response.message!=null&& response.message.length()>0){
                                            showToast(response.message);
                                        }
                                        dismissLoading();
                                    }
                                });
                            }
                        });
            }
        }).start();
    }

    /**
     * Copies every field of a loaded note into the views and writes the counts and praise flag
     * into the result intent. It runs on the UI thread after each details load, so it has to set
     * both branches of every visible state and not just the changed one.
     */
    public void init(NoteDetatils notes){
        // The list is cleared first so a reload does not append the pictures a second time. A null
        // picture list leaves the banner empty and hidden below.
        advertisements.clear();
        if(notes.pic !=null){
            for (String  string : notes.pic){
                Advertisement advertisement = new Advertisement();
                advertisement.url_pc = string;
                advertisements.add(advertisement);
            }
        }
        // Category 1 shows the recommendation rating, the six single scores and the year block.
        // Any other category hides them.
        if(notes.cate ==1){
            binding.recommendValue.setVisibility(View.VISIBLE);
            binding.recommend.setVisibility(View.VISIBLE);
            // The score is halved for the rating bar, so a score of 8 shows 4 stars. A null score
            // shows 0.
            binding.recommendValue.setRating(notes.score !=null?((float)notes.score/2):0F);
            binding.recommend.setText(notes.score_text);
            binding.singleLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(notes.headimgurl).circleCrop().into(binding.smallHeadImg);
            binding.userPraise.setText(getString(R.string.has_raise));

            // A score containing "/" is shown as it stands. Otherwise each score is cut at its
            // decimal point.
            if(notes.flower_info.score_persist.contains("/")){
                binding.singleScore1.setText(String.format(getString(R.string.single_score1_value), notes.flower_info.score_persist));
                binding.singleScore2.setText(String.format(getString(R.string.single_score2_value), notes.flower_info.score_grow));
                binding.singleScore3.setText(String.format(getString(R.string.single_score3_value), notes.flower_info.score_smell));
                binding.singleScore4.setText(String.format(getString(R.string.single_score4_value), notes.flower_info.score_repeat));
                binding.singleScore5.setText(String.format(getString(R.string.single_score5_value), notes.flower_info.score_flower_num));
                binding.singleScore6.setText(String.format(getString(R.string.single_score6_value), notes.flower_info.score_period));
            }else{
                // A positive value keeps its text up to the first ".", so "4.5" shows as "4", and
                // zero or a negative value shows "?". The substring step needs a "." in the text,
                // and Float.valueOf needs a parsable number.
                binding.singleScore1.setText(String.format(getString(R.string.single_score1_value), Float.valueOf(notes.flower_info.score_persist)>0? notes.flower_info.score_persist.substring(0, notes.flower_info.score_persist.indexOf(".")):"?"));
                binding.singleScore2.setText(String.format(getString(R.string.single_score2_value), Float.valueOf(notes.flower_info.score_grow)>0? notes.flower_info.score_grow.substring(0, notes.flower_info.score_grow.indexOf(".")):"?"));
                binding.singleScore3.setText(String.format(getString(R.string.single_score3_value), Float.valueOf(notes.flower_info.score_smell)>0? notes.flower_info.score_smell.substring(0, notes.flower_info.score_smell.indexOf(".")):"?"));
                binding.singleScore4.setText(String.format(getString(R.string.single_score4_value), Float.valueOf(notes.flower_info.score_repeat)>0?notes.flower_info.score_repeat.substring(0, notes.flower_info.score_repeat.indexOf(".")):"?"));
                binding.singleScore5.setText(String.format(getString(R.string.single_score5_value), Float.valueOf(notes.flower_info.score_flower_num)>0?notes.flower_info.score_flower_num.substring(0, notes.flower_info.score_flower_num.indexOf(".")):"?"));
                binding.singleScore6.setText(String.format(getString(R.string.single_score6_value), Float.valueOf(notes.flower_info.score_period)>0?notes.flower_info.score_period.substring(0, notes.flower_info.score_period.indexOf(".")):"?"));
            }

            // Only a positive year is shown, wrapped in full-width brackets. Otherwise the old
            // text is cleared.
            if(notes.flower_info.year >0){
                binding.year.setText("（"+notes.flower_info.year+"）");
            }else{
                binding.year.setText("");
            }
        }else{
            binding.singleLayout.setVisibility(View.GONE);
            binding.recommendValue.setVisibility(View.GONE);
            binding.recommend.setVisibility(View.GONE);
        }

        // Categories 1 and 14 show the flower card with its rating, bound data and link to the
        // flower details. For category 1 the card also depends on flower_info being present.
        if(notes.cate ==1 || notes.cate ==14){
            // The flower's score string is parsed and halved for the stars, so "9" gives 4.5. A
            // null score gives 0.
            binding.rating.setRating(notes.flower_info.score !=null?(Float.parseFloat(notes.flower_info.score)/2):0F);
            binding.setRank(notes.flower_info.brand);
            binding.setFlower(notes);
            binding.flowerInfos.setVisibility(View.VISIBLE);
            binding.flowerInfos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CommentDetailsActivity.this, FlowerDetailsActivity.class);
                    intent.putExtra("flowerId",notes.flower_id);
                    startActivity(intent);
                }
            });

            // The corner radius is 5 dp, turned into pixels for the transform.
            CornerTransform transformation =new CornerTransform(mContext, PixUtils.dp2px(5));
            //四个角都绘制圆角
            transformation.setNeedCorner(true, true, true, true);
            //加载图片
            Glide.with(mContext).load(notes.flower_info.pic).transform(transformation).into(binding.image);
        }else{
            binding.flowerInfos.setVisibility(View.GONE);
        }

        // The follow button is hidden on the user's own notes. Otherwise its text, color and
        // background follow relation_this_person with the same styles the attention callback uses.
        if(notes.user_id == SharePreferenceUtils.getInstance().getUserInfo().user_id){
            binding.attention.setVisibility(View.GONE);
        }else{
            binding.attention.setVisibility(View.VISIBLE);
            if(notes.relation_this_person == 0){
                binding.attention.setText(mContext.getString(R.string.user_to_attention));
                binding.attention.setTextColor(getColor(R.color.color_theme));
                binding.attention.setBackground(getDrawable(R.drawable.circle_stroke_theme_shape));
            }else{
                binding.attention.setText(mContext.getString(R.string.user_has_attention));
                binding.attention.setTextColor(getColor(R.color.color_999));
                binding.attention.setBackground(getDrawable(R.drawable.circle_shape_stroke_color_gray2));
            }

        }


        // The refilled list is set on the banner again so it picks up the new pictures. The banner
        // is hidden when there are none.
        binding.xbanner.setBannerData( advertisements);
        binding.xbanner.setAutoPlayAble(false);

        if(advertisements.size() == 0){
            binding.xbanner.setVisibility(View.GONE);
        }else{
            binding.xbanner.setVisibility(View.VISIBLE);
        }
        // title and content are read with length() without a null check, so both are expected to
        // be present as strings. Empty text hides the view.
        if(notes.title.length()>0) {
            binding.title.setVisibility(View.VISIBLE);
            // Category 14 wraps the title in the have_liked format, and every other category shows
            // it as is.
            if(notes.cate ==14){
                binding.title.setText(String.format(getString(R.string.have_liked), notes.title));
            }else{
                binding.title.setText(notes.title);
            }
        }else{
            binding.title.setVisibility(View.GONE);
        }
        if(notes.content.length()>0) {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(EmojiconHandler.getEmojiText(mContext, notes.content));
        }else{
            binding.content.setVisibility(View.GONE);
        }

        // Builds the text as the time, then " ・ " with area1, area2, " Zone" and the zone if any
        // of the three is non-empty, then " ・ " and the scene title if there is one. For example,
        // a time with area2 "A" and zone "7" gives the time, " ・ A Zone7".
        binding.dateLocation.setText(notes.time_create + ((notes.area1!=null && notes.area1.length()>0) ||(notes.area2!=null && notes.area2.length()>0)||
                (notes.area_zone!=null && notes.area_zone.length()>0)
                ?" ・ "+(notes.area1!=null?notes.area1:"")+(notes.area2!=null?notes.area2:"")+" Zone"+(notes.area_zone!=null?notes.area_zone:""):"")
                + (notes.plant_scene_title!=null && notes.plant_scene_title.length()>0?" ・ "+notes.plant_scene_title:""));


        binding.commentCount.setText(String.format(getString(R.string.comment_count), StringConvert.convertFeedUgc(notes.count_reply)));
        binding.userName.setText(notes.nickname);
        Glide.with(this).load(notes.headimgurl).circleCrop().into(binding.head);

        Glide.with(this).load(notes.level_head_pic).circleCrop().into(binding.headLevelImg);
        // The bottom comment bar shows the signed-in user's own avatar, not the author's.
        Glide.with(this).load(SharePreferenceUtils.getInstance().getUserInfo().headimgurl).circleCrop().into(binding.headImg);

        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommentDetailsActivity.this.getBaseContext(), PeopleCenterActivity.class);
                intent.putExtra("userId",notes.user_id);//获取点击条目传值
                startActivity(intent);
            }
        });

        // The same convertFeedUgc formatting is used here and in the praise and commit callbacks,
        // so counts look the same after local updates.
        binding.praiseCount.setText(StringConvert.convertFeedUgc(notes.prize_count));
        binding.commentCounts.setText(StringConvert.convertFeedUgc(notes.count_reply));
        // Seeds the result intent from the server's values. The praise and commit callbacks
        // overwrite these extras after each action.
        intent.putExtra("count_praise",notes.prize_count);
        intent.putExtra("is_prize",notes.is_prize);
        intent.putExtra("reply_count",notes.count_reply);

        if(notes.is_prize){
             binding.praise.setImageResource(R.drawable.praise_pic_s);
             binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
        }else{
            binding.praise.setImageResource(R.drawable.praise_pic);
            binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
        }
        // The listener captures this call's notes parameter. It is set again on every init, so it
        // always points at the latest loaded note.
        binding.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                praise(notes, binding.praise, binding.praiseCount);
            }
        });

        Glide.with(this).load(notes.level_pic).into(binding.level);
    }

    /**
     * Handles the picture selector result for a comment picture. Exactly one chosen item starts
     * the token and upload chain in getUploadToken.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if(medias!=null && medias.size() ==1){//选中
                    if(noteCommentAdapter!=null) {
                        getUploadToken(medias.get(0));
                    }


                }
                Log.w("onActivityResult", medias.get(0).getPath());

            }
        }
    }
    /**
     * Asks for write-storage permission through RxPermissions and, only if it is granted, deletes
     * the picture selector's cache directory. Errors and completion are ignored.
     */
    private void clearCache() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 有权限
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
     * Returns the result intent with the extras collected so far before the normal back handling
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Clearing binding lets the comment callbacks that check it skip view work after the screen is
     * gone. Unregistering stops EventBus from delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pull-up loading appends the next page worked out from the adapter's current count.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {//上拉
        getNoteComments(noteId, false);
    }

    /**
     * Reloads page 0 and replaces the list. The pull-down gesture is turned off in onCreate, so
     * this runs only if refresh is enabled again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//下拉
        getNoteComments(noteId, true);
    }


}
