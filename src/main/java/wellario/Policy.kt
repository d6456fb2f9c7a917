/*
 * Holds strict-mode flags plus, per fragment class name, the violation classes exempt from
 * handling, copied into its own mutable map.
 */
package wellario

import androidx.fragment.app.strictmode.FragmentStrictMode

class Policy(val flags: Set<FragmentStrictMode.Flag>, allowedViolations: Map<String, Set<Class<*>>>) {
     companion object {
         val EMPTY: Policy = Policy(emptySet(), emptyMap())
     }
     val allowedViolations: MutableMap<String, Set<Class<*>>> = mutableMapOf<String,Set<Class<*>>>()

     init {
         for ((key, value) in allowedViolations) {
             this.allowedViolations.put(key, value)
         }
     }
}
