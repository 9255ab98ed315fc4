/*
 * Lets Gson deserialize JSON into List<TaxiRecentAddressData> despite generic erasure.
 */
package kr.co.norsano.screen.taxi

import com.google.gson.reflect.TypeToken
import kr.co.norsano.data.taxi.TaxiRecentAddressData

class TaxiRecentAddressListToken : TypeToken<List<TaxiRecentAddressData>>()
