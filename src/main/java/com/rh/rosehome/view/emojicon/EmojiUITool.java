/*
 * Wires up the emoji keyboard around one EditText. Each enabled tab from the emoji bar config
 * becomes a ViewPager2 page holding an EmojiFragment attached to that EditText, with a TextView
 * tab whose size and boldness follow the selected page and whose colour follows the tab's selected
 * state. A horizontal strip of quick emoji inserts keys into the same EditText and re-renders
 * bracketed keys as inline images the same way EmojiFragment does.
 */
package com.rh.rosehome.view.emojicon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.tools.ScreenUtils;
import com.rh.rosehome.databinding.LayoutEmojiKeyboardBinding;
import com.rh.rosehome.model.AppConfig;
import com.rh.rosehome.model.MineTab;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUITool {
    public static void initView(FragmentActivity activity, LayoutEmojiKeyboardBinding binding, EditText editText) {
        MineTab emojiBarConfig = AppConfig.getEmojiBarConfig();
        ArrayList<MineTab.Tabs> data = new ArrayList<>();
        // Disabled tabs are dropped here, so page and tab positions index this filtered list, not
        // the config list.
        for (MineTab.Tabs t : emojiBarConfig.tabs) if (t.enable) data.add(t);
        
        // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, leaving offscreen page retention to its
        // RecyclerView.
        binding.viewPager.setOffscreenPageLimit(-1);
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(activity.getSupportFragmentManager(), activity.getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets only its index and the shared EditText, so every page types into
                // the same field.
                EmojiFragment emojiFragment = EmojiFragment.newInstance(position);
                emojiFragment.attachToEditText(editText);
                return emojiFragment;
            }
            
            @Override
            public int getItemCount() {
                return data.size();
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        
        binding.tabLayout.setTabGravity(emojiBarConfig.tabGravity);
        // autoRefresh is true, so the tabs are rebuilt through onConfigureTab whenever the
        // adapter's data changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setCustomView(makeTabView(position, activity, emojiBarConfig, data));
                    }
                });
        tabLayoutMediator.attach();
        
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Walks every tab: the selected one gets activeSize in bold, the others normalSize
                // in the default typeface. The cast holds because makeTabView always returns a
                // TextView.
                int tabCount = binding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                    TextView tabTextView = (TextView) tabAt.getCustomView();
                    if (tabAt.getPosition() == position) {
                        tabTextView.setTextSize(emojiBarConfig.activeSize);
                        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabTextView.setTextSize(emojiBarConfig.normalSize);
                        tabTextView.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });
        // Posted so the jump to the configured start tab runs after the current setup has
        // finished; false switches pages without a scroll animation.
        binding.viewPager.post(() -> {
            binding.viewPager.setCurrentItem(emojiBarConfig.select, false);
        });
        
        binding.closeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        
        //fast emoji
        LinearLayoutManager fastLinearLayoutManager = new LinearLayoutManager(activity);
        fastLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.emojiFast.setLayoutManager(fastLinearLayoutManager);
        RecyclerEmojiSmailAdapter recyclerEmojiOneLineAdapter = new RecyclerEmojiSmailAdapter(activity, Lemoji.fastInteger);
        binding.emojiFast.setAdapter(recyclerEmojiOneLineAdapter);
        recyclerEmojiOneLineAdapter.setOnItemClickListener(new RecyclerEmojiSmailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position picks the key by its index in the map's key order, so this
                // relies on the map iterating in the same order every time it is read.
                String emojiKey = Lemoji.fastInteger.keySet().toArray()[position].toString();
                
                // The caret comes from the selection end, so a selected range stays and the key is
                // inserted after it.
                int selectionStart = editText.getSelectionEnd();
                // As in EmojiFragment, the text is not trimmed, so the cursor index always fits
                // it.
                String allString = editText.getText().toString();
                //之后把字符串截取拼接一起显示到edittext里
                String oldString = allString.substring(0, selectionStart) + emojiKey;
                String newString = allString.substring(0, selectionStart) + emojiKey + allString.substring(selectionStart);
                //再把字符串跟正则表达式匹配有哪些需要用表情替换的字符串
                
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newString);
                //根据正则表达式找到能匹配表情的字符串
                Pattern compile = Pattern.compile("\\[[^\\]]+\\]", 2);
                //matcher是全部匹配
                Matcher matcher = compile.matcher(newString);
                // All bracketed tokens in the text are matched case-insensitively (flag 2), and
                // each one found in Lemoji.allInteger becomes an image span again, since the new
                // builder carries none of the old spans.
                while (matcher.find()) {
                    String key = matcher.group();
                    if (key == null || key.length() <= 0) continue;
                    //再跟之前生成的map比较有的话再替换
                    if (Lemoji.allInteger.get(key) == null) continue;
                    Integer integer = Lemoji.allInteger.get(key);
                    //取到替换图标
                    Drawable drawable = activity.getResources().getDrawable(integer);
                    //这里会影响图像显示时的大小
                    int top = (ScreenUtils.dip2px(activity, 16) - ScreenUtils.dip2px(activity, 18)) / 2;
                    // An 18dp-high image raised by (16dp - 18dp) / 2 with its width kept to the
                    // drawable's aspect ratio; at 3 px per dp a 20 by 20 drawable gets bounds 0,
                    // -3, 54, 51.
                    drawable.setBounds(0, top, ScreenUtils.dip2px(activity, 18) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(),
                            ScreenUtils.dip2px(activity, 18) + top);
                    spannableStringBuilder.setSpan(
                            new CenterAlignImageSpan(
                                    drawable,
                                    activity),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                editText.setText(spannableStringBuilder);
                int offset = oldString.length();
                // The caret goes just after the inserted key, at the length of the text before the
                // caret plus the key.
                editText.setSelection(offset);
            }
        });
        
    }
    
    
    /**
     * Builds one tab label from the filtered list entry at position, starting at normalSize until
     * onPageSelected sets the active size. Color.parseColor throws IllegalArgumentException if a
     * configured colour string cannot be parsed.
     */
    public static View makeTabView(int position, Context context,
                                   MineTab emojiBarConfig, ArrayList<MineTab.Tabs> data) {
        TextView tabTextView = new TextView(context);
        // Selected tabs take activeColor; the empty state set matches every other state and gives
        // normalColor. The order matters because the first matching set wins.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        Color.parseColor(emojiBarConfig.activeColor),//选中色
                        Color.parseColor(emojiBarConfig.normalColor),//正常色
                });
        tabTextView.setTextColor(colorStateList);
        tabTextView.setText(data.get(position).title);
        tabTextView.setTextSize(emojiBarConfig.normalSize);
        return tabTextView;
    }
}
