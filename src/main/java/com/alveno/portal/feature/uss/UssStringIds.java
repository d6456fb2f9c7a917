/*
 * Holds the USS feature's string resource ids as static ints that callers read directly.
 * DocumentFilteringBy, DocumentSortingBy and USSEmptyScreenType take their label ids from here,
 * each copying the values once when it initializes.
 */
package com.alveno.portal.feature.uss;

public abstract class UssStringIds {
    /**
     * The upper-case fields A to Z hold consecutive values, each one above the previous, so
     * ussStringZ is ussStringA plus 25.
     */
    public static int ussStringA = 2132018692;

    public static int ussStringB = 2132018693;

    public static int ussStringC = 2132018694;

    public static int ussStringD = 2132018695;

    public static int ussStringE = 2132018696;

    public static int ussStringF = 2132018697;

    /**
     * G and H are the description and title of the EMPTY_LIST_TO_SIGN screen.
     */
    public static int ussStringG = 2132018698;

    public static int ussStringH = 2132018699;

    public static int ussStringI = 2132018700;

    public static int ussStringJ = 2132018701;

    /**
     * K through O, together with T and U, label the DocumentFilteringBy options; for example, U
     * labels SIGNING_STATUS.
     */
    public static int ussStringK = 2132018702;

    public static int ussStringL = 2132018703;

    public static int ussStringM = 2132018704;

    public static int ussStringN = 2132018705;

    public static int ussStringO = 2132018706;

    public static int ussStringP = 2132018707;

    public static int ussStringQ = 2132018708;

    /**
     * R, S, Y and Z are the description and title pairs of the two search empty screens.
     */
    public static int ussStringR = 2132018709;

    public static int ussStringS = 2132018710;

    public static int ussStringT = 2132018711;

    public static int ussStringU = 2132018712;

    public static int ussStringV = 2132018713;

    public static int ussStringW = 2132018714;

    public static int ussStringX = 2132018715;

    public static int ussStringY = 2132018716;

    public static int ussStringZ = 2132018717;

    /**
     * The lower-case fields without a suffix also run consecutively, from LowerA at 2132018666 to
     * LowerZ at 2132018691, ending just below ussStringA.
     */
    public static int ussStringLowerA = 2132018666;

    /**
     * The fields with a 0 suffix are not consecutive: LowerA0 is one above ussStringZ, but there
     * are gaps, for example 2132018718 to 2132018722 before LowerB0. Their values cannot be worked
     * out from a base plus an offset.
     */
    public static int ussStringLowerA0 = 2132018718;

    public static int ussStringLowerB = 2132018667;

    public static int ussStringLowerB0 = 2132018722;

    public static int ussStringLowerC = 2132018668;

    public static int ussStringLowerC0 = 2132018723;

    public static int ussStringLowerD = 2132018669;

    public static int ussStringLowerD0 = 2132018724;

    public static int ussStringLowerE = 2132018670;

    public static int ussStringLowerE0 = 2132018725;

    public static int ussStringLowerF = 2132018671;

    public static int ussStringLowerF0 = 2132018726;

    public static int ussStringLowerG = 2132018672;

    public static int ussStringLowerG0 = 2132018727;

    public static int ussStringLowerH = 2132018673;

    public static int ussStringLowerH0 = 2132018728;

    public static int ussStringLowerI = 2132018674;

    public static int ussStringLowerI0 = 2132018730;

    public static int ussStringLowerJ = 2132018675;

    public static int ussStringLowerJ0 = 2132018731;

    public static int ussStringLowerK = 2132018676;

    /**
     * LowerK0 and LowerL0 are the DATE_RECEIVED and DATE_SIGNED labels of DocumentSortingBy.
     */
    public static int ussStringLowerK0 = 2132018735;

    public static int ussStringLowerL = 2132018677;

    public static int ussStringLowerL0 = 2132018736;

    public static int ussStringLowerM = 2132018678;

    public static int ussStringLowerM0 = 2132018737;

    public static int ussStringLowerN = 2132018679;

    public static int ussStringLowerO = 2132018680;

    public static int ussStringLowerP = 2132018681;

    public static int ussStringLowerQ = 2132018682;

    public static int ussStringLowerR = 2132018683;

    public static int ussStringLowerS = 2132018684;

    public static int ussStringLowerT = 2132018685;

    public static int ussStringLowerU = 2132018686;

    public static int ussStringLowerV = 2132018687;

    public static int ussStringLowerW = 2132018688;

    public static int ussStringLowerX = 2132018689;

    public static int ussStringLowerY = 2132018690;

    public static int ussStringLowerZ = 2132018691;

    /**
     * Because the class is abstract, this constructor runs only through a subclass; every field is
     * static, so no instance is needed to read them.
     */
    public UssStringIds() {
    }
}
