/*
 * Shows one row per Attention record, with avatar and level images loaded through Glide and the
 * nickname passed through EmojiconHandler. The status button is visible only when the adapter's
 * userId, as a string, equals the id stored in SharePreferenceUtils. Its label comes from relation
 * when type is "attention" and from followed otherwise. A tap on the button calls attention(),
 * which posts the follow or unfollow url on a new thread and, on a successful reply, updates the
 * item and the button on the UI thread. A tap elsewhere on a row goes to the listener given to
 * setOnItemClickListener, with the position stored in the row's tag.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attention;
import com.rh.rosehome.databinding.AttentionItemBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecycleAttentionAdapter extends RecyclerView.Adapter<RecycleAttentionAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used for Glide, for strings, colours and drawables, and to get back onto the UI thread in
     * attention().
     */
    private Activity mContext = null;
    private List<Attention> attentions;
    /**
     * Compared as a string with the stored user id. A match means the list is the signed-in user's
     * own, which shows the button and picks the back-follow label.
     */
    private Integer userId;
    /**
     * Stays null until setAttentions is called, and null takes the same path as any value other
     * than "attention".
     */
    private String type;

    /**
     * The list is kept by reference, so changes the caller makes to it appear at the next bind.
     */
    public RecycleAttentionAdapter(Activity mContext, ArrayList<Attention> attentions, Integer userId) {
        this.attentions = attentions;
        this.mContext = mContext;
        this.userId = userId;
    }

    /**
     * Replaces the list and the type together, then redraws every row, since a new type can change
     * every button's label and click action.
     */
    public void setAttentions(List<Attention> attentions, String type) {
        this.attentions = attentions;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter reads, so changes to it show at the next bind.
     */
    public List<Attention> getAttentions() {
        return attentions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row shares this adapter as its click listener, and onClick reads the row's
        // position from the tag set in onBindViewHolder.
        AttentionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.attention_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read back by onClick as the row's position.
        holder.binding.getRoot().setTag(position);
        // The status button carries its row's item, so a late response can tell whether the
        // button still shows that item.
        holder.binding.attentionStatus.setTag(attentions.get(position));
        holder.binding.setAttention(attentions.get(position));
        Glide.with(mContext).load(attentions.get(position).headimgurl).circleCrop().into(holder.binding.image);
        Glide.with(mContext).load(attentions.get(position).level_head_pic).circleCrop().into(holder.binding.headLevelImg);
        Glide.with(mContext).load(attentions.get(position).level_pic).into(holder.binding.level);
        holder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, attentions.get(position).nickname));
        // On another user's list the button is hidden and disabled. On the user's own list each of
        // these states is set again, because a recycled holder keeps whatever the last bind left.
        if (!String.valueOf(userId).equals(SharePreferenceUtils.getInstance().getUserId())) {
            holder.binding.attentionStatus.setClickable(false);
            holder.binding.attentionStatus.setEnabled(false);
            holder.binding.attentionStatus.setVisibility(View.GONE);
        } else {
            holder.binding.attentionStatus.setClickable(true);
            holder.binding.attentionStatus.setEnabled(true);
            holder.binding.attentionStatus.setVisibility(View.VISIBLE);
        }
        // Default label. In the "attention" branch, a relation other than 0 or 1 keeps this label.
        holder.binding.attentionStatus.setText(mContext.getString(R.string.user_to_attention));
        if ("attention".equals(type)) {
            // A missing relation counts as 0. Example: relation null gives 0 and the label
            // user_has_attention, while relation 1 gives user_each_attention.
            Integer relation = attentions.get(position).relation == null ? 0 : attentions.get(position).relation;
            switch (relation) {
                case 0:
                    holder.binding.attentionStatus.setBackground(mContext.getDrawable(R.drawable.circle_stroke_gray_shape));
                    holder.binding.attentionStatus.setTextColor(mContext.getColor(R.color.color_aaa));
                    holder.binding.attentionStatus.setText(mContext.getString(R.string.user_has_attention));
                    break;
                case 1:
                    holder.binding.attentionStatus.setBackground(mContext.getDrawable(R.drawable.circle_stroke_gray_shape));
                    holder.binding.attentionStatus.setTextColor(mContext.getColor(R.color.color_aaa));
                    holder.binding.attentionStatus.setText(mContext.getString(R.string.user_each_attention));
                    break;
            }
            // A relation_set of -1 sends a follow and any other value sends an unfollow. The
            // listener reads the item at the position captured in this bind.
            holder.binding.attentionStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (attentions.get(position).getRelation_set() == -1) {
                        attention(attentions.get(position), holder.binding.attentionStatus, "api/user-relation");
                    } else {
                        attention(attentions.get(position), holder.binding.attentionStatus, "api/user-relation-destroy");
                    }
                }
            });
        } else {
            // The theme style is the starting point, and it is replaced by grey when followed is
            // 1.
            holder.binding.attentionStatus.setBackground(mContext.getDrawable(R.drawable.circle_stroke_theme_shape));
            holder.binding.attentionStatus.setTextColor(mContext.getColor(R.color.color_theme));
            if (attentions.get(position).followed == 1) {
                holder.binding.attentionStatus.setBackground(mContext.getDrawable(R.drawable.circle_stroke_gray_shape));
                holder.binding.attentionStatus.setTextColor(mContext.getColor(R.color.color_aaa));
                holder.binding.attentionStatus.setText(mContext.getString(R.string.user_has_attention));
            } else {
                holder.binding.attentionStatus.setText(mContext.getString(R.string.user_to_attention));
                // On the user's own list, an entry that is not followed shows the back-follow
                // label rather than the plain follow label.
                if (String.valueOf(userId).equals(SharePreferenceUtils.getInstance().getUserId())) {
                    holder.binding.attentionStatus.setText(mContext.getString(R.string.user_back_attention));
                } else {
                    holder.binding.attentionStatus.setText(mContext.getString(R.string.user_to_attention));
                }
            }
            // Example: relation_set -1 with followed 1 sends user-relation-destroy, and
            // relation_set -1 with followed 0 sends user-relation. A relation_set of 0, as left by
            // a successful follow, sends user-relation-destroy.
            holder.binding.attentionStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (attentions.get(position).getRelation_set() == -1) {
                        if (attentions.get(position).followed == 1) {
                            attention(attentions.get(position), holder.binding.attentionStatus, "api/user-relation-destroy");
                        } else {
                            attention(attentions.get(position), holder.binding.attentionStatus, "api/user-relation");
                        }
                    } else {
                        attention(attentions.get(position), holder.binding.attentionStatus, "api/user-relation-destroy");
                    }
                }
            });
        }
    }

    /**
     * Posts url with the stored token as a header and the item's user_id as followed_id. The
     * request runs on a new thread, and only the UI work is moved back with runOnUiThread. The
     * button is passed in so its tag can be checked against note before it is redrawn.
     */
    public void attention(Attention note, TextView attention, String url) {
        new Thread(() -> ApiService.post(url)
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("followed_id", note.user_id)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            // The body is turned into text and parsed again, so the check below
                            // reads status and data.errno as strings.
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            // Success needs status "ok" and data.errno "0". Any other reply
                            // changes neither the item nor the button.
                            if (jsonObject.getString("status").equals("ok") && jsonObject.getJSONObject("data").getString("errno").equals("0")) {
                                // Sent on each success, whether follow or unfollow. The user_id
                                // must parse as an int here.
                                EventBus.getDefault().post(new NoteChangeEvent(Integer.parseInt(note.user_id), 0));
                                // The url tells which request was sent. After a follow relation_set
                                // becomes 0, and otherwise it becomes -1 with followed cleared, so
                                // the next tap sends the opposite request. The button is only
                                // redrawn while it still shows this item.
                                boolean shown = attention.getTag() == null || attention.getTag() == note;
                                // A null tag also counts as shown, so a button that was never
                                // bound is still redrawn.
                                if ("api/user-relation".equals(url)) {
                                    if (shown) {
                                        attention.setBackground(mContext.getDrawable(R.drawable.circle_stroke_gray_shape));
                                        attention.setTextColor(mContext.getColor(R.color.color_999));
                                        if ("attention".equals(type)) {
                                            // Uses the same null-to-0 rule as onBindViewHolder, so
                                            // the label matches what a fresh bind would show.
                                            Integer relation2 = note.relation == null ? 0 : note.relation;
                                            switch (relation2) {
                                                case 0:
                                                    attention.setText(mContext.getString(R.string.user_has_attention));
                                                    break;
                                                case 1:
                                                    attention.setText(mContext.getString(R.string.user_each_attention));
                                                    break;
                                            }
                                        } else {
                                            attention.setText(mContext.getString(R.string.user_has_attention));
                                        }
                                    }
                                    note.relation_set = 0;
                                } else {
                                    if (shown) {
                                        attention.setBackground(mContext.getDrawable(R.drawable.circle_stroke_theme_shape));
                                        attention.setTextColor(mContext.getColor(R.color.color_theme));
                                        if ("attention".equals(type)) {
                                            attention.setText(mContext.getString(R.string.user_to_attention));
                                        } else if (!String.valueOf(userId).equals(SharePreferenceUtils.getInstance().getUserId())) {
                                            attention.setText(mContext.getString(R.string.user_to_attention));
                                        } else {
                                            attention.setText(mContext.getString(R.string.user_back_attention));
                                        }
                                    }
                                    note.relation_set = -1;
                                    note.followed = 0;
                                }
                            }
                        });
                    }

                    // A failed request leaves the item and the button as they were.
                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                })).start();
    }

    @Override
    public int getItemCount() {
        return attentions.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AttentionItemBinding binding;

        public ViewHolder(AttentionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped row view and the position that was last bound to it.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
