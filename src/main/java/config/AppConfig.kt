package config

/**
 * Build-level settings. The variant decides which optional screens are offered; this build is
 * the full app.
 */
object AppConfig {

    sealed class Variant {
        object Full : Variant()
        object Basic : Variant()
    }

    val variant: Variant = Variant.Full
}
