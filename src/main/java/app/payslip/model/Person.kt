/*
 * Describes the employee on a payslip; only personnelNumber is non-null, so it is the one field
 * always present.
 */
package app.payslip.model

/**
 * The person
 */
data class Person(
    val personnelNumber: Long,
    val fullName: String?,
    val identificationNumber: String?,
    val taxPr: String?,
    val taxLtx: String?,
    val department: String?,
    val position: String?,
    val salary: Float?,
    val workDays: Float?
) {
    /**
     * Prints name for fullName and lowercases the tax field labels.
     */
    override fun toString(): String {
        return "Person(personnelNumber=$personnelNumber, name=$fullName, identificationNumber=$identificationNumber, " +
                "taxpr=$taxPr, taxltx=$taxLtx, department=$department, position=$position, " +
                "salary=$salary, workDays=$workDays)"
    }
}
