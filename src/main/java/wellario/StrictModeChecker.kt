/*
 * Applies fragment strict-mode policies to violations. handleFragmentReuse wraps the fragment and
 * the previous id in a reuse violation and logs it. It then resolves the policy for that fragment.
 * It calls handlePolicyViolation only when that policy detects reuse and
 * shouldHandlePolicyViolation finds no exemption for the fragment's class.
 */
package wellario

import app.task.DelayedTextUpdate
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.j0_2
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

object StrictModeChecker {
    val DEFAULT_POLICY: Policy = Policy.EMPTY

    /**
     * Follows the parentFragment chain upward and returns DEFAULT_POLICY once a fragment has no
     * parent.
     */
    fun resolvePolicy(fragment: Fragment): Policy {
        var current = fragment
        while (true) {
            if (current.isAdded) {
                current.parentFragmentManager
            }
            val parentFragment = current.parentFragment
            current = parentFragment ?: return DEFAULT_POLICY
        }
    }




    fun handlePolicyViolation(policy: Policy, violation: Violation) {
        val fragment: Fragment = violation.fragment
        val fragmentName = fragment.javaClass.name
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_LOG)) {

        }
        // Under PENALTY_DEATH the task runs and an exception is thrown at once if the fragment is
        // detached or this is the handler's own thread; otherwise the task is posted to that
        // handler.
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH)) {
            val m = DelayedTextUpdate(fragmentName, 8, violation)

            if (!fragment.isAdded) {
                m.run()
                throw NullPointerException()
            } else {
                val handler: Handler = fragment.parentFragmentManager.x.c
                if (handler.looper == Looper.myLooper()) {
                    m.run()
                    throw NullPointerException()
                } else {
                    handler.post(m)
                }
            }
        }
    }

    fun logViolation(violation: Violation) {
        if (j0_2.K(3)) {
            violation.fragment.javaClass
        }
    }

    fun handleFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val policy = resolvePolicy(fragment)
        if (policy.flags.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE) && shouldHandlePolicyViolation(policy, fragment.javaClass, FragmentReuseViolation::class.java)) {
            handlePolicyViolation(policy, violation)
        }
    }


    fun shouldHandlePolicyViolation(policy: Policy, fragmentClass: Class<*>, violationClass: Class<*>): Boolean {
        // A class name with no entry has no exemptions, so the violation is handled.
        val allowedViolations = policy.allowedViolations[fragmentClass.name] ?: return true

        // The direct superclass is checked too, unless it is Violation itself, so allowing a
        // parent violation type exempts its subclasses.
        if (violationClass.superclass != Violation::class.java) {
            if (allowedViolations.contains(violationClass.superclass)) {
                return false
            }
        }
        return violationClass !in allowedViolations
    }

}
