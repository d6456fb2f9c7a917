/*
 * Declares an empty interface in the fragment package; it has no members.
 */
package com.alveno.portal.ui.fragment;

public interface ReferenceDetailsHook {
}
