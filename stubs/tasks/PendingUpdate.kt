// Stand-ins for a Firebase task continuation's pending value and a task listener under other names.
package tasks

class ValueHolder {
    @JvmField
    var currentValue: Any? = null
}

class PendingUpdate(@JvmField val holder: ValueHolder, @JvmField val pendingValue: Any?, @JvmField val forced: Boolean)

interface TaskListener
