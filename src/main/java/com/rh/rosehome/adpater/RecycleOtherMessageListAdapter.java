package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MessageInfo;
import com.rh.rosehome.databinding.OtherMessageListItemBinding;

import java.util.List;

/**
 * Lists message categories with their unread counts. A click on a row is forwarded with the row's
 * position.
 */
public class RecycleOtherMessageListAdapter extends RecyclerView.Adapter<RecycleOtherMessageListAdapter.ViewHolder> implements View.OnClickListener {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<MessageInfo> msgs;
    private Context mContext;

    public RecycleOtherMessageListAdapter(List<MessageInfo> msgs) {
        this.msgs = msgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        OtherMessageListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.other_message_list_item, viewGroup, false);
        // The adapter is the click listener for every row. onClick gets the position from the tag
        // set in onBindViewHolder.
        binding.getRoot().setOnClickListener(this);
        // Holds the context of the most recent parent a row was created in.
        mContext = viewGroup.getContext();

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.binding.getRoot().setTag(position);
        holder.binding.msgName.setText(msgs.get(position).title);
        holder.binding.msgCount.setText(String.valueOf(msgs.get(position).count_not_read));
        // The badge is hidden when the unread count is zero or below.
        if (msgs.get(position).count_not_read > 0) {
            holder.binding.msgCount.setText(String.valueOf(msgs.get(position).count_not_read));
            holder.binding.msgCount.setVisibility(View.VISIBLE);
        } else {
            holder.binding.msgCount.setVisibility(View.GONE);
        }

        // Type values other than these three leave the image as it was.
        switch (msgs.get(position).type) {
            case "message_reply":
                holder.binding.msgImg.setImageResource(R.drawable.msg_comment);
                break;
            case "message_praise":
                holder.binding.msgImg.setImageResource(R.drawable.msg_praise);
                break;
            case "message_follow":
                holder.binding.msgImg.setImageResource(R.drawable.msg_attantion);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return msgs.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        OtherMessageListItemBinding binding;

        public ViewHolder(OtherMessageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
