/*
 * Returns a one-argument lambda that casts its untyped input to a type fixed by caseIndex and maps
 * it to a result. The cases cover list keys, dot colors, a service-name filter, SQL reads and a
 * delete over a connection, and calls on a w_2 receiver. A wrong input type fails with
 * ClassCastException only when the lambda is invoked, not when it is built.
 */
package app.navigation.routes

import androidx.compose.ui.semantics.a
import androidx.compose.ui.semantics.l
import androidx.compose.ui.semantics.w_2
import androidx.navigation.K_2
import androidx.navigation.h_2

import app.compose.content.VacationUIModel
import approvals.Approval
import coil3.compose.g_2
import com.alveno.portal.data.settings.data.EnabledServiceNames
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import com.alveno.portal.data.settings.data.remote.model.ServicePortal
import com.alveno.portal.dbRoom.dao.UserDao_Impl
import com.alveno.portal.feature.core.uicomponents.DotColor
import items.ListItem

fun NavMiscLambda(caseIndex: Int): (Any?) -> Any? =
    { it ->
        when (caseIndex) {
            0 -> {
                // Mutates the builder in place, and this case returns Unit rather than the
                // builder.
                val builder = it as h_2
                builder.a.c = K_2.b
                builder.a(0)
                Unit
            }
            1 -> (it as Approval).let { if (it.isHighlighted) DotColor.YELLOW else DotColor.GRAY }
            2 -> (it as ListItem).key
            3 -> (it as h2.c_2).m0()
            4 -> (it as h2.c_2).let {
                buildSet {
                    // Loops while m0() returns true, adding column 0 truncated to Int, so repeated
                    // values collapse in the set.
                    while (it.m0()) {
                        add(it.getLong(0).toInt())
                    }
                }
            }
            5 -> (it as VacationUIModel).vacationId
            6 -> it as g_2
            7 -> (it as ServicePortal).let { it.serviceName in EnabledServiceNames.serviceNames }
            // The query filters on has_access through its single placeholder, and d(1, 1) is
            // applied before any rows are read.
            8 -> (it as h2.a_2).let { connection ->
                connection.r0("SELECT * FROM services WHERE has_access = ?").use { statement ->
                    statement.d(1, 1)
                    val columnIndex = androidx.room.util.i(statement, "name")
                    val columnIndex2 = androidx.room.util.i(statement, "has_access")
                    val arrayList = ArrayList<ServiceDBModel>()
                    while (statement.m0()) {
                        // name is null when G(columnIndex) is true, and any non-zero has_access
                        // becomes true.
                        arrayList.add(
                            ServiceDBModel(
                                name = if (statement.G(columnIndex)) null else statement.T(columnIndex),
                                hasAccess = statement.getLong(columnIndex2).toInt() != 0,
                            ),
                        )
                    }
                    // The list is the block's result, so use closes the statement before it is
                    // returned; if m0() is false on the first call, the list is empty.
                    arrayList
                }
            }
            9 -> (it as h2.a_2).let {
                // m0() is called once on the DELETE statement, and the case returns whatever
                // androidx.room.util.l(it) returns.
                it.r0("DELETE FROM services").use { statement ->
                    statement.m0()
                    androidx.room.util.l(it)
                }
            }
            10 -> UserDao_Impl.runGetAll(it as h2.a_2)
            11, 13 -> (it as w_2).a()
            // Cases 12 to 28 each pass one fixed string to l(); any other index, negatives
            // included, passes PassEndDate.
            12 -> (it as w_2).l("CheckFAQText")
            14 -> (it as w_2).l("ChooseAuthMethodText")
            15 -> (it as w_2).l("AuthByPhone")
            16 -> (it as w_2).l("AuthByEmail")
            17 -> (it as w_2).l("CannotSignInText")
            18 -> (it as w_2).l("OtherOptionsText")
            19 -> (it as w_2).a()
            20 -> (it as w_2).l("CloseButton")
            21 -> (it as w_2).l("CompanyLogo")
            22 -> (it as w_2).l("UserName")
            23 -> (it as w_2).l("EnterpriseName")
            24 -> (it as w_2).l("DepartmentName")
            25 -> (it as w_2).l("PositionName")
            26 -> (it as w_2).l("PersonnelNumber")
            27 -> (it as w_2).l("WorkPhone")
            28 -> (it as w_2).l("RunningLine")
            else -> (it as w_2).l("PassEndDate")
        }
    }
