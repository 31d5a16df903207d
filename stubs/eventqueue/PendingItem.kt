package eventqueue

/** Stand-in for EventBus's pending post (package-private there): an event waiting in a queue. */
class PendingItem(@JvmField val event: Any?) {
    @JvmField
    var next: PendingItem? = null
}
