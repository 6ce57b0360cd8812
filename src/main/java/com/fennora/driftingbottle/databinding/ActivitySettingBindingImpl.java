/*
 * Concrete binding for the settings layout. mapBindings fills three slots: the root LinearLayout,
 * back and logout. The constructor hands the typed views to the parent and forces a first rebind.
 * setSettingHandler raises dirty bit 0x1 and schedules a rebind. executeBindings drains the bits
 * under the lock and gives both clickable views one shared OnClickListenerImpl, or a null listener
 * when no handler is set, so every click goes to the handler's onViewClick.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_setting: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found by mapBindings without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mSettingHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the root LinearLayout, 1 is back and 2 is logout, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same root finds this instance.
        setRootTag(root);
        // Runs the first bind pass even if no handler is set. back and logout then get a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 only. That is enough, since executeBindings acts on
                // either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for settingHandler, matching notifyPropertyChanged below.
        // Other ids return false.
        if (6 == variableId) {
            setSettingHandler((com.fennora.driftingbottle.db_activity.SettingActivity.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingHandler(@Nullable com.fennora.driftingbottle.db_activity.SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            // OR keeps any pending invalidation bit alongside the handler bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The new listener reaches the views only when the scheduled executeBindings runs.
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
            // Snapshot and reset happen under one lock, so a setter call during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.SettingActivity.SettingHandler settingHandler = mSettingHandler;
        android.view.View.OnClickListener settingHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener null, which clears the click listeners on
                // both views.
                if (settingHandler != null) {
                    // read SettingHandler::onViewClick(android.view.View)
                    settingHandlerOnViewClickAndroidViewViewOnClickListener = (((mSettingHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mSettingHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandlerOnViewClickAndroidViewViewOnClickListener).setValue(settingHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and logout share one listener, and the handler branches on view.getId().
            this.back.setOnClickListener(settingHandlerOnViewClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(settingHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.SettingActivity.SettingHandler value) {
            this.value = value;
            // Null in gives null out, so the caller clears the view listener. Otherwise the same
            // reused instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached, and executeBindings attaches it only after setValue
            // with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
