/*
 * Supplies the two RxJava schedulers: the Android main-thread scheduler and RxJava's IO scheduler.
 * Both are obtained from the libraries on each call, not created here.
 */
package app.auth.di;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

public class SchedulersModule {
	public Scheduler mainScheduler() {
		return AndroidSchedulers.mainThread();
	}

	public Scheduler ioScheduler() {
		return Schedulers.io();
	}
}
