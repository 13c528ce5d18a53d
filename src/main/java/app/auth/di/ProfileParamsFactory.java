/*
 * Dagger factory for ProfileLoader. Each get() calls ProfileModule.provideParams, which returns a
 * new ProfileDataRouter over the given or default Params. A null return throws
 * NullPointerException.
 */
package app.auth.di;

import app.profile.ProfileLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileParamsFactory implements Factory<ProfileLoader> {
  public final ProfileModule module;

  public ProfileParamsFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileParamsFactory create(ProfileModule module) {
    return new ProfileParamsFactory(module);
  }

  public static ProfileLoader provideParams(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }

  @Override
  public ProfileLoader get() {
    return provideParams(module);
  }
}
