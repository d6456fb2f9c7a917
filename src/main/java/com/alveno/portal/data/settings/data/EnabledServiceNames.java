/*
 * Builds the list of service name strings once, at class load, from ServiceCode. It holds two
 * names by default, plus four more when the flavor check passes.
 */
package com.alveno.portal.data.settings.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.alveno.portal.domain.model.settings.ServiceCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Lists service names per build flavor; the stand flavor adds further services. */
public abstract class EnabledServiceNames {
    public static final List serviceNames;

    static {
        List defaultServiceNames = CollectionsKt.listOf(new String[]{ServiceCode.SCAN_DOCS.getServiceName(), ServiceCode.VACATIONS_OLD.getServiceName()});

        // The four extra names are added only when the two compared strings are equal.
        if (Intrinsics.areEqual("prodMaster", "stand")) {
            // listOf over an array gives a fixed-size list, so it is copied into an ArrayList
            // before the extra names are appended.
            ArrayList allServiceNames = new ArrayList((Collection) defaultServiceNames);
            defaultServiceNames = allServiceNames;
            allServiceNames.addAll((Collection) CollectionsKt.listOf(new String[]{ServiceCode.USS.getServiceName(), ServiceCode.QR.getServiceName(), ServiceCode.AHO.getServiceName(), ServiceCode.SCHEDULE.getServiceName()}));
        }

        serviceNames = defaultServiceNames;
    }
}
