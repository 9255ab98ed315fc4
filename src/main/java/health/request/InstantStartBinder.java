package health.request;

import android.health.connect.TimeInstantRangeFilter;

import java.time.Instant;

/**
 * 라이브러리 Binding Libs
 */
public abstract class InstantStartBinder {

  /**
   * 시간 범위 빌더에 시작 Instant를 설정하는 라이브러리 Binding 작업을 수행한다.
   */
  public static TimeInstantRangeFilter.Builder applyStartInstant(TimeInstantRangeFilter.Builder builder, Instant instant) {
    // convert turns the j$.time Instant into the platform Instant that setStartTime takes; the
    // returned builder allows chaining.
    return builder.setStartTime(instant);
  }

}
