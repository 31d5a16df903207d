/*
 * Kotlin coroutine body, a SuspendLambda of arity two, that calls the activity's updateUi once and
 * returns Unit. invoke builds a fresh instance bound to the same activity through create, then
 * runs invokeSuspend on it.
 */
package app.videoedit;

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditVideoActivity activity;

    public VideoEditCoroutine(EditVideoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new VideoEditCoroutine(this.activity, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((VideoEditCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result, so updateUi runs only on a successful resume.
        ResultKt.throwOnFailure(result);
        activity.updateUi();
        return Unit.INSTANCE;
    }
}
