/*
 * Orders TaxiRouteData ascending by searchOption.sort; compareValues places any null sort value
 * first.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.taxi.TaxiRouteData

internal val routeSearchSortComparator =
    Comparator<TaxiRouteData> { route1, route2 -> compareValues(route1.searchOption.sort, route2.searchOption.sort) }
