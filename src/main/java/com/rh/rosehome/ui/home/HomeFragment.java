/*
 * Builds the home screen: a status-bar spacer, a search entry, an ad banner, a five-item shortcut
 * menu, three paged carousels (today's flowers, newest flowers, topics), a brand grid, a
 * recommended article list and a return-to-top button. Three requests start at the end of
 * onCreateView. The index request fills the banner, carousels and brands through indexData, the
 * article request fills the list through data, and the version request may show the update dialog.
 * Each request runs on its own Thread and moves view work onto the UI thread with runOnUiThread,
 * first checking that the activity still exists. Pull-to-refresh and a reconnect NetworkEvent both
 * reload the index, then clear the article list and fetch it again. The binding and the EventBus
 * registration last from onCreateView to onDestroyView.
 */
package com.rh.rosehome.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libcommon.utils.PixUtils;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerArticleListAdapter;
import com.rh.rosehome.adpater.RecyclerBrandListAdapter;
import com.rh.rosehome.adpater.RecyclerFirstPageMenuListAdapter;
import com.rh.rosehome.adpater.RecyclerPageListAdapter;
import com.rh.rosehome.beans.Advertisement;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.beans.ArticleCategory;
import com.rh.rosehome.beans.ArticleTagTopic;
import com.rh.rosehome.beans.Brand;
import com.rh.rosehome.beans.FlowerShow;
import com.rh.rosehome.beans.VersionInfo;
import com.rh.rosehome.databinding.FragmentHomeBinding;
import com.rh.rosehome.event.NetworkEvent;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.ui.BaseListFragment;
import com.rh.rosehome.ui.activity.ArticleDetailsActivity;
import com.rh.rosehome.ui.activity.NoticeBoardActivity;
import com.rh.rosehome.ui.activity.RankListActivity;
import com.rh.rosehome.ui.activity.RoseWiKIActivity;
import com.rh.rosehome.ui.activity.SearchActivity;
import com.rh.rosehome.ui.activity.SlangDictionariesActivity;
import com.rh.rosehome.ui.category.CategoryActivity;
import com.rh.rosehome.ui.category.FindCategoryActivity;
import com.rh.rosehome.utils.CheckMarket;
import com.rh.rosehome.utils.ScreenInfoUtils;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.view.CornerTransform;
import com.rh.rosehome.view.UpdateDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseListFragment {

    /**
     * View binding for the current view; set in onCreateView and nulled in onDestroyView, so work
     * posted from background threads checks it before touching views.
     */
    private FragmentHomeBinding binding;

    /**
     * Same object as binding.refreshLayout; the article request's callbacks end the refresh
     * animation through it on success and on error.
     */
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the article list across refreshes; in this class items are added only through data, so
     * every reload path calls clearData before getArticle.
     */
    RecyclerArticleListAdapter articleAdapter;
    private XBanner mXBanner;
    /**
     * Menu icons in display order; index i here pairs with iconName[i] and with case i of the menu
     * click switch, so the three must be reordered together.
     */
    private int[] icon = {
            R.drawable.variety,//分类
            R.drawable.cyclopedia,//维基
            R.drawable.dic,//词典
            R.drawable.rank,//榜单
            R.drawable.activity//活动
    };

    private int[] iconName = {
            R.string.all_categories,//所有分类
            R.string.wiki,//维基百科
            R.string.slang_details,//术语词典
            R.string.rank,//玫瑰排行榜
            R.string.notice_board//公告栏
    };
    /**
     * Replaced as a whole by each successful index load; the banner image loader and click handler
     * index into whatever list this field holds at call time, by banner position.
     */
    private List<Advertisement> advertisements = new ArrayList<>();//广告位
    /**
     * Items per carousel page, used by both flower pagers and the topic pager to compute page
     * counts, and passed on to every page fragment.
     */
    private int FLOWER_PAGE_SIZE = 4;
    /**
     * Number of recommended articles asked for in the single page that getArticle requests.
     */
    private int ARTICLE_PAGE_SIZE = 10;
    /**
     * Page-change callbacks kept from the last index load so the next load can unregister them
     * before registering new ones tied to the new indicator adapters.
     */
    private ViewPager2.OnPageChangeCallback todayPageCallback;
    private ViewPager2.OnPageChangeCallback newFlowerPageCallback;
    private ViewPager2.OnPageChangeCallback themePageCallback;

    /**
     * Creates the fragment with the given article type stored in its arguments under the key
     * ArticleType.
     */
    public static HomeFragment newInstance(String articleType) {
        Bundle bundle = new Bundle();
        bundle.putString("ArticleType", articleType);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //更新公告弹窗
    UpdateDialog noticeDialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        // Status-bar height in pixels; the spacer view gets a full-width layout of exactly this
        // height, so the content below starts under the system bar.
        int h = ScreenInfoUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                h);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        binding.statusBar.setLayoutParams(ll);
        // onCreateView can run again on the same instance after onDestroyView has unregistered it;
        // the guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.layoutSearch.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(getActivity(), SearchActivity.class);
                mIntent.putExtra("searchType",0);
                startActivity(mIntent);
            }
        });

        // Built once per view; checkUpdateVersion fills in and shows this same instance later,
        // from the UI thread.
        noticeDialog = new UpdateDialog(getActivity());

        mRefreshLayout = binding.refreshLayout;
        // Pull-to-refresh is enabled and routed to onRefresh; load-more is switched off, which
        // leaves the empty onLoadMore with no work to do.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // 广告位
        mXBanner = binding.xbanner;
        // Starts with the empty list; indexData replaces the data once the index response arrives.
        mXBanner.setBannerData(advertisements);
        // Called for each banner page; the image URL comes from the advertisements field at that
        // position and is rounded by a new 4dp corner transform, with icon_empty shown while
        // loading and on failure.
        mXBanner.loadImage((banner, model, view, position) -> {
            CornerTransform cornerTransform = new CornerTransform(getActivity(), PixUtils.dp2px(4.0f));
            cornerTransform.setNeedCorner(true, true, true, true);
            ImageView img = (ImageView) view;
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_empty)
                    .transform(cornerTransform);
            Glide.with(getActivity())
                    .load(advertisements.get(position).pic)
                    .placeholder(R.drawable.icon_empty)
                    .error(R.drawable.icon_empty)
                    .apply(options)
                    .into(img);
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // An empty url_android means the ad has no target and the tap is ignored;
                // otherwise the string must be a decimal article id, since Integer.parseInt throws
                // on anything else, e.g. "123" opens article 123.
                if (advertisements.get(position).url_android.length() > 0) {
                    Intent mIntent = new Intent(getActivity(), ArticleDetailsActivity.class);
                    mIntent.putExtra("articleId", Integer.parseInt(advertisements.get(position).url_android));
                    getActivity().startActivity(mIntent);
                }
            }
        });

        // Five columns, so the five shortcuts fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        binding.menuList.setLayoutManager(gridLayoutManager);
        RecyclerFirstPageMenuListAdapter recyclerFirstPageMenuListAdapter = new RecyclerFirstPageMenuListAdapter(icon, iconName);
        binding.menuList.setAdapter(recyclerFirstPageMenuListAdapter);
        recyclerFirstPageMenuListAdapter.setOnItemClickListener(new RecyclerFirstPageMenuListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position i opens the screen that matches icon[i] and iconName[i]; positions
                // outside 0 to 4 fall through and do nothing.
                switch (position) {
                    case 0:
                        Intent mIntent_00 = new Intent(getActivity(), CategoryActivity.class);
                        startActivity(mIntent_00);
                        break;
                    case 1:
                        Intent mIntent_01 = new Intent(getActivity(), RoseWiKIActivity.class);
                        startActivity(mIntent_01);
                        break;
                    case 2:
                        Intent mIntent_02 = new Intent(getActivity(), SlangDictionariesActivity.class);
                        startActivity(mIntent_02);
                        break;
                    case 3:
                        Intent mIntent_03 = new Intent(getActivity(), RankListActivity.class);
                        startActivity(mIntent_03);
                        break;
                    case 4:
                        Intent mIntent_04 = new Intent(getActivity(), NoticeBoardActivity.class);
                        startActivity(mIntent_04);
                        break;
                }
            }
        });


        // Horizontal list for the dot indicator of the today carousel; indexData gives it an
        // adapter sized to the page count.
        LinearLayoutManager linearLayoutManager_00 = new LinearLayoutManager(getActivity());
        linearLayoutManager_00.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.pagelist.setLayoutManager(linearLayoutManager_00);
        // -1 is the value ViewPager2 defines as its default offscreen limit, leaving page
        // retention to RecyclerView's default caching; the two pagers below use the same setting.
        binding.todayPager.setOffscreenPageLimit(-1);

        GridLayoutManager gridLayoutManager_01 = new GridLayoutManager(getActivity(), 5);
        // Brand grid, also five columns; its adapter is created only once index data arrives.
        binding.brands.setLayoutManager(gridLayoutManager_01);

        LinearLayoutManager linearLayoutManager_10 = new LinearLayoutManager(getActivity());
        linearLayoutManager_10.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.pagelistNew.setLayoutManager(linearLayoutManager_10);
        binding.newFlowerPager.setOffscreenPageLimit(-1);

        LinearLayoutManager linearLayoutManager_20 = new LinearLayoutManager(getActivity());
        linearLayoutManager_20.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.pagelistTheme.setLayoutManager(linearLayoutManager_20);
        binding.themePager.setOffscreenPageLimit(-1);

        LinearLayoutManager linearLayoutManager_30 = new LinearLayoutManager(getActivity());
        linearLayoutManager_30.setOrientation(LinearLayoutManager.VERTICAL);
        // Divider between article rows, 0.8 spacing drawn with the color_divider resource.
        XLinearBuilder builder = new XLinearBuilder(getContext())
                .setSpacing(0.8f)
                .setDrawable(getActivity().getDrawable(R.color.color_divider));
        binding.articles.addItemDecoration(builder.build());
        binding.articles.setLayoutManager(linearLayoutManager_30);
        // Starts empty; data appends each fetched page.
        articleAdapter = new RecyclerArticleListAdapter(getActivity(), new ArrayList<>());
        binding.articles.setAdapter(articleAdapter);
        // The id is read from the adapter's current list at click time, so the position maps to
        // whatever articles are shown after clears and appends.
        articleAdapter.setOnItemClickListener((view, position) -> {
            Intent mIntent = new Intent(getActivity(), ArticleDetailsActivity.class);
            mIntent.putExtra("articleId", articleAdapter.getArticles().get(position).id);
            getActivity().startActivity(mIntent);
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset in pixels; the button shows once it reaches
                // 5000 (4999 still hides it), and INVISIBLE keeps its layout space.
                if (i1 >= 5000) {
                    binding.returnToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.returnToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.returnToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted so the scroll runs on a later pass of the UI loop; fullScroll with
                // FOCUS_UP moves to the top of the ScrollView's content.
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
            }
        });
        // The three requests start in parallel on separate threads, so the index and article
        // sections can fill in either order.
        getIndex();
        getArticle();
        checkUpdateVersion();
        return root;
    }

    /**
     * Delivered on the main thread, and only while registered, between onCreateView and
     * onDestroyView; a connected event reloads the index and replaces the article list, clearing
     * first because data appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkEvent event) {
        if (event != null && event.isConnected()) {
            getIndex();
            articleAdapter.clearData();
            getArticle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Wraps FlowerShowListFragment.newInstance; every page of both flower pagers gets the whole
     * list as JSON along with its own position and the page size.
     */
    public Fragment getFlowerFragment(String json, int position, int FLOWER_PAGE_SIZE) {
        return FlowerShowListFragment.newInstance(json, position, FLOWER_PAGE_SIZE);
    }

    /**
     * Same shape for the topic pager, building TopicThemeFragment pages from the topics JSON.
     */
    public Fragment getTopicThemeFragment(String json, int position, int FLOWER_PAGE_SIZE) {
        return TopicThemeFragment.newInstance(json, position, FLOWER_PAGE_SIZE);
    }

    //首页数据
    private void getIndex() {
        // The request is issued from a new thread; the success callback hands the response to
        // indexData, which moves its view work back onto the UI thread.
        Thread requestThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ApiService.get("api/index")
                        .addHeader("token", SharePreferenceUtils.getInstance().getTaken())
                        .cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                super.onSuccess(response);
                                indexData(response);
                            }

                            @Override
                            public void onError(ApiResponse response) {
                                super.onError(response);
                                // The fragment may be detached by the time the request fails; then
                                // the error is dropped instead of being toasted.
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                                    }

                                });
                            }

                            // Cached responses go only to the superclass handler; the screen is
                            // filled from onSuccess alone.
                            @Override
                            public void onCacheSuccess(ApiResponse response) {
                                super.onCacheSuccess(response);
                            }
                        });
            }
        });
        requestThread.start();

    }

    //首页数据
    private void indexData(ApiResponse response) {
        // The body is turned into a string and parsed; the status field must be "ok" for the data
        // to be used, and any other status shows the server's message instead.
        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
        if (jsonObject.getString("status").equals("ok")) {//请求成功
            JSONObject jsonObject_data = jsonObject.getJSONObject("data");

            // Assigned on the UI thread just before setBannerData, so the banner's loader and click
            // handler see the new list together with it.
            List<Advertisement> ads = JSON.parseArray(jsonObject_data.getString("advertisement"), Advertisement.class);
            JSON.parseArray(jsonObject_data.getString("article"), Article.class);
            JSON.parseArray(jsonObject_data.getString("article_category"), ArticleCategory.class);

            // Parsing happens before the hop to the UI thread; only the finished lists are
            // captured by the runnable below.
            List<FlowerShow> flower_todays = JSON.parseArray(jsonObject_data.getString("flower_today"), FlowerShow.class);
            List<FlowerShow> flower_news = JSON.parseArray(jsonObject_data.getString("flower_new"), FlowerShow.class);

            List<Brand> brands = JSON.parseArray(jsonObject_data.getString("brand"), Brand.class);
            List<ArticleTagTopic> article_tag_topics = JSON.parseArray(jsonObject_data.getString("article_tag_topic"), ArticleTagTopic.class);

            // Without an activity there is no UI thread to post to, so the parsed data is
            // discarded.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // The view may have been destroyed while the request ran; onDestroyView nulls
                // binding, so the whole update is skipped.
                if (binding == null) {
                    return;
                }
                //广告位
                advertisements = ads;
                mXBanner.setBannerData(advertisements);
                // Auto-play is switched on only once data from the server is in the banner.
                mXBanner.setAutoPlayAble(true);
                mXBanner.startAutoPlay();
                //当天上新的月季
                int todayPagerSize = (flower_todays.size() % FLOWER_PAGE_SIZE > 0) ? (flower_todays.size() / FLOWER_PAGE_SIZE + 1) : (flower_todays.size() / FLOWER_PAGE_SIZE);
                RecyclerPageListAdapter pageListAdapter = new RecyclerPageListAdapter(getActivity(), todayPagerSize);
                binding.pagelist.setAdapter(pageListAdapter);
                // The dot indicator appears only when there is something to page through, that is,
                // two or more pages.
                if (todayPagerSize > 1) {
                    binding.pagelist.setVisibility(View.VISIBLE);
                } else {
                    binding.pagelist.setVisibility(View.GONE);
                }

                // A new adapter is built on every index load. It is bound to the child fragment
                // manager and this fragment's view lifecycle, so the page fragments follow this fragment's view.
                FragmentStateAdapter mFragmentStateAdapter = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
                    @Override
                    public Fragment createFragment(int position) {
                        // The list is serialized again each time a page fragment is created; only
                        // the position differs between pages.
                        return getFlowerFragment(JSON.toJSON(flower_todays).toString(), position, FLOWER_PAGE_SIZE);
                    }

                    @Override
                    public int getItemCount() {
                        return todayPagerSize;
                    }
                };
                binding.todayPager.setAdapter(mFragmentStateAdapter);//当天上新的月季
                // The old callback still points at the previous indicator adapter; removing it
                // first stops each reload from stacking another listener on the pager.
                if (todayPageCallback != null) {
                    binding.todayPager.unregisterOnPageChangeCallback(todayPageCallback);
                }
                todayPageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the indicator in step with swipes by marking the selected page and
                        // redrawing all dots.
                        pageListAdapter.setSelectedPosition(position);
                        pageListAdapter.notifyDataSetChanged();
                    }
                };
                binding.todayPager.registerOnPageChangeCallback(todayPageCallback);
                // Posted so it runs after the new adapter is attached; it jumps without animation
                // to the page the new indicator reports as selected, so the pager and the dots
                // agree.
                binding.todayPager.post(() -> binding.todayPager.setCurrentItem(pageListAdapter.getSelectedPosition(), false));


                //品牌
                RecyclerBrandListAdapter brandAdapter = new RecyclerBrandListAdapter(brands);
                // The brand grid is rebuilt on every load, with setNeedMore(true) asked of the
                // adapter.
                brandAdapter.setNeedMore(true);
                binding.brands.setAdapter(brandAdapter);
                brandAdapter.setOnItemClickListener(new RecyclerBrandListAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Any position at or past brands.size(), e.g. 10 with ten brands, is taken
                        // as the trailing item; smaller positions open FindCategoryActivity
                        // filtered by that brand's id.
                        if (position >= brands.size()) {
                            // "更多"项：切换到底部导航的第二个标签
                            MainActivity.navView.setSelectedItemId(MainActivity.navView.getItemId(((BottomBar.Tab) MainActivity.navView.getTabs().get(1)).pageUrl));
                        } else {
                            Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
                            intent.putExtra("selectedBrand", brands.get(position).id);
                            startActivity(intent);
                        }
                    }
                });


                //最新上架的月季
                int newFlowerPagerSize = (flower_news.size() % FLOWER_PAGE_SIZE > 0) ? (flower_news.size() / FLOWER_PAGE_SIZE + 1) : (flower_news.size() / FLOWER_PAGE_SIZE);
                RecyclerPageListAdapter pageListNewAdapter = new RecyclerPageListAdapter(getActivity(), newFlowerPagerSize);
                binding.pagelistNew.setAdapter(pageListNewAdapter);
                if (newFlowerPagerSize > 1) {
                    binding.pagelistNew.setVisibility(View.VISIBLE);
                } else {
                    binding.pagelistNew.setVisibility(View.GONE);
                }

                FragmentStateAdapter mFragmentStateAdapter_01 = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
                    @Override
                    public Fragment createFragment(int position) {
                        return getFlowerFragment(JSON.toJSON(flower_news).toString(), position, FLOWER_PAGE_SIZE);
                    }

                    @Override
                    public int getItemCount() {
                        return newFlowerPagerSize;
                    }
                };
                binding.newFlowerPager.setAdapter(mFragmentStateAdapter_01);//最新上架的月季
                // As with the today pager, the stale callback is removed before one bound to
                // pageListNewAdapter is added.
                if (newFlowerPageCallback != null) {
                    binding.newFlowerPager.unregisterOnPageChangeCallback(newFlowerPageCallback);
                }
                newFlowerPageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        pageListNewAdapter.setSelectedPosition(position);
                        pageListNewAdapter.notifyDataSetChanged();
                    }
                };
                binding.newFlowerPager.registerOnPageChangeCallback(newFlowerPageCallback);
                binding.newFlowerPager.post(() -> binding.newFlowerPager.setCurrentItem(pageListNewAdapter.getSelectedPosition(), false));

                //精选专题
                int themePagerSize = (article_tag_topics.size() % FLOWER_PAGE_SIZE > 0) ? (article_tag_topics.size() / FLOWER_PAGE_SIZE + 1) : (article_tag_topics.size() / FLOWER_PAGE_SIZE);
                RecyclerPageListAdapter pageListThemeAdapter = new RecyclerPageListAdapter(getActivity(), themePagerSize);
                binding.pagelistTheme.setAdapter(pageListThemeAdapter);
                if (themePagerSize > 1) {
                    binding.pagelistTheme.setVisibility(View.VISIBLE);
                } else {
                    binding.pagelistTheme.setVisibility(View.GONE);
                }
                FragmentStateAdapter mFragmentStateAdapteTheme = new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
                    @Override
                    public Fragment createFragment(int position) {
                        return getTopicThemeFragment(JSON.toJSON(article_tag_topics).toString(), position, FLOWER_PAGE_SIZE);
                    }

                    @Override
                    public int getItemCount() {
                        return themePagerSize;
                    }
                };

                binding.themePager.setAdapter(mFragmentStateAdapteTheme);//精选专题
                // The topic pager follows the same pattern, and its new callback drives
                // pageListThemeAdapter.
                if (themePageCallback != null) {
                    binding.themePager.unregisterOnPageChangeCallback(themePageCallback);
                }
                themePageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        pageListThemeAdapter.setSelectedPosition(position);
                        pageListThemeAdapter.notifyDataSetChanged();
                    }
                };
                binding.themePager.registerOnPageChangeCallback(themePageCallback);
                // Once the adapter is attached, the pager moves to the page the topic indicator
                // reports as selected, without animation.
                binding.themePager.post(() -> binding.themePager.setCurrentItem(pageListThemeAdapter.getSelectedPosition(), false));


            });

        } else { //请求错误
            // With a non-ok status the server's message is shown through the base class helper,
            // and nothing on screen changes.
            showToast(jsonObject.getString("message"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching a fragment that has
        // no view; binding is then nulled so posted UI work can detect the missing view.
        EventBus.getDefault().unregister(this);
        binding = null;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the initial loading: the index reloads, and the article list is cleared before
        // the first page is fetched again; the refresh indicator is ended by the article request's
        // callbacks.
        getIndex();//首页数据
        articleAdapter.clearData();
        getArticle();
    }

    /**
     * Empty: the article list is fetched as a single page, and load-more is switched off in
     * onCreateView.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    //获取文章
    private void getArticle() {
        Thread requestThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Always asks for page 0 with an empty keyword and ARTICLE_PAGE_SIZE items, so a
                // refresh returns the same first page, not a following one.
                ApiService.get("api/article-recommend")
                        .addParam("keyword", "")
                        .addParam("page", 0)
                        .addParam("page_size", ARTICLE_PAGE_SIZE)
                        .cacheStrategy(4)
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                super.onSuccess(response);
                                //刷新成功
                                mRefreshLayout.finishRefresh(true);
                                // The refresh animation ends before the body is parsed, so a
                                // response with a non-ok status still ends the refresh.
                                data(response);
                            }

                            @Override
                            public void onError(ApiResponse response) {
                                super.onError(response);
                                if (getActivity() == null) return;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure the refresh is ended too, so pull-to-refresh
                                        // does not keep spinning, and the toast shows the message
                                        // carried by the response.
                                        mRefreshLayout.finishRefresh(true);
                                        Toast.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                                    }

                                });
                            }

                            @Override
                            public void onCacheSuccess(ApiResponse response) {
                                super.onCacheSuccess(response);
                            }
                        });
            }
        });
        requestThread.start();
    }

    /**
     * Parses one article page and appends it to the adapter on the UI thread; it does not clear
     * anything, so callers clear first when replacing the list.
     */
    public void data(ApiResponse response) {
        JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body));
        if (jsonObject.getString("status").equals("ok")) {
            JSONObject jsonObject_data = jsonObject.getJSONObject("data");
            List<Article> data_list = JSON.parseArray(jsonObject_data.getString("data_list"), Article.class);
            FragmentActivity activity = getActivity();
            // A detached fragment drops the fetched page.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                articleAdapter.addData(data_list);
            });
        } else { //请求错误
            showToast(jsonObject.getString("message"));
        }
    }

    //检查APP更新
    private void checkUpdateVersion() {
        Contents.getAppVersionCode();
        Thread requestThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike the other two requests, this one calls execute synchronously on its own
                // thread, so the response is read right here.
                ApiResponse mApiResponse = ApiService.get("api/version")
                        .addParam("paltform", "android")
                        .addParam("edition", Contents.getAppVersionCode())
                        .responseType(new TypeReference<String>() {
                        }.getType())
                        .execute();
                // A missing or empty body ends the check silently, with no dialog and no toast.
                String content_001 = mApiResponse.body == null ? "" : (String) mApiResponse.body;
                if (content_001.length() <= 0) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(mApiResponse.body));
                if (jsonObject.getString("status").equals("ok")) {//请求成功
                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                    // this_data holds the version record; parsing may yield null, which the UI
                    // step checks.
                    VersionInfo data = JSON.parseObject(jsonObject_data.getString("this_data"), VersionInfo.class);
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        // A dialog appears only when the server marks an update and its edition
                        // differs from the stored last version; when the stored value equals
                        // data.edition, neither prompt is shown.
                        if (data != null && data.is_update != 0 && !SharePreferenceUtils.getInstance().getLastVersion().equals(data.edition)) {
                            // Type 1 can be dismissed: cancelling stores the edition so the same
                            // version is not offered again, while confirming calls
                            // CheckMarket.setIntent and closes the dialog.
                            if (data.update_type == 1) {//普通升级
                                noticeDialog.setTitle(data.title);
                                noticeDialog.setContent(data.info);
                                // Only this normal prompt shows a version line, built by
                                // formatting the version string resource with the edition.
                                noticeDialog.setVersion(String.format(getString(R.string.version), data.edition));
                                noticeDialog.setCancelOnClickListener(view -> {
                                    //记录最新版本号
                                    SharePreferenceUtils.getInstance().setLastVersion(data.edition);
                                    noticeDialog.dismiss();
                                });
                                noticeDialog.setSureOnClickListener(view -> {
                                    CheckMarket.setIntent(getActivity());
                                    noticeDialog.dismiss();
                                });
                                noticeDialog.show();
                            } else if (data.update_type == 2) {//强制更新
                                noticeDialog.setTitle(data.title);
                                noticeDialog.setContent(data.info);
                                noticeDialog.setCancelVisible(false);
                                noticeDialog.setCanceledOnTouchOutside(false);
                                noticeDialog.setSureOnClickListener(view -> {
                                    CheckMarket.setIntent(getActivity());
                                });
                                noticeDialog.show();
                            }

                        }
                    });


                } else { //请求错误
                    // A non-ok status shows the server's message, and this call is made from the
                    // request thread.
                    showToast(jsonObject.getString("message"));
                }
            }
        });
        requestThread.start();
    }
}
