package coroutinescope

/** kotlinx.coroutines' scope under the name the data-store factory uses. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
