/*
 * Coordinates seven constraint controllers, all built over trackers fetched from TrackerHolder,
 * under one lock. replaceWorkSpecs detaches each controller's callback, gives it the new specs,
 * then attaches this object as its listener. areAllConstraintsMet checks one spec against every
 * controller's current value. reset clears the matching ids and unregisters controllers from their
 * trackers. notifyCallback forwards met specs to the callback.
 */
package work.constraints;

import android.content.Context;

import work.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;

import work.controllers.ConstraintController;
import work.controllers.ConstraintListener;
import work.controllers.NetworkConstraintController;
import work.controllers.StorageConstraintController;
import work.controllers.TrackerConstraintController;

import work.trackers.BatteryChargingTracker;
import work.trackers.BatteryNotLowTracker;
import work.trackers.NetworkStateTracker;
import work.trackers.StorageNotLowTracker;
import work.trackers.TrackerHolder;

import work.executor.TaskExecutor;

/**
 * Tracks the constraint controllers for a set of work specs and reports to a callback.
 */
public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG = Logger.makeTag("WorkConstraintsTracker");

    public final ConstraintCallback callback;
    /**
     * The order is fixed in the constructor. areAllConstraintsMet reports the first constraining
     * controller in this order.
     */
    public final ConstraintController[] constraintControllers;
    /**
     * Every method guards the controllers with this lock. It is assigned last in the constructor,
     * which does not use it.
     */
    public final Object lock;

    /**
     * Returns false as soon as one controller constrains the given work, true otherwise.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController constraintController : constraintControllers) {

                // A controller with no value yet is treated as not constraining any work.
                Object state = constraintController.currentValue;
                // Example: if spec "a" is in the matching list of a controller whose current value
                // is constrained, the method logs that controller's simple class name and returns
                // false at once.
                if (state != null && constraintController.isConstrained(state) && constraintController.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + constraintController.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The callback is invoked while the lock is held. With a null callback, the list is dropped.
     */
    public final void notifyCallback(ArrayList arrayList) {
        synchronized (lock) {
            ConstraintCallback constraintCallback = callback;
            if (constraintCallback != null) {
                constraintCallback.onConstraintsMet(arrayList);
            }
        }
    }

	public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {

            for(ConstraintController constraintController : constraintControllers) {

				// The passes must run in order: detach every controller, replace the specs on all
				// of them, then attach again. Each replace therefore runs with no callback set.
				if (constraintController.callback != null) {
					constraintController.callback = null;
					// updateCallback gets the current value so the controller can bring itself up
					// to date with the new, null callback.
					constraintController.updateCallback(null, constraintController.currentValue);
				}
            }
			for(ConstraintController constraintController : constraintControllers) {
				constraintController.replace(workSpecs);
			}
			for(ConstraintController constraintController : constraintControllers) {
				// Each controller is attached again with its current value, so the newly attached
				// listener can be informed of the state straight away.
				if (constraintController.callback != this) {
					constraintController.callback = this;
					constraintController.updateCallback(this, constraintController.currentValue);
				}
			}
        }
    }

    public final void reset() {
        synchronized (lock) {

            for (ConstraintController constraintController : constraintControllers) {
				// Only controllers with specs are cleared and unregistered from their tracker. A
				// controller with an empty list is left alone.
				ArrayList arrayList = constraintController.matchingWorkSpecIds;
				if (!arrayList.isEmpty()) {
					arrayList.clear();
					constraintController.tracker.removeListener(constraintController);
				}
			}
        }
    }
    /**
     * All access to the constraint controllers is synchronized on {@link #lock}.
     */
    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
                                  ConstraintCallback callback) {

        // Every controller fetches its tracker from TrackerHolder with this application context
        // and the same executor. The last four controllers all use the networkStateTracker.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        constraintControllers = new ConstraintController[]{
                new TrackerConstraintController((BatteryNotLowTracker) TrackerHolder.getInstance(appContext,
                        taskExecutor).batteryNotLowTracker, 0),
                new TrackerConstraintController(
                        (BatteryChargingTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).batteryChargingTracker, 1),

                new TrackerConstraintController(
                        (StorageNotLowTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).storageNotLowTracker, 4),

                new TrackerConstraintController(
                        (NetworkStateTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).networkStateTracker, 2),
                new TrackerConstraintController(
                        (NetworkStateTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).networkStateTracker, 3),
                new NetworkConstraintController(
                        (NetworkStateTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).networkStateTracker),
                new StorageConstraintController(
                        (NetworkStateTracker) TrackerHolder.getInstance(appContext,
                                taskExecutor).networkStateTracker)
        };
        lock = new Object();
    }
}
