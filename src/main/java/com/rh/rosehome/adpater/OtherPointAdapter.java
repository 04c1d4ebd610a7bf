/*
 * Lists point-earning entries from a list of UserIntegral.Integral, showing each entry's name,
 * explain text and icon, and forwards taps with the row position. Each view holder keeps its
 * inflated binding. onBindViewHolder tags each row with its position so the shared onClick can
 * report it. The list passed to the constructor is used directly, so getItemCount and getTags
 * reflect later changes to it.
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
import com.rh.rosehome.beans.UserIntegral;
import com.rh.rosehome.databinding.OtherGetPointItemBinding;

import java.util.List;

public class OtherPointAdapter extends RecyclerView.Adapter<OtherPointAdapter.ViewHolder> implements View.OnClickListener{
    private boolean isFirst=false;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any onBindViewHolder call
     * uses it for Glide.
     */
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        OtherGetPointItemBinding binding;
        public ViewHolder(OtherGetPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    private List<UserIntegral.Integral> signPoints;

    /**
     * Stores the given list itself rather than a copy; a null list would fail on the first
     * getItemCount.
     */
    public OtherPointAdapter(List<UserIntegral.Integral> signPoints) {
        this.signPoints = signPoints;
    }
    @Override
    public OtherPointAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // 绑定布局
        OtherGetPointItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) ,R.layout.other_get_point_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        mContext=parent.getContext();
        return new OtherPointAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherPointAdapter.ViewHolder holder, int position){
        holder.binding.getRoot().setTag(position);
        // The entry's explain field, not a number, fills the points view.
        holder.binding.name.setText(signPoints.get(position).name);
        holder.binding.points.setText(signPoints.get(position).explain);
        Glide.with(mContext).load(signPoints.get(position).icon).into(holder.binding.img);
    }

    @Override
    public int getItemCount() {
        return signPoints.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<UserIntegral.Integral> getTags() {
        return signPoints;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position is the one stored in the row's tag at bind time.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
