/*
 * Two literal resource ids plus aliases of the doctors_fragment and fragment_profile_edit layouts,
 * all mutable static ints.
 */
package resources;

public final class LayoutIds {
  
  public static int resId1 = 2131099742;
  public static int resId2 = 2131099744;

  public static int doctorsFragment = R.layout.doctors_fragment;

  public static int fragment_profile_edit = R.layout.fragment_profile_edit;
}
