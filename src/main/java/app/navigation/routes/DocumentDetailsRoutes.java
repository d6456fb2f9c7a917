/*
 * Holds the document-details route: a query-style pattern with documentId and systemName
 * placeholders, and the matching list of two named arguments. Both are built once in the static
 * initializer.
 */
package app.navigation.routes;

import androidx.navigation.NamedNavArgument;

import app.ui.navigation.ScreenSetupFunction;

import support.CollectionsIndexHelper;

import java.util.List;

public abstract class DocumentDetailsRoutes {
    public static final List arguments;
    public static final String pattern;

    static {
        // The values follow a '?' as query parameters, and each {name} must match an argument name
        // declared below.
        pattern = "documentdetails?documentId={documentId}&systemName={systemName}";
        ScreenSetupFunction screenSetupFunction = new ScreenSetupFunction(11);
        ScreenSetupFunction screenSetupFunction2 = new ScreenSetupFunction(12);
        // The argument order follows the placeholders in the pattern, and each argument gets its
        // own ScreenSetupFunction with a distinct selector value.
        arguments = CollectionsIndexHelper.listOfArray(new NamedNavArgument[]{androidx.navigation.r.navArgument("documentId", screenSetupFunction), androidx.navigation.r.navArgument("systemName", screenSetupFunction2)});
    }
}
