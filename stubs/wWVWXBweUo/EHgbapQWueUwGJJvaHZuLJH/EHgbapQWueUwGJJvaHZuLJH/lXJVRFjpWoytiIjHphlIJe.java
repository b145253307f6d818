// Stand-in for the photo-editing view library's brush view: while drawing mode is on, touch strokes
// are drawn with its paint over the photo; with the eraser's CLEAR paint they clear the strokes
// they cross.
package wWVWXBweUo.EHgbapQWueUwGJJvaHZuLJH.EHgbapQWueUwGJJvaHZuLJH;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class lXJVRFjpWoytiIjHphlIJe extends View {
    /** True while the eraser is on. */
    public boolean lmzaNtuIbdmDay;
    /** The paint strokes are drawn with. */
    public final Paint NfIoGDeSEodJrHyAbVdJ = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The eraser's stroke width. */
    public float bCrGhkIjRRIxmFowiNdb = 50f;

    private boolean drawingMode;
    private float brushSize = 25f;
    private int opacity = 255;
    private final List<Pair<Path, Paint>> strokes = new ArrayList<>();

    public lXJVRFjpWoytiIjHphlIJe(Context context) {
        super(context);
        NfIoGDeSEodJrHyAbVdJ.setStyle(Paint.Style.STROKE);
        NfIoGDeSEodJrHyAbVdJ.setStrokeCap(Paint.Cap.ROUND);
        NfIoGDeSEodJrHyAbVdJ.setStrokeJoin(Paint.Join.ROUND);
        NfIoGDeSEodJrHyAbVdJ.setColor(Color.BLACK);
        NfIoGDeSEodJrHyAbVdJ.setStrokeWidth(brushSize);
    }

    /** Turns drawing on or off; turning it on paints normally again, with the eraser off. */
    public void setBrushDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
        if (drawingMode) {
            lmzaNtuIbdmDay = false;
            NfIoGDeSEodJrHyAbVdJ.setXfermode(null);
            NfIoGDeSEodJrHyAbVdJ.setStrokeWidth(brushSize);
        }
    }

    /** Alpha of the strokes, 0-255. */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        NfIoGDeSEodJrHyAbVdJ.setAlpha(opacity);
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        if (!lmzaNtuIbdmDay) {
            NfIoGDeSEodJrHyAbVdJ.setStrokeWidth(brushSize);
        }
    }

    public void setBrushColor(int color) {
        NfIoGDeSEodJrHyAbVdJ.setColor(color);
        NfIoGDeSEodJrHyAbVdJ.setAlpha(opacity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                strokes.add(Pair.create(path, new Paint(NfIoGDeSEodJrHyAbVdJ)));
                break;
            case MotionEvent.ACTION_MOVE:
                strokes.get(strokes.size() - 1).first.lineTo(event.getX(), event.getY());
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are drawn in order on a layer of their own, so an eraser stroke clears only them.
        canvas.saveLayer(null, null);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        canvas.restore();
    }
}
