/*
 * Provides MedDatabase: get resolves the callback set and passes it to
 * DatabaseModule.buildDatabase, which builds a new Room database object on every call. Nothing
 * here caches, so two get calls give two objects over the same file. A null from buildDatabase
 * throws a NullPointerException via checkNotNullFromProvides.
 */
package app.di8;

import androidx.room.RoomDatabase;

import java.util.Set;

import ru.yandex.med.db.implementation.MedDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedDatabaseFactory implements Factory<MedDatabase> {
  public final DatabaseModule module;

  public final Provider<Set<RoomDatabase.Callback>> callbacksProvider;

  public MedDatabaseFactory(DatabaseModule module, Provider<Set<RoomDatabase.Callback>> callbacksProvider) {
    this.module = module;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public MedDatabase get() {
    return provideMedDatabase(module, callbacksProvider.get());
  }

  public static MedDatabaseFactory create(DatabaseModule module,
      Provider<Set<RoomDatabase.Callback>> callbacksProvider) {
    return new MedDatabaseFactory(module, callbacksProvider);
  }

  public static MedDatabase provideMedDatabase(DatabaseModule instance, Set<RoomDatabase.Callback> callbacks) {
    return Preconditions.checkNotNullFromProvides(instance.buildDatabase(callbacks));
  }
}
