/*
 * Opens the frame panel, picks frames by position and adds them, checking each added view's bitmap
 * size and colours and that adding works before any frame is chosen.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.cut.pro.webview.FrameFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {

    /**
     * The added frame view is an ImageView holding a BitmapDrawable; other views would fail the
     * casts.
     */
    private static Bitmap bitmapOf(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void theChosenFrameIsAddedOntoThePhoto() {
        EditorScreen screen = new EditorScreen();
        List<View> added = screen.activity.photoEditor.addedViews;
        // Decoded the same way as the panel's resource, so the sizes compared below match the
        // green frame.
        Bitmap green = BitmapFactory.decodeResource(screen.activity.getResources(), R.drawable.frame_green);

        screen.click(R.id.btn_frame);
        FrameFragment panel = screen.panel("frame");
        assertEquals(3, EditorScreen.itemCount(panel.frameRecycler));

        // Position 1 is the green frame; the clicks select, and only the add button adds a view.
        EditorScreen.item(panel.frameRecycler, 1).performClick();
        panel.addFrameButton.performClick();
        assertEquals(1, added.size());
        Bitmap frame = bitmapOf(added.get(0));
        assertEquals(green.getWidth(), frame.getWidth());
        assertEquals(green.getHeight(), frame.getHeight());
        assertEquals(Color.rgb(30, 160, 60), frame.getPixel(2, 2));
        // The corner carries the frame colour and the centre is fully transparent, so the photo
        // shows through.
        assertEquals(0, Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)));

        EditorScreen.item(panel.frameRecycler, 0).performClick();
        // A second add keeps the first frame and places the red one in the editor as well.
        panel.addFrameButton.performClick();
        assertEquals(2, added.size());
        assertEquals(Color.rgb(220, 30, 30), bitmapOf(added.get(1)).getPixel(2, 2));
        assertEquals(screen.activity.editorView, added.get(1).getParent());
    }

    @Test
    public void addBeforeAnyChoiceStillAddsAView() {
        EditorScreen screen = new EditorScreen();
        screen.click(R.id.btn_frame);
        FrameFragment panel = screen.panel("frame");
        // No frame was chosen, yet adding still places a view in the editor.
        panel.addFrameButton.performClick();
        List<View> added = screen.activity.photoEditor.addedViews;
        assertEquals(1, added.size());
        assertEquals(screen.activity.editorView, added.get(0).getParent());
    }
}
