/*
 * A single-method callback that receives one untyped result object through onResult.
 */
package com.alveno.portal.feature.vacations.details.approvals;

public abstract interface ResultCallback {
    public abstract void onResult(Object obj);
}
