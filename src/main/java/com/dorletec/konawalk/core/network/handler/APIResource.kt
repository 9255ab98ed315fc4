package com.dorletec.konawalk.core.network.handler

import com.dorletec.konawalk.core.network.handler.LoadingStatus

/**
 * State of an API call: its loading status and, on error, the cause, a title and an optional callback.
 */
sealed class APIResource(val status : LoadingStatus, val throwable: Throwable? = null, val title : String? = "", val func : (() -> Unit)? = null) {
    /**
     * Success and Loading carry no cause: throwable and func stay null and title keeps its empty
     * default.
     */
    class Success(status: LoadingStatus = LoadingStatus.SUCCESS) : APIResource(status)
    class Error(throwable: Throwable, title: String, func: (() -> Unit)?, status: LoadingStatus = LoadingStatus.ERROR) : APIResource(status, throwable, title, func)
    class Loading(status: LoadingStatus = LoadingStatus.LOADING) : APIResource(status)
}
