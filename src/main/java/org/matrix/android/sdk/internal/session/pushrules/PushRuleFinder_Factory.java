/*
 * Creates PushRuleFinder objects, each built from a single ConditionResolver taken from the
 * injected provider. get() resolves that provider and delegates to newInstance, while create()
 * only wraps the provider.
 */
package org.matrix.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.pushrules.ConditionResolver;

public final class PushRuleFinder_Factory implements Factory<PushRuleFinder> {
  private final Provider<ConditionResolver> conditionResolverProvider;

  public PushRuleFinder_Factory(Provider<ConditionResolver> conditionResolverProvider) {
    this.conditionResolverProvider = conditionResolverProvider;
  }

  @Override
  public PushRuleFinder get() {
    // The resolver is fetched anew on each get(), and a new finder is constructed every time.
    return newInstance(conditionResolverProvider.get());
  }

  public static PushRuleFinder_Factory create(Provider<ConditionResolver> conditionResolverProvider) {
    return new PushRuleFinder_Factory(conditionResolverProvider);
  }

  public static PushRuleFinder newInstance(ConditionResolver conditionResolver) {
    return new PushRuleFinder(conditionResolver);
  }
}
