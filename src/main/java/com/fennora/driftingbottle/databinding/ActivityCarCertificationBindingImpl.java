/*
 * Concrete binding for the car certification layout that turns one handler into click listeners.
 * The constructor maps the view tree into an indexed array, passes the typed views to the parent,
 * clears their tags and marks everything dirty. setCarHandler and invalidateAll each set a bit in
 * a shared dirty mask and request a rebind. executeBindings later reads and clears that mask under
 * the same lock; if either bit is set, it attaches one reused listener to the back icon, the
 * submit text and the photo image. Clicks on any of the three go to the handler's onViewClick.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

public class ActivityCarCertificationBindingImpl extends ActivityCarCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 0 to 3 are filled from tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mCarHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityCarCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and three tagged views at 0 to 3, and the three id-only views at 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once mapping has used them, so these views carry no tag afterwards.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upPhoto.setTag(null);
        setRootTag(root);
        // Must run last. It marks the bindings dirty so the first pass runs even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Overwriting a pending 0x1 bit loses nothing,
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this binding treats as carHandler. Any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setCarHandler((com.fennora.driftingbottle.db_activity.DBCarCertificationActivity.CarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarHandler(@Nullable com.fennora.driftingbottle.db_activity.DBCarCertificationActivity.CarHandler CarHandler) {
        this.mCarHandler = CarHandler;
        synchronized(this) {
            // Bit 0x1 records a changed handler. It is set under the lock so it cannot interleave
            // with executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 4 used by setVariable, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a bit set while bindings run is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBCarCertificationActivity.CarHandler carHandler = mCarHandler;
        android.view.View.OnClickListener carHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the full-refresh bit. For example, after
        // setCarHandler the mask is 0x1, and 0x1 & 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is created on first use and reused afterwards. With a null
                // handler the local listener stays null, so the views below lose their click
                // listener.
                if (carHandler != null) {
                    // read CarHandler::onViewClick(android.view.View)
                    carHandlerOnViewClickAndroidViewViewOnClickListener = (((mCarHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mCarHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCarHandlerOnViewClickAndroidViewViewOnClickListener).setValue(carHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share the same listener, so the handler must tell them apart by the
            // View passed to onViewClick.
            this.back.setOnClickListener(carHandlerOnViewClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(carHandlerOnViewClickAndroidViewViewOnClickListener);
            this.upPhoto.setOnClickListener(carHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, replaced on each rebind that has a non-null
         * handler.
         */
        private com.fennora.driftingbottle.db_activity.DBCarCertificationActivity.CarHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBCarCertificationActivity.CarHandler value) {
            this.value = value;
            // Returning null for a null handler means executeBindings attaches no listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged. value is non-null here because a listener is
            // only attached after setValue with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
