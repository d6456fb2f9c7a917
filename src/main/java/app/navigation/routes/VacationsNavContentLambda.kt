/*
 * Composes either the vacation details screen or the edit screen, and both receive the same
 * VacationsSharedViewModel passed in as dataSource. Before each screen is called, its navigation
 * callbacks are created inside keyed replace groups and stored in the composition. They are
 * rebuilt only when the NavController or Context they depend on changes identity. Only p3, the
 * Composer, is read; p1, p2 and p4 are ignored.
 */
package app.navigation.routes

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsScreen
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreen
import navcallbacks.NavContextCallbackLambda
import vacations.VacationsSharedViewModel

class VacationsNavContentLambda(
    @JvmField val navController: NavController,
    @JvmField val context: Context,
    @JvmField val dataSource: VacationsSharedViewModel,
    @JvmField val caseId: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseId) {
            // caseId 0 shows the details screen; any other value shows the edit screen.
            0 -> {
                val composer = p3 as Composer
                composer.startReplaceGroup(2028602559)
                // changedInstance compares by identity, so a different but equal NavController or
                // Context still causes a new callback to be built.
                val errorToastChanged = composer.changedInstance(navController) or composer.changedInstance(context)
                var handleVacationsErrorToast = composer.rememberedValue()
                if (errorToastChanged || handleVacationsErrorToast === Composer.Empty) {
                    handleVacationsErrorToast = NavContextActionLambda(navController, context, 3)
                    composer.updateRememberedValue(handleVacationsErrorToast)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2028605219)
                // This callback depends only on navController, so a new Context alone keeps the
                // remembered NavActionLambda.
                val detailsChanged = composer.changedInstance(navController)
                var handleVacationDetailsScreen = composer.rememberedValue()
                if (detailsChanged || handleVacationDetailsScreen === Composer.Empty) {
                    handleVacationDetailsScreen = NavActionLambda(navController, 1)
                    composer.updateRememberedValue(handleVacationDetailsScreen)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2028608449)
                val editChanged = composer.changedInstance(navController) or composer.changedInstance(context)
                var handleVacationsDetailsEdit = composer.rememberedValue()
                if (editChanged || handleVacationsDetailsEdit === Composer.Empty) {
                    handleVacationsDetailsEdit = NavContextCallbackLambda(navController, 1, context)
                    composer.updateRememberedValue(handleVacationsDetailsEdit)
                }
                composer.endReplaceGroup()

                // The three remembered lambdas, the shared dataSource and the composer are passed
                // positionally; the two nulls and 4096 fill the remaining parameters.
                VacationDetailsScreen(
                    handleVacationsErrorToast as () -> Unit,
                    handleVacationDetailsScreen as (Any?) -> Unit,
                    handleVacationsDetailsEdit as (Any?) -> Unit,
                    dataSource,
                    null,
                    null,
                    composer,
                    4096,
                )
            }

            else -> {
                val composer = p3 as Composer
                // Uses a group key distinct from the details branch's keys, so the single
                // remembered onBack is stored in its own slot.
                composer.startReplaceGroup(2028716063)
                val backChanged = composer.changedInstance(navController) or composer.changedInstance(context)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    // Only NavContextActionLambda case 6 is built here. It is keyed on both
                    // navController and context, so a change in either replaces the back handler.
                    onBack = NavContextActionLambda(navController, context, 6)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()

                EditVacationScreen(
                    onBack as () -> Unit,
                    dataSource,
                    null,
                    null,
                    composer,
                    64,
                )
            }
        }
        return Unit
    }
}
