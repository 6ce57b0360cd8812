/*
 * Manual Robolectric run that starts the app as a launcher would. It resolves the LAUNCHER
 * activity from the manifest, builds it and prints every visible non-empty TextView of the screen
 * and of the dialog over it. It then clicks agreement and Next and polls the main looper for up to
 * about 10 seconds for a started intent that names a component. If one appears, it builds that
 * activity and prints its texts, and otherwise it prints the API URL it used and returns without
 * failing.
 */
package com.fennora.driftingbottle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host (README): Robolectric creates MyApplication and the launcher activity
 * that the manifest names, against the API server stand-in, prints the first screen, then agrees,
 * enters and prints the screen that opens. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching launcher activity, and an app without one throws
        // IndexOutOfBoundsException.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Makes the intent explicit, naming the resolved activity the way a launcher does.
        launcher.setClassName(app, info.activityInfo.name);
        Activity first = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        print(first, first.getWindow().getDecorView());
        // The latest dialog is the one opened during the first activity's setup.
        Dialog terms = ShadowDialog.getLatestDialog();
        System.out.println("dialog over it:");
        print(first, terms.getWindow().getDecorView());

        terms.findViewById(R.id.agreement).performClick();
        first.findViewById(R.id.next_btn).performClick();
        Intent next = null;
        // 500 rounds of 20 ms, about 10 seconds.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The system's permission request has no component: only a screen of the app counts.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null && next == null; ) {
                next = started.getComponent() != null ? started : null;
            }
        }
        // A missing server answer ends the run with a message instead of a failed assertion.
        if (next == null) {
            System.out.println("no answer from the API server at " + com.k.base.geturl.UrlValueUtils.getApiUrl());
            return;
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(main, main.getWindow().getDecorView());
    }

    private static void print(Activity activity, View root) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints the class name and the text, as "  [TextView] text", skipping empty text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        // Depth-first in child order, so the output follows the layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
