/*
 * Implements one (Any) -> Any? callback whose body is chosen by the constructor's type. Each
 * branch casts the input to the class it expects, then either returns a value or configures the
 * input and returns Unit. The branches read the first users row into a UserWithMainPositionEntity,
 * delete all users over a SQLiteConnection, set Compose semantics test tags, configure navigation
 * arguments and nav options, and map a Tag or FAQ model to text. The type must match the input's
 * class, or the cast throws ClassCastException.
 */
package app.ui.navigation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alveno.portal.feature.csi.data.api.dto.output.tagText
import com.alveno.portal.feature.csi.domain.model.Tag
import com.alveno.portal.feature.uss.ui.DocumentSystemType
import insurance.ui.model.FaqUIModel
import app.user.position.UserWithMainPositionEntity

/** One callback object shared by several call sites; [type] selects which body runs. */
public class ScreenSetupFunction(
	public val type: Int,
) : (Any) -> Any? {
	public override fun invoke(input: Any): Any? {
		// Each branch returns from invoke directly inside run, so the when itself yields nothing.
		// Any type outside 0 to 28, such as 29 or -1, falls to the last branch, which treats the
		// input as a navigation argument builder.
		when(type) {
			0 -> run {
				return tagText(input as Tag)
			}
			1 -> run {
				// Branch 1 prepares a query over the whole users table but maps only the first row
				// it steps to.
				val _stmt: SQLiteStatement = (input as SQLiteConnection).prepare("SELECT * FROM users")
				try {
					var _result: UserWithMainPositionEntity? = null
					// Column indexes are looked up by name before stepping. getColumnIndexOrThrow
					// throws if a name is missing from the result, and the finally block still
					// closes the statement.
					val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
					val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "full_name")
					val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
					val _columnIndexOfWorkMobilePhone: Int = getColumnIndexOrThrow(_stmt, "work_mobile_phone")
					val _columnIndexOfWorkPhone: Int = getColumnIndexOrThrow(_stmt, "work_phone")
					val _columnIndexOfPersonnelNumber: Int = getColumnIndexOrThrow(_stmt, "personnel_number")
					val _columnIndexOfEmployeeType: Int = getColumnIndexOrThrow(_stmt, "employee_type")
					val _columnIndexOfPositionName: Int = getColumnIndexOrThrow(_stmt, "position_name")
					val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
					val _columnIndexOfEnterpriseId: Int = getColumnIndexOrThrow(_stmt, "enterprise_id")
					val _columnIndexOfEnterpriseName: Int = getColumnIndexOrThrow(_stmt, "enterprise_name")
					// With no rows, step returns false, _result stays null and invoke returns
					// null.
					if (_stmt.step()) {
						val _tmpUserId: String?
						if (_stmt.isNull(_columnIndexOfUserId)) { _tmpUserId = null } else { _tmpUserId = _stmt.getText(_columnIndexOfUserId) }
						val _tmpFullName: String?
						if (_stmt.isNull(_columnIndexOfFullName)) { _tmpFullName = null } else { _tmpFullName = _stmt.getText(_columnIndexOfFullName) }
						val _tmpPhoto: String?
						if (_stmt.isNull(_columnIndexOfPhoto)) { _tmpPhoto = null } else { _tmpPhoto = _stmt.getText(_columnIndexOfPhoto) }
						val _tmpWorkMobilePhone: String?
						if (_stmt.isNull(_columnIndexOfWorkMobilePhone)) { _tmpWorkMobilePhone = null } else { _tmpWorkMobilePhone = _stmt.getText(_columnIndexOfWorkMobilePhone) }
						val _tmpWorkPhone: String?
						if (_stmt.isNull(_columnIndexOfWorkPhone)) { _tmpWorkPhone = null } else { _tmpWorkPhone = _stmt.getText(_columnIndexOfWorkPhone) }
						val _tmpPersonnelNumber: String?
						if (_stmt.isNull(_columnIndexOfPersonnelNumber)) { _tmpPersonnelNumber = null } else { _tmpPersonnelNumber = _stmt.getText(_columnIndexOfPersonnelNumber) }
						val _tmpEmployeeType: String?
						if (_stmt.isNull(_columnIndexOfEmployeeType)) { _tmpEmployeeType = null } else { _tmpEmployeeType = _stmt.getText(_columnIndexOfEmployeeType) }
						val _tmpPositionName: String?
						if (_stmt.isNull(_columnIndexOfPositionName)) { _tmpPositionName = null } else { _tmpPositionName = _stmt.getText(_columnIndexOfPositionName) }
						val _tmpDepartmentName: String?
						if (_stmt.isNull(_columnIndexOfDepartmentName)) { _tmpDepartmentName = null } else { _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName) }
						// enterprise_id becomes a non-null Int: toInt narrows the Long to its low
						// 32 bits, so 4294967297 becomes 1.
						val _tmpEnterpriseId: Int = _stmt.getLong(_columnIndexOfEnterpriseId).toInt()
						val _tmpEnterpriseName: String?
						if (_stmt.isNull(_columnIndexOfEnterpriseName)) { _tmpEnterpriseName = null } else { _tmpEnterpriseName = _stmt.getText(_columnIndexOfEnterpriseName) }
						_result = UserWithMainPositionEntity(_tmpUserId, _tmpFullName, _tmpPhoto, _tmpWorkMobilePhone, _tmpWorkPhone, _tmpPersonnelNumber, _tmpEmployeeType, _tmpPositionName, _tmpDepartmentName, _tmpEnterpriseId, _tmpEnterpriseName)
					}
					return _result
				} finally {
					// Closing in finally releases the prepared statement whether the read returns
					// or throws.
					_stmt.close()
				}
			}
			2 -> run {
				val _stmt: SQLiteStatement = (input as SQLiteConnection).prepare("DELETE FROM users")
				try {
					// One step runs the delete; its Boolean result is not needed.
					_stmt.step()
				} finally {
					_stmt.close()
				}
				return Unit
			}
			3 -> run {
				(input as SemanticsPropertyReceiver).testTag = "PhoneNumber"; return Unit
			}
			4 -> run {
				(input as SemanticsPropertyReceiver).testTag = "FaqSection"; return Unit
			}
			5 -> run {
				// Returns the FAQ model's title as the callback's result.
				return (input as FaqUIModel).title
			}
			6 -> run {
				(input as SemanticsPropertyReceiver).testTag = "PhoneNumber"; return Unit
			}
			7 -> run {
				(input as SemanticsPropertyReceiver).testTag = "PolicyId"; return Unit
			}
			8 -> run {
				(input as SemanticsPropertyReceiver).testTag = "ContactsHeader"; return Unit
			}
			9 -> run {
				(input as SemanticsPropertyReceiver).testTag = "PolicyHeader"; return Unit
			}
			10 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).nullable = true; return Unit
			}
			11 -> run {
				(input as NavArgumentBuilder).type = NavType.IntType; (input as NavArgumentBuilder).defaultValue = 0; return Unit
			}
			12 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).defaultValue = DocumentSystemType.DOC_FLOW.systemName; return Unit
			}
			13 -> run {
				(input as NavArgumentBuilder).type = NavType.IntType; (input as NavArgumentBuilder).defaultValue = 0; return Unit
			}
			14 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).nullable = true; return Unit
			}
			15 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).nullable = true; return Unit
			}
			16 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).nullable = true; return Unit
			}
			17 -> run {
				(input as NavArgumentBuilder).type = NavType.IntType; (input as NavArgumentBuilder).defaultValue = 0; return Unit
			}
			// Branches 18 to 26 all set launchSingleTop, so navigating to a destination already on
			// top of the back stack reuses it rather than pushing a copy.
			18 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			19 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			20 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			21 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			22 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			23 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			24 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			25 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			26 -> run {
				(input as NavOptionsBuilder).launchSingleTop = true; return Unit
			}
			27 -> run {
				// Only checks that the input is a String, throwing ClassCastException otherwise,
				// and returns Unit.
				input as String; return Unit
			}
			28 -> run {
				(input as NavArgumentBuilder).type = NavType.StringType; (input as NavArgumentBuilder).nullable = true; return Unit
			}
			else -> run {
				(input as NavArgumentBuilder).type = NavType.BoolType; (input as NavArgumentBuilder).defaultValue = false; return Unit
			}
		}
	}
}
