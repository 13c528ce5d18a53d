package app.auth.di;

import app.auth.storage2.AuthStorage;
import app.db.migration.MigrationRunner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthStorage via createGateway, which combines the module's Context with the
 * MigrationRunner from the provider. Each get() constructs a new AuthStorage.
 */
public final class GatewayFactory implements Factory<AuthStorage> {
  public final LoginSdkModule module;

  public final Provider<MigrationRunner> config;

  public GatewayFactory(LoginSdkModule module, Provider<MigrationRunner> config) {
    this.module = module;
    this.config = config;
  }

  public static GatewayFactory create(LoginSdkModule module,
      Provider<MigrationRunner> config) {
    return new GatewayFactory(module, config);
  }

  public static AuthStorage provideGateway(LoginSdkModule instance, MigrationRunner config) {
    return Preconditions.checkNotNullFromProvides(instance.createGateway(config));
  }

  @Override
  public AuthStorage get() {
    return provideGateway(module, config.get());
  }
}
