package app.auth.di;

import app.auth.storage2.AuthDatabaseHelper;
import app.db.migration.MigrationRunner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthDatabaseHelper via createGateway, which combines the module's Context with the
 * MigrationRunner from the provider. Each get() constructs a new AuthDatabaseHelper.
 */
public final class GatewayFactory implements Factory<AuthDatabaseHelper> {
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

  public static AuthDatabaseHelper provideGateway(LoginSdkModule instance, MigrationRunner config) {
    return Preconditions.checkNotNullFromProvides(instance.createGateway(config));
  }

  @Override
  public AuthDatabaseHelper get() {
    return provideGateway(module, config.get());
  }
}
