/*
 * Builds the Compose UI for editing a profile: a screen that reads the edit view model's state and
 * shows either a loader, a one-shot post-save step, an error screen or the edit form. The form
 * stacks an optional info banner, a photo card, a personal-data summary and three read-only size
 * fields. A picked image goes to uploadPhoto; when the state then carries a crop URL, a bottom
 * sheet lets the user pan and zoom it under a circular frame, and the cut-out bitmap goes to
 * onPhotoChanged. Each size field opens a bottom sheet of chart rows, and the chosen row index is
 * mapped back to its model in the list. The crop sheet and crop view share a request flag, while
 * the chart rows report their first-column offset so the titles above them line up.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.alveno.portal.feature.core.uicomponents.InfoBanner
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.SelectableCard
import com.alveno.portal.feature.core.uicomponents.textfields.BaseTextField
import com.alveno.portal.feature.profile.ProfileViewModel
import errors.ErrorScreen
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import sheet.AppBottomSheet
import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel
import app.ui.sizes.ShoeSizeUiModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

/**
 * Hosts the crop view in a bottom sheet with cancel and confirm buttons; cropping happens only
 * when confirm flips cropRequested, which makes renderProfilePhoto cut the bitmap and call back
 * here.
 */
@Composable
fun showChangePhotoBottomSheet(
    title: String,
    imageUrl: String,
    onDismiss: () -> Unit,
    onSave: (Bitmap) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set by the save button; tells the crop content to emit the cropped bitmap.
    val cropRequested = remember { mutableStateOf(false) }
    // Scrolling is turned off, so pan and zoom drags reach the image instead of scrolling the
    // sheet.
    AppBottomSheet(
        onDismissRequest = onDismiss,
        isFullHeight = false,
        title = title,
        content = {
            renderProfilePhoto(imageUrl, cropRequested.value) {
                // The flag is reset before onSave so that the next confirm press turns it from
                // false to true again; the crop effect only restarts when its key changes.
                cropRequested.value = false
                onSave(it)
            }
        },
        bottomContent = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Cancel only dismisses; it does not touch cropRequested, so no crop is produced.
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                // Setting true while it is already true changes no key, so a second press before
                // the crop finishes does not crop twice.
                Button(onClick = { cropRequested.value = true }, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        },
        isScrollable = false,
    )
}

/**
 * Loads the image at full size, lets the user pan and pinch-zoom it under a fixed 100dp circle,
 * and, when changed is true, maps that circle back to bitmap pixels and passes out a square cut of
 * the source bitmap.
 */
