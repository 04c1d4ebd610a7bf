/*
 * RecyclerView adapter that shows the replies under one parent comment of a forum post and lets
 * the user reply to, praise or delete them. The rows come from a LinkedList of NoteComment kept by
 * reference from the caller, and showSize caps how many of them are shown. A comma-separated ids
 * string is used to skip duplicate replies when more are loaded. Binding a row wires its taps:
 * opening the shared CommentDialog leads to commit, a long press on one's own reply leads through
 * a NoticeDialog to deleteComment, and the praise area leads to praise. Each network call runs on
 * a new thread, touches views or the list only inside runOnUiThread, and posts a NoteChangeEvent
 * for the forum so other screens can refresh; setCommentDialog must be called before any row is
 * tapped, because the handlers dereference commentDialog.
 */
package com.rh.rosehome.adpater;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.databinding.NoteSubCommentItemBinding;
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

public class RecycleNoteSubCommentAdapter extends RecyclerView.Adapter<RecycleNoteSubCommentAdapter.ViewHolder> implements View.OnClickListener {

    int child_count;
    /**
     * Called from onClick with the adapter position that onBindViewHolder stored in the row view's
     * tag.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The rows themselves; the constructor keeps the caller's list, so additions and removals here
     * show through getComments and in the caller's reference.
     */
    private LinkedList<NoteComment> comments;
    private FragmentActivity ctx;
    private Integer forum_id;
    private final int NOTIFY = 101;
    /**
     * How many rows to show; it can be larger than the list, since getItemCount clamps it.
     */
    private int showSize = 0;
    /**
     * Loaded once in the constructor and shared by all rows; it is played on the praise icon when
     * a praise is counted.
     */
    private Animation animation;
    /**
     * Row whose reply dialog was opened last; the dialog's send listener reads it at send time.
     */
    private int selectedPosition;
    private CommentDialog commentDialog;
    /**
     * Ids seen so far, each followed by a comma, e.g. "12,40,".
     */
    private StringBuilder ids = new StringBuilder();
    NoticeDialog noticeDialog = null;
    /**
     * Set by a long press on a row and read when the delete dialog is confirmed.
     */
    private int deletePosition = 0;
    /**
     * The comment these replies belong to; its child_count goes up by one after each successful
     * reply.
     */
    NoteComment parentComment;

    public void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    public LinkedList<NoteComment> getComments() {
        return comments;
    }

    /**
     * An incoming comment is skipped when its id is already in ids. addSize is
     * lowered for each skip, so showSize grows only by the number of comments actually appended.
     */
    public void addComments(List<NoteComment> comments){
        int addSize = comments.size();
        for (NoteComment comment : comments) {
            // Prefixing a comma puts commas on both sides of every entry, so with ids "12,40," the
            // test ",12,40,".contains(",2,") is false while ",40," is found.
            if (!("," + ids).contains("," + comment.id + ",")) {
                ids.append(comment.id).append(",");
                this.comments.add(comment);
            } else {
                addSize--;
            }
        }
        // E.g. 5 incoming replies with 2 already known give addSize 3, and setAddShowSize then
        // clamps the new count to the list size.
        setAddShowSize(addSize);
    }

    /**
     * Unlike addComments there is no duplicate check, and showSize always grows by one, so the
     * inserted row is visible even when the list is capped; commit uses this to place a new reply
     * right below the one it answers.
     */
    public void addComment(int position,NoteComment comment){
        this.comments.add(position, comment);
        ids.append(comment.id).append(",");
        showSize++;
        notifyDataSetChanged();
    }

