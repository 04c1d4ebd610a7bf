/*
 * Shows one page of a shared FlowerShow list as simpler flower_simple_item rows and maps adapter
 * position p to list index page * pageSize + p. Each bind sets the data-bound flower, sizes the
 * image to a third of the screen width and loads it with Glide. Clicks on any row reach this
 * adapter, which forwards the in-page position stored in the row tag to the registered listener.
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
import com.rh.libcommon.utils.PixUtils;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.databinding.FlowerSimpleItemBinding;

import java.util.List;

public class RecyclerFlowerListSimpleAdapter extends RecyclerView.Adapter<RecyclerFlowerListSimpleAdapter.ViewHolder> implements View.OnClickListener {


    private Context ctx;
    private List<FlowerShow> flowerShows;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int page;
    private int pageSize;

    public RecyclerFlowerListSimpleAdapter(Context ctx, List<FlowerShow> flowerShows, int page, int pageSize) {
        this.ctx = ctx;
        this.flowerShows = flowerShows;
        this.page = page;
        this.pageSize = pageSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlowerSimpleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.flower_simple_item, parent, false);
        // The context Glide uses later in bind comes from the parent view.
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(RecyclerFlowerListSimpleAdapter.this);
        RecyclerFlowerListSimpleAdapter.ViewHolder viewHolder = new RecyclerFlowerListSimpleAdapter.ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerFlowerListSimpleAdapter.ViewHolder holder, int position) {

        // The tag is the position within the page, so a listener must add page * pageSize itself
        // to reach the list entry.
        holder.binding.getRoot().setTag(position);
        int i = page * pageSize + position;
        holder.binding.setFlower(flowerShows.get(i));

        ViewGroup.LayoutParams layoutParams = holder.binding.image.getLayoutParams();
        // A third of the screen wide, with a 3:4 height from (width - 100) / 3 using integer
        // division, e.g. 1080 gives 360 wide and 980/3=326, 326/3=108, 108*4=432 high.
        layoutParams.width = PixUtils.getScreenWidth() / 3;
        layoutParams.height = (PixUtils.getScreenWidth() - 100) / 3 / 3 * 4;
        holder.binding.image.setLayoutParams(layoutParams);
        Glide.with(ctx).load(flowerShows.get(i).pic).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at pageSize, e.g. 9 items, page 1 and pageSize 6 leave 3 rows.
        return (flowerShows.size() - page * pageSize) > pageSize ? pageSize : flowerShows.size() - pageSize * page;
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    //设置item的监听事件的接口
    public void setOnItemClickListener(RecyclerFlowerListSimpleAdapter.OnRecyclerViewItemClickListener listener) {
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
        FlowerSimpleItemBinding binding;

        public ViewHolder(@NonNull FlowerSimpleItemBinding binding) {   //布局文件的根节点
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
