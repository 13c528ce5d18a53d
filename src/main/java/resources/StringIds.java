/*
 * Holds string resource ids as mutable static ints: twenty literal numbers, then twelve aliases
 * read from the generated R string ids.
 */
package resources;

public final class StringIds {
  
  /**
   * Nothing here ties a literal to a named string, and because the fields are not final, any code
   * can reassign one for every reader.
   */
  public static int resId1 = 2131886154;
  public static int resId2 = 2131886155;
  public static int resId3 = 2131886157;
  public static int resId4 = 2131886159;
  public static int resId5 = 2131886297;
  public static int resId6 = 2131886306;
  public static int resId7 = 2131886307;
  public static int resId8 = 2131886308;
  public static int resId9 = 2131886328;
  public static int resId10 = 2131886347;
  public static int resId11 = 2131886372;
  public static int resId12 = 2131886489;
  public static int resId13 = 2131886490;
  public static int resId14 = 2131886523;
  public static int resId15 = 2131886524;
  public static int resId16 = 2131886527;
  public static int resId17 = 2131886528;
  public static int resId18 = 2131886553;
  public static int resId19 = 2131886566;
  public static int resId20 = 2131886856;

  /**
   * Unlike the literals above, these aliases read their values from R, so they follow whatever ids
   * the build assigns.
   */
  public static int agreement_extra_link_text = R.string.agreement_extra_link_text;

  public static int agreement_link_text = R.string.agreement_link_text;

  public static int error_birth_date_above_range = R.string.error_birth_date_above_range;

  public static int error_birth_date_below_range = R.string.error_birth_date_below_range;

  public static int error_empty_field = R.string.error_empty_field;

  public static int error_invalid_date_format = R.string.error_invalid_date_format;

  public static int error_phone_invalid = R.string.error_phone_invalid;

  public static int genderFemale = R.string.genderFemale;

  public static int genderMale = R.string.genderMale;

  public static int privacy_link_text = R.string.privacy_link_text;

  public static int profile_edit_title = R.string.profile_edit_title;

  public static int terms_link_text = R.string.terms_link_text;
}
