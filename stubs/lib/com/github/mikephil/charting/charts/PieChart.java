/*
 * Stand-in for PieChart of PhilJay's MPAndroidChart, which no registry serves (it lives on
 * JitPack). Draws the data it is given as a pie: one slice per entry, its angle proportional to
 * the entry's value, in the data set's colours.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getYValueSum() <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        oval.set(left, top, left + size, top + size);
        PieDataSet dataSet = data.getDataSet();
        float sum = data.getYValueSum();
        float start = -90;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = 360f * dataSet.getEntryForIndex(i).getValue() / sum;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
