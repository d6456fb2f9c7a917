/*
 * Drop-in for R8's name of material3's ColorScheme, for the Java files only: Java can't call the
 * colour getters (their JVM names are mangled), so `((y) scheme).p` is mended to `y.p(scheme)`, a
 * static accessor here that hands on to the real ColorScheme (letters in its declaration order).
 * Kotlin files use ColorScheme itself (import alias) and its property names.
 */
package androidx.compose.material3

object y {
    private fun cs(o: Any?) = o as ColorScheme
    @JvmStatic fun a(o: Any?): Long = cs(o).primary.value.toLong()
    @JvmStatic fun b(o: Any?): Long = cs(o).onPrimary.value.toLong()
    @JvmStatic fun c(o: Any?): Long = cs(o).primaryContainer.value.toLong()
    @JvmStatic fun d(o: Any?): Long = cs(o).onPrimaryContainer.value.toLong()
    @JvmStatic fun e(o: Any?): Long = cs(o).inversePrimary.value.toLong()
    @JvmStatic fun f(o: Any?): Long = cs(o).secondary.value.toLong()
    @JvmStatic fun g(o: Any?): Long = cs(o).onSecondary.value.toLong()
    @JvmStatic fun h(o: Any?): Long = cs(o).secondaryContainer.value.toLong()
    @JvmStatic fun i(o: Any?): Long = cs(o).onSecondaryContainer.value.toLong()
    @JvmStatic fun j(o: Any?): Long = cs(o).tertiary.value.toLong()
    @JvmStatic fun k(o: Any?): Long = cs(o).onTertiary.value.toLong()
    @JvmStatic fun l(o: Any?): Long = cs(o).tertiaryContainer.value.toLong()
    @JvmStatic fun m(o: Any?): Long = cs(o).onTertiaryContainer.value.toLong()
    @JvmStatic fun n(o: Any?): Long = cs(o).background.value.toLong()
    @JvmStatic fun o(o: Any?): Long = cs(o).onBackground.value.toLong()
    @JvmStatic fun p(o: Any?): Long = cs(o).surface.value.toLong()
    @JvmStatic fun q(o: Any?): Long = cs(o).onSurface.value.toLong()
    @JvmStatic fun r(o: Any?): Long = cs(o).surfaceVariant.value.toLong()
    @JvmStatic fun s(o: Any?): Long = cs(o).onSurfaceVariant.value.toLong()
    @JvmStatic fun t(o: Any?): Long = cs(o).surfaceTint.value.toLong()
    @JvmStatic fun u(o: Any?): Long = cs(o).inverseSurface.value.toLong()
    @JvmStatic fun v(o: Any?): Long = cs(o).inverseOnSurface.value.toLong()
    @JvmStatic fun w(o: Any?): Long = cs(o).error.value.toLong()
    @JvmStatic fun x(o: Any?): Long = cs(o).onError.value.toLong()
    @JvmStatic fun y(o: Any?): Long = cs(o).errorContainer.value.toLong()
    @JvmStatic fun z(o: Any?): Long = cs(o).onErrorContainer.value.toLong()
    @JvmStatic fun A(o: Any?): Long = cs(o).outline.value.toLong()
    @JvmStatic fun B(o: Any?): Long = cs(o).outlineVariant.value.toLong()
    @JvmStatic fun C(o: Any?): Long = cs(o).scrim.value.toLong()
    @JvmStatic fun D(o: Any?): Long = cs(o).surfaceBright.value.toLong()
    @JvmStatic fun E(o: Any?): Long = cs(o).surfaceDim.value.toLong()
    @JvmStatic fun F(o: Any?): Long = cs(o).surfaceContainer.value.toLong()
    @JvmStatic fun G(o: Any?): Long = cs(o).surfaceContainerHigh.value.toLong()
    @JvmStatic fun H(o: Any?): Long = cs(o).surfaceContainerHighest.value.toLong()
    @JvmStatic fun I(o: Any?): Long = cs(o).surfaceContainerLow.value.toLong()
    @JvmStatic fun J(o: Any?): Long = cs(o).surfaceContainerLowest.value.toLong()
}
