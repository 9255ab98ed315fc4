/*
 * Static factory returning a new instant-based time range filter builder for callers to configure.
 */
package health.request;

import android.health.connect.TimeInstantRangeFilter;

public abstract class InstantRangeFilterBuilders {

  public static TimeInstantRangeFilter.Builder createInstantRangeBuilder() {
    return new TimeInstantRangeFilter.Builder();
  }

}
