package app.util.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.b0
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.node.`LayoutNode$LayoutState`
import androidx.compose.ui.node.S_2
import androidx.core.content.FileProvider
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.lifecycle.ViewModel
import dagger.hilt.internal.Preconditions as Checks
import clickactions.CallbackInvoker
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.auth.ui.chooseauth.ScreenRestartLambda
import com.alveno.portal.feature.auth.ui.chooseauth.SearchFieldContent
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.textfields.ProfileContentRestart
import com.alveno.portal.feature.insurance.ui.claimedit.ProfileHeaderRestart
import com.alveno.portal.feature.payslips.ui.SubordinateItemContent
import com.alveno.portal.feature.profile.ui.ProfileContentItems
import com.alveno.portal.feature.profile.ui.ProfileHeaderContent
import com.alveno.portal.feature.profile.ui.ProfileUiState
import com.alveno.portal.feature.profile.ui.ProfileViewModel
import com.alveno.portal.feature.references.domain.model.CityType
import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.StreetType
import com.alveno.portal.feature.references.ui.ReferenceStatusMapper
import com.alveno.portal.feature.references.ui.ReferenceStatusUIModel
import com.alveno.portal.feature.references.ui.model.CityTypeUIModel
import com.alveno.portal.feature.references.ui.model.PurposeUIModel
import com.alveno.portal.feature.references.ui.model.StreetTypeUIModel
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel
import com.alveno.portal.feature.vacations.ui.details.SecondLevelToggle
import com.alveno.portal.ui.fragment.KeySelector
import com.google.common.collect.ImmutableSet
import com.google.gson.JsonParseException
import di.ApplicationComponent
import dialogactions.DialogAction
import dialogactions.SearchableListRestart
import dialogs.Dialogs
import dictionary.DictionaryItemUIModel
import documentcard.DocumentCardContent
import documentcard.DocumentCardRestart
import documents.CommonComponents
import documents.Document
import emptystate.EmptyStateViews
import files.FileItem
import hiltentry.GetContextFixEntryPoint
import listcontent.FilteredItemsContent
import mappers.PositionMapper
import models.FieldBag
import positioncard.PositionCardContent
import positions.Position
import positiontab.PositionTabRestart
import profiledata.Profile
import purposes.PurposeMapper
import referencedomain.FileEntity
import referencedomain.ReferenceEntity
import referenceui.CategoryUIModel
import referenceui.ContactUIModel
import referenceui.KindUIModel
import referenceui.PrimaryOptionUIModel
import app.reference.ui.ReferenceDetailsUIModel
import referenceui.SecondaryOptionUIModel
import requestinfo.RequestInfo
import resources.DrawableManager
import rummodels.AccountInfo
import rummodels.ActionIds
import rummodels.CellularInfo
import rummodels.ContextInfo
import rummodels.CustomTimingsInfo
import rummodels.ErrorCount
import rummodels.PreviousRectInfo
import rummodels.RedirectTiming
import searchbar.SearchButtonContent
import shapes.CornerShape
import shapes.CornerShapes
import subordinates.SubordinatesLoadingRestart
import subordinates.SubordinatesSectionRestart
import tabactions.TabClickAction
import textlayout.TextLayoutDefaults
import textunits.TextUnitTypes
import theme.AppColors
import utils.DateUtils
import app.util.LocaleUtils
import webauthn.WebAuthnError
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID

@Suppress("UNCHECKED_CAST")
object DrawableResolver {
    const val STABILITY_DOCUMENT_CARD = 0
    const val STABILITY_PROFILE = 0
    const val STABILITY_SEARCHABLE_LIST = 0
    const val STABILITY_SUBORDINATES = 0

    /**
     * Passes context and the GetContextFixEntryPoint class to c_2.x and casts the result to both
     * GetContextFixEntryPoint and ApplicationComponent, so an object that is not both throws
     * ClassCastException here. The flag set is built empty, so the at-most-one check passes and
     * the empty branch returns true. The Boolean read on the last line is reached only if the set
     * holds exactly one element.
     */
    @JvmStatic
    fun isDisableFragmentGetContextFix(context: Context): Boolean {
        (com.bumptech.glide.c_2.x(context, GetContextFixEntryPoint::class.java) as GetContextFixEntryPoint as ApplicationComponent).javaClass
        val flags: Set<Any> = ImmutableSet.of()
        Checks.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next() as Boolean
    }

    /**
     * Answers from node.T.c: the two lookahead states give true, and Measuring and LayingOut give
     * false. An Idle node defers to its parent from node.t(), climbing until a non-idle ancestor
     * decides. An idle node with no parent ends the climb with IllegalArgumentException, so
     * callers need a node that is inside an active pass or has a non-idle ancestor.
     */
    @JvmStatic
    fun isLookaheadNode(node: androidx.compose.ui.node.B_2): Boolean {
        return when (node.T.c) {
            `LayoutNode$LayoutState`.LookaheadMeasuring, `LayoutNode$LayoutState`.LookaheadLayingOut -> true
            `LayoutNode$LayoutState`.Measuring, `LayoutNode$LayoutState`.LayingOut -> false
            `LayoutNode$LayoutState`.Idle -> {
                val parent = node.t() ?: throw IllegalArgumentException("no parent for idle node")
                isLookaheadNode(parent)
            }
        }
    }

    // True when no unit type is stored in the upper bits
    @JvmStatic
    fun isUnspecifiedUnit(packedValue: Long): Boolean {
        val unitTypes = TextUnitTypes.ALL
        // The mask covers bits 32 to 39. packInt(7) sets bit 32 and so reads as specified, while
        // 0L, or a long carrying only float bits in its low 32 bits, reads as unspecified.
        return (packedValue and 0xff00000000L) == 0L
    }

    // Combines the unit bits with the raw float bits of the value
    @JvmStatic
    fun packFloatWithBits(value: Float, unitBits: Long): Long {
        // The low-word mask is needed because toLong sign-extends. -1.0f has bits 0xBF800000,
        // which widen to 0xFFFFFFFFBF800000, and without the mask those ones would overwrite the
        // unit bits above bit 31. unitBits is expected to hold nothing in the low 32 bits,
        // otherwise its bits mix with the float's.
        val packed = unitBits or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        val unitTypes = TextUnitTypes.ALL
        return packed
    }

    /**
     * Returns a new set and leaves set untouched. Iteration order is the source order followed by
     * element. If element is already present, LinkedHashSet keeps its first position and the size
     * stays set.size. The capacity comes from a_2.P applied to set.size + 1.
     */
    @JvmStatic
    fun withElementAdded(set: Set<Any?>, element: androidx.navigation.k): LinkedHashSet<Any?> {
        val result = LinkedHashSet<Any?>(kotlin.collections.a_2.P(set.size + 1))
        result.addAll(set)
        result.add(element)
        return result
    }

