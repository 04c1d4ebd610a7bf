/*
 * Shows country dial codes in a `RecyclerView`, binding each `CountryCode` to a data-bound item
 * layout. Every row root shares this adapter as its click listener. The row's position is stored
 * as the view tag on each bind and passed to an optional item listener on click.
 */
package com.rh.rosehome.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.CountryCode;
import com.rh.rosehome.databinding.LayoutCountryCodeItemBinding;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private List<CountryCode> countryCodes;

    /**
     * Until a listener is set, clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public CountryCodeAdapter(List<CountryCode> countryCodes) {
        this.countryCodes = countryCodes;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCountryCodeItemBinding binding;

        public ViewHolder(LayoutCountryCodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //得到layoutinflater对象
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent; `RecyclerView` adds the row itself.
        LayoutCountryCodeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_country_code_item, parent, false);
        //绑定到最外层布局
        binding.getRoot().setOnClickListener(this);
        // Overwritten on every holder creation with the parent's context.
        mContext = parent.getContext();

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Re-tagged on each bind, so a recycled row always reports the position it currently
        // shows.
        holder.binding.getRoot().setTag(position);
        // Sets the layout's `code` binding variable to the country entry.
        holder.binding.setCode(countryCodes.get(position));
    }


    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public List<CountryCode> getTags() {
        return countryCodes;
    }

    @Override
    public void onClick(View view) {
        // Reads the position from the tag set in `onBindViewHolder`.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
