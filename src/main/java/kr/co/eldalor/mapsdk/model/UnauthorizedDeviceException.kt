/*
 * Signals an unapproved device, using a fixed message that carries code 3003.
 */
package kr.co.eldalor.mapsdk.model

class UnauthorizedDeviceException : Exception("[3003] Unauthorized device(승인되지 않은 Device)")
