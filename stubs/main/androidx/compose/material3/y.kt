/*
 * Drop-in for R8's name of material3's ColorScheme, for the Java files only: Java can't call the
 * colour getters (their JVM names are mangled), so `((y) scheme).p` is mended to `y.p(scheme)`, a
 * static accessor here that hands on to the real ColorScheme (letters in its declaration order:
 * c primaryContainer, n background). Kotlin files use ColorScheme itself and its property names.
 */
package androidx.compose.material3

object y {
    private fun cs(o: Any?) = o as ColorScheme
    @JvmStatic fun c(o: Any?): Long = cs(o).primaryContainer.value.toLong()
    @JvmStatic fun n(o: Any?): Long = cs(o).background.value.toLong()
}
