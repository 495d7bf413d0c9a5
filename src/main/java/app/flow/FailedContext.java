/*
 * Coroutine context that carries a Throwable next to another context and forwards fold, get,
 * minusKey and plus to that delegate.
 */
package app.flow;

import functions.Function2;

public final class FailedContext implements coroutines.CoroutineContext {
    public final coroutines.CoroutineContext delegate;
    /**
     * Only stored: none of the four overridden operations read it, and plus and minusKey return
     * the delegate's own results, which do not carry this cause.
     */
    public final Throwable cause;

    public FailedContext(coroutines.CoroutineContext delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final coroutines.ContextElement get(coroutines.ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final coroutines.CoroutineContext minusKey(coroutines.ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final coroutines.CoroutineContext plus(coroutines.CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
