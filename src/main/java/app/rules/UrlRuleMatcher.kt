/*
 * Keeps rule sets keyed by lowercased domain. It answers two questions about a URL's host: which
 * rules apply (exact host key first, then a parent domain, then "*"), and whether any stored
 * domain matches it at all.
 */
package app.rules

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

class UrlRuleMatcher {

    // Stays unset when built with the no-argument constructor.
    lateinit var rules: LinkedHashMap<String, Set<String>>

    /**
     * Keys that differ only in case collapse into one, with the later value kept; insertion order
     * is preserved and decides lookup priority.
     */
    constructor(rules: Map<String, Set<String>>) {
        // Make all rule domain keys lowercase.
        this.rules = LinkedHashMap()
        rules.forEach { (key, value) ->
            this.rules[key.lowercase(Locale.US)] = value
        }
    }

    fun findRules(url: HttpUrl): Set<String> {
        return rules.findRules(url.host)
    }

    fun matchesUrlString(url: String): Boolean {
        // A string that does not parse as a URL never matches.
        val httpUrl = url.toHttpUrlOrNull() ?: return false
        return matches(httpUrl)
    }

    fun matches(url: HttpUrl): Boolean {
        // Domain "b.com" matches "b.com" and "a.b.com" but not "ab.com", because the suffix must
        // begin with a dot.
        return rules.any { (domain, _) ->
            val host = url.host
            domain == "*" ||
            host == domain ||
            host.endsWith(".$domain")
        }
    }

    constructor()
}

private fun Map<String, Set<String>>.findRules(topDomain: String): Set<String> {
    return get(topDomain) ?: findRules(topDomain.split('.'))
}

/**
 * The first key in map order wins: for host "a.b.com" with keys "com" then "b.com", the "com" set
 * is returned.
 */
private fun Map<String, Set<String>>.findRules(domainParts: List<String>): Set<String> {
    // Take the first rule for a parent domain, else the wildcard rule.
    return entries.firstOrNull { (domain, _) ->
        domainParts.joinToString(separator = ".").endsWith(".$domain")
    }?.value ?: get("*") ?: emptySet()
}
