/*
 * Provides the ordered list of service codes used by the home feature, fixed once when the class
 * loads.
 */
package com.alveno.portal.feature.home;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.alveno.portal.domain.model.settings.ServiceCode;

import java.util.List;

public abstract class HomeServiceCodes {

    // The order of the services depends on the build flavor
    public static final List<ServiceCode> serviceCodes = Intrinsics.areEqual("prodMaster", "stand") ? CollectionsKt.listOf(new ServiceCode[]{ServiceCode.PAYSLIPS, ServiceCode.INSURANCE, ServiceCode.VACATIONS, ServiceCode.CERTIFICATES, ServiceCode.FEEDBACK}) : CollectionsKt.listOf(new ServiceCode[]{ServiceCode.PAYSLIPS, ServiceCode.VACATIONS, ServiceCode.INSURANCE, ServiceCode.USS});
}
