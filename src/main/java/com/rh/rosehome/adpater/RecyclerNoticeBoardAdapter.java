/*
 * Lists notice board articles through a data-bound row layout and forwards taps to a listener
 * along with the tapped position. The list given to the constructor is held by reference.
 * setArticles, addData and clearData either change that list or replace it, and each sends
 * RecyclerView the matching change notification. onBindViewHolder tags every row with its position
 * so that onClick can read it back.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoticeBoard;
import com.rh.rosehome.databinding.NoticeBoardItemBinding;

import java.util.List;

public class RecyclerNoticeBoardAdapter extends RecyclerView.Adapter<RecyclerNoticeBoardAdapter.ViewHolder> implements View.OnClickListener {

    //存放文章信息的链表
    private List<NoticeBoard> articles;
    private Activity ctx;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    boolean isShowDelete = false;
    public RecyclerNoticeBoardAdapter(Activity ctx,List<NoticeBoard> articles) {
        this.articles = articles;
        this.ctx = ctx;
    }

    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setArticles(List<NoticeBoard> articles) {
        // If there is no current list or the sizes differ, the new list is swapped in and every
        // row is redrawn. With equal sizes, only positions whose id differs are copied into the
        // current list and refreshed. For example, if only item 4 carries a new id, only row 4 is
        // rebound.
        if(this.articles==null || this.articles.size() != articles.size()){
            this.articles = articles;
            this.notifyDataSetChanged();
        }else{
            for(int i=0;i<articles.size();i++){
                if(this.articles.get(i).id != articles.get(i).id){
                    this.articles.set(i,articles.get(i));
                    this.notifyItemChanged(i);
                }
            }
        }
    }

    public void addData(List<NoticeBoard> articles){
        this.articles.addAll(articles);
        // The inserted range starts at the old size: 10 items plus 5 new ones gives start 10 and
        // count 5. The items are appended to the list currently held, so a list shared with the
        // caller grows as well.
        this.notifyItemRangeInserted(this.articles.size() - articles.size(), articles.size());
    }

    public void clearData(){
        // Empties the held list in place, so any caller still holding that same list object also
        // sees it empty.
        this.articles.clear();
        this.notifyDataSetChanged();
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public List<NoticeBoard> getArticles() {
        return articles;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeBoardItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.notice_board_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is kept in the root view's tag so the shared onClick can tell which row was
        // tapped.
        holder.binding.getRoot().setTag(position);
        holder.binding.setArticle(articles.get(position));
    }


    @Override
    public int getItemCount() {
        return articles.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        NoticeBoardItemBinding binding;

        public ViewHolder(@NonNull NoticeBoardItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
    }
    //设置回调接口
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
