/*
 * Holds image id fields. Six are named by their own number, and the two logo fields feed
 * InsuranceCompanyUIModel.
 */
package com.alveno.portal.feature.insurance;

public abstract class InsuranceImageIds {
    public static int drawable_2131231062 = 2131231062;
    public static int drawable_2131231063 = 2131231063;
    public static int drawable_2131231134 = 2131231134;
    public static int drawable_2131231164 = 2131231164;
    public static int drawable_2131231220 = 2131231220;
    public static int drawable_2131231226 = 2131231226;
    /**
     * InsuranceCompanyUIModel copies tas_logo and vuso_logo when the enum initializes, so
     * reassigning them afterwards leaves its logos unchanged.
     */
    public static int tas_logo = 2131231239;
    public static int vuso_logo = 2131231240;
}
