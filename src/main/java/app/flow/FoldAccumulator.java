/*
 * Fold callback over coroutine context elements whose behaviour is chosen by kind. It counts
 * elements, counts or picks thread-context elements, joins elements into a string, or re-adds an
 * element while keeping an interceptor at the front. Kinds 3 and 6 return the accumulator
 * unchanged, and kind 7 and any unknown kind both add the element with plus.
 */
package app.flow;

import functions.Function2;

import jobs.ThreadContextElement;

public final class FoldAccumulator implements Function2 {
    public final int kind;

    public FoldAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch(this.kind) {
            case 0:
                // Counts every element; starting from 0, a context of three elements gives 3.
                return ((Integer) acc) + 1;
            case 1:
                coroutines.ContextElement contextElement = (coroutines.ContextElement) element;
                if(contextElement instanceof ThreadContextElement) {
                    Integer boxedCount = (acc instanceof Integer) ? (Integer) acc : null;
                    // A non-Integer accumulator counts as 1. Starting from 0, the first
                    // thread-context element is returned itself; at the second the accumulator is
                    // that element, so count is 1 and the result is 2; a third gives 3. One such
                    // element yields the element, and several yield their count.
                    int count = boxedCount == null ? 1 : boxedCount;
                    if(count == 0)
                        return contextElement;
                    return count + 1;
                }
                return acc;
            case 2:
                ThreadContextElement found = (ThreadContextElement) acc;
                coroutines.ContextElement candidate = (coroutines.ContextElement) element;
                // The first thread-context element found is kept, so later ones are ignored.
                return found != null ? found : ((candidate instanceof ThreadContextElement) ? (ThreadContextElement) candidate : null);
            case 3:
                return acc;
            case 4:
                String accString = (String) acc;
                coroutines.ContextElement item = (coroutines.ContextElement) element;
                // Starting from an empty string, elements A then B give "A", then "A, B".
                return accString.length() == 0 ? item.toString() : accString + ", " + item;
            case 5:
                coroutines.ContextElement context = (coroutines.ContextElement) element;
                coroutines.CoroutineContext accumulated = (coroutines.CoroutineContext) acc;
                // Removing the element's key first keeps one element per key, so the incoming
                // element replaces any older one.
                coroutines.CoroutineContext folded = accumulated.minusKey(context.getKey());
                coroutines.EmptyContext empty = coroutines.EmptyContext.INSTANCE;
                // If nothing else remains, the element alone is the result.
                if(folded == empty)
                    return context;
                coroutines.InterceptorKey interceptor = coroutines.InterceptorKey.INSTANCE;
                coroutines.Interceptor cancellationThis = (coroutines.Interceptor) folded.get(interceptor);
                // Without an interceptor the element is simply combined with the rest.
                if(cancellationThis == null)
                    return new coroutines.CombinedContext(context, folded);
                coroutines.CoroutineContext remaining = folded.minusKey(interceptor);
                if(remaining == empty)
                    return new coroutines.CombinedContext(cancellationThis, context);
                // The interceptor is taken out and placed first, ahead of the element and
                // everything else.
                return new coroutines.CombinedContext(cancellationThis, new coroutines.CombinedContext(context, remaining));
            case 6:
                return (Boolean) acc;
            case 7:
                return ((coroutines.CoroutineContext) acc).plus((coroutines.ContextElement) element);
            default:
                return ((coroutines.CoroutineContext) acc).plus((coroutines.ContextElement) element);
        }
    }
}
