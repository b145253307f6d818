package app.cut.pro.webview;

import android.content.Intent;
import android.widget.Toast;

import cut.cut.pro.MainActivity;

import java.util.List;

import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.gijPKpUMbQqBAMRlzlHLe.qzIzELNtgEyk;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.pqRegONLzxokQlvll;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.QTPOHUofJIYZVUVbfQHArIBYJ;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.YqFWsChDZeXIOwLBkKKEAVr;

/**
 * Receives the outcome of the runtime permission request made before picking an image.
 */
public class ImagePickListener implements qzIzELNtgEyk {
  public final MainActivity activity;

  public ImagePickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void qHfjrHnUiHRWJTA(YqFWsChDZeXIOwLBkKKEAVr request) {

    if (request.xkqDQJsNgbxLgvjYWjy()) {
      // Open the image picker
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      // The result arrives in the activity's onActivityResult tagged 1000. That handler must test
      // for the same code.
      activity.startActivityForResult(intent, 1000);

    } else {
      Toast.makeText(activity,"Permission denied!",Toast.LENGTH_SHORT).show();


    }
  }

  @Override
  public void xkqDQJsNgbxLgvjYWjy(List<pqRegONLzxokQlvll> dataList, QTPOHUofJIYZVUVbfQHArIBYJ callback) {
    // Continues the request every time, without inspecting dataList.
    callback.xkqDQJsNgbxLgvjYWjy();
  }
}
