package app.auth.di;

import iothread.IoSchedulers;
import mainthread.MainSchedulers;
import io.reactivex.Scheduler;

/**
 * Only forwards to the scheduler holders. It creates no scheduler itself.
 */
public class SchedulersModule {
	public Scheduler mainScheduler() {
		return MainSchedulers.get();
	}

	public Scheduler ioScheduler() {
		return IoSchedulers.get();
	}
}
