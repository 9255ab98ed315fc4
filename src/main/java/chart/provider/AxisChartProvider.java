/*
 * Extends the chart data contract with axis-aware access: a Transformer and an inversion flag per
 * Y-axis side, and the visible X range bounds.
 */
package chart.provider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

public interface AxisChartProvider extends ChartDataProvider {

    /**
     * Narrows the inherited getData return type to bar, line, scatter, candle and bubble style
     * data.
     */
    BarLineScatterCandleBubbleData getData();

    Transformer getTransformer(YAxis.AxisDependency which);

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
