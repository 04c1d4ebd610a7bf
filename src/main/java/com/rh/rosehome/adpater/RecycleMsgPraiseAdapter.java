/*
 * Shows MsgPraise entries in data-bound msg_praise_item rows and sends taps to a listener if one
 * is set. Binding tags each row root with its position, adds the fixed base address to avatar
 * paths that lack "http", gives the entry to the binding, and converts content and nickname
 * through the emoji handler. The adapter holds the caller's list itself, so addComments and
 * clearData change that list in place before they notify the RecyclerView.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MsgPraise;
import com.rh.rosehome.databinding.MsgPraiseItemBinding;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

public class RecycleMsgPraiseAdapter extends RecyclerView.Adapter<RecycleMsgPraiseAdapter.ViewHolder>
        implements View.OnClickListener{

    public static class ViewHolder extends RecyclerView.ViewHolder{

        MsgPraiseItemBinding binding;

        public ViewHolder(MsgPraiseItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * While this is null, row taps do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private List<MsgPraise> comments;

    private Activity mContext;

    public RecycleMsgPraiseAdapter(List<MsgPraise> comments, Activity context) {
        this.comments = comments;
        this.mContext = context;
    }

    public void setComments(List<MsgPraise> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * After addAll, the first new index is the new size minus the added count. For example, 6 + 3
     * entries gives a start of 6 and a count of 3.
     */
    public void addComments(List<MsgPraise> comments) {
        this.comments.addAll(comments);
        notifyItemRangeInserted(this.comments.size() - comments.size(), comments.size());
    }

    public void clearData() {
        comments.clear();
        notifyDataSetChanged();
    }

    public List<MsgPraise> getComments() {
        return comments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MsgPraiseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.msg_praise_item, viewGroup, false);
        // One click handler serves all rows. It reads the position back from the view tag.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.binding.getRoot().setTag(i);
        MsgPraise comment = comments.get(i);
        // The prefix is written into the model, so rebinding the same entry does not add it twice.
        // The avatar path must be non-null for contains to run.
        if (!comment.headimgurl.contains("http"))
            comment.headimgurl = "https://oss.app.example/" + comment.headimgurl;
        viewHolder.binding.setComment(comment);
        viewHolder.binding.recommend.setText(EmojiconHandler.getEmojiText(mContext, comment.content));
        viewHolder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, comment.nickname));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The position doubles as the id, so ids move when earlier entries change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
