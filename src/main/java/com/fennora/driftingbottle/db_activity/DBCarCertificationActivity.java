/*
 * Lets the signed-in user submit a car ownership photo for certification. init loads the user's
 * DBCertification row by the id stored in shared preferences. If hasCar is already true, it shows
 * the in-review button and the saved photo. Tapping the upload area asks for storage permissions
 * and then opens DBChooseImageDialog, and onActivityResult stores the camera or gallery image as a
 * URI string in photo. Submit writes photo and hasCar=true to that row through the greenDAO
 * session and closes the screen.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.k.base.MyApplication;
import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityCarCertificationBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Objects;

import rx.functions.Action1;

public class DBCarCertificationActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private ActivityCarCertificationBinding carCertificationBinding;
    /**
     * Holds the chosen image's URI string; while it is empty, submit refuses and shows a toast
     * asking for the proof.
     */
    private String photo = "";        //车产证明
    /**
     * Loaded once in init and read by every click branch; once hasCar is true, both upload and
     * submit do nothing.
     */
    private DBCertification certification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarHandler carHandler = new CarHandler();
        // The binding must exist before init runs, because init reaches every view through it.
        carCertificationBinding = DataBindingUtil.setContentView(this,R.layout.activity_car_certification);
        carCertificationBinding.setCarHandler(carHandler);
        init();
    }

    private void init() {
        //同步toolBar
        setSupportActionBar(carCertificationBinding.toolBar);
        // The built-in title is hidden because the layout has its own title view, whose colour
        // onOffsetChanged switches.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        //设置monitor
        carCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);
        certification = DBGreenDaoManager.getINSTANCE()
                .getDaoSession()
                .getDBCertificationDao()
                .queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(getMyUserId()))
                .list().get(0);
        if (certification.getHasCar()){
            carCertificationBinding.btnSubmit.setText("正在审核");
            carCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getCarPhoto(),carCertificationBinding.upPhoto,5);
        }
    }

    /**
     * 选择图片来源的Dialog
     */
    private void chooseImageDialog() {
        new DBChooseImageDialog(this).show();
    }

    /**
     * 获取user_id
     */
    private Long getMyUserId() {
        // The id is stored as a string; if the key is missing, "0" is parsed to 0L.
        return Long.parseLong(this.getSharedPreferences("user_id",Context.MODE_PRIVATE).getString("userId", "0"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从相机获取图片
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                DBImageViewUtils.setRoundImage(photo, carCertificationBinding.upPhoto,5);
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
            //从相册获取图片
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                //尝试持久化权限
                Uri uri = data.getData();
                // Keeps only the read and write grant bits that the picker returned, because these
                // are the flags takePersistableUriPermission accepts. A persisted grant lets the
                // URI saved in the database be shown again in a later session.
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (uri != null) {
                    try {
                        //尝试对URI进行持久权限访问
                        MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    photo = uri.toString();
                    DBImageViewUtils.setRoundImage(photo, carCertificationBinding.upPhoto,5);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 监听器,设置toolBar的颜色
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar's vertical offset: 0 when fully expanded and minus totalScrollRange
        // when fully collapsed. For example, with a range of 300, i = -300 gives the black icon
        // and title, while i = -150 keeps them white.
        if (i == 0) {
            carCertificationBinding.back.setImageResource(R.drawable.back);
            carCertificationBinding.title.setTextColor(Color.WHITE);
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            carCertificationBinding.back.setImageResource(R.drawable.black_back);
            carCertificationBinding.title.setTextColor(Color.BLACK);
        } else {
            carCertificationBinding.back.setImageResource(R.drawable.back);
            carCertificationBinding.title.setTextColor(Color.WHITE);
        }
    }

    public class CarHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:   //返回
                    finish();
                    break;
                case R.id.btnSubmit:      //提交
                    // After a submission, taps are ignored, so the saved photo cannot be replaced
                    // here.
                    if (certification.getHasCar())return;
                    if (photo.equals("")) {
                        Toast.makeText(getBaseContext(), "请上传车产证明", Toast.LENGTH_SHORT).show();
                    } else {
                        certification.setCarPhoto(photo);
                        certification.setHasCar(true);
                        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                        finish();
                    }
                    break;
                case R.id.up_photo:        //上传图片
                    if (certification.getHasCar())return;
                    RxPermissions rxPermissions = new RxPermissions(DBCarCertificationActivity.this);
                    // The grant arrives asynchronously as one combined Boolean, and the image
                    // dialog opens only when it is true.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (!granted) {
                                        Toast.makeText(getBaseContext(), "已禁用权限，请手动授予", Toast.LENGTH_SHORT).show();
                                    } else {
                                        chooseImageDialog();
                                    }
                                }
                            });
                    break;
            }
        }
    }
}
