/*
 * Implements the browse binding. It captures seven views and gives the two tab views and the
 * signature view a single click listener that forwards to the browse handler. Changing the handler
 * or calling invalidateAll sets dirty bits and requests a rebind. executeBindings later takes
 * those bits under a lock and re-points or removes the listener.
 */
package com.fennora.driftingbottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

public class FragmentDbBrowseBindingImpl extends FragmentDbBrowseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 6 are located by id. Slot 0 is the root LinearLayout, and slots 1 to 3 are the
    // clickable views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_banner, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mBrowseHandleOnViewClickAndroidViewViewOnClickListener;

  public FragmentDbBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6, match the constructor's reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDbBrowseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Removes the tags that the captured views carry; setRootTag then tags the root.
    this.browseTabOne.setTag(null);
    this.browseTabTwo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signatureBtn.setTag(null);
    setRootTag(root);
    // Sets flag 1 only, so the first pass assigns listeners, or clears them while no handler is
    // set.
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
    // variable id of browseHandle
    if (11 == variableId) {
      setBrowseHandle((com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBrowseHandle(@Nullable com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler BrowseHandle) {
    this.mBrowseHandle = BrowseHandle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    // Flag 0 is set before the rebind request so the next pass rebuilds the listener; observers of
    // property 11 are notified.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a change made during this pass set them
      // again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler browseHandle = mBrowseHandle;
    android.view.View.OnClickListener browseHandleOnViewClickAndroidViewViewOnClickListener = null;

    // Either flag passes the 0x3 mask. For example, after invalidateAll, 0x2 & 0x3 = 2, so the
    // listener is recomputed from whatever handler is current.
    if ((dirtyFlags & 0x3L) != 0) {
        // reuse the cached listener, pointed at the current handler
        browseHandleOnViewClickAndroidViewViewOnClickListener = ((browseHandle) == (null)) ? null : ((mBrowseHandleOnViewClickAndroidViewViewOnClickListener == null) ? (mBrowseHandleOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBrowseHandleOnViewClickAndroidViewViewOnClickListener).setValue(browseHandle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All three views share one listener; a null handler removes their click handling.
      this.browseTabOne.setOnClickListener(browseHandleOnViewClickAndroidViewViewOnClickListener);
      this.browseTabTwo.setOnClickListener(browseHandleOnViewClickAndroidViewViewOnClickListener);
      this.signatureBtn.setOnClickListener(browseHandleOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): browseHandle
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler value;
      public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler value) {
          this.value = value;
          // A null result stops executeBindings from installing a listener with no handler.
          return value == null ? null : this;}
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards every click, with the clicked view, to onViewClick. value is non-null for any
        // listener installed by executeBindings.
        this.value.onViewClick(arg0); 
      }
  }
}
