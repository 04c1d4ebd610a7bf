/*
 * Lists users found by a search, showing an avatar, level frame, level badge and emoji-rendered
 * nickname in each row. The list is replaced by setUsers, grown by addUsers or emptied by
 * clearData, and each of these notifies the RecyclerView. The root view of every row sends its
 * clicks to the adapter, which passes the position stored in the row's tag to the registered
 * listener.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.User;
import com.rh.rosehome.databinding.SearchUserItemBinding;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.ArrayList;
import java.util.List;

public class RecycleSearchUserAdapter extends RecyclerView.Adapter<RecycleSearchUserAdapter.ViewHolder> implements View.OnClickListener {

    private Activity mContext;
    private List<User> users;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list, not a copy, so addUsers and clearData change that list directly.
     */
    public RecycleSearchUserAdapter(Activity activity, ArrayList<User> users) {
        this.users = users;
        this.mContext = activity;
    }

    /**
     * Swaps the list reference; later addUsers calls append to this new list.
     */
    public void setUsers(List<User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void addUsers(List<User> users) {
        this.users.addAll(users);
        // The range is computed after addAll. Example: 10 held and 5 added gives start 15 - 5
        // = 10, which is the first new row, and a count of 5.
        notifyItemRangeInserted(getItemCount() - users.size(), users.size());
    }

    public List<User> getUsers() {
        return users;
    }

    public void clearData() {
        users.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchUserItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.search_user_item, parent, false);
        // A single listener serves every row: the adapter itself, which reads the position from
        // the tag set when the row is bound.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is reset on every bind, because a recycled view can move to a new position.
        holder.binding.getRoot().setTag(position);
        holder.binding.setUser(users.get(position));
        Glide.with(mContext).load(users.get(position).headimgurl).circleCrop().into(holder.binding.image);
        Glide.with(mContext).load(users.get(position).level_head_pic).circleCrop().into(holder.binding.headLevelImg);
        Glide.with(mContext).load(users.get(position).level_pic).into(holder.binding.level);
        holder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, users.get(position).nickname));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SearchUserItemBinding binding;

        public ViewHolder(SearchUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
