package mapstyle

import com.mapbox.maps.Style

/** Style image chores shared by the map views. */
object StyleHelper {
    /** The image the sky box is drawn from. */
    private const val SKY_BOX_IMAGE_ID = "skybox"

    /** Removes the sky box image from the style; a style without it is left unchanged. */
    fun removeSkyBoxImage(style: Style) {
        if (style.getStyleImage(SKY_BOX_IMAGE_ID) != null) {
            style.removeStyleImage(SKY_BOX_IMAGE_ID)
        }
    }
}
