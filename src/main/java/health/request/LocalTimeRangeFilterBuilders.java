/*
 * Static factory returning a new local-time range filter builder for callers to configure.
 */
package health.request;

import android.health.connect.LocalTimeRangeFilter;

public abstract class LocalTimeRangeFilterBuilders {

  public static LocalTimeRangeFilter.Builder createLocalTimeRangeBuilder() {
    return new LocalTimeRangeFilter.Builder();
  }

}
