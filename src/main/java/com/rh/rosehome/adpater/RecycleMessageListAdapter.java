/*
 * Renders one summary row per message category: title, description, time, an unread badge and an
 * icon picked from the row's own type. Since the icon key comes from each MessageInfo, one list
 * can mix categories. A row click reaches the registered listener with the row's position, read
 * from the tag stored during binding.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MessageInfo;
import com.rh.rosehome.databinding.MessageListItemBinding;

import java.util.List;

/**
 * 消息息列表的adapert
 */

public class RecycleMessageListAdapter extends RecyclerView.Adapter<RecycleMessageListAdapter.ViewHolder> implements View.OnClickListener {
    private List<MessageInfo> msgs;

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public RecycleMessageListAdapter(List<MessageInfo> msgs) {
        this.msgs = msgs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        MessageListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_list_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        mContext = parent.getContext();
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag lets the shared onClick recover which row was tapped.
        holder.binding.getRoot().setTag(position);
        holder.binding.msgName.setText(msgs.get(position).title);
        holder.binding.msgNotice.setText(msgs.get(position).desc);
        holder.binding.msgTime.setText(msgs.get(position).time);
        //设置提醒
        if(msgs.get(position).count_not_read > 0){
            // A positive unread count is shown as its digits, e.g. 5 becomes "5".
            holder.binding.msgCount.setText(String.valueOf(msgs.get(position).count_not_read));
            holder.binding.msgCount.setVisibility(View.VISIBLE);
        }else{
            // Zero or less hides the badge with GONE so it takes no space.
            holder.binding.msgCount.setVisibility(View.GONE);
        }
        //设置图片
        switch (msgs.get(position).type) {
            // Matches the type string exactly; other values leave the icon as it was.
            case "message_inside":
                holder.binding.msgImg.setImageResource(R.drawable.msg_station_pic);
                break;
            case "message_system":
                holder.binding.msgImg.setImageResource(R.drawable.msg_sys_pic);
                break;
            case "message_help":
                holder.binding.msgImg.setImageResource(R.drawable.msg_assist_pic);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so the list passed in must not be null.
        return msgs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Casts the tag to Integer, relying on onBindViewHolder having set it on this root view.
     */
    @Override
    public void onClick(View v) {
        //mOnItemClickListener is custom interface,if not null,it has implementd one soluction mothod
        if (mOnItemClickListener != null) {
            //onItemClick is custom method,user have implementd,put current view and view's position for param
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * The method adapter extends is for user can use onItemClick method
     *
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        //mOnItemClickListener is custom interface
        this.mOnItemClickListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        MessageListItemBinding binding;

        public ViewHolder(MessageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

}
