/*
 * Exposes the noMessage text view and the recycler view of the fragment_db_message layout, plus a
 * bindable message handle. The abstract setter is left to a subclass. The static factories inflate
 * or bind the layout through the AndroidX data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_fragment.DBMessageFragment;

public abstract class FragmentDbMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView noMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setMessageHandle is called; getMessageHandle returns it directly.
   */
  @Bindable
  protected DBMessageFragment.MessageHandle mMessageHandle;

  protected FragmentDbMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMessage = noMessage;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides how a new handle is stored and applied.
   */
  public abstract void setMessageHandle(@Nullable DBMessageFragment.MessageHandle messageHandle);

  @Nullable
  public DBMessageFragment.MessageHandle getMessageHandle() {
    return mMessageHandle;
  }

  @NonNull
  public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_db_message and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDbMessageBinding>inflateInternal(inflater, R.layout.fragment_db_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentDbMessageBinding>inflateInternal(inflater, R.layout.fragment_db_message, null, false, component);
  }

  @NonNull
  public static FragmentDbMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_db_message.
    return (FragmentDbMessageBinding)bind(component, view, R.layout.fragment_db_message);
  }
}
