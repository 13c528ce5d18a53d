package app.res;

/**
 * Every field is a non-final public static int. Any code may overwrite one, and all readers then
 * see the change. The fields are not volatile and no lock guards them, so a write on one thread
 * has no guaranteed visibility on another. As non-constants they cannot serve as switch case
 * labels.
 */
public final class StringIds {
  /**
   * Ids are not consecutive, so never compute one id from another. stringA is 2131886195 and
   * stringB is 2131886196, but stringC jumps to 2131886201.
   */
  public static int stringA = 2131886195;

  /**
   * Suffixed fields are separate values, not offsets of the base. stringA0 is 2131886417, which is
   * 222 above stringA.
   */
  public static int stringA0 = 2131886417;

  public static int stringA1 = 2131886730;

  public static int stringB = 2131886196;

  public static int stringB0 = 2131886418;

  public static int stringB1 = 2131886731;

  public static int stringC = 2131886201;

  public static int stringC0 = 2131886419;

  public static int stringC1 = 2131886740;

  public static int stringD = 2131886203;

  public static int stringD0 = 2131886420;

  public static int stringD1 = 2131886755;

  public static int stringE = 2131886204;

  public static int stringE0 = 2131886421;

  public static int stringE1 = 2131886756;

  public static int stringF = 2131886205;

  public static int stringF0 = 2131886422;

  public static int stringF1 = 2131886757;

  public static int stringG = 2131886207;

  public static int stringG0 = 2131886485;

  public static int stringG1 = 2131886758;

  public static int stringH = 2131886208;

  public static int stringH0 = 2131886486;

  public static int stringH1 = 2131886759;

  public static int stringI = 2131886211;

  public static int stringI0 = 2131886487;

  public static int stringI1 = 2131886760;

  public static int stringJ = 2131886213;

  public static int stringJ0 = 2131886488;

  public static int stringJ1 = 2131886761;

  /**
   * There is a large gap: stringJ is 2131886213 and stringK is 2131886260.
   */
  public static int stringK = 2131886260;

  public static int stringK0 = 2131886494;

  public static int stringK1 = 2131886762;

  public static int stringL = 2131886268;

  public static int stringL0 = 2131886495;

  public static int stringL1 = 2131886763;

  public static int stringM = 2131886270;

  public static int stringM0 = 2131886496;

  public static int stringM1 = 2131886764;

  public static int stringN = 2131886271;

  public static int stringN0 = 2131886497;

  public static int stringN1 = 2131886765;

  public static int stringO = 2131886272;

  public static int stringO0 = 2131886504;

  public static int stringO1 = 2131886844;

  public static int stringP = 2131886273;

  public static int stringP0 = 2131886505;

  public static int stringP1 = 2131886845;

  public static int stringQ = 2131886275;

  public static int stringQ0 = 2131886506;

  public static int stringQ1 = 2131886847;

  public static int stringR = 2131886276;

  public static int stringR0 = 2131886507;

  public static int stringR1 = 2131886849;

  public static int stringS = 2131886277;

  public static int stringS0 = 2131886508;

  public static int stringS1 = 2131886850;

  public static int stringT = 2131886278;

  public static int stringT0 = 2131886509;

  public static int stringT1 = 2131886851;

  public static int stringU = 2131886280;

  public static int stringU0 = 2131886510;

  public static int stringU1 = 2131886852;

  public static int stringV = 2131886281;

  public static int stringV0 = 2131886533;

  public static int stringV1 = 2131886853;

  public static int stringW = 2131886282;

  public static int stringW0 = 2131886534;

  public static int stringW1 = 2131886854;

  public static int stringX = 2131886283;

  public static int stringX0 = 2131886535;

  public static int stringX1 = 2131886857;

  public static int stringY = 2131886284;

  public static int stringY0 = 2131886536;

  public static int stringY1 = 2131886858;

  public static int stringZ = 2131886285;

  public static int stringZ0 = 2131886539;

  public static int stringZ1 = 2131886859;

