/*
 * Draws a row of category tabs from three parallel arrays of resource ids: title strings, plain
 * icons and selected icons. The tab at selectedPosition gets a theme text color, a light
 * background and its selected icon. The others get black text, a gray background and the plain
 * icon. Clicks are forwarded with the tapped position from the row tag. Changing the selection
 * through setSelectedPosition does not redraw, so a notify call must follow it.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;

public class RecyclerMineCategoryTopAdapter extends RecyclerView.Adapter<RecyclerMineCategoryTopAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Looks up the title, background layout and icon views once per row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout linear;
        public ImageView img;

        public ViewHolder(View iniView) {
            super(iniView);
            title = iniView.findViewById(R.id.title);
            linear = iniView.findViewById(R.id.linear);
            img = iniView.findViewById(R.id.image);
        }
    }


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context ctx;
    /**
     * titles sets the item count; menuIcon and menuIconSelect must be at least as long, since bind
     * indexes all three by position.
     */
    private int[] titles;
    private int[] menuIcon;
    private int[] menuIconSelect;


    /**
     * Only stores the value; rows show the new selection after the adapter is notified.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Starts at 0, so the first tab shows as selected until it is changed.
     */
    private int selectedPosition = 0;

    public RecyclerMineCategoryTopAdapter(int[] menuIcon, int[] menuIconSelect, int[] titles) {
        this.menuIcon = menuIcon;
        this.menuIconSelect = menuIconSelect;
        this.titles = titles;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewholdView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mine_category_top_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewholdView);
        viewholdView.setOnClickListener(RecyclerMineCategoryTopAdapter.this);
        // Taken here because the constructor receives no context; bind relies on it for strings,
        // colors and drawables.
        ctx = viewGroup.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The tag carries the position to onClick.
        viewHolder.itemView.setTag(position);
        viewHolder.title.setText(ctx.getString(titles[position]));

        if (selectedPosition == position) {
            viewHolder.title.setTextColor(ctx.getColor(R.color.color_theme_deep4));
            viewHolder.linear.setBackground(ctx.getDrawable(R.drawable.corner_shape_color_theme_light_user_title_item));
            // -1 marks a tab with no icon, and the image view is hidden so a recycled row does not
            // keep its old icon.
            if (menuIconSelect[position] != -1) {
                viewHolder.img.setImageResource(menuIconSelect[position]);
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img.setVisibility(View.GONE);
            }
        } else {
            viewHolder.title.setTextColor(ctx.getColor(R.color.color_black));
            viewHolder.linear.setBackground(ctx.getDrawable(R.drawable.corner_shape_color_gray_user_title_item));
            if (menuIcon[position] != -1) {
                viewHolder.img.setImageResource(menuIcon[position]);
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return titles.length;
    }


    /**
     * 整个 item 的点击事件
     */
    @Override
    public void onClick(View v) {
        //此处进行监听事件的判断和分发
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    //设置item的监听事件的接口
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
