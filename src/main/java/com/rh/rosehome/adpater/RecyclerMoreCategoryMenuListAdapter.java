/*
 * Shows a menu of MenuBean entries with a name and an optional icon. The selected row gets a white
 * background and the others get the page background colour. setSingleSelect moves the highlight
 * and redraws only the old and new rows. Row taps reach the registered listener through the
 * position tag, and the listener does not move the highlight itself.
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
import com.rh.rosehome.databinding.FindCategoryDialogMenuItemBinding;

import java.util.ArrayList;

public class RecyclerMoreCategoryMenuListAdapter  extends RecyclerView.Adapter<RecyclerMoreCategoryMenuListAdapter.ViewHolder> implements View.OnClickListener{
    private ArrayList<MenuBean> menus = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context ctx;
    /**
     * Starts at 0, so the first row is highlighted until setSingleSelect is called.
     */
    private int selectedPosition = 0;
    private int type;

    public RecyclerMoreCategoryMenuListAdapter(ArrayList<MenuBean> menus, int type) {
        this.menus = menus;
        this.type = type;
    }

    /**
     * The old row is redrawn too, to clear its highlight. For example, moving from 2 to 5 redraws
     * rows 5 and 2; selecting the current row redraws it twice with no visible change.
     */
    public void setSingleSelect(int position){
        int temp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(temp);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FindCategoryDialogMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.find_category_dialog_menu_item, viewGroup, false);
        ctx = viewGroup.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setIcon(menus.get(position).pic);
        holder.binding.setName(menus.get(position).name);
        if(selectedPosition==position){
            // Both colours are set explicitly, so a recycled row never keeps a stale highlight.
            holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.white));
        }else{
            holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.color_page_bg));
        }
        // A null or empty pic hides the image view; any other value shows it.
        if(menus.get(position).pic==null||menus.get(position).pic.length()==0){
            holder.binding.imageView.setVisibility(View.GONE);
        }else{
            holder.binding.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FindCategoryDialogMenuItemBinding binding;

        public ViewHolder(FindCategoryDialogMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
