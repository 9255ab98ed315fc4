/*
 * Exception with a fixed message and code 3007, signalling a failed server request.
 */
package kr.co.eldalor.mapsdk.model

class ServerRequestFailureException : Exception("[3007] Server request failed(서버 요청 실패)")
