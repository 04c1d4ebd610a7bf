/*
 * Shows a fixed list of eight plant-care operations, each taken from an Operate.OperateItem
 * constant by its position, and reports taps through a listener. onCreateViewHolder makes the
 * adapter itself the click handler for every row. onBindViewHolder stores the row's position in
 * its view tag and fills the name and image, and onClick reads that tag back to call the
 * registered listener. getItemCode follows the same position order as onBindViewHolder, so a
 * tapped position can be turned into that operation's code.
 */
package com.rh.rosehome.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Operate;
import com.rh.rosehome.databinding.HavePlantIconItemBinding;

public class HavePlantIconAdapter extends RecyclerView.Adapter<HavePlantIconAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Activity passed to Glide as its context, so image loads follow that activity's lifecycle.
     */
    private Activity mContext;

    /**
     * Stays null until setOnItemClickListener is called; taps before then are ignored.
     */
    private HavePlantIconAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        HavePlantIconItemBinding binding;
        public ViewHolder(HavePlantIconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HavePlantIconAdapter(Activity v) {
        mContext = v;
    }

    @Override
    public HavePlantIconAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // 绑定布局
        HavePlantIconItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()) ,R.layout.have_plant_icon_item, parent, false);
        // The adapter is the one listener for every row; rows are told apart by their view tag,
        // not by separate listeners.
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HavePlantIconAdapter.ViewHolder holder, int position){
        // The tag is the boxed position at bind time, which onClick casts back to int; rebinding a
        // recycled view overwrites it with the new position.
        holder.binding.getRoot().setTag(position);


        // This position order must match getItemCode and the count of 8 from getItemCount: for
        // example, position 3 shows sterilization, and getItemCode(3) returns sterilization's
        // code.
        switch (position) {

            case 0:
                holder.binding.name.setText(Operate.OperateItem.watering.getName());
                Glide.with(mContext).load(Operate.OperateItem.watering.getImgRes()).into(holder.binding.img);

                break;


            case 1:
                holder.binding.name.setText(Operate.OperateItem.prune.getName());
                Glide.with(mContext).load(Operate.OperateItem.prune.getImgRes()).into(holder.binding.img);
                break;

            case 2:
                holder.binding.name.setText(Operate.OperateItem.fertilize.getName());
                Glide.with(mContext).load(Operate.OperateItem.fertilize.getImgRes()).into(holder.binding.img);
                break;

            case 3:
                holder.binding.name.setText(Operate.OperateItem.sterilization.getName());
                Glide.with(mContext).load(Operate.OperateItem.sterilization.getImgRes()).into(holder.binding.img);
                break;

            case 4:
                holder.binding.name.setText(Operate.OperateItem.insecticide.getName());
                Glide.with(mContext).load(Operate.OperateItem.insecticide.getImgRes()).into(holder.binding.img);
                break;

            case 5:

                holder.binding.name.setText(Operate.OperateItem.bowl.getName());
                Glide.with(mContext).load(Operate.OperateItem.bowl.getImgRes()).into(holder.binding.img);
                break;

            case 6:
                holder.binding.name.setText(Operate.OperateItem.traction.getName());
                Glide.with(mContext).load(Operate.OperateItem.traction.getImgRes()).into(holder.binding.img);
                break;

            case 7:
                holder.binding.name.setText(Operate.OperateItem.transplant.getName());
                Glide.with(mContext).load(Operate.OperateItem.transplant.getImgRes()).into(holder.binding.img);
                break;

            // Not reached while getItemCount returns 8.
            default:

                break;


        }

    }

    /**
     * Maps a position to the code of the operation shown there, in the same order as
     * onBindViewHolder; positions outside 0 to 7 fall through to the empty-string return.
     */
    public String getItemCode(int position) {
        switch (position) {
            case 0:
                return Operate.OperateItem.watering.getCode();

            case 1:
                return Operate.OperateItem.prune.getCode();

            case 2:
                return Operate.OperateItem.fertilize.getCode();
            case 3:
                return Operate.OperateItem.sterilization.getCode();
            case 4:
                return Operate.OperateItem.insecticide.getCode();

            case 5:

                return Operate.OperateItem.bowl.getCode();

            case 6:
                return Operate.OperateItem.traction.getCode();

            case 7:
                return Operate.OperateItem.transplant.getCode();
            default:

                break;
        }

        return "";
    }


    @Override
    public int getItemCount() {
        // Fixed at the eight operations in onBindViewHolder, so adding one means extending both
        // switches as well.
        return 8;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id; RecyclerView only uses it when stable ids are enabled.
        return i;
    }


    public void setOnItemClickListener(HavePlantIconAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag set in onBindViewHolder; a view without that tag
            // would fail the int cast.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


}
