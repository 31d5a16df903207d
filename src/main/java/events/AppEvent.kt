package events

/**
 * An app-wide EventBus message: key names it, value carries its text.
 */
class AppEvent(val key: String?, val value: String? = null)
