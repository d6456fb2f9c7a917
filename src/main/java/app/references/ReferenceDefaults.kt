package app.references

import com.alveno.portal.feature.references.domain.model.Urgency

/** Defaults of a new reference request (declared nowhere in the first commit; written from its caller, EditReference). */
object ReferenceDefaults {
    val defaultUrgency: Urgency = Urgency.Usual
}
