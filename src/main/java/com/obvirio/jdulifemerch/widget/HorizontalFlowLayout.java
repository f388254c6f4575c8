/*
 * Flows its visible children left to right into rows, wrapping when the next child would not fit
 * the width inside the padding. onMeasure rebuilds the Line objects on every pass and sizes the
 * view from them. onLayout only reads those lines, so it depends on a preceding measure. Each Line
 * positions its children by the chosen alignment, and the last row can be aligned differently.
 * Rows stop at maxLines, and children past the cap are in no line and are not laid out.
 */
package com.obvirio.jdulifemerch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obvirio.jdulifemerch.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalFlowLayout extends ViewGroup {

    public static int DEFAULT_SPACE = 8;
    public static int DEFAULT_MAX_LINES = 100;
    private int maxLines = DEFAULT_MAX_LINES;

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_RIGHT = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_SPACE_BETWEEN = 3;

    /**
     * Holds the rows built by the latest onMeasure for onLayout to read. currentLine and
     * currentLineWidth are scratch state used only while those rows are built.
     */
    private List<Line> lines = new ArrayList<>();
    /**
     * These defaults are pixels converted from DEFAULT_SPACE dp. They also serve as the fallbacks
     * when the XML attribute is absent.
     */
    private int horizontalSpace = dpToPx(DEFAULT_SPACE);
    private int verticalSpace = dpToPx(DEFAULT_SPACE);
    private Line currentLine;
    private int currentLineWidth;
    private int alignType;
    private int lastLineAlign;

    public int getHorizontalSpace() {
        return horizontalSpace;
    }

    /**
     * The setter takes dp while the getter returns pixels. Layout is requested only when the
     * converted value changes.
     */
    public void setHorizontalSpace(int horizontalSpace) {
        if (this.horizontalSpace != dpToPx(horizontalSpace)) {
            this.horizontalSpace = dpToPx(horizontalSpace);
            requestLayout();
        }
    }

    /**
     * Both alignment setters request a layout because positions are computed only in onLayout.
     */
    public void setAlignTpye(int type) {
        this.alignType = type;
        requestLayout();
        invalidate();
    }

    /**
     * This is consulted only when alignType is ALIGN_SPACE_BETWEEN, and then only for the final
     * row.
     */
    public void setLastLineAlign(int align) {
        lastLineAlign = align;
        requestLayout();
        invalidate();
    }

    public int getVerticalSpace() {
        return verticalSpace;
    }

    public void setVerticalSpace(int verticalSpace) {
        if (this.verticalSpace != dpToPx(verticalSpace)) {
            this.verticalSpace = dpToPx(verticalSpace);
            requestLayout();
        }
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            requestLayout();
        }
    }

    public HorizontalFlowLayout(Context context) {
        this(context, null);
    }

    public HorizontalFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalFlowLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HorizontalFlowLayout);
        horizontalSpace = typedArray.getDimensionPixelSize(R.styleable.HorizontalFlowLayout_horizontalSpace, horizontalSpace);
        verticalSpace = typedArray.getDimensionPixelSize(R.styleable.HorizontalFlowLayout_verticalSpace, verticalSpace);
        maxLines = typedArray.getDimensionPixelSize(R.styleable.HorizontalFlowLayout_maxLines, maxLines);
        alignType = typedArray.getInt(R.styleable.HorizontalFlowLayout_alignType, ALIGN_SPACE_BETWEEN);
        lastLineAlign = typedArray.getInt(R.styleable.HorizontalFlowLayout_lastLineAlign, ALIGN_SPACE_BETWEEN);
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement can run more than once before a layout, so the row state is rebuilt from
        // scratch on each pass.
        lines.clear();
        currentLine = new Line();
        currentLineWidth = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth = width - paddingLeft - paddingRight;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft
                            + paddingRight, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingTop
                            + paddingBottom, lp.height));

            if (currentLine == null) {
                currentLine = new Line();
            }

            int childWidth = child.getMeasuredWidth();
            // The child is tried against the running width, which already includes one
            // horizontalSpace after each earlier child in the row. For example, with maxWidth 300,
            // a space of 20 and children 100 wide, the first child brings the total to 120 and the
            // second to 240. The third would reach 340, so it starts a new row.
            currentLineWidth += childWidth;
            if (currentLineWidth <= maxWidth) {
                currentLine.addChild(child);

                currentLineWidth += horizontalSpace;
                // The row is closed as soon as its width plus the trailing gap reaches maxWidth,
                // without trying the next child.
                if (currentLineWidth >= maxWidth) {
                    if (!moveToNextLine()) {
                        break;
                    }
                }
            } else {
                // A child wider than the whole row gets a row to itself rather than being dropped.
                if (currentLine.getChildCount() == 0) {
                    currentLine.addChild(child);
                    if (!moveToNextLine())
                        break;
                } else {
                    // The full row is closed first, then the child opens the new row. If the cap
                    // is hit, the child is left out.
                    if (!moveToNextLine())
                        break;
                    currentLine.addChild(child);
                    currentLineWidth += childWidth + horizontalSpace;
                }
            }
        }
        // This adds the last, unfinished row. The contains check avoids a second copy when
        // moveToNextLine has already added that row before returning false.
        if (currentLine != null && currentLine.getChildCount() > 0) {
            if (!lines.contains(currentLine)) {
                lines.add(currentLine);
            }
        }
        // Width is always the spec size, whatever the mode. Height is the sum of the row heights,
        // plus padding, plus one verticalSpace between each pair of rows. For example, rows of 40
        // and 30 with a space of 10 give 80, and no rows give only the padding.
        int selfWidth = width;
        int selfHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            selfHeight += lines.get(i).maxChildHeight;
        }
        selfHeight += paddingTop + paddingBottom + Math.max(lines.size() - 1, 0)
                * verticalSpace;
        setMeasuredDimension(selfWidth, selfHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int currentLineTop = paddingTop;

        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            // The last-row alignment applies only in space-between mode; every other mode uses
            // alignType for all rows.
            int align = alignType;
            if (alignType == ALIGN_SPACE_BETWEEN) {
                if (i == lines.size() - 1) {
                    align = lastLineAlign;
                }
            }
            line.layoutChildren(paddingLeft, currentLineTop, align);
            currentLineTop += line.maxChildHeight + verticalSpace;
        }
    }

    /**
     * Always appends the current row to lines. It returns false once the row count reaches
     * maxLines, leaving currentLine pointing at the row just added, so onMeasure must not add it
     * again. With maxLines 2, the second call returns false.
     */
    private boolean moveToNextLine() {
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new Line();
            currentLineWidth = 0;
        } else {
            return false;
        }
        return true;
    }

    class Line {
        public int maxChildHeight = 0;
        private List<View> children = new ArrayList<View>();
        private int childrenWidth = 0;

        public void addChild(View child) {
            children.add(child);
            childrenWidth += child.getMeasuredWidth();
            if (child.getMeasuredHeight() > maxChildHeight) {
                maxChildHeight = child.getMeasuredHeight();
            }
        }

        public int getChildCount() {
            return children.size();
        }

        public void layoutChildren(int left, int top, int align) {
            int cCount = getChildCount();
            int left_ = left;
            // This is the free width left after the children and the gaps between them. It is
            // negative only for a row holding a single child wider than the content area, because
            // onMeasure admits another child only while the total with gaps still fits.
            int space = getMeasuredWidth() - getPaddingLeft()
                    - getPaddingRight() - childrenWidth
                    - (cCount - 1) * horizontalSpace;
            if (space < 0) {
                // Such a row is placed at the left edge, top aligned, and alignment is ignored.
                View child = children.get(0);
                child.layout(left_, top, left_ + child.getMeasuredWidth(), top
                        + child.getMeasuredHeight());
                return;
            }
            if (align == ALIGN_CENTER) {
                for (int i = 0; i < cCount; i++) {
                    View child = children.get(i);
                    int child_w = child.getMeasuredWidth();
                    int child_h = child.getMeasuredHeight();
                    int left_temp = 0;
                    // Half the free width goes before the first child and the rest after the last.
                    // For example, 60 free pixels put the first child 30 in.
                    left_temp = space / 2;
                    if (i == 0) {
                        left_ = left + left_temp;
                    }
                    // Centres the child vertically in the row, rounding half up. A child 25 tall
                    // in a row 40 tall gets an offset of 8.
                    int offset_y = (int) ((maxChildHeight - child_h) / 2.0f + 0.5f);
                    if (offset_y < 0)
                        offset_y = 0;
                    child.layout(left_, top + offset_y, left_ + child_w, top
                            + offset_y + child_h);
                    left_ += child_w + horizontalSpace;
                }
            } else if (align == ALIGN_LEFT) {
                for (int i = 0; i < cCount; i++) {
                    View child = children.get(i);
                    int child_w = child.getMeasuredWidth();
                    int child_h = child.getMeasuredHeight();
                    int offset_y = (int) ((maxChildHeight - child_h) / 2.0f + 0.5f);
                    if (offset_y < 0)
                        offset_y = 0;
                    child.layout(left_, top + offset_y, left_ + child_w, top
                            + offset_y + child_h);
                    left_ += child_w + horizontalSpace;
                }
            } else if (align == ALIGN_RIGHT) {
                for (int i = 0; i < cCount; i++) {
                    View child = children.get(i);
                    int child_w = child.getMeasuredWidth();
                    int child_h = child.getMeasuredHeight();

                    if (i == 0)
                        left_ += space;
                    int offset_y = (int) ((maxChildHeight - child_h) / 2.0f + 0.5f);
                    if (offset_y < 0)
                        offset_y = 0;
                    child.layout(left_, top + offset_y, left_ + child_w, top
                            + offset_y + child_h);
                    left_ += child_w + horizontalSpace;
                }
            } else if (align == ALIGN_SPACE_BETWEEN) {
                // The free width is shared evenly between the gaps, rounded to nearest, on top of
                // horizontalSpace. For example, 60 free over 3 children gives 30 + 20 = 50 with a
                // space of 20. With one child, the float division by zero does not throw, and that
                // child stays at the left edge because the gap only moves later children.
                int addition = (int) ((space * 1.000f / (cCount - 1)) + 0.5f);
                addition += horizontalSpace;
                for (int i = 0; i < cCount; i++) {
                    View child = children.get(i);
                    int child_w = child.getMeasuredWidth();
                    int child_h = child.getMeasuredHeight();

                    int offset_y = (int) ((maxChildHeight - child_h) / 2.0f + 0.5f);
                    if (offset_y < 0)
                        offset_y = 0;
                    child.layout(left_, top + offset_y, left_ + child_w, top
                            + offset_y + child_h);
                    left_ += child_w + addition;
                }
            }
        }
    }

    /**
     * Rounds half up: 7 dp at density 1.5 is 10.5 px, which becomes 11.
     */
    public int dpToPx(float value) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
}
