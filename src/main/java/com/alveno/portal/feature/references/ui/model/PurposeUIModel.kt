package com.alveno.portal.feature.references.ui.model

/** A reference's purpose as the form offers it (declared nowhere in the first commit; written from its callers). */
enum class PurposeUIModel { Alimony, Arrears }
