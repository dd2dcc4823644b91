/*
 * Draws chart markers as circles on an Android Canvas, with the entry subtype and drawing variant
 * fixed by the style passed at construction. draw places a fill-colored circle at the (zero,
 * adjusted) anchor and then a stroke-colored circle positioned from the entry's data, swapping
 * axes by orientation. drawSegment draws one circle per point. It picks that circle's color, and
 * in some styles its radius or position, by comparing the point with the config's firstIndex,
 * secondIndex and thirdIndex, and the reversed flag changes which index marks the start and which
 * the end. Both methods read the inherited config and paint and set the shared Paint's color
 * before each drawCircle. Entries of another subtype are skipped without drawing.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import player.VideoPlayer;
import entry.ChartEntry;
import range.CircleRange;
import range.IndexRange;
import range.PairRange;
import range.RectRange;
import range.SegmentRange;
import config.ChartConfig;
import config.Orientation;

public class PointRenderer extends VideoPlayer {
    // selects which entry type and drawing variant is used
    public final int style;
    /**
     * style is stored without checks: draw sends any value other than 1 to its IndexRange branch,
     * and drawSegment sends any value other than 0, 2 and 3 to its SegmentRange branch.
     */
    public PointRenderer(Paint paint, ChartConfig config, int style) {
        super(paint, config, 21);
        this.style = style;
    }

    /**
     * zero serves as the x coordinate and adjusted as the y coordinate of the anchor circle, and
     * one of them is kept for the second circle depending on orientation.
     */
    public void draw(Canvas canvas, ChartEntry entry, int zero, int adjusted) {
        ChartConfig config = (ChartConfig) this.config;
        Paint paint = (Paint) this.paint;
        switch (style) {
            // Because default is placed directly before case 0 and falls into it, every style
            // except 1 runs the IndexRange branch.
            default:
            case 0:
                if (entry instanceof IndexRange) {
                    int index = ((IndexRange) entry).index;
                    int fillColor = config.fillColor;
                    int strokeColor = config.strokeColor;
                    int radius = config.radius;
                    // The fill circle is drawn first, so the stroke circle drawn next paints over
                    // it where they overlap.
                    paint.setColor(fillColor);
                    canvas.drawCircle(zero, adjusted, radius, paint);
                    paint.setColor(strokeColor);
                    // Horizontal keeps adjusted as y and moves x to the entry's index. Vertical
                    // keeps zero as x and uses index as y. For example, index 40, zero 10 and
                    // adjusted 70 give circles at (10,70) and (40,70) when horizontal.
                    if (config.getOrientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle(index, adjusted, radius, paint);
                    } else {
                        canvas.drawCircle(zero, index, radius, paint);
                    }
                }
                break;
            case 1:
                if (entry instanceof CircleRange) {
                    CircleRange circleEntry = (CircleRange) entry;
                    int fillColor = config.fillColor;
                    int strokeColor = config.strokeColor;
                    float radius = config.radius;
                    paint.setColor(fillColor);
                    canvas.drawCircle(zero, adjusted, radius, paint);
                    paint.setColor(strokeColor);
                    // The second circle takes its radius from the entry, not from config.
                    // Horizontal centres it at (start, end) and vertical swaps the axes, so start
                    // 5 and end 9 give (5,9) or (9,5).
                    if (config.getOrientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle(circleEntry.start, circleEntry.end, circleEntry.radius, paint);
                    } else {
                        canvas.drawCircle(circleEntry.end, circleEntry.start, circleEntry.radius, paint);
                    }
                }
                break;
        }
    }

    /**
     * point is compared with the config indices to decide which end of the range this circle
     * marks. zero and adjusted give its position.
     */
    public void drawSegment(Canvas canvas, ChartEntry entry, int point, int zero, int adjusted) {
        ChartConfig config = (ChartConfig) this.config;
        Paint paint = (Paint) this.paint;
        switch (style) {
            case 0:
                if (entry instanceof PairRange) {
                    PairRange pairEntry = (PairRange) entry;
                    float radius = config.radius;
                    int color = config.strokeColor;
                    int firstIndex = config.firstIndex;
                    int secondIndex = config.secondIndex;
                    int thirdIndex = config.thirdIndex;
                    // When reversed, secondIndex marks the start and firstIndex the end. Otherwise
                    // firstIndex marks the start and thirdIndex the end. Any other point keeps
                    // strokeColor. For example, with firstIndex 0 and thirdIndex 4, not reversed,
                    // point 4 gets endColor.
                    if (config.reversed) {
                        if (point == secondIndex)
                            color = pairEntry.startColor;
                        else if (point == firstIndex)
                            color = pairEntry.endColor;
                    } else {
                        if (point == firstIndex)
                            color = pairEntry.startColor;
                        else if (point == thirdIndex)
                            color = pairEntry.endColor;
                    }
                    paint.setColor(color);
                    canvas.drawCircle(zero, adjusted, radius, paint);
                }
                break;
            // This default sits between case 0 and case 2, so style 1 and every value other than
            // 0, 2 and 3 use this SegmentRange branch.
            default:
                if (entry instanceof SegmentRange) {
                    SegmentRange segmentEntry = (SegmentRange) entry;
                    int strokeColor = config.strokeColor;
                    int fillColor = config.fillColor;
                    int radius = config.radius;
                    int firstIndex = config.firstIndex;
                    int secondIndex = config.secondIndex;
                    int thirdIndex = config.thirdIndex;
                    // The position starts at segmentEntry.start and the color at strokeColor. Only
                    // the index checked just below keeps both. Any other point switches to
                    // fillColor, and firstIndex also moves to segmentEntry.end. For example, not
                    // reversed with firstIndex 0 and thirdIndex 4: point 0 gives end with fill,
                    // point 2 gives start with fill, and point 4 gives start with stroke.
                    int adjustedPoint = segmentEntry.start;
                    int color = strokeColor;
                    if (config.reversed) {
                        if (point != secondIndex) {
                            if (point == firstIndex)
                                adjustedPoint = segmentEntry.end;
                            color = fillColor;
                        }
                    } else {
                        if (point != thirdIndex) {
                            if (point == firstIndex)
                                adjustedPoint = segmentEntry.end;
                            color = fillColor;
                        }
                    }
                    paint.setColor(color);
                    // The chosen adjustedPoint replaces x when horizontal and y when vertical, and
                    // the other coordinate stays at the anchor.
                    if (config.getOrientation() == Orientation.HORIZONTAL)
                        canvas.drawCircle(adjustedPoint, adjusted, radius, paint);
                    else
                        canvas.drawCircle(zero, adjustedPoint, radius, paint);
                }
                break;
            // The radius and color are replaced together by the RectRange's start or end pair, and
            // other points keep the config radius and strokeColor.
            case 2:
                if (entry instanceof RectRange) {
                    RectRange rectEntry = (RectRange) entry;
                    float radius = config.radius;
                    int color = config.strokeColor;
                    int firstIndex = config.firstIndex;
                    int secondIndex = config.secondIndex;
                    int thirdIndex = config.thirdIndex;
                    if (config.reversed) {
                        if (point == secondIndex) {
                            radius = rectEntry.startRadius;
                            color = rectEntry.startColor;
                        }
                        else if (point == firstIndex) {
                            radius = rectEntry.endRadius;
                            color = rectEntry.endColor;
                        }
                    } else {
                        if (point == firstIndex) {
                            radius = rectEntry.startRadius;
                            color = rectEntry.startColor;
                        }
                        else if (point == thirdIndex) {
                            radius = rectEntry.endRadius;
                            color = rectEntry.endColor;
                        }
                    }
                    paint.setColor(color);
                    canvas.drawCircle(zero, adjusted, radius, paint);
                }
                break;
            // Case 3 runs the same selection and drawing as case 2.
            case 3:
                if (entry instanceof RectRange) {
                    RectRange rectEntry = (RectRange) entry;
                    float radius = config.radius;
                    int color = config.strokeColor;
                    int firstIndex = config.firstIndex;
                    int secondIndex = config.secondIndex;
                    int thirdIndex = config.thirdIndex;
                    if (config.reversed) {
                        if (point == secondIndex) {
                            radius = rectEntry.startRadius;
                            color = rectEntry.startColor;
                        }
                        else if (point == firstIndex) {
                            radius = rectEntry.endRadius;
                            color = rectEntry.endColor;
                        }
                    } else {
                        if (point == firstIndex) {
                            radius = rectEntry.startRadius;
                            color = rectEntry.startColor;
                        }
                        else if (point == thirdIndex) {
                            radius = rectEntry.endRadius;
                            color = rectEntry.endColor;
                        }
                    }
                    paint.setColor(color);
                    canvas.drawCircle(zero, adjusted, radius, paint);
                }
                break;
        }
    }
}
