package events

/** An EventBus message between screens: what happened and its data. */
class AppEvent(val action: String?, val data: Any?)
