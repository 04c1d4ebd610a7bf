/*
 * Same scheme as the other emoji adapter, but each item is inflated from the emoji_smail_item
 * layout. The map's iteration order decides which drawable each position shows. Bound item views
 * store their position as a tag, and the adapter handles all item clicks by forwarding that tag to
 * an optional listener.
 */
package com.rh.rosehome.view.emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.EmojiSmailItemBinding;

import java.util.Map;

public class RecyclerEmojiSmailAdapter extends RecyclerView.Adapter<RecyclerEmojiSmailAdapter.ViewHolder> implements View.OnClickListener {

    private Map<String, Integer> emotions;
    private Context ctx;

    public RecyclerEmojiSmailAdapter(Context ctx, Map<String, Integer> emotions) {
        this.emotions = emotions;
        this.ctx = ctx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmojiSmailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.emoji_smail_item, parent, false);
        ctx = parent.getContext();

        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position is stored on each bind, not on create, because a recycled view can later
        // stand for a different entry.
        holder.binding.getRoot().setTag(position);
        // Positional lookup through a freshly built key array; if the map's contents or order
        // change without a notify call, positions point to different entries, and a null id throws
        // on unboxing.
        holder.binding.img.setImageResource(emotions.get(emotions.keySet().toArray()[position].toString()));

    }

    public Map<String, Integer> getEmotions() {
        return emotions;
    }

    @Override
    public int getItemCount() {
        return emotions.size();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View view) {
        // With no listener registered, a click has no effect.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        EmojiSmailItemBinding binding;

        public ViewHolder(EmojiSmailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
