/*
 * Provides an abstract base for database lifecycle hooks that also carries a code and mode pair.
 * Subclasses supply the create, upgrade, downgrade and open hooks plus the getters, and
 * onConfigure does nothing by default. toString renders mode as a four-character code when code is
 * 1, and hasFlag tests bits in mode. The companion deletes database files by path, skipping
 * in-memory and blank names.
 */
package database

import android.database.sqlite.SQLiteDatabase
import java.io.File
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class DatabaseHelper {
    @JvmField
    val code: Int
    @JvmField
    var mode: Int
    @Throws(Exception::class)
    abstract fun onUpgrade(database: SupportSQLiteDatabase?, oldVersion: Int, newVersion: Int)
    @Throws(Exception::class)
    abstract fun onOpen(db: SupportSQLiteDatabase?)
    @Throws(Exception::class)
    abstract fun onDowngrade(db: SupportSQLiteDatabase?, oldVersion: Int, newVersion: Int)
    @Throws(Exception::class)
    abstract fun onCreate(db: SupportSQLiteDatabase?)
    abstract fun getMode(): Int
    abstract fun getLevel(): Int
    abstract fun getKind(): Int
    abstract fun getStatus(): Int
    abstract fun getCode(): Int
    open fun onConfigure(db: SupportSQLiteDatabase?) {}
    override fun toString(): String {
        return when (code) {
            1 -> intToFourCc(mode)
            else -> super.toString()
        }
    }
    /**
     * True only when every bit of value is set in mode: mode 0b1011 with value 0b0011 gives true,
     * value 0b0101 gives false, and value 0 always gives true.
     */
    open fun hasFlag(value: Int): Boolean {
        val flags: Int = this.mode
        return (flags and value) == value
    }

    /**
     * Defaults to code 4 and mode 0, so toString uses the inherited form and hasFlag is true only
     * for 0.
     */
    constructor() {
        code = 4
        mode = 0
    }

    constructor(mode: Int, code: Int) {
        this.code = code
        this.mode = mode
    }

    companion object {

        @JvmStatic
        fun deleteDatabase(str: String) {
            // Skips the in-memory name in any letter case, and blank paths, since neither has a
            // file; any exception from the deletion is swallowed.
            if (!str.equals(":memory:", true)) {
                if (str.trim { it <= ' ' }.length == 0) {
                    return
                }
                try {
                    SQLiteDatabase.deleteDatabase(File(str))
                } catch (e: Exception) {
                    // deletion failures are ignored
                }
            }
        }

        // Packs the four bytes of the value into a four-character code.
        @JvmStatic
        fun intToFourCc(mode: Int): String {
            // Emits the highest byte first, so 0x41424344 gives "ABCD".
            val sb = StringBuilder()
            sb.append((mode shr 24 and 255).toChar())
            sb.append((mode shr 16 and 255).toChar())
            sb.append((mode shr 8 and 255).toChar())
            sb.append((mode and 255).toChar())
            return sb.toString()
        }
    }
}
