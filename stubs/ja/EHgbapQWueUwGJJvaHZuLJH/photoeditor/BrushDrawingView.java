// Stand-in for the photo-editing view library's brush view: while drawing mode is on, touch strokes
// are drawn with its paint over the photo; with the eraser's CLEAR paint they clear the strokes
// they cross.
package ja.EHgbapQWueUwGJJvaHZuLJH.photoeditor;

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

public class BrushDrawingView extends View {
    /** True while the eraser is on. */
    public boolean eraserMode;
    /** The paint strokes are drawn with. */
    public final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The eraser's stroke width. */
    public float eraserSize = 50f;

    private boolean drawingMode;
    private float brushSize = 25f;
    private int opacity = 255;
    private final List<Pair<Path, Paint>> strokes = new ArrayList<>();

    public BrushDrawingView(Context context) {
        super(context);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setStrokeWidth(brushSize);
    }

    /** Turns drawing on or off; turning it on paints normally again, with the eraser off. */
    public void setBrushDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
        if (drawingMode) {
            eraserMode = false;
            drawPaint.setXfermode(null);
            drawPaint.setStrokeWidth(brushSize);
        }
    }

    /** Alpha of the strokes, 0-255. */
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        drawPaint.setAlpha(opacity);
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        if (!eraserMode) {
            drawPaint.setStrokeWidth(brushSize);
        }
    }

    public void setBrushColor(int color) {
        drawPaint.setColor(color);
        drawPaint.setAlpha(opacity);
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
                strokes.add(Pair.create(path, new Paint(drawPaint)));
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
