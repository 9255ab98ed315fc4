/*
 * Exception with a fixed message and code 3006, signalling a server request timeout.
 */
package kr.co.eldalor.mapsdk.model

class ServerRequestTimeoutException : Exception("[3006] Server request timeout(서버 요청 타임아웃)")
