/*
 * Holds one thread's name, state and stack text, plus whether that thread crashed.
 */
package app.monitoring.logs

data class ThreadDumpEntry(
    val name: String,
    val state: String,
    val stack: String,
    val crashed: Boolean
) {

    override fun toString(): String = "ThreadDump(name=$name, state=$state, stack=$stack, crashed=$crashed)"
}
