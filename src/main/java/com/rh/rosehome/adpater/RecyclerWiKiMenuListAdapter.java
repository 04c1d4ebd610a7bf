/*
 * Shows wiki categories as rows, each with a title and an image loaded from its pic through Glide.
 * The category list is held as given, and the adapter offers no method to change it, so a caller
 * that edits that list has to notify the adapter itself. Each row's position is stored in its tag
 * and passed to the listener on click.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleCategory;
import com.rh.rosehome.databinding.WikiMenuItemBinding;

import java.util.ArrayList;

public class RecyclerWiKiMenuListAdapter extends RecyclerView.Adapter<RecyclerWiKiMenuListAdapter.ViewHolder> implements View.OnClickListener{

    //存放wiki分类信息的链表
    ArrayList<ArticleCategory> categories;
    private Context ctx;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecyclerWiKiMenuListAdapter(ArrayList<ArticleCategory> categories) {
        this.categories = categories;
    }

    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }


    @NonNull
    @Override
    public RecyclerWiKiMenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WikiMenuItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.wiki_menu_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        // Stored for Glide in onBindViewHolder, which RecyclerView calls only after a holder
        // exists.
        ctx = parent.getContext();
        return new RecyclerWiKiMenuListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setName(categories.get(position).title);
        // Glide loads into the reused image view and replaces whatever that view showed for its
        // previous row.
        Glide.with(ctx).load(categories.get(position).pic).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        WikiMenuItemBinding binding;

        public ViewHolder(@NonNull WikiMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
    }

    //设置回调接口
    public void setOnItemClickListener(RecyclerWiKiMenuListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
