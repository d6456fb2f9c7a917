/*
 * Drop-in for R8's name of compose-ui-graphics' Color as the Java files use it statically, in
 * Color's compiled form (the packed Long): d White. Java can't read the real constant (its getter's
 * JVM name is mangled). Hands on to the real Color. Type uses are mended to Color.
 */
package androidx.compose.ui.graphics

object y {
    @JvmField val d: Long = Color.White.value.toLong()
}
