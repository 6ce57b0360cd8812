/*
 * Implements the my-fragment binding: mapBindings fills an eight-slot array, the constructor
 * assigns the root and seven views, and the MyHandler becomes one shared click listener for the
 * certification, edit, feedback and setting rows. setMyHandler sets flag 0x1 and requests a
 * rebind. executeBindings later takes the flags under the lock, reuses or creates the
 * OnClickListenerImpl, and sets it on all four rows. With a null handler the rows receive a null
 * listener.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_fragment.DBMyFragment;

public class FragmentDbMyBindingImpl extends FragmentDbMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only my, photo and nick are listed by id, in slots 5 to 7. The root and the four
        // clickable rows fill slots 0 to 4 through the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.nick, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mMyHandlerOnViewClickAndroidViewViewOnClickListener;

    public FragmentDbMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDbMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: edit is slot 1, certification slot 2,
        // feedback slot 3 and setting slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.certification.setTag(null);
        this.edit.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setting.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first executeBindings sets the listeners even if no handler is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the myHandler variable id is handled here; any other id makes the method return
        // false.
        if (5 == variableId) {
            setMyHandler((com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyHandler(@Nullable com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change. notifyPropertyChanged(5) informs observers of
            // the bindable handler, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler myHandler = mMyHandler;
        OnClickListenerImpl myHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the full-invalidate bit, so either one triggers the
        // update. For example, right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the
        // rows get a listener, or null if there is no handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myHandler != null) {
                    // read myHandler::onViewClick
                    myHandlerOnViewClickAndroidViewViewOnClickListener = (((mMyHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mMyHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyHandlerOnViewClickAndroidViewViewOnClickListener).setValue(myHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.certification.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
            this.setting.setOnClickListener(myHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBMyFragment.MyHandler value;
        public OnClickListenerImpl setValue(DBMyFragment.MyHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
