/*
 * Robolectric tests cover the main screen after entry. The four bottom tabs swap the fragment in
 * main_content. The browse tab's user strip and its two pager pages open user info or chat with
 * the right user id. The signature dialog refuses empty text and keeps what was saved, the
 * user-info screen shows one user's fields, and logout from settings resets the stored login.
 * shown idles before reading the fragment manager, so that any fragment change queued by a tab
 * click has already run.
 */
package com.fennora.driftingbottle.db_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_dialog.DBBottomDialog;
import com.fennora.driftingbottle.db_fragment.DBBrowseFragment;
import com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment;
import com.fennora.driftingbottle.db_fragment.DBMessageFragment;
import com.fennora.driftingbottle.db_fragment.DBMyFragment;
import com.fennora.driftingbottle.db_view.DBNewView;
import com.fennora.driftingbottle.db_view.DBRecommendView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DBMainActivityTest extends AppTestBase {

    private static Fragment shown(DBMainActivity main) {
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void tabsSwitchTheFourFragments() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1));
        // Browse is the default fragment, and its tab starts selected.
        assertTrue(shown(main) instanceof DBBrowseFragment);
        assertTrue(main.findViewById(R.id.tab_browse).isSelected());
        main.findViewById(R.id.tab_bottle).performClick();
        assertTrue(shown(main) instanceof DBDriftingBottleFragment);
        main.findViewById(R.id.tab_message).performClick();
        assertTrue(shown(main) instanceof DBMessageFragment);
        main.findViewById(R.id.tab_my).performClick();
        assertTrue(shown(main) instanceof DBMyFragment);
        // Selection moves with the click: the new tab is selected and the previous one is cleared.
        assertTrue(main.findViewById(R.id.tab_my).isSelected());
        assertFalse(main.findViewById(R.id.tab_browse).isSelected());
        main.findViewById(R.id.tab_browse).performClick();
        assertTrue(shown(main) instanceof DBBrowseFragment);
    }

    @Test
    public void browseStripAndPagesOpenUsersAndChats() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1), user(1002, "小鹿", 2));
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        // The strip has three items, the two served users plus the account, and position 1 holds
        // the second served user, 1002.
        assertEquals(3, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1002L, nextStarted().getLongExtra("userId", 0));

        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager's child 0 is the recommend page; like any RecyclerView, it creates view
        // holders only after it has been measured and laid out.
        DBRecommendView recommend = (DBRecommendView) pager.getChildAt(0);
        recommend.measure(1080, 1920);
        recommend.layout(0, 0, 1080, 1920);
        // A tap on the row opens user info, while the say_hi view inside the same row opens chat,
        // and both carry user 1001.
        recommend.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent userInfo = nextStarted();
        assertEquals(DBUserInfoActivity.class.getName(), userInfo.getComponent().getClassName());
        assertEquals(1001L, userInfo.getLongExtra("userId", 0));
        recommend.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.say_hi).performClick();
        Intent chat = nextStarted();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001L, chat.getLongExtra("toUserId", 0));

        // The second browse tab moves the pager to page 1 and switches its own background to the
        // selected drawable.
        main.findViewById(R.id.browse_tab_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.browse_tab_s_bg,
                shadowOf(main.findViewById(R.id.browse_tab_two).getBackground()).getCreatedFromResId());
        DBNewView newest = (DBNewView) pager.getChildAt(1);
        newest.measure(1080, 1920);
        newest.layout(0, 0, 1080, 1920);
        newest.findViewHolderForAdapterPosition(0).itemView.performClick();
        // On the newest page, the first row is the account itself.
        assertEquals(ME, nextStarted().getLongExtra("userId", 0));

        recreateTab(main);
        // After recreateTab, the pager's adapter still holds two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void signatureIsRefusedWhenEmptyAndShownAgain() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1));
        main.findViewById(R.id.signature_btn).performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.btn).performClick();
        // An empty signature shows a toast, and the dialog stays open.
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt)).setText("看海的人");
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.signature_btn).performClick();
        // Reopening the dialog prefills the signature saved before.
        assertEquals("看海的人", ((EditText) latestDialog().findViewById(R.id.edt)).getText().toString());
    }

    @Test
    public void userInfoShowsTheUserAndOpensTheChat() throws Exception {
        enter(user(1001, "海风", 1));
        DBUserInfoActivity info = start(DBUserInfoActivity.class,
                new Intent(app, DBUserInfoActivity.class).putExtra("userId", 1001L));
        assertEquals("海风", ((TextView) info.findViewById(R.id.nick)).getText().toString());
        // Age and height are joined as "<age>岁 | <height>cm", here 30 and 175.
        assertEquals("30岁 | 175cm", ((TextView) info.findViewById(R.id.age_height)).getText().toString());
        assertEquals("北京", ((TextView) info.findViewById(R.id.location)).getText().toString());
        info.findViewById(R.id.chat).performClick();
        Intent chat = nextStarted();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001L, chat.getLongExtra("toUserId", 0));
        info.findViewById(R.id.back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void logoutClearsTheLoginStateAndReturnsToLogin() throws Exception {
        enter(user(1001, "海风", 1));
        SettingActivity setting = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        setting.findViewById(R.id.logout).performClick();
        Dialog bottom = latestDialog();
        assertTrue(bottom instanceof DBBottomDialog);
        bottom.findViewById(R.id.tv_exit).performClick();
        assertEquals(DBLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The default true would pass only if false were actually written, and likewise the
        // default "" shows that userId is set to the string "0" rather than removed.
        assertFalse(app.getSharedPreferences("login_state", 0).getBoolean("isLogin", true));
        SharedPreferences userId = app.getSharedPreferences("user_id", 0);
        assertEquals("0", userId.getString("userId", ""));
        assertTrue(setting.isFinishing());
    }
}
