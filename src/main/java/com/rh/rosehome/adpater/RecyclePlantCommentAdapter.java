/*
 * Shows forum replies as rows, each with avatar, level badge, optional picture, emoji text, praise
 * state, time and area, plus a nested list of sub-replies with expand and collapse controls. Taps
 * on a row store the row's current position in a field (selectedPosition, deletePosition or
 * praisePosition) before a dialog or request reads it. Each network call (reply, delete, praise,
 * sub-reply paging) runs on a new Thread and applies its result on the UI thread through
 * runOnUiThread. setCommentDialog must be called before any row is tapped, because the picture,
 * row and content handlers call commentDialog directly.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class RecyclePlantCommentAdapter extends RecyclerView.Adapter<RecyclePlantCommentAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The list the caller passes in is kept by reference and changed in place by addComment,
     * addComments, commit and deleteComment, so the caller sees those changes too.
     */
    private List<NoteComment> comments;
    private TextView commentCount;
    private TextView commentCounts;
    private CommentDialog commentDialog;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Running count of rows to show, grown only through setShowSize and capped at comments.size();
     * getItemCount does not read it.
     */
    private int showSize = 0;
    /**
     * Row whose reply dialog is open; the send handler reads it when the user taps send, not when
     * the dialog opens.
     */
    private int selectedPosition;
    private final int NOTIFY = 101;
    private FragmentActivity ctx;
    /**
     * Loaded once in the constructor and replayed on a row's praise icon each time a praise is
     * registered.
     */
    private Animation animation;
    /**
     * Number of sub-replies asked for per page when a row's expand control fetches from the
     * server.
     */
    private int PAGE_SIZE = 10;
    /**
     * Set on every praise tap and exposed only through the getter; praise() itself receives the
     * row's views instead.
     */
    private int praisePosition;
    /**
     * One confirm dialog shared by all rows; its sure button deletes whatever row deletePosition
     * names at that moment.
     */
    NoticeDialog noticeDialog = null;
    private Integer forum_id;
    /**
     * Not used here except to hand on to every nested sub-comment adapter.
     */
    private View view;
    /**
     * Written by the content long-press just before the confirm dialog opens, so the dialog always
     * deletes the last row long-pressed.
     */
    private int deletePosition = 0;

    /**
     * Builds the shared delete dialog once: cancel only dismisses, sure starts deleteComment for
     * deletePosition and then dismisses without waiting for the request.
     */
    public RecyclePlantCommentAdapter(Integer forum_id, FragmentActivity context, List<NoteComment> comments, View view) {
        this.comments = comments;
        this.ctx = context;
        this.forum_id = forum_id;
        this.view = view;
        animation = OptAnimationLoader.loadAnimation(context, R.anim.modal_in);
        noticeDialog = new NoticeDialog(ctx);
        noticeDialog.setContent(ctx.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteComment(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }

    public void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    /**
     * Replaces the list but grows showSize by 3 from its current value rather than resetting it.
     * For example, showSize 0 with a new list of 2 gives 0+3 >= 2, so showSize becomes 2.
     */
    public void setComments(List<NoteComment> comments) {
        this.comments = comments;
        setShowSize(3);
        notifyDataSetChanged();
    }


    /**
     * A full refresh is used because inserting at the top shifts every position. Click listeners
     * read the row's position at tap time.
     */
    public void addComment(NoteComment comment) {
        comments.add(0, comment);
        notifyDataSetChanged();
    }


    /**
     * The start index is computed after addAll, so it points at the first new item. For example,
     * 10 existing plus 5 new gives size 15 and a range starting at 10 with a count of 5.
     */
    public void addComments(List<NoteComment> comments) {
        this.comments.addAll(comments);
        notifyItemRangeInserted(this.comments.size() - comments.size(), comments.size());

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public int getPraisePosition() {
        return praisePosition;
    }

    public void setPraisePosition(int praisePosition) {
        this.praisePosition = praisePosition;
    }

    /**
     * Adds dataSize to showSize and clamps to the list length. With showSize 3, dataSize 3 and 5
     * comments, 6 >= 5 gives 5. With showSize 0, dataSize 3 and 10 comments, the result is 3.
     */
    public void setShowSize(int dataSize) {
        if (showSize + dataSize >= comments.size()) {
            showSize = comments.size();
        } else {
            showSize = showSize + dataSize;
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        NoteCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.note_comment_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bound position is stored on the root so onClick can report it through the item click
        // listener.
        holder.binding.getRoot().setTag(position);
        NoteComment comment = comments.get(position);
        Glide.with(ctx).load(comment.headimgurl).circleCrop().into(holder.binding.head);
        Glide.with(ctx).load(comment.level_head_pic).circleCrop().into(holder.binding.headLevelImg);
        // Glide is asked to load the level badge either way; the view is hidden when the URL is
        // null or empty.
        if (comment.level_head_pic != null && comment.level_head_pic.length() > 0) {
            holder.binding.headLevelImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headLevelImg.setVisibility(View.GONE);
        }
        if (comment.pic != null && comment.pic.length() > 0) {
            Glide.with(ctx).load(comment.pic).into(holder.binding.image);
            holder.binding.image.setVisibility(View.VISIBLE);
            // Tapping the picture closes the reply dialog and opens the preview screen with a
            // one-element list under the "images" key.
            holder.binding.image.setOnClickListener(v -> {
                commentDialog.dismiss();
                ArrayList<String> list = new ArrayList<>();
                list.add(comment.pic);
                Intent intent = new Intent(ctx, PreviewActivity.class);
                intent.putStringArrayListExtra("images", list);
                ctx.startActivity(intent);
            });
        } else {
            holder.binding.image.setVisibility(View.GONE);
        }
        holder.binding.content.setText(EmojiconHandler.getEmojiText(ctx, comment.content));
        holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));
        holder.binding.userName.setText(comment.nickname);
        // Builds "<time_create>", and when area1 is non-empty appends " ・ <area1>
        // Zone<area_zone>". For example, area1 "North" with area_zone 2 gives "<time> ・ North
        // Zone2".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(comment.time_create);
        TextView textView = holder.binding.time;
        if (comment.area1 != null && comment.area1.length() > 0) {
            stringBuilder.append(" ・ ");
            stringBuilder.append(comment.area1);
            stringBuilder.append(" Zone");
            stringBuilder.append(comment.area_zone);
        }
        textView.setText(stringBuilder);
        holder.binding.praiseLayout.setOnClickListener(v -> {
            // Uses the holder's position at tap time, so the index stays right even after rows
            // above it are inserted or removed.
            setPraisePosition(holder.getBindingAdapterPosition());
            praise(comment, holder.binding.praise, holder.binding.praiseCount);
        });
        // praise is an Integer, so null counts as not praised, and only the value 1 counts as
        // praised.
        if (comment.praise != null && comment.praise == 1) {
            holder.binding.praise.setImageResource(R.drawable.praise_pic_s);
            holder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_red));
        } else {
            holder.binding.praise.setImageResource(R.drawable.praise_pic);
            holder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_999));
        }
        // Row and content taps do the same thing. Setting a new send listener each time replaces
        // the previous one, so only one send handler is active and it replies to the last row
        // tapped.
        holder.binding.getRoot().setOnClickListener(v -> {
            commentDialog.dismiss();
            setSelectedPosition(holder.getBindingAdapterPosition());
            commentDialog.setSendOnClickListener(v12 -> {
                commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            });
            commentDialog.show();
        });
        holder.binding.content.setOnClickListener(v -> {
            commentDialog.dismiss();
            setSelectedPosition(holder.getBindingAdapterPosition());
            commentDialog.setSendOnClickListener(v1 -> {
                commit(getSelectedPosition(), commentDialog.getBinding().commentContent.getText().toString());
                commentDialog.dismiss();
            });
            commentDialog.show();
        });
        holder.binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the signed-in user's own comments can be deleted. Returning true consumes
                // the long press for every comment, so no click follows it.
                if (comment.user_id == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                    deletePosition = holder.getBindingAdapterPosition();
                    noticeDialog.show();
                }
                return true;
            }
        });

        // Every bind creates a new layout manager and sub-comment adapter from comment.child, so
        // any expanded state in the nested list is rebuilt after notifyItemChanged or a rebind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.binding.subCommentList.setLayoutManager(layoutManager);
        holder.binding.subCommentList.setHasFixedSize(true);
        RecyclePlantSubCommentAdapter noteCommentAdapter = new RecyclePlantSubCommentAdapter(forum_id, comment, ctx, comment.child, view);
        noteCommentAdapter.setCommentDialog(commentDialog);
        holder.binding.subCommentList.setAdapter(noteCommentAdapter);
        // The expand control shows only when the server count exceeds what the nested adapter
        // reports, and its label gives the difference. For example, child_count 8 with 3 items
        // shown gives 5.
        if (comment.child_count > noteCommentAdapter.getItemCount()) {
            holder.binding.expandMore.setVisibility(View.VISIBLE);
            holder.binding.expandMore.setText(String.format(ctx.getString(R.string.expand_more_count), comment.child_count - noteCommentAdapter.getItemCount()));
            holder.binding.expandMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the next page while fewer sub-replies are loaded than child_count.
                    // Once all are loaded, each tap shows 10 more of the already loaded ones and
                    // keeps back visible. The row's data is read at the current binding position.
                    if (comments.get(holder.getBindingAdapterPosition()).child_count > noteCommentAdapter.getComments().size()) {
                        getSubComment(comment, noteCommentAdapter, holder);
                    } else {
                        if (noteCommentAdapter.getComments().size() > noteCommentAdapter.getShowSize()) {
                            noteCommentAdapter.setAddShowSize(10);
                            if (comment.child_count > noteCommentAdapter.getShowSize()) {
                                holder.binding.expandMore.setVisibility(View.VISIBLE);
                                holder.binding.expandMore.setText(ctx.getString(R.string.expand_more));
                                holder.binding.back.setVisibility(View.VISIBLE);
                            } else {
                                holder.binding.expandMore.setVisibility(View.GONE);
                                holder.binding.back.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });

            holder.binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapses the nested list back to 3 and resets the label to child_count - 3.
                    // For example, 8 sub-replies gives 5.
                    noteCommentAdapter.setShowSize(3);
                    holder.binding.back.setVisibility(View.GONE);
                    holder.binding.expandMore.setVisibility(View.VISIBLE);
                    holder.binding.expandMore.setText(String.format(ctx.getString(R.string.expand_more_count), comment.child_count - 3));
                }
            });

        } else {
            holder.binding.expandMore.setVisibility(View.GONE);
        }
        holder.binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile, passing the user id under "userId".
                Intent intent = new Intent(ctx, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                ctx.startActivity(intent);
            }
        });
    }

    private void getSubComment(NoteComment comment, RecyclePlantSubCommentAdapter noteCommentAdapter, RecyclePlantCommentAdapter.ViewHolder holder) {
        // Runs a blocking GET on a background thread with the row's reply id, its current page,
        // PAGE_SIZE and cache strategy 2.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.get("api/forum-reply-child-list")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("reply_id", comment.id)
                        .addParam("page", comment.page)
                        .addParam("page_size", PAGE_SIZE)
                        .cacheStrategy(2)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();

                String result = response.body == null ? "" : response.body;
                // A null or empty body ends the request with no UI change.
                if (result.length() <= 0) return;
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The new sub-replies are parsed on the background thread, and only the
                    // adapter and view updates are posted to the UI thread.
                    List<NoteComment> responseComments = JSON.parseArray(data.getString("data_list"), NoteComment.class);

                    ctx.runOnUiThread(() -> {
                        noteCommentAdapter.addComments(responseComments);
                        // comment.page advances only while more remain, so the next expand tap
                        // asks for the following page. When all are loaded, expand hides and back
                        // stays visible.
                        if (comment.child_count > noteCommentAdapter.getComments().size()) {
                            holder.binding.expandMore.setVisibility(View.VISIBLE);
                            holder.binding.expandMore.setText(ctx.getString(R.string.expand_more));
                            holder.binding.back.setVisibility(View.VISIBLE);
                            comment.page++;
                        } else {
                            holder.binding.expandMore.setVisibility(View.GONE);
                            holder.binding.back.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * position is fixed when the confirm button is tapped and is read again on the UI thread to
     * remove the row.
     */
    private void deleteComment(int position) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> response = ApiService.delete("api/forum-reply-destroy")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id", comments.get(position).id)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) return;
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                String status = jsonObject.getString("status");
                // The change event is posted whenever the body is non-empty, before status is
                // checked, so listeners hear of failed deletes too.
                EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                if (status.equals("ok")) {
                    ctx.runOnUiThread(() -> {
                        // Removal and notifyItemRemoved run together on the UI thread so the list
                        // and the RecyclerView stay in step.
                        comments.remove(position);
                        notifyItemRemoved(position);
                    });
                } else {
                    ctx.runOnUiThread(() -> {
                        // A non-ok status shows the server's error.message as a toast.
                        Toast.makeText(ctx, jsonObject.getJSONObject("error").getString("message"), Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
        thread.start();

    }

    /**
     * Toggles a praise on one reply. The request is sent from a new thread with a callback, and
     * the callback moves all parsing and view updates onto the UI thread.
     */
    public void praise(NoteComment comment, ImageView praise, TextView praiseCount) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", forum_id)
                        .addParam("reply_id", comment.id)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                ctx.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                                    if (jsonObject.getString("status").equals("ok")) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        // store is the new praise count. It counts as praised when
                                        // it is not lower than the old count and is non-zero. For
                                        // example, old 4 and store 5 means praised, store 3 means
                                        // unpraised, and old 0 with store 0 means unpraised.
                                        if (data.getIntValue("store") >= comment.count_praise && data.getIntValue("store") != 0) {
                                            praise.startAnimation(animation);
                                            praise.setImageResource(R.drawable.praise_pic_s);
                                            praiseCount.setTextColor(ctx.getColor(R.color.color_red));
                                            comment.praise = 1;
                                        } else {
                                            praise.setImageResource(R.drawable.praise_pic);
                                            praiseCount.setTextColor(ctx.getColor(R.color.color_999));
                                            comment.praise = 0;
                                        }
                                        // The stored count is overwritten after the branch,
                                        // because the comparison above needs the old value.
                                        comment.count_praise = data.getIntValue("store");
                                        praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));
                                        // Each string in data.info is shown as a centered toast.
                                        List<String> messages = JSON.parseArray(data.getString("info"), String.class);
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
        });
        thread.start();
    }

    /**
     * Sends a reply to the comment at position. The token and the URL-encoded (UTF-8) content are
     * prepared on the caller's thread before the request thread starts. Any exception thrown while
     * encoding or starting the thread is caught, and nothing is sent.
     */
    public void commit(Integer position, String trim) {
        try {
            String token = SharePreferenceUtils.getInstance().getTaken();
            String newCommentContent = URLEncoder.encode(trim, "UTF-8");
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    ApiService.post("api/forum-reply-store")
                            .addHeader("token", token)
                            .addParam("forum_id", forum_id)
                            .addParam("reply_id", comments.get(position).id)
                            .addParam("parent_id", comments.get(position).parent_id)
                            .addParam("content", newCommentContent)
                            .addParam("pic", commentDialog.getImgUrl())
                            .execute(new JsonCallback<JSONObject>() {
                                @Override
                                public void onSuccess(ApiResponse<JSONObject> response) {

                                    ctx.runOnUiThread(() -> {
                                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                        EventBus.getDefault().post(new NoteChangeEvent(forum_id, 1));
                                        if (jsonObject.getString("status").equals("ok")) {
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            NoteComment newComment = JSON.parseObject(data.getString("data_list"), NoteComment.class);
                                            String result = data.getString("errno");
                                            // The new reply is added only when the status is ok
                                            // and errno is "0". It is put at the front of the
                                            // parent's child list, which is created if null, and
                                            // child_count goes up by one.
                                            if (result.equals("0")) {
                                                if (comments.get(position).child == null) {
                                                    comments.get(position).child = new LinkedList<>();
                                                }
                                                comments.get(position).child.add(0, newComment);
                                                comments.get(position).child_count = comments.get(position).child_count + 1;
                                                // Rebinding the row builds a new nested adapter, so
                                                // the new reply appears at the top of the sub-list.
                                                notifyItemChanged(position);
                                                commentDialog.setChosenImg("");
                                                // Each string in data.error is shown as a centered
                                                // toast after a successful reply.
                                                List<String> messages = JSON.parseArray(data.getString("error"), String.class);
                                                for (String message : messages) {
                                                    BaseActivity.showCenterToast(ctx, message);
                                                }
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(ApiResponse<JSONObject> response) {
                                    // A failed request is only logged, and the chosen image in the
                                    // dialog is kept.
                                    Log.d("TAG", response.message);
                                }
                            });
                }
            });
            thread.start();
        } catch (Exception e) {

        }


    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach every child view without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        NoteCommentItemBinding binding;

        public ViewHolder(NoteCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * onItemClick receives the tagged row position from onClick.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int data);

        void onLongClick(int position);
    }


}
