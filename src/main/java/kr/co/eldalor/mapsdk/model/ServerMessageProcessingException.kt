/*
 * Exception with a fixed message and code 3005, for failed server message processing.
 */
package kr.co.eldalor.mapsdk.model

class ServerMessageProcessingException : Exception("[3005] Server message processing failed(서버 메시지 처리 실패)")