@Composable
fun renderProfilePhoto(imageUrl: String, changed: Boolean, onImageCropped: (Bitmap) -> Unit) {
    // The side of the circular frame in dp; the crop math turns it into pixels through cropSizePx.
    val cropSize = 100.dp
    val context = LocalContext.current
    // Size.ORIGINAL makes Coil decode at source resolution, so bitmap pixel sizes are the source's
    // and the cut keeps full detail.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build(),
    )
    // Stays null until the request succeeds; until then nothing is drawn and the crop effect does
    // nothing.
    val bitmap = (painter.state as? AsyncImagePainter.State.Success)?.result?.drawable?.toBitmap()
    // Pan offsets and scale live here so the gesture handler, the graphics layer and the crop math
    // all read the same values.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Converts with the display density from resources rather than LocalDensity; at density 2.5
    // the 100dp frame is 250px.
    val cropSizePx = with(Density(context.resources.displayMetrics.density)) { cropSize.toPx() }
    var scale by remember { mutableFloatStateOf(1f) }
    var imageWidth by remember { mutableFloatStateOf(0f) }
    var imageHeight by remember { mutableFloatStateOf(0f) }
    if (bitmap != null) {
        val bitmapWidth = remember { mutableStateOf(0f) }
        val bitmapHeight = remember { mutableStateOf(0f) }
        bitmapWidth.value = bitmap.width.toFloat()
        bitmapHeight.value = bitmap.height.toFloat()
        // Keeps the displayed image at the source aspect ratio, so one factor from the width
        // scales both axes in the crop math.
        val imageModifier = painter.state.painter?.let {
            Modifier.aspectRatio(it.intrinsicSize.width / it.intrinsicSize.height)
        } ?: Modifier
        // The image and the frame are both centred on the parent, so at zero offset and scale 1
        // the frame sits over the image centre, which the crop math assumes.
        ConstraintLayout(modifier = Modifier.background(Color.Black)) {
            val (image, frame) = createRefs()
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imageModifier
                    .constrainAs(image) { centerTo(parent) }
                    .onSizeChanged {
                        // Measured layout size before the graphics layer scales it; the crop math
                        // divides by scale to undo the zoom.
                        imageWidth = it.width.toFloat()
                        imageHeight = it.height.toFloat()
                    }
                    .pointerInput(bitmap) {
                        // Zoom multiplies the scale and is never below 1, so the image cannot
                        // shrink below its fitted size; pan adds raw pixels to the offsets with no
                        // bound, and the crop clamps instead.
                        detectTransformGestures { _, pan, zoom, _ ->
                            scale = (scale * zoom).coerceAtLeast(1f)
                            offsetX += pan.x
                            offsetY += pan.y
                        }
                    }
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = offsetX,
                        translationY = offsetY,
                    ),
            )
            // A fixed white ring that does not move; the image moves under it.
            Box(
                modifier = Modifier
                    .constrainAs(frame) { centerTo(parent) }
                    .size(cropSize)
                    .border(width = 2.dp, color = Color.White, shape = CircleShape),
            )
        }
    }
    // Keyed on the save flag and on the loaded image; an early press is held until the image has
    // loaded and been measured (awaited here, so the size is not read in composition).
    LaunchedEffect(changed, bitmap != null) {
        if (changed && bitmap != null) snapshotFlow { imageWidth > 0f && imageHeight > 0f }.first { it }
        // Maps the frame in the centre of the view back onto the source bitmap.
        if (changed && bitmap != null && imageWidth > 0f && imageHeight > 0f) {
            // Bitmap pixels per layout pixel; a 2000px-wide bitmap shown 1000px wide gives 2.
            val factor = bitmap.width / imageWidth
            // Frame side in bitmap pixels: with 250px frame, scale 2 and factor 2, side = 250/2*2
            // = 250; it is clamped to at least 1 and at most the shorter bitmap side, so the later
            // clamps always have a valid range.
            val side = (cropSizePx / scale * factor).toInt().coerceIn(1, minOf(bitmap.width, bitmap.height))
            // The graphics layer scales about the view centre, so a translation of offsetX shifts
            // the content under the centre by offsetX/scale layout pixels; with width 1000,
            // offsetX 100 and scale 2, centerX = (500-50)*2 = 900.
            val centerX = (imageWidth / 2f - offsetX / scale) * factor
            val centerY = (imageHeight / 2f - offsetY / scale) * factor
            // Centres the square on that point and keeps it inside the bitmap: 900-125 = 775,
            // clamped to 0..(2000-250).
            val left = (centerX - side / 2f).toInt().coerceIn(0, bitmap.width - side)
            val top = (centerY - side / 2f).toInt().coerceIn(0, bitmap.height - side)
            // The cut is always square and inside the bitmap, so createBitmap gets bounds it
            // accepts.
            onImageCropped(Bitmap.createBitmap(bitmap, left, top, side, side))
        }
    }
}

/**
 * Shows the size chart in a bottom sheet, holds a local selection that starts at the current
 * column, and reports the chosen index only when OK is pressed.
 */
