/*
 * Draws a 40dp bar under one of tabCount equal columns that split the screen width. updatePosition
 * stores a page index and a fractional offset and then invalidates. onDraw turns those values into
 * the bar's x position, so a fractional offset moves it part of the way towards the next column.
 * The bar is drawn along the view's top edge.
 */
package com.obvirio.jdulifemerch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.util.DensityUtils;
import com.obvirio.jdulifemerch.util.ScreenUtils;

public class TabIndicator extends View {

    private int indicatorHeight = 0;
    /**
     * Fixed at 3 with no setter; every column width is the screen width divided by this.
     */
    private int tabCount = 3;

    private int selectedPosition;

    private Paint paint;

    /**
     * A fraction of one column width that is added to the bar's start.
     */
    private float positionOffset;

    public TabIndicator(Context context) {
        super(context);
        initPaint();
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An AT_MOST width becomes the full screen width. An AT_MOST height becomes
        // indicatorHeight, which is 0 here; an exact width is kept.
        if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(ScreenUtils.getScreenWidth(getContext()), indicatorHeight);
        } else if (widthModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(ScreenUtils.getScreenWidth(getContext()), heightSize);
        } else if (heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, indicatorHeight);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int lineWidth = DensityUtils.dip2px(getContext(), 40f);
        // Uses the screen width, not the view's own width. At 1080 px and density 3, lineWidth is
        // 120 and eachWidth is 360.
        int eachWidth = screenWidth / tabCount;

        // Centres the bar within its column, here (360 - 120) / 2 = 120. For position 1 with
        // offset 0.5, the bar spans from 360 + 120 + 180 = 660 to 780.
        int margeLeft = (eachWidth - lineWidth) / 2;

        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // The stroke is centred on y = 0, so a width of 2h covers -h to h. Only the half inside
        // the view shows, which fills the full height.
        paint.setStrokeWidth(2 * getHeight());

        canvas.drawLine(eachWidth * selectedPosition + margeLeft + positionOffset * eachWidth, 0,
                eachWidth * selectedPosition + margeLeft + lineWidth + positionOffset * eachWidth,
                0,
                paint);
    }

    /**
     * Only stores the values; the bar moves on the next onDraw that invalidate schedules.
     */
    public void updatePosition(int position, float positionOffSet) {
        positionOffset = positionOffSet;
        selectedPosition = position;
        invalidate();
    }
}
