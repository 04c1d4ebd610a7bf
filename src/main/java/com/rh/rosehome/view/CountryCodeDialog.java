/*
 * Centred dialog for picking a country code from a list sorted with CountryCodePinyinComparator,
 * with a letter side bar that jumps the list. setCountryCode must run before show() because it
 * builds the adapter that show() and the side bar listener use. setListener must also come first,
 * since initEvents copies the listener onto the list when the dialog is shown. Each show()
 * re-inflates the layout and rewires these handlers.
 */
package com.rh.rosehome.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.rh.libcommon.utils.PixUtils;
import com.rh.libcommon.view.ViewHelper;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.CountryDodeDialogAdapter;
import com.rh.rosehome.beans.CountryCode;
import com.rh.rosehome.databinding.LayoutCountryCodeBinding;
import com.rh.rosehome.view.listsortbar.CountryCodePinyinComparator;
import com.rh.rosehome.view.listsortbar.SideBar;

import java.util.Collections;
import java.util.List;

public class CountryCodeDialog extends AlertDialog {


    private LayoutCountryCodeBinding binding;
    private List<CountryCode> countryCode;
    private AdapterView.OnItemClickListener listener;
    private CountryDodeDialogAdapter dialogAdapter = null;

    public CountryCodeDialog(@NonNull Context context) {
        super(context);

    }

    protected CountryCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public void setCountryCode(List<CountryCode> countryCode){
        this.countryCode = countryCode;
        // Sorts the caller's list in place, so the caller sees the new order too; the adapter
        // wraps the same sorted list.
        Collections.sort(this.countryCode,new CountryCodePinyinComparator());
        dialogAdapter = new CountryDodeDialogAdapter(getContext(), countryCode);
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        binding = LayoutCountryCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEvents();
        binding.sortListView.setAdapter(dialogAdapter);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Rounds the corners of loading_layout with a 10 dp outline.
        ViewHelper.setViewOutline(findViewById(R.id.loading_layout), PixUtils.dp2px(10),0);
        window.setAttributes(layoutParams);
    }


    private void initEvents() {

        binding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first row for the touched letter. A result of -1 means no row
                // starts with that letter, and the list stays where it is.
                int position = dialogAdapter.getPositionForSection(s.charAt(0));
                if(position!=-1){
                    binding.sortListView.setSelection(position);
                }

            }
        });

        binding.sortListView.setOnItemClickListener(listener);

        binding.sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the scroll state changes, the side bar highlights the first character of
                // english_name for the first visible row, keeping the bar in step with the list.
                if (dialogAdapter != null && dialogAdapter.getList() != null & dialogAdapter.getList().size()>scrollState) {
                    binding.sidrbar.setChoose(String.valueOf(dialogAdapter.getList().get(binding.sortListView.getFirstVisiblePosition()).english_name.charAt(0)));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

    }

}
