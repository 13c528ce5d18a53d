/*
 * Holds attribute id sets as public static int arrays, plus int fields that give positions inside
 * those sets, so that reading attrsN at the value of attrsNIndexK yields the id that position
 * names. The code only stores data: nothing here reads a position field, checks it against its
 * array or ties the two together, so callers must pair each position field with the array named in
 * its prefix. All fields are static and set once, in textual order, when the class initialises; no
 * initializer reads another field, so that order changes no value.
 */
package app.resources3;

/**
 * Attribute id sets ({@code attrsN}) and the positions of single attributes within them
 * ({@code attrsNIndexK} is the position K in {@code attrsN}).
 */
public final class ResourceIds {
    /**
     * Counting from zero in attrs24, positions 0 to 2 hold the three eight-digit ids and position
     * 3 starts the ten-digit run, so this value 20 reads 2130903991.
     */
    public static int attrs24Index20 = 20;
    /**
     * Position fields written without an initializer take Java's default 0 for static ints, so
     * this one selects attrs32[0], which is 2130903273.
     */
    public static int attrs32Index0;
    /**
     * attrs74 holds 22 ids, so 21 is its highest valid index and reads 2130904336; any larger
     * value used on that array throws ArrayIndexOutOfBoundsException.
     */
    public static int attrs74Index21 = 21;
    /**
     * attrs82 has two ids, so 1 is its last position and reads 2130904380. The same id is the only
     * element of attrs127 and sits at position 10 of attrs79, so a position is meaningful only for
     * the array it was made for.
     */
    public static int attrs82Index1 = 1;
    /**
     * attrs115 starts at 2130903404 and runs consecutively to 2130903408, so position 3 reads
     * 2130903407. After that, 2130903409 is absent, so position 5 holds 2130903410 and the id can
     * no longer be found by adding the position to the first id.
     */
    public static int attrs115Index3 = 3;
    /**
     * attrs129 runs from 2130904196 with no gap up to 2130904208 at position 12; 2130904209 is
     * absent, so position 13 holds 2130904210.
     */
    public static int attrs129Index13 = 13;
    /**
     * In attrs132, positions 18 to 23 hold the run 2130903415 to 2130903420, so position 21 reads
     * 2130903418.
     */
    public static int attrs132Index21 = 21;
    /**
     * attrs133 has three ids, so 2 is its last position and reads 2130903514.
     */
    public static int attrs133Index2 = 2;
    /**
     * Position 21 of attrs24 reads 2130904092; that same id sits at position 6 of attrs117,
     * position 37 of attrs29 and position 0 of attrs83, so these four position values are not
     * interchangeable.
     */
    public static int attrs24Index21 = 21;
    /**
     * attrs32 holds two ids, so this is its last valid position and reads 2130903276.
     */
    public static int attrs32Index1 = 1;
    /**
     * Reads 2130903408, the last id of the consecutive run that opens attrs115.
     */
    public static int attrs115Index4 = 4;
    /**
     * Reads 2130904211 from attrs129, one past the gap that shifts every later position.
     */
    public static int attrs129Index14 = 14;
    public static int attrs132Index22 = 22;
    /**
     * attrs24 holds 24 ids, so 23 is its last position and reads 2130904105.
     */
    public static int attrs24Index23 = 23;
    /**
     * attrs75 begins with the eight-digit id 16842766, which is what this default 0 selects.
     */
    public static int attrs75Index0;
    /**
     * attrs83 holds only 2130904092 and 2130904100. The same two ids appear side by side at
     * positions 21 and 22 of attrs24 and at positions 6 and 7 of attrs117, but at different
     * positions in each array.
     */
    public static int attrs83Index0;
    public static int attrs115Index5 = 5;
    /**
     * Reads 2130904212 from attrs129.
     */
    public static int attrs129Index15 = 15;
    public static int attrs132Index23 = 23;
    /**
     * Selects 2130903274, the first of the three ids in attrs33.
     */
    public static int attrs33Index0;
    /**
     * Reads 2130903225, the first ten-digit id in attrs75, which follows the single eight-digit id
     * at position 0.
     */
    public static int attrs75Index1 = 1;
    public static int attrs83Index1 = 1;
    public static int attrs115Index6 = 6;
    public static int attrs129Index16 = 16;
    public static int attrs132Index24 = 24;
    /**
     * Reads 2130903869 from attrs33; attrs107 holds only that same id, so attrs107Index0 reaches
     * it at position 0.
     */
    public static int attrs33Index1 = 1;
    /**
     * Selects 16843017, the first of the three ids in attrs54.
     */
    public static int attrs54Index0;
    /**
     * Reads 2130904089 from attrs75.
     */
    public static int attrs75Index2 = 2;
    public static int attrs115Index7 = 7;
    public static int attrs129Index17 = 17;
    public static int attrs132Index25 = 25;
    public static int attrs33Index2 = 2;
    public static int attrs54Index1 = 1;
    /**
     * attrs75 holds four ids, so 3 is its last position and reads 2130904125.
     */
    public static int attrs75Index3 = 3;
    public static int attrs115Index8 = 8;
    public static int attrs129Index18 = 18;
    public static int attrs132Index26 = 26;
    /**
     * Selects 2130903118 from attrs20; that array holds no eight-digit ids, so its position 0 is
     * already a ten-digit id.
     */
    public static int attrs20Index0;
    /**
     * attrs27 opens with two eight-digit ids, so position 3 is the second ten-digit entry and
     * reads 2130903200.
     */
    public static int attrs27Index3 = 3;
    /**
     * attrs54 holds three ids, so 2 is its last position and reads 2130903622.
     */
    public static int attrs54Index2 = 2;
    /**
     * Selects 16843958, the only id in which attrs85 differs from attrs86.
     */
    public static int attrs85Index0;
    public static int attrs115Index9 = 9;
    public static int attrs129Index19 = 19;
    public static int attrs132Index27 = 27;
    /**
     * attrs20 runs 2130903128 to 2130903132 at positions 1 to 5, so position 1 reads 2130903128.
     */
    public static int attrs20Index1 = 1;
    /**
     * Selects 2130903288, the first of the three consecutive ids that open attrs34.
     */
    public static int attrs34Index0;
    /**
     * attrs76 has one eight-digit id at position 0, so position 1 reads 2130903439.
     */
    public static int attrs76Index1 = 1;
    /**
     * Reads 16844159; attrs86 holds the same id at the same position, so attrs85Index1 and
     * attrs86Index1 reach equal values in their own arrays.
     */
    public static int attrs85Index1 = 1;
    public static int attrs129Index20 = 20;
    public static int attrs132Index28 = 28;
    public static int attrs20Index2 = 2;
    public static int attrs34Index1 = 1;
    public static int attrs76Index2 = 2;
    /**
     * attrs85 holds three ids, so 2 is its last position and reads 2130903813, the same id found
     * at position 2 of attrs86.
     */
    public static int attrs85Index2 = 2;
    public static int attrs129Index21 = 21;
    public static int attrs132Index29 = 29;
    /**
     * Reads 2130903130, the middle of the consecutive run 2130903128 to 2130903132 in attrs20.
     */
    public static int attrs20Index3 = 3;
    /**
     * Selects 16842804, the first of the seven eight-digit ids that open attrs29.
     */
    public static int attrs29Index0;
    public static int attrs34Index2 = 2;
    public static int attrs76Index3 = 3;
    /**
     * attrs117 opens with three eight-digit ids, so position 2 still reads one of them, 16843840.
     */
    public static int attrs117Index2 = 2;
    public static int attrs129Index22 = 22;
    public static int attrs132Index30 = 30;
    public static int attrs20Index4 = 4;
    public static int attrs29Index1 = 1;
    /**
     * Reads 2130903399; positions 0 to 2 of attrs34 hold its first three ids and position 3 is the
     * first id after that run.
     */
    public static int attrs34Index3 = 3;
    public static int attrs76Index4 = 4;
    /**
     * Selects 16842804 from attrs86; attrs29 and attrs133 also start with this id, so position 0
     * reaches it in all three.
     */
    public static int attrs86Index0;
    public static int attrs117Index3 = 3;
    public static int attrs129Index23 = 23;
    public static int attrs132Index31 = 31;
    public static int attrs20Index5 = 5;
    /**
     * Reads 16842923, still inside the eight-digit block that fills positions 0 to 6 of attrs29.
     */
    public static int attrs29Index3 = 3;
    /**
     * Reads 2130903531, the start of the consecutive run 2130903531 to 2130903538 at positions 4
     * to 11 of attrs34.
     */
    public static int attrs34Index4 = 4;
    /**
     * Position 6 of attrs76 reads 2130904047, the last id before the run 2130904417 to 2130904419
     * at positions 7 to 9.
     */
    public static int attrs76Index6 = 6;
    public static int attrs86Index1 = 1;
    public static int attrs117Index4 = 4;
    /**
     * Reads 2130904223 from attrs129; by now two skipped ids separate position from offset, so
     * position 24 is 27 above the first id.
     */
    public static int attrs129Index24 = 24;
    public static int attrs132Index32 = 32;
    public static int attrs20Index6 = 6;
    public static int attrs29Index4 = 4;
    public static int attrs34Index5 = 5;
    public static int attrs76Index7 = 7;
    /**
     * attrs86 holds three ids, so 2 is its last position and reads 2130903813.
     */
    public static int attrs86Index2 = 2;
    public static int attrs117Index5 = 5;
    public static int attrs129Index25 = 25;
    public static int attrs132Index33 = 33;
    public static int attrs20Index7 = 7;
    public static int attrs29Index5 = 5;
    public static int attrs34Index6 = 6;
    /**
     * Reads 2130904418 from attrs76.
     */
    public static int attrs76Index8 = 8;
    public static int attrs117Index6 = 6;
    public static int attrs129Index26 = 26;
    public static int attrs132Index34 = 34;
    public static int attrs20Index8 = 8;
    public static int attrs29Index6 = 6;
    public static int attrs34Index7 = 7;
    /**
     * attrs76 holds ten ids, so 9 is its last position and reads 2130904419. That literal is below
     * Integer.MAX_VALUE (2147483647), so it fits an int without overflow.
     */
    public static int attrs76Index9 = 9;
    public static int attrs132Index35 = 35;
    public static int attrs20Index9 = 9;
    public static int attrs29Index7 = 7;
    public static int attrs34Index8 = 8;
    /**
     * Selects 2130903834, the first of the five ids in attrs88.
     */
    public static int attrs88Index0;
    /**
     * Selects 16842901, the first of the twelve eight-digit ids that open attrs130.
     */
    public static int attrs130Index0;
    public static int attrs132Index36 = 36;
    public static int attrs20Index10 = 10;
    public static int attrs29Index8 = 8;
    public static int attrs34Index9 = 9;
    /**
     * Selects 16843191, the first of the four consecutive eight-digit ids that open attrs77.
     */
    public static int attrs77Index0;
    /**
     * Reads 2130903836 from attrs88.
     */
    public static int attrs88Index1 = 1;
    public static int attrs130Index1 = 1;
    public static int attrs132Index37 = 37;
    public static int attrs20Index11 = 11;
    public static int attrs29Index9 = 9;
    public static int attrs34Index10 = 10;
    public static int attrs77Index1 = 1;
    /**
     * Reads 2130903961 from attrs88.
     */
    public static int attrs88Index2 = 2;
    /**
     * Selects 16843039, the only eight-digit id in attrs120.
     */
    public static int attrs120Index0;
    public static int attrs130Index2 = 2;
    public static int attrs132Index38 = 38;
    public static int attrs20Index12 = 12;
    public static int attrs29Index10 = 10;
    public static int attrs34Index11 = 11;
    public static int attrs77Index2 = 2;
    /**
     * Reads 2130904177 from attrs88.
     */
    public static int attrs88Index3 = 3;
    public static int attrs120Index1 = 1;
    public static int attrs130Index3 = 3;
    public static int attrs132Index39 = 39;
    public static int attrs20Index13 = 13;
    public static int attrs29Index11 = 11;
    public static int attrs34Index12 = 12;
    public static int attrs77Index3 = 3;
    /**
     * attrs88 holds five ids, so 4 is its last position and reads 2130904321.
     */
    public static int attrs88Index4 = 4;
    public static int attrs120Index2 = 2;
    public static int attrs130Index4 = 4;
    public static int attrs132Index40 = 40;
    public static int attrs20Index14 = 14;
    public static int attrs29Index12 = 12;
    public static int attrs34Index13 = 13;
    /**
     * attrs77 places its first ten-digit id at position 4, so this reads 2130903691.
     */
    public static int attrs77Index4 = 4;
    public static int attrs120Index3 = 3;
    public static int attrs130Index5 = 5;
    public static int attrs132Index41 = 41;
    /**
     * Reads 2130903649; position 14 of attrs20 ends the run 2130903134 to 2130903142, and position
     * 15 jumps past the gap.
     */
    public static int attrs20Index15 = 15;
    public static int attrs29Index13 = 13;
    public static int attrs34Index14 = 14;
    public static int attrs77Index5 = 5;
    public static int attrs120Index4 = 4;
    public static int attrs130Index6 = 6;
    public static int attrs132Index42 = 42;
    public static int attrs20Index16 = 16;
    public static int attrs29Index14 = 14;
    public static int attrs34Index15 = 15;
    public static int attrs77Index6 = 6;
    /**
     * Reads 2130903127 from attrs120; the same id sits at position 7 of attrs74, so the two
     * position values differ for one id.
     */
    public static int attrs120Index5 = 5;
    public static int attrs130Index7 = 7;
    public static int attrs132Index43 = 43;
    public static int attrs20Index17 = 17;
    public static int attrs29Index15 = 15;
    public static int attrs34Index16 = 16;
    public static int attrs77Index7 = 7;
    /**
     * Reads 2130903497 from attrs120; that id also sits at position 3 of attrs11, position 9 of
     * attrs74 and position 12 of attrs1, and is the only element of attrs46.
     */
    public static int attrs120Index6 = 6;
    public static int attrs130Index8 = 8;
    public static int attrs132Index44 = 44;
    public static int attrs20Index18 = 18;
    public static int attrs29Index16 = 16;
    public static int attrs34Index17 = 17;
    public static int attrs77Index8 = 8;
    public static int attrs120Index7 = 7;
    public static int attrs130Index9 = 9;
    public static int attrs132Index45 = 45;
    public static int attrs20Index19 = 19;
    public static int attrs29Index17 = 17;
    public static int attrs34Index18 = 18;
    /**
     * attrs77 holds ten ids, so 9 is its last position and reads 2130903717.
     */
    public static int attrs77Index9 = 9;
    public static int attrs120Index8 = 8;
    public static int attrs130Index10 = 10;
    public static int attrs132Index46 = 46;
    public static int attrs20Index20 = 20;
    public static int attrs29Index18 = 18;
    public static int attrs34Index19 = 19;
    /**
     * Selects 16843296, the first of the two eight-digit ids in attrs73.
     */
    public static int attrs73Index0;
    /**
     * attrs120 holds ten ids, so 9 is its last position and reads 2130904100.
     */
    public static int attrs120Index9 = 9;
    /**
     * Reads 2130903603, the first ten-digit id in attrs130, after the twelve eight-digit ids at
     * positions 0 to 11.
     */
    public static int attrs130Index12 = 12;
    public static int attrs132Index47 = 47;
    /**
     * attrs20 holds 22 ids, so 21 is its last position and reads 2130904384.
     */
    public static int attrs20Index21 = 21;
    public static int attrs29Index19 = 19;
    public static int attrs34Index20 = 20;
    public static int attrs73Index1 = 1;
    /**
     * Selects 16843237, the only eight-digit id in attrs78.
     */
    public static int attrs78Index0;
    /**
     * Reads 2130904230 from attrs130.
     */
    public static int attrs130Index14 = 14;
    public static int attrs132Index48 = 48;
    /**
     * Reads 2130903246 from attrs29.
     */
    public static int attrs29Index20 = 20;
    public static int attrs34Index21 = 21;
    public static int attrs73Index2 = 2;
    public static int attrs78Index1 = 1;
    /**
     * attrs132 places the four ids 2130903996 to 2130903999 at positions 49 to 52, so this reads
     * 2130903996.
     */
    public static int attrs132Index49 = 49;
    /**
     * Reads 2130903251 from attrs29, the first id after the consecutive run 2130903240 to
     * 2130903246.
     */
    public static int attrs29Index21 = 21;
    public static int attrs34Index22 = 22;
    public static int attrs73Index3 = 3;
    public static int attrs78Index2 = 2;
    /**
     * attrs131 holds one id, 2130904280, so 0 is its only valid position and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int attrs131Index0;
    public static int attrs132Index50 = 50;
    public static int attrs29Index22 = 22;
    public static int attrs34Index23 = 23;
    public static int attrs73Index4 = 4;
    public static int attrs78Index3 = 3;
    public static int attrs132Index51 = 51;
    public static int attrs29Index23 = 23;
    /**
     * attrs73 holds six ids, so 5 is its last position and reads 2130904121.
     */
    public static int attrs73Index5 = 5;
    public static int attrs78Index4 = 4;
    /**
     * Selects 16842766, the first of the seven eight-digit ids that open attrs132.
     */
    public static int attrs132Index0;
    public static int attrs132Index52 = 52;
    /**
     * Selects 16843039; the same id is at position 0 of attrs117 and attrs120 and at position 4 of
     * attrs29.
     */
    public static int attrs24Index0;
    public static int attrs29Index24 = 24;
    /**
     * Selects 2130903736, the first of the two ids in attrs35.
     */
    public static int attrs35Index0;
    public static int attrs78Index5 = 5;
    /**
     * Reads 16842906 from attrs132.
     */
    public static int attrs132Index1 = 1;
    public static int attrs132Index53 = 53;
    public static int attrs24Index1 = 1;
    public static int attrs29Index25 = 25;
    /**
     * attrs35 holds two ids, so 1 is its last position and reads 2130903737.
     */
    public static int attrs35Index1 = 1;
    /**
     * Selects 16842964; attrs11 and attrs140 also start with this id.
     */
    public static int attrs74Index0;
    public static int attrs78Index6 = 6;
    public static int attrs132Index2 = 2;
    public static int attrs132Index54 = 54;
    public static int attrs24Index2 = 2;
    public static int attrs29Index26 = 26;
    public static int attrs74Index1 = 1;
    public static int attrs78Index7 = 7;
    public static int attrs132Index3 = 3;
    public static int attrs132Index55 = 55;
    public static int attrs24Index3 = 3;
    public static int attrs29Index27 = 27;
    public static int attrs74Index2 = 2;
    /**
     * Reads 2130904168 from attrs78; the next position, 12, is the last and reads 2130904169.
     */
    public static int attrs78Index11 = 11;
    /**
     * Selects 16842754, the first of the three eight-digit ids in attrs128.
     */
    public static int attrs128Index0;
    public static int attrs132Index4 = 4;
    public static int attrs132Index56 = 56;
    public static int attrs24Index4 = 4;
    public static int attrs29Index28 = 28;
    public static int attrs74Index3 = 3;
    /**
     * attrs78 holds 13 ids, so 12 is its last position and reads 2130904169.
     */
    public static int attrs78Index12 = 12;
    public static int attrs128Index1 = 1;
    public static int attrs132Index5 = 5;
    public static int attrs132Index57 = 57;
    /**
     * Selects 16842964 from attrs11, the id that position 0 also reaches in attrs74.
     */
    public static int attrs11Index0;
    public static int attrs24Index5 = 5;
    public static int attrs29Index29 = 29;
    public static int attrs74Index4 = 4;
    public static int attrs128Index2 = 2;
    public static int attrs132Index6 = 6;
    public static int attrs132Index58 = 58;
    public static int attrs11Index1 = 1;
    public static int attrs24Index6 = 6;
    public static int attrs29Index30 = 30;
    public static int attrs74Index5 = 5;
    /**
     * Selects 16843015, the eight-digit id that also opens attrs37.
     */
    public static int attrs79Index0;
    public static int attrs132Index7 = 7;
    public static int attrs132Index59 = 59;
    public static int attrs11Index2 = 2;
    public static int attrs24Index7 = 7;
    public static int attrs29Index31 = 31;
    public static int attrs74Index6 = 6;
    public static int attrs79Index1 = 1;
    /**
     * attrs107 holds one id, 2130903869, so 0 is its only valid position.
     */
    public static int attrs107Index0;
    /**
     * Selects 2130904196, the lowest id of the single ten-digit run in attrs129.
     */
    public static int attrs129Index0;
    public static int attrs132Index8 = 8;
    /**
     * Reads 2130904149, the start of the consecutive run 2130904149 to 2130904155 at positions 62
     * to 68 of attrs132.
     */
    public static int attrs132Index62 = 62;
    /**
     * Reads 2130903497 from attrs11, the first ten-digit id after the three eight-digit ids at
     * positions 0 to 2.
     */
    public static int attrs11Index3 = 3;
    public static int attrs24Index8 = 8;
    public static int attrs29Index32 = 32;
    public static int attrs74Index7 = 7;
    public static int attrs79Index2 = 2;
    public static int attrs129Index1 = 1;
    public static int attrs132Index9 = 9;
    public static int attrs132Index63 = 63;
    public static int attrs11Index4 = 4;
    public static int attrs24Index9 = 9;
    public static int attrs29Index33 = 33;
    public static int attrs74Index8 = 8;
    public static int attrs79Index3 = 3;
    public static int attrs129Index2 = 2;
    public static int attrs132Index10 = 10;
    public static int attrs132Index64 = 64;
    public static int attrs11Index5 = 5;
    public static int attrs24Index10 = 10;
    public static int attrs29Index34 = 34;
    public static int attrs74Index9 = 9;
    public static int attrs79Index4 = 4;
    public static int attrs129Index3 = 3;
    public static int attrs132Index11 = 11;
    public static int attrs132Index65 = 65;
    public static int attrs11Index6 = 6;
    public static int attrs24Index11 = 11;
    public static int attrs29Index35 = 35;
    public static int attrs74Index10 = 10;
    /**
     * Reads 2130903217 from attrs79.
     */
    public static int attrs79Index6 = 6;
    public static int attrs129Index4 = 4;
    public static int attrs132Index12 = 12;
    public static int attrs132Index66 = 66;
    public static int attrs11Index7 = 7;
    public static int attrs24Index12 = 12;
    public static int attrs29Index36 = 36;
    public static int attrs74Index11 = 11;
    public static int attrs79Index7 = 7;
    public static int attrs129Index5 = 5;
    public static int attrs132Index13 = 13;
    public static int attrs132Index67 = 67;
    /**
     * attrs11 holds nine ids, so 8 is its last position and reads 2130904166.
     */
    public static int attrs11Index8 = 8;
    public static int attrs24Index13 = 13;
    public static int attrs29Index37 = 37;
    public static int attrs74Index12 = 12;
    public static int attrs79Index8 = 8;
    /**
     * attrs112 holds one id, 2130903154, so 0 is its only valid position.
     */
    public static int attrs112Index0;
    public static int attrs129Index6 = 6;
    public static int attrs132Index14 = 14;
    public static int attrs132Index68 = 68;
    public static int attrs24Index14 = 14;
    /**
     * Reads 2130904100 from attrs29; position 38 also holds that id's neighbour 2130904092, just
     * below it.
     */
    public static int attrs29Index39 = 39;
    public static int attrs74Index13 = 13;
    public static int attrs79Index9 = 9;
    public static int attrs129Index7 = 7;
    public static int attrs132Index15 = 15;
    public static int attrs132Index69 = 69;
    public static int attrs24Index15 = 15;
    public static int attrs29Index40 = 40;
    /**
     * Selects 2130903147; attrs50 holds only that same id, so attrs48Index0 and attrs50Index0
     * reach equal values.
     */
    public static int attrs48Index0;
    public static int attrs74Index14 = 14;
    /**
     * attrs79 holds 11 ids, so 10 is its last position and reads 2130904380.
     */
    public static int attrs79Index10 = 10;
    public static int attrs129Index8 = 8;
    public static int attrs132Index16 = 16;
    public static int attrs132Index70 = 70;
    /**
     * Selects 2130903805, the first of the three consecutive ids in attrs13.
     */
    public static int attrs13Index0;
    public static int attrs24Index16 = 16;
    /**
     * attrs29 holds 42 ids, so 41 is its last position and reads 2130904290.
     */
    public static int attrs29Index41 = 41;
    /**
     * attrs48 holds two ids, so 1 is its last position and reads 2130903148.
     */
    public static int attrs48Index1 = 1;
    public static int attrs74Index15 = 15;
    public static int attrs129Index9 = 9;
    public static int attrs132Index17 = 17;
    /**
     * attrs132 holds 72 ids, so 71 is its last position and reads 2130904183.
     */
    public static int attrs132Index71 = 71;
    public static int attrs13Index1 = 1;
    public static int attrs24Index17 = 17;
    public static int attrs74Index16 = 16;
    /**
     * Selects 2130903404, the first id of attrs115.
     */
    public static int attrs115Index0;
    public static int attrs129Index10 = 10;
    public static int attrs132Index18 = 18;
    /**
     * attrs13 holds three ids, so 2 is its last position and reads 2130903807.
     */
    public static int attrs13Index2 = 2;
    public static int attrs24Index18 = 18;
    /**
     * Reads 2130904168 from attrs74; positions 19 and 20 hold the adjacent ids 2130904168 and
     * 2130904169.
     */
    public static int attrs74Index19 = 19;
    public static int attrs115Index1 = 1;
    public static int attrs129Index11 = 11;
    public static int attrs132Index19 = 19;
    /**
     * Selects 16842804, the only eight-digit id in attrs133.
     */
    public static int attrs133Index0;
    public static int attrs24Index19 = 19;
    /**
     * attrs50 holds one id, 2130903147, so 0 is its only valid position.
     */
    public static int attrs50Index0;
    public static int attrs74Index20 = 20;
    /**
     * Selects 2130903197, the first of the two ids in attrs82.
     */
    public static int attrs82Index0;
    public static int attrs115Index2 = 2;
    public static int attrs129Index12 = 12;
    public static int attrs132Index20 = 20;
    public static int attrs133Index1 = 1;
    /**
     * Holds 29 ids, all ten-digit and listed in ascending order; 2130903497 sits at position 12.
     */
    public static int[] attrs1 = {2130903117, 2130903124, 2130903125, 2130903386, 2130903387, 2130903388, 2130903389,
            2130903390, 2130903391, 2130903435, 2130903463, 2130903464, 2130903497, 2130903633, 2130903641, 2130903647,
            2130903648, 2130903653, 2130903674, 2130903700, 2130903833, 2130903962, 2130904018, 2130904037, 2130904038,
            2130904176, 2130904180, 2130904320, 2130904335};
    /**
     * A one-element set; 16842931 is also position 0 of attrs43, attrs68 and attrs101.
     */
    public static int[] attrs2 = {16842931};
    public static int[] attrs3 = {16843071};
    /**
     * An empty set: length 0, so a loop over it does nothing and any index throws
     * ArrayIndexOutOfBoundsException. attrs14 has the same empty shape but is a separate array
     * object.
     */
    public static int[] attrs4 = new int[0];
    public static int[] attrs5 = {2130903117, 2130903124, 2130903284, 2130903633, 2130904180, 2130904335};
    public static int[] attrs6 = {2130903528, 2130903681};
    public static int[] attrs7 = {16842994, 2130903190, 2130903193, 2130903822, 2130903823, 2130903958, 2130904114,
            2130904122};
    /**
     * Holds the same six ids in the same order as attrs123, yet the two are separate array
     * objects: a write to one does not show in the other, and comparing them with == gives false.
     */
    public static int[] attrs8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs9 = {16842960, 16843161};
    public static int[] attrs10 = {16843161, 16843849, 16843850, 16843851};
    public static int[] attrs11 = {16842964, 16843919, 16844096, 2130903497, 2130903529, 2130903809, 2130903810, 2130903811,
            2130904166};
    public static int[] attrs12 = {2130904157, 2130904158, 2130904162, 2130904163};
    public static int[] attrs13 = {2130903805, 2130903806, 2130903807};
    public static int[] attrs14 = new int[0];
    public static int[] attrs15 = {16843033, 2130904146, 2130904317, 2130904318};
    public static int[] attrs16 = {16843074, 2130904311, 2130904312, 2130904313};
    public static int[] attrs17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] attrs18 = {16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903476,
            2130903477, 2130903478, 2130903479, 2130903481, 2130903482, 2130903483, 2130903484, 2130903501, 2130903567,
            2130903603, 2130903612, 2130903727, 2130903813, 2130904230, 2130904285};
    /**
     * The longest set here; two eight-digit ids at positions 0 and 1 come before the ten-digit
     * ids, and the whole list is in ascending order.
     */
    public static int[] attrs19 = {16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
            2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058,
            2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080,
            2130903084, 2130903085, 2130903086, 2130903087, 2130903109, 2130903163, 2130903182, 2130903183, 2130903184,
            2130903185, 2130903186, 2130903195, 2130903196, 2130903224, 2130903235, 2130903297, 2130903298, 2130903299,
            2130903301, 2130903302, 2130903303, 2130903304, 2130903329, 2130903331, 2130903353, 2130903401, 2130903453,
            2130903458, 2130903459, 2130903466, 2130903471, 2130903488, 2130903489, 2130903493, 2130903494, 2130903496,
            2130903647, 2130903667, 2130903818, 2130903819, 2130903820, 2130903821, 2130903824, 2130903825, 2130903826,
            2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903993, 2130903994, 2130903995,
            2130904017, 2130904019, 2130904045, 2130904048, 2130904049, 2130904050, 2130904077, 2130904082, 2130904084,
            2130904085, 2130904134, 2130904135, 2130904192, 2130904253, 2130904255, 2130904256, 2130904257, 2130904259,
            2130904260, 2130904261, 2130904262, 2130904273, 2130904274, 2130904339, 2130904340, 2130904342, 2130904343,
            2130904386, 2130904407, 2130904408, 2130904409, 2130904410, 2130904411, 2130904412, 2130904413, 2130904414,
            2130904415, 2130904416};
    /**
     * Holds 22 ids with no eight-digit values; positions 6 to 14 form the consecutive run
     * 2130903134 to 2130903142.
     */
    public static int[] attrs20 = {2130903118, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903134,
            2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903649,
            2130903650, 2130903889, 2130903969, 2130903971, 2130904383, 2130904384};
    public static int[] attrs21 = {16843065, 2130903638, 2130903675, 2130903902, 2130904106, 2130904108, 2130904352,
            2130904355, 2130904360};
    public static int[] attrs22 = {2130903082, 2130903126, 2130903497, 2130903547, 2130903548, 2130903549, 2130903550,
            2130903551, 2130903552, 2130903553, 2130903642, 2130903897, 2130903961, 2130903985, 2130903987, 2130903988,
            2130904060};
    public static int[] attrs23 = {16843072, 2130903376, 2130903694};
    /**
     * Holds 24 ids: three eight-digit ids at positions 0 to 2, then 21 ten-digit ids, all in
     * ascending order.
     */
    public static int[] attrs24 = {16843039, 16843040, 16843840, 2130903126, 2130903149, 2130903150, 2130903151, 2130903152,
            2130903153, 2130903155, 2130903156, 2130903157, 2130903158, 2130903627, 2130903838, 2130903839, 2130903840,
            2130903985, 2130903987, 2130903988, 2130903991, 2130904092, 2130904100, 2130904105};
    public static int[] attrs25 = {2130903092};
    public static int[] attrs26 = {2130904044, 2130904103};
    public static int[] attrs27 = {16843071, 16843072, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204,
            2130903205, 2130903392, 2130903393, 2130903395, 2130903396, 2130903398};
    public static int[] attrs28 = {16843016, 2130903221, 2130903222, 2130903223};
    /**
     * Holds 42 ids: seven eight-digit ids at positions 0 to 6 and ten-digit ids from position 7,
     * in ascending order.
     */
    public static int[] attrs29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903227,
            2130903228, 2130903232, 2130903233, 2130903236, 2130903237, 2130903238, 2130903240, 2130903241, 2130903242,
            2130903243, 2130903244, 2130903245, 2130903246, 2130903251, 2130903252, 2130903253, 2130903255, 2130903277,
            2130903278, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903515, 2130903639, 2130903654,
            2130903659, 2130904062, 2130904092, 2130904100, 2130904110, 2130904275, 2130904290};
    public static int[] attrs30 = {2130903226, 2130903247, 2130903248, 2130903249, 2130904089, 2130904123, 2130904125};
    public static int[] attrs31 = {2130903676, 2130903678, 2130903680};
    public static int[] attrs32 = {2130903273, 2130903276};
    public static int[] attrs33 = {2130903274, 2130903869, 2130904090};
    public static int[] attrs34 = {2130903288, 2130903289, 2130903290, 2130903399, 2130903531, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903546, 2130903620, 2130903892, 2130904071,
            2130904073, 2130904167, 2130904320, 2130904322, 2130904323, 2130904331, 2130904334, 2130904338};
    public static int[] attrs35 = {2130903736, 2130903737};
    public static int[] attrs36 = {16843173, 16843551, 16844359, 2130903093, 2130903723};
    public static int[] attrs37 = {16843015, 2130903187, 2130903197, 2130903198};
    /**
     * Eight-digit ids come first and ten-digit ids after, both in ascending order; most of the
     * long run 2130903741 to 2130903796 is consecutive.
     */
    public static int[] attrs38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903097, 2130903100,
            2130903144, 2130903145, 2130903146, 2130903219, 2130903381, 2130903382, 2130903475, 2130903583, 2130903584,
            2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593,
            2130903594, 2130903595, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903629, 2130903741,
            2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
            2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759,
            2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768,
            2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777,
            2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786,
            2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796,
            2130903800, 2130903808, 2130903952, 2130903953, 2130904001, 2130904009, 2130904015, 2130904039, 2130904040,
            2130904041, 2130904363, 2130904365, 2130904367, 2130904391};
    public static int[] attrs39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903144, 2130903145, 2130903146, 2130903219,
            2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903378, 2130903381, 2130903382, 2130903583,
            2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592,
            2130903593, 2130903594, 2130903595, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903629,
            2130903730, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
            2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766,
            2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775,
            2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784,
            2130903785, 2130903786, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794,
            2130903795, 2130903796, 2130903800, 2130903801, 2130903808};
    public static int[] attrs40 = {2130903384, 2130904014};
    public static int[] attrs41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903097, 2130903100, 2130903144, 2130903145, 2130903146, 2130903219, 2130903377, 2130903381, 2130903382,
            2130903452, 2130903475, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589,
            2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903597, 2130903598, 2130903599,
            2130903600, 2130903601, 2130903629, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746,
            2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755,
            2130903756, 2130903757, 2130903758, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765,
            2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774,
            2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903783, 2130903784,
            2130903785, 2130903786, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794,
            2130903795, 2130903796, 2130903800, 2130903808, 2130903952, 2130903953, 2130904001, 2130904009, 2130904015,
            2130904041, 2130904365, 2130904367};
    public static int[] attrs42 = {2130903722, 2130904165};
    public static int[] attrs43 = {16842931, 2130903733, 2130903734, 2130903735, 2130903787, 2130903798, 2130903799};
    public static int[] attrs44 = {2130903107, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434,
            2130903436, 2130903437, 2130903438, 2130903899};
    public static int[] attrs45 = {2130903105, 2130903106, 2130903143, 2130903296, 2130903480, 2130903625, 2130904133,
            2130904296};
    /**
     * A one-element set whose id, 2130903497, also appears at different positions in several other
     * sets.
     */
    public static int[] attrs46 = {2130903497};
    public static int[] attrs47 = {2130903287, 2130903497, 2130903539, 2130903540, 2130903639, 2130904110, 2130904115};
    public static int[] attrs48 = {2130903147, 2130903148};
    public static int[] attrs49 = {16842766, 2130903126, 2130903127, 2130903162, 2130903497, 2130903515, 2130903554,
            2130903555, 2130903639, 2130903652, 2130903891, 2130904035, 2130904062, 2130904092, 2130904100, 2130904110,
            2130904377};
    public static int[] attrs50 = {2130903147};
    public static int[] attrs51 = {2130903711, 2130903815};
    public static int[] attrs52 = {2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610};
    public static int[] attrs53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903602, 2130903611, 2130903612,
            2130903613, 2130904373};
    public static int[] attrs54 = {16843017, 16843264, 2130903622};
    /**
     * Compared with attrs56, this set has 16842960 between its two other ids, so 16842961 is at
     * position 2 here but at position 1 in attrs56.
     */
    public static int[] attrs55 = {16842755, 16842960, 16842961};
    /**
     * Holds the first and last ids of attrs55 only; shifting an id's position by removing another
     * is why each set needs its own position constants.
     */
    public static int[] attrs56 = {16842755, 16842961};
    public static int[] attrs57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrs58 = {16843173, 16844052};
    public static int[] attrs59 = {2130903095, 2130903159, 2130903181, 2130903400, 2130903426, 2130903668, 2130903669,
            2130903670, 2130903671, 2130903983, 2130904064, 2130904065, 2130904068, 2130904399};
    public static int[] attrs60 = {2130903838, 2130903839, 2130903840, 2130903985, 2130903987, 2130903988, 2130903991};
    public static int[] attrs61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903428, 2130903624, 2130903952, 2130903954, 2130904363, 2130904365,
            2130904367};
    public static int[] attrs62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903428, 2130903624, 2130903952, 2130903954, 2130904365, 2130904367, 2130904401, 2130904402,
            2130904403, 2130904404, 2130904405};
    public static int[] attrs63 = {2130903428, 2130903475, 2130903624, 2130903720, 2130903954, 2130904001, 2130904003,
            2130904004, 2130904005, 2130904006, 2130904126, 2130904365};
    public static int[] attrs64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903428, 2130903624, 2130903952, 2130903954, 2130904365, 2130904367, 2130904400, 2130904401,
            2130904402, 2130904403, 2130904404};
    public static int[] attrs65 = {2130903624, 2130903954, 2130903955, 2130903956, 2130903972, 2130903974, 2130903975,
            2130904370, 2130904371, 2130904372, 2130904388, 2130904389, 2130904390};
    public static int[] attrs66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903144, 2130903145, 2130903146, 2130903219, 2130903381, 2130903382, 2130903629, 2130903741, 2130903742,
            2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751,
            2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760,
            2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769,
            2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903776, 2130903777, 2130903778, 2130903779,
            2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903788, 2130903789,
            2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903800, 2130903808,
            2130903890, 2130903894, 2130903901, 2130903905};
    public static int[] attrs67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903464, 2130903469, 2130903895,
            2130904109};
    public static int[] attrs68 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs69 = {2130903673, 2130903677};
    public static int[] attrs70 = {16843436, 16843437};
    public static int[] attrs71 = {2130903119, 2130903120, 2130903121, 2130903122};
    public static int[] attrs72 = {2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846};
    public static int[] attrs73 = {16843296, 16843916, 2130904118, 2130904119, 2130904120, 2130904121};
    public static int[] attrs74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903126, 2130903127,
            2130903409, 2130903497, 2130903653, 2130903655, 2130903656, 2130903657, 2130903660, 2130903661, 2130904062,
            2130904092, 2130904100, 2130904168, 2130904169, 2130904336};
    public static int[] attrs75 = {16842766, 2130903225, 2130904089, 2130904125};
    public static int[] attrs76 = {16843277, 2130903439, 2130903440, 2130903441, 2130903442, 2130903968, 2130904047,
            2130904417, 2130904418, 2130904419};
    public static int[] attrs77 = {16843191, 16843192, 16843193, 16843194, 2130903691, 2130903704, 2130903705, 2130903712,
            2130903713, 2130903717};
    public static int[] attrs78 = {16843237, 2130903202, 2130903227, 2130903229, 2130903230, 2130903231, 2130903232,
            2130904062, 2130904092, 2130904100, 2130904159, 2130904168, 2130904169};
    public static int[] attrs79 = {16843015, 2130903187, 2130903189, 2130903191, 2130903192, 2130903197, 2130903217,
            2130903234, 2130903518, 2130903525, 2130904380};
    public static int[] attrs80 = {2130904160, 2130904161};
    public static int[] attrs81 = {2130903465, 2130903467, 2130903468, 2130903470, 2130903728};
    public static int[] attrs82 = {2130903197, 2130904380};
    public static int[] attrs83 = {2130904092, 2130904100};
    public static int[] attrs84 = {2130904299, 2130904300, 2130904301, 2130904356, 2130904357, 2130904358};
    /**
     * Differs from attrs86 only at position 0; positions 1 and 2 hold the same two ids in both.
     */
    public static int[] attrs85 = {16843958, 16844159, 2130903813};
    public static int[] attrs86 = {16842804, 16844159, 2130903813};
    public static int[] attrs87 = {2130903275, 2130903721};
    public static int[] attrs88 = {2130903834, 2130903836, 2130903961, 2130904177, 2130904321};
    public static int[] attrs89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903094, 2130903385,
            2130903660, 2130903661, 2130903970, 2130904107, 2130904345};
    public static int[] attrs91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904034,
            2130904170};
    public static int[] attrs92 = {2130903906, 2130903907, 2130903908, 2130903909, 2130903910, 2130903911};
    public static int[] attrs93 = {2130903097, 2130903100, 2130903475, 2130903951, 2130903953, 2130904001, 2130904039,
            2130904040, 2130904041, 2130904365};
    public static int[] attrs94 = {2130903973, 2130903976};
    public static int[] attrs95 = {2130903103, 2130903427, 2130903730, 2130903912, 2130903952, 2130904111};
    public static int[] attrs96 = {2130903443, 2130903731};
    public static int[] attrs97 = {2130904227, 2130904228, 2130904229};
    public static int[] attrs98 = {16843093, 16843097, 16843173, 2130903837, 2130904092};
    public static int[] attrs99 = {2130903126, 2130903497, 2130903689, 2130903690, 2130903696, 2130903697, 2130903701,
            2130903702, 2130903703, 2130903715, 2130903716, 2130903717, 2130903726, 2130903896};
    public static int[] attrs100 = {2130903632, 2130903699, 2130903898, 2130903985, 2130903991};
    public static int[] attrs101 = {16842931, 16842964, 16842973, 16843039, 2130903165, 2130903467, 2130903468, 2130903486,
            2130903497, 2130903632, 2130903690, 2130903693, 2130903695, 2130903696, 2130903697, 2130903698, 2130903703,
            2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903714, 2130903717,
            2130903718, 2130903896, 2130904092, 2130904100, 2130904171, 2130904172, 2130904173, 2130904174, 2130904346};
    public static int[] attrs102 = {2130903271, 2130904226};
    public static int[] attrs103 = {2130903108, 2130903472, 2130903473, 2130903474, 2130903812, 2130903886, 2130903893,
            2130903957, 2130903966, 2130903978, 2130904063, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145,
            2130904348, 2130904349, 2130904350};
    public static int[] attrs104 = {16843126, 16843465, 2130903982};
    public static int[] attrs105 = {2130904156};
    public static int[] attrs106 = {16842972, 16843551, 2130903775, 2130903952, 2130904391};
    public static int[] attrs107 = {2130903869};
    public static int[] attrs108 = {2130903903, 2130904382};
    public static int[] attrs109 = {2130903984, 2130903990};
    public static int[] attrs110 = {16842948, 16842987, 16842993, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
            2130903732, 2130904061, 2130904132, 2130904147};
    public static int[] attrs111 = {2130903683};
    public static int[] attrs112 = {2130903154};
    public static int[] attrs113 = {16842804, 16843087, 16843088, 2130903444, 2130903446, 2130903497, 2130903621, 2130903640,
            2130903961, 2130904168, 2130904169, 2130904319};
    public static int[] attrs114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903098,
            2130903099, 2130903110, 2130903277, 2130903375, 2130903445, 2130903628, 2130903632, 2130903640, 2130903662,
            2130903729, 2130904042, 2130904043, 2130904074, 2130904075, 2130904076, 2130904175, 2130904184, 2130904379,
            2130904392};
    public static int[] attrs115 = {2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903410, 2130903411,
            2130903412, 2130903413, 2130903414};
    public static int[] attrs116 = {2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
            2130904092, 2130904100, 2130904168, 2130904169};
    /**
     * Holds eight ids: three eight-digit ids at positions 0 to 2 and five ten-digit ids, ending
     * with 2130904092 and 2130904100 at positions 6 and 7.
     */
    public static int[] attrs117 = {16843039, 16843040, 16843840, 2130903126, 2130903149, 2130903403, 2130904092, 2130904100};
    public static int[] attrs118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903630, 2130903631, 2130903724,
            2130903725, 2130903904, 2130904297, 2130904298, 2130904302, 2130904303, 2130904304, 2130904308, 2130904309,
            2130904310, 2130904314, 2130904315, 2130904316, 2130904352, 2130904353, 2130904354, 2130904359};
    public static int[] attrs119 = {2130904128, 2130904129, 2130904130};
    /**
     * Holds ten ids with one eight-digit id at position 0 and nine ten-digit ids in ascending
     * order.
     */
    public static int[] attrs120 = {16843039, 2130903077, 2130903101, 2130903123, 2130903126, 2130903127, 2130903497,
            2130903887, 2130904092, 2130904100};
    public static int[] attrs121 = {16842930, 16843126, 16843131, 16843362, 2130904018};
    public static int[] attrs122 = {16842960, 2130903383};
    public static int[] attrs123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A one-element set; 16843161 also sits at position 1 of attrs9 and position 0 of attrs10.
     */
    public static int[] attrs124 = {16843161};
    public static int[] attrs125 = {2130903447};
    public static int[] attrs126 = {16843044, 16843045, 16843074, 2130904113, 2130904140, 2130904188, 2130904189, 2130904193,
            2130904305, 2130904306, 2130904307, 2130904351, 2130904361, 2130904362};
    public static int[] attrs127 = {2130904380};
    public static int[] attrs128 = {16842754, 16842994, 16843087};
    /**
     * Holds 27 ten-digit ids in ascending order, with 2130904209, 2130904219 and 2130904222 absent
     * from the run.
     */
    public static int[] attrs129 = {2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202,
            2130904203, 2130904204, 2130904205, 2130904206, 2130904207, 2130904208, 2130904210, 2130904211, 2130904212,
            2130904213, 2130904214, 2130904215, 2130904216, 2130904217, 2130904218, 2130904220, 2130904221, 2130904223,
            2130904224, 2130904225};
    /**
     * Holds 16 ids: twelve eight-digit ids at positions 0 to 11, then four ten-digit ids at
     * positions 12 to 15.
     */
    public static int[] attrs130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903603, 2130903612, 2130904230, 2130904285};
    public static int[] attrs131 = {2130904280};
    /**
     * Holds 72 ids: seven eight-digit ids at positions 0 to 6, then ten-digit ids in ascending
     * order up to 2130904183 at position 71.
     */
    public static int[] attrs132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903170,
            2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179,
            2130903180, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903505, 2130903506,
            2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903519, 2130903520, 2130903521,
            2130903522, 2130903523, 2130903524, 2130903526, 2130903527, 2130903530, 2130903634, 2130903635, 2130903636,
            2130903637, 2130903643, 2130903644, 2130903645, 2130903646, 2130903996, 2130903997, 2130903998, 2130903999,
            2130904000, 2130904011, 2130904012, 2130904013, 2130904031, 2130904032, 2130904033, 2130904092, 2130904100,
            2130904149, 2130904150, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155, 2130904181, 2130904182,
            2130904183};
    public static int[] attrs133 = {16842804, 2130903513, 2130903514};
    public static int[] attrs134 = {16842927, 16843072, 2130903188, 2130903285, 2130903286, 2130903386, 2130903387,
            2130903388, 2130903389, 2130903390, 2130903391, 2130903833, 2130903835, 2130903888, 2130903896, 2130903959,
            2130903960, 2130904018, 2130904176, 2130904178, 2130904179, 2130904320, 2130904324, 2130904325, 2130904326,
            2130904327, 2130904328, 2130904329, 2130904332, 2130904333};
    public static int[] attrs135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903126};
    public static int[] attrs136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904363};
    public static int[] attrs137 = {16842960, 2130903116, 2130903379, 2130903380, 2130903491, 2130903731, 2130903949,
            2130904001, 2130904148, 2130904364, 2130904366};
    public static int[] attrs138 = {2130903383, 2130904056, 2130904057, 2130904058, 2130904059};
    public static int[] attrs139 = {16842752, 16842970, 2130903986, 2130903989, 2130904295};
    public static int[] attrs140 = {16842964, 2130903126, 2130903127};
    public static int[] attrs141 = {16842948};
    /**
     * Three eight-digit ids in ascending order; 16842994 and 16842995 are consecutive at positions
     * 1 and 2.
     */
    public static int[] attrs142 = {16842960, 16842994, 16842995};
}
