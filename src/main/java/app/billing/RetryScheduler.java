/*
 * Reconnects billing on the main thread with doubling delays. The first attempt runs 5 s after
 * schedule, and each run that starts a connection re-posts with 10, 20, 40, 80 and then 160 s. A
 * sixth run, a ready or null client, or cancel resets the scheduler. While scheduled is true,
 * extra schedule calls do nothing.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

public final class RetryScheduler implements Runnable {
	public int retryCount;
	public long delayMillis;
	public final Handler handler;
	public boolean scheduled;
	public final BillingManager manager;

	public RetryScheduler(BillingManager manager) {
		this.manager = manager;
		this.handler = new Handler(Looper.getMainLooper());
		this.retryCount = 0;
		this.delayMillis = 5000L;
		this.scheduled = false;
	}

	public final synchronized void schedule() {
		if(this.scheduled) {
			return;
		} else {
			this.scheduled = true;
			this.handler.postDelayed(this, this.delayMillis);
			return;
		}
	}

	public final synchronized void cancel() {
		if(this.scheduled) {
			this.handler.removeCallbacksAndMessages(null);
			this.retryCount = 0;
			this.delayMillis = 5000L;
			this.scheduled = false;
		}
	}

	@Override
	public final synchronized void run() {
		boolean connecting = manager.connectIfNeeded();
		if(connecting && this.retryCount < 5) {
			this.retryCount += 1;
			this.delayMillis *= 2L;
			this.handler.postDelayed(this, this.delayMillis);
		} else {
			this.cancel();
		}
	}
}
