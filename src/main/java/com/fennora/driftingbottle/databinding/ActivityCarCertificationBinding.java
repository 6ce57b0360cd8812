/*
 * Defines the typed binding for the car certification layout. It holds final references to the app
 * bar, toolbar, title, back icon, submit text and photo-upload image, plus a bindable car handler.
 * Every static factory ends in the ViewDataBinding inflate or bind helpers with
 * R.layout.activity_car_certification, so the returned binding has all its view fields set. The
 * handler field is stored here, but its setter is abstract, so attaching the handler to views is
 * left to the subclass.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBCarCertificationActivity;

public abstract class ActivityCarCertificationBinding extends ViewDataBinding {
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
   * Null until a handler is set. It is written only through the abstract setter, and getCarHandler
   * returns it unchanged.
   */
  @Bindable
  protected DBCarCertificationActivity.CarHandler mCarHandler;

  /**
   * Called by the subclass after it has mapped the view tree. The fields are final and marked
   * non-null, so every view passed in must already exist.
   */
  protected ActivityCarCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, TextView btnSubmit, TextView title,
      Toolbar toolBar, ImageView upPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.title = title;
    this.toolBar = toolBar;
    this.upPhoto = upPhoto;
  }

  public abstract void setCarHandler(@Nullable DBCarCertificationActivity.CarHandler carHandler);

  @Nullable
  public DBCarCertificationActivity.CarHandler getCarHandler() {
    return mCarHandler;
  }

  /**
   * Supplies the default binding component, so callers need not pass one. root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads end here with the same layout id.
    return ViewDataBinding.<ActivityCarCertificationBinding>inflateInternal(inflater, R.layout.activity_car_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityCarCertificationBinding>inflateInternal(inflater, R.layout.activity_car_certification, null, false, component);
  }

  public static ActivityCarCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCarCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated instead of inflating a new one. The cast assumes
    // the tree came from activity_car_certification.
    return (ActivityCarCertificationBinding)bind(component, view, R.layout.activity_car_certification);
  }
}
