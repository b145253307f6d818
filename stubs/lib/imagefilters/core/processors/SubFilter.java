// Stand-in for an image-filter library: one pixel rule, run over every pixel of a bitmap.
package lib.imagefilters.core.processors;

import android.graphics.Bitmap;

public abstract class SubFilter {

    /** The new value of one colour channel (0-255) of a pixel whose grey level is grey. */
    protected abstract float apply(float channel, float grey);

    /** Changes every pixel of the given mutable bitmap in place, keeping alpha, and returns it. */
    public Bitmap process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = (pixel >> 16) & 0xFF;
            int green = (pixel >> 8) & 0xFF;
            int blue = pixel & 0xFF;
            float grey = 0.299f * red + 0.587f * green + 0.114f * blue;
            pixels[i] = (pixel & 0xFF000000) | (clamp(apply(red, grey)) << 16)
                    | (clamp(apply(green, grey)) << 8) | clamp(apply(blue, grey));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
