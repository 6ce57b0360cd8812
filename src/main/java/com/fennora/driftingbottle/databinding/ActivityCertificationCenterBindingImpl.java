/*
 * Concrete binding for the certification center layout that routes clicks on the back, car, house
 * and study rows to one handler. The constructor maps five tagged views, passes the rows to the
 * parent, clears their tags and marks all bindings dirty. setCenterHandler and invalidateAll set
 * bits in a dirty mask guarded by this object's lock and request a rebind. executeBindings takes
 * and clears the mask, then builds or clears one shared listener and sets it on all four rows.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCertificationCenterBindingImpl extends ActivityCertificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every mapped view is tagged and all slots come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mCenterHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityCertificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four rows at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: houseRl is read from slot 2 and carRl from slot 3.
        // Swapping these indices would wire the wrong rows.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.back.setTag(null);
        this.carRl.setTag(null);
        this.houseRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studyRl.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared, so the first pass sees the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests 0x1 and 0x2 together, so
                // dropping a pending 0x1 here loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for centerHandler here. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setCenterHandler((com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity.CenterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterHandler(@Nullable com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity.CenterHandler CenterHandler) {
        this.mCenterHandler = CenterHandler;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees this bit or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable; observers hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bit set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity.CenterHandler centerHandler = mCenterHandler;
        android.view.View.OnClickListener centerHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both flags. After invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so
        // a pass runs even if no handler was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener stays null and the rows get no listener.
                // Otherwise the single cached OnClickListenerImpl is pointed at the new handler.
                if (centerHandler != null) {
                    // read CenterHandler::onViewClick(android.view.View)
                    centerHandlerOnViewClickAndroidViewViewOnClickListener = (((mCenterHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mCenterHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCenterHandlerOnViewClickAndroidViewViewOnClickListener).setValue(centerHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four rows share one listener, so onViewClick must branch on the view it
            // receives.
            this.back.setOnClickListener(centerHandlerOnViewClickAndroidViewViewOnClickListener);
            this.carRl.setOnClickListener(centerHandlerOnViewClickAndroidViewViewOnClickListener);
            this.houseRl.setOnClickListener(centerHandlerOnViewClickAndroidViewViewOnClickListener);
            this.studyRl.setOnClickListener(centerHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity.CenterHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity.CenterHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with no target from being
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches a listener only after
            // setValue with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
