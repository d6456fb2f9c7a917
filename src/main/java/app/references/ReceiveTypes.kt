/*
 * Groups a list of receiving methods under one required personnel number.
 */
package app.references

data class ReceiveTypes(
    val personnelNumber: String,
    val receivingMethods: List<ReceiveType>
)
