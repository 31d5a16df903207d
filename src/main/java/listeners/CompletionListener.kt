package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Task completion by mode; 3 resumes the splash config fetch with whether it succeeded.
 */
class CompletionListener(
    private val mode: Int,
    private val target: Any,
    private val continuation: Continuation<Boolean>
) : OnCompleteListener<Void> {
    /**
     * Resumes once with the result; a failed fetch resumes with false, not with an exception.
     */
    override fun onComplete(task: Task<Void>) = continuation.resume(task.isSuccessful)
}
