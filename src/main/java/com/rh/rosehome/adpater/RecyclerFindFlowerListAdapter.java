/*
 * Holds a paged list of FlowerShow cards: addData appends a batch and announces only the inserted
 * range, and clearData empties the list. A full bind sets the item, score visibility, like icon
 * and count colour, then loads the picture through a rounding transform. A bind whose first
 * payload is "flowerLike" also sets the item, score visibility and like state again. Clicks are
 * reported by position through the tag set in the full bind.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.libcommon.utils.PixUtils;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FlowerItemBinding;
import com.rh.rosehome.view.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class RecyclerFindFlowerListAdapter extends RecyclerView.Adapter<RecyclerFindFlowerListAdapter.ViewHolder> implements View.OnClickListener {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FlowerItemBinding binding;
        public ViewHolder(FlowerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Owned by the adapter. getFlowerShows returns this same list object, so changes made through
     * it bypass the notifications.
     */
    private List<FlowerShow> flowerShows = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context ctx;

    /**
     * Replaced by the parent's context whenever a row is created.
     */
    public RecyclerFindFlowerListAdapter(Context ctx){
        this.ctx = ctx;
    }

    public void clearData(){
        flowerShows.clear();
        notifyDataSetChanged();
    }

    public void addData(List<FlowerShow> shows){
        flowerShows.addAll(shows);
        // The start index is taken after the add; e.g. 10 items plus a batch of 4 gives a count of
        // 14, so rows 10 to 13 are announced.
        notifyItemRangeInserted(getItemCount()-shows.size(),shows.size());
    }

    public List<FlowerShow> getFlowerShows() {
        return flowerShows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlowerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.flower_item, parent, false);
        //实例化viewholder
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload this is a full bind. Otherwise only the first payload is checked, and
        // any payload other than "flowerLike" adds nothing here.
        if (payloads.isEmpty())
            onBindViewHolder(holder,position);
        else if ("flowerLike".equals(payloads.get(0).toString())){
            holder.binding.setFlower(flowerShows.get(position));
            // The score view shows only for a non-null score that parses above zero; e.g. null or
            // "0" hides it and "4.5" shows it. A score that is not a number makes parseFloat
            // throw.
            if (flowerShows.get(position).score!=null && Float.parseFloat(flowerShows.get(position).score)>0){
                holder.binding.score.setVisibility(View.VISIBLE);
            }else {
                holder.binding.score.setVisibility(View.GONE);
            }
            // recommend equal to 1 gets the liked icon and the deep theme colour for the count;
            // any other value gets the unliked icon and color_909.
            if (flowerShows.get(position).recommend == 1){
                holder.binding.likeImg.setImageResource(R.drawable.flower_like);
                holder.binding.num.setTextColor(ctx.getColor(R.color.color_theme_deep));
            }else {
                holder.binding.likeImg.setImageResource(R.drawable.flower_unlike);
                holder.binding.num.setTextColor(ctx.getColor(R.color.color_909));
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setFlower(flowerShows.get(position));
        if (flowerShows.get(position).score!=null && Float.parseFloat(flowerShows.get(position).score)>0){
            holder.binding.score.setVisibility(View.VISIBLE);
        }else {
            holder.binding.score.setVisibility(View.GONE);
        }
        if (flowerShows.get(position).recommend == 1){
            holder.binding.likeImg.setImageResource(R.drawable.flower_like);
            holder.binding.num.setTextColor(ctx.getColor(R.color.color_theme_deep));
        }else {
            holder.binding.likeImg.setImageResource(R.drawable.flower_unlike);
            holder.binding.num.setTextColor(ctx.getColor(R.color.color_909));
        }

        // Radius is 8 dp converted to pixels, and the four corner flags are set before the
        // transform is handed to Glide.
        CornerTransform transformation = new CornerTransform(ctx, PixUtils.dp2px(8));
        transformation.setNeedCorner(true,true,false,false);
        Glide.with(ctx)
                .load(flowerShows.get(position).pic)
                .transform(transformation)
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return flowerShows.size();
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
