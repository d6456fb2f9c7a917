/*
 * Room database whose only access point is the insurance DAO.
 */
package com.alveno.portal.ui.fragment.insurance.data.storage.db

import androidx.room.RoomDatabase
import dao.InsuranceDao

abstract class InsuranceDatabase : RoomDatabase() {

    abstract fun insuranceDao(): InsuranceDao

    companion object
}
