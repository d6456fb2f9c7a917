package app.preferences

/** The user's key-value settings (tokens, ids, flags), kept encrypted by security.prefs.EncryptedPreferenceStore. */
interface UserPreferences {
    fun putString(key: String, value: String)

    /** Null when nothing is stored under [key]. */
    fun getString(key: String): String?

    /** The part of the stored "user_email" after '@'; null when no e-mail is stored. */
    fun getUserEmailDomain(): String?

    fun putLong(key: String, value: Long)

    /** Null when nothing is stored under [key]. */
    fun getLong(key: String): Long?

    /** Forgets whatever is stored under [key] (sign-out). */
    fun remove(key: String)
}
