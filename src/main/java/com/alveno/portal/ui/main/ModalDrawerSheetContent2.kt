/*
 * Supplies the body of a modal drawer sheet as a composable lambda that draws at most one of three
 * sections. The flags are checked in a fixed order, so the first true flag wins and later ones are
 * ignored even when they are also true. With no flag set, only an empty group is emitted. Each
 * section call gets its five or four lambdas, a null modifier and 0 as its change flags.
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ModalDrawerSheetContent2(
    val showFirstSection: Boolean,
    val firstSectionTitle: () -> Unit,
    val firstSectionAction: () -> Unit,
    val firstSectionSubtitle: () -> Unit,
    val firstSectionIcon: () -> Unit,
    val firstSectionExtra: () -> Unit,
    val showSecondSection: Boolean,
    val secondSectionTitle: () -> Unit,
    val secondSectionAction: () -> Unit,
    val secondSectionSubtitle: () -> Unit,
    val secondSectionIcon: () -> Unit,
    val showThirdSection: Boolean,
    val thirdSectionTitle: () -> Unit,
    val thirdSectionAction: () -> Unit,
    val thirdSectionSubtitle: () -> Unit,
    val thirdSectionIcon: () -> Unit,
    val thirdSectionExtra: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        this_ModalDrawerSheet: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each branch runs inside its own replaceable group with a fixed key.
        if (showFirstSection) {
            // Start and end calls must stay paired on every path, and each branch closes its group
            // before returning, which keeps the composer's group stack balanced.
            composer.startReplaceGroup(157351856)
            ManagerSection(
                title = firstSectionTitle,
                subtitle = firstSectionAction,
                onClick = firstSectionSubtitle,
                icon = firstSectionIcon,
                shouldTalk = firstSectionExtra,
                modifier = null,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
            return
        }
        // Reached only when the first flag is false.
        if (showSecondSection) {
            composer.startReplaceGroup(157853715)
            MyColleaguesSection(
                title = secondSectionTitle,
                subtitle = secondSectionAction,
                onClick = secondSectionSubtitle,
                icon = secondSectionIcon,
                modifier = null,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
            return
        }
        // Reached only when both earlier flags are false.
        if (showThirdSection) {
            composer.startReplaceGroup(158320420)
            DeputySection(
                title = thirdSectionTitle,
                subtitle = thirdSectionAction,
                onClick = thirdSectionSubtitle,
                icon = thirdSectionIcon,
                shouldTalk = thirdSectionExtra,
                modifier = null,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
            return
        }
        // Even when no section is shown, a group is still emitted, so every path through this call
        // leaves exactly one replaceable group.
        composer.startReplaceGroup(158810530)
        composer.endReplaceGroup()
    }
}
