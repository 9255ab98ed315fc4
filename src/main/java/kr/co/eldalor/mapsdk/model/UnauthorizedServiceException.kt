/*
 * Signals an unapproved service, using a fixed message that carries code 3004.
 */
package kr.co.eldalor.mapsdk.model

class UnauthorizedServiceException : Exception("[3004] Unauthorized service(승인되지 않은 Service)")
