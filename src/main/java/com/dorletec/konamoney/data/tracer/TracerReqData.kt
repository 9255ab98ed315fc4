/*
 * Serializable mutable holder for a host and page URL, both empty by default.
 */
package com.dorletec.konamoney.data.tracer

import java.io.Serializable

data class TracerReqData(
        var host:String = "",
        var pageUrl:String = ""
):Serializable
