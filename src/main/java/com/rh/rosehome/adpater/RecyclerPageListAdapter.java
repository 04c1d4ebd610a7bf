/*
 * Draws a row of page indicator dots, one per page. The dot at selectedPosition uses the selected
 * drawable and every other dot uses the normal one. The int array only fixes the item count at
 * pageCount, and the shown code never reads its values. Clicks reach the listener through the
 * position stored in each item view's tag.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

public class RecyclerPageListAdapter extends RecyclerView.Adapter<RecyclerPageListAdapter.ViewHolder> implements View.OnClickListener{

    //每页对应一个指示点
    private int [] list;
    private Context ctx;

    public RecyclerPageListAdapter(Context mContext, Integer pageCount) {
        this.ctx = mContext;
        // A negative pageCount throws NegativeArraySizeException here, while zero gives an empty
        // indicator.
        list = new int[pageCount];
    }


    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private int selectedPosition = 0;
    /**
     * Only stores the index. The dots are redrawn once the caller notifies the adapter, for
     * example with notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image);
        }
    }

    @NonNull
    @Override
    public RecyclerPageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_list_item, parent,
                false);
        RecyclerPageListAdapter.ViewHolder holder = new RecyclerPageListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        // Replaces the constructor's context with the parent's context, which onBindViewHolder
        // then uses to load the dot drawables.
        ctx = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerPageListAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // The drawable is set in both branches because a recycled dot may still show the selected
        // state from its previous position.
        if(selectedPosition == position){
            holder.img.setImageDrawable(ctx.getDrawable(R.drawable.page_shape_selected));
        }else{
            holder.img.setImageDrawable(ctx.getDrawable(R.drawable.page_shape_noraml));
        }
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    //设置回调接口
    public void setOnItemClickListener(RecyclerPageListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
