/*
 * Adds text through the text panel and checks the added view: its colour, typeface and centring,
 * that empty text still adds a view, that a tap selects it, that a drag moves it and that close
 * removes it.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.cut.pro.webview.AddTextFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextTest {

    @Test
    public void doneAddsACentredMovableTextThatATapSelectsAndCloseRemoves() {
        EditorScreen screen = new EditorScreen();
        MainActivity activity = screen.activity;
        List<View> added = activity.photoEditor.addedViews;
        // Turned on first so the check after Done can show that adding text switches drawing off.
        activity.photoEditor.brushDrawingView.setBrushDrawingMode(true);

        screen.click(R.id.btn_text);
        AddTextFragment panel = screen.panel("text");
        panel.editText.setText("Hello world");
        // Colour position 2 is red and font position 3 is MONOSPACE, matching the asserts below.
        EditorScreen.item(panel.colorRecycler, 2).performClick();
        EditorScreen.item(panel.fontRecycler, 3).performClick();
        panel.doneButton.performClick();

        assertEquals(1, added.size());
        View textRoot = added.get(0);
        assertSame(activity.editorView, textRoot.getParent());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textRoot.getLayoutParams();
        // The text view is centred in the editor through a layout rule, not by position.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        TextView text = textRoot.findViewById(R.id.tvPhotoEditorText);
        assertEquals("Hello world", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertSame(Typeface.MONOSPACE, text.getTypeface());
        // Brush drawing is off: a stroke on the brush view leaves it clear.
        EditorScreen.stroke(activity.photoEditor.brushDrawingView, 10, 10, 40, 40);
        assertEquals(0, EditorScreen.drawn(activity.photoEditor.brushDrawingView).getPixel(25, 25));

        // Empty text is not refused: a second view with empty text is added.
        panel.editText.setText("");
        panel.doneButton.performClick();
        assertEquals(2, added.size());
        assertEquals("", ((TextView) added.get(1).findViewById(R.id.tvPhotoEditorText)).getText().toString());

        View close = textRoot.findViewById(R.id.imgPhotoEditorClose);
        View border = textRoot.findViewById(R.id.frmBorder);
        // A new text starts unselected: close hidden and no border.
        assertEquals(View.GONE, close.getVisibility());
        assertNull(border.getBackground());
        // A stroke of one point is a down and an up at the same place, which acts as a tap and
        // selects the text.
        EditorScreen.stroke(textRoot, 30, 30);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertNotNull(border.getBackground());

        // Dragging from (30,30) to (90,70) should move the view by the difference, 60 across and
        // 40 down.
        EditorScreen.stroke(textRoot, 30, 30, 60, 50, 90, 70);
        assertEquals(60f, textRoot.getTranslationX(), 0.01f);
        assertEquals(40f, textRoot.getTranslationY(), 0.01f);

        // Close takes the view out of both the added list and the editor, and the other text stays
        // in place.
        close.performClick();
        assertEquals(1, added.size());
        assertFalse(added.contains(textRoot));
        assertNull(textRoot.getParent());
        assertTrue(activity.editorView.indexOfChild(added.get(0)) >= 0);
    }
}
