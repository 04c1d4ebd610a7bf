/*
 * Shows a fixed menu built from two parallel int arrays, drawable ids in icon and string resource
 * ids in iconName. Taps are reported by position to one optional listener. Each bind sets the
 * image from icon[position] and resolves the label through the context saved when rows are
 * created.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.FirstPageMenuItemBinding;

public class RecyclerFirstPageMenuListAdapter extends RecyclerView.Adapter<RecyclerFirstPageMenuListAdapter.ViewHolder> implements View.OnClickListener{
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FirstPageMenuItemBinding binding;
        public ViewHolder(FirstPageMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Index i of icon and iconName describe the same entry. The item count comes from icon alone,
     * so iconName must be at least as long.
     */
    private int[] icon;
    private int[] iconName;
    private Context ctx;

    public RecyclerFirstPageMenuListAdapter(int[] icon,int[] iconName){
        this.icon = icon;
        this.iconName = iconName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FirstPageMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.first_page_menu_item, parent, false);
        //实例化viewholder
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.imageView.setImageResource(icon[position]);
        // getString uses the context set in onCreateViewHolder, which always runs before a row is
        // bound.
        holder.binding.setName(ctx.getString(iconName[position]));
    }

    @Override
    public int getItemCount() {
        return icon.length;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written in onBindViewHolder.
        if(mOnItemClickListener!=null){
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
