/*
 * Holds a throwable, its message and a list of thread strings, printed under the label Rum.
 */
package app.monitoring.logs

import android.support.v4.media.session.a_2

data class RumEntry(
    val throwable: Throwable,
    val message: String,
    val threads: ArrayList<String?>
) : a_2() {

    override fun toString(): String = "Rum(throwable=$throwable, message=$message, threads=$threads)"
}
