/*
 * Exception for an empty response body, carrying a fixed message in English and Korean.
 */
package kr.co.eldalor.mapsdk.model

class EmptyResponseBody: Exception("Empty Response Body(빈 응답 바디)")
