/*
 * Declares the view fields and the handler property for the feedback layout, and supplies static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument delegates to its deprecated counterpart, passing DataBindingUtil's
 * default component. ActivityDbFeedbackBindingImpl fills the view fields and implements
 * setFeedBackHandler.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;

public abstract class ActivityDbFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView num;

  /**
   * Only read here; it is written through setFeedBackHandler, which in the subclass also marks the
   * binding dirty and schedules a rebind.
   */
  @Bindable
  protected DBFeedBackActivity.FeedBackHandler mFeedBackHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0; the four views are stored once in final fields.
   */
  protected ActivityDbFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView btn, EditText edt, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.edt = edt;
    this.num = num;
  }

  public abstract void setFeedBackHandler(@Nullable DBFeedBackActivity.FeedBackHandler feedBackHandler);

  @Nullable
  public DBFeedBackActivity.FeedBackHandler getFeedBackHandler() {
    return mFeedBackHandler;
  }

  @NonNull
  public static ActivityDbFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: when true the inflated tree is added to root,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDbFeedbackBinding>inflateInternal(inflater, R.layout.activity_db_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityDbFeedbackBinding>inflateInternal(inflater, R.layout.activity_db_feedback, null, false, component);
  }

  @NonNull
  public static ActivityDbFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDbFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_db_feedback layout; the cast assumes bind returns
    // this binding type for that layout id.
    return (ActivityDbFeedbackBinding)bind(component, view, R.layout.activity_db_feedback);
  }
}
