package io.buffer;

/**
 * Represents a provider which can supply a value.
 */
public interface ValueProvider {

	/**
	 * Retrieves the value from this provider.
	 *
	 * @return the value
	 */
	public abstract Object get();
}
