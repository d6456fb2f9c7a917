package com.alveno.portal.feature.references.ui.edit

/** The form's fields the screen scrolls to (declared nowhere in the first commit; written from its callers). */
enum class ReferenceField { PeriodFrom, PeriodTo, Year, PullerName, RecipientName, EnglishName, Purpose, Positions, ReceiveType, PostOfficeAddress, NumberOfCopies }
