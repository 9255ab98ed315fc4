/*
 * Gson type token that carries the generic type of a mutable recent-address list for
 * deserialization.
 */
package kr.co.norsano.screen.taxi

import com.google.gson.reflect.TypeToken
import kr.co.norsano.data.taxi.TaxiRecentAddressData

class RecentAddressListType : TypeToken<MutableList<TaxiRecentAddressData>>()
