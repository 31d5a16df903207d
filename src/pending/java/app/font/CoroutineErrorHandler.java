package app.font;

import app.context.ContextElement;
import app.coroutine.ExceptionHandler;
import app.coroutine.ExceptionHandlerKey;

import kotlin.coroutines.CoroutineContext;

/**
 * Keyed by ExceptionHandlerKey.INSTANCE; handleException ignores both the context and the
 * exception.
 */
public final class CoroutineErrorHandler extends ContextElement implements ExceptionHandler {
    public CoroutineErrorHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {}
}
