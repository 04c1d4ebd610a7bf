/*
 * Compares an old and a new list of MineRaiseLikeFlower entries for DiffUtil. A null list counts
 * as size zero. Rows match when their flower_id is equal, and a matched row counts as unchanged
 * when its score is equal.
 */
package com.rh.rosehome.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import com.rh.rosehome.beans.MineRaiseLikeFlower;

import java.util.List;

public class MineLikeRaiseDiffCallBack extends DiffUtil.Callback {

    private List<MineRaiseLikeFlower> oldData, newData;

    public MineLikeRaiseDiffCallBack(List<MineRaiseLikeFlower> oldData, List<MineRaiseLikeFlower> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return oldData != null ? oldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newData != null ? newData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only passes positions below the sizes reported above, so a null list never
        // reaches get here.
        return (oldData.get(oldItemPosition)).flower_id == newData.get(newItemPosition).flower_id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null score on the old item throws here, while a null score on the new item only makes
        // the contents differ.
        return (oldData.get(oldItemPosition)).score.equals(newData.get(newItemPosition).score);
    }
}
