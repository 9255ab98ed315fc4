/*
 * Builds APIResource states from one lazily created shared handler; callers get it through
 * getInstance, then request error, loading or success states, each returned as a new object.
 */
package com.dorletec.konawalk.core.network.handler


class APIResponseHandler {

    companion object {
        val TAG: String = APIResponseHandler::class.java.simpleName
        private var instance: APIResponseHandler? = null

        @Synchronized
        fun getInstance(): APIResponseHandler {
            return instance ?: synchronized(this) {
                instance ?: APIResponseHandler().also { instance = it }
            }
        }
    }

    /**
     * Without a title or callback, the Error carries an empty title and a null func.
     */
    fun createError(throwable: Throwable, title: String = "", func: (() -> Unit)? = null): APIResource {
        return APIResource.Error(throwable, title, func)
    }
    fun createLoading(): APIResource = APIResource.Loading()
    fun createSuccess(): APIResource = APIResource.Success()
}
