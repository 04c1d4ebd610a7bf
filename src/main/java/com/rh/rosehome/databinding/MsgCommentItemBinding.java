/*
 * Abstract binding for msg_comment_item that exposes the row's views and one bindable MsgPraise
 * named comment. getComment returns the stored field, while setComment is left to the subclass,
 * which also marks the binding dirty. The static inflate and bind methods return typed instances
 * for this layout id, using DataBindingUtil's default component unless a component is given.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.beans.MsgPraise;

public abstract class MsgCommentItemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter and read by getComment and by the binding pass.
     */
    @Bindable
    protected MsgPraise mComment;
    // views
    @NonNull
    public final android.widget.LinearLayout commentLayout;
    @NonNull
    public final android.widget.ImageView headImg;
    @NonNull
    public final android.widget.RelativeLayout headInfo;
    @NonNull
    public final com.rh.rosehome.view.RoundImageView headLevelImg;
    @NonNull
    public final android.widget.ImageView level;
    @NonNull
    public final android.widget.TextView recommend;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Each view is assigned once from the subclass's lookup. headLevelImg is typed as the
     * project's RoundImageView.
     */
    protected MsgCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout commentLayout
        , android.widget.ImageView headImg
        , android.widget.RelativeLayout headInfo
        , com.rh.rosehome.view.RoundImageView headLevelImg
        , android.widget.ImageView level
        , android.widget.TextView recommend
        , android.widget.TextView time
        , android.widget.TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.headImg = headImg;
        this.headInfo = headInfo;
        this.headLevelImg = headLevelImg;
        this.level = level;
        this.recommend = recommend;
        this.time = time;
        this.userName = userName;
    }
    //getters
    public com.rh.rosehome.beans.MsgPraise getComment() {
        return mComment;
    }
    //setters
    public abstract void setComment(@Nullable com.rh.rosehome.beans.MsgPraise comment);
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static MsgCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgCommentItemBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.msg_comment_item, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and nothing is attached, so the caller adds the root view.
     */
    @NonNull
    public static MsgCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgCommentItemBinding)ViewDataBinding.inflateInternal(inflater, com.rh.rosehome.R.layout.msg_comment_item, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which must come from msg_comment_item for the cast to hold.
     */
    @NonNull
    public static MsgCommentItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCommentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgCommentItemBinding)bind(bindingComponent, view, com.rh.rosehome.R.layout.msg_comment_item);
    }
}
