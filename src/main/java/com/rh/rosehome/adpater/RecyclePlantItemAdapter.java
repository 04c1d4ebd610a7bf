/*
 * Feeds a list of FlowerPlantItem posts into rows that show the title, emoji-rendered nickname,
 * location and a like count whose icon and color follow is_zan. Tapping a row starts
 * HavePlantDetailsActivity for a result with request code 10009, passing the post id and the row's
 * current position. Tapping the avatar area or the user detail opens PeopleCenterActivity for the
 * poster. Tapping the like area posts a toggle request on a background thread and, back on the UI
 * thread, writes the server's new count into the item and the row's views. A "praiseCount" payload
 * refreshes only the like views, and setShowSize can cap the number of rows reported.
 */
package com.rh.rosehome.adpater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerPlantItem;
import com.rh.rosehome.databinding.PlantItemBinding;
import com.rh.rosehome.ui.activity.BaseActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

public class RecyclePlantItemAdapter extends RecyclerView.Adapter<RecyclePlantItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<FlowerPlantItem> comments;
    private Activity mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * A value of 0 or less means no cap; getItemCount only limits rows when this is positive.
     */
    private int showSize = -1;
    private int reportShieldPosition = 0;
    /**
     * Loaded once in the constructor and replayed on the like icon each time a like is counted.
     */
    private Animation animation;
    private String categoryName;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PlantItemBinding binding;

        public ViewHolder(PlantItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RecyclePlantItemAdapter(List<FlowerPlantItem> comments, Activity context) {
        this.comments = comments;
        this.mContext = context;
        animation = OptAnimationLoader.loadAnimation(mContext, R.anim.modal_in);
    }

    public void setFlowerPlantItems(List<FlowerPlantItem> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, and the inserted range starts at the old size: 4 existing plus 2 new gives
     * start 4, count 2.
     */
    public void addFlowerPlantItems(List<FlowerPlantItem> comments) {
        this.comments.addAll(comments);
        notifyItemRangeInserted(this.comments.size() - comments.size(), comments.size());
    }

    public void clearData() {
        this.comments.clear();
        notifyDataSetChanged();
    }

    public List<FlowerPlantItem> getFlowerPlantItems() {
        return comments;
    }

    /**
     * Does not notify, so the new cap takes effect only on the next layout or data change.
     */
    public void setShowSize(int number) {
        showSize = number;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        PlantItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.plant_item, viewGroup, false);
        return new ViewHolder(binding, mContext);
    }

    /**
     * With no payloads the row gets a full bind. Otherwise only the first payload is checked, and
     * only the tag "praiseCount" updates anything: the count text plus the icon and color from the
     * item's current is_zan. Any other tag leaves the row as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String tag = payloads.get(0).toString();
            if ("praiseCount".equals(tag)) {
                // count_praise is held as a String, so it must parse as an int here or a
                // NumberFormatException is thrown.
                holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(Integer.parseInt(comments.get(position).count_praise)));
                if (comments.get(position).is_zan) {
                    holder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                } else {
                    holder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position goes into the root's tag for onClick, which casts it back to an int.
        holder.binding.getRoot().setTag(position);
        final FlowerPlantItem flowerPlantItem = comments.get(position);
        holder.binding.setFlowerPlant(flowerPlantItem);
        holder.binding.content.setText(flowerPlantItem.title);
        holder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, flowerPlantItem.nickname));
        // The listener is replaced on every bind, so it always captures this bind's item. The
        // position is read at tap time so the result refers to the row's current index.
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HavePlantDetailsActivity.class);
            intent.putExtra("plantFlowerId", flowerPlantItem.id);
            intent.putExtra("position", holder.getBindingAdapterPosition());
            mContext.startActivityForResult(intent, 10009);
        });
        // A non-empty zone is appended to the area: area "North" with zone "7b" shows "North ·
        // Zone7b". Without a zone, the area is shown, or the unknown-location string when the area
        // is null or empty.
        if (flowerPlantItem.area_zone != null && flowerPlantItem.area_zone.length() > 0) {
            holder.binding.location.setText(flowerPlantItem.area + " · Zone" + flowerPlantItem.area_zone);
        } else {
            holder.binding.location.setText((flowerPlantItem.area == null || flowerPlantItem.area.length() <= 0) ? mContext.getString(R.string.unknown_location) : flowerPlantItem.area);
        }
        if (flowerPlantItem.is_zan) {
            holder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
            holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
        } else {
            holder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
            holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
        }
        holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(Integer.parseInt(flowerPlantItem.count_praise)));
        // Passes the item object itself, so the count written by the response stays with the data
        // and is still there after the row is rebound.
        holder.binding.praiseLayout.setOnClickListener(v -> praise(flowerPlantItem, holder.binding.praiseImg, holder.binding.praiseCount, holder.binding.praiseCount0));
        holder.binding.headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", flowerPlantItem.user_id);
                mContext.startActivity(intent);
            }
        });
        holder.binding.userDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", flowerPlantItem.user_id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The server returns the new like count as "store", and its direction decides the state. If it
     * is below the item's current count the like was removed, so the icon turns gray. Otherwise
     * the like was counted, so the icon animates and turns red. With a count of 5, a store of 4
     * means unliked and a store of 6 means liked. The request runs on a new thread, and all view
     * and item updates happen inside runOnUiThread.
     */
    public void praise(FlowerPlantItem item, ImageView praiseImg, TextView praiseCount, TextView praiseCount1) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", item.id)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                mContext.runOnUiThread(() -> {
                                    JSONObject jsonObject = JSON.parseObject(response.body + "");
                                    if (jsonObject.getString("status").equals("ok")) {
                                        jsonObject = jsonObject.getJSONObject("data");
                                        // The count is compared before count_praise is
                                        // overwritten, because the old value is the reference for
                                        // detecting the toggle.
                                        if (jsonObject.getInteger("store") < Integer.parseInt(item.count_praise)) {
                                            praiseImg.setImageResource(R.drawable.praise_pic);
                                            item.count_praise = jsonObject.getInteger("store") + "";
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                                        } else {
                                            praiseImg.startAnimation(animation);
                                            praiseImg.setImageResource(R.drawable.praise_pic_s);
                                            item.count_praise = jsonObject.getInteger("store") + "";
                                            praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                                        }
                                        praiseCount.setText(item.count_praise);
                                        // A positive count shows the numeric view; zero hides it
                                        // and shows the second view passed in as praiseCount1.
                                        if (Integer.parseInt(item.count_praise) > 0) {
                                            praiseCount.setVisibility(View.VISIBLE);
                                            praiseCount1.setVisibility(View.GONE);
                                        } else {
                                            praiseCount1.setVisibility(View.VISIBLE);
                                            praiseCount.setVisibility(View.GONE);
                                        }
                                        // "info" is read as a JSON array of strings, and each
                                        // entry is shown as its own centered toast, in array
                                        // order.
                                        List<String> lists = JSON.parseArray(jsonObject.getString("info"), String.class);
                                        for (String tipa : lists) {
                                            BaseActivity.showCenterToast(mContext, tipa);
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

    @Override
    public int getItemCount() {
        // The cap applies only when positive and smaller than the list. A cap of 5 with 3 items
        // gives 3, a cap of 5 with 10 items gives 5, and a cap of -1 or 0 gives all the items.
        if (showSize > comments.size()) {
            return comments.size();
        } else if (showSize > 0) {
            return showSize;
        } else {
            return comments.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when rows are inserted or removed earlier in the
        // list.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Casts the view's tag to int, so it relies on the Integer tag set on row roots in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
