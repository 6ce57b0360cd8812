/*
 * Abstract data-binding holder for the settings screen. It exposes the back and logout views from
 * activity_setting and one bindable settingHandler variable. All static inflate and bind overloads
 * resolve to that one layout id, and the overloads without a component use DataBindingUtil's
 * default component. Storing the handler and scheduling the rebind are left to the concrete
 * subclass through the abstract setter.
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


import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.SettingActivity;

/**
 * View holder for the activity_setting layout and its settingHandler variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView logout;

  /**
   * Null until the subclass's setter runs. The getter returns it as is.
   */
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView logout) {
    // The superclass receives the root and the local field count first, and the two final view
    // fields are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.logout = logout;
  }

  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);

  @Nullable
  public SettingActivity.SettingHandler getSettingHandler() {
    return mSettingHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters when attachToRoot is false. It is not given the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with activity_setting, so this constant decides which layout
    // this binding type can hold.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast to this binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
