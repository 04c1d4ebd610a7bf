/*
 * Shows Note posts as data-bound community_item rows and runs the follow, like and delete actions
 * of each row. A full bind fills emoji-converted text, a nested three-column picture grid, a
 * halved star rating for cate 1 posts, the location, and controls gated by flags that are read
 * only at bind time. Row, picture and header taps open detail or profile screens. Each network
 * action runs on a new thread through ApiService. On an "ok" reply it returns to the UI thread
 * through the Activity to update the Note and its views. setNotes redraws only the changed rows
 * when the sizes match.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.databinding.CommunityItemBinding;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

public class RecycleMyCommunityAdapter extends RecyclerView.Adapter<RecycleMyCommunityAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Optional label that receives the remaining post count after a delete. It is left alone while
     * null.
     */
    private TextView count;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CommunityItemBinding binding;

        public ViewHolder(CommunityItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            // The spacing decoration is added once per holder here, because adding it in bind
            // would stack another decoration on every rebind.
            binding.images.addItemDecoration(ItemDecorationUtils.getGrideItemDec(context,
                    4f, 4f, context.getColor(R.color.color_white)).build());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private List<Note> notes;

    private Activity mContext;

    /**
     * The show flags default to visible, except delete. Their setters do not notify, so a change
     * reaches only rows bound afterwards.
     */
    private boolean isShowAttention = true;

    private boolean isShowPraise = true;

    private boolean isShowMsgCount = true;

    private boolean isShowMsgPraiseCount = true;

    private Animation animation;

    private boolean isShowDelete = false;

    /**
     * Holds the position chosen by the last tapped delete button. The one shared dialog reads it
     * on confirm, so only one deletion can be pending at a time.
     */
    private int deletePosition = 0;

    /**
     * Built once in the constructor and reused for every row.
     */
    NoticeDialog noticeDialog = null;

    public RecycleMyCommunityAdapter(List<Note> notes, Activity context) {
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(context,
                4f, 4f, context.getColor(R.color.color_white));
        this.notes = notes;
        this.mContext = context;
        noticeDialog = new NoticeDialog(context);
        noticeDialog.setContent(context.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });

        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the request and then dismisses at once. The row disappears only after the
                // server answers "ok".
                delete(deletePosition);
                noticeDialog.dismiss();
            }
        });
        // Loaded once and replayed on each successful like.
        animation = OptAnimationLoader.loadAnimation(context, R.anim.modal_in);
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    XGridBuilder xGridBuilder;

    public void setCount(TextView count) {
        this.count = count;
    }

    public boolean isShowAttention() {
        return isShowAttention;
    }

    public void setShowAttention(boolean showAttention) {
        isShowAttention = showAttention;
    }

    /**
     * With equal sizes, the current list is kept and patched. Each index whose id differs, or
     * whose like or reply count changed, is overwritten and redrawn alone. For example, old [A
     * likes 5, B] and new [A likes 6, B] redraws only row 0. Other field changes at an index with
     * the same id and counts are not picked up. With a different size, or no current list, the new
     * list replaces the old one and every row is redrawn.
     */
    public void setNotes(List<Note> notes) {
        if (this.notes != null && this.notes.size() == notes.size()) {
            for (int i = 0; i < notes.size(); i++) {
                if (this.notes.get(i).id != notes.get(i).id || (
                        this.notes.get(i).id == notes.get(i).id && (
                                this.notes.get(i).prize_count != notes.get(i).prize_count ||
                                        this.notes.get(i).count_reply != notes.get(i).count_reply
                        ))) {
                    this.notes.set(i, notes.get(i));
                    notifyItemChanged(i);
                }
            }
        } else {
            this.notes = notes;
            notifyDataSetChanged();
        }
    }

    public boolean isShowPraise() {
        return isShowPraise;
    }

    public void setShowPraise(boolean showPraise) {
        isShowPraise = showPraise;
    }

    public boolean isShowMsgCount() {
        return isShowMsgCount;
    }

    public void setShowMsgCount(boolean showMsgCount) {
        isShowMsgCount = showMsgCount;
    }

    public boolean isShowMsgPraiseCount() {
        return isShowMsgPraiseCount;
    }

    public void setShowMsgPraiseCount(boolean showMsgPraiseCount) {
        isShowMsgPraiseCount = showMsgPraiseCount;
    }

    public void addNotes(List<Note> notes) {
        this.notes.addAll(notes);
        // After addAll, the item count is the new size. With 20 posts and 10 added, the range
        // starts at 30 - 10 = 20.
        notifyItemRangeInserted(getItemCount() - notes.size(), notes.size());
    }

    /**
     * Clears the list object itself, which the caller may also hold.
     */
    public void clear() {
        notes.clear();
        notifyDataSetChanged();
    }

    public List<Note> getNotes() {
        return notes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CommunityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.community_item, viewGroup, false);
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, i, payloads);
        // No payload means a full rebind. Otherwise only the first payload is checked, and only
        // "praiseCount" has an effect. It redraws the like count, icon and color from the Note
        // without touching the rest of the row.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, i);
        } else {
            String object = payloads.get(0).toString();
            if ("praiseCount".equals(object)) {
                viewHolder.binding.praiseCount.setText(StringConvert.convertFeedUgc(notes.get(i).prize_count));
                if (notes.get(i).is_prize) {
                    viewHolder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
                    viewHolder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                } else {
                    viewHolder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
                    viewHolder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                }
            }
        }
    }

    /**
     * Passes the post id, its position, its like count and its liked state to the detail screen.
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing detail screen in the task forward and closes what
     * sits above it, instead of stacking another one.
     */
    private void intentToDetailActivity(Note note, int position) {
        Intent intent = new Intent(mContext, CommentDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("noteId", note.id);
        intent.putExtra("position", position);
        intent.putExtra("count_praise", note.prize_count);
        intent.putExtra("is_prize", note.is_prize);
        mContext.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Stores the position for onClick, which reads it back from the tag.
        viewHolder.binding.getRoot().setTag(i);
        Note note = notes.get(i);
        viewHolder.binding.setNotes(note);
        viewHolder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, note.content));
        viewHolder.binding.flowerType.setText(EmojiconHandler.getEmojiText(mContext, note.title));
        viewHolder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, note.nickname));
        // This adapter always hides this layout.
        viewHolder.binding.flowerLayout.setVisibility(View.GONE);
        // Records which row asked, so the confirm button of the shared dialog acts on that row.
        viewHolder.binding.delete.setOnClickListener(view -> {
            deletePosition = i;
            noticeDialog.show();
        });

        if (isShowDelete) {
            viewHolder.binding.delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.delete.setVisibility(View.GONE);
        }
        // A new three-column layout manager and album adapter are created on every bind, because
        // each post has its own picture list. With no pictures the grid is hidden.
        if (note.pic_list != null && note.pic_list.length > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            viewHolder.binding.images.setLayoutManager(layoutManager);
            RecycleCommunityAlbumAdapter adapter = new RecycleCommunityAlbumAdapter(mContext, note.pic_list, 3, 3);
            viewHolder.binding.images.setAdapter(adapter);
            viewHolder.binding.images.setVisibility(View.VISIBLE);
            // Tapping any picture opens the post, not the single picture.
            adapter.setOnItemClickListener((view, position) -> intentToDetailActivity(note, i));
            // An ACTION_UP that reaches the grid itself also opens the post. Returning false lets
            // the grid still handle the touch.
            viewHolder.binding.images.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view.getId() != 0) {
                        intentToDetailActivity(note, i);
                    }
                }
                return false;
            });
        } else {
            viewHolder.binding.images.setVisibility(View.GONE);
        }
        // Tapping anywhere on the row opens the post as well.
        viewHolder.binding.getRoot().setOnClickListener(view -> intentToDetailActivity(note, i));
        if (note.cate == 1) {
            // The score string is halved for the rating bar, so "8.0" gives 4.0. A null score
            // counts as "0.0", and a non-numeric one makes parseFloat throw.
            viewHolder.binding.recommendValue.setRating(Float.parseFloat(note.score == null ? "0.0" : note.score) / 2);
            viewHolder.binding.recommend.setText(note.score_text);
            viewHolder.binding.recommendValue.setVisibility(View.VISIBLE);
            viewHolder.binding.recommend.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.recommendValue.setVisibility(View.GONE);
            viewHolder.binding.recommend.setVisibility(View.GONE);
        }
        // With a zone: area1 "A", area2 "B", zone "7" gives "A B・Zone7". With no zone, the text is
        // the two areas when either is non-empty, and the unknown-location string otherwise. A
        // null area is left out.
        String areas = ((note.area1 != null ? note.area1 : "") + " " + (note.area2 != null ? note.area2 : "")).trim();
        if (note.area_zone != null && note.area_zone.length() > 0) {
            viewHolder.binding.location.setText(areas +
                    "・" + "Zone" + note.area_zone);
        } else {
            if ((note.area1 != null && note.area1.length() > 0) ||
                    (note.area2 != null && note.area2.length() > 0)) {
                viewHolder.binding.location.setText(areas);
            } else {
                viewHolder.binding.location.setText(mContext.getString(R.string.unknown_location));
            }
        }

        if (isShowAttention) {
            // The user's own posts never show a follow button. An empty stored user id skips the
            // comparison, and a non-empty one must parse as an int.
            if (SharePreferenceUtils.getInstance().getUserId().length() > 0 && Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()) == note.user_id) {
                viewHolder.binding.attention.setVisibility(View.GONE);
            } else {
                // A relation of 0 shows the follow label. Any other value sets the followed label
                // but hides the button.
                if (note.relation_this_person == 0) {
                    viewHolder.binding.attention.setText(mContext.getString(R.string.user_to_attention));
                    viewHolder.binding.attention.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.attention.setText(mContext.getString(R.string.user_has_attention));
                    viewHolder.binding.attention.setVisibility(View.GONE);
                }
                // The click picks the follow or unfollow endpoint from the current relation, which
                // attention flips on success.
                viewHolder.binding.attention.setOnClickListener(view -> {
                    if (note.relation_this_person == 0) {
                        attention(note, viewHolder.binding.attention, "api/user-relation");
                    } else {
                        attention(note, viewHolder.binding.attention, "api/user-relation-destroy");
                    }
                });
            }
        } else {
            viewHolder.binding.attention.setVisibility(View.GONE);
        }

        if (isShowPraise) {
            viewHolder.binding.praiseLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only cate 0 and 1 send a like, and any other cate ignores the tap.
                    if (note.cate == 0) {
                        praise(note, viewHolder.binding.praiseImg, viewHolder.binding.praiseCount);
                    } else if (note.cate == 1) {
                        praise(note, viewHolder.binding.praiseImg, viewHolder.binding.praiseCount);
                    }
                }
            });

            // Icon and count color follow is_prize: red for liked, grey otherwise.
            if (note.is_prize) {
                viewHolder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
                viewHolder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
            } else {
                viewHolder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
                viewHolder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
            }
        } else {
            viewHolder.binding.praiseLayout.setVisibility(View.GONE);
        }

        if (isShowMsgCount) {
            viewHolder.binding.msgCountLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.msgCountLayout.setVisibility(View.GONE);
        }

        if (isShowMsgPraiseCount) {
            // Both counts pass through StringConvert before they fill the format string.
            viewHolder.binding.praiseCommentCount.setText(String.format(mContext.getResources().getString(R.string.praise_comment_count),
                    StringConvert.convertFeedUgc(note.prize_count), StringConvert.convertFeedUgc(note.count_reply)));
            viewHolder.binding.praiseCommentCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.praiseCommentCount.setVisibility(View.GONE);
        }

        // The header opens the author's profile by user id.
        viewHolder.binding.headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", note.user_id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Follows or unfollows the post's author, depending on url. The request goes out from a new
     * thread with the stored token and followed_id. On success the body is parsed on the UI
     * thread. Only status "ok" with data errno "0" flips relation_this_person between 0 and 1 and
     * swaps the label. Errors leave everything unchanged.
     */
    public void attention(Note note, TextView attention, String url) {
        new Thread(() -> {
            ApiService.<JSONObject>post(url)
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("followed_id", note.user_id)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            mContext.runOnUiThread(() -> {
                                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                if (jsonObject.getString("status").equals("ok")) {
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    if (dataObj.getString("errno").equals("0")) {
                                        if (note.relation_this_person == 0) {
                                            attention.setText(mContext.getString(R.string.user_has_attention));
                                            note.relation_this_person = 1;
                                        } else {
                                            attention.setText(mContext.getString(R.string.user_to_attention));
                                            note.relation_this_person = 0;
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                        }
                    });
        }).start();
    }

    /**
     * Deletes the post at position on the server. The id is read when the thread runs. On status
     * "ok" the entry is removed, the count label (if set) shows the new size, and all rows are
     * redrawn because later positions shift. Errors are ignored.
     */
    public void delete(int position) {
        new Thread(() -> {
            ApiService.<JSONObject>delete("api/forum-destroy")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("forum_id", notes.get(position).id)
                    .execute(new JsonCallback<JSONObject>() {
                        @Override
                        public void onSuccess(ApiResponse<JSONObject> response) {
                            mContext.runOnUiThread(() -> {
                                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                if (jsonObject.getString("status").equals("ok")) {
                                    notes.remove(position);
                                    if (count != null) {
                                        count.setText(String.format(String.format(mContext.getResources().getString(R.string.piece), notes.size())));
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onError(ApiResponse<JSONObject> response) {
                        }
                    });
        }).start();
    }

    /**
     * Toggles the like on the server, which replies with the post's new like count in data.store.
     * A store that is nonzero and not lower than the old count marks the post liked, with
     * animation and red. Otherwise it is unliked and grey. For example, with an old count of 5, a
     * store of 6 means liked, while 4 or 0 means unliked. The count then becomes store.
     */
    public void praise(Note note, ImageView praiseImg, TextView praiseCount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.<JSONObject>post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", note.id)
                        .addParam("reply_id", 0)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    if (jsonObject.getString("status").equals("ok")) {
                                        JSONObject dataObj = jsonObject.getJSONObject("data");
                                        if (dataObj.getIntValue("store") >= note.prize_count && dataObj.getIntValue("store") != 0) {
                                            praiseImg.startAnimation(animation);
                                            praiseImg.setImageResource(R.drawable.praise_pic_s);
                                            note.is_prize = true;
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                                        } else {
                                            praiseImg.setImageResource(R.drawable.praise_pic);
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                                            note.is_prize = false;
                                        }
                                        note.prize_count = dataObj.getIntValue("store");
                                        praiseCount.setText(StringConvert.convertFeedUgc(note.prize_count));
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

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Ids equal positions, so they shift when posts are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
