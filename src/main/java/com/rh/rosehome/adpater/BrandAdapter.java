/*
 * Backs an alphabetically sectioned brand list. A letter header is shown at the first row of each
 * section, and a check icon is shown when the adapter was built in `HAS_SELECT` mode.
 * Multi-selection is kept twice, as the `isSelect` flag on each `Brand` and as a position-keyed
 * map, and the toggle and reset methods update both together. Selected titles and ids are read
 * back as comma-joined strings. Sections are the char code of each brand letter's uppercased first
 * character, so every brand's letter must be non-empty.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.Brand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BrandAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference: `addListView` appends into the list the caller passed in, and
     * `updateListView` swaps it.
     */
    private List<Brand> list = null;
    private List<Brand> hot_list = new ArrayList<>();
    private Context mContext;
    private int type;
    public static int NO_SELECT = 0;
    public static int HAS_SELECT = 1;
    /**
     * Keys are positions in `list` at selection time; an entry exists exactly while that brand's
     * `isSelect` is true.
     */
    private Map<Integer, Brand> selectBrand = new HashMap<>();

    public BrandAdapter(Context mContext, List<Brand> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    public boolean hasSelectBrand() {
        return selectBrand.size() > 0;
    }

    /**
     * Joins the titles of the selected brands and strips the trailing comma. More than one title
     * collapses to "多选". For example, A and B give "A,B", which splits into 2 and returns "多选";
     * one title A returns "A"; no selection returns "".
     */
    public String getSelectBrandTxts() {
        String titles = "";
        for (Map.Entry<Integer, Brand> entry : selectBrand.entrySet()) {
            if (entry.getValue().isSelect) {
                titles += entry.getValue().title + ",";
            }
        }
        if (titles.length() > 0) {
            titles = titles.substring(0, titles.length() - 1);
        }
        if (titles.split(",").length > 1) {
            titles = "多选";
        }
        return titles;
    }

    /**
     * Order follows `HashMap` iteration over positions, not list order. For example, selections at
     * 2 and 0 with ids 7 and 9 can give "9,7".
     */
    public String getSelectBrandIds() {
        String ids = "";
        for (Map.Entry<Integer, Brand> entry : selectBrand.entrySet()) {
            if (entry.getValue().isSelect) {
                ids += entry.getValue().id + ",";
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Marks the first brand whose id matches without clearing other selections; no match changes
     * nothing and does not refresh.
     */
    public void setSelectId(int selectId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == selectId) {
                list.get(i).isSelect = true;
                selectBrand.put(i, list.get(i));
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Toggles the brand at `index` in both the flag and the map, so the two stay consistent.
     */
    public void updateSelectBrand(int index) {
        if (list.get(index).isSelect) {
            list.get(index).isSelect = false;
            selectBrand.remove(index);
            notifyDataSetChanged();
        } else {
            list.get(index).isSelect = true;
            selectBrand.put(index, list.get(index));
            notifyDataSetChanged();
        }

    }

    /**
     * Clears flags only on brands held in the map, then empties it.
     */
    public void resetSelect() {
        for (Map.Entry<Integer, Brand> entry : selectBrand.entrySet()) {
            entry.getValue().isSelect = false;
        }
        selectBrand.clear();
        notifyDataSetChanged();
    }


    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<Brand> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Drops brands titled with the unknown-brand string from the incoming list itself before
     * appending, so the caller's list is changed too.
     */
    public void addListView(List<Brand> list) {
//        去除未找到品牌
        Iterator<Brand> iterator = list.iterator();
        while (iterator.hasNext()) {
            Brand brand = iterator.next();
            if (brand.title.equals(mContext.getString(R.string.unknown_brand))) {
                iterator.remove();
            }
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public void setHot_list(List<Brand> hot_list) {
        this.hot_list = hot_list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public List<Brand> getList() {
        return list;
    }

    /**
     * Rows are recycled: a new view caches its children in a `ViewHolder` stored as the tag, and a
     * reused view reads them back.
     */
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final Brand mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.brand_list_item, null);
            viewHolder.text = (TextView) view.findViewById(R.id.text);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.imageView);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.letter);
            viewHolder.checkBox = (ImageView) view.findViewById(R.id.check);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The section is the char code of the uppercased letter's first character. The header shows only at
        // the first position of that section.
        int section = getSectionForPosition(position);

        // For letters "A", "a", "B", positions 0 and 2 show a header, because "a" uppercases into
        // the same section as "A".
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.letter);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.text.setText(list.get(position).title);
        Glide.with(mContext)
                .load(mContent.pic)
                .placeholder(R.drawable.icon_empty)
                .error(R.drawable.icon_empty)
                .into(viewHolder.imageView);

        // `NO_SELECT` hides the check icon. Any other type shows it and reflects `isSelect`.
        if (type == NO_SELECT) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (mContent.isSelect) {
                viewHolder.checkBox.setImageResource(R.drawable.checkbox_selected);
            } else {
                viewHolder.checkBox.setImageResource(R.drawable.checkbox_normal);
            }
        }
        return view;

    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView text;
        ImageView imageView;
        ImageView checkBox;
    }

    /**
     * No section objects are supplied, so only the two index lookups carry section logic.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * Linear scan for the first row in the section; -1 when no brand's letter falls in it.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = this.list.get(i).letter;
            // letter must be non-empty. getSectionForPosition uppercases the same way, so both
            // sides agree.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public int getSectionForPosition(int position) {
        return this.list.get(position).letter.toUpperCase().charAt(0);
    }
}
