package config

/**
 * Which server the app talks to and the web pages that differ between the servers. The app runs
 * against the production server unless the system property konamoney.development is "true".
 */
class ServerConfig private constructor() {

    fun isDevelopment(): Boolean = System.getProperty("konamoney.development") == "true"

    /** The merchant map web page of the production server. */
    fun getMerchantUrl(): String =
        System.getProperty("konamoney.merchantUrl", "https://merchant.cardservice.example/map")

    /** The merchant map web page of the development server. */
    fun getDevMerchantUrl(): String =
        System.getProperty("konamoney.devMerchantUrl", "https://dev-merchant.cardservice.example/map")

    companion object {
        private val instance = ServerConfig()

        @JvmStatic
        fun getInstance(): ServerConfig = instance
    }
}
