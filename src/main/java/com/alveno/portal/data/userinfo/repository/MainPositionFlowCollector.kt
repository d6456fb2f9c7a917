/*
 * Converts a flow of user-with-main-position entities into domain objects: each non-null entity
 * passed to emit is copied field by field into a UserWithMainPosition and handed to the wrapped
 * downstream collector.
 */
package com.alveno.portal.data.userinfo.repository

import kotlinx.coroutines.flow.FlowCollector
import app.user.position.UserWithMainPositionEntity
import profile.UserWithMainPosition

class MainPositionFlowCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as UserWithMainPositionEntity?)?.let {
            downstream.emit(
                UserWithMainPosition(
                    userId = it.userId,
                    fullName = it.fullName,
                    photo = it.photo,
                    workMobilePhone = it.workMobilePhone,
                    workPhone = it.workPhone,
                    personnelNumber = it.personnelNumber,
                    employeeType = it.employeeType,
                    positionName = it.positionName,
                    departmentName = it.departmentName,
                    enterpriseName = it.enterpriseName,
                    // -1 marks a missing enterprise id
                    enterpriseId = if (it.enterpriseId != -1) it.enterpriseId else null
                )
            )
        }
    }
}
