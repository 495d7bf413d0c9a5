/*
 * Continuation bound to the empty coroutine context that ignores every resume result, shared
 * through the single EMPTY instance.
 */
package app.flow;

public final class EmptyContinuation implements coroutines.Continuation {
    public static final EmptyContinuation EMPTY = new EmptyContinuation();

    @Override
    public final coroutines.CoroutineContext getContext() {
        return coroutines.EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // do nothing
    }
}
