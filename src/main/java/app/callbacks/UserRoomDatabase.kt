/*
 * Reads and writes the single row of the users table, kept up to date with Room's connection API.
 * replaceUser clears the table and inserts one user in a single transaction. observeUser turns
 * every change to "users" into a new emission of readUser's result.
 */
package app.callbacks

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.user.position.UserWithMainPositionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room's data access to the users table of the user database: the signed-in user with the main
 * position, the one row the digital business card shows.
 */
class UserRoomDatabase(private val __db: RoomDatabase) {
    /**
     * The adapter owns the SQL and the binding, and only replaceUser calls insert on it.
     */
    private val userInsertionAdapter = object : EntityInsertAdapter<UserWithMainPositionEntity>() {
        // If the new row clashes with an existing one on a unique constraint, the old row is
        // replaced rather than the insert failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `users` (`user_id`,`full_name`,`photo`,`work_mobile_phone`,`work_phone`,`personnel_number`,`employee_type`,`position_name`,`department_name`,`enterprise_id`,`enterprise_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // The bind indexes 1 to 11 follow the column order of createQuery, so a new column needs
        // both changed together. enterpriseId is widened from Int to Long.
        override fun bind(statement: SQLiteStatement, entity: UserWithMainPositionEntity) {
            statement.bindText(1, entity.userId)
            statement.bindNullableText(2, entity.fullName)
            statement.bindNullableText(3, entity.photo)
            statement.bindNullableText(4, entity.workMobilePhone)
            statement.bindNullableText(5, entity.workPhone)
            statement.bindText(6, entity.personnelNumber)
            statement.bindText(7, entity.employeeType)
            statement.bindText(8, entity.positionName)
            statement.bindText(9, entity.departmentName)
            statement.bindLong(10, entity.enterpriseId.toLong())
            statement.bindText(11, entity.enterpriseName)
        }
    }

    /** Keeps only [user] in the table. */
    suspend fun replaceUser(user: UserWithMainPositionEntity) {
        // The delete and the insert commit together, so observers see either the old user or the
        // new one and never an empty table between them.
        performInTransactionSuspending(__db) {
            deleteAll()
            // The flags ask for a connection that can write, inside the surrounding transaction.
            performSuspending(__db, false, true) { connection -> userInsertionAdapter.insert(connection, user) }
        }
    }

    /**
     * One step() runs the DELETE, and outside replaceUser it commits on its own.
     */
    suspend fun deleteAll() {
        performSuspending(__db, false, true) { connection -> connection.prepare("DELETE FROM users").use { it.step() } }
    }

    /** The stored user, null while there is none, as it changes. */
    fun observeUser(): Flow<UserWithMainPositionEntity?> =
        createFlow(__db, false, arrayOf("users")) { connection -> readUser(connection) }

    /**
     * Returns null when the table has no row, and reads only the first row if there are several.
     */
    private fun readUser(connection: SQLiteConnection): UserWithMainPositionEntity? =
        connection.prepare("SELECT * FROM users").use { statement ->
            if (!statement.step()) return@use null
            // getColumnIndexOrThrow throws if the column is missing, and a SQL NULL becomes a
            // Kotlin null.
            fun text(column: String) = getColumnIndexOrThrow(statement, column).let { if (statement.isNull(it)) null else statement.getText(it) }
            // A null in a non-null field is read back as "", while the four nullable columns stay
            // null. enterpriseId is narrowed from Long to Int.
            UserWithMainPositionEntity(
                userId = text("user_id").orEmpty(),
                fullName = text("full_name"),
                photo = text("photo"),
                workMobilePhone = text("work_mobile_phone"),
                workPhone = text("work_phone"),
                personnelNumber = text("personnel_number").orEmpty(),
                employeeType = text("employee_type").orEmpty(),
                positionName = text("position_name").orEmpty(),
                departmentName = text("department_name").orEmpty(),
                enterpriseId = statement.getLong(getColumnIndexOrThrow(statement, "enterprise_id")).toInt(),
                enterpriseName = text("enterprise_name").orEmpty(),
            )
        }

    /**
     * Binds SQL NULL for a null value, because bindText takes only non-null text.
     */
    private fun SQLiteStatement.bindNullableText(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }
}
