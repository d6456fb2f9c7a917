/*
 * These tests check what InsuranceCardActivity shows for a given intent. The open() helper builds
 * the intent, runs the activity through its lifecycle and returns it. Before calling open(), each
 * test writes a file into the app's cache directory and passes that file's path as
 * card_image_path. The tests then read the name and number text views, the drawable on the image
 * view and, under a wide-screen configuration, the image view's layout size in millimetres.
 */
package com.alveno.portal.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alveno.portal.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The insurance card as its intent opens it: the card's picture, the holder's name and number.
@RunWith(RobolectricTestRunner::class)
class InsuranceCardActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * setup() takes the activity through create, start and resume before get() returns it. The
     * name and number extras are fixed, so the image path is the only input that changes between
     * tests.
     */
    private fun open(imagePath: String) = Robolectric.buildActivity(
        InsuranceCardActivity::class.java,
        Intent(context, InsuranceCardActivity::class.java)
            .putExtra("card_image_path", imagePath)
            .putExtra("user_name", "Олена Коваль")
            .putExtra("card_number", "VU-2026-000117"),
    ).setup().get()

    @Test
    fun cardShowsPictureNameAndNumber() {
        val picture = File(context.cacheDir, "card.png")
        // Writes an 86 × 54 solid blue PNG; PNG is lossless, so the quality value of 100 has no
        // effect.
        Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val card = open(picture.path)
        assertEquals("Олена Коваль", card.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        assertEquals("VU-2026-000117", card.findViewById<TextView>(R.id.tv_card_number)!!.text.toString())
        // The cast fails the test if the view holds no drawable or one that is not a
        // BitmapDrawable. The assertion then checks that the drawable carries a bitmap.
        assertNotNull((card.findViewById<ImageView>(R.id.iv_card_image)!!.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun pictureOfAnotherKindIsNotShown() {
        val text = File(context.cacheDir, "card.txt").apply { writeText("not a picture") }
        // The file exists but holds no image data, so the test passes only if the view is left
        // with no drawable at all.
        assertNull(open(text.path).findViewById<ImageView>(R.id.iv_card_image)!!.drawable)
    }

    // On a screen wider than a card the picture is shown at the card's own size, 86 x 54 mm.
    @Test
    @Config(qualifiers = "w800dp-h1200dp")
    fun aCardOnAWideScreenIsShownAtCardSize() {
        val picture = File(context.cacheDir, "card.png")
        // At 860 × 540 the bitmap keeps the card's 86:54 ratio.
        Bitmap.createBitmap(860, 540, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val card = open(picture.path)
        // Runs every task posted to the main looper, so any sizing the activity defers until after
        // layout is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        // Converts millimetres to pixels with the configuration's display metrics and truncates
        // the result. With an xdpi of 160, 86 mm gives 86 × 160 / 25.4 ≈ 541.7, which truncates to
        // 541.
        val mm = { n: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, n, card.resources.displayMetrics).toInt() }
        val image = card.findViewById<ImageView>(R.id.iv_card_image)!!
        assertEquals(mm(86f), image.layoutParams.width)
        assertEquals(mm(54f), image.layoutParams.height)
    }
}
