/*
 * Shows the drawables of a token-to-drawable map in a RecyclerView, one item per entry in the
 * map's iteration order. Each bound item's root view carries its position as a tag. The adapter is
 * the click listener for every item, so a click reads that tag and passes the position to the
 * registered item listener.
 */
package com.rh.rosehome.view.emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.databinding.EmojiItemBinding;

import java.util.Map;

public class RecyclerEmojiAdapter extends
        RecyclerView.Adapter<RecyclerEmojiAdapter.ViewHolder> implements View.OnClickListener {

    private Map<String, Integer> emotions;
    private Context ctx;

    public RecyclerEmojiAdapter(Context ctx, Map<String, Integer> emotions) {
        this.emotions = emotions;
        this.ctx = ctx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmojiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.emoji_item, parent, false);
        ctx = parent.getContext();

        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Setting the tag on every bind keeps it correct when a recycled view is rebound to
        // another position; onClick casts this Integer back to int.
        holder.binding.getRoot().setTag(position);
        // Finds the key by position in the map's key order, so the map needs a stable order; the
        // key array is rebuilt on each bind, and a null value would fail when unboxed.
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
        // Clicks that happen before a listener is set are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        EmojiItemBinding binding;

        public ViewHolder(EmojiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
