// Stand-in for an image-filter library: adds a level to red, green and blue.
package lib.imagefilters.core.processors.subfilters;

import lib.imagefilters.core.processors.SubFilter;

public class BrightnessFilter extends SubFilter {
    private final int level;

    public BrightnessFilter(int level) {
        this.level = level;
    }

    @Override
    protected float apply(float channel, float grey) {
        return channel + level;
    }
}
