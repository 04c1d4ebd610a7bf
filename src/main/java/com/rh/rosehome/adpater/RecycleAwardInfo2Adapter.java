/*
 * Shows AwardInfo records with the award_info_item2 layout, each bound through data binding only.
 * setAwardInfos swaps the list and ignores null, addAwardInfos appends and clearData empties, and
 * each sends the matching RecyclerView notification. Row taps go to the listener from
 * setOnItemClickListener, with the position taken from the tag set in onBindViewHolder.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.AwardInfo;
import com.rh.rosehome.databinding.AwardInfoItem2Binding;

import java.util.ArrayList;
import java.util.List;

public class RecycleAwardInfo2Adapter extends RecyclerView.Adapter<RecycleAwardInfo2Adapter.ViewHolder> implements View.OnClickListener {

    private Activity mContext = null;
    private List<AwardInfo> awardInfos;

    /**
     * The list is kept by reference, so later adds and clears act on the caller's list.
     */
    public RecycleAwardInfo2Adapter(Activity mContext, ArrayList<AwardInfo> awardInfos) {
        this.awardInfos = awardInfos;
        this.mContext = mContext;
    }

    public void setAwardInfos(List<AwardInfo> awardInfos) {
        // A null list is ignored, so the current rows stay and getItemCount always has a list to
        // read.
        if (awardInfos != null) {
            this.awardInfos = awardInfos;
            notifyDataSetChanged();
        }
    }

    public void addAwardInfos(List<AwardInfo> awardInfos) {
        // Appends in place. The range is computed after addAll, so its start is the old size.
        this.awardInfos.addAll(awardInfos);
        // With 10 rows and 5 added, this notifies an insert from index 10 for a count of 5.
        notifyItemRangeInserted(getItemCount() - awardInfos.size(), awardInfos.size());
    }

    /**
     * Returns the live award list, so adds and clears show in it.
     */
    public List<AwardInfo> getAuthorizedUnit() {
        return awardInfos;
    }

    public void clearData() {
        // Empties the current list in place rather than swapping in a new one.
        this.awardInfos.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AwardInfoItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.award_info_item2, parent, false);
        // Every row shares this adapter as its click listener.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read back by onClick as the row's position.
        holder.binding.getRoot().setTag(position);
        holder.binding.setAwardInfo(awardInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return awardInfos.size();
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        AwardInfoItem2Binding binding;

        public ViewHolder(AwardInfoItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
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
