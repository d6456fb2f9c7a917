/*
 * Supplies the portal services the user can access and registers or unregisters push tokens, each
 * through its own API object. loadServices picks by a string suffix between asking the
 * access-check endpoint and returning a fixed list, and turns a missing or invalid check result
 * into null. The push methods reduce each call's response to whether it succeeded.
 */
package com.alveno.portal.data.settings.data.remote

import com.alveno.portal.data.settings.data.remote.model.Push
import com.alveno.portal.data.settings.data.remote.model.ServicePortal
import com.alveno.portal.domain.model.settings.ServiceCode

public class SettingsRemoteDataSource(
    @JvmField public val servicesAPIService: UserInfoApi,
    @JvmField public val apiService: NotificationsApi,
) {

    public suspend fun loadServices(): List<ServicePortal>? {
        // "uatprod" is tested before "prod" because it also ends with "prod" and would otherwise
        // take the plain branch; with the literal "prodMaster" none of the three suffixes matches,
        // so control reaches the fixed list.
        if ("prodMaster".endsWith(suffix = "uatprod") || "prodMaster".endsWith(suffix = "beta")) {
            val data = servicesAPIService.checkAccess().body()
            // The USS service is appended to the list received from the server
            return if (data?.valid == true) {
                // The server list is copied before USS is added; a null services list stays null.
                data.services?.toMutableList()?.apply {
                    add(ServicePortal(ServiceCode.USS.serviceName, true))
                }
            } else {
                null
            }
        } else if ("prodMaster".endsWith(suffix = "prod")) {
            val data = servicesAPIService.checkAccess().body()
            // The server's list is returned unchanged, and may itself be null.
            return if (data?.valid == true) data.services else null
        } else {
            // Every service here is granted access without a network call.
            return listOf(
                ServicePortal(ServiceCode.ITSM.serviceName, true),
                ServicePortal(ServiceCode.AHO.serviceName, true),
                ServicePortal(ServiceCode.VACATIONS_OLD.serviceName, true),
                ServicePortal(ServiceCode.VACATIONS.serviceName, true),
                ServicePortal(ServiceCode.QR.serviceName, true),
                ServicePortal(ServiceCode.BTRIPS.serviceName, true),
                ServicePortal(ServiceCode.CERTIFICATES.serviceName, true),
                ServicePortal(ServiceCode.DOCTOR.serviceName, true),
                ServicePortal(ServiceCode.FEEDBACK.serviceName, true),
                ServicePortal(ServiceCode.BTRIPS_NG.serviceName, true),
                ServicePortal(ServiceCode.SCHEDULE.serviceName, true),
                ServicePortal(ServiceCode.INSURANCE.serviceName, true),
                ServicePortal(ServiceCode.PAYSLIPS.serviceName, true),
                ServicePortal(ServiceCode.SURVEYS.serviceName, true),
                ServicePortal(ServiceCode.USS.serviceName, true),
            )
        }
    }

    public suspend fun removedPushToken(token: String): Boolean {
        // True only when the response has a success status.
        return apiService.unregisterPush(token).isSuccessful
    }

    public suspend fun sendPushToken(body: Push): Boolean {
        return apiService.registerPush(body).isSuccessful
    }

}
