// Stand-in for the photo-editing view library's editor controller: makes the views that are added
// over the photo, and keeps them in the editor view and in a list.
package ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.editor.ui.EditorTool;
import cut.cut.pro.R;

public class PhotoEditor {
    /** The brush view. */
    public final BrushDrawingView brushDrawingView;
    /** The layout that holds the added views. */
    public final RelativeLayout parentView;
    /** The added views. */
    public final List<View> addedViews = new ArrayList<>();

    public PhotoEditor(PhotoEditorView editorView) {
        brushDrawingView = editorView.brushView;
        parentView = editorView;
    }

    /**
     * Inflates the view for a type of added view. Text is the only type with a layout here; its
     * close button removes the view from the layout and from the list.
     */
    public View getLayout(EditorTool type) {
        final View view = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.view_photo_editor_text, parentView, false);
        view.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View close) {
                parentView.removeView(view);
                addedViews.remove(view);
            }
        });
        return view;
    }

    /** A new touch listener that moves the view it is set on. */
    public MultiTouchListener getMultiTouchListener() {
        return new MultiTouchListener();
    }

    /** Adds a movable image view showing the bitmap, centred over the photo. */
    public void addImage(Bitmap bitmap) {
        ImageView image = new ImageView(parentView.getContext());
        image.setImageBitmap(bitmap);
        image.setOnTouchListener(getMultiTouchListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(image, params);
        addedViews.add(image);
    }
}
