/*
 * Lists the user roles as enum constants, with their entries exposed as a cached EnumEntries list.
 */
package com.alveno.portal.domain.model.vacations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserRoleDataModel {
    RestrictedEmployee,
    Employee,
    Manager,
    Hr,
    Admin;

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    private static final /* synthetic */ EnumEntries<UserRoleDataModel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UserRoleDataModel> getEntries() {
        return $ENTRIES;
    }
}
