package app.mapbox.style2

import com.mapbox.maps.extension.style.StyleContract.StyleExtension
import com.mapbox.maps.extension.style.StyleExtensionImpl

/**
 * Builds a [StyleExtension] for the given style by applying [block] to a
 * [StyleExtensionImpl.Builder] and returning the built result.
 */
fun styleExtension(style: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleExtension {
    val styleExtensionBuilder = StyleExtensionImpl.Builder(style)
    // The block runs before build(), so everything it configures is part of the returned
    // extension.
    styleExtensionBuilder.block()
    return styleExtensionBuilder.build()
}
