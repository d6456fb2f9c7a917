/*
 * Wraps the list of company names returned as a single value.
 */
package com.alveno.portal.feature.uss.domain.model

data class CompanyList(val companies: List<String>)
