/*
 * Lets the user submit a house-ownership photo, stored in the DBCertification row for the user id
 * saved in SharedPreferences. init loads that row; if hasHouse is already true, it shows the
 * pending state and saved photo, and the handler then ignores both photo and submit clicks.
 * Otherwise a photo comes from a permission request, then DBChooseImageDialog, then
 * onActivityResult into photo. Submit saves it and sets hasHouse with update. onOffsetChanged
 * switches the back icon and title colour as the app bar collapses.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.fennora.driftingbottle.databinding.ActivityHouseCertificationBinding;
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

/**
 * Registered in init as its own app bar offset listener, so the toolbar colours follow scrolling.
 */
public class DBHouseCertificationActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    private ActivityHouseCertificationBinding houseCertificationBinding;
    private DBCertification certification;
    /**
     * An empty string means no photo picked yet; onActivityResult fills it and submit requires it
     * to be non-empty.
     */
    private String photo = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HouseHandler houseHandler = new HouseHandler();
        houseCertificationBinding = DataBindingUtil.setContentView(this,R.layout.activity_house_certification);
        houseCertificationBinding.setHouseHandler(houseHandler);
        init();
    }


    private void init(){
        setSupportActionBar(houseCertificationBinding.toolBar);
        // Throws NullPointerException if the toolbar did not become the action bar. The default
        // title is hidden, leaving the layout's own title view.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        houseCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);
        // As on the profile screen, at least one row is required for the stored id; get(0) throws
        // on an empty result.
        certification = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(getMyUserId())).list().get(0);
        // hasHouse true marks an earlier submission, so the button shows pending text and
        // background, and the saved photo is loaded with rounded corners.
        if(certification.getHasHouse()){
            houseCertificationBinding.btnSubmit.setText("正在审核");
            houseCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getHousePhoto(),houseCertificationBinding.upPhoto,5);
        }
    }

    private void chooseImageDialog(){
        DBChooseImageDialog dialog = new DBChooseImageDialog(this);
        dialog.show();
    }

    private Long getMyUserId(){
        SharedPreferences preferences = getSharedPreferences("user_id", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId","0");
        return Long.parseLong(userId);
    }

    public class HouseHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.up_photo:
                    // After a submission, photo clicks do nothing, so the saved photo cannot be
                    // replaced.
                    if(certification.getHasHouse()){
                        return;
                    }
                    RxPermissions rxPermissions = new RxPermissions(DBHouseCertificationActivity.this);
                    // Both storage permissions must be granted, or the only result is a toast
                    // asking for them to be granted by hand.
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (!aBoolean) {
                                        Toast.makeText(getBaseContext(),"已禁用权限，请手动授予",Toast.LENGTH_SHORT).show();
                                    } else {
                                        chooseImageDialog();
                                    }
                                }
                            });

                    break;
                case R.id.btnSubmit:
                    if(certification.getHasHouse()){
                        return;
                    }
                    if(photo.equals("")){
                        Toast.makeText(getBaseContext(),"请上传房产证明",Toast.LENGTH_SHORT).show();
                    }else {
                        // Storing the photo and setting hasHouse before update means the next
                        // visit opens in the pending state.
                        certification.setHousePhoto(photo);
                        certification.setHasHouse(true);
                        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results the same way as the profile screen but writes into photo and shows a
        // rounded image. Results that are not OK show a failure toast.
        switch (requestCode){
            case 5001:
                if (resultCode == RESULT_OK){
                    photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setRoundImage(photo,houseCertificationBinding.upPhoto,5);
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK){
                    Uri uri = data.getData();
                    // Only the read and write grant bits are passed on; if the provider refuses a
                    // persistable grant, the SecurityException is printed and the URI is still
                    // used.
                    int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (uri != null) {
                        try {
                            MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        photo = uri.toString();
                        DBImageViewUtils.setRoundImage(photo,houseCertificationBinding.upPhoto,5);
                    }
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded and negative while collapsing.
     * Once its magnitude reaches getTotalScrollRange, the bar is fully collapsed and the dark back
     * icon with a black title is shown; every other offset uses the white styling.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if(i==0){
            houseCertificationBinding.back.setImageResource(R.drawable.back);
            houseCertificationBinding.title.setTextColor(Color.WHITE);
        }else if(Math.abs(i)>=appBarLayout.getTotalScrollRange()){
            houseCertificationBinding.back.setImageResource(R.drawable.black_back);
            houseCertificationBinding.title.setTextColor(Color.BLACK);
        }else {
            houseCertificationBinding.back.setImageResource(R.drawable.back);
            houseCertificationBinding.title.setTextColor(Color.WHITE);
        }
    }




}
