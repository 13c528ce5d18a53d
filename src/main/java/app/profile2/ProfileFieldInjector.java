package app.profile2;

import app.gender.GenderMapper;

import dagger.MembersInjector;

public final class ProfileFieldInjector implements MembersInjector<ProfileEditFragment> {

  /**
   * Must run before showProfile, which uses formatter to display the gender.
   */
  public static void inject(ProfileEditFragment instance, GenderMapper formatter) {
    instance.formatter = formatter;
  }
}
