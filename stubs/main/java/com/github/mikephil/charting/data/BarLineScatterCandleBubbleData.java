// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

public abstract class BarLineScatterCandleBubbleData extends ChartData {
    protected BarLineScatterCandleBubbleData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
