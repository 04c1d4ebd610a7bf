/*
 * Shows an array of image strings as a list of circle-cropped pictures loaded by Glide, and
 * reports a tapped row's position to one optional listener. onCreateViewHolder inflates each row
 * and makes the adapter itself the row's click handler. onBindViewHolder writes the row's position
 * into the root view's tag, and onClick hands that tag back. getItemCount reads the array's length
 * directly, so the array must not be null once the list is shown.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.BuyResourceImgBinding;

public class RecyclerBuyResouceImageAdapter extends RecyclerView.Adapter<RecyclerBuyResouceImageAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Set from the parent in onCreateViewHolder and used by onBindViewHolder for Glide; rows are
     * always created before they are bound, so it is set before first use.
     */
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BuyResourceImgBinding binding;
        public ViewHolder(BuyResourceImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private String[] imgs;

    /**
     * Replaces the whole array and redraws every row, even when only one element changed.
     */
    public void setImgs(String[] imgs){
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    public RecyclerBuyResouceImageAdapter(String[] imgs){
        this.imgs = imgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuyResourceImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.buy_resource_img, parent, false);
        //实例化viewholder
        binding.getRoot().setOnClickListener(this);
        mContext = parent.getContext();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is rewritten on every bind because a recycled row may now show a different
        // index.
        holder.binding.getRoot().setTag(position);
        Glide.with(mContext)
                .load(imgs[position])
                .circleCrop()
                .into(holder.binding.img);
    }

    /**
     * Sets all four margins in pixels and asks for a new layout, but only when the view's layout
     * params carry margins; for any other params it silently does nothing.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        return imgs.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are dropped.
        if(mOnItemClickListener!=null){
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
