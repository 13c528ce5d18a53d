/*
 * Holds 42 int values in strictly ascending order, one per public static field. Every one of them
 * also appears in StyleableIds.styleableArray13; for example, attr1 is 2130903045, which sits at
 * index 4 there.
 */
package resource.ids;

/**
 * The fields are not final, so they are not compile-time constants: a switch cannot use them as
 * case labels, and a write at run time changes the value that every later reader sees.
 */
public final class AttrIds {
  public static int attr1 = 2130903045;
  
  public static int attr2 = 2130903046;
  
  public static int attr3 = 2130903048;
  
  public static int attr4 = 2130903050;
  
  public static int attr5 = 2130903051;
  
  public static int attr6 = 2130903052;
  
  public static int attr7 = 2130903053;
  
  public static int attr8 = 2130903055;
  
  public static int attr9 = 2130903067;
  
  public static int attr10 = 2130903071;
  
  public static int attr11 = 2130903074;
  
  public static int attr12 = 2130903075;
  
  public static int attr13 = 2130903085;
  
  public static int attr14 = 2130903086;
  
  public static int attr15 = 2130903087;
  
  public static int attr16 = 2130903109;
  
  public static int attr17 = 2130903195;
  
  public static int attr18 = 2130903224;
  
  public static int attr19 = 2130903235;
  
  public static int attr20 = 2130903297;
  
  public static int attr21 = 2130903299;
  
  public static int attr22 = 2130903301;
  
  public static int attr23 = 2130903302;
  
  public static int attr24 = 2130903303;
  
  public static int attr25 = 2130903353;
  
  public static int attr26 = 2130903459;
  
  public static int attr27 = 2130903488;
  
  public static int attr28 = 2130903496;
  
  public static int attr29 = 2130903667;
  
  public static int attr30 = 2130903824;
  
  public static int attr31 = 2130903825;
  
  public static int attr32 = 2130903994;
  
  public static int attr33 = 2130904017;
  
  public static int attr34 = 2130904045;
  
  public static int attr35 = 2130904048;
  
  public static int attr36 = 2130904077;
  
  public static int attr37 = 2130904082;
  
  public static int attr38 = 2130904135;
  
  public static int attr39 = 2130904192;
  
  public static int attr40 = 2130904274;
  
  public static int attr41 = 2130904339;
  
  /**
   * attr41 and attr42 are adjacent values and sit next to each other at indices 112 and 113 of
   * styleableArray13.
   */
  public static int attr42 = 2130904340;
}
