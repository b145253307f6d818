// Stand-in for the photo-editing view library's editor view: the photo's ImageView with the brush
// view over it, in a RelativeLayout that also holds the views added on top.
package ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    final BrushDrawingView brushView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        brushView = new BrushDrawingView(context);
        LayoutParams fill = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(source, fill);
        addView(brushView, new LayoutParams(fill));
    }

    /** The view that shows the photo. */
    public ImageView getSource() {
        return source;
    }
}
