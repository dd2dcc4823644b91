package app.chart.render;

import android.graphics.Paint;

import player.VideoPlayer;
import config.ChartConfig;

/**
 * Same base setup as StrokeRenderer, but the stroke width is read once from config.strokeWidth
 * here, so later config changes do not reach this paint.
 */
public class ThickStrokeRenderer extends VideoPlayer {
    public Paint strokePaint;
    public ThickStrokeRenderer(Paint paint, ChartConfig config) {
        super(paint, config, 21);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(config.strokeWidth);
    }
}
