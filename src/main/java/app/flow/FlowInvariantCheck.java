/*
 * Fold operation that checks a context against the collector's collectContext, the context
 * captured when collection began. For each non-Job element it returns the running count plus one
 * if the collect context holds the same element under that key; otherwise it returns
 * Integer.MIN_VALUE, and later additions keep the total far below any real count. For the Job
 * element it climbs from the emitting job through ScopeCoroutine parents and throws
 * IllegalStateException unless it reaches the expected job.
 */
package app.flow;

import functions.Function2;

import internal.ScopeCoroutine;

import jobs.ChildHandle;
import jobs.Job;
import jobs.JobKey;
import jobs.JobSupport;

public final class FlowInvariantCheck implements Function2 {
    public final SafeCollector collector;

    public FlowInvariantCheck(SafeCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object boxedCount, Object boxedContext) {
        coroutines.ContextElement context = (coroutines.ContextElement) boxedContext;
        int count = (Integer) boxedCount;
        coroutines.ContextKey key = context.getKey();
        coroutines.ContextElement expectedContext = collector.collectContext.get(key);
        if(key != JobKey.INSTANCE)
            return context != expectedContext ? Integer.MIN_VALUE : count + 1;
        Job expectedJob = (Job) expectedContext;
        Job job = (Job) context;
        Job unwrappedJob = job;
        while(true) {
            if(unwrappedJob == null) {
                unwrappedJob = null;
                break;
            }
            // Only ScopeCoroutine jobs are skipped; the walk stops at the expected job, at any
            // other job type, or when a scope has no parent handle.
            if(unwrappedJob != expectedJob && (unwrappedJob instanceof ScopeCoroutine)) {
                ScopeCoroutine scope = (ScopeCoroutine) unwrappedJob;
                ChildHandle parent = (ChildHandle) JobSupport.PARENT_HANDLE.get(scope);
                unwrappedJob = parent != null ? parent.getParent() : null;
            }
            else
                break;
        }
        if(unwrappedJob != expectedJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n" +
            "\t\tEmission from another coroutine is detected.\n" +
            "\t\tChild of " + unwrappedJob + ", expected child of " + expectedJob + ".\n" +
            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
        // With no Job in the collect context the walk must end at null to pass, and the element
        // then adds nothing to the count.
        return expectedJob != null ? count + 1 : count;
    }
}
