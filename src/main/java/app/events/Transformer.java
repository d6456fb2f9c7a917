package app.events;

/**
 * Transforms one object into another.
 */
public interface Transformer {
    /***
     * Transforms the given object.
     * @param object Object to be transformed
     * @return Transformed object
     */
    Object apply(Object object);
}
