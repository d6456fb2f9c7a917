/*
 * Rebuilds objects from a Parcel for 30 different types, choosing the type by the constructor's
 * kind value, so one class can serve as the CREATOR for each of them. createFromParcel has two
 * reading styles: most branches read values in a fixed order that must match the order they were
 * written, while the framed branches (13, 14 and 26 to the default) loop over tagged fields until
 * an end position and skip tags they do not know. newArray returns an array typed for the same
 * kind, so the two methods must always agree on the kind-to-type mapping. Any kind outside 0 to 28
 * falls into the last branch of both.
 */
package androidx.databinding

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.BackStackRecordState
import androidx.fragment.app.BackStackState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManagerState
import androidx.fragment.app.FragmentState
import androidx.navigation.NavBackStackEntryState
import androidx.paging.compose.PagingPlaceholderKey
import b2.IndexState
import b2.SelectionState
import b2.SelectionStateExtended
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.ui.linkdispatcher.LinkType
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.Month
import e.ConnectionBinderProxy
import e.ConnectionBinderStub
import e.ConnectionConstants
import e.ConnectionHolder
import e9.BadgeState
import g.ActivityResultRequest
import androidx.activity.result.IntentSenderRequest
import k9.ParcelableValue
import app.liveevent.LiveEventUiModel
import n2.ParcelWrapper
import app.safeparcel.PodcastUtils
import app.ui.ScheduleLegend3Binding
import p8.AuthCredentials
import p8.AuthFlagsData
import p8.AuthIntentHolder
import p8.AuthPasskeyJsonOptions
import p8.AuthPasskeyOptions
import p8.AuthPasswordOptions
import p8.AuthResponse
import t8.ResolutionInfo
import java.util.Locale

/**
 * The unchecked cast is for newArray, which builds an array of a concrete element type and hands
 * it back as Array<Any?>.
 */
