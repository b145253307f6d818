// Stand-in for an image-filter library: scales each channel away from the pixel's grey level
// (0 gives grey, 1 leaves the pixel as it is).
package lib.imagefilters.core.processors.subfilters;

import lib.imagefilters.core.processors.SubFilter;

public class SaturationFilter extends SubFilter {
    private final float level;

    public SaturationFilter(float level) {
        this.level = level;
    }

    @Override
    protected float apply(float channel, float grey) {
        return grey + (channel - grey) * level;
    }
}