@Composable
fun showMetricPickerDialog(
    title: String,
    metricTitlesResIds: List<Int>,
    initialValues: ArrayList<SizeChartRow>?,
    editMetricColumn: Int?,
    onDismiss: () -> Unit,
    onSave: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so if editMetricColumn changes while the sheet is open the local
    // selection keeps its value.
    val selectedIndex = remember { mutableStateOf(editMetricColumn) }
    // The OK button is enabled only when the selection differs from the starting one; when it
    // runs, it reports the index if one is set and then always dismisses.
    AppBottomSheet(
        onDismissRequest = onDismiss,
        isFullHeight = false,
        title = title,
        content = {
            showMetricSelectorRow(
                metricTitlesResIds = metricTitlesResIds,
                initialValues = initialValues,
                editMetricColumn = selectedIndex.value,
                onSelect = { selectedIndex.value = it },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        header = {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
        },
        bottomContent = {
            Button(
                onClick = {
                    selectedIndex.value?.let { onSave(it) }
                    onDismiss()
                },
                enabled = selectedIndex.value != editMetricColumn,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        isScrollable = false,
        skipPartiallyExpanded = true,
    )
}

/**
 * Lists a header row of metric titles followed by one selectable card per chart row; a tap reports
 * the row's position in initialValues.
 */
@Composable
fun showMetricSelectorRow(
    metricTitlesResIds: List<Int>,
    initialValues: ArrayList<SizeChartRow>?,
    editMetricColumn: Int?,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
) {
    // Written by every row's first cell and read by the header, so the header's start padding
    // follows whichever row was placed last.
    var firstMetricOffsetX by remember { mutableFloatStateOf(0f) }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header is the first list item, so it scrolls with the rows instead of staying
        // pinned.
        item {
            // Aligns the titles with the first value column of the rows below.
            val titlesOffset = with(LocalDensity.current) { firstMetricOffsetX.toDp() }
            Box(modifier = Modifier.padding(start = titlesOffset)) {
                showMetricTitles(metricTitlesResIds)
            }
        }
        // A null list shows only the header; a row is highlighted when its index equals
        // editMetricColumn, and a null column highlights none.
        itemsIndexed(initialValues.orEmpty()) { index, row ->
            showSizeSelectorRow(
                row = row,
                isSelected = index == editMetricColumn,
                onSelect = { onSelect(index) },
                onFirstMetricOffsetX = { firstMetricOffsetX = it },
            )
        }
    }
}

/**
 * Draws one vertical light-gray line, 1dp wide and the full height of the canvas, at x = offsetX
 * in pixels.
 */
@Composable
fun showTappableArea(offsetX: Float, modifier: Modifier) {
    Canvas(
        modifier = modifier,
        onDraw = remember<DrawScope.() -> Unit>(offsetX) {
            {
                // Drawn from the top edge to size.height, so the line always spans whatever height
                // the modifier gives the canvas.
                drawLine(
                    color = Color.LightGray,
                    start = Offset(offsetX, 0f),
                    end = Offset(offsetX, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
        },
    )
}

/**
 * Picks what to show from uiState in a fixed order: loading wins over the post-save step, which
 * wins over the error screen, which wins over the form.
 */
@Composable
fun showProfileEditScreen(
    navigateBack: () -> Unit,
    navigateToUpdatePersonalDataReference: () -> Unit,
    viewModel: EditProfileViewModel,
    profileViewModel: ProfileViewModel,
    globalUIViewModel: CoreUiStateViewModel,
) {
    // Collection follows the lifecycle, so state is not collected while the screen is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // While loading, only the loader is shown, even if a save or error flag is also set.
    if (uiState.isLoading) {
        FullScreenLoader()
    } else if (uiState.navigateToUpdatedProfile) {
        // Runs once in an effect; isSaved is cleared right away so later recompositions do not
        // navigate, refresh or show the message a second time.
        val savedText = stringResource(2131886850)
        // Keyed on Unit, so the block runs once each time this branch enters composition; the text
        // is resolved before it because stringResource cannot be called inside a coroutine.
        LaunchedEffect(Unit) {
            // Navigation comes first, then the flag is cleared, then the profile is refreshed and
            // the popup text is set.
            navigateBack()
            viewModel.mutableUiState.update { it.copy(navigateToUpdatedProfile = false) }
            profileViewModel.refresh()
            globalUIViewModel.setPopupText(savedText)
        }
    } else if (uiState.showErrorDialog) {
        // Retry calls reload on the same view model; the error screen stays until showErrorDialog
        // is cleared in state.
        ErrorScreen(
            message = stringResource(2131886862),
            onRetry = viewModel::reload,
        )
    } else {
        // Passes plain state values and view-model method references down, so the form itself
        // holds no view-model reference.
        showProfileEditContent(
            showLimitedAccess = uiState.showLimitedAccess,
            showPersonalData = uiState.showPersonalDataComponent,
            maritalStatus = uiState.maritalStatus,
            allChildrenCount = uiState.allChildrenCount,
            minorChildrenCount = uiState.minorChildrenCount,
            onUpdatePersonalDataClick = navigateToUpdatePersonalDataReference,
            showPhotoComponent = uiState.showPhotoComponent,
            photo = uiState.photo,
            showDeletePhotoButton = uiState.showDeletePhotoButton,
            showChangePhotoSheet = uiState.showChangePhotoSheet,
            onUploadPhoto = viewModel::uploadPhoto,
            cropPhotoUrl = uiState.cropPhotoUrl,
            onPhotoChanged = viewModel::onPhotoChanged,
            onCloseChangePhotoSheet = viewModel::closeChangePhotoSheet,
            onDeletePhotoClick = viewModel::deletePhoto,
            clothingSizes = uiState.clothingSizes,
            clothingSizeValue = uiState.clothingSizeValue,
            onClothingSizeChanged = viewModel::onClothingSizeChanged,
            shoeSizes = uiState.shoeSizes,
            shoeSizeValue = uiState.shoeSizeValue,
            onShoeSizeChanged = viewModel::onShoeSizeChanged,
            heights = uiState.heights,
            heightValue = uiState.heightValue,
            onHeightChanged = viewModel::onHeightChanged,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Lays out the scrollable form and, apart from it, the crop sheet; every value and callback comes
 * from the caller.
 */
@Composable
fun showProfileEditContent(
    showLimitedAccess: Boolean,
    showPersonalData: Boolean,
    maritalStatus: String?,
    allChildrenCount: Int,
    minorChildrenCount: Int,
    onUpdatePersonalDataClick: () -> Unit,
    showPhotoComponent: Boolean,
    photo: Bitmap?,
    showDeletePhotoButton: Boolean,
    showChangePhotoSheet: Boolean,
    onUploadPhoto: (Uri) -> Unit,
    cropPhotoUrl: String?,
    onPhotoChanged: (Context, Bitmap) -> Unit,
    onCloseChangePhotoSheet: () -> Unit,
    onDeletePhotoClick: () -> Unit,
    clothingSizes: List<ClothingSizeUiModel>,
    clothingSizeValue: ClothingSizeUiModel?,
    onClothingSizeChanged: (ClothingSizeUiModel) -> Unit,
    shoeSizes: List<ShoeSizeUiModel>,
    shoeSizeValue: ShoeSizeUiModel?,
    onShoeSizeChanged: (ShoeSizeUiModel) -> Unit,
    heights: List<HeightUiModel>,
    heightValue: HeightUiModel?,
    onHeightChanged: (HeightUiModel) -> Unit,
    modifier: Modifier,
) {
    // Captured here because onPhotoChanged takes a Context along with the cropped bitmap.
    val context = LocalContext.current
    // Padding comes before background, so the page colour fills only the area inside the vertical
    // padding.
    Column(
        modifier = modifier
            .padding(vertical = 8.dp)
            .background(PageBackgroundColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each section appears only when its flag is set; the size section is always shown.
        if (showLimitedAccess) {
            showPhotoRequirementsText()
        }
        if (showPhotoComponent) {
            showPhotoActions(
                photo = photo,
                showDeleteButton = showDeletePhotoButton,
                onUpload = { onUploadPhoto(it) },
                onDelete = onDeletePhotoClick,
            )
        }
        if (showPersonalData) {
            showUpdateBanner(maritalStatus, allChildrenCount, minorChildrenCount, onUpdatePersonalDataClick)
        }
        // Modifier is passed as an empty Modifier, so the section's Card and Column get only their
        // own sizing.
        showSizeFieldsSection(
            clothingSizes = clothingSizes,
            clothingSizeValue = clothingSizeValue,
            onClothingSizeChanged = onClothingSizeChanged,
            shoeSizes = shoeSizes,
            shoeSizeValue = shoeSizeValue,
            onShoeSizeChanged = onShoeSizeChanged,
            heights = heights,
            heightValue = heightValue,
            onHeightChanged = onHeightChanged,
            modifier = Modifier,
        )
    }
    // The sheet needs both the flag and a crop URL; if either is missing nothing is shown, even
    // when the other is set.
    if (showChangePhotoSheet && cropPhotoUrl != null) {
        showChangePhotoBottomSheet(
            title = stringResource(2131886859),
            imageUrl = cropPhotoUrl,
            onDismiss = { onCloseChangePhotoSheet() },
            onSave = { bitmap -> onPhotoChanged(context, bitmap) },
        )
    }
}

/**
 * Builds one annotated string from three resources joined by single spaces, with only the middle
 * part in the titleMedium span style, and shows it in an info banner.
 */
@Composable
fun showPhotoRequirementsText(modifier: Modifier = Modifier) {
    val text = buildAnnotatedString {
        append(stringResource(2131886868))
        append(" ")
        // toSpanStyle takes the text-level attributes of titleMedium and drops paragraph settings,
        // which cannot apply to a span.
        withStyle(MaterialTheme.typography.titleMedium.toSpanStyle()) {
            append(stringResource(2131886869))
        }
        append(" ")
        append(stringResource(2131886870))
    }
    // The title and icon are passed as resource ids and resolved inside InfoBanner.
    InfoBanner(
        text = text,
        modifier = modifier,
        titleResId = 2131886871,
        iconResId = 2131231146,
    )
}

/**
 * Shows one chart row as a selectable card whose values sit in equal-width, centred cells.
 */
@Composable
fun showSizeSelectorRow(
    row: SizeChartRow,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onFirstMetricOffsetX: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected semantics mirror isSelected so accessibility services report which row is
    // chosen.
    SelectableCard(
        selected = isSelected,
        onClick = onSelect,
        modifier = Modifier.fillMaxWidth().semantics { selected = isSelected },
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp, vertical = 16.dp)) {
            // Each value takes weight 1, so a row with three values splits the width into thirds,
            // as the title row does.
            row.values.forEachIndexed { index, value ->
                Text(
                    text = value,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                        .onGloballyPositioned {
                            // Only the first cell reports, and it does so on every layout pass, so
                            // the header follows later moves.
                            if (index == 0) onFirstMetricOffsetX(it.positionInParent().x)
                        },
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Shows a selectable card whose whole content is a 24dp-tall canvas with a line drawn at offsetX.
 */
@Composable
fun showSelectableSizeChip(
    isSelected: Boolean,
    onSelect: () -> Unit,
    offsetX: Float,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the inner canvas, not to the card, which always fills the
    // width.
    SelectableCard(
        selected = isSelected,
        onClick = onSelect,
        modifier = Modifier.fillMaxWidth().semantics { selected = isSelected },
    ) {
        // The line is drawn at offsetX inside the chip; the draw lambda is remembered per offsetX,
        // so a later change to offsetX is redrawn.
        showTappableArea(offsetX, modifier.fillMaxWidth().height(24.dp))
    }
}

/**
 * Shows the metric titles in a row of equal-weight, centred cells styled as secondary text.
 */
@Composable
fun showMetricTitles(metricTitlesResIds: List<Int>, modifier: Modifier = Modifier) {
    // The horizontal padding and weight-1 cells match showSizeSelectorRow, so titles and values
    // share column widths.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 26.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Each title is marked as a heading for accessibility navigation.
        metricTitlesResIds.forEach { resId ->
            Text(
                text = stringResource(resId),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp)
                    .semantics { heading() },
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Shows a card with the marital status and the child counts, plus an edit button that calls
 * onUpdateClick.
 */
@Composable
fun showUpdateBanner(
    maritalStatus: String?,
    allChildrenCount: Int,
    minorChildrenCount: Int,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card always fills the width; the caller's modifier is applied to the inner row instead.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A null status shows as empty text, so the second line keeps its place.
                Text(text = maritalStatus.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                // Shows all children and then minor children; 3 and 1 give "3 / 1".
                Text(
                    text = "$allChildrenCount / $minorChildrenCount",
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The edit icon has no content description, so the button has no spoken label.
            TextButton(onClick = onUpdateClick) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }
    }
}

/**
 * Shows a read-only text field that opens the metric picker when pressed and forwards the picked
 * row index to onValueChanged.
 */
@Composable
fun showSizeTextField(
    value: String?,
    selectedIndex: Int?,
    onValueChanged: (Int) -> Unit,
    hintText: String,
    metricTitlesResIds: List<Int>,
    rows: ArrayList<SizeChartRow>?,
    modifier: Modifier,
) {
    // Destructured into a value and a setter, so the press collector and the picker callbacks can
    // change visibility without a delegate.
    val (isPickerVisible, setPickerVisible) = remember { mutableStateOf(false) }
    // The field is read-only; a press on it opens the picker.
    val interactionSource = remember { MutableInteractionSource() }.also { source ->
        LaunchedEffect(source) {
            // Collection runs as long as the field is composed; only a Release opens the picker,
            // so a press that is cancelled, for example by scrolling, does not.
            source.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    setPickerVisible(true)
                }
            }
        }
    }
    // onValueChange ignores input, so the shown text changes only through value from the caller.
    BaseTextField(
        value = value,
        onValueChange = {},
        hintText = hintText,
        modifier = modifier,
        supportingText = null,
        readOnly = true,
        singleLine = true,
        trailingIcon = {
            Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)
        },
        interactionSource = interactionSource,
    )
    // Both dismiss and save hide the picker; save reports the index before hiding.
    if (isPickerVisible) {
        showMetricPickerDialog(
            title = hintText,
            metricTitlesResIds = metricTitlesResIds,
            initialValues = rows,
            editMetricColumn = selectedIndex,
            onDismiss = { setPickerVisible(false) },
            onSave = {
                onValueChanged(it)
                setPickerVisible(false)
            },
        )
    }
}

/**
 * Shows clothing, shoe and height fields in one card; each one maps its selected model to an index
 * for the picker and maps the picked index back to a model.
 */
@Composable
fun showSizeFieldsSection(
    clothingSizes: List<ClothingSizeUiModel>,
    clothingSizeValue: ClothingSizeUiModel?,
    onClothingSizeChanged: (ClothingSizeUiModel) -> Unit,
    shoeSizes: List<ShoeSizeUiModel>,
    shoeSizeValue: ShoeSizeUiModel?,
    onShoeSizeChanged: (ShoeSizeUiModel) -> Unit,
    heights: List<HeightUiModel>,
    heightValue: HeightUiModel?,
    onHeightChanged: (HeightUiModel) -> Unit,
    modifier: Modifier,
) {
    // The same modifier is given to both the card and the inner column, so anything the caller
    // adds applies at both levels.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // indexOf gives -1 when the value is null or not in the list, which becomes null so no
            // row is preselected; with sizes [S, M, L] and value M, the picker starts at index 1.
            showSizeTextField(
                value = clothingSizeValue?.title,
                selectedIndex = clothingSizes.indexOf(clothingSizeValue).takeIf { it >= 0 },
                onValueChanged = { onClothingSizeChanged(clothingSizes[it]) },
                hintText = stringResource(ClothingSizeUiModel.hintResId),
                metricTitlesResIds = ClothingSizeUiModel.metricTitlesResIds,
                rows = clothingSizes.mapTo(ArrayList()) { it.metrics },
                modifier = Modifier.fillMaxWidth(),
            )
            // Same mapping as clothing; the index from the picker is taken from shoeSizes, so rows
            // and list must share order.
            showSizeTextField(
                value = shoeSizeValue?.title,
                selectedIndex = shoeSizes.indexOf(shoeSizeValue).takeIf { it >= 0 },
                onValueChanged = { onShoeSizeChanged(shoeSizes[it]) },
                hintText = stringResource(ShoeSizeUiModel.hintResId),
                metricTitlesResIds = ShoeSizeUiModel.metricTitlesResIds,
                rows = shoeSizes.mapTo(ArrayList()) { it.metrics },
                modifier = Modifier.fillMaxWidth(),
            )
            // Rows are rebuilt from each model's metrics on every recomposition, in list order,
            // which keeps index i pointing at heights[i].
            showSizeTextField(
                value = heightValue?.title,
                selectedIndex = heights.indexOf(heightValue).takeIf { it >= 0 },
                onValueChanged = { onHeightChanged(heights[it]) },
                hintText = stringResource(HeightUiModel.hintResId),
                metricTitlesResIds = HeightUiModel.metricTitlesResIds,
                rows = heights.mapTo(ArrayList()) { it.metrics },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Shows the current photo or a placeholder, an edit button that opens the system photo picker, and
 * a delete button when allowed.
 */
@Composable
fun showPhotoActions(
    photo: Bitmap?,
    showDeleteButton: Boolean,
    onUpload: (Uri) -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card always fills the width; the caller's modifier is applied to the inner row.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // The picker returns null when the user backs out, and that result is dropped without
        // calling onUpload.
        val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) onUpload(uri)
        }
        Row(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bitmap is cropped to fill a 64dp circle; without a photo, an account icon of the
            // same size takes its place.
            if (photo != null) {
                Image(
                    bitmap = photo.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp).clip(CircleShape),
                )
            } else {
                Icon(
                    imageVector = Icons.Default.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                )
            }
            // ImageOnly limits the picker to images, so videos cannot be chosen.
            TextButton(
                onClick = {
                    pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
            ) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
            // Delete calls onDelete directly, with no confirmation step here.
            if (showDeleteButton) {
                TextButton(onClick = onDelete) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}
