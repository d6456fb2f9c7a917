/*
 * Holds the document-file-viewer route: a pattern with four placeholders and a list of four named
 * arguments, one per placeholder. Both are built once in the static initializer.
 */
package app.navigation.routes;

import androidx.navigation.NamedNavArgument;

import app.ui.navigation.ScreenSetupFunction;

import support.CollectionsIndexHelper;

import java.util.List;

public abstract class DocumentFileViewerRoutes {
    public static final List arguments;
    public static final String pattern;

    static {
        // Unlike the details route, the four values come after a '/' and not after '?', so they
        // are written into the path itself, joined by '&'.
        pattern = "documentfileviewer/documentId={documentId}&fileUrl={fileUrl}&fileErrorTitle={fileErrorTitle}&fileErrorMessage={fileErrorMessage}";
        ScreenSetupFunction screenSetupFunction = new ScreenSetupFunction(13);
        ScreenSetupFunction screenSetupFunction2 = new ScreenSetupFunction(14);
        ScreenSetupFunction screenSetupFunction3 = new ScreenSetupFunction(15);
        ScreenSetupFunction screenSetupFunction4 = new ScreenSetupFunction(16);
        // There is one named argument per placeholder, in pattern order, each configured by its
        // own ScreenSetupFunction with a distinct selector value.
        arguments = CollectionsIndexHelper.listOfArray(new NamedNavArgument[]{androidx.navigation.r.navArgument("documentId", screenSetupFunction), androidx.navigation.r.navArgument("fileUrl", screenSetupFunction2), androidx.navigation.r.navArgument("fileErrorTitle", screenSetupFunction3), androidx.navigation.r.navArgument("fileErrorMessage", screenSetupFunction4)});
    }
}
