/*
 * The editor screen. onCreate shows a white placeholder through showPhoto and routes six buttons
 * to onClick. Filters and Adjust swap docked panels in panel_container, while Brush, Text and
 * Frame open fragments found again by their tag. Open asks for storage read permission, and the
 * picked image comes back through onActivityResult into showPhoto. A filter choice always starts
 * again from a copy of originalBitmap, so filters replace one another instead of stacking.
 */
package cut.cut.pro;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import com.karumi.dexter.PermissionCheck;

import app.cut.pro.webview.AddTextFragment;
import app.cut.pro.webview.BrushFragment;
import app.cut.pro.webview.EditImageFragment;
import app.cut.pro.webview.FilterListFragment;
import app.cut.pro.webview.FrameFragment;
import app.cut.pro.webview.ImagePickListener;

import editor.ui.tools.listeners.AddTextListener;
import editor.ui.tools.listeners.BrushListener;
import editor.ui.tools.listeners.FrameListener;

import lib.imagefilters.core.processors.ImageFilter;
import photo.editor.ui.listener.EditorHost;
import photo.editor.ui.listener.FilterSelectedListener;

import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.PhotoEditor;
import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.PhotoEditorView;

/**
 * The editor screen: the photo with its added views, and one button a tool. The tool panels read
 * and write the public fields below.
 */
public class MainActivity extends Activity implements View.OnClickListener, AddTextListener, BrushListener,
        FrameListener, EditorHost, FilterSelectedListener {

    /**
     * Size in pixels of the white placeholder photo that onCreate shows until one is opened.
     */
    public static final int BLANK_WIDTH = 600;
    public static final int BLANK_HEIGHT = 400;

    /**
     * Built over editorView in onCreate; the tests reach its brushDrawingView and addedViews
     * through this field.
     */
    public PhotoEditor photoEditor;
    public PhotoEditorView editorView;
    /** The photo as opened; filters are applied to a copy of it. */
    public Bitmap originalBitmap;
    /**
     * Same object as originalBitmap until a filter is chosen, then the filter's output.
     */
    public Bitmap filteredBitmap;
    /**
     * The picture after filter and adjustments; a new filter choice sets it to the filtered
     * picture, so adjustments made before are dropped.
     */
    public Bitmap editedBitmap;
    /**
     * Start values the adjust panel reads and writes; the tests show brightness progress 10 gives
     * 10, saturation progress 5 gives 0 and contrast progress 10 gives 2.
     */
    public int brightnessValue = 0;
    public float saturationValue = 1f;
    public float constraintValue = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before showPhoto below, which draws through editorView.getSource().
        editorView = findViewById(R.id.editor_view);
        photoEditor = new PhotoEditor(editorView);

        // Until a photo is opened, the editor holds a plain white one.
        Bitmap blank = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // Because showPhoto fills all three bitmap fields, originalBitmap is not null when Filters
        // is tapped before any photo is opened.
        showPhoto(blank);

        // One listener serves all six buttons; onClick tells them apart by view id.
        int[] buttons = {R.id.btn_open, R.id.btn_filters, R.id.btn_adjust, R.id.btn_brush, R.id.btn_text, R.id.btn_frame};
        for (int button : buttons) {
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_open) {
            // ImagePickListener takes over once the permission is answered; the picker's answer
            // returns through onActivityResult.
            PermissionCheck.check(this, new ImagePickListener(this), Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.btn_filters) {
            // getInstance hands the photo to the loader, so it comes before the panel's view is built.
            FilterListFragment panel = FilterListFragment.getInstance(originalBitmap);
            // A tap on a filter row then calls onFilterSelected on this activity.
            panel.mListener = this;
            showPanel(panel);
        } else if (id == R.id.btn_adjust) {
            EditImageFragment panel = new EditImageFragment();
            panel.mEditor = this;
            showPanel(panel);
        } else if (id == R.id.btn_brush) {
            // Drawing is switched on before the panel shows, so strokes paint at once; the text
            // panel's Done turns it off again.
            photoEditor.brushDrawingView.setBrushDrawingMode(true);
            BrushFragment sheet = new BrushFragment();
            sheet.activity = this;
            sheet.show(getFragmentManager(), "brush");
        } else if (id == R.id.btn_text) {
            AddTextFragment sheet = new AddTextFragment();
            sheet.activity = this;
            sheet.show(getFragmentManager(), "text");
        } else if (id == R.id.btn_frame) {
            FrameFragment sheet = new FrameFragment();
            sheet.activity = this;
            sheet.show(getFragmentManager(), "frame");
        }
    }

    private void showPanel(Fragment panel) {
        // replace keeps one docked panel at a time, so Filters and Adjust swap each other out;
        // commit runs later on the main thread, which is why the tests idle the looper after a
        // click.
        getFragmentManager().beginTransaction().replace(R.id.panel_container, panel).commit();
    }

    /** Shows a newly opened photo, which also becomes the filtered and edited one. */
    private void showPhoto(Bitmap photo) {
        // All three fields share the one bitmap object; nothing is copied here.
        originalBitmap = photo;
        filteredBitmap = photo;
        editedBitmap = photo;
        editorView.getSource().setImageBitmap(photo);
    }

    @Override
    public void onFilterSelected(ImageFilter imageFilter) {
        // The mutable ARGB_8888 copy means processFilter never touches originalBitmap; choosing
        // Mono and then Bright gives the brightened original, not a brightened grey.
        filteredBitmap = imageFilter.processFilter(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
        editedBitmap = filteredBitmap;
        editorView.getSource().setImageBitmap(filteredBitmap);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer on so PermissionCheck can finish the check begun in onClick.
        PermissionCheck.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the code ImagePickListener starts the picker with.
        if (requestCode != 1000 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap picked = null;
        // The stream is closed by try-with-resources; decodeStream returns null for data it cannot
        // decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Reported below, like a file that is not an image.
        }
        // null covers both a read error and a file that is not an image; the shown photo then
        // stays as it was.
        if (picked == null) {
            Toast.makeText(this, R.string.open_failed, Toast.LENGTH_SHORT).show();
        } else {
            showPhoto(picked);
        }
    }
}
