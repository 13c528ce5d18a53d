/*
 * Holds 218 int index fields with values from 0 to 126, and 34 int arrays, each non-empty one
 * sorted in ascending order. An index only selects an id together with a specific array, so
 * styleableArrayN[styleableK] depends on both that array's order and its length. styleableArray4
 * and styleableArray8 are empty. Nothing here is final: a write to a field or to an array element
 * at run time changes what every reader sees.
 */
package resource.ids;

// The int fields are attribute indices into the arrays declared below.
public final class StyleableIds
{
  /**
   * styleable1 to styleable18 rise from 0 to 28 with gaps. Index 28 is the last position of the
   * 29-element styleableArray1, and it is in range only there and in styleableArray13 and
   * styleableArray31.
   */
  public static int styleable1 = 0;
  
  public static int styleable2 = 1;
  
  public static int styleable3 = 2;
  
  public static int styleable4 = 3;
  
  /**
   * styleable5 is 7. styleableArray1[7] is 2130903390, while styleableArray13[7] is 2130903048,
   * which equals AttrIds.attr3, so the same index picks different ids in different arrays.
   */
  public static int styleable5 = 7;
  
  public static int styleable6 = 9;
  
  public static int styleable7 = 10;
  
  public static int styleable8 = 12;
  
  public static int styleable9 = 13;
  
  public static int styleable10 = 14;
  
  public static int styleable11 = 15;
  
  public static int styleable12 = 17;
  
  public static int styleable13 = 20;
  
  public static int styleable14 = 22;
  
  public static int styleable15 = 25;
  
  public static int styleable16 = 26;
  
  public static int styleable17 = 27;
  
  public static int styleable18 = 28;
  
  /**
   * styleable19, styleable20 and styleable21 are all 0. Index 0 is in range for every array except
   * the two empty ones.
   */
  public static int styleable19 = 0;
  
  public static int styleable20 = 0;
  
  public static int styleable21 = 0;
  
  public static int styleable22 = 2;
  
  public static int styleable23 = 3;
  
  public static int styleable24 = 4;
  
  public static int styleable25 = 5;
  
  /**
   * styleable26 to styleable33 cover 0 to 7 without a gap, which is every position of an
   * eight-element array such as styleableArray7 or styleableArray17.
   */
  public static int styleable26 = 0;
  
  public static int styleable27 = 1;
  
  public static int styleable28 = 2;
  
  public static int styleable29 = 3;
  
  public static int styleable30 = 4;
  
  public static int styleable31 = 5;
  
  public static int styleable32 = 6;
  
  public static int styleable33 = 7;
  
  public static int styleable34 = 1;
  
  public static int styleable35 = 2;
  
  public static int styleable36 = 3;
  
  public static int styleable37 = 0;
  
  public static int styleable38 = 1;
  
  public static int styleable39 = 2;
  
  public static int styleable40 = 3;
  
  /**
   * styleable41 to styleable47 cover 0 to 6, every position of a seven-element array, and
   * styleableArray11 is the only array of that length.
   */
  public static int styleable41 = 0;
  
  public static int styleable42 = 1;
  
  public static int styleable43 = 2;
  
  public static int styleable44 = 3;
  
  public static int styleable45 = 4;
  
  public static int styleable46 = 5;
  
  public static int styleable47 = 6;
  
  /**
   * styleable48 to styleable64 run from 1 to 15 and then 18 and 19. Index 19 needs at least 20
   * elements, which only styleableArray1, 12, 13, 22, 27 and 31 have.
   */
  public static int styleable48 = 1;
  
  public static int styleable49 = 2;
  
  public static int styleable50 = 3;
  
  public static int styleable51 = 4;
  
  public static int styleable52 = 5;
  
  public static int styleable53 = 6;
  
  public static int styleable54 = 7;
  
  public static int styleable55 = 8;
  
  public static int styleable56 = 9;
  
  public static int styleable57 = 10;
  
  public static int styleable58 = 11;
  
