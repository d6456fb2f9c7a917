/*
 * Room table row storing, per unique service name, whether access is granted.
 */
package com.alveno.portal.data.settings.data.local.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public data class ServiceDBModel(
    @PrimaryKey
    public val name: String,
    public val hasAccess: Boolean,
)
