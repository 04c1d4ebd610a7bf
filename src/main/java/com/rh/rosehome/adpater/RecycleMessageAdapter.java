/*
 * Binds MessageInfo rows of a single message category, fixed by msgType, into message_item
 * layouts. Each row gets the data-bound MessageInfo, a greeting built from the stored user name,
 * and a category icon that is the same for every row. The root view of each row carries its
 * position as a tag so onClick can pass it to the listener set with setOnItemClickListener.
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
import com.rh.rosehome.databinding.MessageItemBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;

import java.util.List;

/**
 * 消息的adapert
 */

public class RecycleMessageAdapter extends RecyclerView.Adapter<RecycleMessageAdapter.ViewHolder> implements View.OnClickListener {
    private List<MessageInfo> messageInfos;

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Category key fixed at construction; it selects the icon in onBindViewHolder.
     */
    private String msgType;

    public RecycleMessageAdapter(List<MessageInfo> messageInfos, String msgType) {
        this.messageInfos = messageInfos;
        this.msgType = msgType;
    }

    /**
     * Keeps the caller's list reference rather than copying it, and redraws every row.
     */
    public void setMessageInfos(List<MessageInfo> messageInfos) {
        this.messageInfos = messageInfos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_item, parent, false);
        // Kept for the string lookup in onBindViewHolder, which runs on holders created here.
        mContext = parent.getContext();
        ViewHolder viewHolder = new ViewHolder(binding);
        binding.getRoot().setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position is stored for onClick; root views get the listener in onCreateViewHolder.
        holder.binding.getRoot().setTag(position);
        holder.binding.setMessageInfo(messageInfos.get(position));
        // The localized "dear" string, the user name from SharePreferenceUtils and a colon,
        // rebuilt on every bind.
        holder.binding.userName.setText(mContext.getString(R.string.dear) + SharePreferenceUtils.getInstance().getUserName() + ":");
        // Only the three known keys set an icon; any other value leaves the image view as it was.
        switch (msgType){
            case "message_inside":
                holder.binding.img.setImageResource(R.drawable.msg_station_pic);
                break;
            case "message_help":
                holder.binding.img.setImageResource(R.drawable.msg_assist_pic);
                break;
            case "message_system":
                holder.binding.img.setImageResource(R.drawable.msg_sys_pic);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return messageInfos.size();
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
        MessageItemBinding binding;

        public ViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

}
