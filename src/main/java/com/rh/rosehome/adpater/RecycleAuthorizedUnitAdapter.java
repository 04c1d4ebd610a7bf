/*
 * Shows AuthorizedUnit records as rows, each bound through its data-binding layout with no other
 * view logic. The list can be replaced with setAuthorizedUnit, grown with addAuthorizedUnit or
 * emptied with clearData, and each sends the matching RecyclerView notification. Row taps go to
 * the listener from setOnItemClickListener, with the position kept in the row's tag by
 * onBindViewHolder.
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
import com.rh.rosehome.beans.AuthorizedUnit;
import com.rh.rosehome.databinding.AuthorizedUnitItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RecycleAuthorizedUnitAdapter extends RecyclerView.Adapter<RecycleAuthorizedUnitAdapter.ViewHolder> implements View.OnClickListener {

    private Activity mContext = null;
    private List<AuthorizedUnit> authorizedUnits;

    /**
     * The list is kept by reference, so later adds and clears act on the caller's list.
     */
    public RecycleAuthorizedUnitAdapter(Activity mContext, ArrayList<AuthorizedUnit> authorizedUnits) {
        this.authorizedUnits = authorizedUnits;
        this.mContext = mContext;
    }

    /**
     * Stores the given reference, which later adds and clears then change. It must not be null,
     * since getItemCount reads its size.
     */
    public void setAuthorizedUnit(List<AuthorizedUnit> authorizedUnits) {
        this.authorizedUnits = authorizedUnits;
        notifyDataSetChanged();
    }

    /**
     * Appends in place. The range is computed after addAll, so its start is the old size.
     */
    public void addAuthorizedUnit(List<AuthorizedUnit> authorizedUnits) {
        this.authorizedUnits.addAll(authorizedUnits);
        // With 10 rows and 5 added, this notifies an insert from index 10 for a count of 5.
        notifyItemRangeInserted(getItemCount() - authorizedUnits.size(), authorizedUnits.size());
    }

    public List<AuthorizedUnit> getAuthorizedUnit() {
        return authorizedUnits;
    }

    /**
     * Empties the current list in place rather than swapping in a new one.
     */
    public void clearData() {
        this.authorizedUnits.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AuthorizedUnitItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.authorized_unit_item, parent, false);
        // Every row shares this adapter as its click listener.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read back by onClick as the row's position.
        holder.binding.getRoot().setTag(position);
        holder.binding.setAuthorizedUnit(authorizedUnits.get(position));
    }

    @Override
    public int getItemCount() {
        return authorizedUnits.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        AuthorizedUnitItemBinding binding;

        public ViewHolder(AuthorizedUnitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
