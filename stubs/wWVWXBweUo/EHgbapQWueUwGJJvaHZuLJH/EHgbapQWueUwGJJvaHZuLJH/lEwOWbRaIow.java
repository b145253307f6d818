// Stand-in for the photo-editing view library's touch listener of an added view: a drag moves the
// view, and a tap hands on to its selection control.
package wWVWXBweUo.EHgbapQWueUwGJJvaHZuLJH.EHgbapQWueUwGJJvaHZuLJH;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class lEwOWbRaIow implements View.OnTouchListener {
    /** Called on a tap. */
    public qECHJxDPDhN XQWtfxXAKnxbxNkXhAoAGwXvpnOxG;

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
                if (Math.hypot(x - downX, y - downY) < slop && XQWtfxXAKnxbxNkXhAoAGwXvpnOxG != null) {
                    XQWtfxXAKnxbxNkXhAoAGwXvpnOxG.onClick();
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
