package app.itservice.model

import com.alveno.portal.feature.itservice.domain.model.Urgency

/** What a new request starts with. */
object RequestDefaults {
    val URGENCY = Urgency.MEDIUM
}
