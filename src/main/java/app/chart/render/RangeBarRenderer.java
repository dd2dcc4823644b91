/*
 * Draws a BarRange as a rounded bar from its start to its end position, reusing the bounds
 * rectangle and drawing order of RoundRectRenderer. The bar's thickness comes from the entry's
 * width rather than from the config radius.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import entry.ChartEntry;
import range.BarRange;
import config.ChartConfig;
import config.Orientation;

public class RangeBarRenderer extends RoundRectRenderer {
    public RangeBarRenderer(Paint paint, ChartConfig config) {
        super(paint, config);
    }

    /**
     * The parent's EdgeRange check is replaced, so only BarRange entries are drawn here.
     */
    @Override
    public void draw(Canvas canvas, ChartEntry chartEntry, int zero, int adjusted) {
        if (!(chartEntry instanceof BarRange))
            return;
        BarRange data = (BarRange) chartEntry;
        int point = data.start;
        int nextPoint = data.end;
        // Integer division drops the remainder, so width 9 gives offset 4 and a bar 8 pixels
        // thick.
        int offset = data.width / 2;
        ChartConfig config = (ChartConfig) this.config;
        Paint paint = (Paint) this.paint;
        int radius = config.radius;
        int fillColor = config.fillColor;
        int strokeColor = config.strokeColor;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = point;
            bounds.right = nextPoint;
            bounds.top = adjusted - offset;
            bounds.bottom = adjusted + offset;
        } else {
            bounds.left = zero - offset;
            bounds.right = zero + offset;
            bounds.top = point;
            bounds.bottom = nextPoint;
        }
        // The anchor circle is drawn before the rectangle, so the rectangle paints over it where
        // they overlap, while the corners still use the config radius.
        paint.setColor(fillColor);
        canvas.drawCircle(zero, adjusted, (float)radius, paint);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(bounds, (float)radius, (float)radius, paint);
    }
}
