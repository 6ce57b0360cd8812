/*
 * Connects the edit-info screen's views to one handler object. The constructor maps the root
 * view's tree into a ten-slot array, hands nine of those views to the parent binding and requests
 * a first pass. Setting the handler marks dirty bit 0 and schedules a rebind. executeBindings then
 * reads and clears the dirty flags under the instance lock; when either bit is set, it attaches
 * one click listener to eight views and an after-text watcher to the nickname field, all
 * forwarding to the current handler. The dirty-flag word is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.fennora.driftingbottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDbEditInfoBindingImpl extends ActivityDbEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts and no view is located by id alone,
        // so every mapped view comes from a tagged slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Both listener wrappers are created lazily on the first pass that has a handler, then reused
     * on later passes with only their handler reference swapped.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;

    // bit 0: handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityDbEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root scroll view and indexes 1 to 9 are the views passed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDbEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so none of them keeps a
        // leftover tag value.
        this.back.setTag(null);
        this.boy.setTag(null);
        this.btnFinish.setTag(null);
        this.checkBirthDay.setTag(null);
        this.checkCity.setTag(null);
        this.checkHeight.setTag(null);
        this.girl.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.nick.setTag(null);
        this.upHeadPhoto.setTag(null);
        setRootTag(root);
        // Invalidating here guarantees a first executeBindings pass with bit 1 set even before any
        // handler is given; that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler-change bit is replaced by the
                // full-rebind bit; the 0x3 mask in executeBindings treats the two alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised; any other id changes nothing and returns false.
        if (3 == variableId) {
            setEditHandler((com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditHandler(@Nullable com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id 3 that setVariable accepts, then the rebind that
        // reads the new handler is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with a local field count of 0, so no observable field is tracked
        // and no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means a handler set while this
            // pass runs leaves a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler editHandler = mEditHandler;
        OnClickListenerImpl editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = null;
        AfterTextChangedImpl editHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both listener locals stay null, so the block below removes the
            // click listeners and the text watcher from every view.
            if (editHandler != null) {
                // read editHandler::onViewClick
                editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = (clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl;
                // For a non-null handler, setValue returns the shared wrapper itself, so every
                // view below receives the same listener instance.
                editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl.setValue(editHandler);
                // read editHandler::onAfterTextChanged
                editHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = (afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl;
                editHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = editHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl.setValue(editHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.boy.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.btnFinish.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.checkBirthDay.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.checkCity.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.checkHeight.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.girl.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            // Only the after-text-changed callback is supplied; the before-change, on-change and
            // inverse-binding slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, editHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)null);
            this.upHeadPhoto.setOnClickListener(editHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
        }
    }
    /**
     * The same instance serves all eight clickable views, so the handler's onViewClick must tell
     * them apart by the view argument it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to a view
            // and clear that view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Passes the nickname field's Editable to the handler's onAfterTextChanged after each edit.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler value;
        public AfterTextChangedImpl setValue(com.fennora.driftingbottle.db_activity.DBEditInfoActivity.EditInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
