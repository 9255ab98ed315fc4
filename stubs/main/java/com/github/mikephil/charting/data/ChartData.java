// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart shows. */
public abstract class ChartData {
    protected final List<BarDataSet> dataSets;

    protected ChartData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public BarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Smallest x over all sets (0 when empty). */
    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (BarDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.min(m, s.getXMin());
            }
        }
        return m == Float.MAX_VALUE ? 0f : m;
    }

    /** Largest x over all sets (0 when empty). */
    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (BarDataSet s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.max(m, s.getXMax());
            }
        }
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
