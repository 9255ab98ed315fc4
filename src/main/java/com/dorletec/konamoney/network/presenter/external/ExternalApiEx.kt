package com.dorletec.konamoney.network.presenter.external

import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.network.api.external.ExternalProvider
import io.reactivex.Observable

/**
 * 외부 이벤트 페이지 요청을 만드는 싱글톤
 */
class ExternalApiEx {

    companion object {
        private var instance: ExternalApiEx? = null
        private fun getInstance() = instance
        private fun setInstance(ex: ExternalApiEx?) {
            instance = ex
        }
        /**
         * Creates the instance on the first call, then returns that same stored instance on every
         * later call.
         */
        fun get(): ExternalApiEx {
            return getInstance()
                ?: run {
                    setInstance(ExternalApiEx())
                    return getInstance()!!
                }
        }
    }

    fun fetchEventInfo() : Observable<SimpleModeData> {
        // The event page server is the konamoney.eventUrl setting (the shipped address by default);
        // no parameters are added to the page's path.
        return ExternalProvider.get().getSimpleMode(System.getProperty("konamoney.eventUrl", "https://event.example") + "/mode/p/000140000000000")
    }
}
