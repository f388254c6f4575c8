/*
 * Draws one straight line, solid or dashed, across the view's centre, either horizontally or
 * vertically. All styling comes from XML attributes, which are read once in the constructor. Those
 * attributes build one Paint and one Path that are reused on every draw. onDraw only picks the
 * start point and a relative offset from the current size.
 */
package com.obvirio.jdulifemerch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obvirio.jdulifemerch.R;

/**
 * 直线
 */
public class LineView extends View {

    /**
     * Values of the orientation attribute. onDraw treats only 0 as horizontal; any other value
     * draws vertically.
     */
    private static final int ORIENTATION_HORIZONTAL = 0;
    private static final int ORIENTATION_VERTICAL = 1;

    private int strokeWidth;
    private Paint paint;
    private Path path;

    /**
     * These are filled only when the dashed attribute is true; otherwise they stay 0 and are never
     * used.
     */
    private float dashWidth, dashGap;
    private int orientation;
    private
    @ColorInt
    int color;
    private boolean dashed;

    // attrs
    private final static int ATTR_DASH_GAP = 0;
    /**
     * Indices into the R.styleable.LineView array passed to obtainStyledAttributes. Each
     * value must match that array's order, not the declaration order here.
     */
    private final static int ATTR_DASHED = 2;
    private final static int ATTR_DASH_LENGTH = 1;
    private final static int ATTR_COLOR = 3;
    private final static int ATTR_STROKE_WIDTH = 4;
    private final static int ATTR_ORIENTATION = 5;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Must run from every constructor before the first draw, because onDraw uses the paint and
     * path it creates.
     */
    private void readAttributes(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        // load attrs
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.LineView, defStyleAttr, defStyleRes);
        orientation = typedArray.getInt(ATTR_ORIENTATION, ORIENTATION_HORIZONTAL);
        dashed = typedArray.getBoolean(ATTR_DASHED, false);
        float baseSize = context.getResources().getDisplayMetrics().density;
        // The default width is 1dp rounded to whole pixels. At density 2.0 this is (int)(2.0 +
        // 0.5) = 2 px; at density 1.5 it is (int)2.0 = 2 px.
        strokeWidth = typedArray.getDimensionPixelSize(ATTR_STROKE_WIDTH, (int) (1 * baseSize + 0.5f));
        color = typedArray.getColor(ATTR_COLOR, Color.LTGRAY);
        if (dashed) {
            // getDimension returns a float, so the +0.5 is kept rather than rounded away. At
            // density 2.0 the default dash is 10.5 px and the default gap is 6.5 px.
            dashWidth = typedArray.getDimension(ATTR_DASH_LENGTH, 5 * baseSize + 0.5f);
            dashGap = typedArray.getDimension(ATTR_DASH_GAP, 3 * baseSize + 0.5f);
        }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        // configure styles
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        path = new Path();

        // configure attrs
        if (dashed) {
            // The interval array is on-length then off-length, starting at phase 0, so each line
            // begins with a full dash.
            PathEffect effect = new DashPathEffect(new float[]{dashWidth, dashGap}, 0);
            paint.setPathEffect(effect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stop values are offsets for rLineTo, not end points. A 100x4 horizontal view draws
        // from (0,2) by (100,0), ending at (100,2). A vertical one moves to (w/2,0) and draws by
        // (0,h).
        int w = getWidth(), h = getHeight();
        int hfh = h / 2;
        int hfw = w / 2;

        // horizontal line (default)
        int startX = 0,
                startY = hfh,
                stopX = w,
                stopY = 0;

        // vertical
        if (orientation != ORIENTATION_HORIZONTAL) {
            startX = hfw;
            startY = 0;
            stopX = 0;
            stopY = h;
        }

        // Without the reset, each redraw would add another segment to the same path.
        path.reset();
        path.moveTo(startX, startY);
        path.rLineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }
}
