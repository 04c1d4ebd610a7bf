/*
 * Shows one page of emoji as a seven-column grid and inserts the tapped emoji's bracketed key into
 * the attached EditText, re-rendering every recognised key in the text as an inline image. A
 * delete button sends a backspace key press to the same EditText and is greyed out and disabled
 * while the text it is given is empty. The EditText must be attached before the view is created,
 * since setup reads its text. EventBus events later swap the target EditText or refresh the delete
 * state; registration happens in onCreateView and ends in onDestroy.
 */
package com.rh.rosehome.view.emojicon;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.tools.ScreenUtils;
import com.rh.rosehome.R;
import com.rh.rosehome.databinding.FragmentEmojiBinding;
import com.rh.rosehome.event.EmojiEditTextEvent;
import com.rh.rosehome.event.InputEvent;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmojiFragment extends Fragment {
    private FragmentEmojiBinding binding;
    
    private static final String position_param = "position";
    
    private int positionValue;
    
    private EditText mEditText;
    
    /**
     * The position travels in the arguments so it is restored if the system recreates the
     * fragment.
     */
    public static EmojiFragment newInstance(int position) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putInt(position_param, position);
        fragment.setArguments(args);
        return fragment;
    }
    
    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            positionValue = getArguments().getInt(position_param);
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEmojiBinding.inflate(inflater, container, false);
        // Guarded because onCreateView can run again for the same instance, and EventBus throws on
        // a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEmotion(Lemoji.findInteger);
    }
    
    private void initEmotion(Map<String, Integer> data) {
        RecyclerEmojiAdapter recyclerEmojiAdapter = new RecyclerEmojiAdapter(getActivity(), data);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        
        binding.emojiGrid.setLayoutManager(layoutManager);
        binding.emojiGrid.setAdapter(recyclerEmojiAdapter);
        recyclerEmojiAdapter.setOnItemClickListener(new RecyclerEmojiAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //最后一个位置不插入表情
                if (position == data.size() - 1) return;
                
                // The key number is the grid position plus 101, e.g. the first cell, position 0,
                // gives 101, formatted through the emoji_str resource.
                String emojiKey = String.format(getString(R.string.emoji_str), position + 101);
                
                // The caret comes from the selection end, so a selected range stays in the text
                // and the key goes after it.
                int selectionStart = mEditText.getSelectionEnd();
                String allString = mEditText.getText().toString();
                //之后把字符串截取拼接一起显示到edittext里
                String oldString = allString.substring(0, selectionStart) + emojiKey;
                // e.g. text "ab" with the caret at 1 becomes "a" + key + "b", while oldString is
                // "a" + key.
                String newString = allString.substring(0, selectionStart) + emojiKey + allString.substring(selectionStart);
                //再把字符串跟正则表达式匹配有哪些需要用表情替换的字符串
                
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newString);
                //根据正则表达式找到能匹配表情的字符串
                Pattern compile = Pattern.compile("\\[[^\\]]+\\]", 2);
                //matcher是全部匹配
                Matcher matcher = compile.matcher(newString);
                // The new builder holds plain text with no spans, so every bracketed token in the
                // whole text is matched again, flag 2 being CASE_INSENSITIVE, and each one found
                // in Lemoji.allInteger gets its image span back; tokens not in the map stay as
                // text.
                while (matcher.find()) {
                    String key = matcher.group();
                    if (key == null || key.length() <= 0) return;
                    //再跟之前生成的map比较有的话再替换
                    if (Lemoji.allInteger.get(key) == null) continue;
                    Integer integer = Lemoji.allInteger.get(key);
                    //取到替换图标
                    Drawable drawable = getResources().getDrawable(integer);
                    //这里会影响图像显示时的大小
                    int top = (ScreenUtils.dip2px(getContext(), 16) - ScreenUtils.dip2px(getContext(), 18)) / 2;
                    // The image is 18dp high and raised by half of 16dp minus 18dp, with its width
                    // kept to the drawable's aspect ratio. At 2 px per dp: top = (32 - 36) / 2 =
                    // -2, so the bounds are 0, -2 to 36 * width / height, 34.
                    drawable.setBounds(0, top, ScreenUtils.dip2px(getContext(), 18) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(),
                            ScreenUtils.dip2px(getContext(), 18) + top);
                    spannableStringBuilder.setSpan(
                            new CenterAlignImageSpan(
                                    drawable,
                                    getContext()),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mEditText.setText(spannableStringBuilder);
                // Puts the caret right after the inserted key: for "ab" with the caret at 1 and a
                // 5-character key, offset is 6.
                int offset = oldString.length();
                mEditText.setSelection(offset);
            }
        });
        
        binding.deleteEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a key-down is sent, which the EditText treats as a backspace press.
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
        // The initial state uses the trimmed text, so whitespace-only text counts as empty here.
        deleteStatus(mEditText.getText().toString().trim());
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmojiEditTextEvent messageEvent) {
        // The state is computed from the new EditText before it becomes the insertion target.
        deleteStatus(messageEvent.getEditText().getText().toString());
        mEditText = messageEvent.getEditText();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InputEvent messageEvent) {
        deleteStatus(messageEvent.getContent());
    }
    
    private void deleteStatus(String str) {
        if (str != null && str.length() > 0) {
            binding.deleteImg.setImageResource(R.drawable.delete_emoji);
            binding.deleteEmoji.setEnabled(true);
        } else {
            binding.deleteImg.setImageResource(R.drawable.delete_emoji_gray);
            binding.deleteEmoji.setEnabled(false);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared only after unregistering, so no event can reach deleteStatus with a null
        // binding.
        binding = null;
    }
}
