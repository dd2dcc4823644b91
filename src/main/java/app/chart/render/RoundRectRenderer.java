/*
 * Draws an EdgeRange's start-to-end span as a rounded rectangle on a Canvas, first drawing a
 * fill-colored circle at the (zero, adjusted) anchor. The span lies along x when horizontal and
 * along y when vertical. Its thickness is twice the config radius, centred on the anchor's other
 * coordinate.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import player.VideoPlayer;
import entry.ChartEntry;
import range.EdgeRange;
import config.ChartConfig;
import config.Orientation;

public class RoundRectRenderer extends VideoPlayer {
    /**
     * This one rectangle is overwritten on every draw call, including by RangeBarRenderer, instead
     * of a new one being allocated per call.
     */
    public RectF bounds = new RectF();

    public RoundRectRenderer(Paint paint, ChartConfig config) {
        super(paint, config, 21);
    }

    public void draw(Canvas canvas, ChartEntry chartEntry, int zero, int adjusted) {
        if (!(chartEntry instanceof EdgeRange))
            return;
        EdgeRange data = (EdgeRange) chartEntry;
        int start = data.start;
        int end = data.end;
        ChartConfig config = (ChartConfig) this.config;
        Paint paint = (Paint) this.paint;
        int radius = config.radius;
        int fillColor = config.fillColor;
        int strokeColor = config.strokeColor;
        // For example, radius 6 and adjusted 50 when horizontal give top 44 and bottom 56, with
        // left and right taken from start and end.
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            bounds.left = start;
            bounds.right = end;
            bounds.top = adjusted - radius;
            bounds.bottom = adjusted + radius;
        } else {
            bounds.left = zero - radius;
            bounds.right = zero + radius;
            bounds.top = start;
            bounds.bottom = end;
        }
        paint.setColor(fillColor);
        canvas.drawCircle(zero, adjusted, (float)radius, paint);
        paint.setColor(strokeColor);
        // Both corner radii equal radius and the thickness is 2 × radius, so the short ends are
        // fully rounded.
        canvas.drawRoundRect(bounds, (float)radius, (float)radius, paint);
    }
}
