/*
 * Adapts FlowCollector.emit into a three-argument function taking the collector, the emitted value
 * and the continuation, built once as a single shared instance.
 */
package app.flow;

import flow.FlowCollector;

import functions.Function3;

// callable reference
public final class EmitReference extends runtime.FunctionReference implements Function3 {
    /**
     * Arity 3 counts the receiver collector plus emit's two parameters, matching the three
     * arguments invoke takes.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        return ((FlowCollector) firstArg).emit(secondArg, (coroutines.Continuation) thirdArg);
    }
}
