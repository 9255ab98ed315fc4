/*
 * Static factory returning a new AggregateRecordsRequest builder already bound to the given time
 * range filter, for the caller to finish.
 */
package health.request;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;

public abstract class AggregateRequestBuilders {

  public static AggregateRecordsRequest.Builder createAggregateRequestBuilder(TimeRangeFilter timeRangeFilter) {
    return new AggregateRecordsRequest.Builder(timeRangeFilter);
  }

}
