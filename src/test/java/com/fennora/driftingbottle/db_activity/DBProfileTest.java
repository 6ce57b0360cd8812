/*
 * Robolectric tests cover editing a profile, completing a new account's profile, and sending
 * feedback. The edit and completion screens validate in a fixed order on the finish button. finish
 * returns the latest toast, so each missing field can be checked as it is filled in. galleryPhoto
 * goes through the head-photo dialog's album source, and picture writes a real 8×8 PNG so the
 * saved head photo can be decoded and shown on the my tab. Saved values are read back from the
 * user and certification tables.
 */
package com.fennora.driftingbottle.db_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class DBProfileTest extends AppTestBase {

    private static String finish(Activity screen) {
        screen.findViewById(R.id.btn_finish).performClick();
        // If the click shows no toast, this returns the previous one; that is why the successful
        // edit checks isFinishing instead.
        return ShadowToast.getTextOfLatestToast();
    }

    private Uri picture() throws Exception {
        File file = new File(app.getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This is an 8×8 ARGB_8888 bitmap; the quality of 100 is ignored for PNG, and the file
            // decodes as a real image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private void galleryPhoto(Activity screen, Uri uri) {
        screen.findViewById(R.id.up_head_photo).performClick();
        idle();
        latestDialog().findViewById(R.id.album).performClick();
        answer(screen, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void editChecksInOrderThenSavesWhatTheMyTabShows() throws Exception {
        enter(user(1001, "海风", 1));
        Activity edit = start(DBEditInfoActivity.class, new Intent(app, DBEditInfoActivity.class));
        assertEquals("请选择年龄", ((TextView) edit.findViewById(R.id.check_birth_day)).getText().toString());
        EditText nick = edit.findViewById(R.id.nick);
        // A nickname of a single space is refused like an empty one.
        nick.setText(" ");
        assertEquals("请输入昵称", finish(edit));
        nick.setText("新名字");
        assertEquals("请选择生日", finish(edit));
        edit.findViewById(R.id.check_birth_day).performClick();
        // The month is zero-based: 5 is June, shown as 1995年06月15日 with a two-digit month and day.
        pickDate(1995, 5, 15);
        assertEquals("1995年06月15日", ((TextView) edit.findViewById(R.id.check_birth_day)).getText().toString());
        assertEquals("请选择身高", finish(edit));
        edit.findViewById(R.id.check_height).performClick();
        // Height option 4 gives 170cm, and option 0 gives 150 in the completion test, so these two
        // points fit 5 cm steps from 150.
        pickOption(4);
        assertEquals("170cm", ((TextView) edit.findViewById(R.id.check_height)).getText().toString());
        assertEquals("请选择城市", finish(edit));
        edit.findViewById(R.id.check_city).performClick();
        // City option 1 is stored as 上海, while option 0 is 北京 in the completion test.
        pickOption(1);
        edit.findViewById(R.id.girl).performClick();
        // A gallery answer with null data comes first; the later answer with a real file is the
        // one that ends up stored.
        galleryPhoto(edit, null);
        Uri photo = picture();
        galleryPhoto(edit, photo);
        finish(edit);
        assertTrue(edit.isFinishing());

        DBUser me = db().getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(ME)).unique();
        assertEquals("新名字", me.getNick());
        assertEquals(2, me.getSex());
        assertEquals(170, me.getHeight());
        assertEquals("上海", me.getCity());
        assertEquals(photo.toString(), me.getHead_photo());
        // The age is checked against getAgeFromBirthTime of the stored birth time rather than a
        // fixed number, so the check holds on any run date.
        assertEquals(String.valueOf(DBEditInfoActivity.getAgeFromBirthTime(new java.util.Date(me.getBirth()))), me.getAge());

        DBMainActivity main = start(DBMainActivity.class, new Intent(app, DBMainActivity.class));
        main.findViewById(R.id.tab_my).performClick();
        idle();
        assertEquals("新名字", ((TextView) main.findViewById(R.id.nick)).getText().toString());
        ImageView shown = main.findViewById(R.id.photo);
        // The head photo is set later, so the test polls until the view has a drawable.
        await(() -> shown.getDrawable() != null);
    }

    @Test
    public void completingTheProfileChecksInOrderThenStoresTheAccount() throws Exception {
        // The test starts with only a phone extra and without calling enter, so this screen
        // creates the account itself.
        Activity improve = start(DBImproveInformationActivity.class,
                new Intent(app, DBImproveInformationActivity.class).putExtra("phone", "13800000000"));
        assertEquals("请选择头像", finish(improve));
        improve.findViewById(R.id.up_head_photo).performClick();
        idle();
        latestDialog().findViewById(R.id.camera).performClick();
        // An OK camera answer with no data is enough to pass the photo check, since the next toast
        // moves on to the nickname.
        answer(improve, Activity.RESULT_OK, null);
        assertEquals("请输入昵称", finish(improve));
        ((EditText) improve.findViewById(R.id.nick)).setText("阿乐");
        assertEquals("请选择生日", finish(improve));
        improve.findViewById(R.id.check_birth_day).performClick();
        pickDate(2000, 0, 1);
        assertEquals("请选择身高", finish(improve));
        improve.findViewById(R.id.check_height).performClick();
        pickOption(0);
        assertEquals("请选择城市", finish(improve));
        improve.findViewById(R.id.check_city).performClick();
        pickOption(0);
        improve.findViewById(R.id.boy).performClick();
        assertEquals("提交成功", finish(improve));

        assertTrue(improve.isFinishing());
        assertEquals(DBMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The phone becomes both the stored userId string and the numeric user id of the new row.
        assertEquals("13800000000", app.getSharedPreferences("user_id", Context.MODE_PRIVATE).getString("userId", ""));
        assertTrue(app.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        DBUser user = db().getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(13800000000L)).unique();
        assertEquals("阿乐", user.getNick());
        assertEquals(1, user.getSex());
        assertEquals(150, user.getHeight());
        assertEquals("北京", user.getCity());
        // A certification row is created alongside the new account.
        assertNotNull(db().getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(13800000000L)).unique());
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesAfterSending() throws Exception {
        Activity feedback = start(DBFeedBackActivity.class, new Intent(app, DBFeedBackActivity.class));
        ((EditText) feedback.findViewById(R.id.edt)).setText("   ");
        feedback.findViewById(R.id.btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt)).setText("很好用");
        feedback.findViewById(R.id.btn).performClick();
        assertEquals("反馈成功，正在审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
