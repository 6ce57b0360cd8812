/*
 * Implements the drifting-bottle binding: it captures the root and two text views and attaches one
 * click listener to both. The listener forwards to the handler. Setting the handler or
 * invalidating raises a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under a lock and installs or removes the listener.
 */
package com.fennora.driftingbottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDbDriftingBottleBindingImpl extends FragmentDbDriftingBottleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so slot 0 is the root RelativeLayout and slots 1 and 2 are the
    // two text views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mDriftingBottleHandlerOnViewClickAndroidViewViewOnClickListener;

  public FragmentDbDriftingBottleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, indices 0 to 2, are all the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDbDriftingBottleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the captured views, and the root is then tagged by setRootTag.
    this.getBottle.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.putBottle.setTag(null);
    setRootTag(root);
    // Flag 1 alone is set, so the first pass runs even before a handler exists and installs no
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of driftingBottleHandler
    if (16 == variableId) {
      setDriftingBottleHandler((com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDriftingBottleHandler(@Nullable com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler DriftingBottleHandler) {
    this.mDriftingBottleHandler = DriftingBottleHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    // The flag is raised before the rebind request so the scheduled pass rebuilds the listener.
    // Observers of property 16 are notified.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock means a handler set mid-pass keeps its flag for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler driftingBottleHandler = mDriftingBottleHandler;
    android.view.View.OnClickListener driftingBottleHandlerOnViewClickAndroidViewViewOnClickListener = null;

    // A handler change gives 0x1 & 0x3 = 1 and an invalidate gives 2; both recompute the listener.
    // A null handler yields a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
        // reuse the cached listener, pointed at the current handler
        driftingBottleHandlerOnViewClickAndroidViewViewOnClickListener = ((driftingBottleHandler) == (null)) ? null : ((mDriftingBottleHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mDriftingBottleHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDriftingBottleHandlerOnViewClickAndroidViewViewOnClickListener).setValue(driftingBottleHandler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views share the listener, and the handler tells them apart by the view passed to
      // onViewClick.
      this.getBottle.setOnClickListener(driftingBottleHandlerOnViewClickAndroidViewViewOnClickListener);
      this.putBottle.setOnClickListener(driftingBottleHandlerOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): driftingBottleHandler
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler value;
      public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler value) {
          this.value = value;
          // Returning null for a null handler keeps executeBindings from installing an empty
          // listener.
          return value == null ? null : this;}
      @Override
      public void onClick(android.view.View arg0) {
        // value is non-null whenever executeBindings installed this listener, because setValue
        // returned this only for a non-null handler.
        this.value.onViewClick(arg0); 
      }
  }
}
