/*
 * Shows the top-level comments on one forum post, each with its avatar, level badge, optional
 * picture, text, praise count and a nested list of child replies handled by
 * RecycleNoteSubCommentAdapter. A tap stores a row index in a field (selectedPosition,
 * praisePosition, deletePosition), and the shared CommentDialog or the NoticeDialog uses that
 * index when its button is pressed. The matching request (reply, praise, delete or load more
 * children) runs on a new background thread through ApiService with the stored token. Results
 * return through runOnUiThread to change the list or the row's views, and praise, reply and delete
 * responses post a NoteChangeEvent for the post on the default EventBus. setCommentDialog must be
 * called before any row is tapped, because the handlers dismiss, reconfigure and show that dialog.
 */
package com.rh.rosehome.adpater;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.DeleteRequest;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.databinding.NoteCommentItemBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.ui.activity.BaseActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.ui.activity.PreviewActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.CommentDialog;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as a click listener that forwards a view and the position stored in its tag to an
 * optional item listener.
 */
public class RecycleNoteCommentAdapter extends RecyclerView.Adapter<RecycleNoteCommentAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Keeps the generated binding so binding code reaches the row's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        NoteCommentItemBinding binding;

        public ViewHolder(NoteCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Held by reference: addComment, addComments, deleteComment and commit change the list object
     * passed to the constructor or to setComments.
     */
    private List<NoteComment> comments;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private FragmentActivity ctx;

    /**
     * Index of the row whose reply dialog was opened last; the dialog's send button reads it when
     * pressed, not when opened.
     */
    private int selectedPosition;
    private int praisePosition;
    /**
     * Starts at 0 and is only changed by setShowSize, which never lets it exceed the list size at
     * the time of the call.
     */
    private int showSize = 0;
    private final int NOTIFY = 101;

    /**
     * Loaded once in the constructor and reused on each praise icon that turns to the praised
     * state.
     */
    private Animation animation;
    /**
     * Post id sent with praise and reply requests and carried by every NoteChangeEvent this
     * adapter posts.
     */
    private Integer forum_id;
    /**
     * Not used here directly; it is handed on to each row's sub-comment adapter.
     */
    private View view;
    private TextView commentCounts;
    private TextView commentCount;
    private int PAGE_SIZE = 10;
    NoticeDialog noticeDialog = null;
    /**
     * Row chosen by the last qualifying long press; the confirm button of noticeDialog deletes
     * whatever row this names at that moment.
     */
    private int deletePosition = 0;
    /**
     * One dialog shared by all rows and by their sub-comment adapters; each tap replaces its send
     * listener, so the most recently tapped row receives the reply.
     */
    private CommentDialog commentDialog;

    public void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    /**
     * Builds the delete confirmation dialog once, so its listeners read deletePosition at click
     * time rather than capturing a position.
     */
    public RecycleNoteCommentAdapter(Integer id, FragmentActivity context, List<NoteComment> comments, View view) {
        this.comments = comments;
        this.ctx = context;
        forum_id = id;
        this.view = view;
        this.animation = OptAnimationLoader.loadAnimation(ctx, R.anim.modal_in);

        noticeDialog = new NoticeDialog(ctx);
        noticeDialog.setContent(ctx.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteComment(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }

    /**
     * Swaps in a new list and grows showSize by 3 from its current value, capped at the new size:
     * from 0 with 5 items it becomes 3, and a second call with the same 5 gives 6 ≥ 5, so 5.
     */
    public void setComments(List<NoteComment> comments) {
        this.comments = comments;
        setShowSize(3);
        notifyDataSetChanged();
    }

    /**
     * A full refresh is used because inserting at index 0 shifts every existing row's position and
     * tag by one.
     */
    public void addComment(NoteComment comment) {
        this.comments.add(0, comment);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: 10 items plus 4 new gives size 14, so the range
     * is 14 − 4 = 10 with count 4. An empty list notifies a range of zero.
     */
    public void addComments(List<NoteComment> comment) {
        this.comments.addAll(comment);
        notifyItemRangeInserted(this.comments.size() - comment.size(), comment.size());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getPraisePosition() {
        return praisePosition;
    }

    public void setPraisePosition(int praisePosition) {
        this.praisePosition = praisePosition;
    }

    /**
     * Adds size but caps the total at comments.size(); with showSize 8, size 3 and 10 comments, 8
     * + 3 = 11 ≥ 10, so showSize becomes 10.
     */
    public void setShowSize(int size) {
        if (showSize + size >= comments.size()) {
            showSize = comments.size();
        } else {
            showSize += size;
        }
    }

    @Override
    public RecycleNoteCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoteCommentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.note_comment_item, parent, false);
        return new RecycleNoteCommentAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecycleNoteCommentAdapter.ViewHolder viewHolder, int position) {
        // The tag carries the bound position for onClick; it can become stale after inserts or
        // removals until the row is bound again.
        viewHolder.binding.getRoot().setTag(position);
        NoteComment comment = comments.get(position);
        Glide.with(ctx).load(comment.headimgurl).circleCrop().into(viewHolder.binding.head);
        Glide.with(ctx).load(comment.level_head_pic).circleCrop().into(viewHolder.binding.headLevelImg);
        // Glide is called for the badge in every case, but the view stays visible only when the
        // URL is non-null and non-empty.
        if (comment.level_head_pic != null && comment.level_head_pic.length() > 0) {
            viewHolder.binding.headLevelImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.headLevelImg.setVisibility(View.GONE);
        }
        if (comment.pic != null && comment.pic.length() > 0) {
            Glide.with(ctx).load(comment.pic).into(viewHolder.binding.image);
            viewHolder.binding.image.setVisibility(View.VISIBLE);
            // Opening the preview first dismisses the shared reply dialog, then passes a one-item
            // list under the "images" key.
            viewHolder.binding.image.setOnClickListener(view -> {
                commentDialog.dismiss();
                ArrayList<String> list = new ArrayList<>();
                list.add(comment.pic);
                Intent intent = new Intent(ctx, PreviewActivity.class);
                intent.putStringArrayListExtra("images", list);
                ctx.startActivity(intent);
            });
        } else {
            viewHolder.binding.image.setVisibility(View.GONE);
        }

        viewHolder.binding.content.setText(EmojiconHandler.getEmojiText(ctx, comment.content));
        viewHolder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));
        viewHolder.binding.userName.setText(comment.nickname);
        StringBuilder stringBuilder = new StringBuilder();
        // The area suffix is added only when area1 is non-empty; time_create "10:20", area1
        // "North" and area_zone 2 give "10:20 ・ North Zone2".
        stringBuilder.append(comment.time_create);

        TextView timeView = viewHolder.binding.time;
        if (comment.area1 != null && comment.area1.length() > 0) {
            stringBuilder.append(" ・ ").append(comment.area1).append(" Zone").append(comment.area_zone);
        }

        timeView.setText(stringBuilder);

        // The row's position is read at tap time. Praise, reply and delete all act on that index.
        viewHolder.binding.praiseLayout.setOnClickListener(view -> {
            setPraisePosition(viewHolder.getBindingAdapterPosition());
            praise(comment, viewHolder.binding.praise, viewHolder.binding.praiseCount);
        });

        // Only a praise value of exactly 1 shows the filled icon and red count; null or any other
        // value shows the outline icon in grey.
        if (comment.praise != null && comment.praise == 1) {
            viewHolder.binding.praise.setImageResource(R.drawable.praise_pic_s);
            viewHolder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_red));
        } else {
            viewHolder.binding.praise.setImageResource(R.drawable.praise_pic);
            viewHolder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_999));
        }

        // Tapping the row and tapping the text both open the reply dialog for this row, so their
        // handlers are identical.
        viewHolder.binding.getRoot().setOnClickListener(view -> {
            //评论
            commentDialog.dismiss();
            this.setSelectedPosition(viewHolder.getBindingAdapterPosition());
            commentDialog.setSendOnClickListener(view1 -> {
                commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            });
            commentDialog.show();
        });

        viewHolder.binding.content.setOnClickListener(view -> {
            //评论
            commentDialog.dismiss();
            this.setSelectedPosition(viewHolder.getBindingAdapterPosition());
            commentDialog.setSendOnClickListener(view1 -> {
                commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            });
            commentDialog.show();
        });

        viewHolder.binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p1) {
                // Only the comment's author can start a delete; the handler returns true for
                // everyone, which consumes the long press so no click follows it.
                if (comment.user_id == (SharePreferenceUtils.getInstance().getUserInfo().user_id)) {
                    deletePosition = viewHolder.getBindingAdapterPosition();
                    noticeDialog.show();
                }

                return true;
            }
        });

        // 显示子评论列表.
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.binding.subCommentList.setLayoutManager(manager);
        viewHolder.binding.subCommentList.setHasFixedSize(true);
        RecycleNoteSubCommentAdapter noteCommentAdapter = new RecycleNoteSubCommentAdapter(forum_id, comment, ctx, comment.child, view);
        noteCommentAdapter.setCommentDialog(commentDialog);
        viewHolder.binding.subCommentList.setAdapter(noteCommentAdapter);
        // Server child_count is compared with what the sub adapter reports; with child_count 12
        // and 3 items shown, the label reads 12 − 3 = 9 more.
        if (comment.child_count > noteCommentAdapter.getItemCount()) {
            viewHolder.binding.expandMore.setVisibility(View.VISIBLE);
            viewHolder.binding.expandMore.setText(String.format(ctx.getString(R.string.expand_more_count), comment.child_count - noteCommentAdapter.getItemCount()));
            viewHolder.binding.expandMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p1) {
                    //展开更多
                    if (comments.get(viewHolder.getBindingAdapterPosition()).child_count > noteCommentAdapter.getComments().size()) {
                        getSubComment(comment, noteCommentAdapter, viewHolder);
                    } else {
                        if (noteCommentAdapter.getComments().size() > noteCommentAdapter.getShowSize()) {
                            noteCommentAdapter.setAddShowSize(10);
                            if (comment.child_count > noteCommentAdapter.getShowSize()) {
                                viewHolder.binding.expandMore.setVisibility(View.VISIBLE);
                                viewHolder.binding.expandMore.setText(ctx.getString(R.string.expand_more));
                                viewHolder.binding.back.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.binding.expandMore.setVisibility(View.GONE);
                                viewHolder.binding.back.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });

            // Passes 3 back to the sub adapter's setShowSize and shows the remaining count as
            // child_count − 3, whatever number of items was loaded.
            viewHolder.binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p1) {
                    //back  恢复原状
                    noteCommentAdapter.setShowSize(3);
                    viewHolder.binding.back.setVisibility(View.GONE);

                    viewHolder.binding.expandMore.setVisibility(View.VISIBLE);
                    viewHolder.binding.expandMore.setText(String.format(ctx.getString(R.string.expand_more_count), comment.child_count - 3));
                }
            });
        } else {
            viewHolder.binding.expandMore.setVisibility(View.GONE);
        }

        // Opens the author's profile, passing the comment's user id as "userId".
        viewHolder.binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                Intent intent = new Intent(ctx, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                ctx.startActivity(intent);
            }
        });
    }

    /**
     * Fetches one page of child replies for this comment, using comment.page and PAGE_SIZE; the
     * request itself blocks, so it runs on its own thread.
     */
    private void getSubComment(NoteComment comment, RecycleNoteSubCommentAdapter noteCommentAdapter, ViewHolder viewHolder) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ((GetRequest) ApiService.get("api/forum-reply-child-list")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .addParam("reply_id", comment.id)
                        .addParam("page", comment.page)
                        .addParam("page_size", PAGE_SIZE)
                        .cacheStrategy(2)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String body = response.body == null ? "" : response.body;
                // A missing or empty body ends the call silently, and a non-"ok" status does
                // nothing either, so the expand controls keep their last state.
                if (body.length() <= 0) {
                    return;
                }
                JSONObject jsonObjectdata = JSON.parseObject(String.valueOf(response.body));
                String status = jsonObjectdata.getString("status");
                if (status.equals("ok")) {
                    List<NoteComment> commentList = JSON.parseArray(jsonObjectdata.getJSONObject("data").getString("data_list"), NoteComment.class);
                    ctx.runOnUiThread(() -> {
                        noteCommentAdapter.addComments(commentList);
                        // comment.page advances only while more children remain, so the next
                        // expand click asks for the following page.
                        if (comment.child_count > noteCommentAdapter.getComments().size()) {
                            viewHolder.binding.expandMore.setVisibility(View.VISIBLE);
                            viewHolder.binding.expandMore.setText(ctx.getString(R.string.expand_more));
                            viewHolder.binding.back.setVisibility(View.VISIBLE);
                            comment.page ++;
                        } else {
                            viewHolder.binding.expandMore.setVisibility(View.GONE);
                            viewHolder.binding.back.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The position is fixed when the dialog is confirmed, and the comment id at that position is
     * read later on the background thread.
     */
    private void deleteComment(int position) {
        new Thread(new Runnable() {
            public void run() {
                ApiResponse<String> response = ((DeleteRequest) ApiService.delete("api/forum-reply-destroy")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .addParam("id", comments.get(position).id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String body = response.body == null ? "" : response.body;
                if (body.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                String status = jsonObject.getString("status");
                // The change event is posted for any non-empty response, before the status is
                // checked, so listeners are notified even when the server refuses.
                EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                if (status.equals("ok")) {
                    ctx.runOnUiThread(() -> {
                        // Removal and notification happen together on the UI thread so the list
                        // and the RecyclerView agree on the item count.
                        comments.remove(position);
                        notifyItemRemoved(position);
                    });
                } else {
                    ctx.runOnUiThread(() -> {
                        // A failed delete shows the server's error.message text as a short toast.
                        Toast.makeText(ctx, jsonObject.getJSONObject("error").getString("message"), Toast.LENGTH_SHORT).show();
                    });
                }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // Counts the whole list; showSize does not limit the number of rows.
        return comments.size();
    }

    /**
     * Toggles praise on one comment; the server returns the new total in data.store, and the UI
     * state is derived from how that total compares with the old count.
     */
    public void praise(NoteComment comment, ImageView praise, TextView praiseCount) {
        new Thread(new Runnable() {
            public void run() {
                PostRequest postRequest = ((PostRequest) ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .addParam("forum_id", forum_id)
                        .addParam("reply_id", comment.id);
                postRequest.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        ctx.runOnUiThread(() -> {
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                            if (jsonObject.getString("status").equals("ok")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // With an old count of 4, store 5 means praised and plays the
                                // animation; store 4 after 5 means unpraised. A store of 0 always
                                // shows the unpraised state.
                                if (dataObject.getIntValue("store") >= comment.count_praise && dataObject.getIntValue("store") != 0) {
                                    praise.startAnimation(animation);
                                    praise.setImageResource(R.drawable.praise_pic_s);
                                    praiseCount.setTextColor(ctx.getColor(R.color.color_red));
                                    comment.praise = 1;
                                } else {
                                    praise.setImageResource(R.drawable.praise_pic);
                                    praiseCount.setTextColor(ctx.getColor(R.color.color_999));
                                    comment.praise = 0;
                                }

                                // The count is replaced only after the comparison above, since
                                // that comparison needs the old value.
                                comment.count_praise = dataObject.getIntValue("store");
                                praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));

                                // Each string in data.info is shown as its own centred toast.
                                List<String> messages = JSON.parseArray(dataObject.getString("info"), String.class);
                                for (String message : messages) {
                                    BaseActivity.showCenterToast(ctx, message);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                });
            }
        }).start();
    }

    /**
     * Posts a reply under the comment at position. The token is read and the content URL-encoded
     * as UTF-8 on the calling thread, before the worker starts.
     */
    public void commit(Integer position, String content) {
        try {
            final String taken = SharePreferenceUtils.getInstance().getTaken();
            final String contnetStr = URLEncoder.encode(content, "UTF-8");
            new Thread(() -> {
                PostRequest postRequest = ((PostRequest) ApiService.post("api/forum-reply-store")
                        .addHeader("token", taken))
                        .addParam("forum_id", forum_id)
                        .addParam("reply_id", comments.get(position).id)
                        .addParam("parent_id", comments.get(position).parent_id)
                        .addParam("content", contnetStr)
                        .addParam("pic", commentDialog.getImgUrl());
                postRequest.execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        ctx.runOnUiThread(() -> {
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                            if (jsonObject.getString("status").equals("ok")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                NoteComment noteComment = JSON.parseObject(dataObject.getString("data_list"), NoteComment.class);

                                // The reply is added locally only when both status is "ok" and
                                // errno is "0"; it goes to the front of the child list, which is
                                // created first when null.
                                if (dataObject.getString("errno").equals("0")) {
                                    if (comments.get(position).child == null) {
                                        comments.get(position).child = new LinkedList<>();
                                    }
                                    comments.get(position).child.add(0, noteComment);
                                    // child_count is raised by one to match the inserted child,
                                    // and notifyItemChanged rebinds the row so its nested list and
                                    // expand label are rebuilt.
                                    comments.get(position).child_count = comments.get(position).child_count + 1;
                                    notifyItemChanged(position);
                                    // Clears the dialog's chosen image so the next reply does not
                                    // reuse it.
                                    commentDialog.setChosenImg("");
                                    // Strings in data.error are shown as centred toasts after a
                                    // successful reply.
                                    List<String> infos = JSON.parseArray(dataObject.getString("error"), String.class);
                                    for (String info : infos) {
                                        BaseActivity.showCenterToast(ctx, info);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {
                        Log.d("TAG", response.message);
                    }
                });
            }).start();
        } catch (Exception ex) {

        }
    }

    /**
     * Callback for clicks forwarded by onClick, receiving the view and the position read from its
     * tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);

        void onLongClick(int postion);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever a row is inserted or
        // removed before it.
        return position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until setOnItemClickListener has supplied a listener; the tag is cast to
        // Integer, so the clicked view must carry the position set in onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
