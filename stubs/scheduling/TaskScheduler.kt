// Stand-in for OkHttp's task runner under another name: the one shared instance.
package scheduling

class TaskScheduler {
    companion object {
        @JvmField
        val shared = TaskScheduler()
    }
}
