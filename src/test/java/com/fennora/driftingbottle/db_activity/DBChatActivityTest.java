/*
 * Robolectric tests cover voice messages in the chat screen. Pressing and holding the record view
 * records; releasing stores a chat row and lists it, and tapping the listed item plays the file.
 * touch sends one synthetic event at (10, 10) and then idles, so the work each step queues has run
 * before the next assertion. The second test covers the microphone-permission path, where a
 * denial, or a press cancelled before the grant arrives, must leave no stored message and no
 * popup.
 */
package com.fennora.driftingbottle.db_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_utils.DBPlayVoiceManager;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

public class DBChatActivityTest extends AppTestBase {

    private static void touch(View view, int action) {
        // The down time is 0 and the event time is now, with metaState 0; down, up and cancel all
        // use the same point, so only the action changes between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
        idle();
    }

    @Test
    public void holdingRecordsAndReleasingStoresAndListsAVoiceThatPlaysOnTap() throws Exception {
        enter(user(1001, "海风", 1));
        DBChatActivity chat = start(DBChatActivity.class, new Intent(app, DBChatActivity.class).putExtra("toUserId", 1001L));
        View record = chat.findViewById(R.id.recordVoice);

        touch(record, MotionEvent.ACTION_DOWN);
        // The main looper clock advances 2.5 s between press and release; the stored length is
        // later required to be at least 2400 ms, which leaves 100 ms of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        touch(record, MotionEvent.ACTION_UP);

        List<DBChat> chats = db().getDBChatDao().loadAll();
        // Exactly one row proves that one press-and-release stored one message and nothing else.
        assertEquals(1, chats.size());
        DBChat voice = chats.get(0);
        assertEquals(ME, (long) voice.getUserId());
        assertEquals(1001L, (long) voice.getToUserId());
        assertEquals("海风", voice.getToUserName());
        // The recording is stored as a path ending in .amr.
        assertTrue(voice.getVoicePath().endsWith(".amr"));
        assertTrue(String.valueOf(voice.getVoiceTime()), voice.getVoiceTime() >= 2400);

        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // A RecyclerView creates view holders only after measure and layout; without these two
        // calls, findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // A 2500 ms duration is registered for the recorded path, so the shadow MediaPlayer can
        // prepare and start it instead of erroring on unknown media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getVoicePath()),
                new ShadowMediaPlayer.MediaInfo(2500, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item).performClick();
        // DBPlayVoiceManager keeps its player in a static field named mediaPlayer, so reflection
        // reads it with null as the instance.
        Field player = DBPlayVoiceManager.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        ShadowMediaPlayer shadow = Shadow.extract((MediaPlayer) player.get(null));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource(voice.getVoicePath()), shadow.getDataSource());
    }

    @Test
    public void deniedMicrophoneOrCancelledPressRecordsNothing() throws Exception {
        enter(user(1001, "海风", 1));
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        DBChatActivity chat = start(DBChatActivity.class, new Intent(app, DBChatActivity.class).putExtra("toUserId", 1001L));
        View record = chat.findViewById(R.id.recordVoice);
        touch(record, MotionEvent.ACTION_DOWN);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        // The grant results {0, 0, -1} grant the first two permissions and deny the third (-1 is
        // PERMISSION_DENIED), and that one denial is enough to show the record-permission toast.
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, -1});
        idle();
        assertEquals("请先授予录音权限", ShadowToast.getTextOfLatestToast());
        touch(record, MotionEvent.ACTION_UP);
        // Once the prompt has been denied, releasing the press stores nothing.
        assertEquals(0, db().getDBChatDao().count());

        // The prompt takes the gesture: the press is cancelled before the grant arrives.
        chat = start(DBChatActivity.class, new Intent(app, DBChatActivity.class).putExtra("toUserId", 1001L));
        record = chat.findViewById(R.id.recordVoice);
        touch(record, MotionEvent.ACTION_DOWN);
        // The cancel arrives before the permission answer, so the later full grant {0, 0, 0} must
        // not start a recording.
        touch(record, MotionEvent.ACTION_CANCEL);
        request = shadowOf(chat).getLastRequestedPermission();
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        idle();
        // No popup window exists after the late grant.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }
}
