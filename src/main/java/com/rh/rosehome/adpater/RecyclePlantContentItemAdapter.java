/*
 * Binds a list of Diary entries into rows that show emoji-rendered text, a day-number label, the
 * date and, when the entry has pictures, a three-column photo grid. When the adapter's user_id
 * equals the stored user id, every row but the last gets a dot control that opens one shared
 * confirmation dialog. Confirming sends a delete request for the remembered row on a background
 * thread, and the row is removed on the UI thread only when the response status is "ok". The list
 * is shared with callers through setDiarys, addDiarys and getDiarys, so edits on either side
 * change what is shown.
 */
package com.rh.rosehome.adpater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Diary;
import com.rh.rosehome.databinding.PlantContentItemBinding;
import com.rh.rosehome.model.DataUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.GridSpacingItemDecoration;
import com.rh.rosehome.view.NoticeDialog;
import com.rh.rosehome.view.emojicon.EmojiconHandler;

import java.util.List;

public class RecyclePlantContentItemAdapter extends RecyclerView.Adapter<RecyclePlantContentItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<Diary> comments;
    private Activity mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * One dialog serves every row, and its confirm button deletes whatever index deletePosition
     * holds when it is pressed.
     */
    NoticeDialog noticeDialog = null;
    /**
     * Written by a row's dot tap and read by the dialog's confirm button; it stays 0 until a dot
     * is tapped.
     */
    private int deletePosition = 0;
    /**
     * Compared with the stored user id on each bind, so setUser_id must be called before rows
     * bind; until then it is 0.
     */
    private int user_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PlantContentItemBinding binding;

        public ViewHolder(PlantContentItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The dialog and its two listeners are built once here, not per row, so each row only needs to
     * set deletePosition and show it.
     */
    public RecyclePlantContentItemAdapter(List<Diary> comments, Activity context) {
        this.comments = comments;
        this.mContext = context;
        noticeDialog = new NoticeDialog(mContext);
        noticeDialog.setContent(mContext.getString(R.string.are_you_delete));
        noticeDialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.setSureOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(deletePosition);
                noticeDialog.dismiss();
            }
        });
    }

    public void setDiarys(List<Diary> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list in place, so that list must accept addAll. The inserted range
     * starts at the old size: with 10 rows and 5 new ones the range is start 10, count 5.
     */
    public void addDiarys(List<Diary> comments) {
        this.comments.addAll(comments);
        notifyItemRangeInserted(this.comments.size() - comments.size(), comments.size());
    }

    /**
     * Clears the held list in place, which is the same object a caller passed in or got from
     * getDiarys.
     */
    public void clearData() {
        this.comments.clear();
        notifyDataSetChanged();
    }

    public List<Diary> getDiarys() {
        return comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        PlantContentItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.plant_content_item, viewGroup, false);
        return new ViewHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The row's position goes into the root view's tag, which onClick casts back to an int.
        holder.binding.getRoot().setTag(position);
        holder.binding.content.setText(EmojiconHandler.getEmojiText(mContext, comments.get(position).content));
        holder.binding.dayNum.setText(String.format(mContext.getString(R.string.day_num), comments.get(position).day_num));
        holder.binding.dateTxt.setText(comments.get(position).day);
        if (comments.get(position).pic != null && comments.get(position).pic.length > 0) {
            RecycleCommunityAlbumAdapter communityAlbumAdapter;
            GridLayoutManager layoutManager;
            layoutManager = new GridLayoutManager(mContext, 3);
            // Rows are recycled, so the spacing decoration is added only when the grid has none;
            // adding it on every bind would stack the spacing.
            if (holder.binding.images.getItemDecorationCount() == 0) {
                holder.binding.images.addItemDecoration(new GridSpacingItemDecoration(mContext.getResources().getDimensionPixelSize(R.dimen.dp_2), mContext.getResources().getDimensionPixelSize(R.dimen.dp_2), 0, 0));
            }
            holder.binding.images.setLayoutManager(layoutManager);
            communityAlbumAdapter = new RecycleCommunityAlbumAdapter(mContext, comments.get(position).pic, 3, 3);
            holder.binding.images.setAdapter(communityAlbumAdapter);
            holder.binding.images.setVisibility(View.VISIBLE);
            communityAlbumAdapter.setOnItemClickListener((v, position1) -> {
                // Reads the holder's current position at tap time rather than the bound position,
                // so the preview gets the pictures of the entry the row shows now.
                DataUtils.intentToPreviewActivity(mContext, position1, comments.get(holder.getBindingAdapterPosition()).pic);

            });
        } else {
            holder.binding.images.setVisibility(View.GONE);
        }
        // The stored user id is parsed on every bind, so a non-numeric value throws
        // NumberFormatException here.
        if (user_id == Integer.parseInt(SharePreferenceUtils.getInstance().getUserId())) {
            // Only the owner's view shows the dot. The last entry keeps its space (INVISIBLE) and
            // its listener is cleared, since a recycled row may hold one, so it offers no delete.
            // Other viewers get GONE.
            if (position == comments.size() - 1) {
                holder.binding.dotDot.setVisibility(View.INVISIBLE);
                holder.binding.dotLayout.setOnClickListener(null);
            } else {
                holder.binding.dotDot.setVisibility(View.VISIBLE);
                holder.binding.dotLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's index at tap time is the one the dialog's confirm button
                        // later deletes.
                        deletePosition = holder.getBindingAdapterPosition();
                        noticeDialog.show();
                    }
                });
            }
        } else {
            // Non-owners get no dot, but any click listener left on dotLayout by a recycled owner
            // row is not cleared in this branch.
            holder.binding.dotDot.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Reports the view's tag as the position, which relies on an Integer tag such as the one
        // set on row roots in onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Runs the request on a new thread, and the callback switches back to the UI thread before it
     * touches the list or notifies. pos is the index captured when the dialog was confirmed, and
     * the entry's id is read from the list on the background thread. onError does nothing, so on
     * failure the row stays.
     */
    public void delete(int pos) {
        Thread thread = new Thread(() -> ApiService.delete("api/cultivation-diary-destroy")
                .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                .addParam("id", comments.get(pos).id)
                .execute(new JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(ApiResponse<JSONObject> response) {
                        mContext.runOnUiThread(() -> {
                            // The body is turned into a string by concatenation and parsed again,
                            // so only its "status" field decides the removal.
                            JSONObject jsonObject = JSON.parseObject(response.body + "");
                            if (jsonObject.getString("status").equals("ok")) {
                                comments.remove(pos);
                                notifyItemRemoved(pos);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiResponse<JSONObject> response) {

                    }
                }));
        thread.start();
    }
}
