package events

/** EventBus message between screens and the record service: an action name and its data. */
class AppEvent(val action: String, val data: Any? = null)
