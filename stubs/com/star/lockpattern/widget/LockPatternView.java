// Stand-in for the com.star.lockpattern gesture lock library: own minimal implementation of the members this app calls.
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A square 3x3 grid of dots. The user draws a pattern by touching one dot and moving over others;
 * each dot joins the pattern once. The listener hears the start and, on lifting the finger, the
 * cells in drawing order.
 */
public class LockPatternView extends View {

    /** How the drawn pattern is coloured: as entered, or as a wrong pattern. */
    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> cells);
    }

    /** One dot of the grid. */
    public static class Cell {
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** 0-8, row by row. */
        public int getIndex() {
            return row * 3 + column;
        }
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };
    private OnPatternListener listener;
    private DisplayMode mode = DisplayMode.DEFAULT;
    private boolean drawing;
    private float fingerX;
    private float fingerY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Colours the pattern on screen by mode. */
    public void setPattern(DisplayMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        Arrays.fill(selected, false);
        mode = DisplayMode.DEFAULT;
        invalidate();
    }

    /** Clears the pattern after delay milliseconds, unless removePostClearPatternRunnable comes first. */
    public void postClearPatternRunnable(long delay) {
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centre(int i) {
        return cellSize() * i + cellSize() / 2;
    }

    /** Adds the dot under (x, y) to the pattern, if there is one not yet in it. */
    private void hit(float x, float y) {
        float radius = cellSize() / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (!selected[row * 3 + column] && Math.hypot(x - centre(column), y - centre(row)) <= radius) {
                    selected[row * 3 + column] = true;
                    pattern.add(new Cell(row, column));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                hit(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int colour = mode == DisplayMode.ERROR ? Color.RED : Color.rgb(0x33, 0x99, 0xff);
        paint.setStrokeWidth(size / 40);
        paint.setStyle(Paint.Style.STROKE);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = selected[row * 3 + column];
                paint.setColor(on ? colour : Color.LTGRAY);
                canvas.drawCircle(centre(column), centre(row), size / 4, paint);
                if (on) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centre(column), centre(row), size / 12, paint);
                    paint.setStyle(Paint.Style.STROKE);
                }
            }
        }
        paint.setColor(colour);
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine(centre(from.column), centre(from.row), centre(to.column), centre(to.row), paint);
        }
        if (drawing && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centre(last.column), centre(last.row), fingerX, fingerY, paint);
        }
    }
}
