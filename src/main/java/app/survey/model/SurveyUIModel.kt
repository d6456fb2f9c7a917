/*
 * Holds one survey row: an id, a name, two due-date strings and a Uri link.
 */
package app.survey.model

import android.net.Uri

data class SurveyUIModel(
    val id: String,
    val name: String,
    val dueDateShort: String,
    val dueDateLong: String,
    val link: Uri,
)
