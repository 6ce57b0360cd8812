/*
 * Declares the binding type for the fragment_db_my layout. It exposes the clickable certification,
 * edit, feedback and setting rows, the my and nick text views and the photo image as final fields,
 * plus a bindable MyHandler. All inflate overloads end in inflateInternal with
 * R.layout.fragment_db_my, while the bind overloads attach to a view that is already inflated. A
 * concrete subclass such as FragmentDbMyBindingImpl fills the fields and implements setMyHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_fragment.DBMyFragment;

public abstract class FragmentDbMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout certification;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout setting;

  /**
   * Kept here so getMyHandler can read it; the subclass setter writes it and schedules the click
   * listeners to be applied again.
   */
  @Bindable
  protected DBMyFragment.MyHandler mMyHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   * The views arrive already cast from the mapped bindings array.
   */
  protected FragmentDbMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certification, LinearLayout edit, LinearLayout feedback, TextView my,
      TextView nick, ImageView photo, LinearLayout setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certification = certification;
    this.edit = edit;
    this.feedback = feedback;
    this.my = my;
    this.nick = nick;
    this.photo = photo;
    this.setting = setting;
  }

  public abstract void setMyHandler(@Nullable DBMyFragment.MyHandler myHandler);

  @Nullable
  public DBMyFragment.MyHandler getMyHandler() {
    return mMyHandler;
  }

  @NonNull
  public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDbMyBinding>inflateInternal(inflater, R.layout.fragment_db_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the overload below inflates with a null root and attachToRoot false, and
    // the layout's root params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDbMyBinding>inflateInternal(inflater, R.layout.fragment_db_my, null, false, component);
  }

  public static FragmentDbMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDbMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from fragment_db_my, keyed by
    // that layout id.
    return (FragmentDbMyBinding)bind(component, view, R.layout.fragment_db_my);
  }
}
