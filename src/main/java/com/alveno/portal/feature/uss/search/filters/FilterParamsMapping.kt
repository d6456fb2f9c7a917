/*
 * Builds filter options from a Group: its tags become statuses, its items document types and its
 * links system types.
 */
package com.alveno.portal.feature.uss.search.filters

import app.model.Group

internal fun Group.toFilterParamsUIModel(): FilterParamsUIModel {
    return FilterParamsUIModel(
        statuses = tags.toFilterValueUIModels(),
        documentTypes = items.toFilterValueUIModels(),
        systemTypes = links.toFilterValueUIModels()
    )
}
