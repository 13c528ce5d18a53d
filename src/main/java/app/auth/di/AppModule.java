package app.auth.di;

import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;

/**
 * Holds one TrackerDispatcher. provideContext always returns that same object, while provideClient
 * wraps it anew.
 */
public class AppModule {

	public final TrackerDispatcher context;

	public AppModule(TrackerDispatcher context) {
		this.context = context;
	}

    public ErrorConsumerFactory provideClient() {
        return new ErrorConsumerFactory(context);
    }

	public TrackerDispatcher provideContext() {
		return context;
	}
}
