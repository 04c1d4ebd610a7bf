/*
 * A profile tab fragment that shows one list of a user's content, picked by a group tag
 * ("achievement", "collect" or "state") and a tab index, for the profile given by userId.
 * onViewCreated styles the list and turns load-more on or off for the tab. onResume asks for the
 * first page through getData, which sends the GET request on a new thread; its success callback
 * hands the reply to data. data parses the JSON and, on the UI thread, builds or updates the
 * adapter that fits the tab. It also writes the server total into the count label and toggles an
 * empty-state view. onLoadMore works out the next page number from how many rows the current
 * adapter holds, and sends it through the same path.
 */
package com.rh.rosehome.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.rh.libnetwork.ApiResponse;
import com.rh.libnetwork.ApiService;
import com.rh.libnetwork.GetRequest;
import com.rh.libnetwork.JsonCallback;
import com.rh.rosehome.MainActivity;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecycleMinePraiseAdapter;
import com.rh.rosehome.adpater.RecycleMyCommunityAdapter;
import com.rh.rosehome.adpater.RecycleUserPlantItemAdapter;
import com.rh.rosehome.adpater.RecyclerArticleListAdapter;
import com.rh.rosehome.adpater.RecyclerFlowerHistoryAdapter;
import com.rh.rosehome.adpater.RecyclerMineLikeRaiseListAdapter;
import com.rh.rosehome.beans.Article;
import com.rh.rosehome.beans.MineRaiseLikeFlower;
import com.rh.rosehome.beans.MyPraise;
import com.rh.rosehome.beans.Note;
import com.rh.rosehome.beans.UserDiary;
import com.rh.rosehome.databinding.FragmentMineCategoryItemBinding;
import com.rh.rosehome.model.BottomBar;
import com.rh.rosehome.ui.AbsListFragment;
import com.rh.rosehome.ui.activity.ArticleDetailsActivity;
import com.rh.rosehome.ui.activity.FlowerDetailsActivity;
import com.rh.rosehome.ui.activity.PulishNoteActivity;
import com.rh.rosehome.ui.activity.RoseWiKIActivity;
import com.rh.rosehome.ui.category.FindCategoryActivity;
import com.rh.rosehome.utils.SharePreferenceUtils;
import com.rh.rosehome.utils.SpannableStringUtils;
import com.rh.rosehome.view.ItemDecorationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

//我的——》各成就类型数据 fragment
public class MineCategoryItemFragment extends AbsListFragment {
    /**
     * Bundle key for the tab index; newInstance writes it and onCreate reads it back.
     */
    private static final String PAGE = "page";

    /**
     * Rows asked for per page, sent as page_size. onLoadMore also uses it to turn an adapter's
     * item count into the next page number.
     */
    private int PAGE_SIZE = 20;
    /**
     * First page number sent to the server. onResume always asks for this page. Each render
     * compares the page a reply was requested for with this value, to choose between replacing the
     * adapter's list and appending to it.
     */
    private int pageStart = 1;
    /**
     * Container that wraps the list and handles load-more. Pull-to-refresh is turned off in
     * onViewCreated. Both the success and error callbacks close its loading indicator.
     */
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * Tab index inside the group named by fragmentTag, not a request page number. getData's
     * parameter of the same name shadows it. Inside the render code, page is therefore this field,
     * and requestPage is the page that was fetched.
     */
    int page;
    /**
     * Divider builders in the page background color, made in onViewCreated: one linear divider
     * with spacing 0.8, one with spacing 8, plus a grid decoration built by ItemDecorationUtils
     * with the values 6 and 8.
     */
    XLinearBuilder xLinearBuilder;
    XLinearBuilder xLinearBuilder2;
    XGridBuilder xGridBuilder;
    /**
     * View binding, set in onCreateView and cleared in onDestroyView. Code that runs after a
     * network reply must check it for null before it touches any view.
     */
    private FragmentMineCategoryItemBinding binding;
    /**
     * One adapter per kind of list. Each is built by the first reply rendered for its tab. It is
     * reused while the current RecyclerView still holds it, and onLoadMore reads its item count to
     * work out the next page.
     */
    RecyclerArticleListAdapter articleAdapter;
    RecyclerMineLikeRaiseListAdapter likeAdapter;
    RecyclerMineLikeRaiseListAdapter raiseAdapter;
    RecycleUserPlantItemAdapter userPlantItemAdapter;
    RecycleMinePraiseAdapter commentAdapter;
    RecyclerFlowerHistoryAdapter historyAdapter;
    RecycleMyCommunityAdapter communityAdapter;
    /**
     * Group of tabs this instance belongs to: "achievement", "collect" or "state". Every dispatch
     * switches on it first and on page second. A Java switch on a null String throws
     * NullPointerException, so the fragment needs the arguments that newInstance sets.
     */
    private String fragmentTag;
    /**
     * Id of the profile being shown. It is sent as user_id and compared with the logged-in user's
     * id to enable owner-only behaviour: delete and edit buttons, and clickable empty-state
     * prompts.
     */
    private Integer userId;


