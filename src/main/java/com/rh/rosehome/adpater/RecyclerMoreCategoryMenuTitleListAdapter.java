/*
 * Shows a vertical list of menu titles, each with an optional icon and a name, and marks one row
 * at a time as selected with a white background while the other rows use the page background
 * colour. onCreateViewHolder makes this adapter the click listener of every row and captures the
 * context. onBindViewHolder stores each row's position as its view tag, and onClick reads that tag
 * back to report the tapped row to the listener set through setOnItemClickListener. The selection
 * starts on row 0 and moves when setSingleSelect is called.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.MenuBean;
import com.rh.rosehome.databinding.FindCategoryDialogMenuTitleItemBinding;

import java.util.ArrayList;

public class RecyclerMoreCategoryMenuTitleListAdapter extends RecyclerView.Adapter<RecyclerMoreCategoryMenuTitleListAdapter.ViewHolder> implements View.OnClickListener{

    //存放类型信息的链表
    private ArrayList<MenuBean> menus = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder to look up colours.
     * This works because RecyclerView always creates a holder before it binds one.
     */
    private Context ctx;
    private int type;


    private RecyclerMoreCategoryMenuTitleListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public RecyclerMoreCategoryMenuTitleListAdapter(ArrayList<MenuBean> menus, int type) {
        this.menus = menus;
        this.type = type;
    }


    //点击事件的监听器的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Index of the highlighted row. It starts at 0, so the first title is highlighted before any
     * call to setSingleSelect.
     */
    private int selectedPosition = 0;

    public void setSingleSelect(int position) {
        int tempPosition = selectedPosition;
        selectedPosition = position;
        // Both the new row and the previous row are rebound so the white background moves. For
        // example, moving from 0 to 3 repaints rows 3 and 0. Passing the current index simply
        // repaints that row twice.
        notifyItemChanged(position);
        notifyItemChanged(tempPosition);
    }


    @NonNull
    @Override
    public RecyclerMoreCategoryMenuTitleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindCategoryDialogMenuTitleItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.find_category_dialog_menu_title_item, parent, false);
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new RecyclerMoreCategoryMenuTitleListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMoreCategoryMenuTitleListAdapter.ViewHolder holder, int position) {
        // The tag holds the position as of this bind, and onClick casts it back to int.
        holder.binding.getRoot().setTag(position);
        holder.binding.setIcon(menus.get(position).pic);
        holder.binding.setName(menus.get(position).name);

        // The background is set in both branches because recycled holders keep whatever colour
        // they had from their previous row.
        if(selectedPosition==position){
            holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.white));
        }else{
            holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.color_page_bg));
        }

        // A row whose pic is null or empty hides its image view with GONE, so the name can take
        // that space. Visibility is set again on every bind because holders are reused.
        if(menus.get(position).pic==null || menus.get(position).pic.length()==0){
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

        FindCategoryDialogMenuTitleItemBinding binding;

        public ViewHolder(@NonNull FindCategoryDialogMenuTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }


    }

    //设置回调接口
    public void setOnItemClickListener(RecyclerMoreCategoryMenuTitleListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped quietly until a listener has been set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
