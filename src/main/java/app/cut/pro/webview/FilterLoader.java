package app.cut.pro.webview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import lib.imagefilters.core.processors.ImageFilter;
import lib.imagefilters.core.processors.subfilters.BrightnessFilter;
import lib.imagefilters.core.processors.subfilters.ConstraintFilter;
import lib.imagefilters.core.processors.subfilters.SaturationFilter;
import lib.imagefilters.core.utils.FilterThumbnail;
import photo.editor.ui.adapter.FilterAdapter;

/**
 * Makes one small preview of the source bitmap for each filter, then hands them to the fragment's
 * list and adapter on the main thread. Run it off the main thread.
 */
public class FilterLoader implements Runnable {
    public static final int THUMBNAIL_SIZE = 100;

    public final List<FilterThumbnail> mFilters;
    public final FilterAdapter mAdapter;
    public final Bitmap sourceBitmap;

    /** Takes the fragment's current list and adapter, so a later view of the fragment is not filled twice. */
    public FilterLoader(FilterListFragment fragment, Bitmap sourceBitmap) {
        this.mFilters = fragment.mFilters;
        this.mAdapter = fragment.mAdapter;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void run() {
        float scale = (float) THUMBNAIL_SIZE / Math.max(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Bitmap small = Bitmap.createScaledBitmap(sourceBitmap,
                Math.max(1, Math.round(sourceBitmap.getWidth() * scale)),
                Math.max(1, Math.round(sourceBitmap.getHeight() * scale)), true);
        ImageFilter[] filters = {
            new ImageFilter("Normal"),
            new ImageFilter("Bright", new BrightnessFilter(40)),
            new ImageFilter("Mono", new SaturationFilter(0f)),
            new ImageFilter("Vivid", new SaturationFilter(1.6f), new ConstraintFilter(1.3f)),
        };
        final List<FilterThumbnail> thumbnails = new ArrayList<>();
        for (ImageFilter filter : filters) {
            Bitmap image = filter.processFilter(small.copy(Bitmap.Config.ARGB_8888, true));
            thumbnails.add(new FilterThumbnail(filter.getName(), filter, image));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mFilters.addAll(thumbnails);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
