/*
 * Shows the user's liked posts as cards: each MyPraise carries a data_reply with content, title,
 * pictures, score and counts, and onBindViewHolder fills one card from it. Card layout depends on
 * data_reply.cate, while toIntent picks the destination screen from the outer MyPraise.cate.
 * Tapping the card, a picture or the picture grid opens that detail screen, and tapping the head
 * area opens the author's profile. setmyPraises refreshes in place, addMyPraises appends a page,
 * and clear empties the held list.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.MyPraise;
import com.rh.rosehome.databinding.MinePraiseItemBinding;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.DateTool;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

/**
 *
 *  我的赞列表
 */

public class RecycleMinePraiseAdapter extends RecyclerView.Adapter<RecycleMinePraiseAdapter.ViewHolder> implements View.OnClickListener {
    private List<MyPraise> myPraises;
    private Activity mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private XGridBuilder xGridBuilder;

    public RecycleMinePraiseAdapter(List<MyPraise> myPraises, Activity context) {
        this.myPraises = myPraises;
        this.mContext = context;
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(context, 4, 4, context.getColor(R.color.white));
    }

    public void setmyPraises(List<MyPraise> myPraises) {
        // A missing list or a different size means a full reload: the new list is adopted and
        // every row redrawn.
        if (this.myPraises == null || this.myPraises.size() != myPraises.size()) {
            this.myPraises = myPraises;
            notifyDataSetChanged();
        } else {
            //针对每个数据更新
            for (int i = 0; i < myPraises.size(); i++) {
                // With equal sizes each index is compared: a different data_reply id means another
                // post, and the same id with a changed prize_count or count_reply means the
                // counters moved; only such rows are replaced in the held list and redrawn.
                if (this.myPraises.get(i).data_reply.id != myPraises.get(i).data_reply.id ||   // 笔记id改变了，那就是数据已经变化不只是评论数改变了
                        (this.myPraises.get(i).data_reply.id == myPraises.get(i).data_reply.id &&    //笔记一样
                                (this.myPraises.get(i).prize_count != myPraises.get(i).prize_count || this.myPraises.get(i).data_reply.count_reply != myPraises.get(i).data_reply.count_reply))) {  // 赞数或评论数改变
                    this.myPraises.set(i, myPraises.get(i));
                    notifyItemChanged(i);
                }
            }
        }
    }

    public void addMyPraises(List<MyPraise> myPraises) {
        this.myPraises.addAll(myPraises);
        // With 10 rows and 5 added, this reports an insertion from position 10 covering the 5 new
        // rows.
        notifyItemRangeInserted(getItemCount() - myPraises.size(), myPraises.size());
    }

