/*
 * Dagger factory that supplies a ConsultationMapper from MapperModule.provideConsultationMapper(),
 * which takes no inputs. The module method runs again on every get(), and a null mapper throws
 * NullPointerException.
 */
package app.di6;

import app.mapper.doctor.ConsultationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentGatewayFactory implements Factory<ConsultationMapper> {
  public final MapperModule module;

  public PaymentGatewayFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ConsultationMapper get() {
    return providePaymentGateway(module);
  }

  public static PaymentGatewayFactory create(MapperModule module) {
    return new PaymentGatewayFactory(module);
  }

  public static ConsultationMapper providePaymentGateway(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationMapper());
  }
}
