package kr.co.norsano.data.source.string

import android.app.Activity
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.string.StringsDataRepository

/**
 * The taxi service's dynamic strings. They come in the app's dynamic-strings file, which
 * StringsDataRepository downloads and keeps; the taxi settings (TaxiServiceUtil) read them from
 * there by key. The file is the same for every user, so the user id is not part of the request.
 */
class TaxiStringsDataRepository private constructor() {

    /**
     * Downloads the dynamic strings again and reports to the callback as
     * StringsDataRepository.getDynamicStrings does.
     */
    fun getTaxiDynamicStrings(activity: Activity, userId: String, callback: BaseDataCallback<Any>) {
        StringsDataRepository.getInstance().getDynamicStrings(activity, callback)
    }

    companion object {
        private var instance: TaxiStringsDataRepository? = null

        @JvmStatic
        fun getInstance(): TaxiStringsDataRepository {
            return instance ?: TaxiStringsDataRepository().also { instance = it }
        }
    }
}
