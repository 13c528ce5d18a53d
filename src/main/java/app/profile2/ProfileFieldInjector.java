/*
 * Fills the fragment's formatter field with a GenderMapper taken from the provider on each
 * injectMembers call. The static injectProfileFormatter does the same assignment with a mapper
 * obtained elsewhere.
 */
package app.profile2;

import app.gender.GenderMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFieldInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<GenderMapper> formatterProvider;

  public ProfileFieldInjector(Provider<GenderMapper> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    injectProfileFormatter(instance, formatterProvider.get());
  }


  public static void injectProfileFormatter(ProfileEditFragment instance, GenderMapper formatter) {
    instance.formatter = formatter;
  }
}
