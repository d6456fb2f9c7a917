/*
 * Declares a single accessor that supplies a BlockingTimeCalculator to whoever holds a Loader.
 */
package app.coil;

public interface Loader {
    public BlockingTimeCalculator getFetcher();
}
