// Stand-in for the photo-editing view library's selection control of an added text view: selecting
// shows its border and its close button.
package ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.ui.Drawables;

public class TextGestureControl {
    private final FrameLayout border;
    private final ImageView close;

    public TextGestureControl(PhotoEditor editor, FrameLayout border, ImageView close, TextView textView, View rootView) {
        this.border = border;
        this.close = close;
    }

    /** Selects the view. */
    public void onClick() {
        border.setBackgroundResource(Drawables.rounded_border_tv);
        close.setVisibility(View.VISIBLE);
    }
}
