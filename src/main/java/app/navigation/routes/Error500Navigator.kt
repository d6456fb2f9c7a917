/*
 * Sets the link dispatcher's type to Error500 and then navigates to the "error500" route. Both
 * branches are identical, so caseId does not change the outcome.
 */
package app.navigation.routes

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import navoptions.NavOptionsLambda

class Error500Navigator(
    @JvmField val linkDispatcher: LinkViewModel,
    @JvmField val navController: NavController,
    @JvmField val caseId: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                linkDispatcher.setLinkType(LinkType.Error500)
                navController.navigate("error500", navOptions(NavOptionsLambda(19)))
            }
            else -> {
                linkDispatcher.setLinkType(LinkType.Error500)
                navController.navigate("error500", navOptions(NavOptionsLambda(19)))
            }
        }

        return Unit
    }
}
