/*
 * Opens the my tab of the main screen for one user and checks three things: the tab shows that
 * user's stored nick, a Glide load was started into the photo view, and each of the four entries
 * starts its own screen.
 */
package com.fennora.driftingbottle.db_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;
import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.SettingActivity;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import org.junit.Test;

public class DBMyFragmentTest extends AppTestBase {

    @Test
    public void showsTheCurrentUserAndOpensItsFourScreens() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1));
        main.findViewById(R.id.tab_my).performClick();
        idle();
        // The expected nick is read from the DBUser row whose userId is ME, not from the user
        // passed to enter.
        DBUser me = db().getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(ME)).unique();
        assertEquals(me.getNick(), ((TextView) main.findViewById(R.id.nick)).getText().toString());
        ImageView photo = main.findViewById(R.id.photo);
        // Glide stores its request on the view under this tag id, so a tag there shows that a load
        // was started.
        assertNotNull(photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // entries[i] and screens[i] pair up; clicking each entry must start that activity, which
        // is read through nextStarted in click order.
        int[] entries = {R.id.certification, R.id.edit, R.id.setting, R.id.feedback};
        Class<?>[] screens = {DBCertificationCenterActivity.class, DBEditInfoActivity.class, SettingActivity.class,
                DBFeedBackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
