/*
 * Builds AvatarConsumer for Dagger, either through create and get with a provider of the Context,
 * or directly through newInstance.
 */
package avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarConsumerFactory implements Factory<AvatarConsumer> {
  private final Provider<Context> contextProvider;

  public AvatarConsumerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarConsumer get() {
    // Asks the provider for a Context and makes a new consumer on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static AvatarConsumerFactory create(Provider<Context> contextProvider) {
    return new AvatarConsumerFactory(contextProvider);
  }

  public static AvatarConsumer newInstance(Context context) {
    return new AvatarConsumer(context);
  }
}
