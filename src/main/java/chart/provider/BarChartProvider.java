/*
 * Adds bar-specific access over the axis provider: bar data plus three drawing and highlighting
 * flags.
 */
package chart.provider;

import com.github.mikephil.charting.data.BarData;

public interface BarChartProvider extends AxisChartProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