  /**
   * Lowercase-named fields sit below the uppercase ones: stringLowerA is 2131886108, under stringA
   * at 2131886195. Name order does not match value order.
   */
  public static int stringLowerA = 2131886108;

  public static int stringLowerA0 = 2131886286;

  public static int stringLowerA1 = 2131886540;

  /**
   * stringLowerA is the only name with a 2 suffix; every other letter stops at 1.
   */
  public static int stringLowerA2 = 2131886895;

  public static int stringLowerB = 2131886109;

  public static int stringLowerB0 = 2131886287;

  public static int stringLowerB1 = 2131886541;

  public static int stringLowerC = 2131886110;

  public static int stringLowerC0 = 2131886289;

  public static int stringLowerC1 = 2131886543;

  public static int stringLowerD = 2131886111;

  public static int stringLowerD0 = 2131886294;

  public static int stringLowerD1 = 2131886548;

  public static int stringLowerE = 2131886112;

  public static int stringLowerE0 = 2131886295;

  public static int stringLowerE1 = 2131886549;

  public static int stringLowerF = 2131886113;

  public static int stringLowerF0 = 2131886296;

  public static int stringLowerF1 = 2131886550;

  public static int stringLowerG = 2131886114;

  public static int stringLowerG0 = 2131886300;

  public static int stringLowerG1 = 2131886553;

  public static int stringLowerH = 2131886119;

  public static int stringLowerH0 = 2131886303;

  public static int stringLowerH1 = 2131886554;

  public static int stringLowerI = 2131886134;

  public static int stringLowerI0 = 2131886304;

  public static int stringLowerI1 = 2131886555;

  public static int stringLowerJ = 2131886135;

  public static int stringLowerJ0 = 2131886327;

  public static int stringLowerJ1 = 2131886565;

  public static int stringLowerK = 2131886136;

  public static int stringLowerK0 = 2131886329;

  public static int stringLowerK1 = 2131886567;

  public static int stringLowerL = 2131886137;

  public static int stringLowerL0 = 2131886333;

  public static int stringLowerL1 = 2131886568;

  public static int stringLowerM = 2131886140;

  public static int stringLowerM0 = 2131886334;

  public static int stringLowerM1 = 2131886569;

  public static int stringLowerN = 2131886141;

  public static int stringLowerN0 = 2131886340;

  public static int stringLowerN1 = 2131886575;

  public static int stringLowerO = 2131886152;

  public static int stringLowerO0 = 2131886341;

  public static int stringLowerO1 = 2131886586;

  public static int stringLowerP = 2131886168;

  public static int stringLowerP0 = 2131886342;

  public static int stringLowerP1 = 2131886590;

  public static int stringLowerQ = 2131886169;

  public static int stringLowerQ0 = 2131886343;

  public static int stringLowerQ1 = 2131886591;

  public static int stringLowerR = 2131886177;

  public static int stringLowerR0 = 2131886352;

  public static int stringLowerR1 = 2131886597;

  public static int stringLowerS = 2131886184;

  public static int stringLowerS0 = 2131886398;

  public static int stringLowerS1 = 2131886600;

  public static int stringLowerT = 2131886185;

  public static int stringLowerT0 = 2131886399;

  public static int stringLowerT1 = 2131886607;

  public static int stringLowerU = 2131886187;

  public static int stringLowerU0 = 2131886411;

  public static int stringLowerU1 = 2131886611;

  public static int stringLowerV = 2131886188;

  public static int stringLowerV0 = 2131886412;

  public static int stringLowerV1 = 2131886612;

  public static int stringLowerW = 2131886189;

  public static int stringLowerW0 = 2131886413;

  public static int stringLowerW1 = 2131886678;

  public static int stringLowerX = 2131886190;

  public static int stringLowerX0 = 2131886414;

  public static int stringLowerX1 = 2131886727;

  public static int stringLowerY = 2131886192;

  public static int stringLowerY0 = 2131886415;

  public static int stringLowerY1 = 2131886728;

  public static int stringLowerZ = 2131886193;

  public static int stringLowerZ0 = 2131886416;

  public static int stringLowerZ1 = 2131886729;
}
