/*
 * Shows a ranking list in which each row gets a rank number, a title, an optional year, a star
 * rating and a cover image. The cover is loaded by Glide with rounded corners. setRanks swaps in a
 * new list and redraws every row. Each row's root view carries its position as a tag, so onClick
 * can report the tapped row to the listener.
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
import com.rh.rosehome.beans.Rank;
import com.rh.rosehome.databinding.RankItemBinding;
import com.rh.rosehome.view.CornerTransform;

import java.util.List;

public class RecyclerRankListAdapter extends RecyclerView.Adapter<RecyclerRankListAdapter.ViewHolder> implements View.OnClickListener{

    //存放排行信息的链表
    private List<Rank> ranks;
    /**
     * Filled in by onCreateViewHolder. onBindViewHolder needs it for Glide and for the corner
     * transform.
     */
    private Context ctx;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecyclerRankListAdapter(List<Rank> ranks) {
        this.ranks = ranks;
    }

    public void setRanks(List<Rank> ranks) {
        this.ranks = ranks;
        this.notifyDataSetChanged();
    }

    public List<Rank> getRanks() {
        return ranks;
    }


    @NonNull
    @Override
    public RecyclerRankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RankItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.rank_item, parent, false);
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new RecyclerRankListAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setRank(ranks.get(position));
        // The score is halved for the rating bar, so a score of 8.6 shows as 4.3 stars.
        holder.binding.rating.setRating(Float.valueOf(ranks.get(position).score)/2);
        // The rank number is one-based: position 0 displays No.1.
        holder.binding.no.setText("No."+(position+1));
        holder.binding.title.setText(ranks.get(position).title);
        // A year of zero or below is treated as unknown and its text is cleared, which also wipes
        // any year left over from the row's previous use.
        if(ranks.get(position).year>0){
            holder.binding.year.setText("（" + ranks.get(position).year + "）");
        }else{
            holder.binding.year.setText("");
        }

        // The corner radius is 6 dp converted to pixels. A new transform is built on every bind.
        CornerTransform transformation = new
                CornerTransform(ctx, PixUtils.dp2px(6));
//四个角都绘制圆角
        transformation.setNeedCorner(true, true, true, true);

        Glide.with(ctx)
                .load(ranks.get(position).pic)
                .transform(transformation)
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }


    public static class ViewHolder  extends RecyclerView.ViewHolder{
        RankItemBinding binding;
        public ViewHolder(@NonNull RankItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
    }

    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }
    //设置回调接口
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