  public static int styleable59 = 12;
  
  public static int styleable60 = 13;
  
  public static int styleable61 = 14;
  
  public static int styleable62 = 15;
  
  public static int styleable63 = 18;
  
  public static int styleable64 = 19;
  
  public static int styleable65 = 0;
  
  public static int styleable66 = 1;
  
  /**
   * styleable67 is 86, and styleable68 to styleable78 are 116 to 126. Only styleableArray13, with
   * 127 elements, is long enough for these indices. Its index 86 holds 2130903993, and index 126
   * holds its last element, 2130904416. Inserting or removing an element before those positions
   * would change the id each of these fields selects.
   */
  public static int styleable67 = 86;
  
  public static int styleable68 = 116;
  
  public static int styleable69 = 117;
  
  public static int styleable70 = 118;
  
  public static int styleable71 = 119;
  
  public static int styleable72 = 120;
  
  public static int styleable73 = 121;
  
  public static int styleable74 = 122;
  
  public static int styleable75 = 123;
  
  public static int styleable76 = 124;
  
  public static int styleable77 = 125;
  
  public static int styleable78 = 126;
  
  /**
   * styleable79 and styleable80 are both 0. styleable80 to styleable83, like styleable84 to
   * styleable87, cover 0 to 3, which is every position of a four-element array such as
   * styleableArray9, 10, 15, 16 or 19.
   */
  public static int styleable79 = 0;
  
  public static int styleable80 = 0;
  
  public static int styleable81 = 1;
  
  public static int styleable82 = 2;
  
  public static int styleable83 = 3;
  
  public static int styleable84 = 0;
  
  public static int styleable85 = 1;
  
  public static int styleable86 = 2;
  
  public static int styleable87 = 3;
  
  /**
   * styleable88 to styleable96 cover 0 to 8, every position of a nine-element array;
   * styleableArray18 and styleableArray23 both have nine.
   */
  public static int styleable88 = 0;
  
  public static int styleable89 = 1;
  
  public static int styleable90 = 2;
  
  public static int styleable91 = 3;
  
  public static int styleable92 = 4;
  
  public static int styleable93 = 5;
  
  public static int styleable94 = 6;
  
  public static int styleable95 = 7;
  
  public static int styleable96 = 8;
  
  /**
   * styleable97 and styleable98 are 0 and 1, the full range of a two-element array such as
   * styleableArray6, 20 or 26.
   */
  public static int styleable97 = 0;
  
  public static int styleable98 = 1;
  
  /**
   * styleable99 to styleable104 cover 0 to 5, every position of a six-element array;
   * styleableArray5 and styleableArray21 have six.
   */
  public static int styleable99 = 0;
  
  public static int styleable100 = 1;
  
  public static int styleable101 = 2;
  
  public static int styleable102 = 3;
  
  public static int styleable103 = 4;
  
  public static int styleable104 = 5;
  
  /**
   * styleable105 to styleable127 cover 0 to 22 without a gap, which is every position of the
   * 23-element styleableArray22, the only array of that length.
   */
  public static int styleable105 = 0;
  
  public static int styleable106 = 1;
  
  public static int styleable107 = 2;
  
  public static int styleable108 = 3;
  
  public static int styleable109 = 4;
  
  public static int styleable110 = 5;
  
  public static int styleable111 = 6;
  
  public static int styleable112 = 7;
  
  public static int styleable113 = 8;
  
  public static int styleable114 = 9;
  
  public static int styleable115 = 10;
  
  public static int styleable116 = 11;
  
  public static int styleable117 = 12;
  
  public static int styleable118 = 13;
  
  public static int styleable119 = 14;
  
  public static int styleable120 = 15;
  
  public static int styleable121 = 16;
  
  public static int styleable122 = 17;
  
  public static int styleable123 = 18;
  
  public static int styleable124 = 19;
  
  public static int styleable125 = 20;
  
  public static int styleable126 = 21;
  
  public static int styleable127 = 22;
  
  public static int styleable128 = 1;
  
