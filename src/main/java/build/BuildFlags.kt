package build

/** Whether the app is a debug build; the program is built as its release build. */
val DEBUG: Boolean = false
