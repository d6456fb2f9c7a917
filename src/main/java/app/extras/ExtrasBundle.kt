/*
 * Builds an extras instance seeded with another instance's entries, empty by default.
 */
package app.extras

class ExtrasBundle : BaseExtras {

    constructor(initialExtras: BaseExtras = EmptyExtras) : super() {
        extras.putAll(initialExtras.extras)
    }
}
