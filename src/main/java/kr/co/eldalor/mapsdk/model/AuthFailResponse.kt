package kr.co.eldalor.mapsdk.model

/** The monitoring server's answer to an authentication-failure report (nothing of it is read). */
class AuthFailResponse
