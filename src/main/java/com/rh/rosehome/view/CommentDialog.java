/*
 * Comment input sheet with a text box, an optional picked image and an emoji panel whose tabs come
 * from AppConfig.getEmojiBarConfig(). The constructor inflates the layout, ties the emoji keyboard
 * to the text box and emoji button, and builds the tab pager. show() focuses the text box, asks
 * for the soft keyboard after a short delay and attaches the caller's send listener. dismiss()
 * cancels that pending request, closes the emoji panel and clears the text. Every text change is
 * broadcast as an InputEvent on the default EventBus.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ActionProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutCommentBinding;
import com.rh.rosehome.event.InputEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.utils.DialogUtils;
import com.rh.rosehome.view.emojicon.EmojiFragment;
import com.rh.rosehome.view.emojicon.EmotionKeyboard;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CommentDialog extends Dialog {
    private FragmentActivity activity;
    private LayoutCommentBinding binding;
    private EmotionKeyboard mEmotionKeyboard;
    /**
     * Copied onto the send button only inside show(), so a listener set while the dialog is
     * already showing takes effect at the next show().
     */
    private View.OnClickListener sendOnClickListener = null;
    private String  imgUrl ="";
    private MineTab tabConfig;
    private ArrayList<MineTab.Tabs> tabs;
    private TabLayoutMediator mediator;
    private ActionProvider actionProvider;
    /**
     * On each page selection it restyles every tab: the tab at the selected position gets
     * activeSize in bold, and all others get normalSize in the default face. The cast to TextView
     * holds because makeTabView supplies each tab's custom view.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int count = binding.tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                TextView tabView = (TextView) tab.getCustomView();

                if (tab.getPosition() == position) {
                    tabView.setTextSize(tabConfig.activeSize);
                    tabView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabView.setTextSize(tabConfig.normalSize);
                    tabView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    public CommentDialog(@NonNull FragmentActivity context) {
        super(context);
        activity = context;
        binding = LayoutCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // EmotionKeyboard coordinates the emoji panel with the soft keyboard for the text box;
        // setChosenImg and dismiss rely on it through getmEmotionLayout() and closeAndEmj().
        mEmotionKeyboard = EmotionKeyboard.with(activity)
                .setEmotionView(findViewById(R.id.ll_emotion_layout))//绑定表情面板
                .bindToContent(binding.view)//绑定内容view
                .bindToEditText(binding.commentContent)//判断绑定那种EditView
                .bindToEmotionButton(binding.emojiBtn)//绑定表情按钮
                .build();
        // Tapping the bound content view closes the dialog.
        binding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.selectPicture(activity,1);
            }
        });

        binding.commentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is shown only when the text is non-empty after trimming, so "  " hides it
                // and " hi " shows it.
                if(s.toString().trim().length()>0){
                    binding.send.setVisibility(View.VISIBLE);
                }else{
                    binding.send.setVisibility(View.GONE);
                }
                // Posts the trimmed text on every change, including the empty string produced when
                // dismiss() clears the box.
                EventBus.getDefault().post((new InputEvent(s.toString().trim())));
            }
        });

        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgLayout.setVisibility(View.GONE);
            }
        });

        actionProvider = new ActionProvider(getContext()) {
            @Override
            public View onCreateActionView() {
                return null;
            }
        };
        initData();
    }


    /**
     * An empty string hides the preview; any other value is loaded into chooseImg with Glide and
     * kept for getImgUrl().
     */
    public void setChosenImg(String imgUrl){
        this.imgUrl = imgUrl;
        if(imgUrl.length()>0){
            binding.imgLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imgUrl).into(binding.chooseImg);
        }else{
            binding.imgLayout.setVisibility(View.GONE);
        }
        // Focus returns to the text box, but the soft keyboard is raised only when the emoji panel
        // is not on screen, so an open panel is left in place.
        binding.commentContent.requestFocus();
        if (!mEmotionKeyboard.getmEmotionLayout().isShown()) {
            mEmotionKeyboard.showSoftInput();
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setSendOnClickListener(View.OnClickListener listener){
        sendOnClickListener = listener;
    }

    public LayoutCommentBinding getBinding(){
        return binding;
    }

    /**
     * One Timer serves each showing of the dialog and is cancelled on dismiss. Each show() queues a
     * task 200 ms later so the window can take focus before the keyboard is requested; the task
     * runs on the timer thread.
     */
    private Timer timer;
    @Override
    public void show() {
        super.show();
        binding.commentContent.requestFocus();
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Contents.showInputMethod(getContext(), binding.commentContent);
            }
        }, 200);
        binding.send.setOnClickListener(sendOnClickListener);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fills the whole window and uses SOFT_INPUT_ADJUST_RESIZE so the content is resized to
        // sit above the keyboard; the transparent background and 0.5 dim leave the activity
        // visible behind.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.5f;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        // Cancelling drops a keyboard request still pending from show(). The field is reset
        // because a cancelled Timer cannot schedule again, so the next show() creates a fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.dismiss();
        mEmotionKeyboard.closeAndEmj();
        // Clearing the text fires afterTextChanged, which hides the send button and posts an empty
        // InputEvent.
        binding.commentContent.setText("");
    }

    private void initData(){

        tabConfig = AppConfig.getEmojiBarConfig();
        tabs = new ArrayList<>();
        // Only enabled tabs are kept, and their order here defines pager positions, fragment
        // indices and tab titles.
        for (MineTab.Tabs tab : tabConfig.tabs) {
            if(tab.enable){
                tabs.add(tab);
            }
        }
        // -1 is ViewPager2's default limit, so off-screen pages are kept only by the
        // RecyclerView's own caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page's fragment receives its position among the enabled tabs and is
                // attached to the comment box it types emoji into.
                EmojiFragment fragment = EmojiFragment.newInstance(position);
                fragment.attachToEditText(binding.commentContent);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }

        });

        binding.tabLayout.setTabGravity(tabConfig.tabGravity);
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes; each
        // tab's view comes from makeTabView.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy()
        {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position)
            {
                tab.setCustomView(makeTabView(position));
            }
        });

        mediator.attach();
        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback);

        // Posted so the jump to the configured start tab runs after the current setup work on the
        // main thread. select is used as a pager position among enabled tabs, and false skips the
        // scroll animation.
        binding.viewPager.post(() -> binding.viewPager.setCurrentItem(tabConfig.select, false));

    }

    private View makeTabView(int position) {
        TextView textView = new TextView(getContext());
        // The first matching state wins. Selected tabs take activeColor, and the empty state set,
        // listed last, catches every other tab with normalColor. Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{},};

        int[] colors = new int[]{Color.parseColor(tabConfig.activeColor), Color.parseColor(tabConfig.normalColor),};
        textView.setTextColor(new ColorStateList(states, colors));

        textView.setText(tabs.get(position).title);

        // Every tab starts at normalSize; mPageChangeCallback enlarges the selected one.
        textView.setTextSize(tabConfig.normalSize);
        return textView;
    }

}
