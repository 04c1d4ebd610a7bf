/*
 * Declares the typed view holder for the plant-details layout. It has one final field per exposed
 * view, two bindable variables (a FlowerPlantDetails and a Context) and factory methods that
 * inflate or attach that layout. The concrete subclass resolves the views and passes them in
 * through the protected constructor. It also implements the two setters, which decide how a new
 * value reaches the views. Callers obtain an instance through inflate or bind, then call setFlower
 * so the next rebind fills the bound text, image and visibility views.
 */
package com.rh.rosehome.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerPlantDetails;
import com.rh.rosehome.view.RoundImageView;
import com.rh.rosehome.view.rating.DtRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHavePlantDetailsBinding extends ViewDataBinding {


    public final MaterialButton actionReward;

    /**
     * The subclass makes this visible when the flower's user_relation is 0 or no flower is set,
     * and hides it otherwise.
     */
    public final TextView attention;

    public final Button back;

    public final RelativeLayout bottomLayout;

    /**
     * The subclass fills its text from the flower's flower_brand on each rebind.
     */
    public final TextView categary;

    public final ImageView categaryImg;

    public final ImageView comment;

    public final TextView commentCount;

    public final TextView commentCounts;

    public final RecyclerView commentList;

    public final TextView ct;

    public final ImageView ctPc;

    public final TextView dateLocation;

    public final ImageView emptyCommentImg;

    public final TextView emptyCommentTxt1;

    public final TextView emptyCommentTxt2;

    public final LinearLayout endLayout;

    public final TextView expandMore;

    public final TextView flowerCategory;

    public final RelativeLayout flowerLayout;

    public final TextView flowerTitle;

    public final RelativeLayout givePointLayout;

    public final RoundImageView head;

    public final ImageView headImg;

    /**
     * The subclass loads it from user_level_head and shows it only when that string is non-null
     * and non-empty.
     */
    public final ImageView headLevelImg;

    /**
     * The subclass shows it only when reward_list is non-null with at least one entry. Its items
     * are not filled by the binding.
     */
    public final RecyclerView headList;

    public final TextView headNum;

    public final ImageView image;

    public final ImageView level;

    public final TextView line;

    public final View line1;

    public final View line11;

    public final View line2;

    public final View line3;

    public final LinearLayout linear;

    public final LinearLayout linearComment;

    public final LinearLayout linearPraiseComment;

    public final TextView makeComment;

    public final ImageView praise;

    public final TextView praiseCount;

    public final RelativeLayout praiseLayout;

    public final DtRatingBar rating;

    public final RecyclerView recordList;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout relativeEmptyComment;

    /**
     * The layout's root view, held in slot 0 of the subclass's binding array.
     */
    public final RelativeLayout relativeParent;

    public final TextView score;

    public final MaterialButton share;

    public final TextView subTitle;

    public final RelativeLayout titleLayout;

    public final TextView toComment;

    public final RelativeLayout toCommentLayout;

    public final TextView userName;

    public final TextView year;

    /**
     * Set through setFlower. On each rebind the subclass reads its fields; when it is null, every
     * bound text and image setter receives null.
     */
    @Bindable
    protected FlowerPlantDetails mFlower;

    /**
     * Stored by setCtx but not read by any binding expression in the subclass, so changing it does
     * not refresh the views.
     */
    @Bindable
    protected Context mCtx;

    /**
     * Receives every view already resolved by the subclass, in this fixed parameter order, so the
     * subclass must pass them in exactly this sequence. _localFieldCount is the number of observed
     * fields, which is zero for this layout.
     */
    protected ActivityHavePlantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionReward, TextView attention, Button back, RelativeLayout bottomLayout, TextView categary, ImageView categaryImg, ImageView comment, TextView commentCount, TextView commentCounts, RecyclerView commentList, TextView ct, ImageView ctPc, TextView dateLocation, ImageView emptyCommentImg, TextView emptyCommentTxt1, TextView emptyCommentTxt2, LinearLayout endLayout, TextView expandMore, TextView flowerCategory, RelativeLayout flowerLayout, TextView flowerTitle, RelativeLayout givePointLayout, RoundImageView head, ImageView headImg, ImageView headLevelImg, RecyclerView headList, TextView headNum, ImageView image, ImageView level, TextView line, View line1, View line11, View line2, View line3, LinearLayout linear, LinearLayout linearComment, LinearLayout linearPraiseComment, TextView makeComment, ImageView praise, TextView praiseCount, RelativeLayout praiseLayout, DtRatingBar rating, RecyclerView recordList, SmartRefreshLayout refreshLayout, RelativeLayout relativeEmptyComment, RelativeLayout relativeParent, TextView score, MaterialButton share, TextView subTitle, RelativeLayout titleLayout, TextView toComment, RelativeLayout toCommentLayout, TextView userName, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionReward = actionReward;
        this.attention = attention;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.categary = categary;
        this.categaryImg = categaryImg;
        this.comment = comment;
        this.commentCount = commentCount;
        this.commentCounts = commentCounts;
        this.commentList = commentList;
        this.ct = ct;
        this.ctPc = ctPc;
        this.dateLocation = dateLocation;
        this.emptyCommentImg = emptyCommentImg;
        this.emptyCommentTxt1 = emptyCommentTxt1;
        this.emptyCommentTxt2 = emptyCommentTxt2;
        this.endLayout = endLayout;
        this.expandMore = expandMore;
        this.flowerCategory = flowerCategory;
        this.flowerLayout = flowerLayout;
        this.flowerTitle = flowerTitle;
        this.givePointLayout = givePointLayout;
        this.head = head;
        this.headImg = headImg;
        this.headLevelImg = headLevelImg;
        this.headList = headList;
        this.headNum = headNum;
        this.image = image;
        this.level = level;
        this.line = line;
        this.line1 = line1;
        this.line11 = line11;
        this.line2 = line2;
        this.line3 = line3;
        this.linear = linear;
        this.linearComment = linearComment;
        this.linearPraiseComment = linearPraiseComment;
        this.makeComment = makeComment;
        this.praise = praise;
        this.praiseCount = praiseCount;
        this.praiseLayout = praiseLayout;
        this.rating = rating;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.relativeEmptyComment = relativeEmptyComment;
        this.relativeParent = relativeParent;
        this.score = score;
        this.share = share;
        this.subTitle = subTitle;
        this.titleLayout = titleLayout;
        this.toComment = toComment;
        this.toCommentLayout = toCommentLayout;
        this.userName = userName;
        this.year = year;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the views change
     * only when that rebind runs.
     */
    public abstract void setFlower(FlowerPlantDetails flower);

    public FlowerPlantDetails getFlower() {
        return mFlower;
    }

    /**
     * The subclass only stores the value here and schedules nothing.
     */
    public abstract void setCtx(Context Ctx);

    public Context getCtx() {
        return mCtx;
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was registered with
     * setDefaultComponent and may be null.
     */
    public static ActivityHavePlantDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHavePlantDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_have_plant_details, using root for layout params and attaching the
        // view to it only when attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<ActivityHavePlantDetailsBinding>inflateInternal(inflater, R.layout.activity_have_plant_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against a container
     * and the view is returned unattached.
     */
    public static ActivityHavePlantDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHavePlantDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHavePlantDetailsBinding>inflateInternal(inflater, R.layout.activity_have_plant_details, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one. The
     * overload casts the result to this type.
     */
    public static ActivityHavePlantDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHavePlantDetailsBinding bind(View view, Object component) {
        return (ActivityHavePlantDetailsBinding) bind(component, view, R.layout.activity_have_plant_details);
    }
}
