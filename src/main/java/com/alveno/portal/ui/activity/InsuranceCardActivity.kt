/*
 * Shows an insurance card screen from three string extras on the launching intent: an image file
 * path, a holder name and a card number. onCreate inflates the layout and then calls populateCard,
 * which fills each view whose extra is present. loadCardImage decodes the file into the ImageView
 * and then caps the view at a card size of 86 x 54 mm, using the two unit converters, which both
 * read the device display metrics.
 */
package com.alveno.portal.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alveno.portal.R
import java.io.File

/**
 * Displays insurance card image with personal data.
 *
 * ## Features
 * - Loads card photo from local storage
 * - Validates image format (jpg, jpeg, png)
 * - Resizes the card to 86 x 54 mm when it is wider than 86 mm
 * - Shows card holder name and card number
 */
class InsuranceCardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_card)
        // populateCard looks up views with findViewById, so it must run after setContentView has
        // inflated the layout.
        populateCard()
    }

    /**
     * Finishes the activity after back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Loads card image and user data from intent.
     *
     * ## Extracted Extras
     * - `card_image_path` - Path to card photo
     * - `user_name` - Card holder name
     * - `card_number` - Insurance card number
     */
    private fun populateCard() {
        // Any extra that is absent comes back null, and the matching view is left as the layout
        // defines it.
        val cardImagePath = intent.getStringExtra("card_image_path")
        val userName = intent.getStringExtra("user_name")
        val cardNumber = intent.getStringExtra("card_number")

        val cardImage = findViewById<ImageView>(R.id.iv_card_image)!!

        cardImagePath?.let { path ->
            loadCardImage(path, cardImage)
        }

        userName?.let { name ->
            findViewById<TextView>(R.id.tv_user_name)!!.text = name
        }

        cardNumber?.let { number ->
            findViewById<TextView>(R.id.tv_card_number)!!.text = number
        }
    }

    /**
     * Converts millimeters to pixels.
     *
     * @param mm Dimension in millimeters
     * @return Dimension in pixels
     */
    private fun mmToPx(mm: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        mm.toFloat(),
        resources.displayMetrics
    )

    /**
     * Converts pixels to millimeters.
     *
     * @param px Dimension in pixels
     * @return Dimension in millimeters
     */
    private fun pxToMm(px: Float): Float = px / TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        1f,
        resources.displayMetrics
    )

    /**
     * Loads and displays insurance card image with size adjustment.
     *
     * ## Behavior
     * - Validates file extension
     * - Sets ImageView bitmap from local file
     * - Resizes ImageView to standard card dimensions if it exceeds card width (86mm)
     *
     * @param path Local file path
     * @param imageView Target ImageView for card photo
     */
    private fun loadCardImage(path: String, imageView: ImageView) {
        // A path that does not exist, or that names a directory, skips decoding and leaves the
        // ImageView empty.
        val imageFile = File(path)

        if (imageFile.exists() && imageFile.isFile) {
            val validExtensions = arrayOf("jpg", "jpeg", "png")
            val fileExtension = imageFile.extension

            // The extension match is case-sensitive, so a file such as card.JPG is not decoded.
            if (validExtensions.contains(fileExtension)) {
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                imageView.setImageBitmap(bitmap)
            }
        }

        // pxToMm divides the pixel width by the pixel size of one millimetre; at 10 px per mm, a
        // 900 px wide view is 90 mm, which exceeds 86 mm, so the layout params become 860 x 540
        // px. This check runs whether or not an image was decoded.
        imageView.post {
            if (pxToMm(imageView.width.toFloat()) > 86) {
                val standardWidth = mmToPx(86).toInt()
                val standardHeight = mmToPx(54).toInt()
                imageView.layoutParams.width = standardWidth
                imageView.layoutParams.height = standardHeight
                imageView.requestLayout()
            }
        }
    }
}
