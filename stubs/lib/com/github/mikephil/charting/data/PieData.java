/*
 * Stand-in for PieData of PhilJay's MPAndroidChart, which no registry serves (it lives on
 * JitPack). Holds the one data set a pie chart draws.
 */
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The sum of all values, which is the full circle. */
    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            sum += dataSet.getEntryForIndex(i).getValue();
        }
        return sum;
    }
}
