/*
 * Paints with the brush panel's chosen size, opacity and colour, then turns on the eraser toggle
 * and checks that it clears paint, turns it off to paint again, and finally checks that strokes do
 * nothing once drawing mode is off.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.cut.pro.webview.BrushFragment;
import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.BrushDrawingView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushTest {

    /**
     * Compares with a small tolerance, 2 for alpha and 3 for each colour channel, instead of exact
     * equality.
     */
    private static void assertPainted(Bitmap drawn, int x, int y, int color, int alpha) {
        int pixel = drawn.getPixel(x, y);
        assertEquals(alpha, Color.alpha(pixel), 2);
        assertEquals(Color.red(color), Color.red(pixel), 3);
        assertEquals(Color.green(color), Color.green(pixel), 3);
        assertEquals(Color.blue(color), Color.blue(pixel), 3);
    }

    @Test
    public void strokesPaintWithTheChosenBrushAndTheEraserClearsThem() {
        EditorScreen screen = new EditorScreen();
        BrushDrawingView brush = screen.activity.photoEditor.brushDrawingView;

        screen.click(R.id.btn_brush);
        BrushFragment panel = screen.panel("brush");
        panel.sizeSeekBar.setProgress(20);
        // Opacity progress 50 should give alpha 127, about half of 255.
        panel.opacitySeekBar.setProgress(50);
        // Colour position 4 is blue.
        EditorScreen.item(panel.colorRecycler, 4).performClick();

        EditorScreen.stroke(brush, 20, 60, 70, 60, 120, 60);
        Bitmap drawn = EditorScreen.drawn(brush);
        assertPainted(drawn, 70, 60, Color.BLUE, 127);
        assertPainted(drawn, 70, 67, Color.BLUE, 127);
        // Paint shows 7 px below the horizontal stroke at y 60 but not 15 px below.
        assertEquals(0, drawn.getPixel(70, 75));

        // With the toggle on, a vertical stroke at x 70 clears pixels 0 and 20 px from it, while
        // paint 45 px away stays.
        panel.drawingToggle.setChecked(true);
        EditorScreen.stroke(brush, 70, 20, 70, 100);
        drawn = EditorScreen.drawn(brush);
        assertEquals(0, drawn.getPixel(70, 60));
        assertEquals(0, drawn.getPixel(90, 60));
        assertPainted(drawn, 115, 60, Color.BLUE, 127);

        // Toggling off paints again with the same blue and opacity chosen before.
        panel.drawingToggle.setChecked(false);
        EditorScreen.stroke(brush, 20, 150, 120, 150);
        assertPainted(EditorScreen.drawn(brush), 70, 150, Color.BLUE, 127);

        brush.setBrushDrawingMode(false);
        Bitmap before = EditorScreen.drawn(brush);
        EditorScreen.stroke(brush, 20, 200, 120, 200);
        // sameAs compares the snapshots taken before and after, so any change by the stroke would
        // fail.
        assertTrue(before.sameAs(EditorScreen.drawn(brush)));
    }
}
