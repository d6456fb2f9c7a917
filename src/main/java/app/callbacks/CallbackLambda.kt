/*
 * Bundles many unrelated one-argument callbacks into a single function class, so each instance
 * carries its captured owner and argument while the integer kind picks which body runs on invoke.
 * The bodies fall into a few groups: database work on a connection passed as p1 (an upsert,
 * inserts and a query), suspend DAO calls that receive p1 as their Continuation, Compose callbacks
 * that adapt a UI value before forwarding it, and lifecycle setups that register an observer on
 * the owner and return an object built from both. Every cast is unchecked until invoke, so a kind
 * paired with the wrong owner or argument types fails with ClassCastException only when called.
 */
package app.callbacks

import android.content.Context
import android.database.SQLException
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.animation.core.E_2
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.MutableState as b0
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t_2
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.z

import app.bounds.BoundsHolder
import app.errors.ErrorReporter
import app.files.FileUIModel
import app.insurance.claim2.InsuranceFileUIModel
import app.liveevent.DocumentUIModel
import app.liveevent.DocumentUtils
import app.navigation.NavigationActions
import app.news.NewsImage
import app.sharing.FileUris
import app.storage.StoredEntity

import com.alveno.portal.data.settings.data.local.db.ServiceDaoDefaultImpls
import com.alveno.portal.data.settings.data.local.db.SettingsDaoProvider
import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.home.promos.Promo
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel
import com.alveno.portal.feature.itservice.ui.requests.RequestsResumeObserver
import com.alveno.portal.feature.itservice.ui.tasks.TasksResumeObserver
import com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel
import com.alveno.portal.feature.news.data.dao.NewsDaoImpl
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import com.alveno.portal.feature.payslips.ui.PayslipsViewModel
import com.alveno.portal.feature.references.ui.ReferencesViewModel
import com.alveno.portal.feature.references.ui.ResumeRefreshObserver
import com.alveno.portal.feature.survey.ui.list.SurveyListViewModel
import com.alveno.portal.feature.survey.ui.list.SurveysListLifecycleObserver
import com.alveno.portal.feature.uss.domain.model.KeyList
import com.alveno.portal.feature.uss.ui.DocumentErrorContext
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.LifecycleEventForwarder
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListLifecycleObserver
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.feature.vacations.ui.VacationsResumeObserver
import com.alveno.portal.feature.vacations.ui.VacationsViewModel
import com.alveno.portal.feature.vimeo.data.dao.PodcastDao
import com.alveno.portal.feature.vimeo.data.dao.PodcastDaoDefaultImpls

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.update

/**
 * Several one-argument callbacks merged into one class: [kind] selects the body,
 * [owner] and [argument] are the values it captured.
 */
