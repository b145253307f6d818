// Stand-in for an image-filter library: a named filter that runs its sub-filters in order.
package lib.imagefilters.core.processors;

import android.graphics.Bitmap;

public class ImageFilter {
    private final String name;
    private final SubFilter[] subFilters;

    public ImageFilter(String name, SubFilter... subFilters) {
        this.name = name;
        this.subFilters = subFilters;
    }

    public String getName() {
        return name;
    }

    /** Runs each sub-filter in turn on the given mutable bitmap and returns the result. */
    public Bitmap processFilter(Bitmap bitmap) {
        for (SubFilter subFilter : subFilters) {
            bitmap = subFilter.process(bitmap);
        }
        return bitmap;
    }
}
