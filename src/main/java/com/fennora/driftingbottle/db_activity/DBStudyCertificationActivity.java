/*
 * Lets the signed-in user attach a photo as proof of education and pick a degree, then saves both
 * into their certification row through GreenDAO. onCreate binds the layout to a StudyHandler and
 * runs init, which loads the row and fills the degree label. Clicks go through the handler, photo
 * results arrive in onActivityResult and the picker writes the degree field. The photo and degree
 * fields hold the pending choices until submit copies them into the row and sets hasStudy, after
 * which the page only shows the stored state.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.k.base.MyApplication;
import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityStudyCertificationBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Action1;

public class DBStudyCertificationActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener{

    private ActivityStudyCertificationBinding studyCertificationBinding;
    /**
     * Pending image URI string; it stays empty until a pick or capture succeeds, and submit
     * refuses while it is empty.
     */
    private String photo = "";
    /**
     * Pending degree label, seeded from the stored row in init and replaced by each picker
     * selection.
     */
    private String degree;
    private List<String> degreeList = new ArrayList<>();
    /**
     * The user's certification row loaded in init; its hasStudy flag locks the photo, degree and
     * submit actions once set.
     */
    private DBCertification certification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StudyHandler studyHandler = new StudyHandler();
        studyCertificationBinding = DataBindingUtil.setContentView(this,R.layout.activity_study_certification);
        studyCertificationBinding.setStudyHandler(studyHandler);
        // init must run after the binding is created and attached, because it writes into the
        // bound views.
        init();
    }

    public class StudyHandler extends DBBaseDataBindingHandler{

        /**
         * Dispatches clicks by view id; every action except back returns early once the row has
         * hasStudy set, so a submitted record cannot be edited from this page.
         */
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.up_photo:
                    if(certification.getHasStudy()){
                        return;
                    }
                    RxPermissions rxPermissions = new RxPermissions(DBStudyCertificationActivity.this);
                    // Asks for storage read and write access first; the image dialog opens only
                    // when the request reports granted, otherwise a toast asks the user to grant
                    // them by hand.
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (!granted) {
                                        Toast.makeText(getBaseContext(), "已禁用权限，请手动授予", Toast.LENGTH_SHORT).show();
                                    }else {
                                        chooseImageDialog();
                                    }
                                }
                            });
                    break;
                case R.id.btnSubmit:
                    if(certification.getHasStudy()){
                        return;
                    }
                    // Checks run photo first, then degree, so with neither set only the photo
                    // prompt appears.
                    if(photo.equals("")){
                        Toast.makeText(getBaseContext(), "请上传学历证明", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(degree.equals("")){
                        Toast.makeText(getBaseContext(), "请选择学历", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Copies the pending values into the row, marks it submitted, writes it back
                    // with update, then closes the page.
                    certification.setStudyPhoto(photo);
                    certification.setHasStudy(true);
                    certification.setDegree(degree);
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                    finish();
                    break;
                case R.id.choose_degree:
                    if(certification.getHasStudy()){
                        return;
                    }
                    pickDegree();
                    break;
            }
        }
    }

    private void init() {
        setSupportActionBar(studyCertificationBinding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        studyCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);
        // Takes the first row whose UserId matches the stored id; a row for this user has to exist
        // already, or get(0) throws.
        certification = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().queryBuilder().where(DBCertificationDao.Properties.UserId.eq(getMyUserId())).list().get(0);
        // Six fixed labels, highest degree first; picker positions index this list directly.
        degreeList.add("博士");
        degreeList.add("研究生");
        degreeList.add("本科");
        degreeList.add("大专");
        degreeList.add("中专");
        degreeList.add("高中");
        degree = certification.getDegree();
        // An empty stored degree shows the placeholder label instead.
        studyCertificationBinding.text.setText(certification.getDegree().equals("") ? "请选择" : certification.getDegree());
        // For a submitted row the button reads as under review and the saved photo is loaded with
        // corner radius 5.
        if(certification.getHasStudy()){
            studyCertificationBinding.btnSubmit.setText("正在审核");
            studyCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getStudyPhoto(), studyCertificationBinding.upPhoto, 5);
        }
    }

    private void chooseImageDialog() {
        new DBChooseImageDialog(this).show();
    }

    /**
     * Reads userId from the private user_id preferences; a missing value defaults to "0", giving
     * 0L, and a non-numeric value throws NumberFormatException.
     */
    private Long getMyUserId(){
        return Long.parseLong(this.getSharedPreferences("user_id", Context.MODE_PRIVATE).getString("userId", "0"));
    }


    private void pickDegree() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                studyCertificationBinding.text.setText(degreeList.get(options1));
                degree = degreeList.get(options1);
            }
        })
                .setTitleText("")
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker gets a single column of degree labels; a failure while filling it is only
        // logged and the picker is still shown.
        try {
            pvOptions.setPicker(degreeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result: the image URI comes from DBPhotoTool.imageUriFromCamera rather than
            // the returned intent; a cancelled shot only shows a toast and keeps any earlier
            // photo.
            case 5001:// 拍照
                if (resultCode == RESULT_OK) {
                    photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setRoundImage(photo, studyCertificationBinding.upPhoto, 5);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:// 选图
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Keeps only the read/write grant bits of the result intent, the form
                    // takePersistableUriPermission expects, so access to the URI can outlast this
                    // activity; if that call is refused the URI is still used.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // A null URI leaves photo unchanged and shows no message.
                    if (uri != null) {
                        try {
                            MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        photo = uri.toString();
                        DBImageViewUtils.setRoundImage(photo, studyCertificationBinding.upPhoto, 5);
                    }
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Chooses toolbar colors from the collapse state: at 0 (expanded) and anywhere in between,
        // white title and light back icon; once the absolute offset reaches the total scroll
        // range, e.g. -300 with a range of 300, the dark back icon and black title.
        if (verticalOffset == 0) {
            studyCertificationBinding.back.setImageResource(R.drawable.back);
            studyCertificationBinding.title.setTextColor(Color.WHITE);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            studyCertificationBinding.back.setImageResource(R.drawable.black_back);
            studyCertificationBinding.title.setTextColor(Color.BLACK);
        } else {
            studyCertificationBinding.back.setImageResource(R.drawable.back);
            studyCertificationBinding.title.setTextColor(Color.WHITE);
        }
    }
}
