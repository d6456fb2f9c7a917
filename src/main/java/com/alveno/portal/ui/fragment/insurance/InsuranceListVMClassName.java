/*
 * Returns a fixed string holding the fully qualified InsuranceListVM class name.
 */
package com.alveno.portal.ui.fragment.insurance;

public abstract class InsuranceListVMClassName {

    public static String getClassName() {
        return "com.alveno.portal.ui.fragment.insurance.InsuranceListVM";
    }
}
