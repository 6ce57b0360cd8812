/*
 * Base for Robolectric tests. Before each test it closes and clears the greenDAO singleton so the
 * next access opens a fresh database. It also empties FileProvider's static path cache and grants
 * storage and microphone permissions, and after each test it shuts down any MockWebServer. The
 * helpers drive the app as a user would: serve queues canned JSON bodies and points UrlValueUtils
 * at the server, and enter logs in through the terms dialog, waits for the next screen and
 * launches the main activity. Others work picker dialogs, answer activity results and decrypt
 * request payloads.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fennora.driftingbottle.db_activity.DBLoginActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.greendaodb.DaoSession;
import com.k.base.geturl.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Shared set-up: a fresh database, granted permissions, a local test server, entering as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final long ME = 12345678901L;
    protected Application app;
    protected MockWebServer server;

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reflection on the private static INSTANCE, so no test inherits the previous test's
        // session.
        Field instance = DBGreenDaoManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            // Closes the old database before the reference is dropped, so the previous connection
            // is not left open.
            db().getDatabase().close();
        }
        instance.set(null, null);
        // FileProvider keeps each authority's paths statically; every test has its own data folder.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Granted up front so runtime permission checks pass without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            // server stays null in tests that never call serve, hence the check.
            server.shutdown();
        }
    }

    protected static DaoSession db() {
        return DBGreenDaoManager.getINSTANCE().getDaoSession();
    }

    protected static void idle() {
        // Runs every main-looper task that is due now, which delivers work posted by the app or by
        // network callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a test server answering the given bodies in turn, and points the app at it. */
    protected void serve(String... bodies) throws Exception {
        server = new MockWebServer();
        for (String body : bodies) {
            // MockWebServer answers in enqueue order, one body per request, whatever the request
            // path.
            server.enqueue(new MockResponse().setBody(body));
        }
        server.start();
        // server.url("/") ends in "/" as Retrofit requires and differs for each server, so
        // BaseRetrofit rebuilds on its next call.
        UrlValueUtils.setApiUrl(server.url("/").toString());
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds, running main-looper tasks each
        // round so results posted from network threads arrive, and fails if the condition is still
        // false.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static String user(long userId, String nick, int sex) {
        // Builds a user JSON with fixed birth, age, height and city, and a face URL on the
        // loopback address named after userId.
        return "{\"userId\":" + userId + ",\"nick\":\"" + nick + "\",\"face\":\"http://127.0.0.1/" + userId
                + ".jpg\",\"sex\":" + sex + ",\"birth\":790000000000,\"age\":30,\"height\":175,\"city\":\"北京\"}";
    }

    protected static String ok(String result) {
        return "{\"code\":1000,\"message\":\"success\",\"result\":" + result + "}";
    }

    protected static String circle(String... users) {
        StringBuilder list = new StringBuilder("[");
        for (String user : users) {
            // The comma is added only once the builder holds more than "[", so two users give
            // [{…},{…}] and no users give [].
            list.append(list.length() > 1 ? "," : "").append("{\"content\":\"hi\",\"userVo\":").append(user).append("}");
        }
        // Wraps the array in the success envelope, code 1000.
        return ok(list + "]");
    }

    /** Launches the login screen, agrees in the terms dialog and taps Next. */
    protected Activity login() {
        // setup runs create, start and resume, which is when the terms dialog appears.
        Activity login = Robolectric.buildActivity(DBLoginActivity.class).setup().get();
        // Agreement is clicked in the dialog over the login screen before Next is pressed on the
        // screen itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.next_btn).performClick();
        return login;
    }

    /** Enters as a user does, with the given circle data, and opens the main screen it starts. */
    protected DBMainActivity enter(String... users) throws Exception {
        serve(circle(users));
        login();
        // peek leaves the intent queued, so nextStarted can still take it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(DBMainActivity.class, nextStarted());
    }

    protected Intent nextStarted() {
        // Removes the intent from Robolectric's queue, so each call returns the next started
        // activity.
        return shadowOf(app).getNextStartedActivity();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idles afterwards so work posted during setup, such as loads, has run before the test
        // inspects the screen.
        idle();
        return activity;
    }

    /** Detaches and attaches the shown tab, so the same fragment builds its view again. */
    protected static void recreateTab(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.main_content);
        // commitNow runs each transaction synchronously. Detaching destroys the view but keeps the
        // fragment, and attaching builds the view again.
        manager.beginTransaction().detach(shown).commitNow();
        manager.beginTransaction().attach(shown).commitNow();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the latest picker dialog's wheel to the given index and confirms. */
    protected static void pickOption(int index) {
        AlertDialog picker = (AlertDialog) latestDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(index);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the latest date dialog to the given day (month from 0) and confirms. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog picker = (AlertDialog) latestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(year, month, day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the activity's last request for an activity result. */
    protected static Intent answer(Activity activity, int resultCode, Intent data) {
        // Takes the next recorded startActivityForResult request, so the result carries that
        // request's code.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, data);
        idle();
        return request;
    }

    /** Decrypts a `req` value the way the server does. */
    protected static String decrypt(String req) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Same transformation, key and IV as AESStringUtil.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("k9Ao5AvE4vUe1FdE".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("Qe3Rt6Yu1Io8Pa5S".getBytes(StandardCharsets.UTF_8)));
        // Java's URL decoder accepts the unpadded URL-safe text that AESStringUtil produces.
        return new String(cipher.doFinal(Base64.getUrlDecoder().decode(req)), StandardCharsets.UTF_8);
    }
}
