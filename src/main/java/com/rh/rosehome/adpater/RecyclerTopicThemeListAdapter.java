/*
 * Shows one page of a topic list. The full list is held, and page and pageSize select a window of
 * it. getItemCount gives the size of that window, and onBindViewHolder shifts each row position by
 * page*pageSize to reach the right topic. Tapped rows report their position within the page, not
 * within the full list.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.ArticleTagTopic;
import com.rh.rosehome.databinding.TopicItemBinding;

import java.util.List;

public class RecyclerTopicThemeListAdapter extends RecyclerView.Adapter<RecyclerTopicThemeListAdapter.ViewHolder> implements View.OnClickListener{

    //存放主题图链表
    private List<ArticleTagTopic> topics;
    private Context ctx;
    private int page;
    private int pageSize;
    /**
     * page counts from zero. No method here changes page or pageSize after construction.
     */
    public RecyclerTopicThemeListAdapter(Context c,List<ArticleTagTopic> topics,int page,int pageSize) {
        this.ctx = c;
        this.topics = topics;
        this.page = page;
        this.pageSize = pageSize;
    }

    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }
    private RecyclerTopicThemeListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    @NonNull
    @Override
    public RecyclerTopicThemeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.topic_item, parent, false);
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new RecyclerTopicThemeListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        // With page 2 and pageSize 10, row 1 maps to topic 21.
        holder.binding.setTopic(topics.get(page * pageSize + position));
    }

    @Override
    public int getItemCount() {
        // Full pages show pageSize rows and the last page shows the remainder. With 23 topics and
        // pageSize 10, page 0 shows 10 rows and page 2 shows 3. With exactly 30 topics, page 2
        // still shows 10, because the test is strictly greater than.
        if(topics.size()-page*pageSize>pageSize){
            return pageSize;
        }else{
            return topics.size()-pageSize*page;
        }
    }

    public List<ArticleTagTopic> getTopics() {
        return topics;
    }

    //设置回调接口
    public void setOnItemClickListener(RecyclerTopicThemeListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The reported index is relative to this page, so a caller must add page*pageSize to
            // find the topic in getTopics.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TopicItemBinding binding;

        public ViewHolder(@NonNull TopicItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
    }

}
