// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The bars of one series with their colours. */
public class BarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private int highLightColor = 0xFF000000;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public int getEntryIndex(BarEntry e) {
        return values.indexOf(e);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int highLightAlpha) {
        this.highLightAlpha = highLightAlpha;
    }

    /**
     * Scans the entries on every call, so it sees later changes to the list; the library returns a
     * value cached when the set was built or last notified of changes.
     */
    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (Entry e : values) {
            m = Math.min(m, e.getX());
        }
        return m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (Entry e : values) {
            m = Math.max(m, e.getX());
        }
        return m;
    }
}
