/*
 * Shows a modal bottom sheet that always opens fully expanded. It stacks a drag handle, an
 * optional close button and title, an optional header, the caller's content and an optional footer
 * near the bottom. The outer composable creates the sheet state and caps the layout's height at
 * the given height, or the screen height minus 32dp. It then passes every option unchanged to the
 * inner composable, which places the pieces with ConstraintLayout. onDismissRequest is shared by
 * the sheet's own dismissal and the close button.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ads.ui.closeButton
import com.alveno.portal.feature.core.uicomponents.theme.dragHandleColor
import com.alveno.portal.feature.core.uicomponents.theme.footerSurfaceColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetWithCloseIconHeaderFooter(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    title: String? = null,
    height: Dp? = null,
    content: @Composable () -> Unit,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    showFooterShadow: Boolean = true,
    wrapContent: Boolean = false,
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop and goes straight to
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The Material handle is turned off because the inner layout draws its own DragHandle at the
    // top.
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = null
    ) {
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp

        // With no height given on an 800dp-tall screen, the cap is 768dp; an explicit height
        // replaces this entirely.
        val sheetHeight = height ?: (screenHeight - 32.dp)

        // heightIn sets only a maximum, so with wrapContent the sheet can be shorter than the cap,
        // while fillMaxHeight in the inner layout grows to it.
        val maxContent = Modifier
            .heightIn(max = sheetHeight)
        BottomSheetWithCloseIconAndFooterContent(showCloseButton = showCloseButton,
            modifier = maxContent,
            content = content,
            headerContent = headerContent,
            footerContent = footerContent,
            titleStr = title,
            wrapContent = wrapContent,
            showFooterShadow = showFooterShadow,
            onDismissRequest = onDismissRequest)
    }
}

@Composable
fun BottomSheetWithCloseIconAndFooterContent(
    showCloseButton: Boolean = true,
    titleStr: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    showFooterShadow: Boolean = true,
    wrapContent: Boolean = false
) {
    val topPadding = 12.dp
    val totalBottomPadding = 24.dp

    // Both margins depend on whether a header exists, not a footer: with no header the footer sits
    // 16 + 24 = 40dp above the bottom, otherwise 24dp.
    val headerTopMargin = (if (headerContent == null) 8 else 0).dp
    val footerBottomMargin = (if (headerContent == null) 16 else 0).dp

    // wrapContent lets the content decide the height; otherwise the layout takes all the height it
    // is allowed, so the footer lands at the bottom of a full sheet.
    val containerModifier = if (wrapContent) {
        modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .background(MaterialTheme.colorScheme.surface)
    } else {
        modifier
            .fillMaxHeight()
            .padding(top = topPadding)
            .background(MaterialTheme.colorScheme.surface)
    }

    ConstraintLayout(
        modifier = containerModifier,
    ) {
        val (dragHandler, closeButton, title, bodyText, header, footer, middleContainerTop, detailContainer) = createRefs()

        // drag handle
        DragHandle(modifier = Modifier.constrainAs(dragHandler) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

        // close icon
        if (showCloseButton) {
            // The close button is pinned to the top, 16dp in from the end edge.
            closeButton(onDismissRequest,
                Modifier
                    .size(24.dp)
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, 16.dp)
                    })
        }

        // The title ref is only constrained when a title exists, and the header's anchoring checks
        // titleStr the same way.
        titleStr?.let {
            // title
            Text(
                text = it,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = 20.sp
                ),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, 18.dp)
                    start.linkTo(parent.start, 16.dp)
                })

        }

        //header
        Surface(
            modifier = Modifier.constrainAs(header) {
                // The header Surface is always composed, even with no headerContent, because the
                // body is linked to its bottom. Its top anchors to the title bottom plus 24dp if
                // there is a title, else to the close button, else to the drag handle.
                if (titleStr != null) {
                    top.linkTo(title.bottom, 24.dp)
                } else if (showCloseButton) {
                    top.linkTo(closeButton.bottom, headerTopMargin)
                } else {
                    top.linkTo(dragHandler.bottom, headerTopMargin)
                }
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            content = headerContent ?: {}
        )

        // middle
        Surface(
            modifier = Modifier
                .constrainAs(bodyText) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With wrapContent the body sits between header and footer at its own height.
                    // Otherwise its bottom reaches the footer's bottom, so it fills the space and
                    // the footer, composed later, covers its lower part.
                    bottom.linkTo(if (wrapContent) footer.top else footer.bottom)
                    width = Dimension.fillToConstraints
                    height = if (wrapContent) {
                        Dimension.wrapContent
                    } else {
                        Dimension.fillToConstraints
                    }
                },
            content = content
        )

        // second middle - shadow part
        if (showFooterShadow) {
            // This strip spans from 6dp above the footer's top down to the footer's bottom. Only
            // that top edge and its rounded corners show above the footer, and it casts a 2dp
            // shadow only when footer content exists.
            Surface(
                modifier = Modifier
                    .constrainAs(middleContainerTop) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(footer.bottom)
                        top.linkTo(footer.top, (-6).dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                color = Color.Transparent,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                shadowElevation = if (footerContent != null) 2.dp else 0.dp,
                content = {}
            )
        }

        // footer
        Surface(modifier = Modifier.constrainAs(footer) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The bottom margin keeps the footer clear of the 25dp spacer drawn below it.
            bottom.linkTo(
                parent.bottom,
                footerBottomMargin + totalBottomPadding
            )

            width = Dimension.matchParent
            height = Dimension.wrapContent
        }.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            color = footerSurfaceColor,
            content = footerContent ?: {})

        // bottom spacer
        Spacer(
            modifier = Modifier
                .constrainAs(detailContainer) {
                    // A 25dp strip at the very bottom, composed last, so it draws over anything
                    // that reaches the bottom edge.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .background(Color.White)
                .height(25.dp)
        )
    }
}

@Composable
fun DragHandle(modifier: Modifier = Modifier) {
    // A 54 by 4dp pill with 2dp corners, centred by the start and end links set where it is
    // placed.
    Surface(
        modifier = modifier
            .size(54.dp, 4.dp),
        shape = RoundedCornerShape(2.dp),
        color = dragHandleColor,
    ) {}
}
