/*
 * Exposes the views of the fragment_db_browse layout as typed fields, along with the bindable
 * browse handler. The subclass constructor fills the fields and implements setBrowseHandle. The
 * static factories create bindings by inflating the layout or by attaching to an existing view,
 * using the AndroidX data binding library.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_fragment.DBBrowseFragment;

public abstract class FragmentDbBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseTabOne;

  @NonNull
  public final TextView browseTabTwo;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signatureBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setBrowseHandle is called; getBrowseHandle simply reads it.
   */
  @Bindable
  protected DBBrowseFragment.BrowseHandler mBrowseHandle;

  protected FragmentDbBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browseTabOne, TextView browseTabTwo, FrameLayout flBanner, RecyclerView recyclerView,
      TextView signatureBtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseTabOne = browseTabOne;
    this.browseTabTwo = browseTabTwo;
    this.flBanner = flBanner;
    this.recyclerView = recyclerView;
    this.signatureBtn = signatureBtn;
    this.viewPager = viewPager;
  }

  /**
   * The implementing subclass stores the handler, flags the binding dirty and schedules a rebind
   * that reassigns the click listeners.
   */
  public abstract void setBrowseHandle(@Nullable DBBrowseFragment.BrowseHandler browseHandle);

  @Nullable
  public DBBrowseFragment.BrowseHandler getBrowseHandle() {
    return mBrowseHandle;
  }

  @NonNull
  public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_db_browse under root and returns its typed binding. The root
    // is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentDbBrowseBinding>inflateInternal(inflater, R.layout.fragment_db_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentDbBrowseBinding>inflateInternal(inflater, R.layout.fragment_db_browse, null, false, component);
  }

  @NonNull
  public static FragmentDbBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast is valid only for a view inflated from
    // fragment_db_browse.
    return (FragmentDbBrowseBinding)bind(component, view, R.layout.fragment_db_browse);
  }
}
