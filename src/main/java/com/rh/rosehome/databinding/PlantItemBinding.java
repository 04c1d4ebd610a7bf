/*
 * Holds typed references to the views of the plant_item layout and the FlowerPlantItem shown in
 * it, so callers never look views up by id. The static inflate overloads create the layout and its
 * binding together, while bind attaches a binding to a view that was already inflated from that
 * layout. Both routes end in ViewDataBinding, which picks the concrete subclass. Callers then hand
 * in the item through setFlowerPlant, whose implementation in the subclass schedules the views to
 * be refreshed.
 */
package com.rh.rosehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.R;
import com.rh.rosehome.beans.FlowerPlantItem;
import com.rh.rosehome.view.RoundImageView;

public abstract class PlantItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headInfo;

  @NonNull
  public final RoundImageView headLevelImg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final TextView msgCount0;

  @NonNull
  public final LinearLayout msgCountLayout;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView praiseCount0;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView userDetail;

  @NonNull
  public final TextView userName;

  @Bindable
  protected FlowerPlantItem mFlowerPlant;

  /**
   * Each view argument becomes a final field here. The subclass supplies the views already cast
   * from the array it found in the layout, so its call must pass them in this exact order.
   */
  protected PlantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView headImg, RelativeLayout headInfo, RoundImageView headLevelImg,
      ImageView level, TextView location, ImageView locationImg, TextView msgCount,
      TextView msgCount0, LinearLayout msgCountLayout, TextView praiseCount, TextView praiseCount0,
      ImageView praiseImg, LinearLayout praiseLayout, ImageView userDetail, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.headInfo = headInfo;
    this.headLevelImg = headLevelImg;
    this.level = level;
    this.location = location;
    this.locationImg = locationImg;
    this.msgCount = msgCount;
    this.msgCount0 = msgCount0;
    this.msgCountLayout = msgCountLayout;
    this.praiseCount = praiseCount;
    this.praiseCount0 = praiseCount0;
    this.praiseImg = praiseImg;
    this.praiseLayout = praiseLayout;
    this.userDetail = userDetail;
    this.userName = userName;
  }

  /**
   * The subclass implements this by storing the item and requesting a rebind, rather than writing
   * to the views on the spot.
   */
  public abstract void setFlowerPlant(@Nullable FlowerPlantItem flowerPlant);

  @Nullable
  public FlowerPlantItem getFlowerPlant() {
    return mFlowerPlant;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the new view is
   * also added to it. This overload uses the default binding component.
   */
  @NonNull
  public static PlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlantItemBinding>inflateInternal(inflater, R.layout.plant_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PlantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlantItemBinding>inflateInternal(inflater, R.layout.plant_item, null, false, component);
  }

  /**
   * Takes a view already inflated from R.layout.plant_item, for example one being reused by a list
   * adapter, and returns its binding typed to this class.
   */
  public static PlantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlantItemBinding)bind(component, view, R.layout.plant_item);
  }
}
