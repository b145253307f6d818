// Stand-in for an image-filter library: a filter's name, the filter and its preview image.
package lib.imagefilters.core.utils;

import android.graphics.Bitmap;

import lib.imagefilters.core.processors.ImageFilter;

public class FilterThumbnail {
    public final String name;
    public final ImageFilter filter;
    public final Bitmap image;

    public FilterThumbnail(String name, ImageFilter filter, Bitmap image) {
        this.name = name;
        this.filter = filter;
        this.image = image;
    }
}
