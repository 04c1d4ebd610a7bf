/*
 * Lists articles with their collect and read counts and an optional delete button. A delete tap
 * stores the row and shows one shared confirm dialog. Confirming posts the article's index_id to
 * "api/user-collect-destroy" on a background thread. An "ok" status removes the row on the UI
 * thread, refreshes the list and sets the count label to the size followed by "篇". setArticles
 * patches rows in place when the list size is unchanged.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.libnetwork.PostRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.databinding.ArticleItemBinding;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.NoticeDialog;

import java.util.List;

public class RecyclerArticleListAdapter extends RecyclerView.Adapter<RecyclerArticleListAdapter.ViewHolder> implements View.OnClickListener {

    private List<Article> articles;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Read in onBindViewHolder only; the setter does not notify, so rows already bound keep their
     * state until rebound.
     */
    boolean isShowDelete = false;
    NoticeDialog noticeDialog = null;
    private Activity ctx;
    private int deletePosition = 0;
    /**
     * Optional label that is updated after a successful delete; null skips it.
     */
    private TextView count;


    /**
     * One dialog serves every delete: cancel dismisses it, and confirm deletes deletePosition and
     * then dismisses it.
     */
    public RecyclerArticleListAdapter(Activity ctx, List<Article> articles) {
        this.articles = articles;
        this.ctx = ctx;
        noticeDialog = new NoticeDialog(ctx);
        noticeDialog.setContent(ctx.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });

        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }

    /**
     * A different size, or no list yet, replaces the reference. With the same size, only rows
     * whose index_id differs are replaced. Example: old ids [1,2,3], new [1,5,3] rebinds only row
     * 1. A row with the same index_id but other changed fields is not updated.
     */
    public void setArticles(List<Article> articles) {
        if (this.articles == null || this.articles.size() != articles.size()) {
            this.articles = articles;
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < articles.size(); i++) {
                if (this.articles.get(i).index_id != articles.get(i).index_id) {
                      this.articles.set(i,articles.get(i));
                    notifyItemChanged(i);
                }

            }

        }
    }

    /**
     * The current list must be non-null and mutable.
     */
    public void addData(List<Article> articles) {
        this.articles.addAll(articles);
        // Start index is the first appended row. With 10 rows and 5 added, it is 10, and
        // the count passed is the number added, 5.
        notifyItemRangeInserted(getItemCount() - articles.size(), articles.size());
    }
    /**
     * Clears the held list in place, so callers sharing that list see it emptied.
     */
    public void clearData() {
        articles.clear();
        notifyDataSetChanged();
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setCount(TextView count) {
        this.count = count;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArticleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.article_item, parent, false);
        //将创建的View注册点击事件
        binding.getRoot().setOnClickListener(this);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.binding.getRoot().setTag(position);
        holder.binding.setArticle(articles.get(position));

        holder.binding.collect.setText("收藏 " + StringConvert.convertFeedUgc(articles.get(position).number_collect));
        // click may be null, in which case it is shown as 0 instead of being passed to
        // convertFeedUgc.
        holder.binding.read.setText("阅读 " + StringConvert.convertFeedUgc(articles.get(position).click == null ? 0 : articles.get(position).click));

        // The listener is attached only when the button is visible; when the flag is off the
        // button is GONE, so a listener left on a recycled holder cannot be tapped.
        if (isShowDelete) {
            holder.binding.delete.setVisibility(View.VISIBLE);
            holder.binding.delete.setOnClickListener((v)->{
                deletePosition = position;
                noticeDialog.show();
            });
        } else {
            holder.binding.delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return articles.size();
    }

    /**
     * RecyclerView的Item的Click监听接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ArticleItemBinding binding;

        public ViewHolder(ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    /**
     * 删除
     */
    public void delete(int position) {
        SharePreferenceUtils.getInstance().getTaken();
        new Thread(() -> {
            // The request carries the stored token in the "token" header.
            PostRequest<JSONObject> request = ApiService.post("api/user-collect-destroy").addHeader("token", SharePreferenceUtils.getInstance().getTaken());
            request.addParam("id", this.articles.get(position).index_id).execute(new JsonCallback<JSONObject>() {

                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    ctx.runOnUiThread(() -> {
                        JSONObject object = JSON.parseObject(String.valueOf(response.body));
                        // Only "ok" changes the list. Other statuses and onError leave the row in
                        // place without any message.
                        if (object.getString("status").equals("ok")) {
                            // Removes by the position captured at confirm time; the full refresh
                            // then rebinds rows and renews their tags.
                            articles.remove(position);
                            notifyDataSetChanged();
                            if (count != null) {
                                count.setText(articles.size() + "篇");
                            }
                        }

                    });

                }

                @Override
                public void onError(ApiResponse<JSONObject> response) {
                }
            });
        }).start();
    }
}
