/*
 * Connects the login screen's agreement, privacy-policy and next views to one LoginHandler, so
 * each click calls onViewClick with the clicked view. Construction maps a five-slot view array,
 * clears the layout's binding tags and sets dirty flag 0x2. setLoginHandler adds flag 0x1. Either
 * flag leads through requestRebind to executeBindings, which takes and clears the flags under the
 * lock. It then installs one cached listener on the three views, or null when no handler is set.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_db_login: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivityDbLoginBindingImpl extends ActivityDbLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox has no binding expression and so no binding tag. mapBindings finds it by id
        // and puts it in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mLoginHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the tagged text views, and 4 is the
        // checkbox found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDbLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views are cleared. The checkbox is skipped because it never carried a
        // binding tag.
        this.agreement.setTag(null);
        this.nextBtn.setTag(null);
        this.privacyPolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass sets the three listeners, null if no handler was
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes executeBindings' 0x3
                // mask.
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
        // 15 is the id also sent with notifyPropertyChanged for loginHandler. Any other id is
        // refused with false.
        if (15 == variableId) {
            setLoginHandler((com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // Sets bit 0. If the constructor's 0x2 has not yet been consumed, the flags become 0x3
            // and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Clearing inside the lock means a setter running alongside this pass sets a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler loginHandler = mLoginHandler;
        android.view.View.OnClickListener loginHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, so the three views lose their click
                // listeners.
                if (loginHandler != null) {
                    // read LoginHandler::onViewClick(android.view.View)
                    loginHandlerOnViewClickAndroidViewViewOnClickListener = (((mLoginHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnViewClickAndroidViewViewOnClickListener).setValue(loginHandler));
                }
        }
        // Views are touched only when a bit is set, so a pass with nothing pending changes no
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreement.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.nextBtn.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler value) {
            this.value = value;
            // Null in gives null out, so a missing handler is never wrapped in a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this instance reaches any view, and only with a non-null
            // handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
