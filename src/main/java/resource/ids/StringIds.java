/*
 * Declares five int values in ascending order as public static fields that are not final.
 */
package resource.ids;

public final class StringIds
{
  public static int string1 = 2131951624;
  
  public static int string2 = 2131952192;
  
  public static int string3 = 2131952288;
  
  public static int string4 = 2131952300;
  
  public static int string5 = 2131952301;
}
