/*
 * Concrete binding for the chat layout that forwards clicks on the back and report icons to a chat
 * handler. The constructor maps six slots, passes the typed views to the parent, clears tags on
 * the tagged views and marks everything dirty. setChatHandler and invalidateAll set bits in a
 * lock-guarded dirty mask and request a rebind. executeBindings takes and clears the mask, then
 * sets one shared listener on both icons, or none when the handler is null. The name, record-voice
 * and list views are exposed as fields but get no listener here.
 */
package com.fennora.driftingbottle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;

public class ActivityDbChatBindingImpl extends ActivityDbChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // name, recyclerView and recordVoice have ids but no binding expression, so they go to
        // slots 3 to 5 by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recordVoice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mChatHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, back at 1, report at 2, and the three id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDbChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the tagged views have their tags cleared here.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        setRootTag(root);
        // Last step, so the first pass runs with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh; executeBindings checks it together with 0x1.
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
        // 10 is the variable id for chatHandler. Any other id returns false.
        if (10 == variableId) {
            setChatHandler((com.fennora.driftingbottle.db_activity.DBChatActivity.ChatHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHandler(@Nullable com.fennora.driftingbottle.db_activity.DBChatActivity.ChatHandler ChatHandler) {
        this.mChatHandler = ChatHandler;
        synchronized(this) {
            // Bit 0x1 marks a changed handler. It is written under the lock that executeBindings
            // also takes.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 as setVariable, then schedules a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a bit set during the pass is not wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennora.driftingbottle.db_activity.DBChatActivity.ChatHandler chatHandler = mChatHandler;
        android.view.View.OnClickListener chatHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: setChatHandler(h) leaves the mask at 0x1, and 0x1 & 0x3 is 1, so the listener
        // is rebuilt for h.
        if ((dirtyFlags & 0x3L) != 0) {
                // The cached listener is reused and pointed at the new handler. A null handler
                // keeps the local listener null, which removes the click listener from both icons.
                if (chatHandler != null) {
                    // read ChatHandler::onViewClick(android.view.View)
                    chatHandlerOnViewClickAndroidViewViewOnClickListener = (((mChatHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mChatHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatHandlerOnViewClickAndroidViewViewOnClickListener).setValue(chatHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Back and report share one listener, so onViewClick tells them apart by the view
            // passed in.
            this.back.setOnClickListener(chatHandlerOnViewClickAndroidViewViewOnClickListener);
            this.report.setOnClickListener(chatHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_activity.DBChatActivity.ChatHandler value;
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_activity.DBChatActivity.ChatHandler value) {
            this.value = value;
            // A null result for a null handler means no listener is attached that would have
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue with a null
            // handler yields no listener.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
