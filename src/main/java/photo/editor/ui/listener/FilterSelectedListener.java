package photo.editor.ui.listener;

import lib.imagefilters.core.processors.ImageFilter;

/**
 * Told when a filter is chosen from the filter list.
 */
public interface FilterSelectedListener {
    void onFilterSelected(ImageFilter imageFilter);
}
