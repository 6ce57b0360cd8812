/*
 * Declares the eight views and the handler property for the improve-information layout, together
 * with static factories that inflate that layout or bind an existing view of it. Each overload
 * lacking a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component. setImproveHandler is abstract, left for a subclass to implement.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBImproveInformationActivity;

public abstract class ActivityDbImproveInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boy;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView checkBirthDay;

  @NonNull
  public final TextView checkCity;

  @NonNull
  public final TextView checkHeight;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final EditText nick;

  @NonNull
  public final ImageView upHeadPhoto;

  /**
   * Read back through getImproveHandler; writes go through the abstract setter, which lets a
   * subclass mark the binding dirty.
   */
  @Bindable
  protected DBImproveInformationActivity.ImproveInformationHandler mImproveHandler;

  /**
   * The views are assigned once here, and the fields are final, so a binding never refers to a
   * different view afterwards.
   */
  protected ActivityDbImproveInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boy, TextView btnFinish, TextView checkBirthDay,
      TextView checkCity, TextView checkHeight, ImageView girl, EditText nick,
      ImageView upHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boy = boy;
    this.btnFinish = btnFinish;
    this.checkBirthDay = checkBirthDay;
    this.checkCity = checkCity;
    this.checkHeight = checkHeight;
    this.girl = girl;
    this.nick = nick;
    this.upHeadPhoto = upHeadPhoto;
  }

  public abstract void setImproveHandler(@Nullable DBImproveInformationActivity.ImproveInformationHandler improveHandler);

  @Nullable
  public DBImproveInformationActivity.ImproveInformationHandler getImproveHandler() {
    return mImproveHandler;
  }

  @NonNull
  public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDbImproveInformationBinding>inflateInternal(inflater, R.layout.activity_db_improve_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityDbImproveInformationBinding>inflateInternal(inflater, R.layout.activity_db_improve_information, null, false, component);
  }

  @NonNull
  public static ActivityDbImproveInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbImproveInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_db_improve_information layout, and the
    // result is cast to this binding type.
    return (ActivityDbImproveInformationBinding)bind(component, view, R.layout.activity_db_improve_information);
  }
}
