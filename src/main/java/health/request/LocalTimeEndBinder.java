package health.request;

import android.health.connect.LocalTimeRangeFilter;

import java.time.LocalDateTime;

/**
 * 라이브러리 Binding Libs
 */
public abstract class LocalTimeEndBinder {

  /**
   * 로컬 시간 범위 빌더에 종료 시간 값을 설정하는 라이브러리 Binding 작업을 수행한다.
   */
  public static LocalTimeRangeFilter.Builder applyEndTime(LocalTimeRangeFilter.Builder builder, LocalDateTime localDateTime) {
    // convert turns the j$.time value into the platform LocalDateTime that setEndTime takes; the
    // returned builder allows chaining.
    return builder.setEndTime(localDateTime);
  }

}
