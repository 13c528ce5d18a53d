/*
 * Supplies RxJava schedulers: the Android main-thread scheduler for UI work and the shared io
 * scheduler for blocking work.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProviderModule {

    public Scheduler provideMainScheduler(){
        return AndroidSchedulers.mainThread();
    }

    public Scheduler provideIoScheduler(){
        return Schedulers.io();
    }
}
