/*
 * Robolectric tests cover the login screen. The terms dialog appears on launch and drives the
 * agreement checkbox, and the links open TermsTextActivity with one of its two texts shown.
 * Entering the app must store the login state, the fetched authors and exactly one account and one
 * certification row, even when entering twice. assertTermsText checks a started terms intent,
 * opens it and closes it with the back view, so each link can be checked in turn.
 */
package com.fennora.driftingbottle.db_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class DBLoginActivityTest extends AppTestBase {

    @Test
    public void termsDialogSetsTheBoxAndNextWithoutItAsksAgain() {
        // setup() runs create, start and resume, so the terms dialog is already up when the test
        // looks for it.
        Activity login = Robolectric.buildActivity(DBLoginActivity.class).setup().get();
        CheckBox box = login.findViewById(R.id.checkbox);
        Dialog terms = latestDialog();
        assertTrue(terms.isShowing());

        // Declining leaves the box unchecked and dismisses the dialog.
        terms.findViewById(R.id.notUse).performClick();
        assertFalse(box.isChecked());
        assertFalse(terms.isShowing());

        // Pressing next with the box unchecked shows a new dialog instance rather than reshowing
        // the dismissed one, and agreeing in that new dialog is what checks the box.
        login.findViewById(R.id.next_btn).performClick();
        Dialog again = latestDialog();
        assertNotSame(terms, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.agreement).performClick();
        assertTrue(box.isChecked());
    }

    @Test
    public void termsLinksOpenTheMatchingText() {
        Activity login = Robolectric.buildActivity(DBLoginActivity.class).setup().get();
        // Each call to nextStarted takes the next queued start, so the intents are checked in the
        // order of the clicks.
        login.findViewById(R.id.agreement).performClick();
        assertTermsText(nextStarted(), "用户协议", R.id.agreement);
        login.findViewById(R.id.privacy_policy).performClick();
        assertTermsText(nextStarted(), "隐私政策", R.id.privacy);

        // The launch dialog's text carries clickable spans; the first covers the bracketed
        // agreement title, and spans 0 and 1 open the same screens as the agreement and privacy
        // views.
        TextView context = latestDialog().findViewById(R.id.context);
        Spanned text = (Spanned) context.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(context);
        assertTermsText(nextStarted(), "用户协议", R.id.agreement);
        spans[1].onClick(context);
        assertTermsText(nextStarted(), "隐私政策", R.id.privacy);
    }

    private void assertTermsText(Intent intent, String title, int shownId) {
        assertEquals(TermsTextActivity.class.getName(), intent.getComponent().getClassName());
        Activity terms = start(TermsTextActivity.class, intent);
        assertEquals(title, ((TextView) terms.findViewById(R.id.title)).getText().toString());
        for (int id : new int[]{R.id.agreement, R.id.privacy}) {
            // Only the text matching shownId is visible; the other is GONE, not INVISIBLE, so it
            // takes no space.
            assertEquals(id == shownId ? View.VISIBLE : View.GONE, terms.findViewById(id).getVisibility());
        }
        terms.findViewById(R.id.back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void enteringStoresAuthorsAndTheAccountOnce() throws Exception {
        enter(user(1001, "海风", 1), user(1002, "小鹿", 2));
        // The req query parameter of the first server request is decrypted and must carry size and
        // sex as the strings "30" and "2".
        String request = decrypt(server.takeRequest().getRequestUrl().queryParameter("req"));
        assertTrue(request, request.contains("\"size\":\"30\"") && request.contains("\"sex\":\"2\""));
        assertTrue(app.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertEquals("12345678901", app.getSharedPreferences("user_id", Context.MODE_PRIVATE).getString("userId", ""));
        // Ordered by id, the table holds three users: the two served users, then the account. So
        // index 1 is the second served user, with sex 2 and age stored as the string "30", and
        // index 2 is ME.
        List<DBUser> users = db().getDBUserDao().queryBuilder().orderAsc(DBUserDao.Properties.Id).list();
        assertEquals(3, users.size());
        assertEquals("小鹿", users.get(1).getNick());
        assertEquals(2, users.get(1).getSex());
        assertEquals("30", users.get(1).getAge());
        assertEquals(ME, (long) users.get(2).getUserId());
        assertEquals(1, db().getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(ME)).count());

        // A second entry finds the account: no second account or certification row.
        serve(circle());
        // The start of the main screen is awaited by polling rather than read at once, because it
        // is not in place when login() returns.
        Activity second = login();
        await(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(DBMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The existing account is found, so neither the user table nor the certification table
        // gains a row.
        assertEquals(1, db().getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(ME)).count());
        List<DBCertification> certifications = db().getDBCertificationDao().loadAll();
        assertEquals(1, certifications.size());
        assertTrue(second.isFinishing());
    }
}