    /**
     * A null list is replaced by an empty one and showSize stays 0; otherwise ids is seeded from
     * the given list and every row is shown.
     */
    public RecycleNoteSubCommentAdapter(Integer forum_id, NoteComment parentComment, FragmentActivity ctx, LinkedList<NoteComment> comments, View layout) {
        if (comments == null){
            this.comments = new LinkedList<>();
        } else {
            this.comments = comments;
            for (NoteComment comment : comments) {
                if (!("," + ids).contains("," + comment.id + ",")) {
                    ids.append(comment.id).append(",");
                }
            }
            setShowSize(comments.size());
        }

        this.ctx = ctx;
        this.parentComment = parentComment;
        this.forum_id = forum_id;

        // The delete confirmation dialog below is built once and reused for every row.
        animation = OptAnimationLoader.loadAnimation(ctx, R.anim.modal_in);
        noticeDialog = new NoticeDialog(this.ctx);
        noticeDialog.setContent(this.ctx.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });

        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever row deletePosition names at the moment of the tap, i.e. the row
                // long-pressed last.
                deleteComment(deletePosition);
                noticeDialog.dismiss();
            }
        });

    }

    public int getShowSize() {
        return showSize;
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Grows the visible count without passing the list size; e.g. showSize 8, size 5 and a list of
     * 10 give 10, not 13.
     */
    public void setAddShowSize(int size) {
        if (showSize + size >= comments.size()) {
            showSize = comments.size();
        } else {
            showSize += size;
        }
        this.notifyDataSetChanged();
    }

    public void setShowSize(int showSize) {
        // No clamping here; getItemCount caps the value when rows are counted.
        this.showSize = showSize;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        NoteSubCommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.note_sub_comment_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read back by onClick to report the position to mOnItemClickListener.
        holder.binding.getRoot().setTag(position);
        NoteComment comment = comments.get(position);
        holder.binding.setComment(comment);
        //加载头像
        Glide.with(ctx).load(comment.headimgurl).circleCrop().into(holder.binding.head);
        //加载等级
        Glide.with(ctx).load(comment.level_head_pic).circleCrop().into(holder.binding.headLevelImg);

        // A non-empty nickname_from marks a reply to another user, so that name and the arrow are
        // shown; the content text is set the same way in both branches.
        if (!(comment.nickname_from == null || comment.nickname_from.length() <= 0)){
            //加载回复给谁
            holder.binding.replyUser.setText(comment.nickname_from);
            holder.binding.content.setText(EmojiconHandler.getEmojiText(ctx,comment.content));
            holder.binding.arrowTo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.content.setText(EmojiconHandler.getEmojiText(ctx,comment.content));
            holder.binding.arrowTo.setVisibility(View.GONE);
        }

        if (!(comment.pic == null || comment.pic.length() <= 0)) {
            Glide.with(ctx).load(comment.pic).into(holder.binding.image);
            holder.binding.image.setVisibility(View.VISIBLE);
            // The reply dialog is dismissed first, then PreviewActivity opens with a one-item list
            // under "images".
            holder.binding.image.setOnClickListener(v -> {
                commentDialog.dismiss();
                ArrayList<String> images = new ArrayList<>();
                images.add(comment.pic);
                Intent intent = new Intent(ctx, PreviewActivity.class);
                intent.putStringArrayListExtra("images", images);
                ctx.startActivity(intent);
            });
        } else {
            holder.binding.image.setVisibility(View.GONE);
        }

        //点赞数
        holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));
        //加载名字

        holder.binding.userName.setText(comment.nickname);
        StringBuilder time = new StringBuilder();
        time.append(comment.time_create);
        // Location is appended only when area1 is set, giving text like "<time> ・ <area1>
        // Zone<area_zone>".
        if (!(comment.area1 == null || comment.area1.length() <= 0)){
            time.append(" ・ ").append(comment.area1).append(" Zone").append(comment.area_zone);
        }
        holder.binding.time.setText(time);
        //点赞
        holder.binding.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(comment, holder.binding.praise, holder.binding.praiseCount);
            }
        });

        // praise is a boxed Integer; the null check runs before unboxing, so null is drawn as not
        // praised.
        if (comment.praise != null && comment.praise == 1) {
            holder.binding.praise.setImageResource(R.drawable.praise_pic_s);
            holder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_red));
        } else {
            holder.binding.praise.setImageResource(R.drawable.praise_pic);
            holder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_999));
        }

        // Each open re-registers the dialog's send listener, so the send button always acts for
        // the row opened last; position is the one captured when this row was bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
                setSelectedPosition(position);
                commentDialog.setSendOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                        commentDialog.dismiss();
                    }
                });
                commentDialog.show();
            }
        });

        holder.binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
                setSelectedPosition(position);
                commentDialog.setSendOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                        commentDialog.dismiss();
                    }
                });
                commentDialog.show();
            }
        });

        holder.binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Only the signed-in user's own replies open the delete dialog, compared by
                // user_id.
                if (comment.user_id.intValue() == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                    deletePosition = position;
                    noticeDialog.show();
                }
                // Returning true consumes the long press, so the content's click listener does not
                // also open the reply dialog.
                return true;
            }
        });

        holder.binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                ctx.startActivity(intent);
            }
        });

    }

    /**
     * Runs a blocking request off the main thread. The comment at the position captured when the
     * dialog was opened is removed, and only on the UI thread, because the list backs the adapter.
     */
    private void deleteComment(int position) {
        // The target is captured before the thread starts and later removed by reference, so a
        // list that shifts meanwhile still loses the right item.
        final NoteComment target = comments.get(position);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.delete("api/forum-reply-destroy")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", target.id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();

                // A null or empty body ends the thread without posting any event or changing the
                // list.
                String data = response.body == null ? "" : response.body;
                if (data.length() <= 0) {
                    return;
                }

                String status = JSON.parseObject(String.valueOf(response.body)).getString("status");
                //刷新列表
                EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                if (status.equals("ok")) {
                    ctx.runOnUiThread(() -> {
                        comments.remove(target);
                        notifyDataSetChanged();
                    });

                }
            }
        }).start();
    }

    /**
     * Sends a praise toggle for one reply; the server answers with the new count in data.store.
     * The icon turns red when that count is not below the old one and not zero, e.g. 3 to 4 is
     * drawn as praised while 4 to 3 is not; the count is then stored on the comment and each
     * message in data.info is toasted.
     */
    public void praise(NoteComment comment, ImageView img, TextView praiseCount) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", forum_id)
                        .addParam("reply_id", comment.id)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                // The callback's result is applied on the UI thread because it
                                // changes the row's views.
                                ctx.runOnUiThread(() -> {
                                    JSONObject json = JSON.parseObject(String.valueOf(response.body));
                                    //刷新列表
                                    EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                                    if (json.getString("status").equals("ok")) {
                                        JSONObject dataJson = json.getJSONObject("data");
                                        if (dataJson.getIntValue("store") >= comment.count_praise && dataJson.getIntValue("store") != 0) {
                                            img.startAnimation(animation);
                                            img.setImageResource(R.drawable.praise_pic_s);
                                            praiseCount.setTextColor(ctx.getColor(R.color.color_red));
                                        } else {
                                            img.setImageResource(R.drawable.praise_pic);
                                            praiseCount.setTextColor(ctx.getColor(R.color.color_999));
                                        }

                                        comment.count_praise = dataJson.getIntValue("store");
                                        praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));


                                        List<String> errors = JSON.parseArray(dataJson.getString("info"), String.class);
                                        for (String error : errors) {
                                            BaseActivity.showCenterToast(ctx, error);
                                        }
                                    }

                                });
                            }

                            // Failures are ignored, so the icon and count stay as they were.
                            @Override
                            public void onError(ApiResponse<JSONObject> response) {

                            }
                        });
            }
        }).start();

    }

    /**
     * Replies to the row at position: the text is URL-encoded as UTF-8 and posted with that row's
     * id and parent_id plus the image URL chosen in the dialog. When status is "ok" and errno is
     * "0", the returned reply is inserted just below that row, the parent's child_count grows by
     * one, the chosen image is cleared and each message in data.error is toasted.
     */
    public void commit(int position, String commentContent) {
        try {
            commentContent = URLEncoder.encode(commentContent, "UTF-8");
            final String finalCommentContent = commentContent;
            new Thread(() -> ApiService.post("api/forum-reply-store")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("forum_id", forum_id)
                    .addParam("reply_id", comments.get(position).id)
                    .addParam("parent_id", comments.get(position).parent_id)
                    .addParam("content", finalCommentContent)
                    .addParam("pic", commentDialog.getImgUrl())
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            ctx.runOnUiThread(() -> {
                                JSONObject dataJson = JSON.parseObject(String.valueOf(response.body));
                                //刷新列表
                                EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                                if (dataJson.getString("status").equals("ok")) {
                                    JSONObject json = dataJson.getJSONObject("data");

                                    NoteComment comment = JSON.parseObject(json.getString("data_list"), NoteComment.class);
                                    if (json.getString("errno").equals("0")) {
                                        // position + 1 places the new reply directly under the one
                                        // it answers; addComment also grows showSize.
                                        addComment(position + 1, comment);

                                        parentComment.child_count = parentComment.child_count + 1;

                                        commentDialog.setChosenImg("");
                                        List<String> errors = JSON.parseArray(json.getString("error"), String.class);
                                        for (String s : errors) {
                                            BaseActivity.showCenterToast(ctx, s);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {

                        }
                    })).start();


        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        // The smaller of showSize and the list size; e.g. showSize 3 with 10 replies shows 3 rows.
        return showSize < comments.size() ? showSize : comments.size();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's data binding so onBindViewHolder can reach its views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        NoteSubCommentItemBinding binding;

        public ViewHolder(NoteSubCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
