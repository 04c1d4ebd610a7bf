/*
 * Holds typed references to the views of the activity_flower_details layout, plus the
 * FlowerDetails value bound to that layout, so screen code can reach views without looking them up
 * by id. Objects are made through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding and cast the result to this type. The constructor then stores each view once in
 * a final field. The bound FlowerDetails is kept in mFlowerDetail and read through
 * getFlowerDetail, while writing it is left to the abstract setFlowerDetail. The usual order is to
 * inflate or bind first, then set the detail, then work with the view fields.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerDetails;
import com.rh.rosehome.view.LabelsView;
import com.rh.rosehome.view.RoundImageView;
import com.rh.rosehome.view.SpiderView;
import com.rh.rosehome.view.rating.DtRatingBar;

public abstract class ActivityFlowerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutClassifyTxt;

  @NonNull
  public final ImageView adv;

  @NonNull
  public final TextView allAlbum;

  @NonNull
  public final TextView allCommentTxt;

  @NonNull
  public final TextView allPlantTxt;

  @NonNull
  public final TextView allScore;

  @NonNull
  public final RelativeLayout authorizedUnit;

  @NonNull
  public final RecyclerView authorizedUnitList;

  @NonNull
  public final RelativeLayout awardInfo;

  @NonNull
  public final TextView awardInfoAll;

  @NonNull
  public final RecyclerView awardInfoList;

  @NonNull
  public final TextView awardInfoTxt;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView brandImg;

  /**
   * A plain View rather than a TextView or layout, so only generic View calls such as visibility
   * or background apply to it.
   */
  @NonNull
  public final View buyResourceLiner;

  @NonNull
  public final RecyclerView buyResourceList;

  @NonNull
  public final RelativeLayout buyResourceRelative;

  @NonNull
  public final TextView buyResourceTxt;

  @NonNull
  public final ImageView buyimg;

  @NonNull
  public final TextView categoryIntroduce;

  @NonNull
  public final TextView compileNum;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final ImageView emptyAlbum;

  @NonNull
  public final ImageView emptyCommentImg;

  @NonNull
  public final TextView emptyCommentTxt1;

  @NonNull
  public final TextView emptyCommentTxt2;

  @NonNull
  public final ImageView emptyPlantImg;

  @NonNull
  public final TextView emptyPlantTxt1;

  @NonNull
  public final TextView emptyPlantTxt2;

  @NonNull
  public final Button errorCorrection;

  @NonNull
  public final RelativeLayout errorCorrectionLayout;

  @NonNull
  public final TextView fi;

  @NonNull
  public final TextView fiName;

  /**
   * Binding object for a nested layout rather than a single view; the views inside that layout are
   * reached through this object's own fields, not through fields of this class.
   */
  @NonNull
  public final LayoutFlowerDetailsInfoBinding flowerDetailsInclude;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeScoreTxt;

  /**
   * Note that image is a CardView while images, just below, is a RoundImageView; the two names
   * differ by one letter but hold different widget types.
   */
  @NonNull
  public final CardView image;

  @NonNull
  public final RoundImageView images;

  /**
   * Typed as the library's ExpandableTextView, not the platform TextView, so expand and collapse
   * behaviour comes from that widget.
   */
  @NonNull
  public final ExpandableTextView introduceContent;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final LinearLayout layoutLastUpdate;

  /**
   * line is a plain View, while line1, line2 and the doubled-digit names that follow are
   * TextViews, so the similar names do not imply the same type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line11;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line22;

  @NonNull
  public final TextView line33;

  @NonNull
  public final TextView line44;

  @NonNull
  public final TextView line55;

  @NonNull
  public final TextView line66;

  @NonNull
  public final View lineCorrect;

  @NonNull
  public final View lineRead;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final View liner;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final TextView morePlant;

  @NonNull
  public final RelativeLayout nowPlant;

  @NonNull
  public final ImageView nowPlantImg;

  @NonNull
  public final TextView nowPlantTxt;

  @NonNull
  public final TextView peopleScore;

  /**
   * Despite its name this is a RecyclerView, not an ImageView; it needs a layout manager and an
   * adapter before it shows anything, and neither is set in this class.
   */
  @NonNull
  public final RecyclerView peopleScoreImg;

  @NonNull
  public final RecyclerView peopleSingleScoreImg;

  @NonNull
  public final TextView powerUnitTxt;

  @NonNull
  public final ImageView prepareLike;

  @NonNull
  public final ImageView prepareStar;

  /**
   * Five separate ProgressBar fields, numbered one to five; none is configured here, so any range
   * or progress values come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  /**
   * A single DtRatingBar, kept apart from the five numbered DtRatingBar fields score1 to score5
   * declared further down.
   */
  @NonNull
  public final DtRatingBar rating;

  @NonNull
  public final TextView readNum;

  /**
   * Typed as LabelsView even though the name begins with recycler, so RecyclerView methods such as
   * setAdapter do not apply to it.
   */
  @NonNull
  public final LabelsView recyclerAboutClassify;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerPlant;

  @NonNull
  public final RecyclerView recyclerSimilarCategoryPage;

  @NonNull
  public final RecyclerView recyclerYouLikePage;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeAlbum;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeEmptyComment;

  @NonNull
  public final RelativeLayout relativeEmptyPlant;

  @NonNull
  public final RelativeLayout relativeHavePlant;

  @NonNull
  public final RelativeLayout relativeLike;

  @NonNull
  public final RelativeLayout relativePlant;

  @NonNull
  public final RelativeLayout relativeRaise;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeYouLike;

  @NonNull
  public final LinearLayout returnToTop;

  @NonNull
  public final RelativeLayout scLayout;

  @NonNull
  public final DtRatingBar score1;

  @NonNull
  public final DtRatingBar score2;

  @NonNull
  public final DtRatingBar score3;

  @NonNull
  public final DtRatingBar score4;

  @NonNull
  public final DtRatingBar score5;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout scoreRelaLayout;

  @NonNull
  public final Button screenshot;

  /**
   * The NestedScrollView that wraps the scrolling content; scroll-position calls made on behalf of
   * other views go through this reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sgPeopleScore;

  @NonNull
  public final TextView sgScoreTxt1;

  @NonNull
  public final TextView sgScoreTxt2;

  @NonNull
  public final TextView sgScoreTxt3;

  @NonNull
  public final TextView sgScoreTxt4;

  @NonNull
  public final TextView sgScoreTxt5;

  @NonNull
  public final TextView sgScoreTxt6;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView similarCategory;

  /**
   * A ViewPager2, which shows nothing until an adapter is attached; the same holds for
   * youLikeViewpager.
   */
  @NonNull
  public final ViewPager2 similarViewpager;

  /**
   * Custom SpiderView widget; this class only stores the reference and passes it no data.
   */
  @NonNull
  public final SpiderView spiderView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView toYg;

  @NonNull
  public final TextView toZc;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yg;

  @NonNull
  public final TextView youLike;

  @NonNull
  public final ViewPager2 youLikeViewpager;

  @NonNull
  public final TextView zc;

  @NonNull
  public final TextView zz;

  @Bindable
  protected FlowerDetails mFlowerDetail;

  /**
   * Called with one argument per view field, in the same alphabetical order as the declarations.
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, where the count sizes
   * the binding's tracking of observable locals. Adding or removing a view means changing this
   * parameter list, the field list and the assignments together.
   */
  protected ActivityFlowerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutClassifyTxt, ImageView adv, TextView allAlbum, TextView allCommentTxt,
      TextView allPlantTxt, TextView allScore, RelativeLayout authorizedUnit,
      RecyclerView authorizedUnitList, RelativeLayout awardInfo, TextView awardInfoAll,
      RecyclerView awardInfoList, TextView awardInfoTxt, Button back, TextView brand,
      ImageView brandImg, View buyResourceLiner, RecyclerView buyResourceList,
      RelativeLayout buyResourceRelative, TextView buyResourceTxt, ImageView buyimg,
      TextView categoryIntroduce, TextView compileNum, TextView country, ImageView countryImg,
      ImageView emptyAlbum, ImageView emptyCommentImg, TextView emptyCommentTxt1,
      TextView emptyCommentTxt2, ImageView emptyPlantImg, TextView emptyPlantTxt1,
      TextView emptyPlantTxt2, Button errorCorrection, RelativeLayout errorCorrectionLayout,
      TextView fi, TextView fiName, LayoutFlowerDetailsInfoBinding flowerDetailsInclude,
      TextView homeScore, TextView homeScoreTxt, CardView image, RoundImageView images,
      ExpandableTextView introduceContent, TextView lastUpdate, LinearLayout layoutLastUpdate,
      View line, TextView line1, TextView line11, TextView line2, TextView line22, TextView line33,
      TextView line44, TextView line55, TextView line66, View lineCorrect, View lineRead,
      LinearLayout linear, View liner, TextView moreComment, TextView morePlant,
      RelativeLayout nowPlant, ImageView nowPlantImg, TextView nowPlantTxt, TextView peopleScore,
      RecyclerView peopleScoreImg, RecyclerView peopleSingleScoreImg, TextView powerUnitTxt,
      ImageView prepareLike, ImageView prepareStar, ProgressBar progressBar1,
      ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4,
      ProgressBar progressBar5, DtRatingBar rating, TextView readNum,
      LabelsView recyclerAboutClassify, RecyclerView recyclerAlbum, RecyclerView recyclerComment,
      RecyclerView recyclerPlant, RecyclerView recyclerSimilarCategoryPage,
      RecyclerView recyclerYouLikePage, RelativeLayout rela, RelativeLayout relative,
      RelativeLayout relativeAlbum, RelativeLayout relativeComment,
      RelativeLayout relativeEmptyComment, RelativeLayout relativeEmptyPlant,
      RelativeLayout relativeHavePlant, RelativeLayout relativeLike,
      RelativeLayout relativePlant, RelativeLayout relativeRaise, RelativeLayout relativeTop,
      RelativeLayout relativeYouLike, LinearLayout returnToTop, RelativeLayout scLayout,
      DtRatingBar score1, DtRatingBar score2, DtRatingBar score3, DtRatingBar score4,
      DtRatingBar score5, LinearLayout scoreLayout, RelativeLayout scoreRelaLayout,
      Button screenshot, NestedScrollView scrollView, TextView sgPeopleScore,
      TextView sgScoreTxt1, TextView sgScoreTxt2, TextView sgScoreTxt3, TextView sgScoreTxt4,
      TextView sgScoreTxt5, TextView sgScoreTxt6, Button share, TextView similarCategory,
      ViewPager2 similarViewpager, SpiderView spiderView, TextView title, TextView titleEn,
      RelativeLayout titleLayout, TextView toYg, TextView toZc, TextView top, TextView topName,
      TextView year, TextView yg, TextView youLike, ViewPager2 youLikeViewpager, TextView zc,
      TextView zz) {
    // Java requires the superclass constructor to run first; ViewDataBinding keeps _root as the
    // binding's root view, later returned by getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given. Because the fields are final, these lines are
    // the only place the references can be set, and each is set exactly once.
    this.aboutClassifyTxt = aboutClassifyTxt;
    this.adv = adv;
    this.allAlbum = allAlbum;
    this.allCommentTxt = allCommentTxt;
    this.allPlantTxt = allPlantTxt;
    this.allScore = allScore;
    this.authorizedUnit = authorizedUnit;
    this.authorizedUnitList = authorizedUnitList;
    this.awardInfo = awardInfo;
    this.awardInfoAll = awardInfoAll;
    this.awardInfoList = awardInfoList;
    this.awardInfoTxt = awardInfoTxt;
    this.back = back;
    this.brand = brand;
    this.brandImg = brandImg;
    this.buyResourceLiner = buyResourceLiner;
    this.buyResourceList = buyResourceList;
    this.buyResourceRelative = buyResourceRelative;
    this.buyResourceTxt = buyResourceTxt;
    this.buyimg = buyimg;
    this.categoryIntroduce = categoryIntroduce;
    this.compileNum = compileNum;
    this.country = country;
    this.countryImg = countryImg;
    this.emptyAlbum = emptyAlbum;
    this.emptyCommentImg = emptyCommentImg;
    this.emptyCommentTxt1 = emptyCommentTxt1;
    this.emptyCommentTxt2 = emptyCommentTxt2;
    this.emptyPlantImg = emptyPlantImg;
    this.emptyPlantTxt1 = emptyPlantTxt1;
    this.emptyPlantTxt2 = emptyPlantTxt2;
    this.errorCorrection = errorCorrection;
    this.errorCorrectionLayout = errorCorrectionLayout;
    this.fi = fi;
    this.fiName = fiName;
    this.flowerDetailsInclude = flowerDetailsInclude;
    this.homeScore = homeScore;
    this.homeScoreTxt = homeScoreTxt;
    this.image = image;
    this.images = images;
    this.introduceContent = introduceContent;
    this.lastUpdate = lastUpdate;
    this.layoutLastUpdate = layoutLastUpdate;
    this.line = line;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line22 = line22;
    this.line33 = line33;
    this.line44 = line44;
    this.line55 = line55;
    this.line66 = line66;
    this.lineCorrect = lineCorrect;
    this.lineRead = lineRead;
    this.linear = linear;
    this.liner = liner;
    this.moreComment = moreComment;
    this.morePlant = morePlant;
    this.nowPlant = nowPlant;
    this.nowPlantImg = nowPlantImg;
    this.nowPlantTxt = nowPlantTxt;
    this.peopleScore = peopleScore;
    this.peopleScoreImg = peopleScoreImg;
    this.peopleSingleScoreImg = peopleSingleScoreImg;
    this.powerUnitTxt = powerUnitTxt;
    this.prepareLike = prepareLike;
    this.prepareStar = prepareStar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.rating = rating;
    this.readNum = readNum;
    this.recyclerAboutClassify = recyclerAboutClassify;
    this.recyclerAlbum = recyclerAlbum;
    this.recyclerComment = recyclerComment;
    this.recyclerPlant = recyclerPlant;
    this.recyclerSimilarCategoryPage = recyclerSimilarCategoryPage;
    this.recyclerYouLikePage = recyclerYouLikePage;
    this.rela = rela;
    this.relative = relative;
    this.relativeAlbum = relativeAlbum;
    this.relativeComment = relativeComment;
    this.relativeEmptyComment = relativeEmptyComment;
    this.relativeEmptyPlant = relativeEmptyPlant;
    this.relativeHavePlant = relativeHavePlant;
    this.relativeLike = relativeLike;
    this.relativePlant = relativePlant;
    this.relativeRaise = relativeRaise;
    this.relativeTop = relativeTop;
    this.relativeYouLike = relativeYouLike;
    this.returnToTop = returnToTop;
    this.scLayout = scLayout;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.scoreLayout = scoreLayout;
    this.scoreRelaLayout = scoreRelaLayout;
    this.screenshot = screenshot;
    this.scrollView = scrollView;
    this.sgPeopleScore = sgPeopleScore;
    this.sgScoreTxt1 = sgScoreTxt1;
    this.sgScoreTxt2 = sgScoreTxt2;
    this.sgScoreTxt3 = sgScoreTxt3;
    this.sgScoreTxt4 = sgScoreTxt4;
    this.sgScoreTxt5 = sgScoreTxt5;
    this.sgScoreTxt6 = sgScoreTxt6;
    this.share = share;
    this.similarCategory = similarCategory;
    this.similarViewpager = similarViewpager;
    this.spiderView = spiderView;
    this.title = title;
    this.titleEn = titleEn;
    this.titleLayout = titleLayout;
    this.toYg = toYg;
    this.toZc = toZc;
    this.top = top;
    this.topName = topName;
    this.year = year;
    this.yg = yg;
    this.youLike = youLike;
    this.youLikeViewpager = youLikeViewpager;
    this.zc = zc;
    // Last assignment; after this line every final field holds its view and the object is ready
    // for the static factories to return.
    this.zz = zz;
  }

  /**
   * The only way to change mFlowerDetail from outside this class. Accepts null, so a caller can
   * clear the bound detail. The body, and how the layout's expressions are refreshed, belong to
   * the subclass.
   */
  public abstract void setFlowerDetail(@Nullable FlowerDetails flowerDetail);

  @Nullable
  public FlowerDetails getFlowerDetail() {
    return mFlowerDetail;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true the inflated
   * tree is added to root. When it is false, root only supplies layout parameters and the caller
   * must add getRoot() to a parent.
   */
  @NonNull
  public static ActivityFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set through
    // DataBindingUtil.setDefaultComponent, or null if none was set. Passing it through keeps this
    // overload in step with the others.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_flower_details and builds the binding for it; the
    // explicit type argument matches that result to this class. This overload is deprecated, but
    // the other inflate methods still route through it.
    return ViewDataBinding.<ActivityFlowerDetailsBinding>inflateInternal(inflater, R.layout.activity_flower_details, root, attachToRoot, component);
  }

  /**
   * For callers with no parent yet. Because no root is given, layout parameters the parent would
   * normally supply are not applied to the root view.
   */
  @NonNull
  public static ActivityFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null root and no attach. The returned getRoot() has no
    // parent, so it can be handed to something like setContentView.
    return ViewDataBinding.<ActivityFlowerDetailsBinding>inflateInternal(inflater, R.layout.activity_flower_details, null, false, component);
  }

  /**
   * Builds the binding from a view tree that is already inflated, using the default component. The
   * view passed in should be the root of this layout.
   */
  public static ActivityFlowerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper, given R.layout.activity_flower_details, looks up a binding for
    // that layout id. The cast assumes the binding it returns is of this type.
    return (ActivityFlowerDetailsBinding)bind(component, view, R.layout.activity_flower_details);
  }
}
