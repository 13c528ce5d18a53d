/*
 * Holder-singleton Dagger factory for the ExecutorService; nothing is cached, so each get calls
 * VoximplantProviders.createExecutorService again.
 */
package voximplant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {

	public static ExecutorServiceFactory create() {
		return ExecutorServiceFactoryHolder.getInstance();
	}

	public static ExecutorService provideExecutorService() {
		// A null from the provider method fails here with NullPointerException instead of reaching
		// injection.
		return Preconditions.checkNotNullFromProvides(VoximplantProviders.createExecutorService());
	}

	@Override
	public ExecutorService get() {
		return provideExecutorService();
	}

	public static final class ExecutorServiceFactoryHolder {

		public static final ExecutorServiceFactory INSTANCE = new ExecutorServiceFactory();

		public static ExecutorServiceFactory getInstance() {
			return INSTANCE;
		}
	}
}
