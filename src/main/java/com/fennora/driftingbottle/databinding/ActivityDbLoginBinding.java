/*
 * Declares the typed view fields and the loginHandler variable for the login layout, plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_db_login, which selects the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The views are
 * final and assigned once, while the handler changes only through the abstract setter.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;

/**
 * View holder for the activity_db_login layout and its loginHandler variable.
 */
public abstract class ActivityDbLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Written by the subclass setter, which also schedules the rebind. Assigning it directly would
   * not update the views.
   */
  @Bindable
  protected DBLoginActivity.LoginHandler mLoginHandler;

  /**
   * The generated subclass calls this with views already resolved from the layout.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityDbLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox checkbox, TextView nextBtn, TextView privacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.nextBtn = nextBtn;
    this.privacyPolicy = privacyPolicy;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so listeners
   * change on the next binding pass, not immediately.
   */
  public abstract void setLoginHandler(@Nullable DBLoginActivity.LoginHandler loginHandler);

  @Nullable
  public DBLoginActivity.LoginHandler getLoginHandler() {
    // Returns the last handler set, or null before any is set.
    return mLoginHandler;
  }

  @NonNull
  public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityDbLoginBinding>inflateInternal(inflater, R.layout.activity_db_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding's root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityDbLoginBinding>inflateInternal(inflater, R.layout.activity_db_login, null, false, component);
  }

  public static ActivityDbLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDbLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_db_login layout. The layout id
    // chooses which binding class is built.
    return (ActivityDbLoginBinding)bind(component, view, R.layout.activity_db_login);
  }
}
