package com.dorletec.konamoney.base

/** Shared presenter-view contract types. */
interface BaseContract {
    /** The answer of an API call: the result, or the failure code. */
    interface ApiCallBack<T> {
        fun onSuccess(result: T)
        fun onFail(ret: String)
    }
}
