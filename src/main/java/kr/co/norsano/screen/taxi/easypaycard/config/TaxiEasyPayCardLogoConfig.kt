/*
 * Maps card-issuer code strings to a display name and three sizes of logo drawable. Each entry in
 * cardLogoMap is built from resources once, when the object is first used. Codes with no entry in
 * the map get no CardLogoInfo from it, and unknownCardLogo provides a separate entry with an empty
 * name and the failed logo drawables.
 */
package kr.co.norsano.screen.taxi.easypaycard.config

import com.dorletec.konamoney.R
import kr.co.norsano.ext.ResourceUtils

object TaxiEasyPayCardLogoConfig {

    /**
     * Keys are strings, so a lookup must use the exact text, e.g. "374" and not the number 374.
     */
    private const val hanaCardCode: String = "374"
    private const val samsungCardCode: String = "365"
    private const val kbCardCode: String = "381"

    /**
     * Names are resolved once at initialization and kept, so later resource changes are not picked
     * up.
     */
    val cardLogoMap: Map<String, CardLogoInfo> = mapOf(
        hanaCardCode to CardLogoInfo(
            ResourceUtils.getStringOrEmpty(R.string.taxi_easy_pay_card_list_name_hana),
            R.drawable.taxi_img_card_hana_large,
            R.drawable.taxi_img_card_none_hana_mudium,
            R.drawable.taxi_img_card_none_hana_xsmall
        ),
        samsungCardCode to CardLogoInfo(
            ResourceUtils.getStringOrEmpty(R.string.taxi_easy_pay_card_list_name_samsung),
            R.drawable.taxi_img_card_samsung_large,
            R.drawable.taxi_img_card_none_samsung_mudium,
            R.drawable.taxi_img_card_none_samsung_xsmall
        ),
        kbCardCode to CardLogoInfo(
            ResourceUtils.getStringOrEmpty(R.string.taxi_easy_pay_card_list_name_kb),
            R.drawable.taxi_img_card_kb_large,
            R.drawable.taxi_img_card_none_kb_mudium,
            R.drawable.taxi_img_card_none_kb_xsmall
        )
    )

    /**
     * Renaming the getter stops it clashing on the JVM with the explicit getUnknownCardLogo
     * function below.
     */
    @get:JvmName("getUnknownCardLogoProperty")
    val unknownCardLogo by lazy {
        // Created on first access, after which the same instance is returned.
        CardLogoInfo(
            "",
            R.drawable.taxi_img_card_failed_large,
            R.drawable.taxi_img_card_none_false_mudium,
            R.drawable.taxi_img_card_none_false_xsmall
        )
    }

    fun getUnknownCardLogo() =
        unknownCardLogo

    /**
     * Holds the card name and drawable resource ids for large, medium and extra-small logos.
     */
    data class CardLogoInfo(
        val cardName: String,
        val cardLogoImgL: Int,
        val cardLogoImgM: Int,
        val cardLogoImgXS: Int
    )

}