  public static int styleable129 = 5;
  
  public static int styleable130 = 7;
  
  public static int styleable131 = 8;
  
  public static int styleable132 = 0;
  
  public static int styleable133 = 2;
  
  public static int styleable134 = 0;
  
  public static int styleable135 = 1;
  
  /**
   * styleable136 to styleable152 rise from 1 to 26 with gaps. Index 26 is the last position of the
   * 27-element styleableArray27, and it also fits styleableArray1, 13 and 31.
   */
  public static int styleable136 = 1;
  
  public static int styleable137 = 2;
  
  public static int styleable138 = 5;
  
  public static int styleable139 = 6;
  
  public static int styleable140 = 10;
  
  public static int styleable141 = 11;
  
  public static int styleable142 = 12;
  
  public static int styleable143 = 13;
  
  public static int styleable144 = 16;
  
  public static int styleable145 = 17;
  
  public static int styleable146 = 18;
  
  public static int styleable147 = 19;
  
  public static int styleable148 = 20;
  
  public static int styleable149 = 21;
  
  public static int styleable150 = 23;
  
  public static int styleable151 = 24;
  
  public static int styleable152 = 26;
  
  /**
   * styleable153 to styleable157 cover 0 to 4, all positions of a five-element array;
   * styleableArray28 and styleableArray32 have five.
   */
  public static int styleable153 = 0;
  
  public static int styleable154 = 1;
  
  public static int styleable155 = 2;
  
  public static int styleable156 = 3;
  
  public static int styleable157 = 4;
  
  /**
   * styleable158 to styleable171 cover 0 to 13, every position of the 14-element styleableArray29,
   * the only array of that length.
   */
  public static int styleable158 = 0;
  
  public static int styleable159 = 1;
  
  public static int styleable160 = 2;
  
  public static int styleable161 = 3;
  
  public static int styleable162 = 4;
  
  public static int styleable163 = 5;
  
  public static int styleable164 = 6;
  
  public static int styleable165 = 7;
  
  public static int styleable166 = 8;
  
  public static int styleable167 = 9;
  
  public static int styleable168 = 10;
  
  public static int styleable169 = 11;
  
  public static int styleable170 = 12;
  
  public static int styleable171 = 13;
  
  /**
   * styleable172 to styleable181 are 0 to 3 and then 10 to 15. Index 15 is the last position of
   * styleableArray30, the only 16-element array.
   */
  public static int styleable172 = 0;
  
  public static int styleable173 = 1;
  
  public static int styleable174 = 2;
  
  public static int styleable175 = 3;
  
  public static int styleable176 = 10;
  
  public static int styleable177 = 11;
  
  public static int styleable178 = 12;
  
  public static int styleable179 = 13;
  
  public static int styleable180 = 14;
  
  public static int styleable181 = 15;
  
  /**
   * styleable182 to styleable210 are 0 and then 2 to 29, skipping 1. Index 29 is in range only for
   * styleableArray13 and for the 30-element styleableArray31, where it is the last position,
   * holding 2130904333.
   */
  public static int styleable182 = 0;
  
  public static int styleable183 = 2;
  
  public static int styleable184 = 3;
  
  public static int styleable185 = 4;
  
  public static int styleable186 = 5;
  
  public static int styleable187 = 6;
  
  public static int styleable188 = 7;
  
  public static int styleable189 = 8;
  
  public static int styleable190 = 9;
  
  public static int styleable191 = 10;
  
  public static int styleable192 = 11;
  
  public static int styleable193 = 12;
  
  public static int styleable194 = 13;
  
  public static int styleable195 = 14;
  
  public static int styleable196 = 15;
  
  public static int styleable197 = 16;
  
  public static int styleable198 = 17;
  
  public static int styleable199 = 18;
  
  public static int styleable200 = 19;
  
  public static int styleable201 = 20;
  
  public static int styleable202 = 21;
  
  public static int styleable203 = 22;
  
  public static int styleable204 = 23;
  
