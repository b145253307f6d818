// Stand-in for the photo-editing view library's editor controller: makes the views that are added
// over the photo, and keeps them in the editor view and in a list.
package wWVWXBweUo.EHgbapQWueUwGJJvaHZuLJH.EHgbapQWueUwGJJvaHZuLJH;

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

public class BSOCSooWOAJZgVbQNy {
    /** The brush view. */
    public final lXJVRFjpWoytiIjHphlIJe dEEfjwaPIuxGrEDdv;
    /** The layout that holds the added views. */
    public final RelativeLayout bCrGhkIjRRIxmFowiNdb;
    /** The added views. */
    public final List<View> NfIoGDeSEodJrHyAbVdJ = new ArrayList<>();

    public BSOCSooWOAJZgVbQNy(PhotoEditorView editorView) {
        dEEfjwaPIuxGrEDdv = editorView.brushView;
        bCrGhkIjRRIxmFowiNdb = editorView;
    }

    /**
     * Inflates the view for a type of added view. Text is the only type with a layout here; its
     * close button removes the view from the layout and from the list.
     */
    public View qHfjrHnUiHRWJTA(EditorTool type) {
        final View view = LayoutInflater.from(bCrGhkIjRRIxmFowiNdb.getContext())
                .inflate(R.layout.view_photo_editor_text, bCrGhkIjRRIxmFowiNdb, false);
        view.findViewById(EdodWgXSYvNYDVpKmzwcsEuMUclnog.imgPhotoEditorClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View close) {
                bCrGhkIjRRIxmFowiNdb.removeView(view);
                NfIoGDeSEodJrHyAbVdJ.remove(view);
            }
        });
        return view;
    }

    /** A new touch listener that moves the view it is set on. */
    public lEwOWbRaIow bCrGhkIjRRIxmFowiNdb() {
        return new lEwOWbRaIow();
    }

    /** Adds a movable image view showing the bitmap, centred over the photo. */
    public void xkqDQJsNgbxLgvjYWjy(Bitmap bitmap) {
        ImageView image = new ImageView(bCrGhkIjRRIxmFowiNdb.getContext());
        image.setImageBitmap(bitmap);
        image.setOnTouchListener(bCrGhkIjRRIxmFowiNdb());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        bCrGhkIjRRIxmFowiNdb.addView(image, params);
        NfIoGDeSEodJrHyAbVdJ.add(image);
    }
}
