/*
 * Declares the docs-list route pattern with a single contractId placeholder and builds its one
 * named argument once, when the class is first loaded.
 */
package app.navigation.routes;

import app.ui.navigation.ScreenSetupFunction;

import java.util.List;

public abstract class DocsListRoutes {
    public static final List arguments;
    public static final String pattern;

    static {
        pattern = "docsList/contractId={contractId}";
        arguments = com.bumptech.glide.d_2.C(androidx.navigation.r.navArgument("contractId", new ScreenSetupFunction(10)));
    }
}
