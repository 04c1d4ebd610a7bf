/*
 * Shows a list of Tag items as names prefixed with '#' and reports taps by position. The list can
 * be replaced with setTags or extended with addTag, and each is followed by a full refresh.
 * onBindViewHolder tags each row with its position, which the shared onClick passes to the
 * listener, so callers can look up the Tag through getTags.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Tag;
import com.rh.rosehome.databinding.AboutClassifyItemBinding;

import java.util.List;

public class RecycleAboutClassifyAdapter extends RecyclerView.Adapter<RecycleAboutClassifyAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        AboutClassifyItemBinding binding;
        public ViewHolder(AboutClassifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private List<Tag> tags;

    public RecycleAboutClassifyAdapter(List<Tag> tags) {
        // Holds the caller's list object itself, so later calls to addTag change that same list.
        this.tags = tags;
    }

    /**
     * Swaps the reference and redraws every row, because no per-item change is computed.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list currently held, which is the caller's own list object, so the caller
     * sees the new Tag too.
     */
    public void addTag(Tag t){
        tags.add(t);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // 绑定布局
        AboutClassifyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) ,R.layout.about_classify_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        mContext=parent.getContext();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        holder.binding.getRoot().setTag(position);
        // Passes the Tag to the layout's data variable. The name text is also set directly with a
        // '#' prefix, so a title of rose shows as #rose.
        holder.binding.setTag(tags.get(position));
        holder.binding.name.setText("#" + tags.get(position).title);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public List<Tag> getTags() {
        return tags;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnItemClickListener(RecycleAboutClassifyAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the row's tag; look up the Tag through
            // getTags().get(position).
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
