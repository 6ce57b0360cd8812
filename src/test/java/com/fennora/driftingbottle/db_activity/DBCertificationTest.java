/*
 * Robolectric tests drive the certification screens through the certification center. Each test
 * logs a user in, opens a screen by clicking its row in the center, picks a photo through the
 * image-choice dialog and submits. It then reads the first certification row back from the
 * database to check what was stored. The shared steps are open, choosePhoto and certification;
 * choosePhoto needs an already started screen, because it clicks that screen's photo view and
 * answers the request the screen launched. The car test also checks that a later visit shows the
 * pending state and ignores taps, the house test covers the storage-permission prompt and the
 * camera, and the study test checks that the photo is validated before the degree.
 */
package com.fennora.driftingbottle.db_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.fennora.driftingbottle.AppTestBase;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DBCertificationTest extends AppTestBase {

    /** Opens one certification screen from the certification center. */
    private Activity open(int row, Class<? extends Activity> screen) {
        // Each call starts a new center instance, so opening a screen a second time in one test
        // goes through a fresh center.
        Activity center = start(DBCertificationCenterActivity.class, new Intent(app, DBCertificationCenterActivity.class));
        center.findViewById(row).performClick();
        // The click must have queued this screen's intent, and comparing the component class fails
        // the test at the routing step rather than later inside the wrong screen.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is started from the exact intent the center produced, so any extras the
        // center attached reach it.
        return start(screen, intent);
    }

    /** Taps the photo, then the given source in the image dialog; returns the request it started. */
    private static Intent choosePhoto(Activity screen, int source, int resultCode, Intent data) {
        screen.findViewById(R.id.up_photo).performClick();
        idle();
        Dialog dialog = latestDialog();
        // This fails early if the photo view opened some other dialog, before clicking a source id
        // that only the image dialog holds.
        assertTrue(dialog instanceof DBChooseImageDialog);
        dialog.findViewById(source).performClick();
        return answer(screen, resultCode, data);
    }

    private static DBCertification certification() {
        // Only index 0 of all loaded rows is read, so these tests rely on the first certification
        // row being the one the screens write to.
        return db().getDBCertificationDao().loadAll().get(0);
    }

    @Test
    public void carPhotoFromTheGalleryIsSubmittedThenPending() throws Exception {
        enter(user(1001, "海风", 1));
        Activity car = open(R.id.car_rl, DBCarCertificationActivity.class);
        car.findViewById(R.id.btnSubmit).performClick();
        // Submitting before any photo is chosen is refused with the upload-proof toast.
        assertEquals("请上传车产证明", ShadowToast.getTextOfLatestToast());

        // The file is never created; only the URI string matters, and the screen stores it exactly
        // as given.
        Uri picked = Uri.fromFile(new File(app.getFilesDir(), "car.jpg"));
        Intent request = choosePhoto(car, R.id.album, Activity.RESULT_OK, new Intent().setData(picked));
        // The album source launches a document picker filtered to any image type.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals("image/*", request.getType());
        car.findViewById(R.id.btnSubmit).performClick();
        // A successful submit closes the screen and sets both the flag and the photo URI on the
        // row.
        assertTrue(car.isFinishing());
        assertTrue(certification().getHasCar());
        assertEquals(picked.toString(), certification().getCarPhoto());

        Activity again = open(R.id.car_rl, DBCarCertificationActivity.class);
        // Reopened after submitting, the submit button reads as under review.
        assertEquals("正在审核", ((TextView) again.findViewById(R.id.btnSubmit)).getText().toString());
        // The dialog captured before the taps must still be the latest after them, which proves
        // the photo tap opened no new chooser while pending; the screen not finishing proves
        // submit did nothing.
        Dialog before = latestDialog();
        again.findViewById(R.id.up_photo).performClick();
        again.findViewById(R.id.btnSubmit).performClick();
        assertSame(before, latestDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void housePhotoNeedsStoragePermissionAndTakesTheCameraPicture() throws Exception {
        enter(user(1001, "海风", 1));
        // Both storage permissions are denied first, so tapping the photo has to ask for them
        // instead of opening the chooser.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity house = open(R.id.house_rl, DBHouseCertificationActivity.class);
        house.findViewById(R.id.up_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(house).getLastRequestedPermission();
        // The request code and permission names the screen asked with are fed back with -1
        // (PERMISSION_DENIED) for both entries, which leads to the grant-manually toast.
        house.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals("已禁用权限，请手动授予", ShadowToast.getTextOfLatestToast());

        // Once the permissions are granted, the photo tap opens the chooser directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent camera = choosePhoto(house, R.id.camera, Activity.RESULT_CANCELED, null);
        // A cancelled camera result shows the failed-image toast.
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        camera = choosePhoto(house, R.id.camera, Activity.RESULT_OK, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera request writes to the shared DBPhotoTool.imageUriFromCamera through
        // EXTRA_OUTPUT, so an OK result with null data still yields a photo.
        assertEquals(DBPhotoTool.imageUriFromCamera, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // An OK album result whose intent has no data URI leaves the camera photo in place, which
        // is why the stored house photo is still the camera URI.
        choosePhoto(house, R.id.album, Activity.RESULT_OK, new Intent());
        house.findViewById(R.id.btnSubmit).performClick();
        // The house screen needs only a photo; no other field is checked before saving.
        assertTrue(certification().getHasHouse());
        assertEquals(DBPhotoTool.imageUriFromCamera.toString(), certification().getHousePhoto());
    }

    @Test
    public void studyNeedsAPhotoThenADegree() throws Exception {
        enter(user(1001, "海风", 1));
        Activity study = open(R.id.study_rl, DBStudyCertificationActivity.class);
        assertEquals("请选择", ((TextView) study.findViewById(R.id.text)).getText().toString());
        // Validation runs photo first: with no photo, the upload-proof toast appears, and only
        // after a photo is chosen does the degree prompt appear.
        study.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传学历证明", ShadowToast.getTextOfLatestToast());
        choosePhoto(study, R.id.album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(app.getFilesDir(), "degree.jpg"))));
        study.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());

        study.findViewById(R.id.choose_degree).performClick();
        // Option index 2 of the degree picker is 本科, and the same label text is what gets stored
        // as the degree.
        pickOption(2);
        assertEquals("本科", ((TextView) study.findViewById(R.id.text)).getText().toString());
        study.findViewById(R.id.btnSubmit).performClick();
        assertTrue(study.isFinishing());
        assertTrue(certification().getHasStudy());
        assertEquals("本科", certification().getDegree());
    }
}
