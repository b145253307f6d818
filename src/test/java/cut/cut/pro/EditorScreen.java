package cut.cut.pro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cut.pro.webview.FilterListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Drives MainActivity as a person would: its buttons, its panels and the editor it shows. */
final class EditorScreen {
    final MainActivity activity;

    EditorScreen() {
        // A new start of the app: the filter panel kept by an earlier test's activity is gone.
        FilterListFragment.mInstance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    void click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        idle();
    }

    /** The panel that a tool button opened, dialog or docked. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T panel(String dialogTag) {
        Fragment fragment = dialogTag == null
                ? activity.getFragmentManager().findFragmentById(R.id.panel_container)
                : activity.getFragmentManager().findFragmentByTag(dialogTag);
        return (T) fragment;
    }

    /** Opens the photo as a person would: Open, permission granted, the picker returns its file. */
    void open(Bitmap photo) throws IOException {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.btn_open);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** A touch stroke through the given points, in the view's coordinates. */
    static void stroke(View view, float... xy) {
        long time = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        MotionEvent up = MotionEvent.obtain(time, time + xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    /** What the view draws, on a clear background. */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    Bitmap shown() {
        return ((BitmapDrawable) activity.editorView.getSource().getDrawable()).getBitmap();
    }

    /** The item view at a position of a list. */
    static View item(RecyclerView list, int position) {
        ViewGroup scroller = (ViewGroup) list.getChildAt(0);
        return ((ViewGroup) scroller.getChildAt(0)).getChildAt(position);
    }

    static int itemCount(RecyclerView list) {
        ViewGroup scroller = (ViewGroup) list.getChildAt(0);
        return ((ViewGroup) scroller.getChildAt(0)).getChildCount();
    }
}
