/*
 * Gives typed access to the views of the activity_study_certification layout and holds the click
 * handler they use. The final fields are set once by the subclass constructor. The static
 * factories inflate the layout or bind an existing view through the AndroidX data binding library.
 * Callers get a binding first and then call setStudyHandler, which the subclass implements.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity;

public abstract class ActivityStudyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout chooseDegree;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView upPhoto;

  /**
   * Null until setStudyHandler runs; getStudyHandler returns this field as it is.
   */
  @Bindable
  protected DBStudyCertificationActivity.StudyHandler mStudyHandler;

  protected ActivityStudyCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView back, TextView btnSubmit,
      LinearLayout chooseDegree, TextView text, TextView title, Toolbar toolBar,
      ImageView upPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.chooseDegree = chooseDegree;
    this.text = text;
    this.title = title;
    this.toolBar = toolBar;
    this.upPhoto = upPhoto;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind, so the new handler
   * reaches the click listeners on the next binding pass.
   */
  public abstract void setStudyHandler(@Nullable DBStudyCertificationActivity.StudyHandler studyHandler);

  @Nullable
  public DBStudyCertificationActivity.StudyHandler getStudyHandler() {
    return mStudyHandler;
  }

  @NonNull
  public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its binding. When attachToRoot is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityStudyCertificationBinding>inflateInternal(inflater, R.layout.activity_study_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityStudyCertificationBinding>inflateInternal(inflater, R.layout.activity_study_certification, null, false, component);
  }

  @NonNull
  public static ActivityStudyCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // activity_study_certification.
    return (ActivityStudyCertificationBinding)bind(component, view, R.layout.activity_study_certification);
  }
}
