/*
 * Fragment that shows an alphabetical brand ListView with a letter side bar and a header carrying
 * a five-column hot brand grid. onCreateView sizes the status bar spacer, builds the views and
 * adapters, then starts two background requests. Their parsed results are posted to the host
 * activity's UI thread. The fragment may be detached by the time a response arrives, so each post
 * first checks getActivity() and drops the result when it is null. EventBus registration follows
 * the view: it is taken in onCreateView and released in onDestroyView.
 */
package com.rh.rosehome.ui.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.BrandAdapter;
import com.rh.rosehome.adpater.RecyclerBrandListAdapter;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.databinding.FragmentCategoryBinding;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.view.listsortbar.SideBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends AbsListFragment {
    private FragmentCategoryBinding binding;
    private BrandAdapter adapter;
    /**
     * Brand list from api/brand. It is replaced on the UI thread by brandData and serialized into
     * the "brands" extra on a row tap.
     */
    private List<Brand> brands = new ArrayList<>();
    /**
     * Header added to sortListView in initViews. It occupies list position 0, so brand index n
     * sits at position n + 1.
     */
    View headerView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        CategoryViewModel dashboardViewModel =
                new ViewModelProvider(this).get(CategoryViewModel.class);
        // The spacer at the top is given the exact status bar height, so the title layout starts
        // below the system bar.
        int status_bar_height = ScreenInfoUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams status_bar_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                status_bar_height);

        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        // Registering twice throws in EventBus, so the check guards against a view being created
        // again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View v = binding.getRoot();

        binding.statusBar.setLayoutParams(status_bar_params);
        // In the shared title layout, back is hidden here and search is shown.
        v.findViewById(R.id.back).setVisibility(View.GONE);
        v.findViewById(R.id.search).setVisibility(View.VISIBLE);
        v.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Search opens SearchActivity with searchType 0.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 0);
                startActivity(intent);


            }


        });
        // Views and adapters must exist before the requests, because brandData and hotBrandData
        // write into adapter and brandAdapter.
        initViews();
        getBrand();
        getHotBrand();
        return v;
    }

    /**
     * Delivered on the main thread. A connected event fetches both lists again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent event) {
        if (event != null && event.isConnected()) {
            getBrand();
            getHotBrand();
        }
    }

    RecyclerView hot_brand;
    ImageView pic;
    private void initViews() {
        // Inflated without a parent; ListView attaches it through addHeaderView.
        headerView = getLayoutInflater().inflate(R.layout.brand_head_view, null);
        hot_brand = headerView.findViewById(R.id.hot_brand);
        pic = headerView.findViewById(R.id.pic);
        pic.setOnClickListener(view -> {

            // The header image opens FindCategoryActivity with no extras.
            startActivity(new Intent(getActivity(), FindCategoryActivity.class));


        });
        // Five hot brands per grid row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        hot_brand.setLayoutManager(manager);

        binding.sortListView.addHeaderView(headerView);


        //设置adapter
        brandAdapter = new RecyclerBrandListAdapter(new ArrayList<>());
        // The grid starts with an empty list until hotBrandData sets the fetched brands.
        hot_brand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
            // Only the tapped hot brand's id travels in the intent.
            intent.putExtra("selectedBrand", brandAdapter.getBrands().get(position).id);
            startActivity(intent);
        });
        initDatas();
        initEvents();
        setAdapter();
    }

    RecyclerBrandListAdapter brandAdapter;


    private void setAdapter() {

        // Wraps the still empty brands list. Later loads refill adapter.getList() rather than
        // building a new adapter.
        adapter = new BrandAdapter(getActivity(), brands, adapter.NO_SELECT);

        binding.sortListView.setAdapter(adapter);
    }

    private void initEvents() {
        // 设置右侧触摸监听
        binding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 leaves the list where it is.
                if (position != -1) {
                    // The +1 steps over the header. A first 'M' brand at index 7 is selected with
                    // setSelection(8).
                    binding.sortListView.setSelection(position + 1);
                }
            }
        });

        binding.sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the header at position 0 opens nothing.
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
                intent.putExtra("brands", JSON.toJSON(brands).toString());
                // The -1 undoes the header offset, so list position 3 reads adapter index 2.
                intent.putExtra("selectedBrand", adapter.getList().get(position - 1).id);

                startActivity(intent);
            }
        });
        binding.sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // When the header is the first visible row, first is -1 and the check below leaves
                // the side bar's letter unchanged. First visible position 6 marks the letter of
                // index 5.
                int first = binding.sortListView.getFirstVisiblePosition() - 1;
                // The bounds check also covers an empty list before brandData has run.
                if (adapter != null && adapter.getList() != null && first >= 0 && first < adapter.getList().size()) {

                    binding.sidrbar.setChoose(adapter.getList().get(first).letter);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    private void initDatas() {
        binding.sidrbar.setTextView(binding.dialog);

    }

    /**
     * The brand list here is served by BrandAdapter on sortListView, so no paged adapter is
     * returned.
     */
    @Override
    public PagedListAdapter getAdapter() {
        return null;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }


    /**
     * 加载热门品牌数据
     */
    private void getHotBrand() {
        // Network work runs on a new thread. View updates go back through the activity's
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Hot brands come from page-setting with type brand_hot.
                GetRequest request = ApiService.get("api/page-setting")
                        .addParam("type", "brand_hot");

                // The body is requested as a String and parsed with fastjson in the handler.
                request.cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                super.onSuccess(response);

                                hotBrandData(response);
                            }

                            @Override
                            public void onError(ApiResponse response) {
                                super.onError(response);
                                // A detached fragment has no activity to post to, so the error
                                // toast is dropped.
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }

                            @Override
                            public void onCacheSuccess(ApiResponse response) {
                                // Cached responses go only to the base class; the grid is filled
                                // from onSuccess.
                                super.onCacheSuccess(response);
                            }
                        });
            }
        }).start();


    }

    /**
     * Needs status "ok" and a data.data_list brand array. Any other status shows the server's
     * message.
     */
    private void hotBrandData(ApiResponse response) {
        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response.body));
        String status = jsonObject.getString("status");
        if (status.equals("ok")) {
            JSONObject response1 = jsonObject.getJSONObject("data");
            List<Brand> data_list = JSON.parseArray(response1.getString("data_list"), Brand.class);

            Activity activity = getActivity();
            // The response may arrive after the fragment is detached. The parsed list is then
            // discarded instead of being posted.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                brandAdapter.setBrands(data_list);
            });

        } else {
            showToast(jsonObject.getString("message"));
        }
    }


    private void getBrand() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Full brand list endpoint with no parameters.
                GetRequest request = ApiService.get("api/brand");

                request.cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(com.rh.libnetwork.ApiResponse response) {
                                super.onSuccess(response);

                                brandData(response);
                            }

                            @Override
                            public void onError(com.rh.libnetwork.ApiResponse response) {
                                super.onError(response);
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onCacheSuccess(com.rh.libnetwork.ApiResponse response) {
                                super.onCacheSuccess(response);
                            }
                        });


            }
        }).start();
    }

    private void brandData(com.rh.libnetwork.ApiResponse response) {
        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response.body));
        String status = jsonObject.getString("status");
        if (status.equals("ok")) {

            // This runs on the callback's thread. The field is replaced on the UI thread below,
            // together with the rows shown. The row tap serializes this field, so it passes the
            // list matching the rows.
            List<Brand> parsed = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), Brand.class);

            // Parsed before this check, but if the fragment is gone neither brands nor the rows
            // are updated.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                brands = parsed;
                // Rows are rebuilt in place. setLetter runs on each brand before addListView, so
                // every row carries the letter the side bar and scroll listener read.
                adapter.getList().clear();
                for (Brand brand : brands) {
                    brand.setLetter();
                    adapter.addListView(brand.brand);
                }

            });


        } else {
            showToast(jsonObject.getString("message"));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, so a later onCreateView can register again
        // and a destroyed view receives no NetworkEvent. Clearing binding drops the view
        // references.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
