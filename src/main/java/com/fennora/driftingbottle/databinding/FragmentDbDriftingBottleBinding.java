/*
 * Provides typed access to the two clickable text views of the fragment_db_drifting_bottle layout
 * and the bindable handler for them. The subclass constructor assigns the fields. Static factories
 * inflate the layout or bind an existing view through the AndroidX data binding library.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment;

public abstract class FragmentDbDriftingBottleBinding extends ViewDataBinding {
  @NonNull
  public final TextView getBottle;

  @NonNull
  public final TextView putBottle;

  /**
   * Null until setDriftingBottleHandler runs; the getter returns it unchanged.
   */
  @Bindable
  protected DBDriftingBottleFragment.DriftingBottleHandler mDriftingBottleHandler;

  protected FragmentDbDriftingBottleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getBottle, TextView putBottle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getBottle = getBottle;
    this.putBottle = putBottle;
  }

  /**
   * The concrete subclass records the handler and requests a rebind, so clicks on both views reach
   * it after the next pass.
   */
  public abstract void setDriftingBottleHandler(@Nullable DBDriftingBottleFragment.DriftingBottleHandler driftingBottleHandler);

  @Nullable
  public DBDriftingBottleFragment.DriftingBottleHandler getDriftingBottleHandler() {
    return mDriftingBottleHandler;
  }

  @NonNull
  public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of the layout to the library. The root is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDbDriftingBottleBinding>inflateInternal(inflater, R.layout.fragment_db_drifting_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to add.
    return ViewDataBinding.<FragmentDbDriftingBottleBinding>inflateInternal(inflater, R.layout.fragment_db_drifting_bottle, null, false, component);
  }

  @NonNull
  public static FragmentDbDriftingBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbDriftingBottleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_db_drifting_bottle.
    return (FragmentDbDriftingBottleBinding)bind(component, view, R.layout.fragment_db_drifting_bottle);
  }
}
