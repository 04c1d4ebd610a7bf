/*
 * Shows a full-screen dialog anchored to the bottom that pairs a caller-supplied EditText with an
 * emoji panel. The constructor inflates the layout and ties an EmotionKeyboard to the panel, the
 * text field and the emoji button. It also posts every edit of the field as a trimmed InputEvent
 * on the default EventBus, then builds the emoji tabs and pages from the enabled entries of
 * AppConfig's emoji bar config. show() focuses the field and opens the soft keyboard after 200 ms
 * on a per-dialog Timer. dismiss() cancels that Timer and closes the emoji panel.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding;
import com.rh.rosehome.event.InputEvent;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.Contents;
import com.rh.rosehome.model.MineTab;
import com.rh.rosehome.view.emojicon.EmojiFragment;
import com.rh.rosehome.view.emojicon.EmotionKeyboard;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class OtherKeyboardDialog extends Dialog {
    private LayoutEmojiKeyboardBinding binding;
    private FragmentActivity activity;
    private EditText mEditText;
    private TabLayoutMediator mediator;
    private ArrayList<MineTab.Tabs> tabs;
    private MineTab tabConfig;
    private EmotionKeyboard mEmotionKeyboard;
    /**
     * Restyles every tab when a page is selected: the selected tab gets activeSize and bold, and
     * every other tab gets normalSize and the normal typeface. Text color is handled separately by
     * the ColorStateList built in makeTabView. The cast relies on the mediator having given each
     * tab the TextView from makeTabView.
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            final int count = binding.tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                final com.google.android.material.tabs.TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                TextView tv = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    tv.setTextSize(tabConfig.activeSize);
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv.setTextSize(tabConfig.normalSize);
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    public OtherKeyboardDialog(@NonNull FragmentActivity activity, EditText editText) {
        super(activity);
        this.activity = activity;
        this.mEditText = editText;
        binding = LayoutEmojiKeyboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // findViewById only works here because setContentView has already run, so that order must
        // stay.
        mEmotionKeyboard = EmotionKeyboard.with(this.activity)
                .setEmotionView(findViewById(R.id.ll_emotion_layout))//绑定表情面板
                .bindToEditText(editText)//绑定文本输入框
                .bindToEmotionButton(binding.emojiBtn)//绑定表情按钮
                .build();

        // The watcher stays on the EditText and nothing here removes it.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts the trimmed text after each change; for example "  hi " is sent as "hi"
                // and all-space input as "".
                EventBus.getDefault().post(new InputEvent(s.toString().trim()));
            }
        });

        initData();
    }

    public LayoutEmojiKeyboardBinding getBinding() {
        return binding;
    }

    @Override
    public void show() {
        super.show();
        // 获取焦点
        mEditText.requestFocus();
        // 显示键盘
        timer.cancel();
        // A cancelled java.util.Timer cannot take new tasks, so each show() cancels the old one
        // and creates a fresh one.
        timer = new Timer();
        // The task runs 200 ms later on the Timer's own background thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Contents.showInputMethod(getContext(), mEditText);
            }
        }, 200);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and height with bottom gravity and SOFT_INPUT_ADJUST_PAN, so the window pans
        // rather than resizes when the keyboard opens.
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        wl.dimAmount = 0.5f;
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);
    }

    /**
     * One Timer per dialog. Each show() replaces it with a fresh one and schedules a task on it;
     * dismiss() cancels it.
     */
    private Timer timer = new Timer();

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops any pending keyboard task scheduled by show().
        timer.cancel();
        mEmotionKeyboard.closeAndEmj();
    }

    private void initData() {
        tabConfig = getTabConfig();
        tabs = new ArrayList<>();
        // Only enabled tabs are kept, so page and tab positions index this filtered list, not
        // tabConfig.tabs.
        for (com.rh.rosehome.model.MineTab.Tabs item : tabConfig.tabs) {
            if (item.enable)
                tabs.add(item);
        }

        // -1 is ViewPager2's default offscreen limit value, leaving page retention to its normal
        // caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position passed on is the index within the filtered tabs list.
                EmojiFragment fragment = EmojiFragment.newInstance(position);
                fragment.attachToEditText(mEditText);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        binding.tabLayout.setTabGravity(tabConfig.tabGravity);
        // The third argument turns on auto-refresh, so tabs are rebuilt through makeTabView
        // whenever the adapter's data changes.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull com.google.android.material.tabs.TabLayout.Tab tab, int position) {
                tab.setCustomView(makeTabView(position));
            }
        });
        // Attaching needs the ViewPager2 adapter already set above; TabLayoutMediator throws
        // otherwise.
        mediator.attach();
        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback);

        // Posted so the initial selection runs after the pager is laid out. tabConfig.select is
        // used as an index into the filtered list.
        binding.viewPager.post(() -> {
            //选中
            binding.viewPager.setCurrentItem(tabConfig.select, false);
        });
    }

    private View makeTabView(int position) {
        TextView textView = new TextView(getContext());
        // ColorStateList uses the first matching state set, and the empty set matches everything.
        // Selected must therefore come first, or activeColor would never show.
        int[][] state = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };

        // Color.parseColor throws IllegalArgumentException if a configured color string cannot be
        // parsed.
        int[] color = new int[]{
                Color.parseColor(tabConfig.activeColor),
                Color.parseColor(tabConfig.normalColor)
        };
        ColorStateList stateList = new ColorStateList(state, color);
        textView.setTextColor(stateList);
        textView.setText(tabs.get(position).title);
        textView.setTextSize(tabConfig.normalSize);
        return textView;
    }

    /**
     * Called once from initData. The rest of the class reads the tabConfig field that call fills.
     */
    public MineTab getTabConfig() {
        return AppConfig.getEmojiBarConfig();
    }
}
