/*
 * Holds one captured target and, depending on caseId, either opens the document file viewer route
 * or builds an SQLite cursor. Case 0 treats the target as a NavController and builds a route
 * string from its four arguments. Any other caseId treats the target as a SupportSQLiteQuery and
 * acts as a cursor factory.
 */
package app.navigation.routes

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import navoptions.NavOptionsLambda

class DocumentViewerLambda(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseId) {
            0 -> {
                val documentId = p1 as Int
                // fileUrl may be null. It is turned into a string before URLEncoder form-encodes
                // it, so null becomes the text "null", and a space in the URL becomes "+" rather
                // than "%20".
                val fileUrl = p2 as Uri?
                val fileErrorTitle = p3 as String?
                val fileErrorMessage = p4 as String?
                val encodedUrl = URLEncoder.encode(fileUrl.toString(), StandardCharsets.UTF_8.toString())
                val navController = target as NavController

                // Title and message are encoded as URI components; a null value appears as "null" in
                // the route.
                navController.navigate(
                    "documentfileviewer/documentId=" + documentId + "&fileUrl=" + encodedUrl +
                        "&fileErrorTitle=" + Uri.encode(fileErrorTitle) +
                        "&fileErrorMessage=" + Uri.encode(fileErrorMessage),
                    navOptions(NavOptionsLambda(24)),
                )
                return Unit
            }

            else -> {
                // p1 is unused here; the driver, table and query come from the other three
                // arguments.
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?

                // Binds the query arguments before the cursor is created
                (target as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))

                // A null query fails at the !! before this line, so a cursor is only ever built
                // around a non-null query.
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
