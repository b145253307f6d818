// Stand-in for an image-filter library: contrast, scaling each channel away from the middle grey
// (1 leaves the pixel as it is).
package lib.imagefilters.core.processors.subfilters;

import lib.imagefilters.core.processors.SubFilter;

public class ConstraintFilter extends SubFilter {
    private static final float MIDDLE_GREY = 128f;
    private final float level;

    public ConstraintFilter(float level) {
        this.level = level;
    }

    @Override
    protected float apply(float channel, float grey) {
        return (channel - MIDDLE_GREY) * level + MIDDLE_GREY;
    }
}
