/*
 * Declares typed fields for the user-info layout's back and chat controls, photo and text views,
 * plus the userHandler variable. Static factories inflate or bind R.layout.activity_db_user_info
 * through ViewDataBinding, which builds the matching concrete subclass. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The views are final and fixed once, and the
 * handler changes only through setUserHandler.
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
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;

/**
 * View holder for the activity_db_user_info layout and its userHandler variable.
 */
public abstract class ActivityDbUserInfoBinding extends ViewDataBinding {
  /**
   * This field, like photo, nick and location, is only located. The concrete binding sets no
   * listener on it, so its content is set by other code.
   */
  @NonNull
  public final TextView ageHeight;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView photo;

  /**
   * Written by the subclass setter, which also schedules the rebind. A direct assignment would not
   * reach the click listeners.
   */
  @Bindable
  protected DBUserInfoActivity.UserHandler mUserHandler;

  /**
   * The generated subclass supplies the views in this parameter order after mapping the layout.
   */
  protected ActivityDbUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageHeight, ImageView back, TextView chat, TextView location, TextView nick, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageHeight = ageHeight;
    this.back = back;
    this.chat = chat;
    this.location = location;
    this.nick = nick;
    this.photo = photo;
  }

  /**
   * The implementation keeps the handler and applies it to back and chat on the next binding pass.
   */
  public abstract void setUserHandler(@Nullable DBUserInfoActivity.UserHandler userHandler);

  @Nullable
  public DBUserInfoActivity.UserHandler getUserHandler() {
    // Null until a handler is set.
    return mUserHandler;
  }

  @NonNull
  public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout params. With true, the inflated view is
    // attached to it.
    return ViewDataBinding.<ActivityDbUserInfoBinding>inflateInternal(inflater, R.layout.activity_db_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout params.
    return ViewDataBinding.<ActivityDbUserInfoBinding>inflateInternal(inflater, R.layout.activity_db_user_info, null, false, component);
  }

  public static ActivityDbUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDbUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_db_user_info layout. The layout id picks
    // the binding class.
    return (ActivityDbUserInfoBinding)bind(component, view, R.layout.activity_db_user_info);
  }
}
