package ml

// Stand-ins for the Facebook SDK's on-device model manager. No model is ever downloaded, so every
// prediction is absent (null).

enum class NativeTaskType { MTML_INTEGRITY_DETECT }

object NativeBridge {
    @JvmStatic
    fun execute(task: NativeTaskType, dense: Array<FloatArray>, texts: Array<String?>): Array<String?>? = null
}
