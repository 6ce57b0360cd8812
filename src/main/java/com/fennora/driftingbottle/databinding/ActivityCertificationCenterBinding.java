/*
 * Defines the typed binding for the certification center layout. It holds four final
 * RelativeLayout references, for the back, car, house and study rows, plus a bindable center
 * handler. Every static factory reaches the ViewDataBinding inflate or bind helpers with
 * R.layout.activity_certification_center, so the result exposes each row as a non-null field. The
 * handler is stored here, but its setter is abstract, which leaves listener wiring to the
 * subclass.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;

public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final RelativeLayout houseRl;

  @NonNull
  public final RelativeLayout studyRl;

  /**
   * Null until set; getCenterHandler returns it unchanged.
   */
  @Bindable
  protected DBCertificationCenterActivity.CenterHandler mCenterHandler;

  /**
   * Receives the four rows from the subclass after the view tree is mapped. The fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected ActivityCertificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, RelativeLayout carRl, RelativeLayout houseRl,
      RelativeLayout studyRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.carRl = carRl;
    this.houseRl = houseRl;
    this.studyRl = studyRl;
  }

  public abstract void setCenterHandler(@Nullable DBCertificationCenterActivity.CenterHandler centerHandler);

  @Nullable
  public DBCertificationCenterActivity.CenterHandler getCenterHandler() {
    return mCenterHandler;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater semantics.
   */
  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Target of both parent-aware overloads; every inflate path uses this one layout id.
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, null, false, component);
  }

  public static ActivityCertificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCertificationCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree. The cast expects a tree inflated from
    // activity_certification_center.
    return (ActivityCertificationCenterBinding)bind(component, view, R.layout.activity_certification_center);
  }
}
