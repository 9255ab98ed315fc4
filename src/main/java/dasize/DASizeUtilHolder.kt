package dasize

import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.dpToPxInt

/**
 * Fixed sizes of the DA interaction panel, in pixels of the current display.
 */
object DASizeUtilHolder {

    /** Height of the interaction strip (ivInteraction) when the panel is at rest. */
    fun interactionHeight(): Int = 64.dpToPxInt()

    /** Height of the single-item container while the interaction panel is used. */
    fun interactionPanelHeight(): Int = 240.dpToPxInt()

    /** Distance the interaction strip bounces up to hint at the tooltip. */
    fun bounceDistance(): Float = 8.dpToPxFloat()

    /** Width and height ratio of DA video creatives (16:9). */
    fun getVideoRatio(): Pair<Int, Int> = Pair(16, 9)
}
