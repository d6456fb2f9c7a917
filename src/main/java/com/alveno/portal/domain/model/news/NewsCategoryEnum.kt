/*
 * Pairs each news category with its database key and its API title.
 */
package com.alveno.portal.domain.model.news

enum class NewsCategoryEnum(val dbTitle: String, val apiTitle: String) {
    MAIN_UA("main_ua", "Главная"),
    MAIN_EN("main_en", "Main En"),
    ALL_UA("all_ua", "Обычная"),
    ALL_EN("all_en", "News En"),
    ENTERPRISE_UA("enterprise_ua", "Новини підприємств");

    companion object {
        /**
         * Matches by substring in declaration order, so "main_ua_2" gives MAIN_UA, and a title
         * containing no key throws IllegalArgumentException.
         */
        fun fromDbTitle(dbTitle: String): NewsCategoryEnum =
            when {
                dbTitle.contains(MAIN_UA.dbTitle) -> MAIN_UA
                dbTitle.contains(MAIN_EN.dbTitle) -> MAIN_EN
                dbTitle.contains(ALL_UA.dbTitle) -> ALL_UA
                dbTitle.contains(ALL_EN.dbTitle) -> ALL_EN
                dbTitle.contains(ENTERPRISE_UA.dbTitle) -> ENTERPRISE_UA
                else -> throw IllegalArgumentException("Category for title $dbTitle is not found")
            }
    }
}
