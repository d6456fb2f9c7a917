package subtypemappers

import app.models.ReferenceSubTypeUIModel
import app.references.ReferenceSubType
import com.alveno.portal.domain.utils.locale.AppLocale
import formatting.LocaleUtils

/** The subtype of that id, or null (declared nowhere in the first commit; written from its callers, the reference form). */
fun List<ReferenceSubTypeUIModel>.findSubtype(id: Int?): ReferenceSubTypeUIModel? = firstOrNull { it.id == id }

/** A subtype as the form shows it, named in the app's language (written from its caller, EditReferenceViewModel). */
fun ReferenceSubType.toReferenceSubtype(locale: AppLocale) = ReferenceSubTypeUIModel(
    id, LocaleUtils.localize(locale, name, nameEng), withSMS, withPeriod, formatDate, withPullerInfo, withAlimonyInfo,
    withEnglish, withIncomeDetails, withPurpose, withPost, withAddress, withFile, positionSupport, isActiveEReference,
    isSapEnglishSupported,
)
