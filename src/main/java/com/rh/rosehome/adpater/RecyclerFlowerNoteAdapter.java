/*
 * Lists FlowerNote entries as data-bound flower_note rows, binding each row's flower variable to
 * the note at the same position. Paging is fixed at page 0 with pageSize 4, so at most the first
 * four notes are shown. Row clicks come back to this adapter, which passes the position stored in
 * the row tag to the registered listener.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerNote;
import com.rh.rosehome.databinding.FlowerNoteBinding;

import java.util.List;

public class RecyclerFlowerNoteAdapter extends RecyclerView.Adapter<RecyclerFlowerNoteAdapter.ViewHolder> implements View.OnClickListener {


    private Context ctx;
    private List<FlowerNote> flowerShows;
    private int page = 0;
    /**
     * With page fixed at 0, getItemCount gives min(size, 4), e.g. 7 notes show 4 rows and 3 notes
     * show 3.
     */
    private int pageSize = 4;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecyclerFlowerNoteAdapter(Context ctx,  List<FlowerNote> flowerShows) {
        this.ctx = ctx;
        this.flowerShows = flowerShows;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlowerNoteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.flower_note, parent, false);
        // One shared click handler; rows are told apart by the tag set in bind.
        binding.getRoot().setOnClickListener(RecyclerFlowerNoteAdapter.this);
        ctx = parent.getContext();
        RecyclerFlowerNoteAdapter.ViewHolder viewHolder = new RecyclerFlowerNoteAdapter.ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerFlowerNoteAdapter.ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        // The position is used directly as the list index, which matches the count only because
        // page is 0.
        holder.binding.setFlower(flowerShows.get(position));
    }


    @Override
    public int getItemCount() {
        return (flowerShows.size() - page * pageSize) > pageSize ? pageSize : flowerShows.size() - pageSize * page;
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    //设置item的监听事件的接口
    public void setOnItemClickListener(RecyclerFlowerNoteAdapter.OnRecyclerViewItemClickListener listener) {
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
        FlowerNoteBinding binding;

        public ViewHolder(@NonNull FlowerNoteBinding binding) {   //布局文件的根节点
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
