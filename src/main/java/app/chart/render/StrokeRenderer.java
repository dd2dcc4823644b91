package app.chart.render;

import android.graphics.Paint;

import player.VideoPlayer;
import config.ChartConfig;

public class StrokeRenderer extends VideoPlayer {
    public Paint strokePaint;
    public StrokeRenderer(Paint paint, ChartConfig config) {
        super(paint, config, 21);
        // The stroke width is left at the Paint default, unlike ThickStrokeRenderer.
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