class CallbackLambda(
    val owner: Any?,
    val kind: Int,
    val argument: Any?,
) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the else branch, which treats the values as a podcast
     * insert rather than failing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val entity = argument as StoredEntity
            val connection = p1 as h2.a_2
            val upsertAdapter = (owner as StoredEntityDao).upsertAdapter
            // The insert is tried first, and an update runs only after the insert fails with a
            // matching SQLException, so a new row costs one statement.
            try {
                (upsertAdapter.b as StoredEntityInsertAdapter).insert(connection, entity)
            } catch (e: SQLException) {
                // Only a unique or primary key conflict falls back to an update
                val message = e.message ?: throw e
                // Any one of the three substrings is enough, with the word matched
                // case-insensitively; for example "UNIQUE constraint failed" passes, and the
                // entity is then updated instead.
                if (!message.contains("unique", ignoreCase = true) && !message.contains("2067")
                    && !message.contains("1555")
                ) {
                    // Any other database error propagates out of invoke with nothing updated.
                    throw e
                }
                (upsertAdapter.c as StoredEntityUpdateAdapter).handle(connection, entity)
            }
            Unit
        }
        1 -> {
            // p1 is a string resource id resolved through the captured Context; the resolved text
            // is the one string passed to navigate, with the other arguments null or false.
            val message = (argument as Context).getString(p1 as Int)
            NavigationActions.navigate(owner as z, null, false, null, message, null)
            Unit
        }
        2 -> (owner as (FileCategoryUIModel, String) -> Unit).invoke(argument as FileCategoryUIModel, p1 as String)
        3 -> {
            // The captured category is paired with the chosen file's id and name to build the
            // insurance model handed to owner.
            val file = p1 as FileUIModel
            (owner as (InsuranceFileUIModel) -> Unit).invoke(InsuranceFileUIModel(id = file.id, category = argument as FileCategoryUIModel, name = file.name))
        }
        4 -> {
            // Only the low 32 bits of the packed value are kept: 0x00000064000000C8 gives 200.
            val height = ((p1 as Z.j_2).a and 0xffffffffL).toInt()
            val dp = Z.e_2((owner as Z.b_2).I(height))
            (argument as (Z.e_2) -> Unit).invoke(dp)
        }
        // Passing p1 as the Continuation lets this suspend replace run in the caller's coroutine;
        // its return value, which may be the suspension marker, is returned as is.
        5 -> ServiceDaoDefaultImpls.replace(owner as SettingsDaoProvider, argument as ArrayList<ServiceDBModel>, p1 as Continuation<Unit>)
        6 -> {
            // Null entries are allowed and are bound by a different call from strings below.
            val names = argument as ArrayList<String?>
            (p1 as h2.a_2).r0(owner as String).let { cursor ->
                try {
                    // Slot 1 is set before the names, which is why the name loop starts at slot 2.
                    cursor.d(1, 1)
                    var index = 2
                    // Each name takes the next slot in list order, so names ["a", null] fill slots
                    // 2 and 3; an empty list leaves only slot 1 set.
                    for (name in names) {
                        if (name == null) {
                            cursor.f(index)
                        } else {
                            cursor.y(index, name)
                        }
                        index++
                    }
                    // Columns are looked up by name once, before the row loop.
                    val nameIndex = androidx.room.util.a_2.i(cursor, "name")
                    val hasAccessIndex = androidx.room.util.a_2.i(cursor, "has_access")
                    val result = arrayListOf<ServiceDBModel>()
                    // Each row becomes one model; a null name column stays null, and any nonzero
                    // has_access, such as 2, reads as true.
                    while (cursor.m0()) {
                        result.add(
                            ServiceDBModel(
                                name = if (cursor.G(nameIndex)) null else cursor.T(nameIndex),
                                hasAccess = cursor.getLong(hasAccessIndex).toInt() != 0,
                            )
                        )
                    }
                    result
                } finally {
                    // Closing in finally releases the cursor even when binding or reading throws.
                    cursor.close()
                }
            }
        }
        7 -> {
            (owner as SettingsDaoProvider).insertAdapter.insert(p1 as h2.a_2, argument as List<ServiceDBModel>)
            Unit
        }
        // True runs owner and false runs argument; the chosen function's result is returned.
        8 -> (if (p1 as Boolean) (owner as () -> Unit) else (argument as () -> Unit)).invoke()
        // p1 is ignored, so the same object is built whatever the input.
        9 -> E_2(owner as (Any?) -> Unit, 10, argument as o_2)
        10 -> {
            // The test tag is the promo's tag with the captured suffix appended, so "promo" and
            // "_2" give "promo_2".
            t_2.l(p1 as SemanticsPropertyReceiver, (owner as Promo).testTag + (argument as String))
            Unit
        }
        11 -> {
            // A fresh observer for the captured view model is registered on every invoke, then an
            // object built from the owner, a case tag and that observer is returned; kinds 12, 18,
            // 20, 23, 25 and 27 follow the same pattern with their own observer and tag.
            val observer = RequestsResumeObserver(argument as RequestsListViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 11, observer)
        }
        12 -> {
            val observer = TasksResumeObserver(argument as TasksViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 12, observer)
        }
        13 -> {
            (owner as NewsDaoImpl).newsImageInsertAdapter.insert(p1 as h2.a_2, argument as NewsImage)
            Unit
        }
        14 -> {
            // The same low 32 bits are stored under "body" in the shared map, replacing any
            // earlier entry, before the callback receives them.
            val size = p1 as Z.j_2
            (owner as LinkedHashMap<String, Int>).put("body", (size.a and 0xffffffffL).toInt())
            (argument as (Int) -> Unit).invoke((size.a and 0xffffffffL).toInt())
        }
        // The int comes from p1 and the category is the captured one.
        15 -> (owner as (Int, NewsCategoryUIModel) -> Unit).invoke(p1 as Int, argument as NewsCategoryUIModel)
        16 -> {
            // Owner runs before the state changes; the query is stored with a SUCCESS result
            // whatever its content, and only isQueryValid depends on it, being false for "" or "
            // ".
            val query = p1 as String
            (owner as () -> Unit).invoke()
            (argument as PayslipsViewModel)._uiState.update { state ->
                state.copy(
                    query = query,
                    queryValidationResult = ValidationResult.SUCCESS,
                    isQueryValid = query.isNotBlank(),
                )
            }
        }
        17 -> {
            val bitmap = p1 as Bitmap
            val context = owner as Context
            // The file goes in the app's cache directory under a millisecond timestamp name.
            var imagePath: File? = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            try {
                // Use closes the stream whether or not compression succeeds; 80 is the quality on
                // the 0 to 100 JPEG scale.
                FileOutputStream(imagePath).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                }
            } catch (e: IOException) {
                ErrorReporter.report(e)
                // Clearing the path after reporting is what suppresses the callback below.
                imagePath = null
            }
            // The callback receives the original bitmap together with the written file.
            if (imagePath != null) (argument as (Bitmap, File) -> Unit).invoke(bitmap, imagePath)
            Unit
        }
        18 -> {
            val observer = ResumeRefreshObserver(argument as ReferencesViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 13, observer)
        }
        // Nothing is forwarded when the model has no file or no Uri can be made for it.
        19 -> {
            (p1 as FileUIModel).file?.let { file ->
                FileUris.toUri(owner as Context, file)?.let { uri ->
                    (argument as (Uri) -> Unit).invoke(uri)
                }
            }
            Unit
        }
        20 -> {
            val observer = SurveysListLifecycleObserver(argument as SurveyListViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 14, observer)
        }
        21 -> {
            val viewModel = argument as DocumentCardViewModel
            // Here the observer is built from the view model itself, and the returned value is
            // built from the view model, the owner and the observer.
            val observer = androidx.compose.material3.internal.a_2(viewModel, 4)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            androidx.compose.animation.c_2(viewModel, 5, lifecycleOwner, observer)
        }
        22 -> {
            val result = p1 as Result<KeyList?>
            val viewModel = owner as DocumentCardViewModel
            val uiState = viewModel.uiState
            // A Result is either success or failure, so exactly one of the two blocks below runs.
            if (result.isSuccess) {
                val keys = result.getOrThrow()
                // A null KeyList and an empty key list both give a null first key.
                val firstKey = keys?.keys?.firstOrNull()
                uiState.update { it.copy(selectedKey = firstKey) }
                viewModel.clearEncryptionError()
                // Only a found key moves on to confirmation; otherwise loading is switched off
                // here.
                if (firstKey != null) viewModel.onConfirmClick() else uiState.update { it.copy(isLoading = false) }
            }
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                viewModel.appLogger.logError("uss_get_keys", "no message", throwable)
                // The error is always logged, but passed to handleError only while the captured
                // document is on signing; loading ends either way.
                if (DocumentUtils.isOnSigning(argument as DocumentUIModel)) {
                    viewModel.handleError(throwable, DocumentErrorContext.KEYS)
                }
                uiState.update { it.copy(isLoading = false) }
            }
            Unit
        }
        23 -> {
            val observer = LifecycleEventForwarder(argument as (Any?, Any?) -> Unit)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 15, observer)
        }
        24 -> {
            // The bounds are stored before the flag flips, so anything reacting to the flag reads
            // the new bounds.
            val bounds = q_2.f(p1 as p_2)
            (owner as BoundsHolder).bounds = bounds
            (argument as b0<Boolean>).value = true
            Unit
        }
        25 -> {
            val observer = DocumentListLifecycleObserver(argument as DocumentListViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 16, observer)
        }
        26 -> {
            // A null filter in owner skips the callback; otherwise the filter and p1's list are
            // passed together.
            val documents = p1 as List<*>
            (owner as DocumentFilteringBy?)?.let { (argument as (DocumentFilteringBy, List<*>) -> Unit).invoke(it, documents) }
            Unit
        }
        27 -> {
            val observer = VacationsResumeObserver(argument as VacationsViewModel)
            val lifecycleOwner = owner as LifecycleOwner
            lifecycleOwner.lifecycle.a(observer)
            E_2(lifecycleOwner, 17, observer)
        }
        // As in kind 5, p1 is the Continuation of this suspend delete-and-insert.
        28 -> PodcastDaoDefaultImpls.deleteAllAndInsertPodcast(owner as PodcastDao, argument as ArrayList<*>, p1 as Continuation<Unit>)
        else -> {
            (owner as PodcastDao).insertAdapter.insert(p1 as h2.a_2, argument as List<*>)
            Unit
        }
    }
}
