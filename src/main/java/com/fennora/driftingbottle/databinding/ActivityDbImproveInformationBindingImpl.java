/*
 * Binds the improve-information screen's views to one handler, so that a click on any of seven
 * views, and each text change in the nick field, reaches that handler. The public constructor maps
 * the inflated tree into a nine-slot array, passes the slots to the parent's typed fields and
 * marks the binding dirty. setImproveHandler adds a second dirty bit. Either bit causes
 * requestRebind to run executeBindings later, which takes the flags, reuses or creates the two
 * adapter objects and installs them on the views. After construction, mDirtyFlags, the state
 * shared between setters and the binding pass, is only read or written inside synchronized(this).
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

/**
 * Concrete binding for activity_db_improve_information: resolves views by slot index and puts one shared click
 * listener on the clickable views.
 */
public class ActivityDbImproveInformationBindingImpl extends ActivityDbImproveInformationBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class needs carries a binding tag, so no view has to be found
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mImproveHandlerOnViewClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mImproveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged;

    public ActivityDbImproveInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 9 slots, indexed by the number in each view's binding
        // tag. Slot 0 is the root LinearLayout and slots 1 to 8 feed the parent's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDbImproveInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable fields are watched, which is why
        // onFieldChange returns false. Each slot index must match the parent constructor's
        // parameter order, for example boy is slot 3 and btnFinish is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, so these views' getTag() is free again.
        // The root is tagged by setRootTag instead.
        this.boy.setTag(null);
        this.btnFinish.setTag(null);
        this.checkBirthDay.setTag(null);
        this.checkCity.setTag(null);
        this.checkHeight.setTag(null);
        this.girl.setTag(null);
        this.nick.setTag(null);
        this.upHeadPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass runs even if no handler is ever set. That pass
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, which drops a pending 0x1.
                // Nothing is lost, because executeBindings tests both bits with one mask: 0x1
                // becomes 0x2, and 0x2 & 0x3 is still nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this class also sends with notifyPropertyChanged for improveHandler. Any
        // other id returns false, which tells the caller the variable is not part of this layout.
        if (14 == variableId) {
            setImproveHandler((com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImproveHandler(@Nullable com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler ImproveHandler) {
        // The field is written before the flag is set under the lock. executeBindings takes the
        // flags under the same lock before it reads the field, so the pass this call schedules
        // sees the new handler.
        this.mImproveHandler = ImproveHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property, then schedules a rebind instead of
        // updating the views now.
        notifyPropertyChanged(14);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and gets another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler improveHandler = mImproveHandler;
        android.view.View.OnClickListener improveHandlerOnViewClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged improveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged = null;

        // The mask 0x3 covers both the handler bit and the invalidate bit. Just after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapters are computed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both locals stay null, so the block below removes the click
                // listeners and the text callback.
                if (improveHandler != null) {
                    // read ImproveInformationHandler::onViewClick(android.view.View)
                    improveHandlerOnViewClickAndroidViewViewOnClickListener = (((mImproveHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mImproveHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mImproveHandlerOnViewClickAndroidViewViewOnClickListener).setValue(improveHandler));
                    // read ImproveInformationHandler::onAfterTextChanged(android.text.Editable)
                    improveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged = (((mImproveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged == null) ? (mImproveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged = new AfterTextChangedImpl()) : mImproveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged).setValue(improveHandler));
                }
        }
        // The same mask applies. A pass with no flag set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.boy.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.btnFinish.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkBirthDay.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkCity.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkHeight.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.upHeadPhoto.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the after-change callback is given. The before and on-change callbacks and the
            // inverse listener are null, so only afterTextChanged reaches the handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, improveHandlerOnAfterTextChangedAndroidTextEditableAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to. It persists across rebinds because the cached
         * instance is reused and only its value is replaced.
         */
        private com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler value) {
            this.value = value;
            // Returns null for a null handler, so assigning the result to a view removes the
            // listener rather than installing an empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is on a view, because executeBindings only
            // installs it after setValue with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Applies the same reuse-and-forward pattern to text changes in nick, passing the field's
     * Editable to onAfterTextChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler value;
        public AfterTextChangedImpl setValue(com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): improveHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
