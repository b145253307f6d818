// Stand-in for the photo-editing view library's touch listener of an added view: a drag moves the
// view, and a tap hands on to its selection control.
package ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MultiTouchListener implements View.OnTouchListener {
    /** Called on a tap. */
    public TextGestureControl onGestureControl;

    private float downX, downY, lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + x - lastX);
                view.setTranslationY(view.getTranslationY() + y - lastY);
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (Math.hypot(x - downX, y - downY) < slop && onGestureControl != null) {
                    onGestureControl.onClick();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
