/*
 * Connects the main screen's four tab views to one MainHandler, so a tap on any tab calls
 * onViewClick with the tapped view. The content FrameLayout is only located, never bound.
 * Construction maps six slots, clears the tabs' binding tags and sets dirty flag 0x2.
 * setMainHandler adds 0x1. Either bit makes executeBindings reuse one cached listener and set it,
 * or null, on all four tabs.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_db_main: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivityDbMainBindingImpl extends ActivityDbMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // main_content has no binding tag, so mapBindings finds it by id and stores it in slot 5.
        sViewsWithIds.put(R.id.main_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mMainHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the tabs (browse 1, bottle 2, message 3, my 4), and
        // 5 is the content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDbMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mainContent is not cleared here because it never carried a binding tag.
        this.tabBottle.setTag(null);
        this.tabBrowse.setTag(null);
        this.tabMessage.setTag(null);
        this.tabMy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees one pass, so the tabs get listeners, or explicitly none, even
        // without a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. That still passes the 0x3 mask, so no change is
                // skipped.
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
        // 13 is the id also passed to notifyPropertyChanged for mainHandler. Other ids return
        // false.
        if (13 == variableId) {
            setMainHandler((com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHandler(@Nullable com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            // Adds bit 0. For example, 0x2 pending becomes 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler mainHandler = mMainHandler;
        android.view.View.OnClickListener mainHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local null, which clears all four tab listeners below.
                if (mainHandler != null) {
                    // read MainHandler::onViewClick(android.view.View)
                    mainHandlerOnViewClickAndroidViewViewOnClickListener = (((mMainHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mMainHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainHandlerOnViewClickAndroidViewViewOnClickListener).setValue(mainHandler));
                }
        }
        // When no bit is set, the tab listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabBottle.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabBrowse.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabMessage.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabMy.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler value) {
            this.value = value;
            // Returns null for a null handler, so a view is never given a listener without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is assigned before this instance is installed, and only with a non-null
            // handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
