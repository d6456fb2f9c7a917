package navigation

import androidx.lifecycle.SavedStateHandle

/**
 * A screen's navigation argument (declared nowhere; written from its caller, the task details'
 * initTaskDetails): the value the fragment's arguments saved under [key]; a missing one throws.
 */
fun <T> SavedStateHandle.readArg(key: String): T = requireNotNull(get<T>(key)) { "missing argument $key" }
