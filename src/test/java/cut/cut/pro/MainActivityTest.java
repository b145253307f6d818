/*
 * Robolectric test that starts the editor through EditorScreen and checks its starting state, then
 * each of the six tool buttons. The bitmap that screen.shown() returns must be the same object as
 * both editedBitmap and filteredBitmap. It must be white, BLANK_WIDTH wide, and come with
 * brightness 0 and saturation and constraint factors of 1. Clicks then run in order on the one
 * activity: Filters and Adjust must put a panel inside panel_container, Brush, Text and Frame must
 * show a dialog fragment, and Open must ask for the storage read permission.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.cut.pro.webview.AddTextFragment;
import app.cut.pro.webview.BrushFragment;
import app.cut.pro.webview.EditImageFragment;
import app.cut.pro.webview.FilterListFragment;
import app.cut.pro.webview.FrameFragment;

/**
 * NATIVE makes Robolectric draw bitmaps with real pixel data, which getPixel and the PNG
 * screenshot below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsOnABlankPhotoAndEachToolButtonOpensItsPanel() throws IOException {
        EditorScreen screen = new EditorScreen();
        MainActivity activity = screen.activity;

        Bitmap blank = screen.shown();
        // assertSame checks identity, so the blank must be one shared object, not a copy.
        assertSame(activity.editedBitmap, blank);
        assertSame(activity.filteredBitmap, blank);
        assertEquals(MainActivity.BLANK_WIDTH, blank.getWidth());
        // Point (10,10) must lie inside the blank, so this also needs it at least 11 pixels wide
        // and tall.
        assertEquals(Color.WHITE, blank.getPixel(10, 10));
        assertEquals(0, activity.brightnessValue);
        assertEquals(1f, activity.saturationValue, 0f);
        assertEquals(1f, activity.constraintValue, 0f);

        // The two arrays pair by index, so a new button needs its label added at the same
        // position.
        int[] buttons = {R.id.btn_open, R.id.btn_filters, R.id.btn_adjust, R.id.btn_brush, R.id.btn_text, R.id.btn_frame};
        String[] words = {"Open", "Filters", "Adjust", "Brush", "Text", "Frame"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((Button) activity.findViewById(buttons[i])).getText().toString());
        }
        // What the started app shows, for a person to look at.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // FileOutputStream throws if the target folder does not exist. PNG is lossless, so the
            // quality argument of 100 has no effect.
            EditorScreen.drawn(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        screen.click(R.id.btn_filters);
        // Filters and Adjust panels are looked up with a null tag, the dialog panels below with a
        // tag.
        FilterListFragment filters = screen.panel(null);
        assertSame(activity, filters.mListener);
        // The parent check proves the panel sits in the activity's own layout rather than in a
        // dialog window.
        assertSame(activity.findViewById(R.id.panel_container), filters.getView().getParent());

        screen.click(R.id.btn_adjust);
        EditImageFragment adjust = screen.panel(null);
        assertSame(activity, adjust.mEditor);
        assertSame(activity.findViewById(R.id.panel_container), adjust.getView().getParent());

        screen.click(R.id.btn_brush);
        BrushFragment brush = screen.panel("brush");
        assertSame(activity, brush.activity);
        assertTrue(brush.getDialog().isShowing());

        screen.click(R.id.btn_text);
        AddTextFragment text = screen.panel("text");
        assertSame(activity, text.activity);
        assertTrue(text.getDialog().isShowing());

        screen.click(R.id.btn_frame);
        FrameFragment frame = screen.panel("frame");
        assertSame(activity, frame.activity);
        assertTrue(frame.getDialog().isShowing());

        // Open is clicked last and nothing was granted, so the click ends in a permission request,
        // not a picker.
        screen.click(R.id.btn_open);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
