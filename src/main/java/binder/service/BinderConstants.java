/*
 * Holds one int constant, FLAGS, set to 0 in a static block.
 */
package binder.service;

public abstract class BinderConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        BinderConstants.class.getClassLoader();
    }
}