    /**
     * Packs tab index, group tag and user id into the arguments Bundle, so they survive the
     * fragment being recreated. putInt unboxes userId, so passing null throws NullPointerException
     * here.
     */
    public static MineCategoryItemFragment newInstance(int page, String fragmentTag, Integer userId) {
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        args.putString(MineCategoryFragment.FRAGMENT_TAG, fragmentTag);
        args.putInt(MineCategoryFragment.USER_ID, userId);
        MineCategoryItemFragment fragment = new MineCategoryItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: page 0, fragmentTag null and userId
        // null. The later switches on fragmentTag would then throw.
        if (getArguments() != null) {
            page = getArguments().getInt(PAGE);
            fragmentTag = getArguments().getString(MineCategoryFragment.FRAGMENT_TAG);
            userId = getArguments().getInt(MineCategoryFragment.USER_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container. The root is returned so the fragment manager
        // can add it itself.
        binding = FragmentMineCategoryItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        xLinearBuilder = new XLinearBuilder(getContext())
                .setSpacing(0.8f)
                .setColor(getActivity().getColor(R.color.color_page_bg));
        xLinearBuilder2 = new XLinearBuilder(getContext())
                .setSpacing(8.0f)
                .setColor(getActivity().getColor(R.color.color_page_bg));
        // Tells the RecyclerView that adapter content changes do not change its own size, so item
        // updates can skip a full relayout of the list.
        binding.list.setHasFixedSize(true);
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(getActivity(), 6f, 8f,
                getActivity().getColor(R.color.color_page_bg));
        mRefreshLayout = binding.refreshLayout;
        // While refresh stays off, the refresh listener registered on the next line never fires,
        // which is why onRefresh can stay empty. The load-more listener is the one that matters.
        mRefreshLayout.setEnableRefresh(false);//关闭下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Each branch sets the page background, adds one item decoration and decides whether
        // load-more is allowed. A recreated view inflates a new RecyclerView, so decorations added
        // on an earlier pass do not stack. A tag or tab not listed here gets no decoration and
        // keeps the layout's default load-more setting.
        switch (fragmentTag) {//各个成就项目
            case "achievement":
                switch (page) {
                    case 0:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                    case 1:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        // Achievement tab 1 is the only one with the grid decoration and load-more
                        // turned off. onLoadMore and onResume have no case for it either.
                        binding.list.addItemDecoration(xGridBuilder.build());
                        mRefreshLayout.setEnableLoadMore(false);
                        break;
                }
                break;
            case "collect":
                switch (page) {
                    case 0:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        // Every collect and state tab uses the 8-spacing linear divider with
                        // load-more on. Each of them has a matching case in onLoadMore.
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                    case 1:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                    case 2:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                }
                break;
            case "state":
                switch (page) {
                    case 0:
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                    case 1:
                        binding.layout.setBackgroundColor(getContext().getColor(R.color.color_page_bg));
                        binding.list.addItemDecoration(xLinearBuilder2.build());
                        mRefreshLayout.setEnableLoadMore(true);
                        break;
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        switch (fragmentTag) {
            case "achievement":
                switch (page) {
                    case 0://花的成就——》我养护的花花云集
                        // The empty third argument is sent as both category and type. Achievement
                        // tab 1 has no case here, so it never fetches anything.
                        getData( "api/member-raise", pageStart, "");
                        break;

                }
                break;
            case "collect":
                switch (page) {
                    case 0://推荐
                        getData("api/member-recommend", pageStart, "");
                        break;
                    case 1://点赞
                        // Collect tab 1 depends on whose profile this is. Your own profile loads
                        // the liked-flower list; another user's loads the article collect list
                        // with type "article". onLoadMore and data make the same choice, so a
                        // reply is parsed into the adapter that matches its request.
                        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                            getData("api/user-praise-flower-list", pageStart, "");
                        else
                            getData("api/user-collect-list", pageStart, "article");
                        break;
                    case 2://收藏
                        getData("api/user-collect-list", pageStart, "article");
                        break;
                }
                break;
            case "state":
                switch (page) {
                    case 0:
                        // Each of these string arguments goes out as both the category and the
                        // type parameter, exactly as written.
                        getData( "api/user-cultivation-diary", pageStart, "13");
                        break;
                    case 1:
                        getData( "api/member-forum", pageStart, "0");
                        break;
                }
                break;
        }
    }

    /**
     * Sends one page request for api on a new thread and sends the reply on to data together with
     * the page number asked for. The type argument is sent as both category and type, next to
     * user_id, page and page_size.
     */
    private void getData(String api, final int page, String type) {
        SharePreferenceUtils.getInstance().getTaken();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ((GetRequest) ApiService.get(api).addHeader("token", SharePreferenceUtils.getInstance().getTaken()))
                        .addParam("user_id", userId)
                        .addParam("category", type)
                        .addParam("type", type).addParam("page", page).addParam("page_size",
                                PAGE_SIZE).cacheStrategy(4).responseType(new TypeReference<String>() {
                        }.getType()).execute(new JsonCallback() {

                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // The indicators are closed on success and on error alike, so a load-more
                        // spinner is not left open after any reply.
                        mRefreshLayout.finishLoadMore(true);
                        mRefreshLayout.finishRefresh(true);
                        // Passes the page captured by this call, not the tab-index field, so data
                        // can tell a first-page reload from an added page.
                        data(response, page);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        mRefreshLayout.finishLoadMore(true);
                        mRefreshLayout.finishRefresh(true);
                        // The fragment may have been detached while the request was running.
                        // Without an activity there is no UI thread to post the toast to.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the server's message only when there is some text; an
                                // empty or missing message shows no toast.
                                if (response.message != null && response.message.length() > 0)
                                    showToast(response.message);
                            }
                        });
                    }

                    @Override
                    public void onCacheSuccess(ApiResponse response) {
                        super.onCacheSuccess(response);
                    }
                });
            }
        }).start();
    }

    /**
     * Turns one reply into list content. The body is parsed as JSON, status must be "ok", and the
     * inner data object is taken out. Then, on the UI thread, the code switches on tab group and
     * tab index. Each case parses data_list into its bean type, builds or updates its adapter,
     * writes total into the count label, and shows the empty state when total is zero or less.
     */
    private void data(ApiResponse apiResponse, int requestPage) {
        JSONObject result = JSON.parseObject(String.valueOf(apiResponse.body));
        // Checked before the payload is used further, because every branch below needs the
        // activity for runOnUiThread, resources, strings and intents.
        if (getActivity() == null)
            return;
        // Any status other than "ok" goes to the else branch, which shows the whole parsed reply
        // as a toast instead of rendering.
        if (result.getString("status").equals("ok")) {
            JSONObject response = result.getJSONObject("data");//获取到JSONObject
            getActivity().runOnUiThread(() -> {
                        // The view can be destroyed between posting this block and running it.
                        // onDestroyView nulls binding, and this check stops the render from
                        // touching views that are gone.
                        if (binding == null)
                            return;
                        // Dispatches on the tab-index field page. requestPage only decides,
                        // further down, whether this reply replaces or extends the adapter's data.
                        switch (fragmentTag) {
                            case "achievement"://我的——》成就——》花花云集
                                switch (page) {
                                    case 0:
                                        //初始化recycle初始化
                                        List<MineRaiseLikeFlower> flowers = JSON.parseArray(response.getString("data_list"), MineRaiseLikeFlower.class);
                                        //设置适配器
                                        if (likeAdapter == null || binding.list.getAdapter() != likeAdapter) {
                                            // The first response for each view builds the adapter,
                                            // layout manager and click listener. Later responses
                                            // only swap or append data.
                                            likeAdapter = new RecyclerMineLikeRaiseListAdapter(getActivity(), flowers, true);
                                            // The layout manager reports that it cannot scroll
                                            // vertically, so the list lays out its rows without
                                            // scrolling on its own.
                                            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.VERTICAL, false) {
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            };
                                            binding.list.setLayoutManager(layout);
                                            binding.list.setAdapter(likeAdapter);
                                            likeAdapter.setOnItemClickListener((view, position) -> {
                                                Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
                                                // Reads the flower id from the adapter's current
                                                // list at the tapped position. It does not use the
                                                // flowers list captured in this scope, which later
                                                // replies never update.
                                                intent.putExtra("flowerId", ((MineRaiseLikeFlower) likeAdapter.getRaised().get(position)).flower_id);
                                                startActivity(intent);
                                            });

                                            // Hands the adapter the same count label that this
                                            // method writes the server total into a few lines
                                            // below.
                                            likeAdapter.setCount(binding.count);
                                            // Only the owner of the profile gets the delete
                                            // control on these rows.
                                            if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                                                likeAdapter.setShowDelete(true);
                                            else
                                                likeAdapter.setShowDelete(false);
                                        } else {
                                            // Any reply to an onResume fetch asks for pageStart,
                                            // so it replaces the list. Higher page numbers come
                                            // from onLoadMore and are appended.
                                            if (requestPage == pageStart) {//更新适配器数据
                                                likeAdapter.setRaised(flowers);
                                            } else {
                                                likeAdapter.addRaise(flowers);
                                            }
                                        }
                                        // The label template depends on whose profile it is:
                                        // raise_count for your own, ta_raise_count for someone
                                        // else's. Both format the total field, which is the server
                                        // count rather than the number of rows loaded so far.
                                        if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId)
                                            binding.count.setText(String.format(getActivity().getResources().getString(R.string.raise_count), response.getIntValue("total")));
                                        else
                                            binding.count.setText(String.format(getActivity().getResources().getString(R.string.ta_raise_count), response.getIntValue("total")));
                                        //数量为0时
                                        if (response.getIntValue("total") <= 0) {
                                            // fastjson's getIntValue yields 0 when total is
                                            // absent, so a reply without it also shows the empty
                                            // state. The owner gets styled prompt text, and
                                            // tapping the empty area opens FindCategoryActivity. A
                                            // visitor only gets plain text; no listener is set on
                                            // that path.
                                            binding.emptyRelate.setVisibility(View.VISIBLE);
                                            binding.emptyImg.setImageResource(R.drawable.empty_star);
                                            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                                                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_raise_txt)));
                                                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
                                                        getActivity().startActivity(intent);
                                                    }
                                                });
                                            } else
                                                binding.emptyTxt.setText(getString(R.string.people_empty_raise_txt));

                                        } else
                                            binding.emptyRelate.setVisibility(View.GONE);
                                        break;

                                }
                                break;
                            case "collect"://收藏——》推荐、点赞、收藏
                                switch (page) {
                                    case 0:
                                        //初始化recycle初始化
                                        List<MineRaiseLikeFlower> raiseLikeFlowers = JSON.parseArray(response.getString("data_list"), MineRaiseLikeFlower.class);
                                        //设置适配器
                                        if (raiseAdapter == null || binding.list.getAdapter() != raiseAdapter) {
                                            // Same adapter class as the achievement tab, built
                                            // here with false as the third argument. No delete
                                            // flag or count label is given to it.
                                            raiseAdapter = new RecyclerMineLikeRaiseListAdapter(getActivity(), raiseLikeFlowers, false);
                                            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.VERTICAL, false) {
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            };
                                            binding.list.setLayoutManager(layout);
                                            binding.list.setAdapter(raiseAdapter);
                                            // Like the achievement tab, the id comes from the
                                            // adapter's current list at the tapped position.
                                            raiseAdapter.setOnItemClickListener((view, position) -> {
                                                Intent intent = new Intent(getActivity(), FlowerDetailsActivity.class);
                                                intent.putExtra("flowerId", ((MineRaiseLikeFlower) raiseAdapter.getRaised().get(position)).flower_id);
                                                startActivity(intent);
                                            });
                                        } else {
                                            if (requestPage == pageStart) {//更新适配器数据
                                                raiseAdapter.setRaised(raiseLikeFlowers);
                                            } else {
                                                raiseAdapter.addRaise(raiseLikeFlowers);
                                            }
                                        }
                                        // The recommend tab always uses the like_count template,
                                        // whoever's profile is shown.
                                        binding.count.setText(String.format(getActivity().getResources().getString(R.string.like_count), response.getIntValue("total")));
                                        //数量为0时
                                        if (response.getIntValue("total") <= 0) {
                                            binding.emptyRelate.setVisibility(View.VISIBLE);
                                            binding.emptyImg.setImageResource(R.drawable.empty_like);
                                            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                                                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_like_txt)));
                                                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
                                                        getActivity().startActivity(intent);
                                                    }
                                                });
                                            } else
                                                binding.emptyTxt.setText(getString(R.string.people_empty_like_txt));

                                        } else
                                            binding.emptyRelate.setVisibility(View.GONE);
                                        break;
                                    case 1://点赞
                                        // Repeats the ownership split from onResume, so a
                                        // liked-flower reply goes to initPraise and an article
                                        // reply goes to initArticle.
                                        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                                            initPraise(response, requestPage);
                                        else
                                            initArticle(response, requestPage);
                                        break;
                                    case 2://收藏
                                        initArticle(response, requestPage);
                                        break;
                                }
                                break;
                            case "state"://我的

                                switch (page) {
                                    case 0://养护日记
                                        // Diary rows. The owner can both delete and edit them,
                                        // while visitors get neither control.
                                        List<UserDiary> userDiarys = (List<UserDiary>) JSON.parseArray(response.getString("data_list"), UserDiary.class);
                                        //设置适配器
                                        if (userPlantItemAdapter == null || binding.list.getAdapter() != userPlantItemAdapter) {
                                            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.VERTICAL, false) {
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            };
                                            binding.list.setLayoutManager(layout);
                                            // The layout manager is already set here before the
                                            // adapter is built. Both are in place before
                                            // setAdapter, as in the other branches.
                                            userPlantItemAdapter = new RecycleUserPlantItemAdapter(userDiarys, getActivity());
                                            if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id) {
                                                userPlantItemAdapter.setShowDelete(true);
                                                userPlantItemAdapter.setShowEdit(true);
                                            } else {
                                                userPlantItemAdapter.setShowDelete(false);
                                                userPlantItemAdapter.setShowEdit(false);
                                            }
                                            // The count label is shared with the adapter before it
                                            // is attached to the list.
                                            userPlantItemAdapter.setCount(binding.count);
                                            binding.list.setAdapter(userPlantItemAdapter);
                                        } else {
                                            if (requestPage == pageStart) {//更新适配器数据
                                                userPlantItemAdapter.setDiary(userDiarys);
                                            } else {
                                                userPlantItemAdapter.addDiary(userDiarys);
                                            }
                                        }
                                        // The diary, community, praise and article lists all
                                        // format their total with the same piece template.
                                        binding.count.setText(String.format(getActivity().getResources().getString(R.string.piece), response.getIntValue("total")));
                                        //数量为0时
                                        if (response.getIntValue("total") <= 0) {
                                            binding.emptyRelate.setVisibility(View.VISIBLE);
                                            // The diary empty state uses the note icon and opens
                                            // FindCategoryActivity for the owner, the same target
                                            // as the flower tabs.
                                            binding.emptyImg.setImageResource(R.drawable.icon_note);
                                            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                                                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_note_txt)));
                                                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(getActivity(), FindCategoryActivity.class);
                                                        getActivity().startActivity(intent);
                                                    }
                                                });
                                            } else
                                                binding.emptyTxt.setText(getString(R.string.people_empty_note_txt));

                                        } else
                                            binding.emptyRelate.setVisibility(View.GONE);
                                        break;
                                    case 1://社区帖子
                                        List<Note> notes = (List<Note>) JSON.parseArray(response.getString("data_list"), Note.class);
                                        //设置适配器
                                        if (communityAdapter == null || binding.list.getAdapter() != communityAdapter) {
                                            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.VERTICAL, false) {
                                                public boolean canScrollVertically() {
                                                    return false;
                                                }
                                            };
                                            binding.list.setLayoutManager(layout);
                                            communityAdapter = new RecycleMyCommunityAdapter(notes, getActivity());
                                            // Community rows in this profile list hide attention,
                                            // praise and message counts. Only the delete control
                                            // depends on who owns the profile.
                                            communityAdapter.setShowAttention(false);
                                            communityAdapter.setShowPraise(false);
                                            communityAdapter.setShowMsgCount(false);
                                            if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                                                communityAdapter.setShowDelete(true);
                                            else
                                                communityAdapter.setShowDelete(false);
                                            communityAdapter.setCount(binding.count);
                                            binding.list.setAdapter(communityAdapter);
                                        } else {
                                            if (requestPage == pageStart) {//更新适配器数据
                                                communityAdapter.setNotes(notes);
                                            } else {
                                                communityAdapter.addNotes(notes);
                                            }
                                        }
                                        binding.count.setText(String.format(getActivity().getResources().getString(R.string.piece), response.getIntValue("total")));
                                        //数量为0时
                                        if (response.getIntValue("total") <= 0) {
                                            binding.emptyRelate.setVisibility(View.VISIBLE);
                                            binding.emptyImg.setImageResource(R.drawable.icon_note);
                                            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                                                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_note_txt)));
                                                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Unlike the other owner prompts, the community
                                                        // empty state opens PulishNoteActivity, so the user
                                                        // can post a note.
                                                        Intent intent = new Intent(getActivity(), PulishNoteActivity.class);
                                                        getActivity().startActivity(intent);
                                                    }
                                                });
                                            } else
                                                binding.emptyTxt.setText(getString(R.string.people_empty_note_txt));

                                        } else
                                            binding.emptyRelate.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                        }

                    }
            );
        } else {
            // Reached when status is not "ok". The whole reply JSON is shown as a toast when its
            // text is not empty.
            if (result.toString().length() > 0) {
                showToast(result.toString());
            }
        }
    }

    /**
     * Renders collect tab 1 for the logged-in user's own profile. It is called only from data's
     * UI-thread block after the binding null check. Here page is the requested page, not the
     * tab-index field.
     */
    void initPraise(JSONObject response, int page) {
        //初始化recycle初始化
        List<MyPraise> praiseFlowers = (List<MyPraise>) JSON.parseArray(response.getString("data_list"), MyPraise.class);
        //设置适配器
        if (commentAdapter == null || binding.list.getAdapter() != commentAdapter) {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false) {
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.list.setLayoutManager(layout);
            // The praise adapter gets no click listener, delete flag or count label; it only
            // receives the parsed rows.
            commentAdapter = new RecycleMinePraiseAdapter(praiseFlowers, getActivity());
            binding.list.setAdapter(commentAdapter);
        } else {
            if (page == pageStart) {//更新适配器数据
                commentAdapter.setmyPraises(praiseFlowers);
            } else {
                commentAdapter.addMyPraises(praiseFlowers);
            }
        }
        binding.count.setText(String.format(getActivity().getResources().getString(R.string.piece), response.getIntValue("total")));
        //数量为0时
        if (response.getIntValue("total") <= 0) {
            binding.emptyRelate.setVisibility(View.VISIBLE);
            binding.emptyImg.setImageResource(R.drawable.empty_praise);
            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_praise_txt)));
                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the empty state switches the main bottom navigation to the tab
                        // at index 2. It uses MainActivity's static navView and looks up the menu
                        // item id from that tab's pageUrl.
                        MainActivity.navView.setSelectedItemId(MainActivity.navView.getItemId(((BottomBar.Tab) MainActivity.navView.getTabs().get(2)).pageUrl));
                    }
                });
            } else
                binding.emptyTxt.setText(getString(R.string.people_empty_praise_txt));

        } else
            binding.emptyRelate.setVisibility(View.GONE);
    }

    /**
     * Renders collect tab 2, and also collect tab 1 when someone else's profile is shown. Both use
     * the article collect endpoint with type "article".
     */
    void initArticle(JSONObject response, int page) {
        //初始化recycle初始化
        List<Article> articles = (List<Article>) JSON.parseArray(response.getString("data_list"), Article.class);
        //设置适配器
        if (articleAdapter == null || binding.list.getAdapter() != articleAdapter) {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false) {
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.list.setLayoutManager(layout);
            articleAdapter = new RecyclerArticleListAdapter(getActivity(), articles);

            // Only the owner can delete collected articles from this list.
            if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                articleAdapter.setShowDelete(true);
            else
                articleAdapter.setShowDelete(false);
            binding.list.setAdapter(articleAdapter);
            // The count label is handed over after setAdapter here, unlike the diary and community
            // branches; both orders run before any later reply is rendered.
            articleAdapter.setCount(binding.count);
            articleAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                // The article id is read from the adapter's current list at the tapped position,
                // so it follows data swapped in by later pages.
                intent.putExtra("articleId", ((Article) articleAdapter.getArticles().get(position)).id);
                getActivity().startActivity(intent);
            });
        } else {
            // A reply for pageStart replaces the articles; any later page is added through
            // addData.
            if (page == pageStart) {//更新适配器数据
                articleAdapter.setArticles(articles);
            } else {
                articleAdapter.addData(articles);
            }
        }
        binding.count.setText(String.format(getActivity().getResources().getString(R.string.piece), response.getIntValue("total")));
        //数量为0时
        if (response.getIntValue("total") <= 0) {
            binding.emptyRelate.setVisibility(View.VISIBLE);
            // The collect empty state uses its own image. For the owner, tapping it opens
            // RoseWiKIActivity.
            binding.emptyImg.setImageResource(R.drawable.empty_collect);
            if (SharePreferenceUtils.getInstance().getUserInfo().user_id == userId) {
                binding.emptyTxt.setText(SpannableStringUtils.getSpannableString(getString(R.string.empty_collect_txt)));
                binding.emptyRelate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), RoseWiKIActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
            } else
                binding.emptyTxt.setText(getString(R.string.people_empty_collect_txt));

        } else
            binding.emptyRelate.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding frees the view tree and makes any render still queued on the UI thread
        // return early at its null check.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Works out the next page from the rows already loaded: count / PAGE_SIZE + 1 when count is a
     * multiple of 20, otherwise count / PAGE_SIZE + 2. Examples: 0 rows gives 1, 20 gives 2, 40
     * gives 3, and 25 gives 25 / 20 + 2 = 3. Each case must call the same endpoint and type as
     * onResume for its tab.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (fragmentTag) {
            case "achievement":
                switch (page) {
                    case 0://我的成就、花花集云
                        // This tab falls back to pageStart (1) when no reply has built likeAdapter
                        // yet.
                        getData( "api/member-raise",
                                likeAdapter == null ? pageStart : likeAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                        likeAdapter.getItemCount() / PAGE_SIZE + 2 : likeAdapter.getItemCount() / PAGE_SIZE + 1,
                                "");
                        break;
                }
                break;
            case "collect":
                switch (page) {
                    case 0://收藏——》推荐
                        // Needs raiseAdapter to exist already, meaning a first reply for this tab
                        // has been rendered.
                        getData( "api/member-recommend",
                                raiseAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                        raiseAdapter.getItemCount() / PAGE_SIZE + 2 : raiseAdapter.getItemCount() / PAGE_SIZE + 1,
                                "");
                        break;
                    case 1://点赞
                        // Must make the same ownership choice as onResume and data, so the page
                        // count comes from the adapter that the reply will be added to.
                        if (userId == SharePreferenceUtils.getInstance().getUserInfo().user_id)
                            getData( "api/user-praise-flower-list",
                                    commentAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                            commentAdapter.getItemCount() / PAGE_SIZE + 2 : commentAdapter.getItemCount() / PAGE_SIZE + 1,
                                    "");
                        else
                            getData( "api/user-collect-list",
                                    articleAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                            articleAdapter.getItemCount() / PAGE_SIZE + 2 : articleAdapter.getItemCount() / PAGE_SIZE + 1,
                                    "article");
                        break;
                    case 2://收藏
                        // Like the achievement case, this falls back to pageStart when
                        // articleAdapter has not been built yet.
                        getData( "api/user-collect-list",
                                articleAdapter == null ? pageStart : articleAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                        articleAdapter.getItemCount() / PAGE_SIZE + 2 : articleAdapter.getItemCount() / PAGE_SIZE + 1,
                                "article");
                        break;
                }
                break;
            case "state":
                switch (page) {
                    case 0://养护日记
                        // Sends the same "13" value as onResume, and needs userPlantItemAdapter
                        // built by an earlier reply.
                        getData( "api/user-cultivation-diary",
                                userPlantItemAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                        userPlantItemAdapter.getItemCount() / PAGE_SIZE + 2 : userPlantItemAdapter.getItemCount() / PAGE_SIZE + 1,
                                "");
                        break;
                    case 1://社区帖子
                        // Sends the same "0" value as onResume, and needs communityAdapter built
                        // by an earlier reply.
                        getData( "api/member-forum",
                                communityAdapter.getItemCount() % PAGE_SIZE > 0 ?
                                        communityAdapter.getItemCount() / PAGE_SIZE + 2 : communityAdapter.getItemCount() / PAGE_SIZE + 1,
                                "0");
                        break;
                }
                break;
        }
    }

    @Override
    public PagedListAdapter getAdapter() {
        return null;
    }
}
