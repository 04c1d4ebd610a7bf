/*
 * Lists flower entries with a rating, cover image, date and optional comment text, and lets the
 * user delete an entry after confirming in a dialog. The constructor builds one shared
 * confirmation dialog. A row's delete button records its position in deletePosition and shows the
 * dialog, and the dialog's confirm button passes that position to delete. delete posts to the
 * server on a new thread. On an "ok" status it removes the item on the UI thread, updates the
 * optional count view and redraws the list. Row taps reach the registered listener through the
 * position stored in each row's tag.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.MineRaiseLikeFlower;
import com.rh.rosehome.databinding.MineLikeRaiseItemBinding;
import com.rh.rosehome.ui.activity.CommentDetailsActivity;
import com.rh.rosehome.utils.DateTool;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.CornerTransform;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

public class RecyclerMineLikeRaiseListAdapter extends RecyclerView.Adapter<RecyclerMineLikeRaiseListAdapter.ViewHolder> implements View.OnClickListener {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Backing list. addRaise, clear, delete and the same-size branch of setRaised edit it in
     * place, so a list passed in, or taken from getRaised, changes along with the adapter.
     */
    private List<MineRaiseLikeFlower> raised;
    /**
     * Optional label supplied through setCount; it is written only after a successful delete, and
     * a null value is simply skipped.
     */
    private TextView count;
    boolean isShowDelete = false;
    NoticeDialog noticeDialog = null;
    /**
     * Position of the row whose delete button was tapped last. The shared dialog's confirm
     * listener reads it, so it must be set before the dialog is shown.
     */
    private int deletePosition = 0;
    /**
     * Chooses the row layout in onBindViewHolder. Comment mode shows the creation time, the
     * content and a link to the comment details screen. Otherwise the post date is shown as
     * yyyy-MM-dd and the relative block is hidden.
     */
    private boolean showComment;
    private Activity ctx;
    public RecyclerMineLikeRaiseListAdapter(Activity ctx,List<MineRaiseLikeFlower> raised,boolean showComment) {
        this.raised = raised;
        this.showComment = showComment;
        this.ctx = ctx;
        // One dialog serves every row. Its listeners cannot capture a row position, so they go
        // through deletePosition instead.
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
                // delete only starts a background request, so the dialog closes before the server
                // answers.
                delete(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }
    public List<MineRaiseLikeFlower> getRaised() {
        return raised;
    }

    /**
     * When both lists have the same size, walks them index by index and replaces only entries
     * whose id differs, redrawing just those rows. For example, old ids [1,2,3] and new ids
     * [1,5,3] replace and redraw index 1 only. An entry with the same id keeps its old object. Any
     * size difference, or no current list, swaps the reference and redraws everything.
     */
    public void setRaised(List<MineRaiseLikeFlower> raised) {
        if(this.raised!=null&&this.raised.size()==raised.size()){
            for (int i = 0;i<raised.size();i++){
                if(this.raised.get(i).id!=raised.get(i).id){
                    this.raised.set(i,raised.get(i));
                    notifyItemChanged(i);
                }
            }
        }else{
            this.raised = raised;
            notifyDataSetChanged();
        }


    }

    /**
     * Appends to the end and reports list.size() inserted rows starting at the old size. For
     * example, 10 items plus 5 new gives 15, with an insert of 5 at index 10.
     */
    public void addRaise(List<MineRaiseLikeFlower> list){
        raised.addAll(list);
        notifyItemRangeInserted(getItemCount()-list.size(),list.size());
    }
    public void clear(){
        raised.clear();
        notifyDataSetChanged();
    }
    /**
     * Only stores the flag; rows pick it up the next time they are bound.
     */
    public void setShowDelete(boolean isShow){
        isShowDelete = isShow;
    }

    public void setCount(TextView count) {
        this.count = count;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MineLikeRaiseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.mine_like_raise_item, viewGroup, false);
        // One adapter-level listener serves every row; onClick recovers the position from the tag
        // set at bind time.
        binding.getRoot().setOnClickListener(this);
        return new RecyclerMineLikeRaiseListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is refreshed on every bind, so a recycled view reports its current position.
        holder.binding.getRoot().setTag(position);
        holder.binding.setFlower(raised.get(position));
        // The score is halved for the star bar, so a score of 8 shows as 4.0; score_my_half is
        // used unchanged.
        holder.binding.rating.setRating(Float.valueOf(raised.get(position).score)/2f);
        holder.binding.recommendBar.setRating(Float.valueOf(raised.get(position).score_my_half));
        holder.binding.title.setText(raised.get(position).title);
        // The year is shown only when positive. Otherwise the text is cleared, so a recycled row
        // does not keep an earlier year.
        if(raised.get(position).year>0){
            holder.binding.year.setText("（"+raised.get(position).year+"）");
        }else{
            holder.binding.year.setText("");
        }
        // A transform rounding all four corners by 6dp is built on each bind and applied through
        // Glide.
        CornerTransform transformation = new CornerTransform(ctx, PixUtils.dp2px(6));
        transformation.setNeedCorner(true, true, true, true);
        Glide.with(ctx).load(raised.get(position).pic).transform(transformation).into(holder.binding.image);
        holder.binding.title.setText(raised.get(position).title);
        if(showComment){
            holder.binding.raise.setText(ctx.getString(R.string.flower_yg));
            holder.binding.relative.setVisibility(View.VISIBLE);
            holder.binding.time.setText(raised.get(position).time_create);
            // Null or empty content hides the text view; any other content is converted by
            // EmojiconHandler.getEmojiText before display.
            if(raised.get(position).content!=null&&raised.get(position).content.length()>0){
                holder.binding.flowerInfo.setVisibility(View.VISIBLE);
                holder.binding.flowerInfo.setText(EmojiconHandler.getEmojiText(ctx,raised.get(position).content));
            }else{
                holder.binding.flowerInfo.setVisibility(View.GONE);
            }
            // Opens CommentDetailsActivity with the entry's forum_id under the key "noteId".
            // Setting the listener on each bind replaces the one left from the view's previous
            // item.
            holder.binding.relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, CommentDetailsActivity.class);
                    intent.putExtra("noteId",raised.get(position).forum_id);
                    ctx.startActivity(intent);
                }
            });
        }else{
            holder.binding.raise.setText(ctx.getString(R.string.flower_zc));
            holder.binding.relative.setVisibility(View.GONE);
            holder.binding.time.setText(DateTool.LongToString(raised.get(position).postdate,"yyyy-MM-dd"));
        }




        // The lambda captures this bind's position and copies it into the shared deletePosition
        // only when tapped.
        holder.binding.delete.setOnClickListener(v->{
            deletePosition = position;
            noticeDialog.show();
        });
        // Visibility is set in both branches, so recycled rows follow the current flag.
        if(isShowDelete){
            holder.binding.delete.setVisibility(View.VISIBLE);
        }else{
            holder.binding.delete.setVisibility(View.GONE);
        }
        // Compares the entry's user_id with the stored user id, parsed as an int, to choose
        // between the two comment labels.
        if(raised.get(position).user_id==Integer.parseInt(SharePreferenceUtils.getInstance().getUserId())){
            holder.binding.commentTxt.setText(ctx.getString(R.string.my_all_comment));
        }else{
            holder.binding.commentTxt.setText(ctx.getString(R.string.ta_all_comment));
        }

    }

    @Override
    public int getItemCount() {
        return raised.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MineLikeRaiseItemBinding binding;

        public ViewHolder(MineLikeRaiseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }
    /**
     * Sends the token header and the entry's forum_id on a new background thread. On success the
     * body is parsed as JSON. Only a "status" of "ok" removes the item at position, writes the new
     * size into count through the raise_count format, and redraws all rows. onError is empty, so a
     * failed request leaves the list unchanged.
     */
    public void delete(int position){
       new Thread(()->
       {
           ApiService.post("api/member-raise-destroy")
                   .addHeader("token",SharePreferenceUtils.getInstance().getTaken())
                   .addParam("id",raised.get(position).forum_id)
                   .execute(new JsonCallback<JSONObject>() {
                       @Override
                       public void onSuccess(ApiResponse<JSONObject> response) {

                           // The list change and the adapter notification run on the main thread,
                           // because the callback's thread is not guaranteed.
                           ctx.runOnUiThread(()->{
                               JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                               if(jsonObject.getString("status").equals("ok")){
                                   raised.remove(position);
                                   if(count!=null){
                                       count.setText(String.format(ctx.getResources().getString(R.string.raise_count),raised.size()));
                                   }
                                   notifyDataSetChanged();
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
