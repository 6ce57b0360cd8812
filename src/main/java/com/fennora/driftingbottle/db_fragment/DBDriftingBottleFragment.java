/*
 * Shows the drifting bottle screen, whose layout calls DriftingBottleHandler on clicks. The
 * getBottle view opens a GetDriftingBottleDialog and the putBottle view opens a
 * PutDriftingBottleDialog. Both dialogs are created on the outermost activity, which onCreateView
 * finds by walking getParent before it returns the view, so it is set before any click arrives.
 */
package com.fennora.driftingbottle.db_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbDriftingBottleBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_dialog.GetDriftingBottleDialog;
import com.fennora.driftingbottle.db_dialog.PutDriftingBottleDialog;

public class DBDriftingBottleFragment extends Fragment {

    private FragmentDbDriftingBottleBinding driftingBottleBinding;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        driftingBottleBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_db_drifting_bottle,
                container,
                false);
        // Bound before the view is returned so the layout's click expressions have a handler.
        DriftingBottleHandler handler = new DriftingBottleHandler();
        driftingBottleBinding.setDriftingBottleHandler(handler);

        activity = getActivity();
        // Climbs to the activity with no parent; a top-level activity is kept as is.
        while (activity.getParent() != null){
            activity = activity.getParent();
        }
        return driftingBottleBinding.getRoot();
    }


    public class DriftingBottleHandler extends DBBaseDataBindingHandler{

        @Override
        public void onViewClick(View view) {
            // Each click builds a fresh dialog; other ids are ignored.
            switch (view.getId()){
                case R.id.getBottle:
                    GetDriftingBottleDialog dialog = new GetDriftingBottleDialog(activity);
                    dialog.show();

                    break;
                case R.id.putBottle:
                    PutDriftingBottleDialog dialog1 = new PutDriftingBottleDialog(activity);
                    dialog1.show();
                    break;
            }
        }
    }
}
