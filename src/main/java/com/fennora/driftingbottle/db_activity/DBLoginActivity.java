/*
 * Shows a terms dialog and a login screen. Once the terms checkbox is ticked, the next button
 * marks a fixed account as logged in and asks a presenter for circle data. The presenter reports
 * back through the GetCircleView callbacks. On success, each returned entry's user is inserted
 * locally, then the fixed account id is looked up; a default user and an empty certification are
 * created if it is missing, and the main screen opens. On failure nothing happens.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.k.base.entity.RW_TotalCircleEntity;
import com.k.base.network_mvp.getCircle.GetCirclePresenter;
import com.k.base.network_mvp.getCircle.GetCircleView;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbLoginBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_dialog.TermsDialog;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.Random;

import rx.functions.Action1;

public class DBLoginActivity extends BaseActivity implements GetCircleView {

    private ActivityDbLoginBinding loginBinding;
    /**
     * Created once in onCreate with this activity as its view. Results arrive in getCircleSuccess
     * or getCircleFiled.
     */
    private GetCirclePresenter getCirclePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_login);

        LoginHandler loginHandler = new LoginHandler();
        loginBinding.setLoginHandler(loginHandler);

        getCirclePresenter = new GetCirclePresenter(this);
        // The terms dialog appears on every launch, so the checkbox state is settled before the
        // next button is used.
        showTermsDialog();
        // Runtime permissions exist only from API 23 onward. Refusing any of them just shows a
        // warning, and the screen stays usable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(DBLoginActivity.this).request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(getBaseContext(), "有未授权权限，部分功能可能无法正常使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    public class LoginHandler extends DBBaseDataBindingHandler {

        @Override
        public void onAfterTextChanged(Editable s) {

        }

        @Override
        public void onViewClick(View v) {
            switch (v.getId()) {
                case R.id.next_btn:
                    // An unticked checkbox reopens the terms dialog instead of logging in. The
                    // login preferences are saved before the request is sent, so they are set
                    // whatever the request's outcome.
                    if (!loginBinding.checkbox.isChecked()) {
                        showTermsDialog();
                    } else {
                        saveLoginState();
                        initData();
                    }
                    break;

                case R.id.privacy_policy:
                    // Both links open the same terms screen and differ only in the title extra.
                    Intent intent1 = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent1.putExtra("title", "隐私政策");
                    startActivity(intent1);
                    break;

                case R.id.agreement:
                    Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                    break;
            }
        }
    }

    private void showTermsDialog() {
        TermsDialog termsDialog = new TermsDialog(DBLoginActivity.this);
        termsDialog.show();
        termsDialog.setOnItemClickListener(new TermsDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position 0 unticks the checkbox and any other position ticks it. Either choice
                // closes the dialog.
                if (position == 0) {
                    loginBinding.checkbox.setChecked(false);
                } else {
                    loginBinding.checkbox.setChecked(true);
                }
                termsDialog.dismiss();

            }
        });
    }

    @Override
    public void getCircleSuccess(List<RW_TotalCircleEntity> data) {
        // Each returned entry's user fields are copied into a new local user and inserted. No
        // certification is created for these users.
        for (RW_TotalCircleEntity bean : data) {
            DBUser user = new DBUser();
            user.setUserId(bean.getUserVo().getUserId());
            user.setNick(bean.getUserVo().getNick());
            user.setHead_photo(bean.getUserVo().getFace());
            user.setSex(bean.getUserVo().getSex());
            user.setBirth(bean.getUserVo().getBirth());
            user.setAge(String.valueOf(bean.getUserVo().getAge()));
            user.setHeight(bean.getUserVo().getHeight());
            user.setCity(bean.getUserVo().getCity());

            DBUserManager.getINSTANCE().insert(user);
        }

        // Looks up the fixed account id, the same value that saveLoginState stores as text.
        List<DBUser> dbUsers = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(12345678901l)).list();
        if (dbUsers.size() > 0) {
            // If the account already exists, the main screen opens and this screen closes.
            startActivity(new Intent(getBaseContext(), DBMainActivity.class));
            finish();
        } else {
            // On first login this creates the fixed account with a random nickname number from 0
            // to 999999, a fixed remote avatar, sex 1, and zero or empty profile fields, plus a
            // blank certification.
            DBUser user = new DBUser();
            user.setUserId(12345678901l);
            user.setNick("用户" + new Random().nextInt(1000000));
            user.setHead_photo("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3770990833,1013306388&fm=26&gp=0.jpg");
            user.setSex((byte) 1);
            user.setBirth(Long.valueOf(0));
            user.setAge(String.valueOf(0));
            user.setHeight(0);
            user.setCity("");
            DBCertification certification = new DBCertification();
            certification.setUserId(12345678901l);
            certification.setHasHouse(false);
            certification.setHousePhoto("");
            certification.setHasCar(false);
            certification.setCarPhoto("");
            certification.setHasStudy(false);
            certification.setStudyPhoto("");
            certification.setDegree("");
            DBUserManager.getINSTANCE().insert(user);
            DBCertificationManager.getINSTANCE().insert(certification);

            startActivity(new Intent(getBaseContext(), DBMainActivity.class));
            finish();
        }
    }


    @Override
    public void getCircleFiled(String msg) {

    }

    private void saveLoginState() {
        // Writes the same two preference files as the profile screen, but with the fixed account
        // id instead of a phone number.
        SharedPreferences pref = getSharedPreferences("user_id", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userId", "12345678901");
        editor.apply();
        SharedPreferences pref1 = getSharedPreferences("login_state", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pref1.edit();
        editor1.putBoolean("isLogin", true);
        editor1.apply();
    }

    private void initData() {
        // The third argument is a random number from 0 to 19, and the other arguments are passed
        // as constants.
        getCirclePresenter.getCirCle(30, 2, new Random().nextInt(20), 1);
    }
}
