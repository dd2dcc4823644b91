/*
 * Stand-in for PieDataSet of PhilJay's MPAndroidChart, which no registry serves (it lives on
 * JitPack). The entries of one pie with a label and the slice colours (a default palette until
 * colours are set).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
        setColors(Color.rgb(21, 101, 192), Color.rgb(245, 124, 0), Color.rgb(46, 125, 50),
                Color.rgb(198, 40, 40), Color.rgb(106, 27, 154), Color.rgb(0, 131, 143));
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour of slice index; the colours repeat when there are more slices than colours. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getEntryCount() {
        return values.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }
}