  public static int styleable205 = 24;
  
  public static int styleable206 = 25;
  
  public static int styleable207 = 26;
  
  public static int styleable208 = 27;
  
  public static int styleable209 = 28;
  
  public static int styleable210 = 29;
  
  /**
   * styleable211 is 0 and styleable212 is 4. styleable213 to styleable215 and styleable216 to
   * styleable218 each cover 0 to 2, every position of a three-element array such as
   * styleableArray24, 33 or 34.
   */
  public static int styleable211 = 0;
  
  public static int styleable212 = 4;
  
  public static int styleable213 = 0;
  
  public static int styleable214 = 1;
  
  public static int styleable215 = 2;
  
  public static int styleable216 = 0;
  
  public static int styleable217 = 1;
  
  public static int styleable218 = 2;
  
  /**
   * Adding or removing an element moves every later element, so any index field read against this
   * array would then select a different id. styleableArray5 shares five of its six elements with
   * this array; 2130903284 is the one it does not share.
   */
  public static int[] styleableArray1 = { 
      2130903117, 2130903124, 2130903125, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903435, 
      2130903463, 2130903464, 2130903497, 2130903633, 2130903641, 2130903647, 2130903648, 2130903653, 2130903674, 2130903700, 
      2130903833, 2130903962, 2130904018, 2130904037, 2130904038, 2130904176, 2130904180, 2130904320, 2130904335 };
  
  /**
   * Single element, 16842931, which is also the first element of styleableArray19; only index 0 is
   * in range.
   */
  public static int[] styleableArray2 = { 16842931 };
  
  public static int[] styleableArray3 = { 16843071 };
  
  /**
   * Its length is 0, so reading any index throws ArrayIndexOutOfBoundsException, and a loop over
   * it runs zero times.
   */
  public static int[] styleableArray4 = new int[0];
  
  public static int[] styleableArray5 = { 
      2130903117, 2130903124, 2130903284, 2130903633, 2130904180, 2130904335 };
  
  public static int[] styleableArray6 = { 2130903528, 2130903681 };
  
  public static int[] styleableArray7 = { 
      16842994, 2130903190, 2130903193, 2130903822, 2130903823, 2130903958, 2130904114, 2130904122 };
  
  /**
   * Empty, with the same consequences as styleableArray4.
   */
  public static int[] styleableArray8 = new int[0];
  
  public static int[] styleableArray9 = { 16843033, 2130904146, 2130904317, 2130904318 };
  
  public static int[] styleableArray10 = { 
      16843074, 2130904311, 2130904312, 2130904313 };
  
  /**
   * styleableArray11, styleableArray12 and styleableArray27 all begin with 16842804, so index 0
   * gives the same id in each of the three.
   */
  public static int[] styleableArray11 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  
  /**
   * 2130903603, 2130903612, 2130904230 and 2130904285 sit at indices 16, 17, 20 and 21 here, and
   * they are also the last four elements of styleableArray30, at indices 12 to 15.
   */
  public static int[] styleableArray12 = { 
      16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903476, 2130903477, 2130903478, 2130903479, 
      2130903481, 2130903482, 2130903483, 2130903484, 2130903501, 2130903567, 2130903603, 2130903612, 2130903727, 2130903813, 
      2130904230, 2130904285 };
  
