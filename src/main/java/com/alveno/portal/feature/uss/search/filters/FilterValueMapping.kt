/*
 * Turns Money entries into filter options, with amount as the id and currency as the shown text.
 */
package com.alveno.portal.feature.uss.search.filters

import app.model.Money

internal fun Money.toFilterValueUIModel(): FilterValueUIModel {
    return FilterValueUIModel(
        id = this.amount,
        value = this.currency
    )
}

internal fun List<Money>.toFilterValueUIModels(): List<FilterValueUIModel> {
    // The lambda never returns null, so every element is kept, in order.
    return mapNotNull { item ->
        item.toFilterValueUIModel()
    }
}
