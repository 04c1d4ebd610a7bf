/*
 * Shows a list of replies under one parent comment of a forum post, and lets the user reply to,
 * like or delete each row. Held comments are tracked by id in a comma-joined string so that added
 * pages skip ids already present. showSize caps how many rows the RecyclerView sees. A row tap
 * sets selectedPosition and arms the shared CommentDialog, whose send button calls commit; a long
 * press sets deletePosition, which the confirm button of the delete dialog built in the
 * constructor reads. Network calls run on new threads, and list or view changes go back through
 * runOnUiThread; a non-empty server reply posts a NoteChangeEvent for forum_id.
 */
package com.rh.rosehome.adpater;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.NoteComment;
import com.rh.rosehome.databinding.NoteSubCommentItemBinding;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.ui.activity.BaseActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.ui.activity.PreviewActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.CommentDialog;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyclePlantSubCommentAdapter extends RecyclerView.Adapter<RecyclePlantSubCommentAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list. The constructor keeps the caller's list itself rather than a copy, so changes
     * made here are visible to the caller and the other way round.
     */
    private LinkedList<NoteComment> comments;
    private FragmentActivity ctx;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private CommentDialog commentDialog;
    /**
     * Row whose reply was last armed by a tap. commit reads it to pick reply_id and parent_id, and
     * to decide where the new reply is inserted.
     */
    private int selectedPosition;
    /**
     * Forum id sent with every request and carried in each NoteChangeEvent posted here.
     */
    private Integer forum_id;
    /**
     * Pop-in animation played on the like icon when a like call leaves the row in the liked state.
     */
    private Animation animation;

    public void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    private final int NOTIFY = 101;
    /**
     * Number of rows exposed to the RecyclerView. getItemCount uses the smaller of this and the
     * list size, so it may run ahead of the list without harm.
     */
    private int showSize = 0;
    int child_count;
    // Comma-separated ids of the comments already held, used to skip duplicates
    private StringBuilder ids = new StringBuilder();
    /**
     * Comment these replies belong to; commit raises its child_count after each reply the server
     * accepts.
     */
    NoteComment parentComment;

    public LinkedList<NoteComment> getComments() {
        return comments;
    }

    /**
     * Appends only comments whose id is not yet in ids, then widens showSize by the number really
     * added. The leading comma makes each id match whole: with ids "12,5," the probe ",2," is not
     * found in ",12,5,", but ",5," is. Example: 4 incoming with 1 duplicate gives new_count 3 and
     * three rows more.
     */
    public void addComments(List<NoteComment> comments){
        int new_count = comments.size();
            for (NoteComment noteComment : comments){
                if (!("," + ids).contains("," + noteComment.id + ",")){
                    ids.append(noteComment.id).append(",");
                    this.comments.add(noteComment);
                }else {
                    new_count--;
                }
        }
        setAddShowSize(new_count);
    }

    /**
     * Inserts at index without the duplicate check, records the id, and raises showSize by one so
     * the visible row count grows with the insert.
     */
    public void addComment(int index, NoteComment comment){
        comments.add(index,comment);
        ids.append(comment.id).append(",");
        showSize++;
        RecyclePlantSubCommentAdapter.this.notifyDataSetChanged();
    }

    public int getShowSize() {
        return showSize;
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    /**
     * Grows the visible count by size but never past the list length. Example with 8 comments and
     * showSize 5: size 10 gives 8, size 2 gives 7.
     */
    public void setAddShowSize(int size){
        if (showSize + size >= comments.size()){
            showSize = comments.size();
        }else {
            showSize += size;
        }
        RecyclePlantSubCommentAdapter.this.notifyDataSetChanged();
    }

    /**
     * Sets the count exactly, with no clamp; getItemCount still limits it to the list size.
     */
    public void setShowSize(int size){
        this.showSize = size;
        RecyclePlantSubCommentAdapter.this.notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one and showSize stays 0. Otherwise every id is recorded and
     * all comments are shown. The delete dialog is built once here; its confirm button deletes
     * whichever row deletePosition holds at that moment.
     */
    public RecyclePlantSubCommentAdapter(Integer forum_id,NoteComment parentComment,FragmentActivity ctx, LinkedList<NoteComment> comments, View foot_layout){
        if (comments == null){
            this.comments = new LinkedList<>();
        }else {
            this.comments = comments;
            for (NoteComment noteComment : comments){
                if (!("," + ids).contains("," + noteComment.id + ",")){
                    ids.append(noteComment.id).append(",");
                }
            }
            setShowSize(comments.size());
        }
        this.ctx = ctx;
        this.parentComment = parentComment;
        this.forum_id = forum_id;
        animation= OptAnimationLoader.loadAnimation(ctx,R.anim.modal_in);

        noticeDialog = new NoticeDialog(this.ctx);
        noticeDialog.setContent(this.ctx.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteComment(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoteSubCommentItemBinding binding= DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.note_sub_comment_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The bound position goes in the tag so that onClick can pass it to the item listener.
        viewHolder.binding.getRoot().setTag(position);

        // Position captured at bind time for the click handlers below.
        final int positionDetail = position;

        NoteComment comment = comments.get(position);
        viewHolder.binding.setComment(comment);
        Glide.with(ctx).load(comment.headimgurl).circleCrop().into(viewHolder.binding.head);
        Glide.with(ctx).load(comment.level_head_pic).circleCrop().into(viewHolder.binding.headLevelImg);

        // A non-empty nickname_from marks a reply to another user, so the name is set and the
        // arrow shown; otherwise the arrow is hidden. Content is run through EmojiconHandler in
        // both branches.
        if (comment.nickname_from == null || comment.nickname_from.length() <= 0){
            viewHolder.binding.content.setText(EmojiconHandler.getEmojiText(ctx,comment.content));
            viewHolder.binding.arrowTo.setVisibility(View.GONE);
        }else {
            viewHolder.binding.replyUser.setText(comment.nickname_from);
            viewHolder.binding.content.setText(EmojiconHandler.getEmojiText(ctx,comment.content));
            viewHolder.binding.arrowTo.setVisibility(View.VISIBLE);
        }

        // The picture view is hidden when pic is empty. Otherwise tapping it closes the comment
        // dialog and opens PreviewActivity with a one-item list under "images".
        if (comment.pic == null || comment.pic.length() <= 0){
            viewHolder.binding.image.setVisibility(View.GONE);
        }else {
            Glide.with(ctx).load(comment.pic).into(viewHolder.binding.image);
            viewHolder.binding.image.setVisibility(View.VISIBLE);
            viewHolder.binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentDialog.dismiss();
                    ArrayList<String> images = new ArrayList<>();
                    images.add(comment.pic);
                    Intent intent_img = new Intent(ctx, PreviewActivity.class);
                    intent_img.putStringArrayListExtra("images",images);
                    ctx.startActivity(intent_img);
                }
            });
        }
        viewHolder.binding.praiseCount.setText(StringConvert.convertFeedUgc(comment.count_praise));
        viewHolder.binding.userName.setText(comment.nickname);
        StringBuilder sb = new StringBuilder();
        sb.append(comment.time_create);

        TextView textView = viewHolder.binding.time;
        // The location suffix is added only when area1 is non-empty, giving time, " ・ ", area1, "
        // Zone", area_zone.
        if (comment.area1 != null && comment.area1.length() > 0){
            sb.append(" ・ ").append(comment.area1).append(" Zone").append(comment.area_zone);
        }
        textView.setText(sb);

        viewHolder.binding.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise(comment,viewHolder.binding.praise,viewHolder.binding.praiseCount);
            }
        });

        // A praise of 1 means the current user has already liked the reply; null or any other
        // value draws the unliked state. Both branches set the image and the colour, so a recycled
        // row does not keep the previous row's look.
        if (comment.praise != null && comment.praise == 1){
            viewHolder.binding.praise.setImageResource(R.drawable.praise_pic_s);
            viewHolder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_red));
        }else {
            viewHolder.binding.praise.setImageResource(R.drawable.praise_pic);
            viewHolder.binding.praiseCount.setTextColor(ctx.getColor(R.color.color_999));
        }

        // A tap closes the shared dialog, points selectedPosition at this row and replaces the
        // send listener before showing the dialog again. The row tapped last is therefore the one
        // replied to.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
                setSelectedPosition(positionDetail);
                commentDialog.setSendOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commit(getSelectedPosition(),commentDialog.getBinding().commentContent.getText().toString());
                        commentDialog.dismiss();
                    }
                });
                commentDialog.show();
            }
        });

        // Same arming as the row tap, set on the content view as well.
        viewHolder.binding.content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
                setSelectedPosition(positionDetail);
                commentDialog.setSendOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commit(getSelectedPosition(),commentDialog.getBinding().commentContent.getText().toString());
                        commentDialog.dismiss();
                    }
                });
                commentDialog.show();
            }
        });

        // Only the author of a comment may delete it
        viewHolder.binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (comment.user_id == SharePreferenceUtils.getInstance().getUserInfo().user_id){
                    deletePosition = positionDetail;
                    noticeDialog.show();
                }
                // Returns true in every case, so the long press is consumed even when the user is
                // not the author.
                return true;
            }
        });

        // The avatar opens the author's profile, passing user_id as "userId".
        viewHolder.binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PeopleCenterActivity.class);
                intent.putExtra("userId", comment.user_id);
                ctx.startActivity(intent);
            }
        });
    }

    private NoticeDialog noticeDialog;
    /**
     * Row picked by the last long press by its author; the confirm button of noticeDialog passes
     * it to deleteComment.
     */
    private int deletePosition = 0;

    /**
     * Looks up the comment before the thread starts, so the removal targets that object even if
     * indices shift during the request. The DELETE runs synchronously on a worker thread, and an
     * empty or missing body ends it silently. Any non-empty reply posts NoteChangeEvent, and only
     * status "ok" removes the comment on the UI thread. ids and showSize are left unchanged, and
     * getItemCount caps at the list size.
     */
    private void deleteComment(final int index){
        final NoteComment target = comments.get(index);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse apiResponse = ApiService.delete("api/forum-reply-destroy")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("id",target.id)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String responseMsg = apiResponse.body == null ? "" : (String) apiResponse.body;
                if (responseMsg.length() <= 0) {
                    return;
                }else {
                    JSONObject response = JSON.parseObject(String.valueOf(apiResponse.body));
                    String status = response.getString("status");
                    EventBus.getDefault().post(new NoteChangeEvent(forum_id,1));
                    if (status.equals("ok")){
                        ctx.runOnUiThread(()->{
                            comments.remove(target);
                            notifyDataSetChanged();
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Sends a like click for this reply; data.store in the answer is the new count. The row is
     * drawn as liked when store is non-zero and not below the old count: with an old count of 3,
     * store 4 gives liked, store 2 gives unliked, and store 0 is always unliked. The count is then
     * saved on the comment, and each string in data.info is shown as a toast.
     */
    public void praise(NoteComment comment,ImageView praise_img,TextView praise_count_view){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id",forum_id)
                        .addParam("reply_id",comment.id)
                        .execute(new JsonCallback<JSONObject>() {
                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                ctx.runOnUiThread(()->{
                                    JSONObject res = JSON.parseObject(String.valueOf(response.body));
                                    EventBus.getDefault().post(new NoteChangeEvent(forum_id,1));
                                    if (res.getString("status").equals("ok")){
                                        JSONObject data = res.getJSONObject("data");

                                        if (data.getIntValue("store") >= comment.count_praise && data.getIntValue("store") != 0){
                                            praise_img.startAnimation(animation);
                                            praise_img.setImageResource(R.drawable.praise_pic_s);
                                            praise_count_view.setTextColor(ctx.getColor(R.color.color_red));
                                        }else {
                                            praise_img.setImageResource(R.drawable.praise_pic);
                                            praise_count_view.setTextColor(ctx.getColor(R.color.color_999));
                                        }
                                        comment.count_praise = data.getIntValue("store");
                                        praise_count_view.setText(StringConvert.convertFeedUgc(comment.count_praise));

                                        List<String> tips = JSON.parseArray(data.getString("info"),String.class);
                                        for (String tip : tips){
                                            BaseActivity.showCenterToast(ctx,tip);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(ApiResponse<JSONObject> response) {
                            }
                        });
            }
        }).start();
    }

    /**
     * Sends str_comment as a reply to the comment at position, URL-encoded as UTF-8, with reply_id
     * and parent_id taken from that comment and the dialog's chosen image URL as pic. On status
     * "ok" with errno "0", the returned comment is inserted right after the replied one. The
     * parent's child_count then rises by one, the dialog image is cleared and each string in
     * data.error is toasted. If encoding throws, the exception is swallowed and nothing is sent.
     */
    public void commit(final int position,final String str_comment){

        try {
            final String content = URLEncoder.encode(str_comment,"UTF-8");
            new Thread(()->{
                ApiService.post("api/forum-reply-store")
                        .addHeader("token",SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id",forum_id)
                        .addParam("reply_id",comments.get(position).id)
                        .addParam("parent_id",comments.get(position).parent_id)
                        .addParam("content",content)
                        .addParam("pic",commentDialog.getImgUrl())
                        .execute(new JsonCallback<JSONObject>(){

                            @Override
                            public void onSuccess(ApiResponse<JSONObject> response) {
                                ctx.runOnUiThread(()->{
                                    JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                                    EventBus.getDefault().post(new NoteChangeEvent(forum_id,1));
                                    if (jsonObject.getString("status").equals("ok")){
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        NoteComment comment = JSON.parseObject(data.getString("data_list"), NoteComment.class);
                                        if (data.getString("errno").equals("0")){
                                            RecyclePlantSubCommentAdapter.this.addComment(position+1,comment);
                                            parentComment.child_count = parentComment.child_count + 1;
                                            commentDialog.setChosenImg("");

                                            List<String> tips = JSON.parseArray(data.getString("error"),String.class);
                                            for (String tip : tips){
                                                BaseActivity.showCenterToast(ctx,tip);
                                            }

                                        }
                                    }
                                });
                            }
                            @Override
                            public void onError(ApiResponse<JSONObject> response) {

                            }

                        });
            }).start();

        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Rows exposed are the smaller of the two counts; for example, showSize 10 with 6 comments
        // gives 6.
        return showSize < comments.size()? showSize : comments.size();
    }

    /**
     * Passes a click to the registered listener together with the position stored in the view's
     * tag.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position itself.
        return position;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        NoteSubCommentItemBinding binding;
        public ViewHolder(NoteSubCommentItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
