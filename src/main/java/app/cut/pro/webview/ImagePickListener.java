/*
 * Dexter permission callback that opens the system image picker once every requested permission is
 * granted, and otherwise shows a short toast.
 */
package app.cut.pro.webview;

import android.content.Intent;
import android.widget.Toast;

import cut.cut.pro.MainActivity;

import java.util.List;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.MultiplePermissionsReport;

public class ImagePickListener implements MultiplePermissionsListener {
  /**
   * The activity that starts the picker and shows the toast.
   */
  public final MainActivity activity;

  public ImagePickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {

    // A single denied permission is enough to take the toast branch.
    if (report.areAllPermissionsGranted()) {
      // Open the image picker
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      // The picked image comes back to the activity's onActivityResult under request code 1000.
      activity.startActivityForResult(intent, 1000);

    } else {
      Toast.makeText(activity,"Permission denied!",Toast.LENGTH_SHORT).show();


    }
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // Continues the request every time, without inspecting the permissions.
    token.continuePermissionRequest();
  }
}
