package app.di2

import dagger.internal.Provider as d_2

/**
 * Provider that builds one object per call to get(), selected by switchId. The id is fixed at
 * construction, so each instance of this class always produces the same kind of object. Ids run
 * from 0 to 80 with no gaps. Any other id is accepted here but only fails when get() runs.
 */
class SwitchingProvider<T>(
    val component: ServiceGraph,
    val holder: LifecycleStateHolder,
    val switchId: Int,
) : d_2<T> {

    /**
     * Every call constructs a fresh object. No result is kept between calls, so two get() calls on
     * the same instance return two distinct objects. Dependencies come from the component's own
     * providers, so whether they are shared depends on how those providers are scoped. The result
     * is cast to T unchecked: if the caller's T does not match the branch chosen by switchId, this
     * method does not fail. The ClassCastException appears later, where the caller first uses the
     * value as T.
     */
    override fun get(): T {
        // The properties are copied into locals once so that every branch reads the same values.
        val holder = this.holder
        val component = this.component
        val switchId = this.switchId
        // The order of arguments in each branch must match the constructor parameter order of the
        // class it builds. Several branches pass two providers of the same declared type, so
        // swapping them would still compile. Adding a new object means adding a new id here and
        // handing that id to the instance that needs it. Renumbering an existing branch changes
        // what every holder of that id receives.
        return when (switchId) {






            else -> throw AssertionError(switchId)
        }
    }
}
