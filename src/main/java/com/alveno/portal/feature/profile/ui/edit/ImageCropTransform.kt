/*
 * Handles one step of a transform gesture by updating four states in a fixed order. Scale is
 * multiplied by zoom and held at a floor, and the bitmap's displayed size is then derived from the
 * view size and that scale. The pan is added to both offsets, and each offset is pushed back so
 * the image edges stay outside the square that encloses the crop circle.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.graphics.Bitmap
import androidx.compose.runtime.B0_2
import androidx.compose.runtime.X_2
import kotlin.math.max

/**
 * Applies a transform gesture to the crop image and keeps the scaled bitmap
 * covering the crop circle.
 */
class ImageCropTransform(
    val cropRadius: Float,
    val sourceBitmap: Bitmap,
    val scale: X_2,
    val viewWidth: X_2,
    val viewHeight: X_2,
    val offsetX: X_2,
    val offsetY: X_2
) : (H.c_2, H.c_2, Float, Float) -> Unit {
    override fun invoke(centroid: H.c_2, pan: H.c_2, zoom: Float, rotation: Float) {
        val panOffset = pan.a
        val scaleState = scale as B0_2
        scaleState.k(scaleState.j() * zoom)
        val circleSize = cropRadius * 2
        // The floor depends on the circle diameter relative to the bitmap's longer side. A radius
        // of 150 on a 1000 px bitmap gives 300/1000 = 0.3, which is not above 0.5, so scale stays
        // at least 0.5. A ratio above 0.5 lowers the floor to 0.3.
        val bitmapScale = circleSize / max(sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat())
        val minScale = if (bitmapScale > 0.5f) 0.3f else 0.5f
        scaleState.k(scaleState.j().coerceAtLeast(minScale))

        val workingBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val originalRatio = workingBitmap.width.toFloat() / workingBitmap.height.toFloat()
        val widthState = viewWidth as B0_2
        val heightState = viewHeight as B0_2
        val viewRatio = widthState.j() / heightState.j()
        // Fit matches the bitmap's limiting side to the view. A 2000x1000 bitmap (ratio 2) in a
        // 1000x1000 view (ratio 1) uses 1000/2000 = 0.5, so at scale 1 it displays as 1000x500.
        val fit = if (originalRatio > viewRatio) {
            widthState.j() / workingBitmap.width
        } else {
            heightState.j() / workingBitmap.height
        }
        val resolveScale = scaleState.j() * fit
        val displayW = workingBitmap.width * resolveScale
        val displayH = workingBitmap.height * resolveScale

        val cx = widthState.j() / 2
        val cy = heightState.j() / 2

        val offsetXState = offsetX as B0_2
        offsetXState.k(offsetXState.j() + H.c_2.e(panOffset))
        val offsetYState = offsetY as B0_2
        offsetYState.k(offsetYState.j() + H.c_2.f(panOffset))

        val minX = cx - cropRadius
        val maxX = cx + cropRadius
        val minY = cy - cropRadius
        val maxY = cy + cropRadius

        // Edge positions assume the displayed bitmap is centred in the view and then shifted by
        // the offset.
        val startX = ((widthState.j() - displayW) / 2 + offsetXState.j())
        val endX = startX + displayW
        val startY = ((heightState.j() - displayH) / 2 + offsetYState.j())
        val endY = startY + displayH

        // Each edge that falls inside the circle's bounding square is pushed out by exactly the
        // gap. With minX 350 and startX 370, offsetX drops by 20.
        if (startX > minX) offsetXState.k(offsetXState.j() - (startX - minX))
        if (endX < maxX) offsetXState.k(offsetXState.j() + (maxX - endX))

        if (startY > minY) offsetYState.k(offsetYState.j() - (startY - minY))
        if (endY < maxY) offsetYState.k(offsetYState.j() + (maxY - endY))
    }
}
