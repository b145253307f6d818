/*
 * Opens a 40 by 10 four-colour photo and checks the filter list's thumbnails and that a tap
 * applies Mono, then checks the adjust panel's three sliders, each previewed alone and all applied
 * together on release.
 */
package cut.cut.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.cut.pro.webview.EditImageFragment;
import app.cut.pro.webview.FilterListFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
    /**
     * Colour of the third square, used to check grey and contrast results.
     */
    private static final int SKY = Color.rgb(40, 120, 200);

    /** Four 10-pixel squares: white, red, sky blue and middle grey. */
    private static Bitmap photo() {
        int[] colors = {Color.WHITE, Color.RED, SKY, Color.rgb(128, 128, 128)};
        Bitmap photo = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                // x / 10 picks the square: x 0 to 9 white, 10 to 19 red, 20 to 29 sky, 30 to 39
                // grey.
                photo.setPixel(x, y, colors[x / 10]);
            }
        }
        return photo;
    }

    @Test
    public void filterListShowsAThumbnailAFilterAndATapAppliesIt() throws Exception {
        EditorScreen screen = new EditorScreen();
        screen.open(photo());
        screen.click(R.id.btn_filters);
        FilterListFragment panel = screen.panel(null);
        // The loader fills the list off the main thread and posts the result, so the test sleeps
        // and idles the main looper until four items arrive or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; panel.mFilters.size() < 4 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            EditorScreen.idle();
        }

        assertEquals(4, EditorScreen.itemCount(panel.mRecyclerView));
        assertEquals("Normal", ((TextView) EditorScreen.item(panel.mRecyclerView, 0).findViewById(R.id.filter_name)).getText().toString());
        // The 40 by 10 photo scales by 100 / 40 = 2.5 to 100 by 25, and 100 × 10 / 25 gives 40, so
        // the thumbnail keeps the 4:1 shape.
        assertEquals(40, panel.mFilters.get(0).image.getWidth() * 10 / panel.mFilters.get(0).image.getHeight());

        // Position 2 is Mono: red becomes grey 76, white stays white and sky ends with equal
        // channels.
        EditorScreen.item(panel.mRecyclerView, 2).performClick();
        Bitmap shown = screen.shown();
        // Both fields hold the very bitmap on screen, not a copy.
        assertSame(screen.activity.filteredBitmap, shown);
        assertSame(screen.activity.editedBitmap, shown);
        assertEquals(Color.rgb(76, 76, 76), shown.getPixel(15, 5));
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
        int sky = shown.getPixel(25, 5);
        assertEquals(Color.red(sky), Color.green(sky));
        assertEquals(Color.red(sky), Color.blue(sky));
    }

    @Test
    public void eachSliderPreviewsItsAdjustmentAndReleaseAppliesAllThree() throws Exception {
        EditorScreen screen = new EditorScreen();
        MainActivity activity = screen.activity;
        screen.open(photo());
        screen.click(R.id.btn_adjust);
        EditImageFragment panel = screen.panel(null);

        panel.mBrightnessSeekBar.setProgress(10);
        assertEquals(10, activity.brightnessValue);
        // Grey 128 plus brightness 10 gives 138.
        assertEquals(Color.rgb(138, 138, 138), screen.shown().getPixel(35, 5));

        panel.mSaturationSeekBar.setProgress(5);
        assertEquals(0f, activity.saturationValue, 0f);
        // Saturation 0 turns red into grey 76, the same as the Mono filter.
        assertEquals(Color.rgb(76, 76, 76), screen.shown().getPixel(15, 5));

        panel.mConstraintSeekBar.setProgress(10);
        assertEquals(2f, activity.constraintValue, 0f);
        // Contrast 2 moves each sky channel away from 128 twice as far and clamps: 40 gives 0, 120
        // gives 112, 200 gives 255; green 112 rather than 132 shows this preview leaves out the
        // brightness set earlier.
        assertEquals(Color.rgb(0, 112, 255), screen.shown().getPixel(25, 5));

        panel.onStopTrackingTouch(panel.mConstraintSeekBar);
        // Middle grey: brightness 10 gives 138, grey stays 138, contrast 2 gives 148.
        assertEquals(Color.rgb(148, 148, 148), activity.editedBitmap.getPixel(35, 5));
        // Release writes only editedBitmap; filteredBitmap keeps the unadjusted picture.
        assertEquals(Color.WHITE, activity.filteredBitmap.getPixel(5, 5));
    }
}
