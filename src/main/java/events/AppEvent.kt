package events

/**
 * EventBus message: action names what happened, data carries its payload if any.
 */
class AppEvent(val action: String, val data: Any? = null)
