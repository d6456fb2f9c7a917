package com.alveno.portal.feature.home.promos

import android.net.Uri
import androidx.annotation.DrawableRes
import com.alveno.portal.R

/** A partner offer the home screen's promo carousel shows; a tap opens its page. */
enum class Promo(@DrawableRes val imageResId: Int, val uri: Uri, val analyticsEvent: String) {
    SHOP(R.drawable.promo_shop, Uri.parse("https://shop.example/"), "promo_shop_click"),
    WOG(R.drawable.promo_wog, Uri.parse("https://wog.example/"), "promo_wog_click"),
}
