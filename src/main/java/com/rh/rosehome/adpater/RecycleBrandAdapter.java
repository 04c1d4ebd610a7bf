/*
 * Backs a RecyclerView of brands, where each row shows an image and a title, and the first row of
 * each initial letter also shows that letter as a header. When the adapter is built with a type
 * other than NO_SELECT, each row also gets a checkbox. Each row's root view carries its position
 * as a tag, and onClick forwards clicks on it to the registered OnRecyclerViewItemClickListener.
 * updateSelectBrand keeps each Brand's isSelect flag and the selectBrand map in step, and
 * getSelectBrandIds turns that map into a comma-separated id string. Headers come from comparing
 * getSectionForPosition with getPositionForSection, both built from the uppercased first character
 * of each brand's letter field.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.databinding.BrandListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecycleBrandAdapter extends RecyclerView.Adapter<RecycleBrandAdapter.ViewHolder> implements View.OnClickListener, SectionIndexer {

    private Context mContext;
    private List<Brand> list = null;
    private List<Brand> hot_list = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Values for the type argument; onBindViewHolder compares only against NO_SELECT, so any other
     * value shows the checkbox.
     */
    public static int HAS_SELECT = 1;
    public static int NO_SELECT = 0;

    private int type;
    /**
     * Selected brands keyed by adapter position, mirroring the isSelect flags of the same Brand
     * objects; only updateSelectBrand adds or removes entries, and resetSelect empties it.
     */
    private Map<Integer, Brand> selectBrand = new HashMap<>();

    public boolean hasSelectBrand() {
        return selectBrand.size() > 0 ? true : false;
    }

    public String getSelectBrandIds() {
        // Joins selected ids with a trailing comma and then drops the last character: ids 3 and 7
        // give "3,7," and then "3,7", and no selection returns an empty string; order follows
        // HashMap iteration, not list order.
        String ids = "";
        for (Map.Entry<Integer, Brand> entry : selectBrand.entrySet()) {
            if (entry.getValue().isSelect) {
                ids += entry.getValue().id + ",";
            }
        }
        ids = ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
        return ids;
    }

    public void updateSelectBrand(int position) {
        // Toggles the flag and the map entry together, then rebinds every row so the checkbox
        // image refreshes.
        if (list.get(position).isSelect) {
            list.get(position).isSelect = false;
            selectBrand.remove(position);
            notifyDataSetChanged();
        } else {
            list.get(position).isSelect = true;
            selectBrand.put(position, list.get(position));
            notifyDataSetChanged();
        }
    }

    public void resetSelect() {
        // Flags are cleared before the map is emptied, so no brand keeps isSelect true without a
        // map entry.
        for (Map.Entry<Integer, Brand> entry : selectBrand.entrySet()) {
            entry.getValue().isSelect = false;
        }
        selectBrand.clear();
        notifyDataSetChanged();
    }

    public void updateListView(List<Brand> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addListView(List<Brand> list) {
        // Appends into the current list object itself, so that list must be mutable; a fixed-size
        // list throws UnsupportedOperationException.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setHot_list(List<Brand> hot_list) {
        this.hot_list = hot_list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public List<Brand> getList() {
        return list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        BrandListItemBinding binding;

        public ViewHolder(BrandListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public RecycleBrandAdapter(Context mContext, List<Brand> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandListItemBinding holderView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_list_item, parent, false);
        // The adapter is the click listener of every row root, and onClick reads the position tag
        // set in onBindViewHolder.
        holderView.getRoot().setOnClickListener(this);
        // Context is refreshed from the parent and later used for the Glide loads.
        this.mContext = parent.getContext();
        return new ViewHolder(holderView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.getRoot().setTag(position);
        Brand brand = list.get(position);
        // A header shows only on the first row whose uppercased initial matches this row's:
        // letters "A", "a", "B" give sections 65, 65, 66, so rows 0 and 2 show headers and row 1
        // hides its header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.binding.letter.setVisibility(View.VISIBLE);
            holder.binding.letter.setText(brand.letter);
        } else {
            holder.binding.letter.setVisibility(View.GONE);
        }
        holder.binding.text.setText(brand.title);
        // The same drawable is used while loading and when loading fails.
        Glide.with(mContext).load(brand.pic).placeholder(R.drawable.icon_empty_no_data).error(R.drawable.icon_empty_no_data).into(holder.binding.imageView);

        if (type == NO_SELECT) {
            holder.binding.check.setVisibility(View.GONE);

        } else {
            holder.binding.check.setVisibility(View.VISIBLE);
            if (brand.isSelect) {
                holder.binding.check.setImageResource(R.drawable.checkbox_selected);
            } else {
                holder.binding.check.setImageResource(R.drawable.checkbox_normal);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose uppercased initial equals section,
        // or -1 if none; onBindViewHolder repeats this scan for every bound row.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).letter;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // letter must be non-null and non-empty, or charAt(0) throws; because of uppercasing, "b"
        // and "B" map to the same section.
        char firstChar = list.get(position).letter.toUpperCase().charAt(0);
        return (int) firstChar;
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

}
