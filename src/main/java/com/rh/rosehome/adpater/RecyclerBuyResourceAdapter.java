/*
 * Lists BuyResource items through data binding and forwards row taps to one optional listener.
 * Each row is inflated in onCreateViewHolder with the adapter as its click handler, and
 * onBindViewHolder hands the row its item through setResource and tags the root view with its
 * position. onClick passes that position on. The list is kept by reference, so the caller's list
 * and the adapter see the same contents.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.BuyResource;
import com.rh.rosehome.databinding.BuyResourceItemBinding;

import java.util.List;

public class RecyclerBuyResourceAdapter extends RecyclerView.Adapter<RecyclerBuyResourceAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BuyResourceItemBinding binding;
        public ViewHolder(BuyResourceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<BuyResource> resources;

    /**
     * Takes BuyResource items, not image strings; it swaps the whole list and redraws every row.
     */
    public void setImgs(List<BuyResource> resources){
        this.resources = resources;
        notifyDataSetChanged();
    }

    public RecyclerBuyResourceAdapter(List<BuyResource> resources){
        this.resources = resources;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuyResourceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.buy_resource_item, parent, false);
        //实例化viewholder
        binding.getRoot().setOnClickListener(this);
        mContext = parent.getContext();
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position tag is the only way onClick learns which item was tapped.
        holder.binding.getRoot().setTag(position);
        holder.binding.setResource(resources.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed in makes this throw, since size() is called on it directly.
        return resources.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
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
