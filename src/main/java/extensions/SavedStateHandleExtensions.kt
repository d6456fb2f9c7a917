package extensions

import androidx.lifecycle.SavedStateHandle

/**
 * The argument a screen was opened with; a screen opened without it can't show anything, so its
 * absence is an error the caller reports.
 */
fun <T> SavedStateHandle.getRequiredArgument(key: String): T =
    get<T>(key) ?: throw IllegalArgumentException("The screen was opened without \"$key\"")
