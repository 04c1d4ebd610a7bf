package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.view.emojicon.EmojiconEditText;

/**
 * References for R.layout.activity_pulish_note. layoutTitle and emojiLayout are bindings of
 * included layouts, not views. title and content are both EmojiconEditText fields.
 */
public abstract class ActivityPulishNoteBinding extends ViewDataBinding {

    @Nullable
    public final Button btnCommit;
    @Nullable
    public final EmojiconEditText content;
    @Nullable
    public final LayoutEmojiKeyboardBinding emojiLayout;
    @Nullable
    public final LinearLayout emojiLinear;
    @Nullable
    public final LayoutTitleBinding layoutTitle;
    @Nullable
    public final View line;
    @Nullable
    public final TextView num;
    @Nullable
    public final RecyclerView selectedImages;
    @Nullable
    public final EmojiconEditText title;
    @Nullable
    public final View view;

    /**
     * Fields are assigned in parameter order. Passing the two included bindings in each other's
     * place would still compile only if their types matched, so keep the order exact.
     */
    protected ActivityPulishNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , EmojiconEditText content
        , LayoutEmojiKeyboardBinding emojiLayout
        , LinearLayout emojiLinear
        , LayoutTitleBinding layoutTitle
        , View line
        , TextView num
        , RecyclerView selectedImages
        , EmojiconEditText title
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.content = content;
        this.emojiLayout = emojiLayout;
        this.emojiLinear = emojiLinear;
        this.layoutTitle = layoutTitle;
        this.line = line;
        this.num = num;
        this.selectedImages = selectedImages;
        this.title = title;
        this.view = view;
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPulishNoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this Binding without a parent.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPulishNoteBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view.
        return (ActivityPulishNoteBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pulish_note, null, false, bindingComponent);
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPulishNoteBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params, and attachToRoot decides whether the root is added to
        // it immediately.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Binding can be inflated into a parent ViewGroup.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPulishNoteBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPulishNoteBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pulish_note, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     */
    @NonNull
    public static ActivityPulishNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds this Binding to an existing View.
     *
     * @return a new instance of this Binding.
     * @deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityPulishNoteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of an activity_pulish_note layout, or the cast does not hold.
        return (ActivityPulishNoteBinding)bind(bindingComponent, view, R.layout.activity_pulish_note);
    }
}
