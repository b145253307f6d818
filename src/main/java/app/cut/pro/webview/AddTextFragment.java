/*
 * Bottom sheet that collects a string, a color and a typeface, then places the text on the photo
 * editor canvas as a view that can be moved by touch. The color and font lists report picks
 * through the two callbacks at the end, which only store them in fields. The Done handler reads
 * those fields when it is tapped. The activity field has to hold a MainActivity before Done is
 * tapped, since the handler casts it to reach its photoEditor.
 */
package app.cut.pro.webview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.EditorTool;

import cut.cut.pro.MainActivity;
import cut.cut.pro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import editor.ui.tools.adapters.ColorAdapter;
import editor.ui.tools.adapters.FontAdapter;
import editor.ui.tools.listeners.AddTextListener;

import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.PhotoEditor;
import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.MultiTouchListener;
import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.TextGestureControl;

public class AddTextFragment extends BottomSheetDialogFragment
    implements ColorAdapter.OnColorSelectedListener, FontAdapter.OnFontSelectedListener {

  public static AddTextFragment instance;

  public EditText editText;
  public RecyclerView colorRecycler, fontRecycler;
  public Button doneButton;

  /**
   * Starts as opaque black, so text added with no color pick is black.
   */
  public int textColor = Color.parseColor("#000000");
  /**
   * Replaced by onFontSelected; if null is passed there, the text view keeps the typeface its
   * layout already has.
   */
  public Typeface typeface = Typeface.DEFAULT;

  /**
   * Set from outside; the Done handler casts it to MainActivity, which throws ClassCastException
   * for any other implementation.
   */
  public AddTextListener activity;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_add_text, container, false);

    editText = view.findViewById(R.id.edit_text);
    doneButton = view.findViewById(R.id.btn_done);
    colorRecycler = view.findViewById(R.id.recycler_color);
    fontRecycler = view.findViewById(R.id.recycler_font);

    // Both lists scroll sideways in a single row.
    colorRecycler.setHasFixedSize(true);
    colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

    fontRecycler.setHasFixedSize(true);
    fontRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

    ColorAdapter colorAdapter =
        new ColorAdapter(getActivity(), this);
    colorRecycler.setAdapter(colorAdapter);

    FontAdapter fontAdapter =
        new FontAdapter(getActivity(), this);
    fontRecycler.setAdapter(fontAdapter);

    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Place the entered text on the editor as a movable view
        MainActivity mainActivity = (MainActivity) activity;
        PhotoEditor photoEditor = mainActivity.photoEditor;
        // Brush drawing is switched off before the text view is added.
        photoEditor.brushDrawingView.setBrushDrawingMode(false);
        final View textRootView = photoEditor.getLayout(EditorTool.TEXT);
        final TextView textInput = textRootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);
        // An empty entry is not rejected; it still adds an empty text view.
        // The fields are read at click time, so the color chosen last before Done is the one used.
        textInput.setText(editText.getText().toString());

            textInput.setTextColor(textColor);
            if (typeface != null) {
                textInput.setTypeface(typeface);
            }

        // The editor's shared touch listener gets a new gesture control bound to this text view's
        // border, close icon and label, which replaces whatever gesture control it held before.
        final MultiTouchListener touchListener = photoEditor.getMultiTouchListener();
        touchListener.onGestureControl=new TextGestureControl(photoEditor,frmBorder, imgClose, textInput, textRootView);
        textRootView.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The text starts centered on the canvas.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // The view is both shown in parentView and recorded in addedViews; nothing here dismisses
        // the sheet, so each further tap on Done adds one more entry.
        photoEditor.parentView.addView(textRootView, layoutParams);
        photoEditor.addedViews.add(textRootView);

      }
    });

    return view;
  }

  @Override
  public void onColorSelected(int color) {
    // Only stored; text that is already placed keeps its color.
    textColor = color;
  }

  @Override
  public void onFontSelected(Typeface typeface) {
    this.typeface = typeface;
  }
}
