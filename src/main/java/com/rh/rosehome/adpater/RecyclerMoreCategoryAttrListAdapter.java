/*
 * Shows one row per menuName label, each holding a nested list of selectable Attr items taken from
 * FlowerAttr by position: 0 system, 1 flowerType, 2 country, 3 flowerModel, 4 flowerStructure, 5
 * flowerSort, 6 flowerCi, 7 scene. Each row gets a new RecyclerFindCategoryColorListAdapter.
 * Tapping an item toggles isSelect both on the FlowerAttr entry and on the nested adapter's item,
 * then redraws that item. Selections therefore live in the FlowerAttr object the caller passed in,
 * which the caller can read afterwards. Row taps go to the registered listener through the row's
 * tag.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Attr;
import com.rh.rosehome.beans.FlowerAttr;
import com.rh.rosehome.databinding.MoreCategoryItemBinding;
import com.rh.rosehome.view.ItemDecorationUtils;

public class RecyclerMoreCategoryAttrListAdapter extends RecyclerView.Adapter<RecyclerMoreCategoryAttrListAdapter.ViewHolder> implements View.OnClickListener {
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Shared with the caller; every toggle writes isSelect into its lists.
     */
    private FlowerAttr flowerAttr;
    /**
     * Row labels. Its length sets the row count, and index i also picks which attribute list row i
     * shows.
     */
    private String[] menuName;
    private int type;
    private Context ctx;
    /**
     * Built in onCreateViewHolder from the parent's context with 6f and 6f spacing and white
     * colour; only the position 0 row uses it.
     */
    XGridBuilder xGridBuilder ;
    public RecyclerMoreCategoryAttrListAdapter(FlowerAttr flowerAttr, String[] menuName) {
        this.flowerAttr = flowerAttr;
        this.menuName = menuName;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MoreCategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.more_category_item, viewGroup, false);
        // The constructor takes no Context, so the parent's context is kept here for building the
        // grid layout manager at bind time.
        ctx = viewGroup.getContext();
        binding.getRoot().setOnClickListener(this);
        // Rebuilt each time a holder is created; it is ready before any bind because RecyclerView
        // creates a holder before binding it.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(ctx, 6f, 6f, ctx.getColor(R.color.white));
        return new RecyclerMoreCategoryAttrListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerMoreCategoryAttrListAdapter.ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        // Positions past 7 match no case, so those rows show only their label and get no attribute
        // list.
        holder.binding.letter.setText(menuName[position]);
        switch (position) {
            case 0:
                // Position 0 uses a four-column grid that refuses vertical scrolling, so vertical
                // drags are left to the outer list.
                GridLayoutManager layoutManager = new GridLayoutManager(ctx, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                holder.binding.attrList.setLayoutManager(layoutManager);
                // The count check stops a recycled row from stacking another divider each time it
                // is bound.
                if (holder.binding.attrList.getItemDecorationCount() == 0) {
                    holder.binding.attrList.addItemDecoration(xGridBuilder.build());
                }
                // A new nested adapter is made on every bind. Selection survives rebinds because
                // it sits in the isSelect flags of flowerAttr.system, not in the adapter.
                RecyclerFindCategoryColorListAdapter adapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.system, 0);
                adapter.setOnItemClickListener((view, index) -> {
                    // Flips both flags so the FlowerAttr entry and the nested adapter's item
                    // agree. For example, tapping an unselected item at index 2 sets both to true
                    // and calls notifyItemChanged(2) only.
                    if (flowerAttr.system.get(index).isSelect) {
                        flowerAttr.system.get(index).isSelect = false;
                        ((Attr) adapter.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.system.get(index).isSelect = true;
                        ((Attr) adapter.getColors().get(index)).isSelect = true;
                    }
                    adapter.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter);
                break;
            // Cases 1 to 7 repeat the toggle over other FlowerAttr lists. They do not set a layout
            // manager or divider, so the inner list keeps whatever it already has.
            case 1:
                RecyclerFindCategoryColorListAdapter adapter1 = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerType, 0);
                adapter1.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.flowerType.get(index).isSelect) {
                        flowerAttr.flowerType.get(index).isSelect = false;
                        ((Attr) adapter1.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.flowerType.get(index).isSelect = true;
                        ((Attr) adapter1.getColors().get(index)).isSelect = true;
                    }
                    adapter1.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter1);
                break;
            case 2:
                RecyclerFindCategoryColorListAdapter adapter2 = new RecyclerFindCategoryColorListAdapter(flowerAttr.country, 0);
                adapter2.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.country.get(index).isSelect) {
                        flowerAttr.country.get(index).isSelect = false;
                        ((Attr) adapter2.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.country.get(index).isSelect = true;
                        ((Attr) adapter2.getColors().get(index)).isSelect = true;
                    }
                    adapter2.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter2);
                break;
            case 3:
                RecyclerFindCategoryColorListAdapter adapter3 = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerModel, 0);
                adapter3.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.flowerModel.get(index).isSelect) {
                        flowerAttr.flowerModel.get(index).isSelect = false;
                        ((Attr) adapter3.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.flowerModel.get(index).isSelect = true;
                        ((Attr) adapter3.getColors().get(index)).isSelect = true;
                    }
                    adapter3.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter3);
                break;
            case 4:
                RecyclerFindCategoryColorListAdapter adapter4 = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerStructure, 0);
                adapter4.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.flowerStructure.get(index).isSelect) {
                        flowerAttr.flowerStructure.get(index).isSelect = false;
                        ((Attr) adapter4.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.flowerStructure.get(index).isSelect = true;
                        ((Attr) adapter4.getColors().get(index)).isSelect = true;
                    }
                    adapter4.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter4);
                break;
            case 5:
                RecyclerFindCategoryColorListAdapter adapter5 = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerSort, 0);
                adapter5.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.flowerSort.get(index).isSelect) {
                        flowerAttr.flowerSort.get(index).isSelect = false;
                        ((Attr) adapter5.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.flowerSort.get(index).isSelect = true;
                        ((Attr) adapter5.getColors().get(index)).isSelect = true;
                    }
                    adapter5.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter5);
                break;
            case 6:
                RecyclerFindCategoryColorListAdapter adapter6 = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerCi, 0);
                adapter6.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.flowerCi.get(index).isSelect) {
                        flowerAttr.flowerCi.get(index).isSelect = false;
                        ((Attr) adapter6.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.flowerCi.get(index).isSelect = true;
                        ((Attr) adapter6.getColors().get(index)).isSelect = true;
                    }
                    adapter6.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter6);
                break;
            case 7:
                RecyclerFindCategoryColorListAdapter adapter7 = new RecyclerFindCategoryColorListAdapter(flowerAttr.scene, 0);
                adapter7.setOnItemClickListener((view, index) -> {
                    if (flowerAttr.scene.get(index).isSelect) {
                        flowerAttr.scene.get(index).isSelect = false;
                        ((Attr) adapter7.getColors().get(index)).isSelect = false;
                    } else {
                        flowerAttr.scene.get(index).isSelect = true;
                        ((Attr) adapter7.getColors().get(index)).isSelect = true;
                    }
                    adapter7.notifyItemChanged(index);
                });
                holder.binding.attrList.setAdapter(adapter7);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return menuName.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MoreCategoryItemBinding binding;

        public ViewHolder(MoreCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(RecyclerMoreCategoryAttrListAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Only the outer row is reported here; taps on nested items are handled by the toggle
        // listeners set at bind time.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
