/*
 * Bottom sheet whose controls push brush settings into the photo editor's BrushDrawingView as the
 * user changes them: opacity, size, color, and a toggle between erasing and normal drawing. No
 * setting is kept in the fragment; each callback casts activity to MainActivity and writes to the
 * view at once. Every handler skips the update when brushDrawingView is null, so changes made then
 * are lost rather than applied later.
 */
package app.cut.pro.webview;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.MainActivity;
import cut.cut.pro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import editor.ui.tools.adapters.ColorAdapter;
import editor.ui.tools.listeners.BrushListener;

import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.PhotoEditor;
import ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor.BrushDrawingView;

public class BrushFragment extends BottomSheetDialogFragment
        implements ColorAdapter.OnColorSelectedListener {

    public static BrushFragment instance;

    public RecyclerView colorRecycler;
    public SeekBar sizeSeekBar, opacitySeekBar;

    public ColorAdapter colorAdapter;
    public ToggleButton drawingToggle;

    /**
     * Must hold a MainActivity before any control is touched, since every handler casts it.
     */
    public BrushListener activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brush, container, false);

        sizeSeekBar = view.findViewById(R.id.seekBar_brush_size);
        opacitySeekBar = view.findViewById(R.id.seekBar_brush_opacity);
        drawingToggle = view.findViewById(R.id.btn_brush_state);
        colorRecycler = view.findViewById(R.id.recycler_color);

        // Colors show in a single horizontal row.
        colorRecycler.setHasFixedSize(true);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        colorAdapter = new ColorAdapter(getActivity(), this);
        colorRecycler.setAdapter(colorAdapter);

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so progress set in code also updates the brush.
                MainActivity mainActivity = (MainActivity) activity;
                // Progress 0-100 mapped to an alpha value 0-255
                int opacity = (int) ((progress / 100.0) * 255.0);
                BrushDrawingView brushTool = mainActivity.photoEditor.brushDrawingView;
                if (brushTool != null) {
                    brushTool.setOpacity(opacity);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MainActivity mainActivity = (MainActivity) activity;
                BrushDrawingView brushTool = mainActivity.photoEditor.brushDrawingView;
                if (brushTool != null) {
                    // Progress is passed through unscaled, so the seek bar's own range is the
                    // brush size range.
                    brushTool.setBrushSize(progress);
                }

              }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        drawingToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PhotoEditor photoEditor = ((MainActivity) activity).photoEditor;

                // Checked: paint with a clearing mode; unchecked: back to normal brush drawing
                if (isChecked) {
                    BrushDrawingView brushTool = photoEditor.brushDrawingView;
                    if (brushTool != null) {
                        // The eraser sets its fields directly: the stroke width comes from
                        // eraserSize rather than from the size seek bar, and CLEAR makes strokes
                        // wipe pixels to transparent.
                        brushTool.eraserMode = true;
                        brushTool.drawPaint.setStrokeWidth(brushTool.eraserSize);
                        brushTool.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }
                } else {
                    BrushDrawingView brushTool = photoEditor.brushDrawingView;
                    if (brushTool != null) {
                        // Unchecking calls setBrushDrawingMode(true) instead of undoing the three
                        // eraser fields one by one.
                        brushTool.setBrushDrawingMode(true);
                    }
                }

            }
        });

        return view;
    }

    @Override
    public void onColorSelected(int color) {
        // Applied at once with no copy kept in the fragment; if brushDrawingView is null, the pick
        // is dropped.
        MainActivity mainActivity = (MainActivity) activity;
        BrushDrawingView brushTool = mainActivity.photoEditor.brushDrawingView;
        if (brushTool != null) {
            brushTool.setBrushColor(color);
        }
    }
}
