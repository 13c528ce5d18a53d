package app.auth.di;

import app.tracking2.TaskScheduler;
import error.ErrorConsumerFactory;

/**
 * Holds one TaskScheduler. provideContext always returns that same object, while provideClient
 * wraps it anew.
 */
public class AppModule {

	public final TaskScheduler context;

	public AppModule(TaskScheduler context) {
		this.context = context;
	}

    public ErrorConsumerFactory provideClient() {
        return new ErrorConsumerFactory(context);
    }

	public TaskScheduler provideContext() {
		return context;
	}
}
