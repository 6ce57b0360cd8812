/*
 * Drives the bottle tab of the main screen through one run: picking up from an empty sea, refusing
 * an empty throw, storing a trimmed throw, then picking that bottle up and opening a chat with its
 * author. Each check reads the latest dialog, the latest toast or the rows the bottle DAO holds,
 * so the checks follow the order of the clicks.
 */
package com.fennora.driftingbottle.db_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_db.DBBottle;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DBDriftingBottleFragmentTest extends AppTestBase {

    @Test
    public void aThrownBottleIsStoredAndPickedUp() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1));
        main.findViewById(R.id.tab_bottle).performClick();
        idle();

        main.findViewById(R.id.getBottle).performClick();
        // With no bottle stored, picking up still opens a dialog that shows the placeholder text;
        // its say-hi button gives the 未知错误 toast and closes the dialog.
        Dialog empty = latestDialog();
        assertEquals("大海里还没有瓶子", ((TextView) empty.findViewById(R.id.text)).getText().toString());
        empty.findViewById(R.id.say_hi).performClick();
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isShowing());

        main.findViewById(R.id.putBottle).performClick();
        Dialog put = latestDialog();
        put.findViewById(R.id.put).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getDBBottleDao().count());
        ((EditText) put.findViewById(R.id.edt)).setText("  你好，陌生人  ");
        put.findViewById(R.id.put).performClick();
        assertFalse(put.isShowing());
        List<DBBottle> bottles = db().getDBBottleDao().loadAll();
        assertEquals(1, bottles.size());
        assertEquals("你好，陌生人", bottles.get(0).getContent());
        assertEquals(ME, (long) bottles.get(0).getUserId());

        // The sea now holds one bottle, thrown by ME, so saying hi starts DBChatActivity with
        // toUserId ME and closes the dialog.
        main.findViewById(R.id.getBottle).performClick();
        Dialog got = latestDialog();
        assertEquals("你好，陌生人", ((TextView) got.findViewById(R.id.text)).getText().toString());
        got.findViewById(R.id.say_hi).performClick();
        Intent chat = nextStarted();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ME, chat.getLongExtra("toUserId", 0));
        assertTrue(!got.isShowing());
    }
}
