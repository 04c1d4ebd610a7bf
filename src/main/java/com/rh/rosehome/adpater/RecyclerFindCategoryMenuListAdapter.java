/*
 * Shows a list of MenuBean entries whose label, colour and arrow reflect two separate pieces of
 * state. Each item's isSelect flag switches the label to its nickname and the text to the theme
 * colour. selectPosition marks the one entry that is open, and that entry gets an up arrow.
 * setSelect changes one item's flag and nickname, and setSelectPosition moves the open entry and
 * refreshes both the old and new rows. A click only reports its position to the listener; the
 * adapter changes no state on click.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MenuBean;
import com.rh.rosehome.databinding.FindCategoryMenuItemBinding;

import java.util.ArrayList;

public class RecyclerFindCategoryMenuListAdapter extends RecyclerView.Adapter<RecyclerFindCategoryMenuListAdapter.ViewHolder> implements View.OnClickListener{
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FindCategoryMenuItemBinding binding;
        public ViewHolder(FindCategoryMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private ArrayList<MenuBean> iconName;
    /**
     * -1 means no entry is open.
     */
    int selectPosition = -1;
    private Context ctx;

    public RecyclerFindCategoryMenuListAdapter(ArrayList<MenuBean> iconName){
        this.iconName = iconName;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public ArrayList<MenuBean> getIconName() {
        return iconName;
    }

    /**
     * Writes into the MenuBean held in the list, so the caller's list sees the change too;
     * position must lie within the list.
     */
    public void setSelect(int position,boolean isSelect,String nickname){
        iconName.get(position).isSelect = isSelect;
        iconName.get(position).nickname = nickname;
        notifyItemChanged(position);
    }

    public void setSelectPosition(int position) {
        // Keeping the old index lets the row that was open rebind with a down arrow, and the new
        // one with an up arrow.
        int tmp = selectPosition;
        selectPosition = position;
        notifyItemChanged(tmp);
        notifyItemChanged(selectPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindCategoryMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_category_menu_item, parent, false);
        //实例化viewholder
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        // A selected entry shows its nickname with the "_s" arrow icons; an unselected one shows
        // its plain name in black with the plain arrows.
        if (iconName.get(position).isSelect){
            holder.binding.setName(iconName.get(position).nickname);
            // The up arrow needs the entry to be open and not second-to-last; e.g. with 5 entries,
            // opening index 3 still shows the down arrow.
            if (selectPosition == position && selectPosition != getItemCount()-2)
                holder.binding.imageView.setImageResource(R.drawable.up_s);
            else
                holder.binding.imageView.setImageResource(R.drawable.down_s);
            holder.binding.text.setTextColor(ctx.getColor(R.color.color_theme_deep2));
        }else {
            holder.binding.setName(iconName.get(position).name);
            if (selectPosition == position && selectPosition != getItemCount()-2)
                holder.binding.imageView.setImageResource(R.drawable.up);
            else
                holder.binding.imageView.setImageResource(R.drawable.down);
            holder.binding.text.setTextColor(ctx.getColor(R.color.color_black));
        }
    }

    @Override
    public int getItemCount() {
        return iconName.size();
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
