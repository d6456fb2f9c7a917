/*
 * Bundles many unrelated single-argument callbacks in one class, and the constructor id picks the
 * branch that invoke runs. Depending on the branch, the argument is cast and passed with a fixed
 * string to t_2.l, only type-checked, mapped to an id or index, turned into a configured WebView,
 * or used to clear the news table. Branches with no return of their own end by yielding Unit.a.
 * Any id not listed treats the argument as an Int and returns it.
 */
package com.alveno.portal.feature.core.uicomponents

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.compose.ui.semantics.t_2
import androidx.compose.ui.semantics.u_2
import androidx.compose.ui.semantics.w_2
import androidx.compose.ui.text.G_2
import com.alveno.portal.feature.core.uicomponents.list.ScrollStateValue
import items.ListItem
import requests.AddressField
import requests.RequestListItemUiModel
import app.insurance.sections.SubsectionItem
import app.itservice.model2.TaskUIModel

/**
 * Single-argument callbacks shared by several UI components; [id] selects which one runs.
 */
class UiLambda(val id: Int) : Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? {
    // Every cast throws if o has another type, so a caller must pair each id with the matching
    // argument type; ids 6 and 7, 16 and 25, and 22 and 23 run identical code.
    when (this.id) {
      0 -> {
        // Ids 0, 5 to 9 and 26 to 28 share this shape and differ only in the string passed to
        // t_2.l.
        val receiver = o as w_2
        t_2.l(receiver, "PagerIndicator")
      }
      1 -> {
        // The argument is ignored, so every call returns DotColor.GRAY.
        return DotColor.GRAY
      }
      2 -> {
        val context = o as Context
        val view = WebView(context)
        // Wide-viewport support lets the page's device-width viewport meta tag take effect, and
        // overview mode fits the content to the view's width.
        view.settings.loadWithOverviewMode = true
        view.settings.useWideViewPort = true
        // Zero padding and no scrollbars leave only the page content visible inside the view.
        view.setPadding(0, 0, 0, 0)
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        // Loading spinner drawn as an animated SVG
        view.loadDataWithBaseURL("", "<!DOCTYPE HTML><html>   <head>       <meta charset='UTF-8'><meta name='viewport' content='width=device-width'/>   </head>   <body>       <div id=\"div\" class=\"container\">           <svg id=\"spinnerLoaderRef\" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" viewBox=\"0 0 100 100\" width=\"100\" height=\"100\" overflow=\"visible\" fill=\"#ffe500\" stroke=\"#ffe500\" class=\"single-loader\"><defs> <circle id=\"spinner\" r=\"4\" cx=\"50\" cy=\"50\" transform=\"translate(0 -30)\"/>    </defs> <use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(0 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(30 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.08333333333333333s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(60 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.16666666666666666s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(90 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.25s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(120 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.3333333333333333s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(150 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.4166666666666667s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(180 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.5s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(210 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.5833333333333334s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(240 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.6666666666666666s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(270 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.75s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(300 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.8333333333333334s\" repeatCount=\"indefinite\"/>    </use><use xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"#spinner\" transform=\"rotate(330 50 50)\"><animate attributeName=\"opacity\" values=\"0;1;0\" dur=\"1s\" begin=\"0.9166666666666666s\" repeatCount=\"indefinite\"/>    </use> </svg>   </body></html>", "text/html", "UTF-8", null)
        // An alpha of 1 out of 255 makes the white background almost fully transparent, so
        // whatever lies behind the view shows around the twelve dots, which sit 30 degrees apart
        // and start fading 1/12 s after each other, so the pulse goes around once per second.
        view.setBackgroundColor(Color.argb(1, 255, 255, 255))
        return view
      }
      3 -> {
        // Returns true for any argument, including null.
        return true
      }
      4 -> {
        // Ids 4, 10 to 15 and 20 only cast: a null or wrongly typed argument throws, and otherwise
        // the value is discarded and the call ends at the shared Unit.a return.
        o as String
      }
      5 -> {
        val receiver = o as w_2
        t_2.l(receiver, "TopBarTitle")
      }
      6 -> {
        val receiver = o as w_2
        t_2.l(receiver, "CloseButton")
      }
      7 -> {
        val receiver = o as w_2
        t_2.l(receiver, "CloseButton")
      }
      8 -> {
        val receiver = o as w_2
        t_2.l(receiver, "UserPhoto")
      }
      9 -> {
        val receiver = o as w_2
        t_2.l(receiver, "DefaultPhoto")
      }
      10 -> {
        o as G_2
      }
      11 -> {
        o as ScrollStateValue
      }
      12 -> {
        o as String
      }
      13 -> {
        o as String
      }
      14 -> {
        o as String
      }
      15 -> {
        o as String
      }
      16 -> {
        val receiver = o as w_2
        // Ids 16 and 25 pass the cast receiver to u_2.a and do nothing else.
        u_2.a(receiver)
      }
      17 -> {
        val it = o as SubsectionItem
        // Ids 17 to 19 and 21 to 23 map an element to a value read from it: here the index of its
        // type, and in the other branches its id.
        return it.type.index
      }
      18 -> {
        val it = o as ListItem
        return it.id
      }
      19 -> {
        val it = o as AddressField
        return it.id
      }
      20 -> {
        o as String
      }
      21 -> {
        val item = o as RequestListItemUiModel
        return item.id
      }
      22 -> {
        val item = o as TaskUIModel
        return item.id
      }
      23 -> {
        val item = o as TaskUIModel
        return item.id
      }
      24 -> {
        val connection = o as h2.a_2
        // The SQL removes every row of news; the object from r0 is closed in finally, so it is
        // released both after m0 returns and when m0 throws.
        val sql = "DELETE FROM news"
        val statement = connection.r0(sql)
        try {
          statement.m0()
          return Unit.a
        } finally {
          statement.close()
        }
      }
      25 -> {
        val receiver = o as w_2
        u_2.a(receiver)
      }
      26 -> {
        val receiver = o as w_2
        t_2.l(receiver, "Summary")
      }
      27 -> {
        val receiver = o as w_2
        t_2.l(receiver, "Image")
      }
      28 -> {
        val receiver = o as w_2
        t_2.l(receiver, "DateOfPublish")
      }
      else -> {
        // Ids of 29 and above, or below 0, land here: an Int argument comes back unchanged (5
        // gives 5), and any other type throws.
        return (o as Int).toInt()
      }
    }
    // Reached by ids 0, 4 to 16, 20 and 25 to 28, which have no return of their own.
    return Unit.a
  }
}
