/*
 * Robolectric tests of the Open button's path from the storage read permission to the image picker
 * and the shown photo. answer takes the activity's last permission request and checks it. It then
 * feeds one result back through onRequestPermissionsResult and calls EditorScreen.idle() before
 * the test goes on. The tests cover a permission already held, a denial, a rationale that still
 * ends in a system request, and the whole open path through EditorScreen.open.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenPhotoTest {
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    /** Answers the permission request that the Open button made. */
    private static void answer(EditorScreen screen, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen.activity).getLastRequestedPermission();
        // Only the first requested permission is checked, so a request with none would fail here
        // with an index error.
        assertEquals(READ, request.requestedPermissions[0]);
        // The system's permission dialog is the activity that the request starts.
        assertEquals(request.requestCode, shadowOf(screen.activity).getNextStartedActivityForResult().requestCode);
        // One result for the one permission asked for.
        screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        EditorScreen.idle();
    }

    @Test
    public void grantedOpenPicksAnImageAndShowsIt() throws Exception {
        EditorScreen screen = new EditorScreen();
        // A 3x2 photo, all blue except yellow at (2,1). A flipped, cropped or scaled copy would
        // not keep yellow at that corner.
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(2, 1, Color.YELLOW);

        screen.open(photo);

        Bitmap shown = screen.shown();
        // Width 3 and height 2 show the photo is used at its own size, without scaling.
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.YELLOW, shown.getPixel(2, 1));
        assertSame(shown, screen.activity.filteredBitmap);
        assertSame(shown, screen.activity.editedBitmap);
    }

    @Test
    public void grantedOpenStartsTheImagePicker() {
        EditorScreen screen = new EditorScreen();
        // The permission is granted first, so the click goes straight to the picker without a
        // request.
        shadowOf(screen.activity.getApplication()).grantPermissions(READ);
        screen.click(R.id.btn_open);
        ShadowActivity.IntentForResult picker = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // 1000 is the request code the picker is started with; the rationale test expects the same
        // code.
        assertEquals(1000, picker.requestCode);
    }

    @Test
    public void deniedOpenToastsAndStartsNoPicker() {
        EditorScreen screen = new EditorScreen();
        screen.click(R.id.btn_open);
        answer(screen, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        // Null here means no picker was started after the denial.
        assertNull(shadowOf(screen.activity).getNextStartedActivityForResult());
    }

    @Test
    public void aRationaleGoesOnToAskTheSystem() {
        EditorScreen screen = new EditorScreen();
        // With the rationale flag set and the permission missing, the check takes the rationale
        // branch before asking the system.
        shadowOf(screen.activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        screen.click(R.id.btn_open);
        answer(screen, PackageManager.PERMISSION_GRANTED);
        assertEquals(1000, shadowOf(screen.activity).getNextStartedActivityForResult().requestCode);
    }
}
