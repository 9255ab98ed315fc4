// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.localization

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import java.util.Locale

/**
 * Shows the labels of the style's symbol layers in the locale's language: every ["get", "name"]
 * in a layer's text-field becomes ["coalesce", ["get", "name_<language>"], ["get", "name"]].
 * With layerIds given, only those layers are changed.
 */
fun MapboxStyleManager.localizeLabels(locale: Locale, layerIds: List<String>? = null) {
    val key = "name_" + locale.language
    for (info in styleLayers) {
        if (info.type != "symbol") continue
        if (layerIds != null && info.id !in layerIds) continue
        val textField = getStyleLayerProperty(info.id, "text-field") ?: continue
        setStyleLayerProperty(info.id, "text-field", localize(textField, key))
    }
}

private fun localize(v: Value, key: String): Value {
    val list = v.contents as? List<*> ?: return v
    val items = list.map { it as Value }
    if (items.size == 2 && items[0].contents == "get" && items[1].contents is String &&
        (items[1].contents as String).let { it == "name" || it.startsWith("name_") }
    ) {
        return Value(listOf(Value("coalesce"), Value(listOf(Value("get"), Value(key))), Value(listOf(Value("get"), Value("name")))))
    }
    return Value(items.map { localize(it, key) })
}
