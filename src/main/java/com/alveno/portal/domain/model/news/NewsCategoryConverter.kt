/*
 * Turns stored category keys into enums, and any unknown key makes it throw.
 */
package com.alveno.portal.domain.model.news

fun Set<String>.toCategories(): List<NewsCategoryEnum> {
    return this.map { categoryStr -> NewsCategoryEnum.fromDbTitle(categoryStr) }
}
