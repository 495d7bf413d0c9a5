/*
 * Bundles a WorkScheduler and a RunnableLauncher with an initially empty HashMap of pending work.
 * It also builds a logging tag from its own name.
 */
package app.work;

import holder.RunnableLauncher;

import logging.WorkLogger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.makeTag("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final RunnableLauncher runnableLauncher;
    /**
     * The map starts empty and is created per tracker.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableLauncher runnableLauncher) {
        this.scheduler = scheduler;
        this.runnableLauncher = runnableLauncher;
        this.pendingWork = new HashMap();
    }
}
