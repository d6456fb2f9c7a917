/*
 * Abstract Measurable with no members; subclasses supply measure.
 */
package sizing;

public abstract class AbstractUnit implements Measurable
{

}
