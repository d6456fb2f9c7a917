package mapper

import android.net.Uri
import app.survey.Survey
import app.survey.model.SurveyUIModel
import com.alveno.portal.domain.utils.locale.AppLocale
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A survey as the survey screens show it: the name in the app's language (the Ukrainian one when
 * there is no English name) and the due date, short ("dd.MM") and long ("dd.MM.yyyy").
 */
fun Survey.toSurveyUIModel(locale: AppLocale): SurveyUIModel {
    val name = if (locale == AppLocale.EN && !nameEn.isNullOrEmpty()) nameEn else nameUa.orEmpty()
    val javaLocale = Locale.forLanguageTag(locale.osCode)
    return SurveyUIModel(
        id = id,
        name = name,
        dueDateShort = dueDate?.let { SimpleDateFormat("dd.MM", javaLocale).format(it) }.orEmpty(),
        dueDateLong = dueDate?.let { SimpleDateFormat("dd.MM.yyyy", javaLocale).format(it) }.orEmpty(),
        link = Uri.parse(link.toString()),
    )
}
