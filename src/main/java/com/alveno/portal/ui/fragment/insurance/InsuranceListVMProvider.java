/*
 * Returns the fixed InsuranceListVM class name after passing it through
 * ClassInstanceFactory.checkNotNull and casting the result to String.
 */
package com.alveno.portal.ui.fragment.insurance;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class InsuranceListVMProvider implements ValueProvider {

    public static String getInsuranceListVMName() {
        return (String) ClassInstanceFactory.checkNotNull(InsuranceListVMClassName.getClassName());
    }
}
