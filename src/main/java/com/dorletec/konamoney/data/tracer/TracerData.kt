package com.dorletec.konamoney.data.tracer

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

@Xml(name = "Root")
data class TracerData(
        @Path("Parameters")
        @Element(name = "Parameter")
        val parameters: MutableList<TracerParameterData> = mutableListOf()
) : Serializable
{
    // Value of the parameter with the given id, or the default when it is absent or has no value
    fun parser(key:String, default: String) = parameters.find { param -> param.id == key }?.value ?: default

    // Every getter returns the raw string, so numeric defaults like "30" and "0" still need
    // parsing by the caller. With duplicate ids, the first matching parameter wins.
    fun getTracerDomain() = parser("tracer_domain", "")
    fun getSessionTimeOut() = parser("session_time_out", "30")
    fun getLimitCnt() = parser("limitCnt", "0")
    fun getWaitCnt() = parser("waitCnt", "0")
    fun getWaitMyCnt() = parser("waitMyCnt", "0")
    fun isWait() = parser("isWait", "F")
}
