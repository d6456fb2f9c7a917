/*
 * Base for measurement components with a one-time initialization. Construction increments the
 * shared context's serviceCount, and initialize runs the subclass hook onInitialize.
 */
package app.measurement;

public abstract class InitializableService extends MeasurementComponent {
    public boolean initialized;

    public InitializableService(MeasurementContext measurementContext) {
        super(measurementContext);
        ((MeasurementContext) this.context).serviceCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * initialized and the context's initCount change only when onInitialize returns false. A true
     * result leaves the flag unset, so checkInitialized keeps throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            ((MeasurementContext) this.context).initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
