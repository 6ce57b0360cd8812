/*
 * Holds empty click and after-text-changed callbacks that subclasses may override to react to view
 * events.
 */
package com.fennora.driftingbottle.db_base;

import android.text.Editable;
import android.view.View;

public class DBBaseDataBindingHandler {
    public void onViewClick(View view) {

    }

    public void onAfterTextChanged(Editable editable) {

    }
}
