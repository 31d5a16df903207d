package config

/** Interstitials on leaving the compress screen and after a compression: whether they are on, and their ad units. */
object AdsConfig {
    @JvmField var KEY_INTER_BACK = true
    @JvmField var INTER_BACK = "inter_back"
    @JvmField var KEY_INTER_COMPRESS = true
    @JvmField var INTER_COMPRESS = "inter_compress"
}
