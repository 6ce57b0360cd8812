/*
 * Serves as a hub for the certification types: it binds the layout with a CenterHandler. The
 * handler's onViewClick opens the car, study or house certification screen according to the
 * clicked row's id, and finishes on back. Each screen is started with no extras.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityCertificationCenterBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;

public class DBCertificationCenterActivity extends BaseActivity {

    private ActivityCertificationCenterBinding certificationCenterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificationCenterBinding = DataBindingUtil.setContentView(this,R.layout.activity_certification_center);
        CenterHandler centerHandler = new CenterHandler();
        // Set after setContentView returns the binding; the layout's click bindings call into this
        // handler.
        certificationCenterBinding.setCenterHandler(centerHandler);
    }

    public class CenterHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.car_rl:   //车产认证
                    // No extras are passed because the car screen reads the user id from shared
                    // preferences itself.
                    Intent carI = new Intent(getBaseContext(),DBCarCertificationActivity.class);
                    startActivity(carI);
                    break;
                case R.id.study_rl:   //学历认证
                    Intent studyI = new Intent(getBaseContext(),DBStudyCertificationActivity.class);
                    startActivity(studyI);
                    break;
                case R.id.house_rl:    //房产认证
                    Intent houseI = new Intent(getBaseContext(),DBHouseCertificationActivity.class);
                    startActivity(houseI);
                    break;
                case R.id.back:      //back键
                    finish();
                    break;
            }
        }
    }
}
