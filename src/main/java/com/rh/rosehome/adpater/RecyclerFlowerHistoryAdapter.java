/*
 * Shows a list of FlowerShow history entries and limits redraws when a new list arrives.
 * setFlowerShows swaps the list and redraws everything when the sizes differ, and otherwise
 * replaces only entries whose id differs at the same index. addFlowerShows appends and announces
 * just the inserted range, and clear empties the list currently held. Taps are reported by
 * position via the row tag.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FlowerHistoryBinding;

import java.util.List;

public class RecyclerFlowerHistoryAdapter extends RecyclerView.Adapter<RecyclerFlowerHistoryAdapter.ViewHolder> implements View.OnClickListener {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FlowerHistoryBinding binding;
        public ViewHolder(FlowerHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private List<FlowerShow> flowerShows ;
    private Context ctx;

    public RecyclerFlowerHistoryAdapter(Context ctx,List<FlowerShow> flowerShows){
        this.ctx = ctx;
        this.flowerShows = flowerShows;
    }

    public void setFlowerShows(List<FlowerShow> flowerShows){
        // A null current list or a different size forces a full refresh and keeps the new list
        // object; e.g. 10 held and 12 given replaces everything.
        if (this.flowerShows == null || this.flowerShows.size() != flowerShows.size()){
            this.flowerShows = flowerShows;
            notifyDataSetChanged();
        }else {
            // With equal sizes, ids are compared index by index and only differing entries are
            // copied in; e.g. ids 1,2,3 against 1,5,3 updates only index 1. Entries with equal ids
            // keep their old objects even if other fields changed.
            for (int i = 0; i <flowerShows.size() ; i++) {
                if (this.flowerShows.get(i).id != flowerShows.get(i).id){
                    this.flowerShows.set(i,flowerShows.get(i));
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Appends to whatever list is held now, which after a full swap in setFlowerShows is the
     * caller's own list.
     */
    public void addFlowerShows(List<FlowerShow> flowerShows){
        this.flowerShows.addAll(flowerShows);
        // The start index is taken after the add, so it points at the first appended entry.
        notifyItemRangeInserted(getItemCount()-flowerShows.size(),flowerShows.size());
    }

    /**
     * Empties the held list object itself, which may be a list the caller still holds.
     */
    public void clear(){
        this.flowerShows.clear();
        notifyDataSetChanged();
    }

    public List<FlowerShow> getFlowerShows() {
        return flowerShows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlowerHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.flower_history, parent, false);
        //实例化viewholder
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setFlower(flowerShows.get(position));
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
