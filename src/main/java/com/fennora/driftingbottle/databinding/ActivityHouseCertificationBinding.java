/*
 * Abstract data-binding holder for the house certification screen. It keeps six views from the
 * activity_house_certification layout as final fields, plus one bindable handler variable. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil's default one. The bind overloads wrap a view
 * that is already inflated. Setting the handler is left abstract so the concrete subclass decides
 * how a new handler schedules a rebind, while the getter only returns the stored field.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity;

/**
 * View holder for the activity_house_certification layout and its houseHandler variable.
 */
public abstract class ActivityHouseCertificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView upPhoto;

  /**
   * Written by the subclass's setHouseHandler and read by getHouseHandler. It stays null until a
   * handler is set, and null is also accepted later.
   */
  @Bindable
  protected DBHouseCertificationActivity.HouseHandler mHouseHandler;

  /**
   * _localFieldCount is handed to the superclass unchanged, and the view references are stored
   * only after super returns, so each field is final and set exactly once.
   */
  protected ActivityHouseCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, TextView btnSubmit, TextView title, Toolbar toolBar, ImageView upPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.title = title;
    this.toolBar = toolBar;
    this.upPhoto = upPhoto;
  }

  public abstract void setHouseHandler(@Nullable DBHouseCertificationActivity.HouseHandler houseHandler);

  @Nullable
  public DBHouseCertificationActivity.HouseHandler getHouseHandler() {
    return mHouseHandler;
  }

  @NonNull
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is the one thing that ties this binding type to
    // activity_house_certification, so every inflate and bind path uses the same constant.
    return ViewDataBinding.<ActivityHouseCertificationBinding>inflateInternal(inflater, R.layout.activity_house_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityHouseCertificationBinding>inflateInternal(inflater, R.layout.activity_house_certification, null, false, component);
  }

  public static ActivityHouseCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHouseCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass lookup is keyed by the layout id, and its result is cast to this type. A view
    // from a different layout therefore cannot come back as this binding.
    return (ActivityHouseCertificationBinding)bind(component, view, R.layout.activity_house_certification);
  }
}
