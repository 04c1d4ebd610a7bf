/*
 * Shows wiki article categories, each row with a title, an image and a nested three-column grid of
 * its child entries. Row taps go through onClick with the tagged position to an optional listener.
 * Child taps open RoseWikiListActivity with the child's id as "cate" and its title. One
 * XGridBuilder made in the constructor supplies a divider decoration for each nested grid.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleCategory;
import com.rh.rosehome.databinding.WikiCategoryItemBinding;
import com.rh.rosehome.ui.activity.RoseWikiListActivity;

import java.util.List;

public class RecyclerArticleCategoryAdapter extends RecyclerView.Adapter<RecyclerArticleCategoryAdapter.ViewHolder> implements View.OnClickListener {

    private List<ArticleCategory> articles;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    XGridBuilder xGridBuilder;
    private Activity ctx;

    public RecyclerArticleCategoryAdapter(Activity ctx, List<ArticleCategory> articles) {
        this.articles = articles;
        this.ctx = ctx;
        // Configured once and shared; each nested list gets its own decoration object from
        // build().
        xGridBuilder = new XGridBuilder(ctx)
                .setSpacing(2)
                .setVLineSpacing(1f)
                .setHLineSpacing(1f)
                .setHLineDrawable(ctx.getDrawable(R.color.color_eae))
                .setVLineDrawable(ctx.getDrawable(R.color.color_eae))
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true);
    }

    public void setArticles(List<ArticleCategory> art) {
        articles = art;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WikiCategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.wiki_category_item, parent, false);
        //将创建的View注册点击事件
        binding.getRoot().setOnClickListener(this);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.binding.getRoot().setTag(position);
        holder.binding.title.setText(articles.get(position).title);
        Glide.with(ctx).load(articles.get(position).pic).into(holder.binding.titleImg);
        // Every bind gives the nested list a new layout manager and adapter, replacing whatever a
        // recycled holder showed before.
        holder.binding.itemList.setHasFixedSize(true);

        GridLayoutManager manager = new GridLayoutManager(ctx, 3);
        holder.binding.itemList.setLayoutManager(manager);
        RecyclerWiKiMenuListAdapter adapter = new RecyclerWiKiMenuListAdapter(articles.get(position).child);
        holder.binding.itemList.setAdapter(adapter);
        // Recycled holders keep their decorations, so one is added only when none exists; adding
        // it on each bind would stack dividers and spacing.
        if (holder.binding.itemList.getItemDecorationCount() == 0) {
            holder.binding.itemList.addItemDecoration(xGridBuilder.build());
        }

        // The lambda captures the outer row position, and i indexes that row's child list to pick
        // the entry to open.
        adapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(ctx, RoseWikiListActivity.class);
            intent.putExtra("cate",   articles.get(position).child.get(i).id);
            intent.putExtra("title",  articles.get(position).child.get(i).title);
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {

        return articles.size();
    }

    /**
     * RecyclerView的Item的Click监听接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        WikiCategoryItemBinding binding;

        public ViewHolder(WikiCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
