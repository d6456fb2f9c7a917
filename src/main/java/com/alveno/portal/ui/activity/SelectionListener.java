/*
 * Interface that declares no methods, so implementing it requires nothing.
 */
package com.alveno.portal.ui.activity;

public interface SelectionListener {
}
