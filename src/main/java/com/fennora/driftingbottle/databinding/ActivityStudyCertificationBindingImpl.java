/*
 * Implements the study-certification binding: it captures nine views and routes clicks on the
 * back, submit, degree and photo views to one shared listener. setStudyHandler and invalidateAll
 * set bits in mDirtyFlags and request a rebind. The library later runs executeBindings, which
 * reads and clears the flags under a lock and then reassigns the listener. Every click is
 * forwarded, with the clicked view, to the handler's onViewClick.
 */
package com.fennora.driftingbottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

public class ActivityStudyCertificationBindingImpl extends ActivityStudyCertificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 5 to 8 are found by id,
    // slot 0 is the root, and slots 1 to 4 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolBar, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.text, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // listeners
  private OnClickListenerImpl mStudyHandlerOnViewClickAndroidViewViewOnClickListener;

  public ActivityStudyCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 9 slots, because the constructor reads indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityStudyCertificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the tags of the captured views; the root gets its own tag from setRootTag.
    this.back.setTag(null);
    this.btnSubmit.setTag(null);
    this.chooseDegree.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.upPhoto.setTag(null);
    setRootTag(root);
    // Leaves only flag 1 set, so the first pass assigns listeners even if no handler was ever set.
    // In that case it installs none.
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
    // Returns false for any id but 7, so a caller setting variables by id learns that this binding
    // ignored the value.
    boolean variableSet = true;
    // variable id of studyHandler
    if (7 == variableId) {
      setStudyHandler((com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity.StudyHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setStudyHandler(@Nullable com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity.StudyHandler StudyHandler) {
    this.mStudyHandler = StudyHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Flag 0 is raised before the rebind request, so the pending pass sees the change.
    // notifyPropertyChanged tells property observers.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (local field count 0), so this never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a handler set during this pass raises its
      // flag again and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity.StudyHandler studyHandler = mStudyHandler;
    android.view.View.OnClickListener studyHandlerOnViewClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers a handler change and invalidateAll. For example, flags 0x1 give 0x1 & 0x3 =
    // 1, so the listener is recomputed. Flags 0 would leave the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        // reuse the cached listener, pointed at the current handler
        studyHandlerOnViewClickAndroidViewViewOnClickListener = ((studyHandler) == (null)) ? null : ((mStudyHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mStudyHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStudyHandlerOnViewClickAndroidViewViewOnClickListener).setValue(studyHandler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener removes click handling. Otherwise the handler tells the four views apart
      // by the view passed to onViewClick.
      this.back.setOnClickListener(studyHandlerOnViewClickAndroidViewViewOnClickListener);
      this.btnSubmit.setOnClickListener(studyHandlerOnViewClickAndroidViewViewOnClickListener);
      this.chooseDegree.setOnClickListener(studyHandlerOnViewClickAndroidViewViewOnClickListener);
      this.upPhoto.setOnClickListener(studyHandlerOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): studyHandler
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity.StudyHandler value;
      public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity.StudyHandler value) {
          this.value = value;
          // Returns null for a null handler, so no listener is installed that would forward to
          // nothing.
          return value == null ? null : this;}
      @Override
      public void onClick(android.view.View arg0) {
        // value is never null here when the listener was installed by executeBindings, since that
        // path calls setValue only with a non-null handler.
        this.value.onViewClick(arg0); 
      }
  }
}
