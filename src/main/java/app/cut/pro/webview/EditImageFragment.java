/*
 * Adjusts brightness, saturation and constraint of the host's image with three seek bars.
 * onCreateView sets each bar's range and start position and makes this fragment their listener.
 * While a bar moves, onProgressChanged stores that bar's value on the host MainActivity and
 * previews only that one filter, applied to a copy of editedBitmap, in the editor view. When a
 * drag ends, onStopTrackingTouch rebuilds editedBitmap from filteredBitmap using all three stored
 * values. Each callback does nothing while mEditor is null, and mEditor must be a MainActivity for
 * the casts to succeed.
 */
package app.cut.pro.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import photo.editor.ui.listener.EditorHost;

import lib.ui.fragment.core.base.BaseFragment;
import lib.imagefilters.core.processors.SubFilter;
import lib.imagefilters.core.processors.subfilters.SaturationFilter;
import lib.imagefilters.core.processors.subfilters.ConstraintFilter;
import lib.imagefilters.core.processors.subfilters.BrightnessFilter;

import cut.cut.pro.MainActivity;
import cut.cut.pro.R;

import java.util.ArrayList;

public class EditImageFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    public static EditImageFragment mInstance;
    /**
     * The host editor. It is cast to MainActivity, whose brightnessValue, saturationValue,
     * constraintValue, filteredBitmap and editedBitmap hold the state this fragment reads and
     * writes.
     */
    public EditorHost mEditor;
    public SeekBar mBrightnessSeekBar;
    public SeekBar mSaturationSeekBar;
    public SeekBar mConstraintSeekBar;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do when a drag starts.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.mEditor != null) {
            MainActivity activity = (MainActivity) this.mEditor;
            // Re-apply all three adjustments to the filtered image and keep the result.
            Bitmap bitmap = activity.filteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Filters run in list order, brightness then saturation then constraint, and each one
            // takes the previous output as its input.
            ArrayList<SubFilter> filters = new ArrayList<>();
            filters.add(new BrightnessFilter(activity.brightnessValue));
            filters.add(new SaturationFilter(activity.saturationValue));
            filters.add(new ConstraintFilter(activity.constraintValue));
            if (bitmap != null) {
                for (SubFilter filter : filters) {
                    try {
                        bitmap = filter.process(bitmap);
                    } catch (OutOfMemoryError e) {
                        // Retry once after freeing memory; keep the current bitmap if it still fails.
                        System.gc();
                        try {
                            bitmap = filter.process(bitmap);
                        } catch (OutOfMemoryError ignored) {
                        }
                    }
                }
            }
            // Later previews start from this result, because onProgressChanged copies editedBitmap
            // rather than filteredBitmap.
            activity.editedBitmap = bitmap;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_edit_image, viewGroup, false);
        this.mBrightnessSeekBar = view.findViewById(R.id.seekBar_brightness);
        this.mConstraintSeekBar = view.findViewById(R.id.seekBar_constraint);
        this.mSaturationSeekBar = view.findViewById(R.id.seekBar_saturation);
        // All three bars run from 0 to 20. Brightness starts at 0, while constraint and saturation
        // start at 20, which the formulas below turn into 3 and 2.
        this.mBrightnessSeekBar.setMax(20);
        this.mBrightnessSeekBar.setProgress(0);
        this.mConstraintSeekBar.setMax(20);
        this.mConstraintSeekBar.setProgress(20);
        this.mSaturationSeekBar.setMax(20);
        this.mSaturationSeekBar.setProgress(20);
        // Listeners are attached only after the start positions are set, so those setProgress
        // calls trigger no preview.
        this.mSaturationSeekBar.setOnSeekBarChangeListener(this);
        this.mConstraintSeekBar.setOnSeekBarChangeListener(this);
        this.mBrightnessSeekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.mEditor != null) {
            // Bars are told apart by view id, and any bar that is not brightness or constraint
            // takes the saturation branch.
            if (seekBar.getId() == R.id.seekBar_brightness) {
                MainActivity activity = (MainActivity) this.mEditor;
                // Brightness passes the raw progress, 0 to 20, with no scaling.
                int brightness = progress;
                activity.brightnessValue = brightness;
                ArrayList<SubFilter> filters = new ArrayList<>();
                filters.add(new BrightnessFilter(brightness));
                ImageView source = activity.editorView.getSource();
                // Preview only: apply the single adjustment to a copy of the edited image.
                Bitmap bitmap = activity.editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bitmap != null) {
                    for (SubFilter filter : filters) {
                        try {
                            bitmap = filter.process(bitmap);
                        } catch (OutOfMemoryError e) {
                            // An out-of-memory error gets one retry after System.gc(), and if that
                            // also fails the preview shows the unfiltered copy.
                            System.gc();
                            try {
                                bitmap = filter.process(bitmap);
                            } catch (OutOfMemoryError ignored) {
                            }
                        }
                    }
                }
                // Only the view changes here, and editedBitmap stays as it was until the drag
                // ends.
                source.setImageBitmap(bitmap);
            } else if (seekBar.getId() == R.id.seekBar_constraint) {
                MainActivity activity = (MainActivity) this.mEditor;
                // The value is (progress + 10) * 0.1 truncated to an int, so 0 gives 1, 5 gives 1
                // (1.5 truncated), 10 gives 2 and 20 gives 3.
                float constraint = activity.constraintValue = (int) ((progress + 10) * 0.1f);
                ArrayList<SubFilter> filters = new ArrayList<>();
                filters.add(new ConstraintFilter(constraint));
                ImageView source = activity.editorView.getSource();
                Bitmap bitmap = activity.editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bitmap != null) {
                    for (SubFilter filter : filters) {
                        try {
                            bitmap = filter.process(bitmap);
                        } catch (OutOfMemoryError e) {
                            System.gc();
                            try {
                                bitmap = filter.process(bitmap);
                            } catch (OutOfMemoryError ignored) {
                            }
                        }
                    }
                }
                source.setImageBitmap(bitmap);
            } else {
                MainActivity activity = (MainActivity) this.mEditor;
                // Progress is scaled by 0.1 and truncated, so 0 to 9 give 0, 10 to 19 give 1 and
                // 20 gives 2.
                float saturation = (int) (progress * 0.1f);
                activity.saturationValue = saturation;
                ArrayList<SubFilter> filters = new ArrayList<>();
                filters.add(new SaturationFilter(saturation));
                ImageView source = activity.editorView.getSource();
                Bitmap bitmap = activity.editedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bitmap != null) {
                    for (SubFilter filter : filters) {
                        try {
                            bitmap = filter.process(bitmap);
                        } catch (OutOfMemoryError e) {
                            System.gc();
                            try {
                                bitmap = filter.process(bitmap);
                            } catch (OutOfMemoryError ignored) {
                            }
                        }
                    }
                }
                source.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
