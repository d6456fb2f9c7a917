/*
 * Abstract source whose subclasses each produce an ImageRequest from build.
 */
package request;

public abstract class ImageRequestProvider {
    public abstract ImageRequest build();
}
