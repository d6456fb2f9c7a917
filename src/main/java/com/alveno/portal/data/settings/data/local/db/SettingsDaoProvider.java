/*
 * Pairs a settings database instance with a SettingsDao built with the argument 1, keeping the
 * database exactly as it was passed in.
 */
package com.alveno.portal.data.settings.data.local.db;

import dao.SettingsDao;

public final class SettingsDaoProvider {

    public final SettingsDatabase_Impl database;
    public final SettingsDao dao;

    public SettingsDaoProvider(SettingsDatabase_Impl database) {
        this.database = database;
        this.dao = new SettingsDao(1);
    }
}
