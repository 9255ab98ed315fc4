/*
 * Exception with a fixed message tagged code 3001 that takes no constructor arguments.
 */
package kr.co.eldalor.mapsdk.model

class InvalidMessageException: Exception("[3001] Invalid message(유효하지 않은 메시지)") {

}