    public void clear() {
        // Empties the list object itself, so a caller holding the same list sees it empty as well.
        this.myPraises.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecycleMinePraiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        MinePraiseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_praise_item, parent, false);
        // Passes the Activity so the holder can build its picture-grid divider once.
        RecycleMinePraiseAdapter.ViewHolder viewHolder = new ViewHolder(binding, mContext);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.getRoot().setTag(position);
        // Captured as final so the click handlers below open the post bound at this time.
        final MyPraise myPraise = myPraises.get(position);
        holder.binding.setMyPraise(myPraise);
        //设置内容，这里涉及到表情处理
        holder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.content));

        // Pictures appear in a nested three-column grid; with a null or empty array the grid is
        // hidden with GONE.
        if (myPraise.data_reply.pic != null && myPraise.data_reply.pic.length > 0) {
            holder.binding.images.setVisibility(View.VISIBLE);
            // A new layout manager and album adapter are set on each bind, so a recycled card
            // shows only this post's pictures.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.binding.images.setLayoutManager(gridLayoutManager);
            //设置相册适配器
            final RecycleAlbumAdapter recycleAlbumAdapter = new RecycleAlbumAdapter(mContext, myPraise.data_reply.pic, 3, 3);
            holder.binding.images.setAdapter(recycleAlbumAdapter);
            recycleAlbumAdapter.setOnItemClickListener(new RecycleAlbumAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    toIntent(myPraise);
                }
            });
            // A finger lift on the grid whose view id is non-zero opens the post; returning false
            // leaves the event to the grid and its cells as usual.
            holder.binding.images.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                    toIntent(myPraise);
                }
                return false;
            });
        } else holder.binding.images.setVisibility(View.GONE);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toIntent(myPraise);
            }
        });
        //将分数转换为float
        if (myPraise.data_reply.cate == 1 ) {
            // A null half-score becomes "0.0"; otherwise its text form is parsed, e.g. 3.5 gives a
            // rating of 3.5f.
            float value = Float.parseFloat(myPraise.data_reply.score_my_half == null ? "0.0" : String.valueOf(myPraise.data_reply.score_my_half));
            holder.binding.recommendValue.setRating(value);
            holder.binding.recommend.setText(myPraise.data_reply.score_my_text);
            holder.binding.recommendValue.setVisibility(View.VISIBLE);
            holder.binding.recommend.setVisibility(View.VISIBLE);
        }else{
            // Other categories hide both rating views, so a recycled card does not keep an earlier
            // score.
            holder.binding.recommendValue.setVisibility(View.GONE);
            holder.binding.recommend.setVisibility(View.GONE);
        }

        // Categories 1 and 0 show the body text, while 13 and 14 hide it and wrap the title in a
        // category-specific format string; any other value leaves the title text as it was.
        switch (myPraise.data_reply.cate) {
            case 1:
                holder.binding.content.setVisibility(View.VISIBLE);
                holder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.content));
                holder.binding.flowerType.setText(String.format(mContext.getString(R.string.have_raise), EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.title)));
                break;
            case 13:
                holder.binding.content.setVisibility(View.GONE);
                holder.binding.flowerType.setText(String.format(mContext.getString(R.string.have_planted), EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.title)));
                break;
            case 14:
                holder.binding.content.setVisibility(View.GONE);
                holder.binding.flowerType.setText(String.format(mContext.getString(R.string.have_liked),EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.title)));
                break;
            case 0:
                holder.binding.content.setVisibility(View.VISIBLE);
                holder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.content));
                holder.binding.flowerType.setText(EmojiconHandler.getEmojiText(mContext, myPraise.data_reply.title));
                break;
        }

        // Creation time formatted as year-month-day plus a trailing space, then the localized
        // praise suffix.
        holder.binding.time.setText(DateTool.LongToString(myPraise.data_reply.time_create, "yyyy-MM-dd ") + mContext.getString(R.string.praise_comment));
        // Both counters go through StringConvert.convertFeedUgc before filling the two slots of
        // the format string.
        holder.binding.praiseCommentCount.setText(String.format(mContext.getResources().getString(R.string.praise_comment_count),
                StringConvert.convertFeedUgc(myPraise.prize_count), StringConvert.convertFeedUgc(myPraise.data_reply.count_reply)));
        //设置头像的点击
        holder.binding.headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile, passing data_reply.user_id under "userId".
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", myPraise.data_reply.user_id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Reads cate on MyPraise itself, not on data_reply: 0, 1 and 14 open CommentDetailsActivity
     * with "noteId", 13 opens HavePlantDetailsActivity with "plantFlowerId", both passing
     * data_reply.id, and any other value starts nothing. CLEAR_TOP clears the activities above an
     * existing instance of the target in the task.
     */
    void toIntent(MyPraise myPraise) {
        Intent intent;
        switch (myPraise.cate) {
            case 1:
            case 0:
                intent = new Intent(mContext, CommentDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("noteId", myPraise.data_reply.id);
                mContext.startActivity(intent);
                break;
            case 13:
                intent = new Intent(mContext, HavePlantDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("plantFlowerId", myPraise.data_reply.id);
                mContext.startActivity(intent);
                break;
            case 14:
                intent = new Intent(mContext, CommentDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("noteId", myPraise.data_reply.id);
                mContext.startActivity(intent);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Row count is the list size, so the list must not be null.
        return myPraises.size();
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
    public void setOnItemClickListener(RecycleMinePraiseAdapter.OnRecyclerViewItemClickListener listener) {
        //mOnItemClickListener is custom interface
        this.mOnItemClickListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        MinePraiseItemBinding binding;

        /**
         * Adds the grid divider once per holder; adding it on each bind would stack another
         * decoration every time the holder is reused.
         */
        public ViewHolder(MinePraiseItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            //设置相册的分割线
            binding.images.addItemDecoration(ItemDecorationUtils.getGrideItemDec(context, 4, 4, context.getColor(R.color.color_white)).build());
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

}