    /**
     * Collections.singleton returns an immutable one-element set, so add or remove on the result
     * throws UnsupportedOperationException; a null element is allowed.
     */
    @JvmStatic
    fun singletonSet(element: Any?): Set<Any?> {
        return Collections.singleton(element)
    }

    /**
     * Flattens the reference entity into display-ready values: names are localized, dates become
     * strings, enums map to UI enums, and nullable address parts become empty strings. The locale
     * passed in drives every localized name and the createdAt and completedAt formatting.
     */
    @JvmStatic
    fun toUIModel(reference: ReferenceEntity, locale: AppLocale): ReferenceDetailsUIModel {
        val id = reference.id.toString()
        val status: ReferenceStatusUIModel = ReferenceStatusMapper.toUIModel(reference.status)
        val category = reference.category
        // The category, kind and dictionary item names all go through LocaleUtils.localizedName
        // with the same locale and their primaryName and secondaryName fields.
        val categoryName = LocaleUtils.localizedName(locale, category.primaryName, category.secondaryName)
        val categoryId = category.id
        val categoryModel = CategoryUIModel(categoryId, categoryName)
        val kind = reference.kind
        val kindName = LocaleUtils.localizedName(locale, kind.primaryName, kind.secondaryName)
        val kindId = kind.id
        val kindModel = KindUIModel(kindId, kindName)
        val urgency: UrgencyUIModel = LocaleUtils.toUrgencyUIModel(reference.urgency)
        val desiredDate: Date? = reference.desiredDate
        // The desired date uses the fixed pattern dd.MM.yyyy and ignores the locale, unlike
        // createdAt and completedAt below. A null date yields null text rather than an empty
        // string.
        val desiredDateText = if (desiredDate != null) DateUtils.format(desiredDate, "dd.MM.yyyy") else null
        val javaLocale: Locale = LocaleUtils.toLocale(locale)
        // createdAt is read without a null check, while completedAt is formatted only when present
        // and otherwise leaves completedAtText null.
        val createdAtText = DateUtils.formatWithLocale(reference.createdAt, javaLocale)
        val completedAt: Date? = reference.completedAt
        val completedAtText = if (completedAt != null) DateUtils.formatWithLocale(completedAt, LocaleUtils.toLocale(locale)) else null
        val copiesCount = reference.copiesCount
        val copiesCountText = copiesCount?.toString()
        val periodStart: Date? = reference.periodStart
        val periodStartText = if (periodStart != null) DateUtils.format(periodStart, "MM.yyyy") else null
        val periodEnd: Date? = reference.periodEnd
        val periodEndText = if (periodEnd != null) DateUtils.format(periodEnd, "MM.yyyy") else null
        // The year text is taken from periodStart alone. When periodStart is null it is null even
        // if periodEnd is set, and periodEnd never contributes a year.
        val periodYearText = if (periodStart != null) DateUtils.format(periodStart, "yyyy") else null
        val dictionaryItem = reference.dictionaryItem
        val dictionaryItemModel: DictionaryItemUIModel?
        if (dictionaryItem != null) {
            val itemName = LocaleUtils.localizedName(locale, dictionaryItem.primaryName, dictionaryItem.secondaryName)
            val itemId = dictionaryItem.id
            dictionaryItemModel = DictionaryItemUIModel(itemId, itemName)
        } else {
            dictionaryItemModel = null
        }
        val position: Position = PositionMapper.toPosition(reference.position)
        val contact = reference.contact
        val recipientsText = contact.recipients
        val recipients: List<String>
        // Recipients are one comma-separated string. "a, b ,c" becomes [a, b, c] after trimming,
        // an empty string becomes a single empty entry because split always returns at least one
        // part, and null becomes an empty list.
        if (recipientsText != null) {
            val parts = recipientsText.split(",")
            val trimmed = ArrayList<String>(parts.size)
            recipients = trimmed
            for (part in parts) {
                trimmed.add(part.trim())
            }
        } else {
            recipients = emptyList()
        }
        val contactNote = contact.note
        val contactName = contact.name
        val contactValue = contact.value
        val contactModel = ContactUIModel(contactName, contactValue, recipients, contactNote)
        val primaryOption = reference.primaryOption
        val hasPrimaryOption = primaryOption != null
        val primaryOptionModel: PrimaryOptionUIModel?
        if (primaryOption != null) {
            primaryOptionModel = PrimaryOptionUIModel(primaryOption.title, primaryOption.isSelected)
        } else {
            primaryOptionModel = null
        }
        val secondaryOption = reference.secondaryOption
        val hasSecondaryOption = secondaryOption != null
        val secondaryOptionModel: SecondaryOptionUIModel?
        if (secondaryOption != null) {
            secondaryOptionModel = SecondaryOptionUIModel(secondaryOption.title, secondaryOption.isSelected)
        } else {
            secondaryOptionModel = null
        }
        // True when at least one present option has isSelected. Both options absent, or both
        // present and unselected, gives false.
        val isAnyOptionSelected = primaryOption != null && primaryOption.isSelected || secondaryOption != null && secondaryOption.isSelected
        val purpose: Purpose? = reference.purpose
        val purposeModel: PurposeUIModel? = if (purpose != null) PurposeMapper.toUIModel(purpose) else null
        val cityType: CityType? = reference.cityType
        // A null cityType falls back to City and a null streetType to Street, so the UI model
        // never carries a null for either. Each when lists every domain value, so a new enum entry
        // needs a matching branch before this compiles.
        val cityTypeModel: CityTypeUIModel = cityType?.let {
            when (it) {
                CityType.City -> CityTypeUIModel.City
                CityType.Town -> CityTypeUIModel.Town
                CityType.Village -> CityTypeUIModel.Village
            }
        } ?: CityTypeUIModel.City
        // Missing city, street and house number become "", while apartment, comments and the
        // option text below stay nullable.
        val cityName = reference.cityName ?: ""
        val streetType: StreetType? = reference.streetType
        val streetTypeModel: StreetTypeUIModel = streetType?.let {
            when (it) {
                StreetType.Street -> StreetTypeUIModel.Street
                StreetType.Ave -> StreetTypeUIModel.Ave
                StreetType.Boulevard -> StreetTypeUIModel.Boulevard
                StreetType.Alley -> StreetTypeUIModel.Alley
                StreetType.Impasse -> StreetTypeUIModel.Impasse
                StreetType.Descent -> StreetTypeUIModel.Descent
            }
        } ?: StreetTypeUIModel.Street
        val streetName = reference.streetName ?: ""
        val houseNumber = reference.houseNumber ?: ""
        // Attachments and result files share one conversion, so both lists keep their source order
        // and their lengths.
        val attachments = toFileItems(reference.attachments)
        val resultFiles = toFileItems(reference.resultFiles)
        val purposeComment = reference.purposeComment
        val apartment = reference.apartment
        val comment = reference.comment
        val additionalInfo = reference.additionalInfo
        val isOptionChecked = reference.isOptionChecked
        val optionText = reference.optionText
        val positionComment = reference.positionComment
        val deliveryComment = reference.deliveryComment
        val firstToggle = reference.firstToggle
        val secondToggle = reference.secondToggle
        // All arguments are positional, so this order must track ReferenceDetailsUIModel's
        // constructor exactly. Swapping two same-typed values, such as the two Boolean has-option
        // flags or the period texts, compiles but shows wrong data.
        return ReferenceDetailsUIModel(id, status, kindModel, categoryModel, comment, urgency, desiredDateText, createdAtText,
            completedAtText, additionalInfo, copiesCountText, periodStartText, periodEndText, periodYearText, isOptionChecked,
            optionText, dictionaryItemModel, position, positionComment, contactModel, deliveryComment, isAnyOptionSelected,
            primaryOptionModel, hasSecondaryOption, secondaryOptionModel, hasPrimaryOption, firstToggle, secondToggle,
            purposeModel, purposeComment, cityTypeModel, cityName, streetTypeModel, streetName, houseNumber, apartment,
            attachments, resultFiles)
    }

