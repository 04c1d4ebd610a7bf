/*
 * Shows a row of user head images from an array of strings handed to Glide, each cropped to a
 * circle. Each holder saves the margins its item view got from the layout. Bind clears them for
 * position 0 and restores them for every other position, so a recycled holder keeps the right
 * spacing. setImgs swaps the array and redraws all rows, and clicks are forwarded with the
 * position held in each row's tag.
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
import com.rh.rosehome.databinding.ScoreUserHeadImgBinding;

public class RecyclerHeadImageAdapter extends RecyclerView.Adapter<RecyclerHeadImageAdapter.ViewHolder> implements View.OnClickListener {

    private String[] imgs;
    private Context mContext;

    public RecyclerHeadImageAdapter(String[] imgs) {
        this.imgs = imgs;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    public String[] getImgs() {
        return imgs;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ScoreUserHeadImgBinding binding;
        /**
         * Left, top, right and bottom margins from the inflated layout, or null when the item view
         * has no margin params.
         */
        int[] itemMargins;

        public ViewHolder(@NonNull ScoreUserHeadImgBinding binding) {   //布局文件的根节点
            super(binding.getRoot());
            this.binding = binding;
            if (binding.item.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) binding.item.getLayoutParams();
                itemMargins = new int[]{m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScoreUserHeadImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.score_user_head_img, parent, false);
        binding.getRoot().setOnClickListener(RecyclerHeadImageAdapter.this);
        mContext = parent.getContext();
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        if (position == 0) {
            // The first image sits flush, with no margins.
            setMargins(holder.binding.item, 0, 0, 0, 0);
        } else if (holder.itemMargins != null) {
            // Restores the layout margins, needed because this holder may have shown position 0
            // earlier.
            setMargins(holder.binding.item, holder.itemMargins[0], holder.itemMargins[1],
                    holder.itemMargins[2], holder.itemMargins[3]);
        }
        Glide.with(mContext).load(imgs[position])
                .circleCrop()
                .into(holder.binding.img);
    }


    /**
     * Does nothing unless the view's layout params support margins; requestLayout makes the new
     * margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        // The array must be non-null here, both from the constructor and from setImgs.
        return imgs.length;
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


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    //设置item的监听事件的接口
    public void setOnItemClickListener(RecyclerHeadImageAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }
}
