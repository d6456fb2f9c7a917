/*
 * Converts ServicePortal entries into database rows and into ServiceAccess values, carrying
 * over the name and the success flag in both cases.
 */
package com.alveno.portal.data.settings.data

import app.settings.ServiceAccess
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
internal fun ServicePortal.toServiceAccess(): ServiceAccess? =
    ServiceCode.fromServiceName(serviceName)
        ?.let { serviceCode ->
            ServiceAccess(
                serviceCode,
                success
            )
        }

internal fun List<ServicePortal>.toServiceAccesses(): List<ServiceAccess> =
    mapNotNull { it.toServiceAccess() }

/** The stored services whose names the app knows, as ServiceAccess. */
@JvmName("dbModelsToServiceAccesses")
internal fun List<ServiceDBModel>.toServiceAccesses(): List<ServiceAccess> =
    mapNotNull { model -> ServiceCode.fromServiceName(model.name)?.let { ServiceAccess(it, model.hasAccess) } }
