/*
 * Backs a ListView of slang entries grouped by first letter, and shows a letter header only above
 * the first entry of each group. getView reuses row views through a ViewHolder kept in the view
 * tag. It calls getSectionForPosition and getPositionForSection to decide whether a row opens its
 * section. Each letter gets a single header only when entries with the same letter sit next to
 * each other in the list.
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
import com.rh.rosehome.beans.Slang;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private List<Slang> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<Slang> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<Slang> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addListView(List<Slang> list) {
        // Appends to the list currently held, which is the caller's list object from the
        // constructor or from updateListView.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Slang getItem(int position) {
        return (Slang)this.list.get(position);
    }

    public List<Slang> getList() {
        return this.list;
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        SortAdapter.ViewHolder viewHolder = null;
        final Slang mContent = this.list.get(position);
        if (view == null) {
            viewHolder = new SortAdapter.ViewHolder();
            // Inflated with a null parent, so the layout params of the row's root are not applied.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.slang_item, (ViewGroup)null);
            viewHolder.title = (TextView)view.findViewById(R.id.title);
            viewHolder.subTitle = (TextView)view.findViewById(R.id.subtitle);
            viewHolder.tvLetter = (TextView)view.findViewById(R.id.letter);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SortAdapter.ViewHolder)view.getTag();
        }

        int section = this.getSectionForPosition(position);
        // With letters A, a and B the sections are 65, 65 and 66. Rows 0 and 2 show a header and
        // row 1 hides its header.
        if (position == this.getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.letter);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        viewHolder.title.setText(mContent.title);
        // Tabs, newlines and carriage returns are removed so the subtitle reads as a single line.
        String content = mContent.subtitle.replaceAll("[\t\n\r]","");
        viewHolder.subTitle.setText(content);
        return view;
    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView title;
        TextView subTitle;

    }

    /**
     * The section is the char code of the uppercased first letter, so "B" and "b" give 66. An
     * empty letter throws.
     */
    public int getSectionForPosition(int position) {
        return this.list.get(position).letter.toUpperCase().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans linearly for the first entry whose uppercased first letter matches the section. It
        // returns -1 if none matches, so a section not present in the list never equals a real row
        // position.
        for(int i = 0; i < this.getCount(); ++i) {
            String sortStr = ((Slang)this.list.get(i)).letter;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public Object[] getSections() {
        return null;
    }
}
