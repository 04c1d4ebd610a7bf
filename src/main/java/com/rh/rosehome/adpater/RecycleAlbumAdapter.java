/*
 * Shows album image sources as square thumbnails sized from the screen width, optionally capped to
 * a number of items, and reports taps by position. The four-argument constructor works out the
 * thumbnail edge from the display width and the number of items per line. setAlbum and clear swap
 * the array and refresh all rows. onBindViewHolder tags each row with its position for the shared
 * onClick, and getItemCount decides how many entries of the array appear.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.AlbumItemBinding;

public class RecycleAlbumAdapter extends RecyclerView.Adapter<RecycleAlbumAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Thumbnail edge in pixels; it stays 0 when the one-argument constructor is used.
     */
    private int imgWith;

    private Context mContext;
    private String[] album;
    /**
     * Cap on the number of items shown; -1, or any value of 0 or less, shows the whole array.
     */
    private int showSize = -1;

    private int numInLine = -1;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        AlbumItemBinding binding;
        public ViewHolder(AlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setShowSize(int showSize) {
        this.showSize = showSize;
    }

    public RecycleAlbumAdapter(Activity mContext, String[] album, int showSize, int numInLine) {
        this.mContext = mContext;
        this.album = album;
        this.showSize = showSize;
        this.numInLine = numInLine;

        // 获取屏幕信息
        imgWith = mContext.getWindowManager().getDefaultDisplay().getWidth()/numInLine;
    }

    public RecycleAlbumAdapter(String[] album) {
        this.album = album;
    }

    public String[] getAlbum() {
        return album;
    }

    public void setAlbum(String[] album){
        this.album=album;
        this.notifyDataSetChanged();
    }
    public void clear(){
        // Uses an empty array, so getItemCount then returns 0.
        this.album=new String[0];
        this.notifyDataSetChanged();
    }

    @Override
    public RecycleAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // 绑定布局
        AlbumItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) ,R.layout.album_item, parent, false);
        binding.getRoot().setOnClickListener(this);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecycleAlbumAdapter.ViewHolder holder, int position){
        holder.binding.getRoot().setTag(position);

        // Falls back to the row's own context when the adapter was built with the one-argument
        // constructor, which sets no context.
        Glide.with(mContext != null ? mContext : holder.itemView.getContext()).load(album[position])
                .override(imgWith,imgWith)
                .placeholder(R.drawable.coummery_space)
                .error(R.drawable.coummery_space)
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        if (album==null) return 0;
        // Worked cases with 5 images: showSize 9 gives 5, showSize 3 gives 3, and showSize -1
        // gives 5.
        if (showSize>album.length) return album.length;
        if (showSize>0) return showSize;
        return album.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnItemClickListener(RecycleAlbumAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position is the one stored in the row's tag at bind time.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
