/*
 * Shows a row of menu icons, taking one drawable per position from one of two parallel resource
 * arrays: menuIcon for the selected position and menuIcon_s for all the others. The item count
 * equals the length of menuIcon, so menuIcon_s must be at least as long. Clicks report the tapped
 * position, stored in each item's tag, to the listener.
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

public class RecyclerTopMenuListAdapter extends RecyclerView.Adapter<RecyclerTopMenuListAdapter.ViewHolder> implements View.OnClickListener{

    //存放导航栏图标
    private int[] menuIcon;
    private int[] menuIcon_s;
    private Context ctx;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Both arrays are kept by reference and are indexed by item position.
     */
    public RecyclerTopMenuListAdapter(int[] menuIcon,int[] menuIcon_s) {
        this.menuIcon = menuIcon;
        this.menuIcon_s = menuIcon_s;
    }

    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Starts at 0, so the first icon is the selected one until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    /**
     * Only updates the index. The icons change once the caller notifies the adapter.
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
            img = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    @NonNull
    @Override
    public RecyclerTopMenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_menu_page_item, parent,
                false);
        RecyclerTopMenuListAdapter.ViewHolder holder = new RecyclerTopMenuListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        ctx = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerTopMenuListAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // With selectedPosition 2, row 2 shows menuIcon[2] and row 0 shows menuIcon_s[0].
        if(selectedPosition == position){
            holder.img.setImageDrawable(ctx.getDrawable(menuIcon[position]));
        }else{
            holder.img.setImageDrawable(ctx.getDrawable(menuIcon_s[position]));
        }
    }

    @Override
    public int getItemCount() {
        return menuIcon.length;
    }

    //设置回调接口
    public void setOnItemClickListener(RecyclerTopMenuListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
