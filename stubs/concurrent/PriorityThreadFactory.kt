package concurrent

import android.os.StrictMode
import app.dispatch.DispatchRunnable
import java.util.concurrent.ThreadFactory

/** Stand-in for firebase-common's thread factory (not served): its threads run at the given priority and StrictMode policy. */
class PriorityThreadFactory(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(DispatchRunnable(1, this, r))
}
