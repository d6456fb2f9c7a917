/*
 * Provides loading indicators built on one animated SVG spinner: AppCircularProgress draws it, and
 * the full-screen, dimmed, dialog and timed variants centre it at 48 dp inside their container.
 * Only TempFullScreenLoader holds state, a visibility flag that a coroutine delay turns off. The
 * modifier a caller passes goes to the outer container, not the spinner.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.dialogs.AppAlertDialog
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor14
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Twelve copies of one circle, each rotated 30 degrees further around the centre of a 100 by 100
 * view box, fade 0 to 1 to 0 over one second, each starting a twelfth of a second after the
 * previous one (30 degrees gives 0.0833 s), so the bright dot travels around the ring.
 */
private val spinnerSvg = """<svg id="spinnerLoaderRef" xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" viewBox="0 0 100 100" width="100" height="100" overflow="visible" fill="#ffe500" stroke="#ffe500" class="single-loader"><defs> <circle id="spinner" r="4" cx="50" cy="50" transform="translate(0 -30)"/>    </defs> <use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(0 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(30 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.08333333333333333s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(60 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.16666666666666666s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(90 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.25s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(120 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.3333333333333333s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(150 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.4166666666666667s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(180 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.5s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(210 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.5833333333333334s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(240 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.6666666666666666s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(270 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.75s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(300 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.8333333333333334s" repeatCount="indefinite"/>    </use><use xmlns:xlink="http://www.w3.org/1999/xlink" xlink:href="#spinner" transform="rotate(330 50 50)"><animate attributeName="opacity" values="0;1;0" dur="1s" begin="0.9166666666666666s" repeatCount="indefinite"/>    </use> </svg>"""

/**
 * The modifier goes straight to SVGImage, so the caller sets the spinner size.
 */
@Composable
fun AppCircularProgress(modifier: Modifier = Modifier) {
    // Renders the SVG spinner
    SVGImage(svgString = spinnerSvg, modifier = modifier)
}

@Composable
fun FullScreenDimmedLoader(modifier: Modifier = Modifier) {
    // dimmed background + centered spinner
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = paletteColor14)
    ) {
        // Drawn as a child after the box background, so the spinner sits on top of the dimming
        // layer.
        AppCircularProgress(
            Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Same layout as FullScreenDimmedLoader but with no background, so content behind it stays
 * visible.
 */
@Composable
fun FullScreenLoader(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier.fillMaxSize()
    ) {
        AppCircularProgress(
            Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FullScreenLoaderPreview() {
    PortalTheme {
        FullScreenLoader()
    }
}


@Composable
fun LoaderDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // onDismiss is only forwarded and the loader has no state of its own, so the dialog goes away
    // only when the caller stops composing LoaderDialog.
    AppAlertDialog(
        onDismiss = onDismiss,
        actions = { },
        modifier = modifier,
    ) {
        // The two then calls chain align before size, giving the same centred 48 dp spinner as the
        // other loaders.
        AppCircularProgress(
            Modifier
                .then(Modifier.wrapContentSize(Alignment.Center))
                .then(Modifier.size(48.dp))
        )
    }
}

@Composable
fun TempFullScreenLoader(hideInMs: Long, modifier: Modifier = Modifier) {
    // The flag starts true and is only ever set to false, so once hidden the loader stays hidden
    // while this call site remains in composition.
    var isVisible by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // When false the function emits nothing and takes no space in the parent layout.
    if (isVisible) {
        // full screen box with a centered spinner
        Box(modifier = modifier.fillMaxSize()) {
            AppCircularProgress(
                Modifier
                    .size(48.dp)
                    .align(Alignment.Center)
            )
        }
    }

    // Keyed on hideInMs, the effect runs on first composition and again whenever hideInMs changes.
    // For hideInMs = 1500 the spinner shows for about 1.5 seconds, then the flag flips and the
    // next recomposition removes the box.
    LaunchedEffect(hideInMs) {
        // hide after duration
        launch {
            delay(hideInMs)
            isVisible = false
        }
    }
}

/**
 * A spinner centred over the content; a null modifier fills the parent (written from its caller, the IT request
 * form, where it shows while the form loads).
 */
@Composable
fun LoadingCircle(modifier: Modifier?) {
    Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { AppCircularProgress(Modifier.size(48.dp)) }
}
