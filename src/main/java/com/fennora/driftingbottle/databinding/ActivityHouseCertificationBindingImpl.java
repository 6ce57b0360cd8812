/*
 * Concrete binding for the house certification layout. The constructor has mapBindings fill seven
 * slots from the root, then passes the typed views to the abstract parent and requests a first
 * rebind. setHouseHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings, run later by the binding framework, takes and clears the dirty bits under the
 * lock. It then puts one reused OnClickListenerImpl on back, btnSubmit and upPhoto, or clears
 * their listeners when the handler is null. Every click then goes to the handler's onViewClick.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_house_certification: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivityHouseCertificationBindingImpl extends ActivityHouseCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in slots 4, 5 and 6 are located by their ids through this table. Slots 0 to 3
        // are filled by mapBindings without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mHouseHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityHouseCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, so the bindings array holds indices 0 through 6 and each index
        // below must stay inside that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHouseCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to track and
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.upPhoto.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind(root) can return the same
        // instance.
        setRootTag(root);
        // Forces a first executeBindings even when no handler is ever set. In that case the three
        // views get a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is replaced by 0x2, but
                // executeBindings tests the mask 0x3, so either bit alone still triggers the full
                // listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that the
            // field holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this binding reports for the handler, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows this binding does
        // not own it.
        if (12 == variableId) {
            // An object of any other type makes this cast throw ClassCastException. Null is passed
            // through.
            setHouseHandler((com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity.HouseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseHandler(@Nullable com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity.HouseHandler HouseHandler) {
        this.mHouseHandler = HouseHandler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the rebind. The listeners change when executeBindings runs, not before
        // this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a handler set during the pass raises a new
            // bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity.HouseHandler houseHandler = mHouseHandler;
        android.view.View.OnClickListener houseHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener variable stays null, so the calls below remove
                // any click listener the three views had.
                if (houseHandler != null) {
                    // read HouseHandler::onViewClick(android.view.View)
                    houseHandlerOnViewClickAndroidViewViewOnClickListener = (((mHouseHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mHouseHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHouseHandlerOnViewClickAndroidViewViewOnClickListener).setValue(houseHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all three views. The handler has to tell them apart,
            // for example by view.getId().
            this.back.setOnClickListener(houseHandlerOnViewClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(houseHandlerOnViewClickAndroidViewViewOnClickListener);
            this.upPhoto.setOnClickListener(houseHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is reassigned on each rebind because the
         * instance is kept and reused.
         */
        private com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity.HouseHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity.HouseHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear it. For a non-null handler it returns this same reused
            // object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null handler, so value is non-null
            // whenever this listener is attached to a view.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
