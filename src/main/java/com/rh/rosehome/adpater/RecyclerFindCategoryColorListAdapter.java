/*
 * Shows a list of Attr options with a title and icon, and lets the caller read back which ones are
 * selected. Selection lives in each Attr's isSelect flag, which this adapter only reads, so any
 * change must come from outside, for instance through getColors, followed by a notify. A click
 * only passes the row position to the listener. The type given at construction picks the
 * background style of selected and unselected rows, and hasImage decides whether the icon shows.
 * hasSelected and selectedTxt scan the same list to summarise the choice.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attr;
import com.rh.rosehome.databinding.FindCategoryDialogMenuItemBinding;

import java.util.ArrayList;

public class RecyclerFindCategoryColorListAdapter extends RecyclerView.Adapter<RecyclerFindCategoryColorListAdapter.ViewHolder> implements View.OnClickListener{
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FindCategoryDialogMenuItemBinding binding;
        public ViewHolder(FindCategoryDialogMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * The empty default is always replaced by the constructor argument, so a null argument leaves
     * this null.
     */
    private ArrayList<Attr> colors = new ArrayList<>();
    private Context ctx;
    private boolean hasImage = false;
    /**
     * For unselected rows, 0 and 1 each have their own background. Selected rows get a white
     * background only for 1 and the rounded drawable for every other value.
     */
    private int type;

    public RecyclerFindCategoryColorListAdapter(ArrayList<Attr> colors, int type){
        this.colors = colors;
        this.type = type;
    }

    public boolean hasSelected(){
        for (Attr attr : colors){
            if (attr.isSelect){
                return true;
            }
        }
        return false;
    }

    /**
     * Joins selected titles with commas and returns the multi-select label when more than one
     * piece results; e.g. "Red" and "Blue" give "Red,Blue", which splits into 2 pieces and returns
     * the label, while only "Red" returns "Red".
     */
    public String selectedTxt(){
        String s = "";
        for (Attr attr : colors){
            if (attr.isSelect){
                s = s + attr.title+",";
            }
        }
        // Removes the comma added after the last title.
        if (s.length() > 0){
            s = s.substring(0,s.length()-1);
        }
        // An empty string splits into one element, so with nothing selected this falls through and
        // returns the empty string.
        if (s.split(",").length > 1){
            return "多选";
        }
        return s;
    }

    /**
     * There is no notify here, so rows already on screen keep their icon visibility until they are
     * rebound.
     */
    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public ArrayList<Attr> getColors() {
        return colors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindCategoryDialogMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.find_category_dialog_menu_item, parent, false);
        //实例化viewholder
        ctx = parent.getContext();
        binding.getRoot().setOnClickListener(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        holder.binding.setIcon(colors.get(position).pic);
        holder.binding.setName(colors.get(position).title);
        // A selected row takes the deep theme text colour; its background then depends on type.
        if (colors.get(position).isSelect){
            holder.binding.text.setTextColor(ctx.getColor(R.color.color_theme_deep2));
            if (type != 1){
                holder.binding.rela.setBackground(ctx.getDrawable(R.drawable.corner_shape_color_theme_light2_2));
            }else {
                holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.white));
            }

        }else {
            holder.binding.text.setTextColor(ctx.getColor(R.color.color_black));
            // Types other than 0 and 1 set no background for an unselected row.
            switch (type){
                case 0:
                    // The drawable set on the next line takes over the background right after
                    // this.
                    holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.color_f8f));
                    holder.binding.rela.setBackground(ctx.getDrawable(R.drawable.corner_shape_color_f8f_2));
                    break;
                case 1:
                    holder.binding.rela.setBackgroundColor(ctx.getColor(R.color.color_white));
                    break;
            }
        }
        if (hasImage){
            holder.binding.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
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
