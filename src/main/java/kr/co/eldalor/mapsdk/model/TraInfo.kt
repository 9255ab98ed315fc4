package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * Traffic section of a directions response. No field of it is read.
 */
class TraInfo : Serializable
