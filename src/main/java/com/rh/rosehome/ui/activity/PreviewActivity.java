/*
 * Full-screen image pager. It reads an "images" list of paths and a starting "position" from the
 * intent, wraps each path as a LocalMedia for PicPreviewAdapter and keeps an "n/total" label in
 * step with the selected page. Tapping the root view or the adapter's back callback closes the
 * screen.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.adapter.SimpleFragmentAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.rh.rosehome.adpater.PicPreviewAdapter;
import com.rh.rosehome.databinding.ActivityPreviewBinding;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseFragmentActivity implements SimpleFragmentAdapter.OnCallBackActivity {

    ActivityPreviewBinding binding ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater()) ;
        setContentView(binding.getRoot());
        // The "images" list must be present, because getImg and both label updates use it without
        // a null check.
        imgList = this.getIntent().getStringArrayListExtra("images");
        position=this.getIntent().getIntExtra("position",0) ;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new PicPreviewAdapter(getImg(),this,this) ;
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, while the label is one-based: page 0 of 5 images reads
                // "1/5".
                binding.pageIndex.setText(""+(i+1)+"/"+imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The label is also set directly, because selecting the page that is already current, such
        // as position 0 on start, does not call onPageSelected.
        binding.viewpager.setCurrentItem(position);
        binding.pageIndex.setText(""+(position+1)+"/"+imgList.size());
    }

    private List<String> imgList ;
    private ArrayList<LocalMedia> getImg() {
        // One LocalMedia is built per path, in order, so each adapter page index matches its
        // imgList index and the label's total.
        ArrayList<LocalMedia> imgs = new ArrayList<>(imgList.size()) ;
        for (String pic:imgList
        ) {
            LocalMedia img = new LocalMedia() ;
            img.setPath(pic);
            // image media type
            img.setMimeType(1);
            // Each entry is marked as not compressed.
            img.setCompressed(false);
            imgs.add(img) ;
        }
        return imgs;
    }
    private int position ;
    private PicPreviewAdapter adapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null ;
    }

    @Override
    public void onActivityBackPressed() {
        finish();
    }
}
