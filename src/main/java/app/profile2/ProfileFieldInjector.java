package app.profile2;

import app.gender.GenderMapper;

import tb.b_2;

public final class ProfileFieldInjector implements b_2<ProfileEditFragment> {

  /**
   * Must run before showProfile, which uses formatter to display the gender.
   */
  public static void inject(ProfileEditFragment instance, GenderMapper formatter) {
    instance.formatter = formatter;
  }
}
