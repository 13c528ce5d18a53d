/*
 * Dagger factory for the Room database. get() takes a Context from its provider and calls
 * LoginSdkModule.createDatabase, which builds a database named "auth.loginsdk.db". Each get() runs
 * Room.databaseBuilder(...).build() again, so an unscoped binding produces separate database
 * objects over the same file.
 */
package app.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;

public final class DatabaseFactory implements Factory<LoginSdkPassportDatabase> {
  public final LoginSdkModule module;

  public final Provider<Context> context;

  public DatabaseFactory(LoginSdkModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static DatabaseFactory create(LoginSdkModule module, Provider<Context> context) {
    return new DatabaseFactory(module, context);
  }

  public static LoginSdkPassportDatabase provideDatabase(LoginSdkModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if createDatabase returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDatabase(context));
  }

  @Override
  public LoginSdkPassportDatabase get() {
    return provideDatabase(module, context.get());
  }
}
