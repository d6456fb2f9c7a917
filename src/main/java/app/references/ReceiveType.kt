/*
 * A receive type keyed by an int id, carrying name and nameEng, none of them nullable.
 */
package app.references

data class ReceiveType(
    val id: Int,
    val name: String,
    val nameEng: String
)
