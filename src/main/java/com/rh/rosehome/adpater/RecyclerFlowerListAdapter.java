/*
 * Shows one page of a shared FlowerShow list, where adapter position p maps to list index page *
 * pageSize + p. Each row is a data-bound flower_item. Its score label, like icon and count color
 * follow the flower's score and recommend fields, and its image is sized from the screen width and
 * loaded with Glide. A "flowerLike" payload refreshes only the like and score views, without
 * reloading the image. This adapter is the one click listener for every row and passes the in-page
 * position stored in the row tag to the registered listener.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.libcommon.utils.PixUtils;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FlowerItemBinding;

import java.util.List;

public class RecyclerFlowerListAdapter extends RecyclerView.Adapter<RecyclerFlowerListAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Replaced by the parent's context each time a row is created; used for colors and for Glide.
     */
    private Context ctx;
    private List<FlowerShow> flowerShows;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Zero-based page number; together with pageSize it picks the slice of flowerShows this
     * adapter shows.
     */
    private int page;
    private int pageSize;

    public RecyclerFlowerListAdapter(Context ctx, List<FlowerShow> flowerShows, int page, int pageSize) {
        this.ctx = ctx;
        this.flowerShows = flowerShows;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Returns the list reference the adapter reads from, so edits to it appear after the matching
     * notify call.
     */
    public List<FlowerShow> getFlowerShows() {
        return flowerShows;
    }

    //  指定最后一个参数 payloads
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            // payload 为 flowerLike 时只刷新评分和点赞相关的显示
            String payload = payloads.get(0).toString();
            // Same index mapping as the full bind, e.g. page 1 and pageSize 4 turn position 2 into
            // index 6.
            int i = page * pageSize + position;
            // Only the first payload is checked; any other payload string leaves the row
            // unchanged.
            if ("flowerLike".equals(payload)) {
                    holder.binding.setFlower(flowerShows.get(i));
                    // A null score hides the label; a score string that is not a number makes
                    // parseFloat throw.
                    if (flowerShows.get(i).score != null && Float.parseFloat(flowerShows.get(i).score) > 0) {
                        holder.binding.score.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.score.setVisibility(View.GONE);
                    }
                    if (flowerShows.get(i).recommend == 1) {
                        holder.binding.likeImg.setImageResource(R.drawable.flower_like);
                        holder.binding.num.setTextColor(ctx.getColor(R.color.color_theme_deep));
                    }else {
                        holder.binding.likeImg.setImageResource(R.drawable.flower_unlike);
                        holder.binding.num.setTextColor(ctx.getColor(R.color.color_909));
                    }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlowerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.flower_item, parent, false);
        ctx = parent.getContext();
        // One listener serves all rows and tells them apart by the tag set in bind.
        binding.getRoot().setOnClickListener(RecyclerFlowerListAdapter.this);
        ctx = parent.getContext();
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The tag holds the position within this page, not the list index, so click listeners get
        // page-relative positions.
        holder.binding.getRoot().setTag(position);
        int i = page * pageSize + position;
        holder.binding.setFlower(flowerShows.get(i));
        if (flowerShows.get(i).score != null && Float.parseFloat(flowerShows.get(i).score) > 0) {
            holder.binding.score.setVisibility(View.VISIBLE);
        } else {
            holder.binding.score.setVisibility(View.GONE);
        }
        if (flowerShows.get(i).recommend == 1) {
            holder.binding.likeImg.setImageResource(R.drawable.flower_like);
            holder.binding.num.setTextColor(ctx.getColor(R.color.color_theme_deep));
        }else {
            holder.binding.likeImg.setImageResource(R.drawable.flower_unlike);
            holder.binding.num.setTextColor(ctx.getColor(R.color.color_909));
        }

        ViewGroup.LayoutParams layoutParams = holder.binding.image.getLayoutParams();
        // Half the screen wide, with a 3:4 height built from (width - 100) / 2 using integer
        // division, e.g. 1080 gives 540 wide and 980/2=490, 490/3=163, 163*4=652 high.
        layoutParams.width = PixUtils.getScreenWidth() / 2;
        layoutParams.height = (PixUtils.getScreenWidth() - 100) / 2 / 3 * 4;
        holder.binding.image.setLayoutParams(layoutParams);
        //赋值
        Glide.with(ctx).load(flowerShows.get(i).pic).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        // Shows pageSize rows while that many remain, otherwise the rest, e.g. 10 items, page 2
        // and pageSize 4 leave 2 rows, which map to indices 8 and 9.
        return (flowerShows.size() - page * pageSize) > pageSize ? pageSize : flowerShows.size() - pageSize * page;
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    //设置item的监听事件的接口
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 整个 item 的点击事件
     */
    @Override
    public void onClick(View v) {
        //此处进行监听事件的判断和分发
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Kept so bind can reach the row's views without lookups.
         */
        FlowerItemBinding binding;

        public ViewHolder(@NonNull FlowerItemBinding binding) {   //布局文件的根节点
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
