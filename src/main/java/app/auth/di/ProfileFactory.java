/*
 * Dagger factory for ProfileFieldsListener. Each get() calls ProfileModule.provideViewModel, which
 * builds a new AuthRouter from the module's activity and PassportApi. A null return throws
 * NullPointerException.
 */
package app.auth.di;

import app.profile.ProfileFieldsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<ProfileFieldsListener> {
  public final ProfileModule module;

  public ProfileFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileFactory create(ProfileModule module) {
    return new ProfileFactory(module);
  }

  public static ProfileFieldsListener provideProfile(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }

  @Override
  public ProfileFieldsListener get() {
    return provideProfile(module);
  }
}
