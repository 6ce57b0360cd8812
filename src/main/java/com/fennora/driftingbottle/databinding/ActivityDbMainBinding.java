/*
 * Declares typed fields for the main layout's content frame and its four tab views, plus the
 * mainHandler variable. Static factories inflate or bind R.layout.activity_db_main through
 * ViewDataBinding, which returns the matching concrete subclass. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The view fields are final and fixed at construction,
 * and the handler is changed only through setMainHandler.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBMainActivity;

/**
 * View holder for the activity_db_main layout and its mainHandler variable.
 */
public abstract class ActivityDbMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tabBottle;

  @NonNull
  public final TextView tabBrowse;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabMy;

  /**
   * Changed only through the subclass setter, which also schedules the rebind. A direct write
   * would leave the tab listeners stale.
   */
  @Bindable
  protected DBMainActivity.MainHandler mMainHandler;

  /**
   * The generated subclass passes the views here in this parameter order after mapping them from
   * the layout.
   */
  protected ActivityDbMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContent, TextView tabBottle, TextView tabBrowse, TextView tabMessage, TextView tabMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.tabBottle = tabBottle;
    this.tabBrowse = tabBrowse;
    this.tabMessage = tabMessage;
    this.tabMy = tabMy;
  }

  /**
   * The implementation stores the handler and defers the listener change to the next binding pass.
   */
  public abstract void setMainHandler(@Nullable DBMainActivity.MainHandler mainHandler);

  @Nullable
  public DBMainActivity.MainHandler getMainHandler() {
    // Null until a handler is set.
    return mMainHandler;
  }

  @NonNull
  public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDbMainBinding>inflateInternal(inflater, R.layout.activity_db_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without parent layout params.
    return ViewDataBinding.<ActivityDbMainBinding>inflateInternal(inflater, R.layout.activity_db_main, null, false, component);
  }

  public static ActivityDbMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDbMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_db_main layout. The layout id decides
    // which binding class is created.
    return (ActivityDbMainBinding)bind(component, view, R.layout.activity_db_main);
  }
}
