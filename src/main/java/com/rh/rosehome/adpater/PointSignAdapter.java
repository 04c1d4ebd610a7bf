/*
 * Shows point-sign images from a list of image sources, with rounded corners, and forwards taps by
 * position. Each row stores its position in its view tag during onBindViewHolder, and the
 * adapter-wide onClick reads that tag back for the registered listener. The row count is fixed at
 * seven rather than taken from the list.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.PointSignItemBinding;

import java.util.List;

public class PointSignAdapter extends RecyclerView.Adapter<PointSignAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Set from the parent in onCreateViewHolder before binding uses it.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        PointSignItemBinding binding;
        public ViewHolder(PointSignItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private List<String> signPoints;

    public PointSignAdapter(List<String> signPoints) {
        this.signPoints = signPoints;
    }
    @Override
    public PointSignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // 绑定布局
        PointSignItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) ,R.layout.point_sign_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        mContext=parent.getContext();
        return new PointSignAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PointSignAdapter.ViewHolder holder, int position){
        holder.binding.getRoot().setTag(position);
        // RoundedCorners(8) rounds each corner with an 8-pixel radius, applied as a bitmap
        // transform before display.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        Glide.with(mContext)
                .load(signPoints.get(position))
                .apply(options)
                .into(holder.binding.pointPic);
    }

    @Override
    public int getItemCount() {
        // Binding reads positions 0 to 6 from signPoints, so the list is expected to hold at least
        // seven entries.
        return 7;
    }

    public List<String> getTags() {
        // Returns the list as it was passed in.
        return signPoints;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnItemClickListener(PointSignAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag set at bind time.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
