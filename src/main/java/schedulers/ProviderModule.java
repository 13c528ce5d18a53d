package schedulers;

import io.reactivex.Scheduler;

/**
 * Supplies the main and I/O schedulers that the generated factories pass on to injection.
 */
public class ProviderModule {

    public Scheduler provideMainScheduler(){
        return jc.a_2.c();
    }

    public Scheduler provideIoScheduler(){
        return cc.a_2.c();
    }
}
