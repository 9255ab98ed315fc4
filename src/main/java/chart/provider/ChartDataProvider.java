package chart.provider;

import com.github.mikephil.charting.data.ChartData;

/**
 * 데이터를 제공하는 인터페이스
 */
public interface ChartDataProvider {

  /**
   * Subinterfaces may narrow this return type, as AxisChartProvider does.
   */
  ChartData getData();

  /**
   * 하이라이트 할 때의 최대 거리 같음
   */
  float getMaxHighlightDistance();

  int getMaxVisibleCount();
}
