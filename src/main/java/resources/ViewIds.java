/*
 * Holds view ids as mutable static ints: twenty-six literal numbers, then twenty-one aliases read
 * from the generated R id values for the form, checkbox, link and toolbar views.
 */
package resources;

public final class ViewIds {
  
  /**
   * The literals are listed in ascending numeric order, and no alias links any of them to a named
   * view, so a reader cannot tell which view a literal refers to from this class.
   */
  public static int resId1 = 2131296727;
  public static int resId2 = 2131296785;
  public static int resId3 = 2131296786;
  public static int resId4 = 2131296787;
  public static int resId5 = 2131296840;
  public static int resId6 = 2131296841;
  public static int resId7 = 2131296846;
  public static int resId8 = 2131296847;
  public static int resId9 = 2131296848;
  public static int resId10 = 2131296849;
  public static int resId11 = 2131296850;
  public static int resId12 = 2131296851;
  public static int resId13 = 2131296852;
  public static int resId14 = 2131296853;
  public static int resId15 = 2131296860;
  public static int resId16 = 2131296861;
  public static int resId17 = 2131296862;
  public static int resId18 = 2131296977;
  public static int resId19 = 2131296978;
  public static int resId20 = 2131296979;
  public static int resId21 = 2131296980;
  public static int resId22 = 2131296981;
  public static int resId23 = 2131297020;
  public static int resId24 = 2131297028;
  public static int resId25 = 2131297029;
  public static int resId26 = 2131297031;

  /**
   * These aliases follow whatever R assigns at build time, so use them, not the literals, when the
   * layout ids might change.
   */
  public static int agreement_link_view = R.id.agreement_link_view;

  public static int birth_date_edit = R.id.birth_date_edit;

  public static int birth_date_layout = R.id.birth_date_layout;

  public static int contact_link_view = R.id.contact_link_view;

  public static int container = R.id.container;

  public static int first_checkbox = R.id.first_checkbox;

  public static int first_checkbox_container = R.id.first_checkbox_container;

  public static int first_name_edit = R.id.first_name_edit;

  public static int first_name_layout = R.id.first_name_layout;

  public static int gender_edit = R.id.gender_edit;

  public static int gender_layout = R.id.gender_layout;

  public static int policy_link_view = R.id.policy_link_view;

  public static int second_checkbox = R.id.second_checkbox;

  public static int second_checkbox_container = R.id.second_checkbox_container;

  public static int submit_button = R.id.submit_button;

  public static int surname_edit = R.id.surname_edit;

  public static int surname_label = R.id.surname_label;

  public static int surname_layout = R.id.surname_layout;

  public static int third_checkbox = R.id.third_checkbox;

  public static int third_checkbox_container = R.id.third_checkbox_container;

  public static int toolbar = R.id.toolbar;
}
