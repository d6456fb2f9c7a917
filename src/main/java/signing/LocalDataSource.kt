package signing

import app.preferences.UserPreferences

/**
 * Keeps the document signing method the user chose (DocumentSigningMethod.id) in the user's
 * preferences; 0 (UNEXPECTED) when none was chosen yet.
 */
class LocalDataSource(val preferenceStore: UserPreferences) {

    var signingMethodId: Int
        get() = preferenceStore.getLong("document_signing_method_id")?.toInt() ?: 0
        set(value) = preferenceStore.putLong("document_signing_method_id", value.toLong())
}