@Suppress("UNCHECKED_CAST")
class TypedParcelCreator(
    @JvmField val kind: Int
) : Parcelable.Creator<Any> {
    /**
     * Each branch reads in exactly the order its writer wrote; reading one value too many or too
     * few shifts every later read in the same parcel.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        0 -> ObservableBoolean(source.readInt() == 1)
        1 -> BackStackRecordState(source)
        2 -> BackStackState(source)
        // The request code is read after the string, so the writer must put mWho first.
        3 -> FragmentManager.LaunchedFragmentInfo().also {
            it.mWho = source.readString()
            it.mRequestCode = source.readInt()
        }
        // The empty lists and null set first are only defaults; each of them is then replaced by
        // the value read from the parcel.
        4 -> FragmentManagerState().also { s ->
            s.mPrimaryNavActiveWho = null
            s.mBackStackStateKeys = ArrayList()
            s.mBackStackStates = ArrayList()
            s.mActive = source.createStringArrayList()
            s.mAdded = source.createStringArrayList()
            // The back stack is read as a typed array, but the saved states in the later field are
            // read as a typed list, so the writer must use matching array and list calls.
            s.mBackStack = source.createTypedArray(BackStackRecordState.CREATOR)
            s.mBackStackIndex = source.readInt()
            s.mPrimaryNavActiveWho = source.readString()
            s.mBackStackStateKeys = source.createStringArrayList()
            s.mBackStackStates = source.createTypedArrayList(BackStackState.CREATOR)
            s.mLaunchedFragments = source.createTypedArrayList(FragmentManager.LaunchedFragmentInfo.CREATOR)
        }
        5 -> FragmentState(source)
        6 -> NavBackStackEntryState(source)
        7 -> PagingPlaceholderKey(source.readInt())
        8 -> IndexState().also { s ->
            s.first = source.readInt()
            s.last = source.readInt()
            s.isDescending = source.readInt() == 1
        }
        9 -> SelectionState().also { s ->
            s.start = source.readInt()
            s.end = source.readInt()
            s.isInverted = source.readInt() == 1
            // A count of zero or less reads no array and leaves ids at its default, so the writer
            // must not write an array after a zero count.
            val count = source.readInt()
            if (count > 0) {
                s.ids = IntArray(count)
                source.readIntArray(s.ids)
            }
        }
        10 -> SelectionStateExtended().also { s ->
            s.start = source.readInt()
            s.end = source.readInt()
            // Each id array is read only when its count is positive, and the counts are stored on
            // the object, so an ids array of length 3 comes with idCount = 3.
            s.idCount = source.readInt()
            if (s.idCount > 0) {
                s.ids = IntArray(s.idCount)
                source.readIntArray(s.ids)
            }
            s.excludedCount = source.readInt()
            if (s.excludedCount > 0) {
                s.excludedIds = IntArray(s.excludedCount)
                source.readIntArray(s.excludedIds)
            }
            s.isAll = source.readInt() == 1
            s.isInverted = source.readInt() == 1
            s.isEnabled = source.readInt() == 1
            // The nested selections list is read with the class loader of SelectionState.
            s.selections = source.readArrayList(SelectionState::class.java.classLoader)
        }
        11 -> SubordinateUIModel(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        // valueOf needs the exact enum constant name; an unknown name throws
        // IllegalArgumentException and a null string fails on the non-null assertion.
        12 -> LinkType.valueOf(source.readString()!!)
        13 -> {
            // readObjectHeader returns the parcel position where this object ends, and the loop
            // below stops there.
            val end = PodcastUtils.readObjectHeader(source)
            var id: Int = 0
            var uri: String? = null
            while (source.dataPosition() < end) {
                val header = source.readInt()
                // The field id is the low 16 bits of each header, so a header of 0x00080002
                // selects field 2; the full header is still passed on so each reader can use the
                // rest.
                val what = (65535 and header).toChar()
                when (what) {
                    '\u0001' -> id = PodcastUtils.readInt(source, header)
                    '\u0002' -> uri = PodcastUtils.readString(source, header)
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            // This runs after the loop, once the position has reached or passed end, so a frame
            // that does not line up with its fields is caught here.
            PodcastUtils.validateSize(source, end)
            Scope(id, uri)
        }
        // Fields may arrive in any order or be missing; a missing one keeps its initial value,
        // such as code 0 or a null intent.
        14 -> {
            val end = PodcastUtils.readObjectHeader(source)
            var code: Int = 0
            var info: ResolutionInfo? = null
            var intent: PendingIntent? = null
            var message: String? = null
            while (source.dataPosition() < end) {
                val header = source.readInt()
                val what = (65535 and header).toChar()
                when (what) {
                    '\u0001' -> code = PodcastUtils.readInt(source, header)
                    '\u0002' -> message = PodcastUtils.readString(source, header)
                    '\u0003' -> intent = PodcastUtils.readParcelable(source, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> info = PodcastUtils.readParcelable(source, header, ResolutionInfo.CREATOR) as ResolutionInfo?
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            PodcastUtils.validateSize(source, end)
            Status(code, message, intent, info)
        }
        15 -> {
            // The read order is start, end, openAt, validator, but the constructor takes validator
            // before openAt, so writer order and argument order differ on purpose.
            val start = source.readParcelable<Month>(Month::class.java.classLoader)
            val end = source.readParcelable<Month>(Month::class.java.classLoader)
            val openAt = source.readParcelable<Month>(Month::class.java.classLoader)
            val validator = source.readParcelable<DateValidatorPointForward>(DateValidatorPointForward::class.java.classLoader)
            CalendarConstraints(start, end, validator, openAt, source.readInt())
        }
        16 -> DateValidatorPointForward(source.readLong())
        // The two ints go to Month.create in the order they were read.
        17 -> Month.create(source.readInt(), source.readInt())
        18 -> {
            val holder = ConnectionHolder()
            var binder: ConnectionBinderStub? = null
            // A null binder gives a holder whose binder is null.
            val native = source.readStrongBinder()
            // reading the static field triggers the class's initialization
            @Suppress("UNUSED_VARIABLE")
            val initMarker = ConnectionConstants.initMarker
            if (native == null) {
                binder = null
            } else {
                // If the binder lives in this process and already implements the stub, it is used
                // directly; any other binder is wrapped in a proxy that forwards to the remote
                // object.
                val local = native.queryLocalInterface(ConnectionBinderStub.DESCRIPTOR)
                if (local == null || local !is ConnectionBinderStub) {
                    val proxy = ConnectionBinderProxy()
                    proxy.remote = native
                    binder = proxy
                } else {
                    binder = local
                }
            }
            holder.binder = binder
            holder
        }
        // Alpha, number and visible are given starting values here, and every one of them is
        // overwritten by a later read from the parcel.
        19 -> BadgeState(0).also { s ->
            s.alpha = 255
            s.number = -2
            s.maxCharacterCount = -2
            s.maxNumber = -2
            s.visible = true
            s.badgeResId = source.readInt()
            // The nullable Int and Boolean fields are read with readSerializable, so a null
            // written on the other side comes back as null and not as zero.
            s.backgroundColor = source.readSerializable() as Int?
            s.badgeTextColor = source.readSerializable() as Int?
            s.badgeTextAppearanceResId = source.readSerializable() as Int?
            s.badgeShapeAppearanceResId = source.readSerializable() as Int?
            s.badgeShapeAppearanceOverlayResId = source.readSerializable() as Int?
            s.badgeWithTextShapeAppearanceResId = source.readSerializable() as Int?
            s.badgeWithTextShapeAppearanceOverlayResId = source.readSerializable() as Int?
            s.alpha = source.readInt()
            // The text and the number are read one after the other, so the writer must write both
            // even when only one is used.
            s.text = source.readString()
            s.number = source.readInt()
            s.maxCharacterCount = source.readInt()
            s.maxNumber = source.readInt()
            s.contentDescriptionForText = source.readString()
            s.contentDescriptionNumberless = source.readString()
            s.contentDescriptionQuantityStrings = source.readInt()
            // Everything from gravity down to expanded is read as serializable values, in this
            // order.
            s.badgeGravity = source.readSerializable() as Int?
            s.badgeHorizontalPadding = source.readSerializable() as Int?
            s.badgeVerticalPadding = source.readSerializable() as Int?
            s.horizontalOffsetWithoutText = source.readSerializable() as Int?
            s.verticalOffsetWithoutText = source.readSerializable() as Int?
            s.horizontalOffsetWithText = source.readSerializable() as Int?
            s.verticalOffsetWithText = source.readSerializable() as Int?
            s.largeFontVerticalOffsetAdjustment = source.readSerializable() as Int?
            s.additionalHorizontalOffset = source.readSerializable() as Int?
            s.additionalVerticalOffset = source.readSerializable() as Int?
            s.visible = source.readSerializable() as Boolean?
            s.locale = source.readSerializable() as Locale?
            s.expanded = source.readSerializable() as Boolean?
        }
        20 -> {
            val resultCode = source.readInt()
            // An int flag comes before the Intent: zero means no Intent was written, and any other
            // value means Intent data follows.
            val data = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else null
            ActivityResultRequest(data, resultCode)
        }
        21 -> IntentSenderRequest(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt()
        )
        // ParcelableValue first reads its own part from the parcel, and only then is the trailing
        // value read as an Int.
        22 -> ParcelableValue(source).also { v ->
            v.value = source.readValue(ParcelableValue::class.java.classLoader) as Int?
        }
        23 -> LiveEventUiModel(
            source.readParcelable<Uri>(LiveEventUiModel::class.java.classLoader),
            source.readString(),
            source.readString()
        )
        24 -> ParcelWrapper(source)
        25 -> ScheduleLegend3Binding(source).also { t ->
            t.isChecked = source.readByte() != 0.toByte()
        }
        26 -> {
            val end = PodcastUtils.readObjectHeader(source)
            var m: Boolean = false
            var d: AuthPasskeyOptions? = null
            var total: Int = 0
            var n: AuthPasswordOptions? = null
            var `package`: AuthFlagsData? = null
            var user: String? = null
            var p: AuthPasskeyJsonOptions? = null
            while (source.dataPosition() < end) {
                val header = source.readInt()
                val what = (65535 and header).toChar()
                // Wire ids 1 to 7 do not follow the constructor order, so for example id 4 fills
                // m, the fourth argument, while id 1 fills n, the first argument.
                when (what) {
                    '\u0001' -> n = PodcastUtils.readParcelable(source, header, AuthPasswordOptions.CREATOR) as AuthPasswordOptions?
                    '\u0002' -> `package` = PodcastUtils.readParcelable(source, header, AuthFlagsData.CREATOR) as AuthFlagsData?
                    '\u0003' -> user = PodcastUtils.readString(source, header)
                    '\u0004' -> m = PodcastUtils.readBoolean(source, header)
                    '\u0005' -> total = PodcastUtils.readInt(source, header)
                    '\u0006' -> d = PodcastUtils.readParcelable(source, header, AuthPasskeyOptions.CREATOR) as AuthPasskeyOptions?
                    '\u0007' -> p = PodcastUtils.readParcelable(source, header, AuthPasskeyJsonOptions.CREATOR) as AuthPasskeyJsonOptions?
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            PodcastUtils.validateSize(source, end)
            AuthResponse(n, `package`, user, m, total, d, p)
        }
        27 -> {
            // This frame has a single known field, and any other tag is skipped.
            val end = PodcastUtils.readObjectHeader(source)
            var intent: PendingIntent? = null
            while (source.dataPosition() < end) {
                val header = source.readInt()
                val what = (65535 and header).toChar()
                when (what) {
                    '\u0001' -> intent = PodcastUtils.readParcelable(source, header, PendingIntent.CREATOR) as PendingIntent?
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            PodcastUtils.validateSize(source, end)
            AuthIntentHolder(intent)
        }
        28 -> {
            val end = PodcastUtils.readObjectHeader(source)
            var token: String? = null
            var id: Boolean = false
            var accessToken: String? = null
            var password: String? = null
            var client: String? = null
            // This field is an Int read with readInt, even though its name suggests otherwise.
            var refreshToken: Int = 0
            while (source.dataPosition() < end) {
                val header = source.readInt()
                val what = (65535 and header).toChar()
                when (what) {
                    '\u0001' -> client = PodcastUtils.readString(source, header)
                    '\u0002' -> accessToken = PodcastUtils.readString(source, header)
                    '\u0003' -> token = PodcastUtils.readString(source, header)
                    '\u0004' -> password = PodcastUtils.readString(source, header)
                    '\u0005' -> id = PodcastUtils.readBoolean(source, header)
                    '\u0006' -> refreshToken = PodcastUtils.readInt(source, header)
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            PodcastUtils.validateSize(source, end)
            // The constructor takes the strings in wire-id order 1 to 4, then the boolean and the
            // int.
            AuthCredentials(client, accessToken, token, password, id, refreshToken)
        }
        else -> {
            // This branch is reached for every kind outside 0 to 28, including negative values.
            val end = PodcastUtils.readObjectHeader(source)
            var childUrl: Boolean = false
            var fullName: String? = null
            var fullLongName: String? = null
            var phoneNumber: Boolean = false
            var pin: String? = null
            var shortName: ArrayList<String>? = null
            var uniqueIdentifier: Boolean = false
            while (source.dataPosition() < end) {
                val header = source.readInt()
                val what = (65535 and header).toChar()
                when (what) {
                    '\u0001' -> childUrl = PodcastUtils.readBoolean(source, header)
                    '\u0002' -> fullName = PodcastUtils.readString(source, header)
                    '\u0003' -> fullLongName = PodcastUtils.readString(source, header)
                    '\u0004' -> phoneNumber = PodcastUtils.readBoolean(source, header)
                    '\u0005' -> pin = PodcastUtils.readString(source, header)
                    '\u0006' -> shortName = PodcastUtils.readStringArrayList(source, header)
                    '\u0007' -> uniqueIdentifier = PodcastUtils.readBoolean(source, header)
                    else -> PodcastUtils.skipUnknownField(source, header)
                }
            }
            PodcastUtils.validateSize(source, end)
            AuthFlagsData(childUrl, fullName, fullLongName, phoneNumber, pin, shortName, uniqueIdentifier)
        }
    }

    /**
     * Returns an array of nulls of the requested length, typed for the same kind as
     * createFromParcel, so for example kind 14 with size 3 gives an Array<Status?> of three nulls.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ObservableBoolean>(size) as Array<Any?>
        1 -> arrayOfNulls<BackStackRecordState>(size) as Array<Any?>
        2 -> arrayOfNulls<BackStackState>(size) as Array<Any?>
        3 -> arrayOfNulls<FragmentManager.LaunchedFragmentInfo>(size) as Array<Any?>
        4 -> arrayOfNulls<FragmentManagerState>(size) as Array<Any?>
        5 -> arrayOfNulls<FragmentState>(size) as Array<Any?>
        6 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
        7 -> arrayOfNulls<PagingPlaceholderKey>(size) as Array<Any?>
        8 -> arrayOfNulls<IndexState>(size) as Array<Any?>
        9 -> arrayOfNulls<SelectionState>(size) as Array<Any?>
        10 -> arrayOfNulls<SelectionStateExtended>(size) as Array<Any?>
        11 -> arrayOfNulls<SubordinateUIModel>(size) as Array<Any?>
        12 -> arrayOfNulls<LinkType>(size) as Array<Any?>
        13 -> arrayOfNulls<Scope>(size) as Array<Any?>
        14 -> arrayOfNulls<Status>(size) as Array<Any?>
        15 -> arrayOfNulls<CalendarConstraints>(size) as Array<Any?>
        16 -> arrayOfNulls<DateValidatorPointForward>(size) as Array<Any?>
        17 -> arrayOfNulls<Month>(size) as Array<Any?>
        18 -> arrayOfNulls<ConnectionHolder>(size) as Array<Any?>
        19 -> arrayOfNulls<BadgeState>(size) as Array<Any?>
        20 -> arrayOfNulls<ActivityResultRequest>(size) as Array<Any?>
        21 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
        22 -> arrayOfNulls<ParcelableValue>(size) as Array<Any?>
        23 -> arrayOfNulls<LiveEventUiModel>(size) as Array<Any?>
        24 -> arrayOfNulls<ParcelWrapper>(size) as Array<Any?>
        25 -> arrayOfNulls<ScheduleLegend3Binding>(size) as Array<Any?>
        26 -> arrayOfNulls<AuthResponse>(size) as Array<Any?>
        27 -> arrayOfNulls<AuthIntentHolder>(size) as Array<Any?>
        28 -> arrayOfNulls<AuthCredentials>(size) as Array<Any?>
        else -> arrayOfNulls<AuthFlagsData>(size) as Array<Any?>
    }
}
