/*
 * Robolectric tests cover the update notice dialog, built from a LoadDataEntity parsed from JSON
 * with a forceState and an image URL. With forceState 0, the close controls are visible, and a tap
 * on the image runs the callback and dismisses the dialog. With forceState 1, the close controls
 * are gone, and the dialog stays up after the callback. show builds a fresh plain Activity on
 * every call to host the dialog.
 */
package com.fennora.driftingbottle.db_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.k.base.entity.LoadDataEntity;
import com.k.base.network.utils.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BB_UpDataDialogTest extends AppTestBase {
    /**
     * This counts callback runs; JUnit creates a new test instance for each test method, so every
     * test starts at 0.
     */
    private int clicks;

    private BB_UpDataDialog show(int forceState) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadDataEntity loadData = GsonUtil.GsonToBean(
                "{\"forceState\":" + forceState + ",\"backFace\":\"http://127.0.0.1/up.jpg\"}", LoadDataEntity.class);
        BB_UpDataDialog dialog = new BB_UpDataDialog(activity, () -> clicks++, loadData);
        dialog.show();
        return dialog;
    }

    @Test
    public void closableNoticeClosesAfterTheImageTap() {
        BB_UpDataDialog dialog = show(0);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_text).getVisibility());
        // The tap runs the callback once and, because this notice is not forced, also dismisses
        // the dialog.
        dialog.findViewById(R.id.img).performClick();
        assertEquals(1, clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedNoticeHasNoCloseAndStaysAfterTheImageTap() {
        BB_UpDataDialog dialog = show(1);
        assertEquals(View.GONE, dialog.findViewById(R.id.close).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.close_text).getVisibility());
        // The callback still runs once, but the forced notice stays showing.
        dialog.findViewById(R.id.img).performClick();
        assertEquals(1, clicks);
        assertTrue(dialog.isShowing());
    }
}
