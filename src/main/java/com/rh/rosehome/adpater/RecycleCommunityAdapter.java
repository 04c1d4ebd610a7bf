/*
 * Binds a list of Note items to community_item cards and runs each card's actions against the
 * server. onBindViewHolder fills a card by note.cate and by show flags set by the owning screen.
 * Card, image-grid and flower-area taps post a CommunityPraiseEvent on the EventBus; the avatar
 * opens PeopleCenterActivity; the corner button opens a confirm or report dialog. Both dialogs are
 * built once in the constructor and read the shared deletePosition or reportShieldPosition, which
 * a click handler sets before showing them. Server calls run on new threads and apply results to
 * notes and views on the UI thread.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.databinding.CommunityItemBinding;
import com.rh.rosehome.event.CommunityPraiseEvent;
import com.rh.rosehome.event.NoteChangeEvent;
import com.rh.rosehome.ui.activity.BaseActivity;
import com.rh.rosehome.ui.activity.FeedBackActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.PeopleCenterActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.CornerTransform;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.ReportDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so one adapter instance can act as the root-view click listener
 * for every holder it creates, turning a tap into an item position through the view tag.
 */
public class RecycleCommunityAdapter extends RecyclerView.Adapter<RecycleCommunityAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list kept by reference, not copied: the constructor and setNotes store the caller's
     * list, and addNotes, clear, delete, deleteRaised and shield change it in place.
     */
    private List<Note> notes;
    /**
     * Optional counter label; when non-null, a successful delete rewrites it with the new list
     * size through the piece string, and when null it is left alone.
     */
    private TextView count;
    private boolean isShowAttention = true;
    private boolean isShowPraise = true;
    private boolean isShowMsgCount = true;
    private boolean isShowMsgPraiseCount = true;
    /**
     * Off by default, so the corner button starts hidden unless the screen turns this on.
     */
    private boolean isShowDelete = false;
    private Activity mContext;
    /**
     * Position captured by the first delete-button handler and read by the confirm dialog's sure
     * button; it stays 0 until a tap sets it.
     */
    private int deletePosition = 0;
    /**
     * Loaded once in the constructor and replayed on the praise icon each time a praise call
     * returns a liked state.
     */
    private Animation animation;
    /**
     * Position of the card whose report dialog is open; every report-dialog button reads it, so it
     * must be set before the dialog is shown.
     */
    private int reportShieldPosition = 0;
    XGridBuilder xGridBuilder;

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setCount(TextView count) {
        this.count = count;
    }

    public boolean isShowAttention() {
        return isShowAttention;
    }

    public void setShowAttention(boolean showAttention) {
        isShowAttention = showAttention;
    }

    /**
     * With no list yet or a different size, adopts the new list and redraws everything. With equal
     * sizes, compares ids index by index and replaces only differing entries. Example: old ids
     * [4,7,9], new ids [4,8,9] gives one set(1, ...) and notifyItemChanged(1). An entry with the
     * same id at the same index keeps the old object, so changed fields on it are not redrawn.
     */
    public void setNotes(List<Note> notes) {
        if (this.notes == null || this.notes.size() != notes.size()) {
            this.notes = notes;
            notifyDataSetChanged();
        } else {
            //刷新的是个 list 数组，使用该方法刷新效率比 notifyDataSetChanged() 高很多
            for (int i = 0; i < notes.size(); i++) {
                //通过 id 是否一致来判断是否为同一个对象，
                if (this.notes.get(i).id != notes.get(i).id) {
                    //更新改变的数据
                    this.notes.set(i, notes.get(i));
                    //局部刷新一下
                    notifyItemChanged(i);
                }
            }
        }
    }

    public boolean isShowPraise() {
        return isShowPraise;
    }

    public void setShowPraise(boolean showPraise) {
        isShowPraise = showPraise;
    }

    public boolean isShowMsgCount() {
        return isShowMsgCount;
    }

    public void setShowMsgCount(boolean showMsgCount) {
        isShowMsgCount = showMsgCount;
    }

    public boolean isShowMsgPraiseCount() {
        return isShowMsgPraiseCount;
    }

    public void setShowMsgPraiseCount(boolean showMsgPraiseCount) {
        isShowMsgPraiseCount = showMsgPraiseCount;
    }

    /**
     * Appends after the current items; the insert range starts at the new size minus the added
     * count. Example: 10 existing plus 5 new makes getItemCount() 15, so the range is 10 to 14.
     */
    public void addNotes(List<Note> notes) {
        this.notes.addAll(notes);
        notifyItemRangeInserted(getItemCount() - notes.size(), notes.size());
    }

    /**
     * Empties the stored list in place, which also empties the caller's list when it was passed in
     * by reference.
     */
    public void clear() {
        this.notes.clear();
        notifyDataSetChanged();
    }

    public List<Note> getNotes() {
        return notes;
    }

    NoticeDialog noticeDialog = null;

    /**
     * Builds both dialogs and their button handlers once, so every card shares them and passes its
     * target through deletePosition or reportShieldPosition.
     */
    public RecycleCommunityAdapter(List<Note> notes, Activity mContext) {
        this.xGridBuilder = ItemDecorationUtils.getGrideItemDec(mContext,4, 4,mContext.getColor(R.color.color_white));
        this.notes = notes;
        this.mContext = mContext;
        noticeDialog = new NoticeDialog(mContext);
        this.noticeDialog.setContent(mContext.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the note at whatever deletePosition held when the dialog was opened.
                delete(deletePosition);
                noticeDialog.dismiss();
            }
        });
        reportDialog = new ReportDialog(mContext);
        reportDialog.setReportClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                // Opens feedback with type 2; the report button does not pass the note itself.
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
                reportDialog.dismiss();
            }
        });
        reportDialog.setShieldClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Note mNote = RecycleCommunityAdapter.this.notes.get(reportShieldPosition);
                // Asks the server to hide this note for the user; on an ok status the note is
                // removed from the list.
                shield(reportShieldPosition);
                reportDialog.dismiss();
            }
        });
        reportDialog.setDeleteClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cate 1 notes go to the raise-destroy endpoint; every other cate uses the
                // forum-destroy endpoint.
                if (RecycleCommunityAdapter.this.notes.get(reportShieldPosition).cate == 1) {
                    deleteRaised(reportShieldPosition);
                } else {
                    delete(reportShieldPosition);
                }
                reportDialog.dismiss();
            }
        });
        reportDialog.setAttentionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A relation of 0 sends a follow request; any other value sends the unfollow
                // request.
                if (RecycleCommunityAdapter.this.notes.get(reportShieldPosition).relation_this_person == 0) {
                    attention(RecycleCommunityAdapter.this.notes.get(reportShieldPosition), "api/user-relation");
                } else {
                    attention(RecycleCommunityAdapter.this.notes.get(reportShieldPosition), "api/user-relation-destroy");
                }
                reportDialog.dismiss();
            }
        });
        animation = OptAnimationLoader.loadAnimation(mContext, R.anim.modal_in);
    }

    public ReportDialog reportDialog;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item through data binding so onBindViewHolder can set the note on the
        // binding and reach child views by field.
        CommunityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_item, parent, false);
        // onBindViewHolder later sets its own root click listener, which replaces this one.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default three-argument bind calls the two-argument bind, so the full bind
        // runs here before the payload branch.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("praiseCount".equals(payloads.get(0).toString())) {
                // Counts are formatted by StringConvert.convertFeedUgc, the same formatter the
                // full bind uses.
                holder.binding.praiseCount.setText(StringConvert.convertFeedUgc(notes.get(position).prize_count));
                holder.binding.msgCount.setText(StringConvert.convertFeedUgc(notes.get(position).count_reply));
                if (notes.get(position).is_prize) {
                    holder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                } else {
                    holder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
                    holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the position on the root so onClick can read it back with getTag.
        holder.binding.getRoot().setTag(position);
        Note note = notes.get(position);
        holder.binding.setNotes(note);
        holder.binding.userName.setText(EmojiconHandler.getEmojiText(mContext, note.nickname));
        // A rounded-corner transform of 5dp on all four corners is built for every bind and
        // applied to the main picture.
        CornerTransform transformation = new CornerTransform(mContext, PixUtils.dp2px(5));
        transformation.setNeedCorner(true, true, true, true);
        Glide.with(mContext).load(note.flower_pic).transform(transformation).into(holder.binding.image);
        // cate picks the headline format: 14, 13 and 1 fill have_liked, have_planted and
        // have_raise with the flower name; 0 shows the note title instead. Other values leave the
        // headline as the recycled view had it.
        switch (note.cate) {
            case 14:
                holder.binding.flowerType.setText(String.format((mContext.getString(R.string.have_liked)), EmojiconHandler.getEmojiText(mContext, note.flower_name)));
                break;
            case 13:
                holder.binding.flowerType.setText(String.format((mContext.getString(R.string.have_planted)), EmojiconHandler.getEmojiText(mContext, note.flower_name)));
                break;
            case 1:
                holder.binding.content.setText((EmojiconHandler.getEmojiText(mContext, note.content)));
                holder.binding.flowerType.setText(String.format((mContext.getString(R.string.have_raise)), EmojiconHandler.getEmojiText(mContext, note.flower_name)));
                break;
            case 0:
                holder.binding.content.setVisibility(View.VISIBLE);
                holder.binding.content.setText((EmojiconHandler.getEmojiText(mContext, note.content)));
                holder.binding.flowerType.setText(EmojiconHandler.getEmojiText(mContext, note.title));
                break;
        }
        // Decides content visibility for every cate, after the switch, so an empty content hides
        // the text even for cate 0. Expects content to be non-null.
        if (note.content.length() > 0) {
            holder.binding.content.setVisibility(View.VISIBLE);
            holder.binding.content.setText((EmojiconHandler.getEmojiText(mContext, note.content)));
        } else {
            holder.binding.content.setVisibility(View.GONE);
        }
        holder.binding.flowerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cate 14 opens the flower page and needs flower_id to parse as an integer; other
                // cates post a CommunityPraiseEvent with the holder's current position.
                if (note.cate == 14) {
                    Intent intent = new Intent(mContext, FlowerDetailsActivity.class);
                    intent.putExtra("flowerId", Integer.parseInt(note.flower_id));
                    mContext.startActivity(intent);
                } else {
                    EventBus.getDefault().post(new CommunityPraiseEvent(note, holder.getBindingAdapterPosition()));
                }
            }
        });
        // cate 0 hides the whole flower block, so its rating is not set.
        if (note.cate == 0) {
            holder.binding.flowerLayout.setVisibility(View.GONE);
        } else {
            // Score strings are on a 10 point scale halved for the rating bar: "7.0" shows 3.5
            // stars, and a null score shows 0.
            holder.binding.rating.setRating(Float.valueOf((null == note.flower_score ? "0.0" : note.flower_score)) / 2);
            holder.binding.flowerLayout.setVisibility(View.VISIBLE);
        }
        // The delete button listener set further down replaces this one.
        holder.binding.delete.setOnClickListener((v) -> {
            deletePosition = holder.getBindingAdapterPosition();
            noticeDialog.show();
        });
        // Needs a stored numeric user id when isShowDelete is true, since Integer.parseInt throws
        // on an empty or non-numeric value. Later steps can set the button's visibility again.
        if (isShowDelete) {
            //自己的社区数据隐藏删除按钮，其他人的显示
            if (note.user_id == Integer.parseInt(SharePreferenceUtils.getInstance().getUserId())) {
                holder.binding.delete.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.delete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.delete.setVisibility(View.INVISIBLE);
        }
        //设置图片列表
        if (null != note.pic_list && note.pic_list.length > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.binding.images.setLayoutManager(gridLayoutManager);
            RecycleCommunityAlbumAdapter recyclerViewAdapter = new RecycleCommunityAlbumAdapter(mContext, note.pic_list, 3, 3);
            holder.binding.images.setAdapter(recyclerViewAdapter);
            holder.binding.images.setVisibility(View.VISIBLE);
            // Taps on a grid picture post the same event as a tap on the card.
            recyclerViewAdapter.setOnItemClickListener((view, position1) -> EventBus.getDefault().post(new CommunityPraiseEvent(note, holder.getBindingAdapterPosition())));
            holder.binding.images.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (view.getId() != 0) {
                        EventBus.getDefault().post(new CommunityPraiseEvent(note, holder.getBindingAdapterPosition()));
                    }
                }
                // Returning false leaves the touch to the inner RecyclerView, so scrolling and
                // item clicks still work.
                return false;
            });

        } else {
            holder.binding.images.setVisibility(View.GONE);
        }

        // Replaces the listener set in onCreateViewHolder: a card tap posts a CommunityPraiseEvent
        // with the holder's current position.
        holder.binding.getRoot().setOnClickListener((v) -> {
            EventBus.getDefault().post(new CommunityPraiseEvent(note, holder.getBindingAdapterPosition()));
        });
        if (note.cate == 1) {
            // Only cate 1 shows the recommend rating, halved the same way: "9.0" shows 4.5 stars.
            holder.binding.recommendValue.setRating(Float.parseFloat((note.score != null) ? note.score : "0.0") / 2);
            holder.binding.recommend.setText(note.score_text);
            holder.binding.recommendValue.setVisibility(View.VISIBLE);
            holder.binding.recommend.setVisibility(View.VISIBLE);
        } else {
            holder.binding.recommendValue.setVisibility(View.GONE);
            holder.binding.recommend.setVisibility(View.GONE);
        }

        // A null area is left out.
        String areas = ((note.area1 != null ? note.area1 : "") + " " + (note.area2 != null ? note.area2 : "")).trim();
        // With a zone, it is appended even when both areas are empty, giving "・Zone" and the zone
        // text alone; without one, the unknown_location string is used when both areas are null or
        // empty.
        if (note.area_zone != null && note.area_zone.length() > 0) {
            holder.binding.location.setText(areas + "・Zone" + note.area_zone);
        } else {
            holder.binding.location.setText((note.area1 != null && note.area1.length() > 0) || (note.area2 != null && note.area2.length() > 0) ? areas : mContext.getString(R.string.unknown_location));
        }

        // Besides showing the praise row, this block sets the corner button's visibility again,
        // over the isShowDelete result.
        if (isShowPraise) {
            holder.binding.praiseLayout.setVisibility(View.VISIBLE);
            holder.binding.praiseLayout.setOnClickListener(view -> {
                // praise updates these views directly from the server result rather than through a
                // notify call.
                praise(note, holder.binding.praiseImg, holder.binding.praiseCount, holder.binding.praiseCount0);
            });
            if (note.is_prize) {
                holder.binding.praiseImg.setImageResource(R.drawable.praise_pic_s);
                holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_red));
            } else {
                holder.binding.praiseImg.setImageResource(R.drawable.praise_pic);
                holder.binding.praiseCount.setTextColor(mContext.getColor(R.color.color_999));
            }
            holder.binding.delete.setVisibility(View.VISIBLE);

        } else {
            holder.binding.praiseLayout.setVisibility(View.GONE);
            holder.binding.delete.setVisibility(View.INVISIBLE);
        }

        if (isShowMsgCount) {
            holder.binding.msgCountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.msgCountLayout.setVisibility(View.GONE);
        }
        // Fills one text with praise and reply counts through the praise_comment_count format.
        if (isShowMsgPraiseCount) {
            holder.binding.praiseCommentCount.setText(String.format(mContext.getResources().getString(R.string.praise_comment_count),
                    StringConvert.convertFeedUgc(note.prize_count),
                    StringConvert.convertFeedUgc(note.count_reply)));
            holder.binding.praiseCommentCount.setVisibility(View.VISIBLE);
        } else {
            holder.binding.praiseCommentCount.setVisibility(View.GONE);
        }
        holder.binding.headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PeopleCenterActivity.class);
                intent.putExtra("userId", note.user_id);
                mContext.startActivity(intent);
            }
        });
        // Replaces the earlier delete listener. Records the position, then shows the delete-only
        // dialog for the user's own note or the report dialog, with the follow state, for anyone
        // else's.
        holder.binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportShieldPosition = holder.getBindingAdapterPosition();
                if (SharePreferenceUtils.getInstance().getUserId().length() > 0 &&
                        Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()) == note.user_id) {
                    //是自己
                    reportDialog.setDelete(true);
                    reportDialog.showDelete(-1);
                } else {
                    //不是自己
                    reportDialog.show(note.relation_this_person);
                }
            }
        });
        // Runs last, so the user's own cards always end with the corner button hidden, whatever
        // the flags set above.
        if (SharePreferenceUtils.getInstance().getUserId().length() > 0 &&
                Integer.parseInt(SharePreferenceUtils.getInstance().getUserId()) == note.user_id) {
            //是自己，隐藏 删除
            holder.binding.delete.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Follows or unfollows the note's author through the given endpoint. On an ok status it posts
     * a NoteChangeEvent with the author id and 0; only an errno of "0" flips relation_this_person
     * and shows the matching toast. Errors and other statuses change nothing.
     */
    public void attention(Note note, String url) {
        new Thread(() -> {
            ApiService.post(url)
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("followed_id", note.user_id).execute(new JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    // The list, the note and any toast are touched only on the UI thread.
                    mContext.runOnUiThread(() -> {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            jsonObject = jsonObject.getJSONObject("data");
                            EventBus.getDefault().post(new NoteChangeEvent(note.user_id, 0));
                            if (jsonObject.getString("errno").equals("0")) {
                                if (note.relation_this_person == 0) {
                                    note.relation_this_person = 1;
                                    Toast.makeText(mContext, mContext.getString(R.string.user_has_attention), Toast.LENGTH_SHORT).show();
                                } else {
                                    note.relation_this_person = 0;
                                    Toast.makeText(mContext, mContext.getString(R.string.has_cancel_attention), Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Removes the note at the given position on the server. On an ok status it drops the same
     * index from the list, refreshes the optional count label and notifies the removal. The
     * position is the one passed in, not re-read after the call returns.
     */
    public void delete(int position) {
        new Thread(() -> {
            ApiService.delete("api/forum-destroy")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("forum_id", notes.get(position).id).execute(new JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    mContext.runOnUiThread(() -> {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            notes.remove(position);
                            if (null != count) {
                                // The count shows the size after removal: 6 notes before gives 5.
                                count.setText(String.format(String.format(mContext.getResources().getString(R.string.piece), notes.size())));
                            }
                            notifyItemRemoved(position);
                        }
                    });
                }

                @Override
                public void onError(ApiResponse<JSONObject> response) {

                }
            });
        }).start();
    }

    /**
     * Removes a cate 1 note through the raise-destroy endpoint, sending its id as "id"; on an ok
     * status it drops that index and notifies the removal.
     */
    public void deleteRaised(int position) {
        new Thread(() -> {
            ApiService.post("api/member-raise-destroy")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("id", notes.get(position).id).execute(new JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    mContext.runOnUiThread(() -> {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            notes.remove(position);
                            notifyItemRemoved(position);
                        }
                    });
                }

                @Override
                public void onError(ApiResponse<JSONObject> response) {

                }
            });
        }).start();
    }

    /**
     * Hides a note for this user on the server and, on an ok status, removes it from the list with
     * the same index handling as delete.
     */
    public void shield(int position) {
        new Thread(() -> {
            ApiService.post("api/user-content-exclude")
                    .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                    .addParam("forum_id", notes.get(position).id).execute(new JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    mContext.runOnUiThread(() -> {
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                        if (jsonObject.getString("status").equals("ok")) {
                            notes.remove(position);
                            notifyItemRemoved(position);
                        }
                    });
                }

                @Override
                public void onError(ApiResponse<JSONObject> response) {

                }
            });
        }).start();
    }

    /***
     * @param praiseImg 点赞图片角标
     */
    public void praise(Note note, ImageView praiseImg, TextView praiseCount, TextView praiseCount0) {
        // Toggles praise on the server and applies the returned count, held in "store", to the
        // note and the given views. A NoteChangeEvent with the note id and 1 is posted once the
        // call succeeds, before the status is checked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.post("api/user-praise-forum-click")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("forum_id", note.id)
                        .addParam("reply_id", 0).execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            EventBus.getDefault().post(new NoteChangeEvent(note.id, 1));
                            JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                            if (jsonObject.getString("status").equals("ok")) {
                                jsonObject = jsonObject.getJSONObject("data");
                                // Liked when the new count is at least the old one and not zero.
                                // Example: old 4, store 5 shows liked with the animation; store 3
                                // or store 0 shows not liked.
                                if (jsonObject.getIntValue("store") >= note.prize_count && jsonObject.getIntValue("store") != 0) {
                                    praiseImg.startAnimation(animation);
                                    praiseImg.setImageResource(R.drawable.praise_pic_s);
                                    note.is_prize = true;
                                    praiseCount.setTextColor(mContext.getColor(R.color.color_red));
                                } else {
                                    praiseImg.setImageResource(R.drawable.praise_pic);
                                    praiseCount.setTextColor(mContext.getColor(R.color.color_999));
                                    note.is_prize = false;
                                }
                                note.prize_count = jsonObject.getIntValue("store");
                                // A zero count hides the number and shows the praiseCount0 view in
                                // its place.
                                if (note.prize_count > 0) {
                                    praiseCount.setVisibility(View.VISIBLE);
                                    praiseCount0.setVisibility(View.GONE);
                                } else {
                                    praiseCount.setVisibility(View.GONE);
                                    praiseCount0.setVisibility(View.VISIBLE);
                                }
                                praiseCount.setText(StringConvert.convertFeedUgc(note.prize_count));
                                // Every string in the "info" array is shown as its own centred
                                // toast.
                                List<String> jsonArray = JSON.parseArray(jsonObject.getString("info"), String.class);
                                for (String s : jsonArray) {
                                    BaseActivity.showCenterToast(mContext, s);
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

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored during bind, which can be stale after inserts or removals
        // without a rebind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Holds the item binding so bind code reaches child views through its fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CommunityItemBinding binding;

        public ViewHolder(@NonNull CommunityItemBinding binding, Context mContext) {
            super(binding.getRoot());
            this.binding = binding;
            // Added once per holder here rather than in bind, so a recycled holder does not stack
            // grid decorations.
            binding.images.addItemDecoration(ItemDecorationUtils.getGrideItemDec(mContext, 4, 4, mContext.getColor(R.color.color_white)).build());
        }
    }

    /**
     * 声明点击监听接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked root view and the position read from its tag.
         */
        void onItemClick(View view, int position);
    }

    /**
     * 点击监听事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow the list order rather than the note.
        return position;
    }
}
