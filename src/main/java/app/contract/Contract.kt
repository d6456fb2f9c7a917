/*
 * Data class holding a contract's card number, both sides, document type and an optional error
 * message, each of which may be null.
 */
package app.contract

/**
 * Domain model representing a contract and an optional error message
 */
data class Contract(
    val cardNumber: String?,
    val side1: String?,
    val side2: String?,
    val documentType: String?,
    val errorMessage: String?
) {

    /**
     * The printed labels for card number and document type differ from the property names.
     */
    override fun toString(): String {
        return "Contract(" +
                "contractualDocumentationCardNumber=$cardNumber, " +
                "side1=$side1, " +
                "side2=$side2, " +
                "contractualDocumentType=$documentType, " +
                "errorMessage=$errorMessage)"
    }
}
