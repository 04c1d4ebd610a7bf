/*
 * Shows a filterable, paged two-column grid of flowers with a row of five filter tabs whose panels
 * toggle above it. The tabs edit one shared FlowerAttr held in the flowers field, or select brands
 * in a brand list. Confirming a panel, refreshing, or receiving a FlowerAttrEvent reloads page 0
 * from the flower endpoint, and load-more appends later pages. Startup fetches brands and then the
 * first flower page, while attribute lists load separately and replace the flowers field on the
 * main thread. Detail screens opened from the grid return like and score changes, which are
 * written into the adapter's list in place.
 */
package com.rh.rosehome.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XStaggeredGridBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.BrandAdapter;
import com.rh.rosehome.adpater.RecyclerFindCategoryColorListAdapter;
import com.rh.rosehome.adpater.RecyclerFindCategoryMenuListAdapter;
import com.rh.rosehome.adpater.RecyclerFindFlowerListAdapter;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.beans.FlowerAttr;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.beans.MenuBean;
import com.rh.rosehome.databinding.ActivityFindCategoryBinding;
import com.rh.rosehome.event.FlowerAttrEvent;
import com.rh.rosehome.ui.activity.AddCategoryActivity;
import com.rh.rosehome.ui.activity.BaseFragmentActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.MoreCategoryActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.rh.rosehome.view.listsortbar.SideBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindCategoryActivity extends BaseFragmentActivity implements OnRefreshListener, OnLoadMoreListener {

    RecyclerFindCategoryMenuListAdapter menuListAdapter;
    ActivityFindCategoryBinding binding;
    RecyclerFindFlowerListAdapter adapter;
    XGridBuilder xGridBuilder;

    /**
     * Five tab labels. The array length also sets the tab grid's span count, and the menu index
     * math in onMessageEvent relies on it.
     */
    private int[] iconName = {
            R.string.category1,
            R.string.category2,
            R.string.category3,
            R.string.category4,
            R.string.category5
    };

    private int PAGE_SIZE = 20;
    /**
     * Shared filter state that every tab and query reads. It starts empty and is replaced whole by
     * getFlowerAttr and by onMessageEvent, so handlers read the field at click time rather than
     * keeping a copy.
     */
    FlowerAttr flowers = new FlowerAttr();
    /**
     * A placeholder with an empty list, so getFlower can ask for selected brand ids before
     * initBrand swaps in the filled adapter.
     */
    BrandAdapter brandAdapter = new BrandAdapter(mContext, new ArrayList<>(), BrandAdapter.HAS_SELECT);
    /**
     * Brand id passed in by the caller. -1 means no brand is preselected.
     */
    private int selectedBrand = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindCategoryBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        binding.layoutTitle.back.setOnClickListener(view -> finish());
        binding.layoutTitle.search.setVisibility(View.VISIBLE);
        binding.layoutTitle.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), SearchActivity.class);
                intent.putExtra("searchType", 0);
                startActivity(intent);
            }
        });

        binding.addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), AddCategoryActivity.class);
                startActivity(intent);

            }
        });

        // Setting a click listener makes the panel clickable, so taps on its empty area are
        // consumed by it rather than reaching the flower grid underneath.
        binding.attrLayout.setOnClickListener(view -> {
        });
        binding.attrLayout.setOnTouchListener((view, motionEvent) -> false);

        // Registered here and unregistered in onDestroy, so FlowerAttrEvent updates arrive only
        // while this screen exists.
        EventBus.getDefault().register(this);
        selectedBrand = getIntent().getIntExtra("selectedBrand", -1);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.returnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.flowerList.smoothScrollToPosition(0);
            }
        });

        // The span equals the tab count, so all five tabs sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                iconName.length);
        binding.title.setLayoutManager(gridLayoutManager);
        menuListAdapter = new RecyclerFindCategoryMenuListAdapter(getMenus());
        binding.title.setAdapter(menuListAdapter);

        // One decoration is added now so each tab case can call removeItemDecorationAt(0) before
        // adding its own, which keeps exactly one spacing decoration on the list.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(mContext, 6, 6, getColor(R.color.white));
        binding.attrList.addItemDecoration(xGridBuilder.build());
        // Loading is dismissed either when getFlower finishes or when the brand request returns a
        // non-ok status.
        showLoading();

        // The brand request chains into the first getFlower call, so a brand preselected by the
        // caller is already applied to the first query.
        getBrand();


        // Tapping the tab that is already open closes the panel and clears the highlight, and any
        // other tap opens the panel on that tab. The switch below still rebuilds the panel content
        // even when the tap closes it.
        menuListAdapter.setOnItemClickListener((view, position) -> {

            if (menuListAdapter.getSelectPosition() == position && binding.attrLayout.getVisibility() == View.VISIBLE) {
                binding.attrLayout.setVisibility(View.GONE);
                menuListAdapter.setSelectPosition(-1);
            } else {
                binding.attrLayout.setVisibility(View.VISIBLE);
                menuListAdapter.setSelectPosition(position);
            }
            switch (position) {
                case 0: {
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    // Built from flowers.color as it is at tap time. If getFlowerAttr has not
                    // finished yet, that list comes from the empty default FlowerAttr.
                    RecyclerFindCategoryColorListAdapter adapter = new RecyclerFindCategoryColorListAdapter(flowers.color, 0);
                    adapter.setHasImage(true);
                    // Four columns for color swatches. Turning off vertical scrolling keeps the
                    // list itself from scrolling inside the panel.
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager1);
                    binding.attrList.setAdapter(adapter);

                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(mContext, 6, 6, getColor(R.color.white));
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());

                    // Each tap flips one color on or off, so several colors can be chosen. The
                    // flag is set both in the shared filter state and in the adapter's list, and
                    // the tab label is refreshed from the adapter's current selection. No query
                    // runs until the panel's confirm button is pressed.
                    adapter.setOnItemClickListener((view1, postion) -> {
                        if (flowers.color.get(postion).isSelect) {
                            flowers.color.get(postion).isSelect = false;
                            adapter.getColors().get(postion).isSelect = false;
                        } else {
                            flowers.color.get(postion).isSelect = true;
                            adapter.getColors().get(postion).isSelect = true;
                        }
                        adapter.notifyItemChanged(postion);
                        menuListAdapter.setSelect(0, adapter.hasSelected(), adapter.selectedTxt());
                    });

                    // The reset button is shared by tabs 0, 1 and 4. Each case reassigns its
                    // listener, so it always clears the list of the tab opened last. Unlike item
                    // taps, reset reloads page 0 at once.
                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.color);
                        adapter.notifyDataSetChanged();
                        menuListAdapter.setSelect(0, false, "");
                        getFlower(0);
                    });

                }
                break;

                case 1: {
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    RecyclerFindCategoryColorListAdapter adapter = new RecyclerFindCategoryColorListAdapter(flowers.smell, 1);

                    // Smell options are listed in a single column with no spacing. Scrolling is
                    // turned off the same way as on the color grid.
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager1);
                    binding.attrList.setAdapter(adapter);

                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(mContext, 0, 0, getColor(R.color.white));
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());

                    // Multi-select toggle, the same as on the color tab, but it updates tab 1's
                    // label.
                    adapter.setOnItemClickListener((view1, postion) -> {
                        if (flowers.smell.get(postion).isSelect) {
                            flowers.smell.get(postion).isSelect = false;
                            adapter.getColors().get(postion).isSelect = false;
                        } else {
                            flowers.smell.get(postion).isSelect = true;
                            adapter.getColors().get(postion).isSelect = true;
                        }
                        adapter.notifyItemChanged(postion);
                        menuListAdapter.setSelect(1, adapter.hasSelected(), adapter.selectedTxt());
                    });

                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.smell);
                        adapter.notifyDataSetChanged();
                        menuListAdapter.setSelect(1, false, "");
                        getFlower(0);
                    });
                }
                break;

                // The brand tab shows the sort panel instead of the attribute panel. Its list and
                // adapter were set up earlier by initBrand.
                case 2:
                    binding.relativeAttr.setVisibility(View.GONE);
                    binding.relativeSort.setVisibility(View.VISIBLE);

                    // Brand reset clears the selection and the tab label but does not reload. Only
                    // the sort panel's confirm button runs a new query.
                    binding.sortButton.reset.setOnClickListener(v -> {
                        brandAdapter.resetSelect();
                        menuListAdapter.setSelect(2, false, "");
                    });

                    binding.sortButton.sure.setOnClickListener(v -> {
                        getFlower(0);
                        menuListAdapter.setSelectPosition(-1);
                        binding.attrLayout.setVisibility(View.GONE);
                    });
                    break;
                // Tab 3 opens no panel. It hides the panel and hands the whole filter state to the
                // next screen as a fastjson string under "attrs".
                case 3:
                    binding.attrLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(this, MoreCategoryActivity.class);
                    intent.putExtra("attrs", JSON.toJSON(flowers).toString());
                    startActivity(intent);
                    break;

                case 4: {
                    binding.relativeAttr.setVisibility(View.VISIBLE);
                    binding.relativeSort.setVisibility(View.GONE);
                    // The orders list is built by FlowerAttr.getOrder in getFlowerAttr, not parsed
                    // from the attribute response.
                    RecyclerFindCategoryColorListAdapter adapter = new RecyclerFindCategoryColorListAdapter(flowers.orders, 1);
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.attrList.setLayoutManager(gridLayoutManager1);
                    binding.attrList.setAdapter(adapter);
                    xGridBuilder = ItemDecorationUtils.getGrideItemDec(mContext, 0, 0, getColor(R.color.white));
                    binding.attrList.removeItemDecorationAt(0);
                    binding.attrList.addItemDecoration(xGridBuilder.build());
                    // Single select: every order is cleared first, then only the tapped one is
                    // set. Tapping an order that is already selected therefore keeps it selected.
                    adapter.setOnItemClickListener((view1, postion) -> {
                        FlowerAttr.resetSelect(flowers.orders);
                        flowers.orders.get(postion).isSelect = true;
                        adapter.notifyDataSetChanged();
                        menuListAdapter.setSelect(4, adapter.hasSelected(), adapter.selectedTxt());
                    });
                    binding.attrListButton.reset.setOnClickListener(v -> {
                        FlowerAttr.resetSelect(flowers.orders);
                        adapter.notifyDataSetChanged();
                        menuListAdapter.setSelect(4, false, "");
                        getFlower(0);
                    });

                }
                break;
            }
        });
        binding.attrListButton.attrButton.setOnClickListener(view -> {

        });
        binding.sortButton.attrButton.setOnClickListener(view -> {

        });

        // Set once for all attribute tabs. It reloads page 0 with the current filters, then clears
        // the tab highlight and closes the panel.
        binding.attrListButton.sure.setOnClickListener(view -> {
            getFlower(0);
            menuListAdapter.setSelectPosition(-1);
            binding.attrLayout.setVisibility(View.GONE);
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered layout from moving items between columns to fill
        // gaps after appends.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        XStaggeredGridBuilder grideItemDec = ItemDecorationUtils.getStaggeredGrideItemDec(this, 6, 6);
        binding.flowerList.addItemDecoration(grideItemDec.build());

        binding.flowerList.setLayoutManager(layoutManager);

        adapter = new RecyclerFindFlowerListAdapter(this);
        binding.flowerList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, FlowerDetailsActivity.class);
            // The position is sent along and comes back in the result, so onActivityResult can
            // update the same list entry without searching.
            intent.putExtra("flowerId", adapter.getFlowerShows().get(position).id);
            intent.putExtra("position", position);
            // The request code 101011 is matched in onActivityResult.
            startActivityForResult(intent, 101011);
        });
        // Attribute lists load on their own thread, alongside the brand request. Their result
        // replaces flowers only once it arrives.
        getFlowerAttr();
    }

    /**
     * Runs the request off the main thread. A missing or empty body skips the brand list and
     * starts the first flower query without a brand filter.
     */
    private void getBrand() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The body is requested as a raw String and parsed with fastjson below.
                ApiResponse<String> response = ApiService.get("api/brand")
                        .cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();

                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) {
                    runOnUiThread(() -> getFlower(0));
                    return;
                }

                // An "ok" status is expected to carry the brand array under "data". Any other
                // status shows the server's message and stops, so no flower query runs on that
                // path.
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));

                if (jsonObject.getString("status").equals("ok")) {
                    List<Brand> brands = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), Brand.class);
                    // initBrand and getFlower both touch views and adapters, so they run on the
                    // main thread, in this order, so the preselected brand is applied to the first
                    // query.
                    runOnUiThread(() -> {
                        initBrand(brands);
                        getFlower(0);
                    });

                } else {
                    showToast(jsonObject.getString("message"));
                    dismissLoading();
                }
            }
        }).start();
    }

    /**
     * Runs one flower query on a worker thread. page 0 replaces the grid, and any other page is
     * appended.
     */
    private void getFlower(int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Filters come from the brand adapter plus one parameter per attribute list, each
                // joined by FlowerAttr.getSelect. The token is read from shared preferences on
                // every call.
                ApiResponse<String> response = ApiService.get("api/flower")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .addParam("page", page)
                        .addParam("page_size", PAGE_SIZE)
                        .addParam("brand", brandAdapter.getSelectBrandIds())

                        .addParam("country", FlowerAttr.getSelect(flowers.country))
                        .addParam("color", FlowerAttr.getSelect(flowers.color))
                        .addParam("system", FlowerAttr.getSelect(flowers.system))
                        .addParam("smell", FlowerAttr.getSelect(flowers.smell))
                        .addParam("flower_type", FlowerAttr.getSelect(flowers.flowerType))
                        .addParam("flower_model", FlowerAttr.getSelect(flowers.flowerModel))
                        .addParam("flower_structure", FlowerAttr.getSelect(flowers.flowerStructure))
                        .addParam("flower_sort", FlowerAttr.getSelect(flowers.flowerSort))
                        .addParam("flower_ci", FlowerAttr.getSelect(flowers.flowerCi))
                        .addParam("scene", FlowerAttr.getSelect(flowers.scene))
                        .addParam("order", FlowerAttr.getSelect(flowers.orders))


                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();

                String result = response.body == null ? "" : response.body;
                // An empty or missing body still finishes the refresh and load-more indicators and
                // dismisses loading before returning.
                if (result.length() <= 0) {
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    dismissLoading();
                    return;
                }
                // Both indicators are finished together because the same method serves refresh,
                // load-more and filter changes, and only one of them is actually running.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    // The flower items sit under data.data_list in the response.
                    List<FlowerShow> flowerShows = JSON.parseArray(object.getString("data_list"), FlowerShow.class);
                    runOnUiThread(() -> {
                        // A page 0 result scrolls to the top, clears the old items and shows the
                        // empty view only when the new list is empty. Later pages append without
                        // changing the empty view.
                        if (page == 0) {
                            binding.flowerList.smoothScrollToPosition(0);
                            adapter.clearData();
                            if (flowerShows.size() > 0) {
                                binding.emptyLayout.emptyLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        adapter.addData(flowerShows);

                    });

                } else {
                    // On a non-ok status the list is left as it was. Loading is still dismissed
                    // below.
                    showToast(jsonObject.getString("message"));
                }


                // Reached for both ok and non-ok statuses, so a page request always ends its
                // loading indicator unless parsing throws.
                dismissLoading();

            }
        }).start();
    }

    /**
     * 获取分类属性
     */
    private void getFlowerAttr() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // An empty body returns without touching flowers, so the tabs keep the empty
                // default FlowerAttr.
                ApiResponse<String> response = ApiService.get("api/attribute")
                        .responseType(new TypeReference<String>() {
                        }.getType()).execute();

                String result = response.body == null ? "" : response.body;
                if (result.length() <= 0) {
                    return;
                }
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.finishLoadMore(true);
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject data = jsonObject.getJSONObject("data");

                    // Attribute lists are parsed from data.data_list. Sort orders are then built
                    // locally with a Context and attached before the object is published.
                    FlowerAttr attr = JSON.parseObject(data.getString("data_list"), FlowerAttr.class);
                    attr.orders = attr.getOrder(getBaseContext());
                    // The field is swapped on the main thread, the same thread whose click
                    // handlers read it.
                    runOnUiThread(() -> flowers = attr);

                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        }).start();
    }

    /**
     * 品牌数据
     */
    private void initBrand(List<Brand> brands) {
        // Replaces the placeholder adapter, so from now on getFlower reads brand ids from this
        // instance.
        brandAdapter = new BrandAdapter(mContext, new ArrayList<>(), BrandAdapter.HAS_SELECT);
        binding.sortListView.setAdapter(brandAdapter);

        // setLetter is called on each brand before it is added, presumably to fill the letter that
        // the sidebar and section lookup use.
        for (Brand b : brands) {
            b.setLetter();
            brandAdapter.addListView(b.brand);
        }

        // Applies the brand passed in through the intent and shows it on tab 2's label before the
        // first flower query.
        if (selectedBrand != -1) {
            brandAdapter.setSelectId(selectedBrand);
            menuListAdapter.setSelect(2, brandAdapter.hasSelectBrand(), brandAdapter.getSelectBrandTxts());

        }

        binding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps the list to the first brand under the touched letter. A result of -1 means
                // no brand has that letter, and the list is left where it is.
                int position = brandAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    binding.sortListView.setSelection(position);
                }
            }
        });
        // Each tap changes the brand selection and updates tab 2's label. No query runs until the
        // sort panel's confirm button is pressed.
        binding.sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                brandAdapter.updateSelectBrand(i);
                menuListAdapter.setSelect(2, brandAdapter.hasSelectBrand(), brandAdapter.getSelectBrandTxts());
            }
        });
        binding.sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

                // When the scroll state changes, the sidebar highlights the letter of the first
                // visible brand.
                if (brandAdapter != null && (brandAdapter.getList() != null & brandAdapter.getList().size() > i)) {
                    binding.sidrbar.setChoose(brandAdapter.getList().get(binding.sortListView.getFirstVisiblePosition()).letter);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    /**
     * One MenuBean per label, in the same order as the cases in the tab click switch, 0 through 4.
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Picks the next page from how many items are loaded. For example, 40 items gives 40 % 20
        // = 0 and page 40 / 20 + 1 = 3, 45 items gives page 45 / 20 + 2 = 4, and 0 items gives
        // page 1. Refresh and filter changes use page 0.
        getFlower(adapter.getItemCount() % PAGE_SIZE > 0 ? adapter.getItemCount() / PAGE_SIZE + 2 : adapter.getItemCount() / PAGE_SIZE + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFlower(0);
    }

    /**
     * Delivered on the main thread. It replaces the whole filter state with the edited copy from
     * the event, then reloads page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowerAttrEvent event) {
        flowers = event.getFlowerAttr();
        StringBuilder stringBuilder = new StringBuilder();
        // Collects the selected text of each attribute list that tabs 0, 1 and 4 do not show, each
        // followed by a comma.
        if (FlowerAttr.getSelectTXT(flowers.country).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.country));
            stringBuilder.append(",");
        }

        if (FlowerAttr.getSelectTXT(flowers.system).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.system));
            stringBuilder.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerType).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.flowerType));
            stringBuilder.append(",");
        }

        if (FlowerAttr.getSelectTXT(flowers.flowerModel).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.flowerModel));
            stringBuilder.append(",");
        }
        if (FlowerAttr.getSelectTXT(flowers.flowerStructure).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.flowerStructure));
            stringBuilder.append(",");
        }

        if (FlowerAttr.getSelectTXT(flowers.flowerSort).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.flowerSort));
            stringBuilder.append(",");
        }

        if (FlowerAttr.getSelectTXT(flowers.flowerCi).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.flowerCi));
            stringBuilder.append(",");
        }

        if (FlowerAttr.getSelectTXT(flowers.scene).length() > 0) {
            stringBuilder.append(FlowerAttr.getSelectTXT(flowers.scene));
            stringBuilder.append(",");
        }
        String text = "";
        // The text is trimmed of its final comma and split on commas. iconName.length - 2 is index
        // 3, the tab that opens the extra filter screen. For example, "A,B," gives two parts and a
        // fixed label, "A," gives the label "A", and an empty builder marks the tab as unselected.
        if (stringBuilder.toString().length() > 0 && stringBuilder.substring(0, stringBuilder.length() - 1).split(",").length > 1) {
            text = "多选";
            menuListAdapter.setSelect(iconName.length - 2, true, text);
        } else if (stringBuilder.toString().length() > 0 && stringBuilder.substring(0, stringBuilder.length() - 1).split(",").length == 1) {
            text = stringBuilder.substring(0, stringBuilder.length() - 1);
            menuListAdapter.setSelect(iconName.length - 2, true, text);
        } else {
            menuListAdapter.setSelect(iconName.length - 2, false, text);
        }

        getFlower(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are applied. For request 101011, the returned
        // position addresses the grid item that was tapped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101011:
                    int isLike = data.getIntExtra("isLike", 0);
                    String score = data.getStringExtra("score");
                    int position = data.getIntExtra("position", 0);
                    adapter.getFlowerShows().get(position).score = score;
                    // isLike at 0 or below means not liked, and 1 or above means liked. The count
                    // changes only when the state actually flips: for example, with recommend 0,
                    // recommend_num 5 and isLike 1, the entry becomes recommend 1 and
                    // recommend_num 6.
                    if (isLike <= 0) {
                        if (adapter.getFlowerShows().get(position).recommend != 0) {
                            //取消点赞
                            adapter.getFlowerShows().get(position).recommend = 0;
                            adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num - 1;
                        }
                    } else if (isLike >= 1) {
                        if (adapter.getFlowerShows().get(position).recommend != 1) {
                            //点赞
                            adapter.getFlowerShows().get(position).recommend = 1;
                            adapter.getFlowerShows().get(position).recommend_num = adapter.getFlowerShows().get(position).recommend_num + 1;
                        }
                    }
                    // The "flowerLike" payload asks for a partial rebind of that one item rather
                    // than a full redraw.
                    adapter.notifyItemChanged(position, "flowerLike");

                    break;

            }

        }

    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate, so events stop reaching this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
