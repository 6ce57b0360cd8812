/*
 * Collects a new user's profile (avatar, nickname, sex, birthday, height and city), validates it,
 * and stores it locally as a user record plus an empty certification record, both keyed by the
 * phone number passed in the launching intent. The data-bound handler routes clicks. The avatar
 * button requests storage permissions and opens an image dialog, whose camera or gallery result
 * returns through onActivityResult. The birthday, height and city fields open picker dialogs that
 * write both the visible label and the backing fields. Finish checks the fields in a fixed order,
 * inserts both records, saves login preferences and opens the main screen.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.fennora.driftingbottle.databinding.ActivityDbImproveInformationBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class DBImproveInformationActivity extends BaseActivity {

    private ActivityDbImproveInformationBinding improveInformationBinding;
    /**
     * Comes from the "phone" extra and becomes the numeric user id for both records and the saved
     * preference, so it must parse as a long by the time finish is pressed.
     */
    private String phone;
    /**
     * Stays empty until a camera or gallery image returns, and finish refuses to continue while it
     * is empty.
     */
    private String photoUrl = "";
    /**
     * Zero means no height has been picked. The height picker sets it to the plain integer,
     * without the cm suffix.
     */
    private int height = 0;
    /**
     * Holds the birthday in epoch milliseconds. Zero means it has not been picked and blocks
     * finish.
     */
    private Long birth_day = 0l;
    /**
     * Stays -1 until a birthday is picked, then holds the whole-year age, which is stored on the
     * user as text.
     */
    private int age = -1;
    /**
     * Defaults to 2, the same value the girl button sets. The boy button sets 1.
     */
    private byte sex = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        improveInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_improve_information);
        init();
    }

    private void init() {
        phone = getIntent().getStringExtra("phone");

        ImproveInformationHandler improveInformationHandler = new ImproveInformationHandler();
        // The layout's click bindings call onViewClick on this handler. It is an inner class so it
        // can read and write the activity's fields directly.
        improveInformationBinding.setImproveHandler(improveInformationHandler);

    }

    /**
     * Receives clicks from the bound layout and dispatches on the clicked view's id. Text changes
     * are ignored.
     */
    public class ImproveInformationHandler extends DBBaseDataBindingHandler {

        @Override
        public void onAfterTextChanged(Editable s) {

        }

        @Override
        public void onViewClick(final View view) {
            switch (view.getId()) {
                case R.id.up_head_photo:
                    // The emitted Boolean is true only when every requested permission is granted,
                    // and only then does the image dialog open.
                    new RxPermissions(DBImproveInformationActivity.this)
                            .request("android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (!aBoolean) {
                                        Toast.makeText(getBaseContext(), "已禁用权限，请手动授予", Toast.LENGTH_SHORT).show();
                                    } else {
                                        chooseImageDialog();
                                    }
                                }
                            });
                    break;

                case R.id.btn_finish:
                    // Checks run in the order avatar, nickname, birthday, height, city, and only
                    // the first missing item is reported. The nickname is trimmed, so whitespace
                    // alone counts as empty. The city is read back from its label because no field
                    // stores it.
                    if (photoUrl.equals("")) {
                        Toast.makeText(getBaseContext(), "请选择头像", Toast.LENGTH_SHORT).show();
                    } else if (improveInformationBinding.nick.getText().toString().trim().equals("")) {
                        Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                    } else if (birth_day == 0) {
                        Toast.makeText(getBaseContext(), "请选择生日", Toast.LENGTH_SHORT).show();
                    } else if (height == 0) {
                        Toast.makeText(getBaseContext(), "请选择身高", Toast.LENGTH_SHORT).show();
                    } else if (improveInformationBinding.checkCity.getText().toString().equals("")) {
                        Toast.makeText(getBaseContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    } else {

                        // Sex keeps its default if no button was pressed. Age cannot still be -1
                        // here, because picking a birthday sets age along with birth_day.
                        DBUser user = new DBUser();
                        user.setUserId(Long.valueOf(phone));
                        user.setNick(improveInformationBinding.nick.getText().toString().trim());
                        user.setHead_photo(photoUrl);
                        user.setSex(sex);
                        user.setBirth(birth_day);
                        user.setAge(String.valueOf(age));
                        user.setHeight(height);
                        user.setCity(improveInformationBinding.checkCity.getText().toString());
                        // Every new account gets a certification row with all flags false and
                        // empty photo and degree strings.
                        DBCertification certification = new DBCertification();
                        certification.setUserId(Long.valueOf(phone));
                        certification.setHasHouse(false);
                        certification.setHousePhoto("");
                        certification.setHasCar(false);
                        certification.setCarPhoto("");
                        certification.setHasStudy(false);
                        certification.setStudyPhoto("");
                        certification.setDegree("");
                        DBUserManager.getINSTANCE().insert(user);
                        DBCertificationManager.getINSTANCE().insert(certification);

                        Intent intent = new Intent(getBaseContext(), DBMainActivity.class);
                        // Login preferences are written before the main screen starts, and finish
                        // then removes this screen from the back stack.
                        saveLoginState();
                        startActivity(intent);
                        Toast toast = Toast.makeText(getBaseContext(), "提交成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        finish();

                    }
                    break;

                case R.id.boy:
                    // Both icons are swapped, so exactly one of them shows the selected drawable.
                    improveInformationBinding.boy.setImageResource(R.drawable.boy_s);
                    improveInformationBinding.girl.setImageResource(R.drawable.girl_n);
                    sex = 1;
                    break;

                case R.id.girl:
                    improveInformationBinding.boy.setImageResource(R.drawable.boy_n);
                    improveInformationBinding.girl.setImageResource(R.drawable.girl_s);
                    sex = 2;
                    break;

                case R.id.check_birth_day:
                    pickBirthDay(improveInformationBinding.checkBirthDay);
                    break;

                case R.id.check_height:
                    // Height and city share pickView. The target view's id decides how the chosen
                    // entry is applied.
                    pickView(improveInformationBinding.checkHeight, Arrays.asList(getResources().getStringArray(R.array.height)));
                    break;

                case R.id.check_city:
                    pickView(improveInformationBinding.checkCity, Arrays.asList(getResources().getStringArray(R.array.city)));
                    break;
            }
        }
    }

    private void chooseImageDialog() {
        DBChooseImageDialog dialog = new DBChooseImageDialog(this);
        dialog.show();
    }

    /**
     * 城市/身高选择器
     */
    private void pickView(final TextView view, final List<String> list) {
        // Only the first wheel's index is used. A height entry is shown with a cm suffix and
        // parsed as an integer, so every entry in the height array must be a plain number; for
        // example, "170" shows "170cm" and sets height to 170. A chosen city only changes the
        // label text.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (view.getId()) {
                    case R.id.check_height:
                        view.setText(list.get(options1) + "cm");
                        height = Integer.parseInt(list.get(options1));
                        break;

                    case R.id.check_city:
                        view.setText(list.get(options1));
                        break;
                }


            }
        })
                //选项的标题
                .setTitleText("")
                //是否设置选中
                .isRestoreItem(false)
                //分割线的颜色
                .setDividerColor(Color.BLACK)
                //设置选中项的颜色
                .setTextColorCenter(Color.BLACK)
                //设置字体大小
                .setContentTextSize(20)
                //创建
                .build();
        // An exception while loading the list is printed, and the picker is still shown.
        try {
            //设置选项数据
            optionsPickerView.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        optionsPickerView.show();
    }

    /**
     * 出生日期选择
     */
    private void pickBirthDay(final TextView birthDayView) {
        // One pick updates three things together: the label, birth_day in milliseconds, and age.
        // This is why finish can rely on age whenever birth_day is non-zero.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDayView.setText(dateToString(date, "yyyy年MM月dd日"));
                birth_day = dateToLong(date);
                age = getAgeFromBirthTime(date);
            }
        }).build();
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 5001 and 5002 are the camera and gallery results. Any other code is
        // ignored.
        switch (requestCode) {
            // 拍照
            case 5001:
                if (resultCode == RESULT_OK) {
                    // The camera result carries no data, so the photo URI is read from the static
                    // field that DBPhotoTool holds.
                    photoUrl = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setCircleImage(photoUrl, improveInformationBinding.upHeadPhoto);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;

            // 相册
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Only the read and write grant bits present on the returned intent are kept.
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // A null URI leaves photoUrl unchanged and shows no message.
                    if (uri != null) {
                        try {
                            // A persistable grant keeps the stored URI readable later. If the
                            // provider refuses, the SecurityException is printed and the URI is
                            // used anyway.
                            MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        photoUrl = String.valueOf(uri.toString());
                        DBImageViewUtils.setCircleImage(photoUrl, improveInformationBinding.upHeadPhoto);
                    }

                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 时间转字符串
     */
    public static String dateToString(Date data, String formatType) {
        // Creates a new formatter on each call, using the default locale and SimpleDateFormat
        // pattern letters.
        return new SimpleDateFormat(formatType).format(data);
    }

    public static long dateToLong(Date data) {
        // Returns milliseconds since the epoch, the form stored in birth_day.
        return data.getTime();
    }

    public static String longToString(long currentTime, String formatType) {
        // Rebuilds a Date from epoch milliseconds and formats it through dateToString.
        return dateToString(new Date(currentTime), formatType);
    }

    /**
     * 根据生日计算年龄
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        // A null birthTime returns 0.
        int age = 0;
        if (birthTime != null) {
            // Today's fields are read first because the same Calendar is then reset to the birth
            // date.
            Calendar currentTime = Calendar.getInstance();
            int year = currentTime.get(Calendar.YEAR);
            // MONTH is zero-based, so both months are shifted by one. Only the difference between
            // them matters.
            int month = currentTime.get(Calendar.MONTH) + 1;
            int day = currentTime.get(Calendar.DAY_OF_MONTH);

            currentTime.setTime(birthTime);
            int yearBirth = currentTime.get(Calendar.YEAR);
            int monthBirth = currentTime.get(Calendar.MONTH) + 1;
            int dayBirth = currentTime.get(Calendar.DAY_OF_MONTH);

            // The year difference drops by one when this year's birthday has not yet arrived. For
            // example, today at month 5 day 10 with a birth at month 5 day 12, twenty years
            // earlier, gives 20 - 1 = 19.
            age = year - yearBirth;
            if (month - monthBirth < 0) {
                age--;
            } else if (month - monthBirth == 0) {
                if (day - dayBirth < 0) {
                    age--;
                }
            }
            // A birthday not yet reached (later this year, or in a future year) gives 0.
            if (age <= 0) {
                age = 0;
            }
        }
        return age;
    }

    private void saveLoginState() {
        // Two separate preference files are used: user_id holds the id string and login_state
        // holds the flag. Because apply writes asynchronously, neither write is confirmed before
        // the next screen starts.
        SharedPreferences pref = getSharedPreferences("user_id", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userId", phone);
        editor.apply();

        SharedPreferences pref1 = getSharedPreferences("login_state", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pref1.edit();
        editor1.putBoolean("isLogin", true);
        editor1.apply();
    }
}
