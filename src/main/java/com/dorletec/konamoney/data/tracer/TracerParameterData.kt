/*
 * Maps one Parameter XML element to an id/value pair.
 */
package com.dorletec.konamoney.data.tracer

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

/**
 * id comes from the attribute and value from the element text; either may be null.
 */
@Xml(name = "Parameter")
data class TracerParameterData(
        @Attribute(name = "id")
        val id: String? = "",

        @TextContent
        val value: String? = ""
) : Serializable
