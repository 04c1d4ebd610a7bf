/*
 * Backs a RecyclerView of comments for one flower, binding emoji text, a three-column picture
 * grid, location, a halved score rating and praise state. It also wires row, picture, avatar and
 * report clicks. Praise, shield, delete and follow each start a new thread that posts to an
 * ApiService endpoint with the stored token. Each JsonCallback success handler switches back via
 * runOnUiThread before touching views or the list. Results are announced through EventBus as
 * NoteChangeEvent or FlowerDetailsCommentEvent. ReportDialog callbacks set up in the constructor
 * act on the row recorded in reportShieldPosition.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Comment;
import com.rh.rosehome.databinding.CommentItemBinding;
import com.rh.rosehome.event.FlowerDetailsCommentEvent;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.ui.activity.BaseActivity;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.ui.activity.FeedBackActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.ReportDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecycleCommentAdapter extends RecyclerView.Adapter<RecycleCommentAdapter.ViewHolder> implements View.OnClickListener {

    private List<Comment> comments;
    private Activity mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Row cap read by getItemCount; the default -1, or any value not above zero, means no cap.
     */
    private int showSize = -1;
    private int flowerId;
    private Animation animation;
    /**
     * Written only by the report button listener in onBindViewHolder and read by the shield,
     * delete and attention callbacks of reportDialog; it stays 0 until a report button is tapped.
     */
    private int reportShieldPosition = 0;
    public ReportDialog reportDialog;

    public void setComments(List<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void addComments(List<Comment> comments) {
        this.comments.addAll(comments);
        // The insert range starts at the old size: 10 existing comments plus 5 new gives an insert
        // of 5 items at index 10. The current list must be mutable.
        notifyItemRangeInserted(this.comments.size() - comments.size(), comments.size());
    }

    public void clearData() {
        // Empties the list object in place, so a caller holding the result of getComments sees it
        // empty too.
        this.comments.clear();
        notifyDataSetChanged();
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setShowSize(int size) {
        // No change notification is sent here, so callers must notify the RecyclerView themselves
        // for the cap to show.
        this.showSize = size;
    }

    public RecycleCommentAdapter(List<Comment> comments, Activity context, int flowerId) {
        this.comments = comments;
        this.mContext = context;
        this.flowerId = flowerId;
        // Loaded once and replayed on the praise icon each time a praise is registered.
        animation = OptAnimationLoader.loadAnimation(context, R.anim.modal_in);
        reportDialog = new ReportDialog(mContext);
        reportDialog.setReportClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report opens FeedBackActivity with a type extra of 2, then closes the dialog.
                Intent intent = new Intent(context, FeedBackActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
                reportDialog.dismiss();
            }
        });
        reportDialog.setShieldClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shield and delete act on the comment whose report button opened the dialog.
                shield(reportShieldPosition);
                reportDialog.dismiss();
            }
        });
        reportDialog.setDeleteClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(reportShieldPosition);
                reportDialog.dismiss();
            }
        });
        reportDialog.setAttentionClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment's current followed flag picks the endpoint: 0 posts to
                // api/user-relation, any other value to api/user-relation-destroy; attention flips
                // the flag only after the server confirms.
                if (RecycleCommentAdapter.this.comments.get(reportShieldPosition).followed == 0) {
                    attention(RecycleCommentAdapter.this.comments.get(reportShieldPosition), "api/user-relation");
                } else {
                    attention(RecycleCommentAdapter.this.comments.get(reportShieldPosition), "api/user-relation-destroy");
                }
                reportDialog.dismiss();
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CommentItemBinding binding;

        public ViewHolder(CommentItemBinding binding, Context mContext) {
            super(binding.getRoot());
            this.binding = binding;
            // Added once per holder at creation, because adding it during bind would stack another
            // decoration on every rebind.
            binding.images.addItemDecoration(
                    ItemDecorationUtils.getGrideItemDec(mContext, 4f, 4f, mContext.getColor(R.color.color_white)).build());//添加分割线;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentItemBinding holderView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_item, parent, false);
        return new ViewHolder(holderView, mContext);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind; a "praiseCount" payload refreshes only the
        // count text, icon and colour from the comment's current fields, leaving the rest of the
        // row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("praiseCount".equals(payloads.get(0).toString())) {
                holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comments.get(position).prize_count));
                if (comments.get(position).is_prize) {
                    holder.binding.praise.setImageResource(R.drawable.praise_pic_s);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                } else {
                    holder.binding.praise.setImageResource(R.drawable.praise_pic);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position tag is what onClick passes to the item listener.
        holder.binding.getRoot().setTag(position);
        Comment comment = comments.get(position);
        holder.binding.setComment(comment);
        holder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, comment.content));
        holder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, comment.nickname));
        // getPic turns pic_list into an array; the grid shows only when it has at least one entry
        // and is hidden otherwise.
        if (comment.getPic(comment.pic_list).length > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            holder.binding.images.setLayoutManager(layoutManager);
            RecycleAlbumAdapter adapter = new RecycleAlbumAdapter(mContext, comment.getPic(comment.pic_list), comment.getPic(comment.pic_list).length, 3);
            holder.binding.images.setAdapter(adapter);
            adapter.setOnItemClickListener((view1, position1) -> {
                Intent intent = new Intent(mContext, CommentDetailsActivity.class);
                intent.putExtra("noteId", comment.forum_id);
                // getBindingAdapterPosition is read when the click happens, not at bind time, so
                // it reflects rows that have moved since; extras and request code 210210 match the
                // row and touch handlers.
                intent.putExtra("position", holder.getBindingAdapterPosition());
                intent.putExtra("count_praise", comment.prize_count);
                intent.putExtra("is_prize", comment.is_prize);
                mContext.startActivityForResult(intent, 210210);
            });
            // Opens the same detail screen on finger-up but always returns false, so the grid and
            // its items still receive the touch.
            holder.binding.images.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (view.getId() != 0) {
                        Intent intent = new Intent(mContext, CommentDetailsActivity.class);
                        intent.putExtra("noteId", comment.forum_id);
                        intent.putExtra("position", holder.getBindingAdapterPosition());
                        intent.putExtra("count_praise", comment.prize_count);
                        intent.putExtra("is_prize", comment.is_prize);
                        mContext.startActivityForResult(intent, 210210);
                        return false;
                    } else {
                        return false;
                    }
                }
                return false;
            });
            holder.binding.images.setVisibility(View.VISIBLE);
        } else {
            holder.binding.images.setVisibility(View.GONE);
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommentDetailsActivity.class);
            intent.putExtra("noteId", comment.forum_id);
            intent.putExtra("position", holder.getBindingAdapterPosition());
            intent.putExtra("count_praise", comment.prize_count);
            intent.putExtra("is_prize", comment.is_prize);
            mContext.startActivityForResult(intent, 210210);
        });

        // The zone suffix wins when present; with only one of area1 or area2 set, both are still
        // joined; with none, the unknown_location string is shown.
        if (comment.area_zone != null && comment.area_zone.length() > 0) {
            holder.binding.location.setText(comment.area1 + " " + comment.area2 + " · Zone" + comment.area_zone);
        } else if ((comment.area1 != null && comment.area1.length() > 0) || (comment.area2 != null && comment.area2.length() > 0)) {
            holder.binding.location.setText(comment.area1 + " " + comment.area2);
        } else {
            holder.binding.location.setText(mContext.getString(R.string.unknown_location));
        }

        // The score is halved for the rating bar, so a score of 8 shows 4.0 stars.
        holder.binding.recommendValue.setRating(Float.valueOf(comment.score) / 2);
        holder.binding.recommend.setText(comment.score_text);

        if (comment.is_prize) {
            holder.binding.praise.setImageResource(R.drawable.praise_pic_s);
            holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
        } else {
            holder.binding.praise.setImageResource(R.drawable.praise_pic);
            holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
        }
        holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comment.prize_count));

        holder.binding.praiseLayout.setOnClickListener(view1 -> {
            // Passes this holder's views so the network result can update them directly.
            praise(comment, holder.binding.praise, holder.binding.praiseCount, holder.binding.praiseCount0);
        });
        holder.binding.headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                mContext.startActivity(intent);
            }
        });
        holder.binding.userDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                mContext.startActivity(intent);
            }
        });


        holder.binding.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the dialog opens so its callbacks act on this comment. The
                // stored user id, when non-empty, must be numeric for parseInt; if it equals the
                // author's id, the delete variant is shown, otherwise the dialog is shown with the
                // comment's follow state.
                reportShieldPosition = holder.getBindingAdapterPosition();
                if (SharePreferenceUtils.getInstance().getUserId().length() > 0 && Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()) == comment.user_id) {
                    reportDialog.setDelete(true);
                    reportDialog.showDelete(-1);
                } else {
                    reportDialog.show(comment.followed);
                }
            }
        });
    }

    public void praise(Comment comment, ImageView praise, TextView praiseCount, TextView praiseCount0) {
        // Posts a praise toggle for this comment under flowerId; the reply's data.store carries
        // the new count, and the toggle's direction is inferred by comparing it with the local
        // count.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-flower-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("flower_id", flowerId)
                        .addParam("reply_id", comment.id)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject result = JSON.parseObject(String.valueOf(response.body));
                                    // Posted for every successful response, before status is
                                    // checked.
                                    EventBus.getDefault().post(new NoteChangeEvent(comment.forum_id, 1));
                                    String status = result.getString("status");
                                    if (status.equals("ok")) {
                                        JSONObject json = result.getJSONObject("data");
                                        // A store lower than the local count means the praise was
                                        // withdrawn; equal or higher counts as praised. With a
                                        // local count of 5, a store of 4 clears the praise, while
                                        // 6 sets it and plays the animation.
                                        if (json.getInteger("store") < comment.prize_count) {
                                            praise.setImageResource(R.drawable.praise_pic);
                                            comment.prize_count = json.getInteger("store");
                                            comment.is_prize = false;
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                                        } else {
                                            praise.startAnimation(animation);
                                            praise.setImageResource(R.drawable.praise_pic_s);
                                            comment.prize_count = json.getInteger("store");
                                            comment.is_prize = true;
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                                        }
                                        // The count is shown as a plain number; a zero count swaps
                                        // praiseCount for praiseCount0.
                                        praiseCount.setText(String.valueOf(comment.prize_count));
                                        if (comment.prize_count > 0) {
                                            praiseCount.setVisibility(View.VISIBLE);
                                            praiseCount0.setVisibility(View.GONE);
                                        } else {
                                            praiseCount0.setVisibility(View.VISIBLE);
                                            praiseCount.setVisibility(View.GONE);
                                        }
                                        // data.info is parsed as a JSON array of strings, and each
                                        // string is shown as a centred toast.
                                        for (String info : JSON.parseArray(json.getString("info"), String.class)) {
                                            BaseActivity.showCenterToast(mContext, info);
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

    public void shield(int position) {
        // comments.get(position) is read on the worker thread when the request is built. On an ok
        // status the same index is removed, and FlowerDetailsCommentEvent(false) is posted once
        // the list is empty.
        new Thread(() -> ApiService.post("api/user-content-exclude")
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("flower_reply_id", comments.get(position).id)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            JSONObject result = JSON.parseObject(String.valueOf(response.body));

                            String status = result.getString("status");
                            if (status.equals("ok")) {
                                comments.remove(position);
                                notifyItemRemoved(position);
                                if (comments.size() == 0) {
                                    EventBus.getDefault().post(new FlowerDetailsCommentEvent(false));
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                })).start();
    }

    public void delete(int position) {
        // Sends the comment's forum_id rather than its id; on an ok status it only posts
        // FlowerDetailsCommentEvent(true) and leaves this adapter's list unchanged.
        new Thread(() -> ApiService.post("api/member-raise-destroy")
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("id", comments.get(position).forum_id)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            JSONObject result = JSON.parseObject(String.valueOf(response.body));

                            String status = result.getString("status");
                            if (status.equals("ok")) {
                                EventBus.getDefault().post(new FlowerDetailsCommentEvent(true));
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                })).start();
    }

    public void attention(Comment comment, String url) {
        // url selects follow or unfollow, and followed_id is the comment author's user_id.
        new Thread(() -> ApiService.post(url)
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("followed_id", comment.user_id)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            JSONObject result = JSON.parseObject(String.valueOf(response.body));
                            String status = result.getString("status");
                            if (status.equals("ok")) {
                                JSONObject json = result.getJSONObject("data");
                                // Posted whenever status is ok, even when errno is non-zero; the
                                // local followed flag and the toast change only when errno is "0".
                                EventBus.getDefault().post(new NoteChangeEvent(comment.user_id, 0));
                                if (json.getString("errno").equals("0")) {
                                    if (comment.followed == 0) {
                                        comment.followed = 1;
                                        Toast.makeText(mContext, mContext.getString(R.string.user_has_attention), Toast.LENGTH_SHORT).show();
                                    } else {
                                        comment.followed = 0;
                                        Toast.makeText(mContext, mContext.getString(R.string.has_cancel_attention), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                })).start();
    }

    @Override
    public int getItemCount() {
        // With 10 comments, showSize 3 gives 3, showSize 20 gives 10, and the default -1 or 0
        // gives 10.
        if (showSize > comments.size()) {
            return comments.size();
        } else if (showSize > 0) {
            return showSize;
        } else {
            return comments.size();
        }
    }

    @Override
    public void onClick(View view) {
        // Forwards the position stored as the view's tag; the view must have been tagged by
        // onBindViewHolder or the int cast fails.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(RecycleCommentAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
