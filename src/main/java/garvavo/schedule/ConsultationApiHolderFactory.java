package garvavo.schedule;

import slots.ConsultationApi;

import lc.a_2;

import dagger.internal.Factory;

/**
 * get() asks the provider on every call and wraps the result in a new holder.
 */
public final class ConsultationApiHolderFactory implements Factory<ConsultationApiHolder> {
  public final a_2<ConsultationApi> provider;

  public ConsultationApiHolderFactory(a_2<ConsultationApi> provider) {
    this.provider = provider;
  }

  public static ConsultationApiHolderFactory create(a_2<ConsultationApi> provider) {
    return new ConsultationApiHolderFactory(provider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static ConsultationApiHolder newInstance(ConsultationApi api) {
    return new ConsultationApiHolder(api);
  }

  @Override
  public ConsultationApiHolder get() {
    return newInstance(provider.get());
  }
}
