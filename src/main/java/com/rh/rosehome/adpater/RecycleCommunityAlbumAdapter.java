/*
 * Lays out an array of Pics as square thumbnails that Glide loads from each item's pic field, with
 * the same placeholder shown while loading and on error. getItemCount caps the rows at showSize
 * when it is positive, so a preview can show just the first few pictures. A tap on a cell reaches
 * the registered listener with the cell's position, read back from the view tag set during
 * binding.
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
import com.rh.rosehome.beans.Pics;
import com.rh.rosehome.databinding.AlbumItemBinding;

public class RecycleCommunityAlbumAdapter extends RecyclerView.Adapter<RecycleCommunityAlbumAdapter.ViewHolder> implements View.OnClickListener {
    private Pics[] album;
    private Context mContext;
    /**
     * Read only by the four-argument constructor to derive imgWith.
     */
    private int numInLine = -1; // 每行有几个
    private int showSize = -1; // 最多显示几个，不大于0时全部显示
    private int imgWith = 0;
    /**
     * Leaves imgWith at 0 and mContext null; onCreateViewHolder fills mContext from the parent,
     * and setImgWith sets the size.
     */
    public RecycleCommunityAlbumAdapter(Pics[] album){
        this.album=album;
    }
    public void setImgWith(int imgWith){
        this.imgWith = imgWith;
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }


    /**
     * Splits the screen width by numInLine, e.g. 1080 / 3 = 360 px per thumbnail; numInLine must
     * be positive.
     */
    public RecycleCommunityAlbumAdapter(Activity mContext, Pics[] album, int showSize,int numInLine) {
        this.mContext = mContext;
        this.album = album;
        this.showSize = showSize;
        this.numInLine = numInLine;
        this.imgWith = mContext.getWindowManager().getDefaultDisplay().getWidth() / numInLine; //按每行个数平分屏幕宽度

    }

    /**
     * Does not notify the view, so the new limit takes effect only on the next refresh, such as
     * setAlbum.
     */
    public void setShowSize(int size) {
        this.showSize = size;
    }

    public void setAlbum(Pics[] album) {
        this.album = album;
        notifyDataSetChanged();
    }
    public void clear(){
        // An empty array rather than null sends getItemCount through the same path as a loaded
        // album, giving 0.
        this.album = new Pics[0];
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        AlbumItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.album_item,parent,false);
        binding.getRoot().setOnClickListener(this);
        // Taken from the parent so Glide has a context even when the one-argument constructor
        // supplied none.
        mContext =parent.getContext();
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.getRoot().setTag(position);
        Glide.with(mContext).load(album[position].pic).override(imgWith, imgWith).placeholder(R.drawable.coummery_space)
                .error(R.drawable.coummery_space)
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        if (album == null) {
            return 0;
        } else {
            // With 9 pictures: showSize 12 gives 9, showSize 3 gives 3, and showSize 0 or -1 gives
            // all 9.
            if (showSize > album.length) {
                return album.length;
            } else if (showSize > 0) {
                return showSize;
            } else {
                return album.length;
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //onItemClick is custom method,user have implementd,put current view and view's position for param
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        AlbumItemBinding binding;

        public ViewHolder(AlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
