/*
 * Shows a letter-indexed, scrollable list of slang entries with a touchable side letter bar, and
 * opens a detail screen for a tapped entry. onCreate builds the views, registers listeners, and
 * attaches an adapter over an empty list. It then fetches dictionary groups on a background thread
 * and appends each group's entries to the adapter on the UI thread. The side bar and the list stay
 * in step in both directions: touching a letter jumps the list, and scrolling updates the
 * highlighted letter.
 */
package com.rh.rosehome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.SortAdapter;
import com.rh.rosehome.beans.Slang;
import com.rh.rosehome.databinding.ActivitySlangDictionariesBinding;
import com.rh.rosehome.view.listsortbar.PinyinComparator;
import com.rh.rosehome.view.listsortbar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 生活俗语
 * */
public class SlangDictionariesActivity extends BaseActivity {

    private ActivitySlangDictionariesBinding binding;
    private List<Slang> slangs = new ArrayList<Slang>();
    /**
     * Created in setAdapter during onCreate, before any data arrives; later fetched entries are
     * added to it rather than replacing it.
     */
    private SortAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlangDictionariesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //得到分类列表数据
        initViews();
        getSlang();
    }

    /**
     * The listeners registered here read the adapter field only when they fire, so creating the
     * adapter after them still works.
     */
    private void initViews() {
        initDatas();
        initEvents();
        setAdapter();
    }

    private void setAdapter(){
        // 根据a-z进行排序源数据
        Collections.sort(slangs, new PinyinComparator());
        adapter = new SortAdapter(this, slangs);
        binding.sortListView.setAdapter(adapter);
    }

    private void initEvents() {

        // 设置右侧触摸监听
        binding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    binding.sortListView.setSelection(position);
                }

            }
        });

        binding.sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getBaseContext(), SlangDetailsActivity.class);
                intent.putExtra("slangId",adapter.getItem(position).id);
                startActivity(intent);
            }
        });

        binding.sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (adapter == null || adapter.getList() == null || adapter.getList().size() <= i) {
                    return;
                }
                // Highlights the letter of the first visible entry so the side bar follows the
                // scrolled list.
                binding.sidrbar.setChoose(adapter.getList().get(binding.sortListView.getFirstVisiblePosition()).letter);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    private void initDatas() {
        binding.sidrbar.setTextView(binding.dialog);
    }

    private void getSlang(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> listApiResponse = ApiService.<String>get("api/dictionary")
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A null body is treated like an empty one, and both end the fetch silently
                // without touching the list.
                String body = listApiResponse.body==null ? "" : listApiResponse.body;
                if(body.length() <= 0){
                    return;
                }

                JSONObject jsonObject = JSON.parseObject(String.valueOf(listApiResponse.body));
                String status = jsonObject.getString("status");

                if (status.equals("ok")){
                    JSONArray data = jsonObject.getJSONArray("data");
                    String json = data.toJSONString();
                    // This local list shadows the field, so fetched data reaches the screen only
                    // through the adapter, never through the field.
                    final List<Slang> slangs = JSON.parseArray(json, Slang.class);
                    // 在UI线程中把每组数据加入列表
                    runOnUiThread(() -> {
                        for(Slang slang : slangs){
                            // Each group contributes its inner entry list, so the adapter receives
                            // a flattened sequence across all groups.
                            adapter.addListView(slang.list);
                        }
                    });
                }else{
                    // Any status other than ok shows the server's message field to the user
                    // instead of updating the list.
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view hierarchy is no longer referenced from the
        // activity.
        binding = null;
    }
}
