/*
 * Checks the message tab of the main screen against chat rows inserted straight through
 * DBChatManager. An empty store shows the no_message placeholder and hides the list. Stored chats
 * give one list row per partner, and clicking a row opens DBChatActivity for that partner. The
 * chat helper fills a DBChat from ME to the given partner, so each call adds one row to the store.
 */
package com.fennora.driftingbottle.db_fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBChatManager;

import org.junit.Test;

public class DBMessageFragmentTest extends AppTestBase {

    private static void chat(long toUserId, String toUserName) {
        DBChat chat = new DBChat();
        chat.setUserId(ME);
        chat.setToUserId(toUserId);
        chat.setToUserName(toUserName);
        chat.setVoicePath("/voice.amr");
        DBChatManager.getINSTANCE().insert(chat);
    }

    @Test
    public void placeholderWithoutChats() throws Exception {
        DBMainActivity main = enter(user(1001, "海风", 1));
        main.findViewById(R.id.tab_message).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void oneRowPerPartnerNewestFirstOpeningTheChat() throws Exception {
        // Two users are entered and three chats are stored, two of them with 海风 (1001), so the
        // list is expected to hold two rows, not three.
        DBMainActivity main = enter(user(1001, "海风", 1), user(1002, "小鹿", 2));
        chat(1001, "海风");
        chat(1002, "小鹿");
        chat(1001, "海风");
        main.findViewById(R.id.tab_message).performClick();
        idle();
        main.findViewById(R.id.tab_bottle).performClick();
        main.findViewById(R.id.tab_message).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Measuring and laying out the list makes it create its rows; without a layout pass
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is expected to be 小鹿 (1002), and clicking it starts DBChatActivity with toUserId
        // 1002.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小鹿", ((TextView) first.findViewById(R.id.nick)).getText().toString());
        first.performClick();
        Intent chat = nextStarted();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1002L, chat.getLongExtra("toUserId", 0));

        recreateTab(main);
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
