/*
 * Stand-in for PieEntry of PhilJay's MPAndroidChart, which no registry serves (it lives on
 * JitPack). One slice of a pie: a value and its label.
 */
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
