/*
 * Shows a filterable, paged two-column grid of flowers with a menu row of five filter entries,
 * fetched from the "api/brand", "api/attribute" and "api/flower" endpoints. Each request runs on
 * its own background thread and hands its results to the UI thread through runOnUiThread. The
 * brand request must finish first, because it replaces brandAdapter and only then starts the first
 * flower request, which reads the selected brand ids from that adapter. The shared FlowerAttr in
 * flowers holds every attribute group and its isSelect flags; the filter panels and the EventBus
 * handler change it, and each getFlower call turns the selections into query parameters. Opening a
 * flower's details returns like and score changes through onActivityResult, which updates the list
 * entry in place.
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
import android.widget.LinearLayout;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.BrandAdapter;
import com.rh.rosehome.adpater.RecyclerFindCategoryColorListAdapter;
import com.rh.rosehome.adpater.RecyclerFindCategoryMenuListAdapter;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.Attr;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.beans.FlowerAttr;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.beans.MenuBean;
import com.rh.rosehome.databinding.ActivityFindCategoryBinding;
import com.rh.rosehome.event.FlowerAttrEvent;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.AddCategoryActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.MoreCategoryActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.listsortbar.SideBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindCategoryFragment extends AbsListFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerFindFlowerListAdapter adapter;
    ActivityFindCategoryBinding binding;
    RecyclerFindCategoryMenuListAdapter menuListAdapter;
    XGridBuilder xGridBuilder;
    /**
     * The entry order here fixes the menu positions handled by the switch in onCreateView: 0
     * color, 1 smell, 2 brand, 3 the extra-attributes screen, 4 ordering. The length also sets the
     * menu grid's column count, so there is one row.
     */
    private int[] iconName = {R.string.category1, R.string.category2, R.string.category3, R.string.category4, R.string.category5};
    /**
     * Page size sent as page_size with every flower request, and the divisor onLoadMore uses to
     * work out the next page number.
     */
    private int PAGE_SIZE = 20;
    /**
     * Starts empty and is replaced by getFlowerAttr and onMessageEvent; the filter panels and
     * getFlower read whatever instance is current at that moment.
     */
    FlowerAttr flowers = new FlowerAttr();
    /**
     * Holds an empty adapter until initBrand swaps in the loaded one, so getFlower can read brand
     * ids even when the brand request returned nothing.
     */
    BrandAdapter brandAdapter = new BrandAdapter(getActivity(),new ArrayList<>(),BrandAdapter.HAS_SELECT);
    /**
     * Brand id preselected from the host activity's intent; -1 means no preselection and is
     * checked in initBrand.
     */
    private int selectedBrand = 0;
    private String mParam1;
    private String mParam2;

    public FindCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle so onCreate can read them back after the fragment
     * is recreated.
     */
    public static FindCategoryFragment newInstance(String param1, String param2) {
        FindCategoryFragment fragment = new FindCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        int statusBarHeight = ScreenInfoUtils.getStatusBarHeight(getActivity());
        // The status bar spacer is sized to the real status bar height so the content starts below
        // it.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight);
        binding = ActivityFindCategoryBinding.inflate(inflater,container,false);
        binding.statusBar.setLayoutParams(layoutparams);
        binding.layoutTitle.back.setVisibility(View.GONE);
        binding.layoutTitle.search.setVisibility(View.VISIBLE);
        binding.layoutTitle.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType",0);
                startActivity(intent);
            }
        });

        binding.addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddCategoryActivity.class);
                startActivity(intent);
            }
        });
        // Setting a click listener makes the panel clickable, so taps inside the open filter panel
        // are handled by it and do not reach the views behind it.
        binding.attrLayout.setOnClickListener(v -> {

        });
        binding.attrLayout.setOnTouchListener((v, event) -> false);
        // The guard stops a second registration when the view is recreated while the fragment is
        // still registered; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read from the activity's intent, not the fragment's arguments; the -1 default means no
        // brand is preselected.
        selectedBrand = getActivity().getIntent().getIntExtra("selectedBrand", -1);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.returnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flowerList.smoothScrollToPosition(0);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), iconName.length);
        binding.title.setLayoutManager(layoutManager);
        menuListAdapter = new RecyclerFindCategoryMenuListAdapter(getMenus());
        binding.title.setAdapter(menuListAdapter);
        // This first decoration puts one entry at index 0, which the menu cases rely on when they
        // call removeItemDecorationAt(0) before adding their own.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(getActivity(), 6f, 6f, getActivity().getColor(R.color.white));
        binding.attrList.addItemDecoration(xGridBuilder.build());
        // The loading indicator stays up until a getFlower call, or a brand request with an error
        // status, calls dismissLoading.
        showLoading();
        //获取品牌
        getBrand();
        // Tapping the open entry again closes the panel and clears the highlight, using -1 for
        // none; any other tap opens the panel on that entry. The switch below still runs on a
        // closing tap, so the panel contents and reset handlers are rebuilt either way.
        menuListAdapter.setOnItemClickListener((itemView, position1) -> {
            if (menuListAdapter.getSelectPosition() == position1 && binding.attrLayout.getVisibility() == View.VISIBLE) {
                binding.attrLayout.setVisibility(View.GONE);
                menuListAdapter.setSelectPosition(-1);
            } else {
                binding.attrLayout.setVisibility(View.VISIBLE);
                menuListAdapter.setSelectPosition(position1);
            }
            switch (position1) {
                case 0:
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    // Shows the color group in a four-column grid with images; the scroll-disabled
                    // layout manager lets the list grow to its full height inside the panel.
                    RecyclerFindCategoryColorListAdapter adapter1 = new RecyclerFindCategoryColorListAdapter(flowers.color, 0);
                    adapter1.setHasImage(true);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager);
                    binding.attrList.setAdapter(adapter1);
                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(getActivity(), 6f, 6f, getActivity().getColor(R.color.white));
                    // Swaps the single decoration for a new one so spacing does not pile up each
                    // time the menu is tapped.
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());
                    // Toggles the flag on both flowers.color and the adapter's list, so the change
                    // shows on screen and in the next request. The menu label then shows the
                    // adapter's selected text.
                    adapter1.setOnItemClickListener((itemView1, position) -> {
                        if (flowers.color.get(position).isSelect) {
                            flowers.color.get(position).isSelect = false;
                            adapter1.getColors().get(position).isSelect = false;
                        } else {
                            flowers.color.get(position).isSelect = true;
                            adapter1.getColors().get(position).isSelect = true;
                        }
                        adapter1.notifyItemChanged(position);
                        menuListAdapter.setSelect(0, adapter1.hasSelected(), adapter1.selectedTxt());
                    });
                    // Each case sets the shared reset button again, so reset clears only the group
                    // whose panel is showing, then reloads from page 0.
                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.color);
                        adapter1.notifyDataSetChanged();
                        menuListAdapter.setSelect(0, false, "");
                        getFlower(0);
                    });
                    break;
                case 1:
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    // Smell is a multi-select group shown in one column with no spacing and no
                    // images.
                    RecyclerFindCategoryColorListAdapter adapter2 = new RecyclerFindCategoryColorListAdapter(flowers.smell, 1);
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager2);
                    binding.attrList.setAdapter(adapter2);
                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(getActivity(), 0f, 0f, getActivity().getColor(R.color.white));
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());
                    adapter2.setOnItemClickListener((itemView1, position) -> {
                        if (flowers.smell.get(position).isSelect) {
                            flowers.smell.get(position).isSelect = false;
                            adapter2.getColors().get(position).isSelect = false;
                        } else {
                            flowers.smell.get(position).isSelect = true;
                            adapter2.getColors().get(position).isSelect = true;
                        }
                        adapter2.notifyItemChanged(position);
                        menuListAdapter.setSelect(1, adapter2.hasSelected(), adapter2.selectedTxt());
                    });
                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.smell);
                        adapter2.notifyDataSetChanged();
                        menuListAdapter.setSelect(1, false, "");
                        getFlower(0);
                    });
                    break;
                case 2:
                    binding.relativeAttr.setVisibility(View.GONE);
                    binding.relativeSort.setVisibility(View.VISIBLE);
                    // In the brand panel, reset clears only the selection and the menu label; the
                    // list is not reloaded until sure is pressed.
                    binding.sortButton.reset.setOnClickListener(v -> {
                        brandAdapter.resetSelect();
                        menuListAdapter.setSelect(2,false,"");
                    });
                    binding.sortButton.sure.setOnClickListener(v -> {
                        getFlower(0);
                        menuListAdapter.setSelectPosition(-1);
                        binding.attrLayout.setVisibility(View.GONE);
                    });
                    break;
                case 3:
                    binding.attrLayout.setVisibility(View.GONE);
                    // Passes the whole current filter state as JSON; the other screen's choices
                    // come back as a FlowerAttrEvent handled by onMessageEvent.
                    Intent intent = new Intent(getActivity(), MoreCategoryActivity.class);
                    intent.putExtra("attrs", JSON.toJSON(flowers).toString());
                    startActivity(intent);
                    break;
                case 4:
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    RecyclerFindCategoryColorListAdapter adapter3 = new RecyclerFindCategoryColorListAdapter(flowers.orders, 1);
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager3);
                    binding.attrList.setAdapter(adapter3);
                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(getActivity(), 0f, 0f, getActivity().getColor(R.color.white));
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());
                    // Ordering is single-choice: every flag is cleared before the tapped one is
                    // set. For example, tapping entry 2 while entry 0 is set leaves only entry 2
                    // set.
                    adapter3.setOnItemClickListener((itemView1, position) -> {
                        FlowerAttr.resetSelect(flowers.orders);
                        flowers.orders.get(position).isSelect = true;
                        adapter3.notifyDataSetChanged();
                        menuListAdapter.setSelect(4, adapter3.hasSelected(), adapter3.selectedTxt());
                    });
                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.orders);
                        adapter3.notifyDataSetChanged();
                        menuListAdapter.setSelect(4, false, "");
                        getFlower(0);
                    });
                    break;
            }
        });
        binding.attrListButton.attrButton.setOnClickListener(v -> {

        });
        binding.sortButton.attrButton.setOnClickListener(v -> {

        });
        // Shared confirm for the color, smell and ordering panels: reloads page 0 with the current
        // selections and closes the panel.
        binding.attrListButton.sure.setOnClickListener(v -> {
            getFlower(0);
            menuListAdapter.setSelectPosition(-1);
            binding.attrLayout.setVisibility(View.GONE);
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered grid from moving items between columns to fill
        // gaps while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        XStaggeredGridBuilder staggeredGrideItemDec = ItemDecorationUtils.getStaggeredGrideItemDec(getActivity(), 6f, 6f);
        binding.flowerList.addItemDecoration(staggeredGrideItemDec.build());
        binding.flowerList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new RecyclerFindFlowerListAdapter(getActivity());
        binding.flowerList.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
            intent.putExtra("flowerId",adapter.getFlowerShows().get(position).id);
            intent.putExtra("position",position);
            // The request code 101011 is the one onActivityResult checks; the position extra is
            // meant to come back in the result so the right row can be updated.
            startActivityForResult(intent,101011);
        });
        getFlowerAttr();
        return binding.getRoot();
    }

    /**
     * Loads the brand list with cache strategy 4, fills the brand panel on the UI thread, then
     * starts the first flower request. An error status only shows the message and hides loading,
     * so no flower request is made on that path.
     */
    private void getBrand(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> stringApiResponse = ApiService.get("api/brand")
                        .cacheStrategy(4)
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                // A null body is treated like an empty one, and the flower list is then requested
                // without any brand data.
                String s = stringApiResponse.body == null ? "" : stringApiResponse.body;
                if (s.length() <= 0){
                    getFlower(0);
                    return;
                }
                // Parses the body as a JSON object whose "status" must be "ok" for "data" to be
                // read as a Brand array.
                JSONObject jsonObject = JSON.parseObject(String.valueOf(stringApiResponse.body));
                if (jsonObject.getString("status").equals("ok")){
                    List<Brand> brands = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), Brand.class);
                    Activity activity = getActivity();
                    // The fragment may have been detached during the request; with no activity the
                    // brands are dropped and no flower request is started.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(()->{
                        initBrand(brands);
                        getFlower(0);
                    });
                }else {
                    showToast(jsonObject.getString("message"));
                    dismissLoading();
                }
            }
        }).start();
    }

    /**
     * Page 0 replaces the shown list, and any other page is appended. Each attribute group is sent
     * as the result of FlowerAttr.getSelect on its list, and brands as the adapter's selected ids.
     */
    private void getFlower(int page){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> stringApiResponse = ApiService.get("api/flower")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page",page)
                        .addParam("page_size",PAGE_SIZE)
                        .addParam("brand",brandAdapter.getSelectBrandIds())
                        .addParam("country",FlowerAttr.getSelect(flowers.country))
                        .addParam("color",FlowerAttr.getSelect(flowers.color))
                        .addParam("system",FlowerAttr.getSelect(flowers.system))
                        .addParam("smell",FlowerAttr.getSelect(flowers.smell))
                        .addParam("flower_type",FlowerAttr.getSelect(flowers.flowerType))
                        .addParam("flower_model",FlowerAttr.getSelect(flowers.flowerModel))
                        .addParam("flower_structure",FlowerAttr.getSelect(flowers.flowerStructure))
                        .addParam("flower_sort",FlowerAttr.getSelect(flowers.flowerSort))
                        .addParam("flower_ci",FlowerAttr.getSelect(flowers.flowerCi))
                        .addParam("scene",FlowerAttr.getSelect(flowers.scene))
                        .addParam("order",FlowerAttr.getSelect(flowers.orders))
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String s = stringApiResponse.body == null ? "" : stringApiResponse.body;
                // An empty body ends any pull-to-refresh or load-more as failed, so the user can
                // try again, and hides the loading indicator.
                if (s.length() <= 0){
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    dismissLoading();
                    return;
                }
                // Refresh and load-more are marked successful before parsing, so an error status
                // still ends them as a success.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(stringApiResponse.body));
                if (jsonObject.getString("status").equals("ok")){
                    // The flower list is read from data.data_list, one level deeper than the brand
                    // response.
                    List<FlowerShow> flowerShows = JSON.parseArray(jsonObject.getJSONObject("data").getString("data_list"),FlowerShow.class);
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(()->{
                        // A first-page result scrolls to the top and clears the old rows before
                        // adding. The empty view depends only on this page: for example, 0 results
                        // shows it and 3 results hides it.
                        if (page == 0){
                            binding.flowerList.smoothScrollToPosition(0);
                            adapter.clearData();
                            if (flowerShows.size() > 0){
                                binding.emptyLayout.emptyLayout.setVisibility(View.GONE);
                            }else {
                                binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.addData(flowerShows);
                    });
                }else {
                    showToast(jsonObject.getString("message"));
                }
                dismissLoading();
            }
        }).start();
    }

    /**
     * Loads every attribute group into flowers. Nothing is redrawn here; the panels read the new
     * lists the next time a menu entry is tapped.
     */
    private void getFlowerAttr(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse<String> stringApiResponse = ApiService.get("api/attribute")
                        .responseType(new TypeReference<String>(){}.getType())
                        .execute();
                String s = stringApiResponse.body == null ? "" : stringApiResponse.body;
                if (s.length() <= 0){
                    return;
                }
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(stringApiResponse.body));
                if (jsonObject.getString("status").equals("ok")){
                    JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                    flowers = JSON.parseObject(jsonObject2.getString("data_list"),FlowerAttr.class);
                    // The ordering choices come from FlowerAttr.getOrder, built from the activity,
                    // not from the response.
                    flowers.orders = flowers.getOrder(getActivity());
                }else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * Builds a new adapter, fills it with each brand after setLetter has set its index letter, and
     * connects the side letter bar and the item clicks to it.
     */
    private void initBrand(List<Brand> beans) {
        brandAdapter = new BrandAdapter(getActivity(),new ArrayList<>(),BrandAdapter.HAS_SELECT);
        binding.sortListView.setAdapter(brandAdapter);
        for (Brand sortModel : beans) {
            sortModel.setLetter();
            brandAdapter.addListView(sortModel.brand);
        }
        // Applies the preselected brand from the intent and updates the brand menu label to match.
        if (selectedBrand != -1){
            brandAdapter.setSelectId(selectedBrand);
            menuListAdapter.setSelect(2,brandAdapter.hasSelectBrand(),brandAdapter.getSelectBrandTxts());
        }
        binding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first brand listed under the touched letter; -1 means no brand
                // starts with it, and the list stays where it is.
                int position = brandAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    binding.sortListView.setSelection(position);
                }
            }
        });

        binding.sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandAdapter.updateSelectBrand(position);
                menuListAdapter.setSelect(2,brandAdapter.hasSelectBrand(),brandAdapter.getSelectBrandTxts());
            }
        });
        binding.sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (brandAdapter != null && (brandAdapter.getList() != null & brandAdapter.getList().size() > scrollState)) {
                    // Highlights the side-bar letter of the first visible brand when the scroll
                    // state changes.
                    binding.sidrbar.setChoose(brandAdapter.getList().get(binding.sortListView.getFirstVisiblePosition()).letter);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Builds one menu entry per string resource in iconName, keeping that array's order, so list
     * positions match the switch cases.
     */
    private ArrayList<MenuBean> getMenus() {
        ArrayList<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < iconName.length; i++) {
            MenuBean bean = new MenuBean();
            bean.name = getString(iconName[i]);
            menuBeans.add(bean);
        }
        return menuBeans;
    }

    /**
     * Works out the next page number from the number of rows shown. For example, 40 rows: 40 % 20
     * is 0, giving 40 / 20 + 1 = 3. 45 rows: 45 % 20 is 5, giving 45 / 20 + 2 = 4.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFlower(adapter.getItemCount() % PAGE_SIZE > 0 ? (adapter.getItemCount() / PAGE_SIZE + 2) : (adapter.getItemCount() / PAGE_SIZE + 1));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFlower(0);
    }

    /**
     * Returns null; this fragment shows its flowers through its own adapter, not a
     * PagedListAdapter.
     */
    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }
    /**
     * Receives the filters chosen in the extra-attributes screen on the main thread, replaces
     * flowers with them, updates the label of that menu entry and reloads page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowerAttrEvent event) {
        flowers = event.getFlowerAttr();

        // Joins the selected text of the eight groups that screen covers, each followed by a
        // comma. Color, smell and ordering have their own panels and are left out.
        StringBuilder sb = new StringBuilder();
        if (FlowerAttr.getSelectTXT(flowers.country).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.country));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.system).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.system));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerType).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.flowerType));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerModel).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.flowerModel));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerStructure).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.flowerStructure));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerSort).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.flowerSort));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerCi).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.flowerCi));
            sb.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.scene).length() > 0){
            sb.append(FlowerAttr.getSelectTXT(flowers.scene));
            sb.append(",");
        }
        // The trailing comma is removed before splitting. For example, "A,B," gives two parts and
        // the entry at index 5 - 2 = 3 shows the fixed multi-select label; "A," gives one part and
        // shows "A"; no text clears the label.
        if (sb.toString().length() > 0 && sb.substring(0,sb.length() - 1).split(",").length > 1){
            menuListAdapter.setSelect(iconName.length - 2, true, "多选");
        }else if (sb.toString().length() > 0 && sb.substring(0,sb.length() - 1).split(",").length == 1){
            menuListAdapter.setSelect(iconName.length - 2, true, sb.substring(0,sb.length() - 1));
        } else {
            menuListAdapter.setSelect(iconName.length - 2, false, "");
        }
        getFlower(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the details screen changes a row; the score is always
        // copied from the result.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 101011){
                int flowerLike = data.getIntExtra("isLike", 0);
                String score = data.getStringExtra("score");
                int position = data.getIntExtra("position", 0);
                adapter.getFlowerShows().get(position).score = score;
                // The count changes only when the like state actually flips. For example, with
                // recommend 0 and recommend_num 5, a result of isLike 1 gives recommend 1 and
                // recommend_num 6, and a second equal result leaves both as they are.
                if (flowerLike <= 0){
                    //点了不喜欢
                    if (adapter.getFlowerShows().get(position).recommend != 0){
                        adapter.getFlowerShows().get(position).recommend = 0;
                        adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num - 1;
                    }
                }else if (flowerLike >= 1){
                    //点了喜欢
                    if (adapter.getFlowerShows().get(position).recommend != 1){
                        adapter.getFlowerShows().get(position).recommend = 1;
                        adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num + 1;
                    }
                }
                // The "flowerLike" payload lets the adapter refresh part of the row instead of
                // rebinding all of it.
                adapter.notifyItemChanged(position,"flowerLike");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so no events are delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
