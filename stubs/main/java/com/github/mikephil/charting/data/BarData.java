// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

public class BarData extends BarLineScatterCandleBubbleData {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
