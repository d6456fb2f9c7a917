/*
 * Converts ServicePortal entries into database rows and into ServiceDataModel values, carrying
 * over the name and the success flag in both cases.
 */
package com.alveno.portal.data.settings.data

import app.data.service.ServiceDataModel
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import com.alveno.portal.data.settings.data.remote.model.ServicePortal
import com.alveno.portal.domain.model.settings.ServiceCode

internal fun ServicePortal.toDbModel(): ServiceDBModel =
    ServiceDBModel(name = serviceName, hasAccess = success)

internal fun List<ServicePortal>.toDbModels(): List<ServiceDBModel> =
    map { it.toDbModel() }

/**
 * Returns null when ServiceCode.fromServiceName gives null. As a result, toServiceAccesses drops
 * such entries, while toDbModels still keeps them.
 */
internal fun ServicePortal.toServiceAccess(): ServiceDataModel? =
    ServiceCode.fromServiceName(serviceName)
        ?.let { serviceCode ->
            ServiceDataModel(
                serviceCode,
                success
            )
        }

internal fun List<ServicePortal>.toServiceAccesses(): List<ServiceDataModel> =
    mapNotNull { it.toServiceAccess() }
