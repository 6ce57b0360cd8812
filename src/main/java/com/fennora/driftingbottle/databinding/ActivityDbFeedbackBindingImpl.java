/*
 * Binds the feedback screen's back view, submit text and input field to one handler. The
 * constructor maps a five-slot view array, clears the mapping tags and requests a first pass.
 * setFeedBackHandler sets dirty bit 0 and schedules a rebind. executeBindings then clears the
 * flags under the lock and, when any bit was set, attaches a shared click listener to the back and
 * button views and an after-text watcher to the edit field. The num view is reachable through the
 * parent but never receives a listener.
 */
package com.fennora.driftingbottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;

public class ActivityDbFeedbackBindingImpl extends ActivityDbFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the view with id num at slot 4; it is found by id rather than by a binding tag,
        // which is why the constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * The wrappers are created lazily on the first pass with a handler and kept for reuse.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;

    // bit 0: handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityDbFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root linear layout, 1 to 3 hold the back, button and edit views,
        // and 4 holds num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDbFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.btn.setTag(null);
        this.edt.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs and applies listeners from whatever handler is set by
        // then, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with the full-rebind bit; the 0x3 mask in
                // executeBindings treats both the same.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFeedBackHandler((com.fennora.driftingbottle.db_activity.DBFeedBackActivity.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackHandler(@Nullable DBFeedBackActivity.FeedBackHandler FeedBackHandler) {
        this.mFeedBackHandler = FeedBackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, and observers are told before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a handler change during this pass
            // leaves a new dirty bit for the next pass.
            mDirtyFlags = 0;
        }
        DBFeedBackActivity.FeedBackHandler feedBackHandler = mFeedBackHandler;
        AfterTextChangedImpl feedBackHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = null;
        OnClickListenerImpl feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves both locals null, so the views below lose their click
            // listeners and the edit field loses its watcher.
            if (feedBackHandler != null) {
                // read feedBackHandler::onAfterTextChanged
                feedBackHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = (afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl;
                // setValue swaps in the new handler and returns the reused wrapper, or null when
                // the handler is null.
                feedBackHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl = feedBackHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl.setValue(feedBackHandler);
                // read feedBackHandler::onViewClick
                feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = (clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl;
                feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl = feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl.setValue(feedBackHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            // Both clickable views share one listener, so the handler's onViewClick distinguishes
            // them by the view it receives.
            this.btn.setOnClickListener(feedBackHandlerOnViewClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            // Only the after-text-changed hook is set; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedBackHandlerOnAfterTextChangedAndroidTextEditableAndroidTextEditableAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBFeedBackActivity.FeedBackHandler value;
        public OnClickListenerImpl setValue(DBFeedBackActivity.FeedBackHandler value) {
            this.value = value;
            // A null handler gives a null result, which can be passed directly to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private DBFeedBackActivity.FeedBackHandler value;
        public AfterTextChangedImpl setValue(DBFeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the edit field's Editable to the handler after every change.
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
