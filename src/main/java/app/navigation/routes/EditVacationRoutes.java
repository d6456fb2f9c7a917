/*
 * Declares the edit-vacation route pattern with a single vacationId placeholder and builds its one
 * named argument once, when the class is first loaded.
 */
package app.navigation.routes;

import app.ui.navigation.ScreenSetupFunction;

import java.util.List;

public abstract class EditVacationRoutes {
    public static final List arguments;
    public static final String pattern;

    static {
        pattern = "editvacation/vacationId={vacationId}";
        arguments = com.bumptech.glide.d_2.C(androidx.navigation.r.navArgument("vacationId", new ScreenSetupFunction(17)));
    }
}
