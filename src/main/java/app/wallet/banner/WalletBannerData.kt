/*
 * Holds banner text, resource IDs, notice and mode, with toString overridden to print under the
 * name MyWalletBannerData.
 */
package app.wallet.banner

data class WalletBannerData(
    val banner: String,
    val bannerResId: Int,
    val imgResId: Int,
    val notice: String,
    val mode: Int
) {

    override fun toString(): String {
        return "MyWalletBannerData(banner=$banner, bannerResId=$bannerResId, imgResId=$imgResId, notice=$notice, mode=$mode)"
    }

}
