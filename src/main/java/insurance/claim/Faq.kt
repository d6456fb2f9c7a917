/*
 * One FAQ entry made of a title and its description text.
 */
package insurance.claim

data class Faq(
    val title: String,
    val description: String,
)
