/*
 * Connects the user-info screen's back and chat views to one UserHandler, so a click on either
 * calls onViewClick with the clicked view. Photo, nick, age-height and location are found by id
 * and are not touched by this binding's passes. Construction maps seven slots, clears the two
 * tagged views' binding tags and sets dirty flag 0x2. setUserHandler adds 0x1. Either bit leads
 * executeBindings to install one cached listener, or null, on back and chat.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_db_user_info: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivityDbUserInfoBindingImpl extends ActivityDbUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expressions, so mapBindings places them by id in slots
        // 3 to 6.
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.nick, 4);
        sViewsWithIds.put(R.id.age_height, 5);
        sViewsWithIds.put(R.id.location, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mUserHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is back, 2 is chat, and 3 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDbUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Only back and chat carried binding tags, so only they are cleared.
        this.back.setTag(null);
        this.chat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set the two listeners, null if no handler was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still satisfies the 0x3 test in
                // executeBindings.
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
        // 9 is the id also sent with notifyPropertyChanged for userHandler. Other ids return
        // false.
        if (9 == variableId) {
            setUserHandler((com.fennora.driftingbottle.db_activity.DBUserInfoActivity.UserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHandler(@Nullable com.fennora.driftingbottle.db_activity.DBUserInfoActivity.UserHandler UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            // Adds bit 0. For example, 0x2 pending becomes 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing together under the lock keeps a concurrent setter's bit for
            // another pass.
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBUserInfoActivity.UserHandler userHandler = mUserHandler;
        android.view.View.OnClickListener userHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler keeps the local null, so back and chat lose their click
                // listeners.
                if (userHandler != null) {
                    // read UserHandler::onViewClick(android.view.View)
                    userHandlerOnViewClickAndroidViewViewOnClickListener = (((mUserHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mUserHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserHandlerOnViewClickAndroidViewViewOnClickListener).setValue(userHandler));
                }
        }
        // When no bit is set, back and chat keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(userHandlerOnViewClickAndroidViewViewOnClickListener);
            this.chat.setOnClickListener(userHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBUserInfoActivity.UserHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBUserInfoActivity.UserHandler value) {
            this.value = value;
            // Returns null for a null handler, so no view gets a listener without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this instance reaches a view, and only with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
