/*
 * Converts or filters one input before passing it to a wrapped function, with the branch chosen by
 * operation. Some branches skip the call when a string fails a length check. Others map a model to
 * its id or path, and any other operation value hands over a LiveEventUiModel.
 */
package app.functions

import app.files.FileUIModel
import app.insurance.claim2.InsuranceFileUIModel
import app.liveevent.LiveEventUiModel
import app.mime.MimeTypes
import app.safeparcel.PodcastUIModel
import com.alveno.portal.feature.core.uicomponents.RemovableChipItem
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.references.ui.model.ReferenceTypeUIModel
import java.io.File

// Adapts a value to what the delegate expects, selected by operation; always returns Unit.
class ForwardingFunction(
	val delegate: Function1<Any?, Any?>,
	val operation: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (operation) {
            // Strings longer than 500 characters are dropped without calling the delegate.
            0 -> if ((p as String).length <= 500) {
                delegate.invoke(p)
            }
            1 -> {
                // Rebuilds the file as an insurance file in the account-details category and keeps
                // its id and name.
                val file = p as FileUIModel
                delegate.invoke(
                    InsuranceFileUIModel(
                        file.id,
                        FileCategoryUIModel.ACCOUNT_DETAILS,
                        file.name
                    )
                )
            }
            2 -> {
                val mimeType: String = MimeTypes.DEFAULT
                // Example: "67 123 45 67" becomes "+38067 123 45 67", then "+380671234567", which
                // is exactly 13 characters.
                val pCopy = p as String
                // Prefix with the country code, strip whitespace and cap at 13 characters
                delegate.invoke(
                    Regex("\\s").replace(
                        input = if (pCopy.startsWith("+380")) pCopy else "+380$pCopy",
                        replacement = ""
                    ).take(13)
                )
            }
            3 -> delegate.invoke((p as File).absolutePath)
            4 -> delegate.invoke((p as ReferenceTypeUIModel).id)
            // Only strings of exactly six characters are passed on, while operation 6 accepts any
            // length up to six.
            5 -> if ((p as String).length == 6) {
                delegate.invoke(p)
            }
            6 -> if ((p as String).length <= 6) {
                delegate.invoke(p)
            }
            7 -> delegate.invoke(p)
            8 -> delegate.invoke((p as RemovableChipItem).id)
            9 -> delegate.invoke((p as PodcastUIModel).id)
            else -> delegate.invoke(p as LiveEventUiModel)
        }
        // The delegate's own result is discarded.
        return Unit
    }
}