    @JvmStatic
    fun toFileItems(files: List<FileEntity>): ArrayList<FileItem> {
        val result = ArrayList<FileItem>(files.size)
        for (file in files) {
            result.add(FileItem(null, file.name, file.url))
        }
        return result
    }

    /**
     * Draws a document as a full-width card whose click action is enabled only when isDisabled is
     * false. The content is a DocumentCardContent built from the check and disabled flags. The
     * card body is wrapped through b_2.c under a fixed key, and modifier is not applied to the
     * card.
     */
    @JvmStatic
    fun DocumentCard(document: Document, isChecked: Boolean, isSelected: Boolean, isDisabled: Boolean, onClick: () -> Unit,
            modifier: androidx.compose.ui.o_2?, composer: androidx.compose.runtime.j_2, changed: Int) {
        val n = composer as androidx.compose.runtime.n_2
        n.W(1184091106)
        var dirty: Int
        // Each argument owns a three-bit slot of changed, starting at bit 1: document at bits 1-3,
        // isChecked at 4-6, isSelected at 7-9, isDisabled at 10-12 and onClick at 13-15. A slot
        // left at zero by the caller is filled here with the larger value (4, 32, 256, 2048,
        // 16384) when the check returns true, or the smaller one otherwise. Bit 3 of changed picks
        // n.h instead of n.f for document.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) n.f(document) else n.h(document)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.g(isChecked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (n.g(isSelected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (n.g(isDisabled)) 2048 else 1024)
        }
        // 0x30000 always fills the modifier slot (bits 16-17), so that slot never blocks the skip
        // test below.
        val dirtyWithDefaults = (if ((changed and 0x6000) == 0) dirty or (if (n.h(onClick)) 16384 else 8192) else dirty) or 0x30000
        val usedModifier: androidx.compose.ui.o_2?
        if ((0x12493 and dirtyWithDefaults) == 74898 && n.B()) {
            n.O()
            usedModifier = modifier
        } else {
            val defaultModifier = androidx.compose.ui.l.a
            val colors = androidx.compose.material3.e_2.p(
                (n.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p, n, 0)
            val selectionBorder = androidx.compose.foundation.d_2.a(2f, AppColors.selectionBorder)
            // The border is shown only for a selected card that is not disabled
            val border = if (isSelected && !isDisabled) selectionBorder else null
            val fillWidth: FillElement = i0_2.a
            val isEnabled = !isDisabled
            n.U(720216396)
            // The remembered CallbackInvoker is rebuilt only when onClick's slot holds 16384, the
            // value set when n.h(onClick) returned true, or when n.K() hands back the i_2.a marker
            // because nothing is stored yet. Otherwise the stored invoker is reused across
            // recompositions.
            val invalid = (dirtyWithDefaults and 0xe000) == 16384
            var remembered = n.K()
            if (invalid || remembered === androidx.compose.runtime.i_2.a) {
                remembered = CallbackInvoker(1, onClick)
                n.e0(remembered)
            }
            val clickAction = remembered as () -> Unit
            n.p(false)
            // The same isEnabled value goes to d_2.j together with the remembered click action, so
            // a disabled card still renders but gets its click action with isEnabled false.
            androidx.compose.material3.e_2.c(androidx.compose.foundation.d_2.j(6, fillWidth, null, clickAction, isEnabled), null, colors, null,
                border, androidx.compose.runtime.internal.b_2.c(848541953, DocumentCardContent(defaultModifier, isChecked, document, isDisabled), n), n, 196608,
                10)
            usedModifier = defaultModifier
        }
        // When n.t() yields a scope, its d field receives a DocumentCardRestart capturing every
        // argument and the caller's original changed bits. usedModifier is the caller's modifier
        // on the skip path and l.a otherwise.
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = DocumentCardRestart(document, isChecked, isSelected, isDisabled, onClick, usedModifier, changed)
        }
    }

    /**
     * Draws the profile header as a surface with 8f rounded corners over the caller's modifier
     * extended with i0_2.a. The ProfileHeaderContent body gets the name, bitmap, organization,
     * company, department and edit callback.
     */
    @JvmStatic
    fun ProfileHeader(profileDisplayName: String?, profileImageBitmap: Bitmap?, organization: String?, company: String?, department: String?,
            onEditClick: () -> Unit, modifier: androidx.compose.ui.o_2, composer: androidx.compose.runtime.j_2, changed: Int) {
        val n = composer as androidx.compose.runtime.n_2
        n.W(1084591056)
        // The six argument checks are folded in unconditionally, with no per-slot test of changed.
        // The skip test uses mask 0x92493, which also covers bit 19, a bit none of these checks
        // set, so the call skips only when changed carries bit 19 and every other checked slot
        // took its smaller value.
        if (((changed or (if (n.f(profileDisplayName)) 4 else 2) or (if (n.h(profileImageBitmap)) 32 else 16) or (if (n.f(organization)) 256 else 128)
                or (if (n.f(company)) 2048 else 1024) or (if (n.f(department)) 16384 else 8192) or (if (n.h(onEditClick)) 131072 else 65536)) and 0x92493) == 599186 && n.B()) {
            n.O()
        } else {
            androidx.compose.material3.e_2.c(modifier.h(i0_2.a), CornerShapes.rounded(8f),
                androidx.compose.material3.e_2.p((n.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p,
                    n, 0), null, null,
                androidx.compose.runtime.internal.b_2.c(199814686,
                    ProfileHeaderContent(organization, company, department, profileImageBitmap, profileDisplayName, onEditClick), n), n, 196608,
                24)
        }
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = ProfileHeaderRestart(profileDisplayName, profileImageBitmap, organization, company, department, onEditClick, modifier, changed)
        }
    }

    /**
     * Draws a position as a 12f rounded card with a fixed 2f elevation argument. The card gets a
     * border only while isSelected is true; PositionCardContent fills it.
     */
    @JvmStatic
    fun PositionTab(position: Position, isSelected: Boolean, modifier: androidx.compose.ui.o_2?, composer: androidx.compose.runtime.j_2,
            changed: Int) {
        var currentModifier = modifier
        val n = composer as androidx.compose.runtime.n_2
        n.W(-990881004)
        // 0x180 fills the modifier slot, so only bit 0, position (2 vs 4) and isSelected (16 vs
        // 32) decide the skip. The target 146 requires both of those to hold their smaller values.
        if ((((if (n.h(position)) 4 else 2) or changed or (if (n.g(isSelected)) 32 else 16) or 0x180) and 0x93) == 146 && n.B()) {
            n.O()
        } else {
            currentModifier = androidx.compose.ui.l.a
            val shape: CornerShape = CornerShapes.rounded(12f)
            val colors = androidx.compose.material3.e_2.p((n.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p,
                n, 0)
            val elevationValue = 2f
            val elevation = androidx.compose.material3.e_2.q(62, elevationValue)
            // The same 2f serves as the elevation argument and the selection border width.
            val border = if (isSelected) androidx.compose.foundation.d_2.a(elevationValue, AppColors.selectionBorder) else null
            androidx.compose.material3.e_2.c(i0_2.a, shape, colors, elevation, border,
                androidx.compose.runtime.internal.b_2.c(-679830778, PositionCardContent(position, 19), n), n, 196608, 0)
        }
        val usedModifier = currentModifier
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = PositionTabRestart(position, isSelected, usedModifier, changed, 5)
        }
    }

    /**
     * Renders the profile screen from the ViewModel's uiState, choosing exactly one branch per
     * composition, with loading checked first, then server error, then generic error, then
     * content. Only the content branch creates a layout node.
     */
    @JvmStatic
    fun ProfileScreen(navigateToEditProfile: () -> Unit, navigateToError500Screen: () -> Unit, navigateHome: () -> Unit,
            modifier: androidx.compose.ui.o_2, viewModel: ProfileViewModel, composer: androidx.compose.runtime.j_2,
            changed: Int) {
        val n = composer as androidx.compose.runtime.n_2
        n.W(888446658)
        val dirty = changed or (if (n.h(navigateToEditProfile)) 4 else 2) or (if (n.h(navigateToError500Screen)) 32 else 16) or
            (if (n.h(navigateHome)) 256 else 128) or (if (n.f(modifier)) 2048 else 1024) or (if (n.h(viewModel)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && n.B()) {
            n.O()
        } else {
            // Every branch below re-reads uiState.value and casts it to ProfileUiState, so a state
            // of another type fails with ClassCastException.
            val uiState: N0_2 = androidx.lifecycle.compose.a_2.e(viewModel.uiState, n)
            val isLoading = (uiState.value as ProfileUiState).isLoading
            if (isLoading) {
                n.U(-58799455)
                CoreUiComponents.LoadingIndicator(0, 1, n, null)
                n.p(false)
            } else if ((uiState.value as ProfileUiState).isServerError) {
                n.U(-58797815)
                // The call is remembered in this group, so it runs once each time isServerError
                // becomes true rather than on every recomposition.
                var rememberedNavigation = n.K()
                if (rememberedNavigation === androidx.compose.runtime.i_2.a) {
                    rememberedNavigation = true
                    n.e0(rememberedNavigation)
                    navigateToError500Screen.invoke()
                }
                n.p(false)
            } else {
                val hasError = (uiState.value as ProfileUiState).hasError
                val empty: T_2 = androidx.compose.runtime.i_2.a
                if (hasError) {
                    n.U(-58795203)
                    val message = com.bumptech.glide.d_2.H(n, 2131887761)
                    n.U(-58790723)
                    // The dismiss action is rebuilt when n.h(viewModel) is true or navigateHome's
                    // slot (bits 7-9) holds 256. Otherwise the stored DialogAction, which wraps
                    // the ViewModel and navigateHome, is reused.
                    val invalid = n.h(viewModel) or ((dirty and 0x380) == 256)
                    var remembered = n.K()
                    if (invalid || remembered === empty) {
                        remembered = DialogAction(viewModel, 23, navigateHome)
                        n.e0(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    n.p(false)
                    // The dialog text is a string resource looked up through d_2.H, and dismissing
                    // it runs the remembered DialogAction.
                    Dialogs.ErrorDialog(null, message, onDismiss, null, 0, n, 0, 53)
                    n.p(false)
                } else {
                    n.U(-1822325171)
                    val profile: Profile? = (uiState.value as ProfileUiState).profile
                    // With no error and a null profile this group emits nothing and the screen
                    // stays blank.
                    if (profile != null) {
                        val defaultModifier = androidx.compose.ui.l.a
                        val measurePolicy: H_2 = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.a, false)
                        val compositeKeyHash = n.P
                        val localMap: l0_2 = n.m()
                        val materializedModifier = androidx.compose.ui.a_2.c(n, defaultModifier)
                        androidx.compose.ui.node.h_2.w.javaClass
                        val nodeFactory = androidx.compose.ui.node.g_2.b
                        // Opens a layout node for the box built from e(b_2.a, false). The factory
                        // is passed to n.l only while n.O is true; otherwise n.h0() is called. The
                        // measure policy, local map and materialized modifier are then set in that
                        // order. The compositeKeyHash is written only when n.O is true or the
                        // stored value differs. Everything up to n.p(true) below becomes a child
                        // of this node, so ProfileContent and BottomInset must stay between the
                        // two calls.
                        n.Y()
                        if (n.O) {
                            n.l(nodeFactory)
                        } else {
                            n.h0()
                        }
                        androidx.compose.runtime.d_2.Y(n, measurePolicy, androidx.compose.ui.node.g_2.f)
                        androidx.compose.runtime.d_2.Y(n, localMap, androidx.compose.ui.node.g_2.e)
                        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                        if (n.O || n.K() != compositeKeyHash) {
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositeKeyHash, n, compositeKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.d_2.Y(n, materializedModifier, androidx.compose.ui.node.g_2.d)
                        val photo = (uiState.value as ProfileUiState).photo
                        val isPositionsLoading = (uiState.value as ProfileUiState).isPositionsLoading
                        val positions = (uiState.value as ProfileUiState).positions
                        val selectedPositionIndex = (uiState.value as ProfileUiState).selectedPositionIndex
                        // The caller's modifier is applied to ProfileContent, extended with
                        // i0_2.c, and not to the wrapping box.
                        val contentModifier = modifier.h(i0_2.c)
                        n.U(-1993288497)
                        val invalidTab = n.h(viewModel)
                        var rememberedTab = n.K()
                        // TabClickAction for the ViewModel is rebuilt only when n.h(viewModel) is
                        // true, so a new navigateToEditProfile does not rebuild it.
                        if (invalidTab || rememberedTab === empty) {
                            rememberedTab = TabClickAction(viewModel, 12)
                            n.e0(rememberedTab)
                        }
                        val onTabClick = rememberedTab as (Int) -> Unit
                        n.p(false)
                        // Shifting by 15 moves navigateToEditProfile's slot (bits 1-3) onto
                        // ProfileContent's onEditClick slot (bits 16-18). For example, 4 becomes
                        // 131072, the value ProfileContent tests for that slot. All other slots
                        // pass as zero, so ProfileContent runs its own checks for them.
                        ProfileContent(profile, photo, isPositionsLoading, positions, selectedPositionIndex, navigateToEditProfile, onTabClick,
                            contentModifier, n, (dirty shl 15) and 0x70000)
                        CommonComponents.BottomInset(0, 1, n, null)
                        n.p(true)
                    }
                    n.p(false)
                }
            }
        }
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = ScreenRestartLambda(navigateToEditProfile, navigateToError500Screen, navigateHome, modifier, viewModel, changed, 9)
        }
    }

    /**
     * Shows the profile as a lazy list on the screen background colour. The list content is a
     * remembered ProfileContentItems holding every argument except modifier. ProfileScreen is the
     * caller here and passes only the onEditClick slot pre-filled.
     */
    @JvmStatic
    fun ProfileContent(profile: Profile, profileImageBitmap: Bitmap?, isPositionsLoading: Boolean, positions: List<*>, selectedPositionIndex: Int,
            onEditClick: () -> Unit, onTabClick: (Int) -> Unit, modifier: androidx.compose.ui.o_2, composer: androidx.compose.runtime.j_2,
            changed: Int) {
        val n = composer as androidx.compose.runtime.n_2
        n.W(-2061344063)
        var dirty: Int
        // Eight argument slots run from bits 1-3 up to bits 22-24 (profile, bitmap, loading flag,
        // positions, selected index, edit callback, tab callback, modifier). Each is filled from
        // its check only when the caller left it zero. The index uses n.d and the Boolean uses
        // n.g.
        if ((changed and 6) == 0) {
            dirty = (if (n.f(profile)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.h(profileImageBitmap)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (n.g(isPositionsLoading)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (n.h(positions)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (n.d(selectedPositionIndex)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (n.h(onEditClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (n.h(onTabClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (n.f(modifier)) 8388608 else 4194304)
        }
        // The mask 0x492493 covers bit 0 plus the low bit of all eight slots. The call skips only
        // when every slot took its smaller value and n.B() is true.
        if ((0x492493 and dirty) == 4793490 && n.B()) {
            n.O()
        } else {
            val backgroundModifier = androidx.compose.foundation.d_2.e(modifier, AppColors.screenBackground, I_2.a)
            n.U(-1168435419)
            // Rebuilds the item lambda when the profile, index, edit or tab callback, or loading
            // slot holds its larger value, or when n.h is true for the bitmap or positions. Any
            // one true term discards the stored ProfileContentItems.
            val invalid = ((dirty and 0xe) == 4) or n.h(profileImageBitmap) or ((0x70000 and dirty) == 131072) or ((0xe000 and dirty) == 16384) or
                ((0x380000 and dirty) == 1048576) or ((dirty and 0x380) == 256) or n.h(positions)
            var remembered = n.K()
            if (invalid || remembered === androidx.compose.runtime.i_2.a) {
                val items = ProfileContentItems(profile, profileImageBitmap, onEditClick,
                    selectedPositionIndex, onTabClick, isPositionsLoading, positions)
                n.e0(items)
                remembered = items
            }
            val listContent = remembered as (Any?) -> Unit
            n.p(false)
            androidx.compose.foundation.lazy.b_2.a(backgroundModifier, null, null, false, null, null, null, false, listContent, n, 0, 254)
        }
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = ProfileContentRestart(profile, profileImageBitmap, isPositionsLoading, positions, selectedPositionIndex, onEditClick, onTabClick, modifier,
                changed)
        }
    }

    /**
     * Shows a search field over items, followed by either a lazy list of the matching items or an
     * empty state. The query state and the filtered list are remembered, and SearchFieldContent
     * receives the items, the string mapper, the query and the filtered list together.
     */
    @JvmStatic
    fun <T> SearchableList(items: List<T>, key: (T) -> Any, itemContent: androidx.compose.runtime.internal.a_2, itemToSearchString: (T) -> String,
            emptySearchDescription: String, composer: androidx.compose.runtime.j_2, changed: Int) {
        val defaultModifier = androidx.compose.ui.l.a
        val n = composer as androidx.compose.runtime.n_2
        n.W(-1006092378)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (n.h(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.h(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (n.h(itemContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (n.h(itemToSearchString)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (n.f(emptySearchDescription)) 16384 else 8192)
        }
        // There is no modifier parameter: l.a is checked into the sixth slot (bits 16-18), so with
        // an unchanging l.a it keeps the smaller value 65536 and does not block skipping.
        val dirtyWithModifier = if ((0x30000 and changed) == 0) dirty or (if (n.f(defaultModifier)) 131072 else 65536) else dirty
        if ((0x12493 and dirtyWithModifier) == 74898 && n.B()) {
            n.O()
        } else {
            n.U(1863003289)
            // The query holder is created once with "" and the T_2.f policy and then kept, so the
            // text survives recompositions of this function.
            var rememberedQuery = n.K()
            val empty: T_2 = androidx.compose.runtime.i_2.a
            if (rememberedQuery === empty) {
                rememberedQuery = androidx.compose.runtime.d_2.O("", T_2.f)
                n.e0(rememberedQuery)
            }
            val searchQuery = rememberedQuery as b0
            var rememberedItems = com.datadog.android.core.internal.net.info.d_2.i(n, false, 1863005025)
            // The snapshot list is filled from items only when first stored. Later calls with a
            // different items list leave it as is here; SearchFieldContent still receives the new
            // items.
            if (rememberedItems === empty) {
                val initialItems = androidx.compose.runtime.snapshots.n_2()
                initialItems.addAll(items)
                n.e0(initialItems)
                rememberedItems = initialItems
            }
            val filteredItems = rememberedItems as androidx.compose.runtime.snapshots.n_2
            n.p(false)
            val backgroundModifier = androidx.compose.foundation.d_2.e(defaultModifier, AppColors.screenBackground, I_2.a)
            val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c,
                androidx.compose.ui.b_2.m, n, 0)
            val compositeKeyHash = n.P
            val localMap: l0_2 = n.m()
            val materializedModifier = androidx.compose.ui.a_2.c(n, backgroundModifier)
            androidx.compose.ui.node.h_2.w.javaClass
            val nodeFactory = androidx.compose.ui.node.g_2.b
            n.Y()
            if (n.O) {
                n.l(nodeFactory)
            } else {
                n.h0()
            }
            androidx.compose.runtime.d_2.Y(n, columnPolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(n, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            if (n.O || n.K() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositeKeyHash, n, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.Y(n, materializedModifier, androidx.compose.ui.node.g_2.d)
            val colors = androidx.compose.material3.e_2.p((n.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p,
                n, 0)
            val spacing = 8f
            androidx.compose.material3.e_2.c(androidx.compose.foundation.layout.a_2.v(defaultModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                null, colors, null, null,
                androidx.compose.runtime.internal.b_2.c(1144208782,
                    SearchFieldContent(items, itemToSearchString, searchQuery, filteredItems), n), n, 196614, 26)
            // An empty filtered list, whether from no input items or from no matches, selects the
            // empty-state branch.
            if (!filteredItems.isEmpty()) {
                n.U(-1344657347)
                val arrangement = androidx.compose.foundation.layout.h_2.g(spacing)
                val listModifier = androidx.compose.foundation.layout.a_2.v(defaultModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                n.U(510818328)
                // The row lambda is rebuilt when itemContent's slot holds 256 or key's slot holds
                // 32. The filtered list is the same remembered object each time, so it is not part
                // of this test.
                val invalid = ((dirtyWithModifier and 0x380) == 256) or ((dirtyWithModifier and 0x70) == 32)
                var rememberedContent = n.K()
                if (invalid || rememberedContent === empty) {
                    rememberedContent = FilteredItemsContent(filteredItems, 3, key, itemContent)
                    n.e0(rememberedContent)
                }
                val listContent = rememberedContent as (Any?) -> Unit
                n.p(false)
                androidx.compose.foundation.lazy.b_2.a(listModifier, null, null, false, arrangement, null, null, false, listContent, n, 24582,
                    238)
                n.p(false)
            } else {
                n.U(-1344353950)
                // Shifting right by 9 moves emptySearchDescription's slot (bits 13-15) onto
                // EmptyState's second slot (bits 4-6); for example, 16384 becomes 32. 0x180 fills
                // its third slot, and the title is a string resource looked up through d_2.H.
                EmptyStateViews.EmptyState(com.bumptech.glide.d_2.H(n, 2131886798), emptySearchDescription,
                    androidx.compose.foundation.layout.a_2.v(defaultModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 2131231155, 0, false,
                    n, ((dirtyWithModifier shr 9) and 0x70) or 0x180, 112)
                n.p(false)
            }
            n.p(true)
        }
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = SearchableListRestart(items, key, itemContent, itemToSearchString, emptySearchDescription, changed)
        }
    }

    /**
     * Shows either a loading indicator or a searchable lazy list of subordinates. The list has a
     * second-level toggle, a search button and per-row click content, with rows keyed by a
     * remembered KeySelector.
     */
    @JvmStatic
    fun <T> SubordinatesSection(isLoading: Boolean, subordinates: List<T>, onSubordinateClick: (T) -> Unit, onSearchClick: () -> Unit,
            isSecondLevelIncluded: Boolean, onIsSecondLevelIncludedChange: (Boolean) -> Unit, modifier: androidx.compose.ui.o_2?,
            composer: androidx.compose.runtime.j_2, changed: Int) {
        val n = composer as androidx.compose.runtime.n_2
        n.W(1410684973)
        // All six checks are folded in unconditionally, and 0x180000 fills the modifier slot (bits
        // 19-20) so it never blocks the 0x92493 skip test.
        val dirty = changed or (if (n.g(isLoading)) 4 else 2) or (if (n.h(subordinates)) 32 else 16) or (if (n.h(onSubordinateClick)) 256 else 128) or
            (if (n.h(onSearchClick)) 2048 else 1024) or (if (n.g(isSecondLevelIncluded)) 16384 else 8192) or
            (if (n.h(onIsSecondLevelIncludedChange)) 131072 else 65536) or 0x180000
        val usedModifier: androidx.compose.ui.o_2?
        if ((0x92493 and dirty) == 599186 && n.B()) {
            n.O()
            usedModifier = modifier
        } else {
            val defaultModifier = androidx.compose.ui.l.a
            n.U(-1824065477)
            // The loading path closes its group, stores a SubordinatesLoadingRestart without the
            // modifier, and returns on both branches. It therefore never reaches the
            // SubordinatesSectionRestart at the end of the function, and the list is not composed
            // while isLoading is true.
            if (isLoading) {
                CoreUiComponents.LoadingIndicator(0, 1, n, null)
                n.p(false)
                val loadingScope: r0_2? = n.t()
                if (loadingScope != null) {
                    loadingScope.d = SubordinatesLoadingRestart(isLoading, subordinates, onSubordinateClick, onSearchClick, isSecondLevelIncluded,
                        onIsSecondLevelIncludedChange, changed)
                    return
                }
                return
            }
            n.p(false)
            val spacing = 8f
            val arrangement = androidx.compose.foundation.layout.h_2.g(spacing)
            val contentPadding: a0_2 = androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1)
            val title = com.bumptech.glide.d_2.H(n, 2131886786)
            val backgroundModifier = androidx.compose.foundation.d_2.e(defaultModifier, AppColors.screenBackground, I_2.a)
            n.U(-1824061272)
            // The key selector is stored once with no invalidation input, so the same KeySelector
            // serves every later composition.
            var rememberedKey = n.K()
            if (rememberedKey === androidx.compose.runtime.i_2.a) {
                rememberedKey = KeySelector(17)
                n.e0(rememberedKey)
            }
            val itemKey = rememberedKey as (Any?) -> Any
            n.p(false)
            // (dirty shr 3) and 0xe moves the subordinates slot (bits 4-6) onto the first slot of
            // SearchableLazyList; for example, 32 becomes 4. The other bits in that argument are
            // fixed constants.
            CoreUiComponents.SearchableLazyList(subordinates, itemKey, backgroundModifier, contentPadding, arrangement, false, null, true, title,
                androidx.compose.runtime.internal.b_2.c(133268163,
                    SecondLevelToggle(1, onIsSecondLevelIncludedChange, isSecondLevelIncluded), n),
                androidx.compose.runtime.internal.b_2.c(-847058159, SearchButtonContent(18, onSearchClick, false), n),
                false, false,
                androidx.compose.runtime.internal.b_2.c(-751408201,
                    SubordinateItemContent(onSubordinateClick, 1), n), n,
                0x30c36c30 or ((dirty shr 3) and 0xe), 3078, 6208)
            usedModifier = defaultModifier
        }
        val scope: r0_2? = n.t()
        if (scope != null) {
            scope.d = SubordinatesSectionRestart(isLoading, subordinates, onSubordinateClick, onSearchClick, isSecondLevelIncluded, onIsSecondLevelIncludedChange,
                usedModifier, changed)
        }
    }

    /**
     * Rebuilds a DOM credential exception of the same kind as exception, carrying domError and
     * errorMessage but not exception as a cause. A create exception is checked first, then a get
     * exception; any other type throws FrameworkClassParsingException.
     */
    @JvmStatic
    @Throws(FrameworkClassParsingException::class)
    fun wrapCredentialException(domError: WebAuthnError, errorMessage: String?, exception: Exception): Exception {
        if (exception is CreatePublicKeyCredentialDomException) {
            return CreatePublicKeyCredentialDomException(domError, errorMessage)
        }
        if (exception !is GetPublicKeyCredentialDomException) {
            throw FrameworkClassParsingException()
        }
        return GetPublicKeyCredentialDomException(domError, errorMessage)
    }

    @JvmStatic
    fun createRequestInfo(requestInformation: com.google.crypto.tink.internal.r, generateIdIfMissing: Boolean): RequestInfo {
        // Class.cast passes a null lookup through and throws ClassCastException for a non-UUID
        // value. A missing id is replaced with a random UUID only when generateIdIfMissing is
        // true; otherwise RequestInfo gets a null id.
        var uuid: UUID? = UUID::class.java.cast((requestInformation.f as Map<*, *>)[UUID::class.java])
        if (uuid == null) {
            if (generateIdIfMissing) {
                uuid = UUID.randomUUID()
            } else {
                uuid = null
            }
        }
        val method = requestInformation.b as String
        val url = requestInformation.c as okhttp3.u_2
        val body = requestInformation.e as okhttp3.F_2?
        val key: String
        if (body == null) {
            key = method + "\u2022" + url
        } else {
            var contentLength = 0L
            try {
                contentLength = body.a()
            } catch (e: IOException) {
                // An unreadable length is treated as zero
            }
            val contentType: okhttp3.x_2? = body.b()
            // With method POST and URL u, a body where a() gives 12 and b() gives t produces
            // "POST•u•12•t". When b() is null and a() is 0 the key falls back to "POST•u", the
            // same as a bodiless POST. A null b() with length 5 gives "POST•u•5•null", since
            // string concatenation prints null.
            key = if (contentType == null && contentLength == 0L) method + "\u2022" + url else method + "\u2022" + url + "\u2022" + contentLength + "\u2022" + contentType
        }
        return RequestInfo(key, uuid?.toString())
    }

    /**
     * Creates the model through its declared no-argument constructor by reflection. A missing
     * constructor, an abstract class or an inaccessible constructor is rethrown as
     * RuntimeException whose message comes from b_2.g with the class and a prefix. An exception
     * thrown inside the constructor, or a result that is not a ViewModel, propagates without this
     * wrapping.
     */
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): ViewModel {
        try {
            val instance = modelClass.getDeclaredConstructor().newInstance()
            return instance as ViewModel
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(androidx.compose.runtime.b_2.g(modelClass, "Cannot create an instance of "), e)
        } catch (e: InstantiationException) {
            throw RuntimeException(androidx.compose.runtime.b_2.g(modelClass, "Cannot create an instance of "), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(androidx.compose.runtime.b_2.g(modelClass, "Cannot create an instance of "), e)
        }
    }

    /**
     * The authority is the package name plus a fixed suffix, so it has to match the FileProvider
     * declared for this app. FileProvider throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".myapplication.fileprovider", file)
    }

    /**
     * Parses an account object. The id goes through t("id").k() without a null guard, while name
     * is optional and stays null when t("name") returns null. Every field not listed in
     * AccountInfo.RESERVED_PROPERTIES is copied, in source order, into the extra properties map.
     */
    @JvmStatic
    fun parseAccount(json: com.google.gson.i_2): AccountInfo {
        try {
            val id = json.t("id").k()
            val nameElement: com.google.gson.g_2? = json.t("name")
            val name = nameElement?.k()
            val properties = LinkedHashMap<Any?, Any?>()
            for (entry in json.a.entries) {
                val reservedProperties = AccountInfo.RESERVED_PROPERTIES
                if (entry.key !in reservedProperties) {
                    val key = entry.key
                    properties[key] = entry.value
                }
            }
            val reservedPropertiesAfterLoop = AccountInfo.RESERVED_PROPERTIES
            return AccountInfo(id, name, properties)
        } catch (e: IllegalStateException) {
            // Each parser below turns IllegalStateException, NumberFormatException and
            // NullPointerException into JsonParseException, naming the target type and keeping the
            // original as the cause. Other exceptions pass through unchanged.
            throw JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Account", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Account", e)
        }
    }

    /**
     * Parses the error count through t("count").g(). A null from t("count") makes the g() call
     * throw NullPointerException, which is reported as JsonParseException.
     */
    @JvmStatic
    fun parseErrorCount(json: com.google.gson.i_2): ErrorCount {
        try {
            val count = json.t("count").g()
            return ErrorCount(count)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Error", e)
        }
    }

    /**
     * Copies every entry of json.a into the context map, in order, with no reserved-key filter and
     * no value conversion. An empty object yields an empty map.
     */
    @JvmStatic
    fun parseContext(json: com.google.gson.i_2): ContextInfo {
        try {
            val properties: MutableMap<Any?, Any?> = LinkedHashMap()
            for (entry in json.a.entries) {
                val key = entry.key
                properties[key] = entry.value
            }
            return ContextInfo(properties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Context", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Context", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Context", e)
        }
    }

    /**
     * technology and carrier_name are both optional; each is null when its t lookup returns null.
     */
    @JvmStatic
    fun parseCellular(json: com.google.gson.i_2): CellularInfo {
        try {
            val technologyElement: com.google.gson.g_2? = json.t("technology")
            val technology = technologyElement?.k()
            val carrierNameElement: com.google.gson.g_2? = json.t("carrier_name")
            val carrierName = carrierNameElement?.k()
            return CellularInfo(technology, carrierName)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
    }

    /**
     * Reads the id array and keeps each element's k() value in array order. An empty array gives
     * an empty list, and a missing id fails through the NullPointerException mapping.
     */
    @JvmStatic
    fun parseAction(json: com.google.gson.i_2): ActionIds {
        try {
            val idArray: com.google.gson.d_2 = json.t("id").e()
            val elements = idArray.a as ArrayList<com.google.gson.g_2>
            val size = elements.size
            val ids = ArrayList<String?>(size)
            for (element in elements) {
                ids.add(element.k())
            }
            return ActionIds(ids)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Action", e)
        }
    }

    /**
     * duration and start are both required; they are read in that order, so a failure on duration
     * is raised before start is examined.
     */
    @JvmStatic
    fun parseRedirect(json: com.google.gson.i_2): RedirectTiming {
        try {
            val duration = json.t("duration").g()
            val start = json.t("start").g()
            return RedirectTiming(duration, start)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Redirect", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Redirect", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Redirect", e)
        }
    }

    /**
     * Every entry value is cast to g_2 and converted with g(). One entry that cannot be converted
     * fails the whole parse instead of being skipped, and keys keep their source order.
     */
    @JvmStatic
    fun parseCustomTimings(json: com.google.gson.i_2): CustomTimingsInfo {
        try {
            val timings = LinkedHashMap<Any?, Any?>()
            for (entry in json.a.entries) {
                val key = entry.key
                timings[key] = (entry.value as com.google.gson.g_2).g()
            }
            return CustomTimingsInfo(timings)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type CustomTimings", e)
        }
    }

    /**
     * All four of x, y, width and height are required and read through j(), so any one missing
     * fails the whole rect.
     */
    @JvmStatic
    fun parsePreviousRect(json: com.google.gson.i_2): PreviousRectInfo {
        try {
            val x = json.t("x").j()
            val y = json.t("y").j()
            val width = json.t("width").j()
            val height = json.t("height").j()
            return PreviousRectInfo(x, y, width, height)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type PreviousRect", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type PreviousRect", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type PreviousRect", e)
        }
    }

    /**
     * Collects one value per child of the node behind the measure scope, in child-index order. The
     * value is child.l() while that node is in a lookahead pass according to isLookaheadNode, and
     * child.m() otherwise. isLookaheadNode is called before the loop, so an idle root fails here
     * with IllegalArgumentException.
     */
    @JvmStatic
    fun collectChildWidths(measureScope: androidx.compose.ui.layout.m_2): ArrayList<Any?> {
        val node = (measureScope as S_2).m0()
        val isLookahead = isLookaheadNode(node)
        val children = node.p()
        val childVector = children as androidx.compose.runtime.collection.a_2
        val content: androidx.compose.runtime.collection.d_2 = childVector.a
        val result = ArrayList<Any?>(content.c)
        val size = content.c
        for (index in 0 until size) {
            val child = childVector.get(index) as androidx.compose.ui.node.B_2
            result.add(if (isLookahead) child.l() else child.m())
        }
        return result
    }

    /**
     * Delegates to the DrawableManager instance, and a null result passes straight through to the
     * caller.
     */
    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? {
        return DrawableManager.getInstance().getDrawable(context, id)
    }

    @JvmStatic
    fun getEllipsisOffsetLeft(textLayout: Layout, lineIndex: Int, paint: Paint): Float {
        val lineLeft = textLayout.getLineLeft(lineIndex)
        val layoutDefaults = TextLayoutDefaults.DEFAULT
        if (textLayout.getEllipsisCount(lineIndex) > 0 && textLayout.getParagraphDirection(lineIndex) == 1 && lineLeft < 0.0f) {
            val lineStart = textLayout.getLineStart(lineIndex)
            val ellipsisOffset = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(lineIndex) + lineStart) - lineLeft
            val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
            val paragraphAlignment = textLayout.getParagraphAlignment(lineIndex)
            val abs: Float
            val offset: Float
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                abs = Math.abs(lineLeft)
                offset = (textLayout.width - ellipsizedWidth) / 2.0f
            } else {
                abs = Math.abs(lineLeft)
                offset = textLayout.width - ellipsizedWidth
            }
            return offset + abs
        }
        return 0.0f
    }

    /**
     * Mirrors the left variant for a right-to-left line (direction -1) whose right edge passes the
     * layout width; every other line gives 0. The result is the negative overflow minus the free
     * space left after the ellipsized width.
     */
    @JvmStatic
    fun getEllipsisOffsetRight(textLayout: Layout, lineIndex: Int, paint: Paint): Float {
        val layoutDefaults = TextLayoutDefaults.DEFAULT
        if (textLayout.getEllipsisCount(lineIndex) > 0) {
            val paragraphDirection = textLayout.getParagraphDirection(lineIndex)
            if (paragraphDirection == -1 && textLayout.width < textLayout.getLineRight(lineIndex)) {
                val lineStart = textLayout.getLineStart(lineIndex)
                val primaryHorizontal = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(lineIndex) + lineStart)
                val ellipsisOffset = textLayout.getLineRight(lineIndex) - primaryHorizontal
                val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                val paragraphAlignment = textLayout.getParagraphAlignment(lineIndex)
                val overflow: Float
                val offset: Float
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = textLayout.width - textLayout.getLineRight(lineIndex)
                    offset = (textLayout.width - ellipsizedWidth) / 2.0f
                } else {
                    overflow = textLayout.width - textLayout.getLineRight(lineIndex)
                    offset = textLayout.width - ellipsizedWidth
                }
                return overflow - offset
            }
        }
        return 0.0f
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost and values outside
     * float range become infinity. The fixed unit bits set bit 32, which isUnspecifiedUnit reports
     * as specified.
     */
    @JvmStatic
    fun packDouble(value: Double): Long {
        return packFloatWithBits(value.toFloat(), 4294967296L)
    }

    /**
     * The int is converted to float, so large magnitudes round: 16777217 packs as 16777216f.
     * packInt(2) gives 0x140000000, the fixed bit 32 combined with the float bits 0x40000000.
     */
    @JvmStatic
    fun packInt(value: Int): Long {
        return packFloatWithBits(value.toFloat(), 4294967296L)
    }

    /**
     * True as soon as primary, secondary or tertiary is non-null or extras has at least one entry;
     * a bag with all three null and empty extras gives false.
     */
    @JvmStatic
    fun hasAnyValue(bagOfFields: FieldBag): Boolean {
        return bagOfFields.primary != null || bagOfFields.secondary != null || bagOfFields.tertiary != null || !bagOfFields.extras.isEmpty()
    }
}
