/*
 * Localizes a map style's labels to a locale with optional fallback languages. The Standard style
 * is refused first: it is matched by exact URI and raises RuntimeException instead.
 */
package app.style

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.localization.localizeLabels
import java.util.Locale

fun MapboxStyleManager.localizeStyle(systemLocale: Locale, fallback: List<String>? = null) {
    val styleUri = styleURI
    if (styleUri == "mapbox://styles/mapbox/standard") {
        throw RuntimeException(
            "Mapbox Standard style does not support client-side runtime localization. " +
                "Consider using Mapbox internationalization capability instead: " +
                "https://www.mapbox.com/blog/maps-internationalization-34-languages"
        )
    }
    localizeLabels(systemLocale, fallback)
}
