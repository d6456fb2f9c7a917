package com.alveno.portal.feature.home;

import ac.q_2;

import com.alveno.portal.domain.model.settings.ServiceCode;

import java.util.List;

public abstract class HomeServiceCodes {

    // The order of the services depends on the build flavor
    public static final List serviceCodes = d5.a_2.b("prodMaster", "stand") ? q_2.M(new ServiceCode[]{ServiceCode.PAYSLIPS, ServiceCode.INSURANCE, ServiceCode.VACATIONS, ServiceCode.CERTIFICATES, ServiceCode.FEEDBACK}) : q_2.M(new ServiceCode[]{ServiceCode.PAYSLIPS, ServiceCode.VACATIONS, ServiceCode.INSURANCE, ServiceCode.USS});
}