  /**
   * With 127 elements this is by far the longest array, and it contains every AttrIds value; for
   * example, index 14 holds 2130903055, which is AttrIds.attr8.
   */
  public static int[] styleableArray13 = { 
      16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 
      2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 
      2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 
      2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903084, 2130903085, 2130903086, 2130903087, 2130903109, 
      2130903163, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903195, 2130903196, 2130903224, 2130903235, 
      2130903297, 2130903298, 2130903299, 2130903301, 2130903302, 2130903303, 2130903304, 2130903329, 2130903331, 2130903353, 
      2130903401, 2130903453, 2130903458, 2130903459, 2130903466, 2130903471, 2130903488, 2130903489, 2130903493, 2130903494, 
      2130903496, 2130903647, 2130903667, 2130903818, 2130903819, 2130903820, 2130903821, 2130903824, 2130903825, 2130903826, 
      2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903993, 2130903994, 2130903995, 2130904017, 
      2130904019, 2130904045, 2130904048, 2130904049, 2130904050, 2130904077, 2130904082, 2130904084, 2130904085, 2130904134, 
      2130904135, 2130904192, 2130904253, 2130904255, 2130904256, 2130904257, 2130904259, 2130904260, 2130904261, 2130904262, 
      2130904273, 2130904274, 2130904339, 2130904340, 2130904342, 2130904343, 2130904386, 2130904407, 2130904408, 2130904409, 
      2130904410, 2130904411, 2130904412, 2130904413, 2130904414, 2130904415, 2130904416 };
  
  public static int[] styleableArray14 = { 2130903092 };
  
  public static int[] styleableArray15 = { 
      16843016, 2130903221, 2130903222, 2130903223 };
  
  public static int[] styleableArray16 = { 16843015, 2130903187, 2130903197, 2130903198 };
  
  public static int[] styleableArray17 = { 2130903105, 2130903106, 2130903143, 2130903296, 2130903480, 2130903625, 2130904133, 2130904296 };
  
  public static int[] styleableArray18 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903464, 2130903469, 2130903895, 2130904109 };
  
  public static int[] styleableArray19 = { 16842931, 16842996, 16842997, 16843137 };
  
  public static int[] styleableArray20 = { 16843436, 16843437 };
  
  public static int[] styleableArray21 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  
  public static int[] styleableArray22 = { 
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
      16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903094, 2130903385, 2130903660, 2130903661, 
      2130903970, 2130904107, 2130904345 };
  
  public static int[] styleableArray23 = { 
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904034, 2130904170 };
  
  public static int[] styleableArray24 = { 16843126, 16843465, 2130903982 };
  
  public static int[] styleableArray25 = { 2130904156 };
  
  public static int[] styleableArray26 = { 2130903984, 2130903990 };
  
  public static int[] styleableArray27 = { 
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903098, 2130903099, 2130903110, 
      2130903277, 2130903375, 2130903445, 2130903628, 2130903632, 2130903640, 2130903662, 2130903729, 2130904042, 2130904043, 
      2130904074, 2130904075, 2130904076, 2130904175, 2130904184, 2130904379, 2130904392 };
  
  /**
   * 16843126 is at index 1 here and at index 0 in styleableArray24.
   */
  public static int[] styleableArray28 = { 16842930, 16843126, 16843131, 16843362, 2130904018 };
  
  public static int[] styleableArray29 = { 
      16843044, 16843045, 16843074, 2130904113, 2130904140, 2130904188, 2130904189, 2130904193, 2130904305, 2130904306, 
      2130904307, 2130904351, 2130904361, 2130904362 };
  
  public static int[] styleableArray30 = { 
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
      16843692, 16844165, 2130903603, 2130903612, 2130904230, 2130904285 };
  
  /**
   * Repeats the six consecutive ids 2130903386 to 2130903391 from styleableArray1, at indices 5 to
   * 10 here and 3 to 8 there.
   */
  public static int[] styleableArray31 = { 
      16842927, 16843072, 2130903188, 2130903285, 2130903286, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 
      2130903391, 2130903833, 2130903835, 2130903888, 2130903896, 2130903959, 2130903960, 2130904018, 2130904176, 2130904178, 
      2130904179, 2130904320, 2130904324, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329, 2130904332, 2130904333 };
  
  public static int[] styleableArray32 = { 16842752, 16842970, 2130903986, 2130903989, 2130904295 };
  
  public static int[] styleableArray33 = { 16842964, 2130903126, 2130903127 };
  
  /**
   * 16842994 is at index 1 here and at index 0 in styleableArray7.
   */
  public static int[] styleableArray34 = { 16842960, 16842994, 16842995 };
}
