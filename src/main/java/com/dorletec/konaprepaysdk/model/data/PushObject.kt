/*
 * A shared Serializable base type, so that push payloads can be handled as one type.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

open class PushObject : Serializable
