package app.videoedit;

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity;

import continuation.ContinuationHandle;
import coroutine.SuspendTask;
import scope.TaskScope;
import utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that refreshes the edit screen once, by calling updateUi on the activity it was
 * created with.
 */
public final class VideoEditCoroutine extends SuspendTask implements Function2 {
    public final EditVideoActivity activity;

    public VideoEditCoroutine(EditVideoActivity activity, ContinuationHandle continuation) {
        // Arity 2 matches invoke(scope, continuation) from Function2.
        super(2, continuation);
        this.activity = activity;
    }

    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new VideoEditCoroutine(this.activity, continuation);
    }

    /**
     * Each call builds a fresh instance bound to the given continuation, then runs it at once with
     * Unit.
     */
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoEditCoroutine) this.create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ViewUtils.throwOnFailure(result);
        int i = EditVideoActivity.DEFAULT_VALUE;
        activity.updateUi();
        return Unit.INSTANCE;
    }
}
