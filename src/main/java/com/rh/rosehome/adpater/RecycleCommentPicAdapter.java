/*
 * Shows picked local images for a comment as a grid of square cells, ending with an "add" cell
 * while fewer than three are held. The caller's list passed to the constructor is the one kept:
 * setImages appends into it and each cell's delete button removes from it, so getImages and
 * getImageUrls reflect both. Each bound root view carries its position as a tag, which onClick
 * hands to the listener set through setOnItemClickListener, taps on the add cell included.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.CommentChoosePicItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 发表评论选择图片的适配器
 *
 * */
public class RecycleCommentPicAdapter extends RecyclerView.Adapter<RecycleCommentPicAdapter.ViewHolder> implements View.OnClickListener {
    private List<LocalMedia> images;
    /**
     * Columns per row; the constructor divides the screen width by it, so it must be positive.
     */
    private int numInLine = 1; // 每行有几个
    /**
     * Side length in pixels for each decoded image, e.g. a 1080 px wide screen with 3 per line
     * gives 360.
     */
    private int imgWith = 0;
    private Activity mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    public RecycleCommentPicAdapter(Activity mContext, List<LocalMedia> images, int numInLine) {
        this.images = images;
        this.mContext = mContext;
        this.numInLine = numInLine;
        this.imgWith = mContext.getWindowManager().getDefaultDisplay().getWidth() / numInLine;
    }

    public void setImages(List<LocalMedia> images) {
        // Appends to the existing list instead of replacing it, then redraws every cell.
        this.images.addAll(images);
        notifyDataSetChanged();
    }
    public List<LocalMedia> getImages(){
        return images;
    }

    /**
     * Collects each item's local path, in list order.
     */
    public List<String> getImageUrls() {
        List<String> imgUrl = new ArrayList<>();
        for (LocalMedia localMedia : images) {
            imgUrl.add(localMedia.getPath());
        }
        return imgUrl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        CommentChoosePicItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.comment_choose_pic_item,parent,false);
        binding.getRoot().setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.getRoot().setTag(position);
        // The last position is the add cell only while fewer than three images are held: with 2
        // images getItemCount is 3, so position 2 shows add_pic with no delete button, and its tag
        // equals images.size().
        if (getItemCount() - 1 == position && images.size() != 3) {
            holder.binding.image.setImageResource(R.drawable.add_pic);
            holder.binding.delete.setVisibility(View.GONE);
        } else {
            holder.binding.delete.setVisibility(View.VISIBLE);
            // The image at this position is loaded from its file path and resized to an imgWith
            // square, so a large photo is not decoded at full size.
            holder.binding.setImg(images.get(position).getPath());
            //使用Glide加载图片
            Glide.with(mContext).load(new File(images.get(position).getPath())).override(imgWith,imgWith).into(holder.binding.image);
        }
        holder.binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // all cells so their tags and delete handlers get the new positions.
                images.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell until three images are held, e.g. 0 images give 1 cell
        // and 3 images give 3.
        return images.size() == 3 ? images.size() : images.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        //mOnItemClickListener is custom interface,if not null,it has implementd one soluction mothod
        if (mOnItemClickListener != null) {
            //onItemClick is custom method,user have implementd,put current view and view's position for param
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }

    /**
     * The method adapter extends is for user can use onItemClick method
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        //mOnItemClickListener is custom interface
        this.mOnItemClickListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CommentChoosePicItemBinding binding;

        public ViewHolder(CommentChoosePicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
