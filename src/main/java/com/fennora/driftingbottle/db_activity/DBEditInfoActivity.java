/*
 * Lets the signed-in user edit the profile stored in the GreenDao DBUser table. init loads the row
 * whose id is saved in SharedPreferences, fills the bound views and copies photo, height, birth,
 * age and sex into fields. Clicks, the two pickers and onActivityResult then change only those
 * fields and views. The finish button validates them, copies them into the loaded entity and
 * writes it back with update. A new head photo comes from a storage permission request, then
 * DBChooseImageDialog, then request code 5001 or 5002.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.k.base.MyApplication;
import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbEditInfoBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class DBEditInfoActivity extends BaseActivity {
    private ActivityDbEditInfoBinding editInfoBinding;
    /**
     * Working copies of the editable values. init seeds them from the stored row, and they are
     * written back only when the finish button passes validation; the nickname and city are read
     * straight from their views at save time.
     */
    private String photoUrl;
    private int height;
    private Long birth_day;
    private int age;
    /**
     * The boy button sets 1 and the girl button sets 2; any other stored value leaves both images
     * unselected.
     */
    private byte sex;
    /**
     * The entity loaded in init is changed in place and passed to update, so it keeps its stored
     * key.
     */
    private DBUser dbUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditInfoHandler handler = new EditInfoHandler();
        // The binding must exist before init runs, because init writes into its views.
        editInfoBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_edit_info);
        editInfoBinding.setEditHandler(handler);
        init();
    }



    private void init(){
        // At least one matching row is expected, since list().get(0) throws
        // IndexOutOfBoundsException on an empty result; if several rows match, only the first is
        // edited.
        dbUser = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(getMyUserId())).list().get(0);
        DBImageViewUtils.setCircleImage(dbUser.getHead_photo(),editInfoBinding.upHeadPhoto);
        editInfoBinding.nick.setText(dbUser.getNick());
        editInfoBinding.boy.setImageResource(dbUser.getSex()==1?R.drawable.boy_s:R.drawable.boy_n);
        editInfoBinding.girl.setImageResource(dbUser.getSex()==2?R.drawable.girl_s:R.drawable.girl_n);
        // A stored age of "0" counts as no birthday chosen, so a prompt is shown instead of the
        // formatted birth time.
        editInfoBinding.checkBirthDay.setText(dbUser.getAge().equals("0")?"请选择年龄":
                longToString(dbUser.getBirth(),"yyyy年MM月dd日"));
        editInfoBinding.checkHeight.setText(dbUser.getHeight()+"cm");
        editInfoBinding.checkCity.setText(dbUser.getCity());
        photoUrl = dbUser.getHead_photo();
        height = dbUser.getHeight();
        birth_day = dbUser.getBirth();
        // The age is stored as a string, and parseInt throws NumberFormatException if it is not
        // numeric.
        age = Integer.parseInt(dbUser.getAge());
        sex = dbUser.getSex();
    }


    /**
     * Reads the id saved under key userId in the preferences file user_id. A missing entry falls
     * back to "0" and gives 0L; a non-numeric value throws NumberFormatException.
     */
    private Long getMyUserId(){
        SharedPreferences preferences = getSharedPreferences("user_id", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId","0");
        return Long.parseLong(userId);
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale and time zone.
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    private void chooseImageDialog(){
        DBChooseImageDialog dialog = new DBChooseImageDialog(this);
        dialog.show();
    }


    public static long dateToLong(Date data) {
        return data.getTime();
    }

    /**
     * Turns epoch milliseconds into a Date and formats it, so the stored birth is shown in the
     * device time zone.
     */
    public static String longToString(long currentTime, String formatType)  {
        Date date = new Date(currentTime);
        return dateToString(date, formatType);
    }



    /**
     * Shows a one-column picker over list. On selection, the id of textView decides which value
     * changes.
     */
    private void pickView(final TextView textView, final List<String> list){
        OptionsPickerView pickerView = new OptionsPickerBuilder(DBEditInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (textView.getId()){
                    case R.id.check_height:
                        // Height entries must be plain integers: picking "170" shows "170cm" and
                        // sets height to 170, and a non-numeric entry would throw here.
                        textView.setText(list.get(options1)+"cm");
                        height = Integer.parseInt(list.get(options1));
                        break;
                    case R.id.check_city:
                        // The city is only put into the view; the finish button reads it back from
                        // there.
                        textView.setText(list.get(options1));
                        break;
                }
            }
        })
                .setTitleText("")
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // A failure in setPicker is only printed, and the picker is shown anyway.
        try {
            pickerView.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pickerView.show();
    }

    private void pickBirthDay(final TextView textView){
        TimePickerView pickerView = new TimePickerBuilder(DBEditInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The label, birth_day and age are set together, so the saved birth and age always
                // come from the same pick.
                textView.setText(dateToString(date,"yyyy年MM月dd日")) ;
                birth_day = DBEditInfoActivity.dateToLong(date);
                age =  getAgeFromBirthTime(date);
            }
        })

                .build();
        pickerView.show();


    }




    /**
     * Bound to the layout, this handler routes each click by the clicked view's id.
     */
    public class EditInfoHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.boy:
                    // Both images are set on each tap, so only one of the two shows as selected.
                    editInfoBinding.boy.setImageResource(R.drawable.boy_s);
                    editInfoBinding.girl.setImageResource(R.drawable.girl_n);
                    sex = 1;
                    break;
                case R.id.girl:
                    editInfoBinding.boy.setImageResource(R.drawable.boy_n);
                    editInfoBinding.girl.setImageResource(R.drawable.girl_s);
                    sex = 2;
                    break;
                case R.id.btn_finish:
                    // Checks run in a fixed order: photo, nickname, birthday, height, city. The
                    // first failure shows a toast and returns without saving. An empty photoUrl
                    // means no photo has been picked.
                    if(photoUrl.equals("")){
                        Toast.makeText(getBaseContext(),"请选择头像",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(editInfoBinding.nick.getText().toString().trim().equals("")){
                        Toast.makeText(getBaseContext(),"请输入昵称",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(birth_day==0){
                        Toast.makeText(getBaseContext(),"请选择生日",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(height==0){
                        Toast.makeText(getBaseContext(),"请选择身高",Toast.LENGTH_SHORT).show();
                        return;
                    }else if(editInfoBinding.checkCity.getText().toString().equals("")){
                        Toast.makeText(getBaseContext(),"请选择城市",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each value is copied into the loaded entity, update writes it by its key,
                    // and the screen closes only after that.
                    dbUser.setUserId(getMyUserId());
                    dbUser.setNick(editInfoBinding.nick.getText().toString().trim());
                    dbUser.setHead_photo(photoUrl);
                    dbUser.setSex(sex);
                    dbUser.setBirth(birth_day);
                    dbUser.setAge(String.valueOf(age));
                    dbUser.setHeight(height);
                    dbUser.setCity(editInfoBinding.checkCity.getText().toString());
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().update(dbUser);
                    finish();
                    break;
                case R.id.check_birth_day:
                    pickBirthDay(editInfoBinding.checkBirthDay);
                    break;
                case R.id.check_height:
                    pickView(editInfoBinding.checkHeight,
                            Arrays.asList(getResources().getStringArray(R.array.height)));
                    break;
                case R.id.check_city:
                    pickView(editInfoBinding.checkCity,
                            Arrays.asList(getResources().getStringArray(R.array.city)));
                    break;
                case R.id.up_head_photo:
                    RxPermissions rxPermissions = new RxPermissions(DBEditInfoActivity.this);
                    // RxPermissions emits true only when both storage permissions are granted.
                    // Only then does the image dialog open; its result comes back through
                    // onActivityResult.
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
                case R.id.back:
                    finish();
                    break;
            }
        }

        /**
         * Left empty on purpose: the nickname is read from its view at save time, not tracked
         * while typing.
         */
        @Override
        public void onAfterTextChanged(Editable s) {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5001 takes the URI held in DBPhotoTool.imageUriFromCamera, and 5002 takes the URI
        // in the returned Intent. Other codes are ignored. A result that is not OK shows a failure
        // toast and keeps the previous photo.
        switch (requestCode){
            case 5001:
                if (resultCode == RESULT_OK){
                    photoUrl = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setCircleImage(photoUrl,editInfoBinding.upHeadPhoto);
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK){
                    Uri uri = data.getData();
                    // Keeps only the read and write grant bits of the returned flags, which are
                    // what takePersistableUriPermission accepts.
                    int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The persistable grant keeps the picked URI readable across restarts.
                    // Providers that refuse it throw SecurityException, which is logged while the
                    // URI is still used.
                    // The photo changes only when a URI came back.
                    if (uri != null) {
                        try {
                            MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        photoUrl = uri.toString();
                        DBImageViewUtils.setCircleImage(photoUrl,editInfoBinding.upHeadPhoto);
                    }
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Counts whole years between birthTime and the current date, using the device calendar.
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        if (birthTime != null) {
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(birthTime);

            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            int age = yearNow - yearBirth;
            int monthAge = monthNow - monthBirth;
            int dayOfMonthAge = dayOfMonthNow - dayOfMonthBirth;
            // The year difference is cut by one if this year's birthday has not arrived yet.
            // Example: birth 30 calendar years ago, in the same month as now but on the 20th, with
            // today the 10th; monthAge is 0 and dayOfMonthAge is -10, so 30 becomes 29.
            if(monthAge<0){
                age = age-1;
            }else if(monthAge==0){
                if(dayOfMonthAge<0){
                    age = age-1;
                }
            }
            // A birth date in the future, or one less than a year ago, gives 0; a null date also
            // returns 0 below.
            if (age <= 0){
                age = 0;
            }
            return age;
        }
        return 0;
    }

}
