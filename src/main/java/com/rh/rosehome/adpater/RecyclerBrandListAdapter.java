/*
 * Shows brands in a list of image-and-title cells, and row taps pass the tagged position to an
 * optional listener. When needMore is set, one extra cell after the last brand shows the empty
 * icon with no title. The context for Glide is taken from the parent in onCreateViewHolder and
 * used when binding.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.databinding.BrandItemBinding;

import java.util.List;

public class RecyclerBrandListAdapter extends RecyclerView.Adapter<RecyclerBrandListAdapter.ViewHolder> implements View.OnClickListener {

    private List<Brand> brands;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context ctx;
    /**
     * Adds one trailing cell to the count; the setter does not notify, so call it before setting
     * data or refresh afterwards.
     */
    private boolean needMore;

    public RecyclerBrandListAdapter(List<Brand> brands) {
        this.brands = brands;
    }

    public void setNeedMore(boolean needMore) {
        this.needMore = needMore;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> articles) {
        brands = articles;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.brand_item, parent, false);
        //将创建的View注册点击事件
        binding.getRoot().setOnClickListener(this);
        ViewHolder holder = new ViewHolder(binding);
        // ctx is set here, so binding depends on a holder having been created first, which
        // RecyclerView does before any bind.
        ctx = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.binding.getRoot().setTag(position);

        if (needMore) {
            // Example: with 4 brands and needMore set, the count is 5; positions 0 to 3 show
            // brands and position 4 shows the empty cell.
            if (position < brands.size()) {
                Glide.with(ctx).load(brands.get(position).pic).placeholder(R.drawable.icon_empty).error(R.drawable.icon_empty).into(holder.binding.imageView);
                holder.binding.text.setText(brands.get(position).title);
            } else {
                // A recycled holder may still show a brand, so reset it to the empty image and no title.
                Glide.with(ctx).load(R.drawable.icon_empty).into(holder.binding.imageView);
                holder.binding.text.setText("");
            }
        } else {
            // The empty icon shows while loading and again if the load fails.
            Glide.with(ctx).load(brands.get(position).pic).placeholder(R.drawable.icon_empty).error(R.drawable.icon_empty).into(holder.binding.imageView);
            holder.binding.text.setText(brands.get(position).title);
        }

    }

    @Override
    public int getItemCount() {
        if (needMore) {
            return brands.size() + 1;
        } else {
            return brands.size();
        }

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
        // With needMore set, tapping the extra cell passes brands.size(), so a listener must not
        // index the list with that value.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BrandItemBinding binding;

        public ViewHolder(BrandItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
