/*
 * Single-parameter callback whose branch is fixed by the constructor index, so one class serves
 * many Compose call sites. Most indices cast the argument to a SemanticsPropertyReceiver, then
 * either enable testTagsAsResourceId or set a fixed testTag, and return Unit. Indices 13 to 17
 * cast it to a list model and return one of its fields, usable as an item key. Index 23 narrows a
 * coroutine context element to a dispatcher, and 25 tests for null. Every cast is unchecked, so an
 * argument of the wrong type throws ClassCastException.
 */
package com.alveno.portal.ui.fragment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.alveno.portal.feature.vacations.subordinate.vacationslist.SubordinateVacationUIModel
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.feature.uss.domain.model.DocumentListItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Набор однопараметровых лямбд (семантика и выбор ключей), выбираемых по индексу
 */
class FragmentSemanticsLambda(val index:Int): (Any?) -> Any? {

    /**
     * The index never changes after construction, so an instance runs the same branch on every
     * call.
     */
    override fun invoke(p1: Any?): Any? {

        return when (index) {
            0 -> {

                val semantics = p1 as SemanticsPropertyReceiver
                // Indices 0–4, 6–11 and 26 all set the same testTagsAsResourceId on the semantics
                // receiver; they differ only in which call site holds them.
                semantics.testTagsAsResourceId = true
                // Setter branches yield Unit explicitly because invoke must return a value of type
                // Any?.
                Unit
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            2 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            3 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            4 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            // Index 5 is the only branch that tags a node as Settings.
            5 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "Settings"
                Unit
            }
            
            6 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            8 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            9 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            10 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            11 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            12 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "BusinessCardButton"
                Unit
            }
            
            // Indices 13, 14 and 15 return the id of three different models, so the argument's
            // type must match the chosen index.
            13 -> {
                val semantics = p1 as DocumentListItem
                semantics.id
            }
            
            14 -> {
                val semantics = p1 as SubordinateVacationUIModel
                semantics.id
            }
            
            15 -> {
                val semantics = p1 as SubordinateUIModel
                semantics.id
            }
            
            // Indices 16 and 17 read the same model as 15 but return the name and the personnel
            // number instead of the id.
            16 -> {
                val semantics = p1 as SubordinateUIModel
                semantics.name
            }
            
            17 -> {
                val semantics = p1 as SubordinateUIModel
                semantics.personnelNumber
            }
            
            // Indices 18 to 22 tag profile fields; 27 and 28 repeat the tags of 18 and 19.
            18 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "EmployeeType"
                Unit
            }
            
            19 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "EnterpriseName"
                Unit
            }
            
            20 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "DepartmentName"
                Unit
            }
            
            21 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "PositionName"
                Unit
            }
            
            22 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "PersonnelNumber"
                Unit
            }
            
            // A null argument passes the nullable cast and yields null. So does any element that
            // is not a CoroutineDispatcher, for example a Job.
            23 -> {
                val semantics = p1 as CoroutineContext.Element?
                semantics as? CoroutineDispatcher
            }
            
            24 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "LogoutButton"
                Unit
            }
            
            // No cast happens here, so any argument is accepted: null gives true, anything else
            // gives false.
            25 -> {
                p1 == null
            }
            
            26 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTagsAsResourceId = true
                Unit
            }
            
            27 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "EmployeeType"
                Unit
            }
            
            28 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "EnterpriseName"
                Unit
            }
            
            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "DepartmentName"
                Unit
            }
            

        }
    }

}
