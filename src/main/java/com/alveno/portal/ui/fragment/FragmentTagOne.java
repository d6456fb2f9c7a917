/*
 * Empty marker interface with no members.
 */
package com.alveno.portal.ui.fragment;

public interface FragmentTagOne {
}
