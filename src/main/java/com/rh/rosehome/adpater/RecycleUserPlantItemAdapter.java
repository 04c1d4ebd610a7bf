/*
 * Shows a user's plant diary entries in a RecyclerView, binding each row's title, rounded image
 * and praise/reply counts, with optional delete and edit controls. Refreshes go through setDiary,
 * which patches changed rows in place when the length is unchanged and otherwise swaps the whole
 * list. A delete tap stores the row in deletePosition and shows one shared confirm dialog.
 * Confirming sends a delete request on a background thread, and an "ok" status removes the row on
 * the UI thread and updates the optional count label. Row taps open the details screen and edit
 * taps open the plant screen.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.DeleteRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.UserDiary;
import com.rh.rosehome.databinding.UserPlantItemBinding;
import com.rh.rosehome.ui.activity.HavePlantActivity;
import com.rh.rosehome.ui.activity.HavePlantDetailsActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.StringConvert;
import com.rh.rosehome.view.CornerTransform;
import com.rh.rosehome.view.NoticeDialog;

import java.util.List;

public class RecycleUserPlantItemAdapter extends RecyclerView.Adapter<RecycleUserPlantItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list held by reference; the add, clear and delete methods change it in place, so it
     * must be a mutable list.
     */
    private List<UserDiary> comments;


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Both flags are read only in onBindViewHolder, and the setters do not notify, so a change
     * shows only on rows bound afterwards.
     */
    private boolean isShowDelete = false;
    private boolean isShowEdit  = false;

    /**
     * Row picked by the most recent delete tap and read by the dialog's confirm handler; one field
     * and one dialog mean only one delete can be pending.
     */
    private int deletePosition = 0;
    /**
     * Optional label that shows the remaining row count after a delete; when null, no label is
     * updated.
     */
    private TextView count;
    /**
     * Requires a non-null list. When the old and new lists have the same size, rows are compared
     * one by one. Example: old [A praise 1, B], new [A praise 2, B] rebinds only row 0. A
     * different size, or no list yet, replaces the reference and refreshes everything.
     */
    public void setDiary(List<UserDiary> diary) {
        if (comments != null && comments.size() == diary.size()) {
            for (int i = 0; i < diary.size(); i ++) {
                if (comments.get(i).id != diary.get(i).id) {
                    comments.set(i, diary.get(i));
                    notifyItemChanged(i);
                } else if (comments.get(i).id == diary.get(i).id) {
                    if (comments.get(i).count_praise != diary.get(i).count_praise || comments.get(i).count_reply != diary.get(i).count_reply) {
                        comments.set(i, diary.get(i));
                        notifyItemChanged(i);
                    }

                }
            }
        } else {
            comments = diary;
            notifyDataSetChanged();
        }

    }
    /**
     * Appends to the current list, which must already be non-null.
     */
    public void addDiary(List<UserDiary> diary) {
        comments.addAll(diary);
        // Start index is the first appended row. With 10 rows and 5 added, the start is
        // 15 - 5 = 10 and the count passed is the number added, 5.
        notifyItemRangeInserted(getItemCount() - diary.size(), diary.size());
    }

    public TextView getCount() {
        return count;
    }

    public void setCount(TextView count) {
        this.count = count;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    /**
     * Replaces the list every time, unlike setDiary, which can patch rows in place.
     */
    public void setFlowerPlantItems(List<UserDiary> flowerPlantItems) {
        this.comments = flowerPlantItems;
        notifyDataSetChanged();
    }


    public void addFlowerPlantItems(List<UserDiary> flowerPlantItems) {
        comments.addAll(flowerPlantItems);
        // Start index is the first appended row. With 10 rows and 5 added, the start is 10 and the
        // count is 5.
        notifyItemRangeInserted(comments.size() - flowerPlantItems.size(), flowerPlantItems.size());
    }


    /**
     * Clears the held list itself, so any caller still holding the same list sees it emptied too.
     */
    public void clearData() {
        comments.clear();
        notifyDataSetChanged();
    }


    public List<UserDiary> getFlowerPlantItems() {
        return comments;
    }

    private Activity mContext;

    /**
     * Builds one NoticeDialog that is reused for every delete: cancel only dismisses it, and
     * confirm deletes the row at deletePosition and then dismisses it.
     */
    public RecycleUserPlantItemAdapter(List<UserDiary> flowerPlantItems, Activity context) {
        comments = flowerPlantItems;
        mContext = context;
        // The field's null initializer runs before the constructor body, so this assignment is the
        // value that stays.
        noticeDialog = new NoticeDialog(mContext);
        noticeDialog.setContent(mContext.getString(R.string.are_you_delete));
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        UserPlantItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_plant_item, parent, false);
        ViewHolder holder = new ViewHolder(binding, mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the bound position for onClick, which casts it to int.
        holder.binding.getRoot().setTag(position);
        UserDiary userDiaryItem = comments.get(position);
        holder.binding.setUserDiary(comments.get(position));
        holder.binding.content.setText(userDiaryItem.title);

        // A fresh 6dp transform rounding all four corners is created on every bind.
        CornerTransform transformation = new CornerTransform(mContext, PixUtils.dp2px(6));
        transformation.setNeedCorner(true, true, true, true);
        Glide.with(mContext).load(userDiaryItem.pic)
                .transform(transformation).into(holder.binding.image);

        // Visibility is set in both branches because holders are recycled; without the else
        // branch, a reused row could keep the previous state.
        if (isShowDelete) {
            holder.binding.reportLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.reportLayout.setVisibility(View.GONE);
        }

        if (isShowEdit) {
            holder.binding.editLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.editLayout.setVisibility(View.GONE);
        }

        // Counts pass through StringConvert.convertFeedUgc before filling the praise_comment_count
        // format string.
        holder.binding.praiseCount0.setText(String.format(mContext.getResources().getString(R.string.praise_comment_count), StringConvert.convertFeedUgc(userDiaryItem.count_praise), (StringConvert.convertFeedUgc(userDiaryItem.count_reply))));

        // Captures the position at bind time; the confirm handler later reads it from
        // deletePosition.
        holder.binding.reportLayout.setOnClickListener((v) -> {
            deletePosition = position;
            noticeDialog.show();
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HavePlantDetailsActivity.class);
                intent.putExtra("plantFlowerId", userDiaryItem.id);
                mContext.startActivity(intent);

            }
        });

        holder.binding.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HavePlantActivity.class);
                // flower_id is a string parsed on tap; a non-numeric value throws
                // NumberFormatException there.
                intent.putExtra("flowerId", Integer.parseInt(userDiaryItem.flower_id));

                intent.putExtra("category", userDiaryItem.title);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 删除
     */
    public void delete(int position) {
        // Runs the request on a new thread and sends the row's id as forum_id with the stored
        // token header. UI work in the callback goes through runOnUiThread, because the list and
        // views must change on the main thread.
        new Thread(() -> {
            DeleteRequest<JSONObject> request = ApiService.delete("api/forum-destroy").addHeader("token", SharePreferenceUtils.getInstance().getTaken());
            request.addParam("forum_id", comments.get(position).id).execute(new JsonCallback<JSONObject>() {
                @Override
                public void onSuccess(ApiResponse<JSONObject> response) {
                    mContext.runOnUiThread(() -> {
                        // The body is parsed as JSON. Status "ok" removes the row, and any other
                        // status shows error.message in a toast.
                        JSONObject object = JSON.parseObject(String.valueOf(response.body));
                        if (object.getString("status").equals("ok")) {
                            // Removes by the position captured when delete started; the full
                            // refresh then rebinds every row, which resets the position tags.
                            comments.remove(position);
                            if (count != null) {
                                // Fills the piece string with the remaining size.
                                count.setText(String.format(String.format(mContext.getResources().getString(R.string.piece), comments.size())));
                            }
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext, object.getJSONObject("error").getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    });

                }

                // Failures are ignored: the row stays and no message is shown.
                @Override
                public void onError(ApiResponse<JSONObject> response) {
                }
            });
        }).start();
    }


    /**
     * Ids are simply positions, so they shift whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    NoticeDialog noticeDialog  =null;

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Forwards a tap with the position from the view's tag, so the tag must hold an Integer or the
     * cast fails.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        UserPlantItemBinding binding;

        public ViewHolder(UserPlantItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
