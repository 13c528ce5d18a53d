package app.res3;

/**
 * Each value is the hex suffix of its name read as an int. For example, 0x7f120215 = 2131886080 +
 * 533 = 2131886613, and 0x7f1202a0 = 2131886752. Every value shares the 0x7f12 high half. The low
 * half skips numbers, for instance 0x216 to 0x219, so values cannot be derived by counting from a
 * neighbour. The fields are not final, so they are read at runtime rather than inlined.
 */
public final class StyleResources {

    public static int style_7f120215 = 2131886613;

    public static int style_7f12021a = 2131886618;

    public static int style_7f120220 = 2131886624;

    public static int style_7f120221 = 2131886625;

    public static int style_7f120222 = 2131886626;

    public static int style_7f12022f = 2131886639;

    public static int style_7f120232 = 2131886642;

    public static int style_7f120238 = 2131886648;

    public static int style_7f120239 = 2131886649;

    public static int style_7f12023a = 2131886650;

    public static int style_7f12023b = 2131886651;

    public static int style_7f12023c = 2131886652;

    public static int style_7f12023d = 2131886653;

    public static int style_7f12023e = 2131886654;

    public static int style_7f120241 = 2131886657;

    public static int style_7f120243 = 2131886659;

    public static int style_7f120245 = 2131886661;

    public static int style_7f120248 = 2131886664;

    public static int style_7f12024a = 2131886666;

    public static int style_7f12024b = 2131886667;

    public static int style_7f12024c = 2131886668;

    public static int style_7f12024d = 2131886669;

    public static int style_7f12024e = 2131886670;

    public static int style_7f12024f = 2131886671;

    public static int style_7f120251 = 2131886673;

    public static int style_7f120260 = 2131886688;

    public static int style_7f120261 = 2131886689;

    public static int style_7f120268 = 2131886696;

    public static int style_7f120269 = 2131886697;

    public static int style_7f12026a = 2131886698;

    public static int style_7f12026d = 2131886701;

    public static int style_7f12026e = 2131886702;

    public static int style_7f12026f = 2131886703;

    public static int style_7f120273 = 2131886707;

    public static int style_7f120274 = 2131886708;

    public static int style_7f120275 = 2131886709;

    public static int style_7f120276 = 2131886710;

    public static int style_7f120277 = 2131886711;

    public static int style_7f120278 = 2131886712;

    public static int style_7f120279 = 2131886713;

    public static int style_7f12027a = 2131886714;

    public static int style_7f12027c = 2131886716;

    public static int style_7f12027d = 2131886717;

    public static int style_7f12027f = 2131886719;

    public static int style_7f120284 = 2131886724;

    public static int style_7f120285 = 2131886725;

    public static int style_7f120286 = 2131886726;

    public static int style_7f120296 = 2131886742;

    public static int style_7f12029d = 2131886749;

    public static int style_7f1202a0 = 2131886752;
}
