/*
 * Lists country dial codes in a `ListView` with recycled rows. Each row shows the phone code,
 * Chinese name and English name. The list can be replaced or appended to. The `SectionIndexer`
 * methods key sections on the first character of each English name, so every entry needs a
 * non-empty English name.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.CountryCode;

import java.util.List;

public class CountryDodeDialogAdapter extends BaseAdapter implements SectionIndexer {
    private List<CountryCode> list = null;
    private Context mContext;

    public CountryDodeDialogAdapter(Context mContext, List<CountryCode> list) {
        this.mContext = mContext;
        this.list = list;

    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<CountryCode> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list currently held, which may be the caller's own list object.
     */
    public void addListView(List<CountryCode> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public CountryCode getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public List<CountryCode> getList() {
        return list;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final CountryCode mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the row root's layout params from the XML are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_country_code_item, null);
            viewHolder.code = (TextView) view.findViewById(R.id.code);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.en_name = (TextView) view.findViewById(R.id.en_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.code.setText(list.get(position).phone_code);
        viewHolder.name.setText(list.get(position).chinese_name);
        viewHolder.en_name.setText(list.get(position).english_name);

        return view;

    }

    final static class ViewHolder {
        TextView code;
        TextView name;
        TextView en_name;
    }

    /**
     * No section objects are supplied; only the index lookups are implemented.
     */
    public Object[] getSections() {
        return null;
    }

    /**
     * Compares the uppercased first character of each English name with `section` and returns the
     * first match, or -1 when no entry matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = this.list.get(i).english_name;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the first character of the English name as stored, without uppercasing.
        return this.list.get(position).english_name.charAt(0);
    }
}
