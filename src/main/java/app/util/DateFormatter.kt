/*
 * Combines an abstract base that builds BoundaryFinder's single and paired boundary lookups on two
 * abstract finders with a companion of static helpers. UTF-8 checking works in chunks: a packed
 * state and a range go to an array, direct-buffer or generic ByteBuffer checker, and a nonzero
 * result lets the caller resume with the next chunk. The companion also decodes UTF-8 from a
 * ByteBuffer. It turns telemetry JSON objects into model classes, wrapping each parse failure in
 * JsonParseException. It also holds small text, date, geometry, reflection and Compose UI helpers.
 */
package app.util

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.text.InputFilter
import android.widget.VideoView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.I_2
import androidx.compose.ui.text.input.A_2
import androidx.compose.ui.viewinterop.AndroidView
import boundary.BoundaryFinder
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.alveno.portal.feature.core.uicomponents.DashboardList
import com.alveno.portal.feature.references.domain.model.ReferenceType
import com.alveno.portal.feature.references.ui.model.ReferenceTypeUIModel
import com.google.crypto.tink.shaded.protobuf.B0_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.JsonParseException
import components.DashboardSectionCard
import components.parseCellular
import geometry.CornerRadii
import geometry.RoundedRectangle
import platform.ApiLevel
import app.references.ReferenceTypeData
import reflection.AddSuppressedMethod
import sqlite.DatabaseWrapper
import telemetry.ActionCount
import telemetry.ActionIds
import telemetry.Cellular
import telemetry.Connectivity
import telemetry.Device
import telemetry.DeviceTypeCompanion
import telemetry.EffectiveTypeCompanion
import telemetry.EventContext
import telemetry.FlutterBuildTime
import telemetry.InterfaceCompanion
import telemetry.Meta
import telemetry.StatusCompanion
import telemetry.Viewport
import tracking.ActionId
import utf8.Utf8Decoding
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale

/**
 * Subclasses supply the boundary search, the array and direct-buffer UTF-8 routines, filter
 * wrapping and the caps and enabled setters; the base only routes between them.
 */
abstract class DateFormatter : BoundaryFinder {
    override fun previousPairedBoundary(offset: Int): Int {
        // A paired boundary needs another boundary before it. If findPrevious(7) gave 5 and
        // findPrevious(5) gave 0, the result is 5. If it gave 0 and findPrevious(0) gave -1, the
        // result is -1. A -1 from either call means none.
        val b = findPrevious(offset)
        return if (b == -1 || findPrevious(b) == -1) -1 else b
    }
    override fun previousBoundary(offset: Int): Int = findPrevious(offset)
    override fun nextPairedBoundary(offset: Int): Int {
        // Mirror of the previous lookup: the boundary found after offset counts only if findNext
        // finds a further one beyond it.
        val b = findNext(offset)
        return if (b == -1 || findNext(b) == -1) -1 else b
    }

    override fun nextBoundary(offset: Int): Int = findNext(offset)

    /**
     * Starts from state 0, so any result other than 0 counts as invalid. That covers -1 for a
     * malformed byte and a pending state for a sequence cut off at limit.
     */
    open fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean {
        return partialIsValidUtf8Array(0, bytes, index, limit) == 0
    }

    open fun partialIsValidUtf8Buffer(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int {
        // For a heap buffer, both bounds are shifted by arrayOffset into the backing array. With
        // arrayOffset 16, index 2 and limit 10, bytes 18 up to 26 of the array are checked.
        if (buffer.hasArray()) {
            val arrayOffset = buffer.arrayOffset()
            return partialIsValidUtf8Array(state, buffer.array(), index + arrayOffset, arrayOffset + limit)
        }
        // Buffers without an accessible array go to the subclass's direct routine or the static
        // generic one, both taking buffer-relative positions.
        if (buffer.isDirect) {
            return partialIsValidUtf8Direct(state, index, limit, buffer)
        }
        return partialIsValidUtf8Default(state, index, limit, buffer)
    }

    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * Must return -1 when there is no boundary; the paired lookups above depend on that value.
     */
    abstract fun findNext(offset: Int): Int

    /**
     * Same contract as partialIsValidUtf8Default: 0, -1, or a packed state for a sequence cut off
     * at limit.
     */
    abstract fun partialIsValidUtf8Array(state: Int, bytes: ByteArray, index: Int, limit: Int): Int

    abstract fun partialIsValidUtf8Direct(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int

    abstract fun findPrevious(offset: Int): Int

    abstract fun setAllCaps(enabled: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun decodeUtf8Array(bytes: ByteArray, index: Int, size: Int): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Direct(buffer: ByteBuffer, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    companion object  {
        /**
         * Reuses the DatabaseWrapper stored in the holder's b field while its delegate equals
         * database. Otherwise a new wrapper replaces it, so a holder only keeps the wrapper for
         * the database passed last.
         */
        @JvmStatic fun cachedDatabaseRef(refHolder: com.yubico.yubikit.core.smartcard.b_2, database: SQLiteDatabase): DatabaseWrapper {
            val wrapper = refHolder.b as DatabaseWrapper?
            if (wrapper != null && wrapper.delegate == database) return wrapper
            val newWrapper: DatabaseWrapper = DatabaseWrapper(database)
            refHolder.b = newWrapper
            return newWrapper
        }

        @Composable @JvmStatic fun ServicesSection(
            services: List<Any?>,
            onServiceClick: (Any?) -> Unit,
            onAllServicesClick: () -> Unit,
            modifier: Modifier,
        ) {
            // Wraps the list in a full-width DashboardSectionCard, passing it a title from a
            // string resource, onAllServicesClick and the "allServices" string; DashboardList
            // receives the services and onServiceClick.
            DashboardSectionCard(
                stringResource(2131887224),
                onAllServicesClick,
                "allServices",
                modifier.fillMaxWidth(),
            ) {
                DashboardList(services, onServiceClick)
            }
        }

        /**
         * Builds the painter from the image and a value that e_2.c computes from the bitmap's
         * width and height, then stores quality in the painter's h field before returning it.
         */
        @JvmStatic fun createBitmapPainter(image: androidx.compose.ui.graphics.h_2, quality: Int): androidx.compose.ui.graphics.painter.a_2 {
            val bitmap: Bitmap = image.a
            val render = androidx.compose.ui.graphics.painter.a_2(image, com.datadog.android.okhttp.e_2.c(bitmap.width, bitmap.height))
            render.h = quality
            return render
        }

        @JvmStatic fun emojiConsistencySet(): Set<*> {
            // The class is looked up by name and its static getter is called reflectively. On a
            // platform without it, ClassNotFoundException or NoSuchMethodException lands in the
            // catch, as does any other Throwable, and an empty set comes back.
            try {
                val method: java.lang.reflect.Method =
                    java.lang.Class.forName("android.text.EmojiConsistency")
                        .getMethod("getEmojiConsistencySet")
                val categoryList: Any? = method.invoke(null)
                if (categoryList == null) {
                    return Collections.EMPTY_SET
                }
                // Only a set made entirely of code point arrays is usable.
                for (next: Any? in categoryList as Set<*>) {
                    if (next !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                // Every element passed the IntArray check, so the set from the platform is
                // returned as it came.
                return categoryList
            } catch (e: kotlin.Throwable) {
                return Collections.EMPTY_SET
            }

        }

        @JvmStatic fun formatLocalizedDate(date: java.util.Date, template: String, locale: Locale): String {
            // getBestDateTimePattern turns the template into a pattern with the locale's field
            // order and separators. A new SimpleDateFormat is created on each call, so no
            // formatter instance is shared between callers.
            return java.text.SimpleDateFormat(
                android.text.format.DateFormat.getBestDateTimePattern(locale, template),
                locale,
            ).format(date)
        }

        @JvmStatic fun formatShortDate(date: java.util.Date, locale: Locale): String {
            // A fixed template of two-digit day, month and year fields, which formatLocalizedDate
            // adapts to the locale.
            return formatLocalizedDate(date, "dd MM yy", locale)
        }

        @JvmStatic fun getTextAfter(value: A_2, length: Int): androidx.compose.ui.text.g_2 {
            val text = value.a
            val selection = value.b
            // The slice starts at the offset that I_2.d gives for the selection, and its end is
            // clamped to the text length. With text length 10, that offset 8 and length 5, the end
            // is min(13, 10) = 10, so two characters come back.
            return text.subSequence(I_2.d(selection), Math.min(I_2.d(selection) + length, value.a.a.length))
        }

        @JvmStatic fun getSelectedText(value: A_2): androidx.compose.ui.text.g_2 {
            val text = value.a
            val selection = value.b
            // Slices between the two selection offsets from I_2.e and I_2.d, in that order.
            return text.subSequence(I_2.e(selection), I_2.d(selection))
        }

        @JvmStatic fun getTextBefore(value: A_2, length: Int): androidx.compose.ui.text.g_2 {
            val text = value.a
            val selection = value.b
            // The start is clamped at 0. With I_2.e giving 3 and length 5, the slice runs from 0
            // to 3.
            return text.subSequence(Math.max(0, I_2.e(selection) - length), I_2.e(selection))
        }

        @JvmStatic fun isUniformRect(rect: RoundedRectangle): Boolean {
            val topLeft = rect.topLeft
            // Compares all eight radius components with the top-left x radius. Corners of 4 by 4
            // everywhere give true, while a single bottom-left y of 6 gives false.
            val b = CornerRadii.x(topLeft)
            if (b == CornerRadii.y(topLeft)
                && b == CornerRadii.x(rect.topRight) && b == CornerRadii.y(rect.topRight)
                && b == CornerRadii.x(rect.bottomRight) && b == CornerRadii.y(rect.bottomRight)
                && b == CornerRadii.x(rect.bottomLeft) && b == CornerRadii.y(rect.bottomLeft)
            ) {
                return true
            }
            return false
        }

        // Returns 0 for valid input, -1 for malformed input, or a state value for an unfinished trailing sequence.
        @JvmStatic fun partialIsValidUtf8Default(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int {
            var position = index
            // A nonzero state resumes a sequence cut off by the previous chunk. It packs the lead
            // byte in bits 0-7, the second byte complemented in bits 8-15 (0 there means not read
            // yet) and the third byte in bits 16-23.
            if (state != 0) {
                // Empty range: there is nothing new to check, so the state goes back unchanged.
                if (position >= limit) {
                    return state
                }
                val byte1 = state.toByte().toInt()
                // The thresholds are signed UTF-8 byte values. Below -32 (0xE0) is a two-byte
                // lead, and below -62 (0xC2) would be an overlong form. Every continuation byte
                // lies in -128..-65 (0x80..0xBF).
                if (byte1 < -32) {
                    if (byte1 < -62) {
                        return -1
                    }
                    if (buffer.get(position++) > -65) {
                        return -1
                    }
                } else if (byte1 < -16) {
                    // Three-byte lead. A lead of 0xE0 (-32) needs a second byte of at least 0xA0
                    // (-96) to rule out overlong forms. A lead of 0xED (-19) needs one below 0xA0
                    // to rule out surrogates.
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    if (byte2 == 0) {
                        byte2 = buffer.get(position++).toInt()
                        // Still one byte short, so B0_2 builds a new state from both bytes read
                        // and it is returned.
                        if (position >= limit) {
                            return B0_2.e(byte1, byte2)
                        }
                    }
                    if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                        return -1
                    }
                    if (buffer.get(position++) > -65) {
                        return -1
                    }
                } else {
                    // Four-byte lead: up to two continuation bytes may already sit in the state.
                    // Each missing one is read from the buffer, and if the range runs out first, a
                    // fresh state from B0_2 is returned.
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    var byte3 = 0
                    if (byte2 == 0) {
                        byte2 = buffer.get(position++).toInt()
                        if (position >= limit) {
                            return B0_2.e(byte1, byte2)
                        }
                    } else {
                        byte3 = (state shr 16).toByte().toInt()
                    }
                    if (byte3 == 0) {
                        byte3 = buffer.get(position++).toInt()
                        if (position >= limit) {
                            return B0_2.f(byte1, byte2, byte3)
                        }
                    }
                    if (byte2 > -65) {
                        return -1
                    }
                    // Rejects overlong four-byte forms and values above U+10FFFF. For lead 0xF0
                    // (-16), second byte 0x90 (-112) gives 0 shr 30 = 0 and passes, but 0x8F
                    // (-113) gives -1 and fails. For lead 0xF4 (-12), -12 shl 28 is 0x40000000, so
                    // 0x8F passes via 0x3FFFFFFF while 0x90 gives 1 and fails.
                    if (((byte2 + 112 + (byte1 shl 28)) shr 30) != 0 || byte3 > -65) {
                        return -1
                    }
                    if (buffer.get(position++) > -65) {
                        return -1
                    }
                }
            }
            val processor = B0_2.a
            // Skip ASCII eight bytes at a time.
            val fastLimit = limit - 7
            var scan = position
            while (scan < fastLimit && (buffer.getLong(scan) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                scan += 8
            }
            // From the first word holding a non-ASCII byte, bytes are checked one sequence at a
            // time, and each ASCII byte advances by one.
            var current = scan
            while (current < limit) {
                val next = current + 1
                val byte1 = buffer.get(current).toInt()
                if (byte1 < 0) {
                    if (byte1 < -32) {
                        // A two-byte lead is the last byte, so the lead alone becomes the state
                        // for the next chunk.
                        if (next >= limit) {
                            return byte1
                        }
                        if (byte1 >= -62 && buffer.get(next) <= -65) {
                            current += 2
                            continue
                        }
                        return -1
                    }
                    if (byte1 < -16) {
                        // Fewer than two bytes follow the lead, so B0_2.b gets the lead, the
                        // position after it and the count of bytes left, and its result is
                        // returned.
                        if (next >= limit - 1) {
                            return B0_2.b(byte1, next, limit - next, buffer)
                        }
                        val byte2 = buffer.get(next).toInt()
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)
                            && buffer.get(current + 2) <= -65
                        ) {
                            current += 3
                            continue
                        }
                        return -1
                    }
                    // Fewer than three bytes follow a four-byte lead; the same hand-off to B0_2.b
                    // applies.
                    if (next >= limit - 2) {
                        return B0_2.b(byte1, next, limit - next, buffer)
                    }
                    var byte2 = buffer.get(next).toInt()
                    if (byte2 > -65) {
                        return -1
                    }
                    // The same range check as the resume path, with the 112 added first.
                    byte2 += 112
                    if (((byte2 + (byte1 shl 28)) shr 30) != 0) {
                        return -1
                    }
                    if (buffer.get(current + 2) > -65) {
                        return -1
                    }
                    if (buffer.get(current + 3) > -65) {
                        return -1
                    }
                    current += 4
                } else {
                    current = next
                }
            }
            return 0
        }

        @JvmStatic @Throws(InvalidProtocolBufferException::class) fun decodeUtf8Default(
            byteBuffer: ByteBuffer,
            index: Int,
            size: Int,
        ): String {
            // OR-ing index, size and the remaining room gives a negative value if any of them is
            // negative. Limit 10, index 8, size 4 gives 10 - 8 - 4 = -2 and throws.
            if ((index or size or (byteBuffer.limit() - index - size)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format(
                        "buffer limit=%d, index=%d, limit=%d",
                        byteBuffer.limit(), index, size,
                    ),
                )
            }
            var i = index
            val i3: Int = i + size
            // Each input byte yields at most one char (four bytes give two chars), so size chars
            // always suffice; i5 counts the chars written.
            val consume: CharArray = CharArray(size)
            var i5: Int = 0
            // Leading ASCII is copied directly until the first byte with its high bit set.
            while (i < i3) {
                val j: Byte = byteBuffer.get(i)
                if (j < 0) break
                i += 1
                consume[i5] = j.toInt().toChar()
                i5 += 1
            }
            while (i < i3) {
                val next: Int = i + 1
                val j2: Byte = byteBuffer.get(i)
                // An ASCII byte inside mixed text starts an inner run that copies the following
                // ASCII bytes without going back through the lead-byte dispatch.
                if (j2 >= 0) {
                    consume[i5] = j2.toInt().toChar()
                    i5 += 1
                    var position: Int = next
                    while (position < i3) {
                        val b: Byte = byteBuffer.get(position)
                        if (b < 0) break
                        position += 1
                        consume[i5] = b.toInt().toChar()
                        i5 += 1
                    }
                    i = position
                    continue
                }
                if (j2 < -32) {
                    // A lead with too few bytes after it before i3 throws invalidUtf8 instead of
                    // reading past the requested range.
                    if (next >= i3) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    i += 2
                    Utf8Decoding.decodeTwoBytes(j2, byteBuffer.get(next), consume, i5)
                    i5 += 1
                    continue
                }
                if (j2 < -16) {
                    if (next >= i3 - 1) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val i6: Int = i + 2
                    val b0: Byte = byteBuffer.get(next)
                    i += 3
                    Utf8Decoding.decodeThreeBytes(j2, b0, byteBuffer.get(i6), consume, i5)
                    i5 += 1
                    continue
                }
                if (next >= i3 - 2) {
                    throw InvalidProtocolBufferException.invalidUtf8()
                }
                val b2: Byte = byteBuffer.get(next)
                val i7: Int = i + 3
                val b3: Byte = byteBuffer.get(i + 2)
                i += 4
                Utf8Decoding.decodeFourBytes(j2, b2, b3, byteBuffer.get(i7), consume, i5)
                // A four-byte sequence decodes to a surrogate pair, hence two chars.
                i5 += 2
            }
            // Only the i5 chars actually written go into the string.
            return String(consume, 0, i5)
        }

        @JvmStatic fun stackTraceToString(e: kotlin.Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // Flushing before reading makes sure anything PrintWriter buffered reaches the
            // StringWriter.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic fun compareNullable(value: Comparable<*>?, other: Comparable<*>?): Int {
            // The same reference, including both null, compares equal; otherwise null sorts before
            // any value. Non-null values are compared through an unchecked cast, so mismatched
            // types fail inside compareTo.
            if (value === other) {
                return 0
            } else if (value == null) {
                return -1
            } else if (other == null) {
                return 1
            } else {
                @Suppress("UNCHECKED_CAST")
                return (value as Comparable<Any>).compareTo(other)
            }
        }

        @JvmStatic fun parseConnectivity(jsonObject: com.google.gson.i_2): Connectivity {
            // status is required, while interfaces, effective_type and cellular become null when t
            // gives null for their keys. The three caught exception types are rethrown as
            // JsonParseException with the type name and the cause.
            try {
                val statusValue: String = jsonObject.t("status").k()
                val status = StatusCompanion.fromJson(statusValue)
                var interfaces: ArrayList<ActionEvent.Interface>? = null
                val interfacesElement: com.google.gson.g_2? = jsonObject.t("interfaces")
                if (interfacesElement != null) {
                    val values = interfacesElement.e().a
                    // Interfaces that are present, even as an empty array, give a list of the same
                    // size, which differs from null for a missing key.
                    interfaces = ArrayList(values.size)
                    for (element: com.google.gson.g_2 in values) {
                        val interfaceValue: String = element.k()
                        interfaces.add(InterfaceCompanion.fromJson(interfaceValue))
                    }
                }
                val effectiveTypeElement: com.google.gson.g_2? = jsonObject.t("effective_type")
                val effectiveTypeValue: String? = effectiveTypeElement?.k()
                val effectiveType: ActionEvent.EffectiveType? =
                    if (effectiveTypeValue != null) EffectiveTypeCompanion.fromJson(effectiveTypeValue) else null
                val cellularElement: com.google.gson.g_2? = jsonObject.t("cellular")
                // The element is converted with f() before parseCellular reads it.
                val cellular: Cellular? = if (cellularElement != null) parseCellular(cellularElement.f()) else null
                return Connectivity(status, interfaces, effectiveType, cellular)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            } catch (e2: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e2)
            } catch (e3: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Connectivity", e3)
            }

        }

        @JvmStatic fun parseActionIds(jsonObject: com.google.gson.i_2): ActionIds {
            try {
                // id is required; each array element is converted with k() and kept in array
                // order.
                val values = jsonObject.t("id").e().a
                val ids = ArrayList<String>(values.size)
                for (element: com.google.gson.g_2 in values) {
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

        @JvmStatic fun parseMeta(jsonObject: com.google.gson.i_2): Meta {
            try {
                // Every Meta field is optional, so an empty object yields a Meta of seven nulls.
                val codeType: String? = jsonObject.t("code_type")?.k()
                val parentProcess: String? = jsonObject.t("parent_process")?.k()
                val incidentIdentifier: String? = jsonObject.t("incident_identifier")?.k()
                val process: String? = jsonObject.t("process")?.k()
                val exceptionType: String? = jsonObject.t("exception_type")?.k()
                val exceptionCodes: String? = jsonObject.t("exception_codes")?.k()
                val path: String? = jsonObject.t("path")?.k()
                return Meta(codeType, parentProcess, incidentIdentifier, process, exceptionType, exceptionCodes, path)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Meta", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Meta", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Meta", e)
            }
        }

        @JvmStatic fun parseDevice(jsonObject: com.google.gson.i_2): Device {
            try {
                // type is required and mapped through DeviceTypeCompanion; the other four fields
                // may be absent.
                val typeValue: String = jsonObject.t("type").k()
                val type: LongTaskEvent.DeviceType = DeviceTypeCompanion.fromJson(typeValue)
                val name: String? = jsonObject.t("name")?.k()
                val model: String? = jsonObject.t("model")?.k()
                val brand: String? = jsonObject.t("brand")?.k()
                val architecture: String? = jsonObject.t("architecture")?.k()
                return Device(type, name, model, brand, architecture)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            }
        }

        @JvmStatic fun parseEventContext(jsonObject: com.google.gson.i_2): EventContext {
            try {
                // Copies every entry of the object's a map, in iteration order, into a
                // LinkedHashMap, keeping each value as stored without conversion.
                val additionalProperties = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.a.entries) {
                    val key: String = entry.key
                    additionalProperties[key] = entry.value
                }
                return EventContext(additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Context", e)
            }
        }

        @JvmStatic fun parseActionCount(jsonObject: com.google.gson.i_2): ActionCount {
            try {
                // count is required and read as a Long through g().
                val count: Long = jsonObject.t("count").g()
                return ActionCount(count)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        @JvmStatic fun parseFlutterBuildTime(jsonObject: com.google.gson.i_2): FlutterBuildTime {
            try {
                // min, max and average are required; only metric_max may be absent.
                val min: Number = jsonObject.t("min").j()
                val max: Number = jsonObject.t("max").j()
                val average: Number = jsonObject.t("average").j()
                val metricMax: Number? = jsonObject.t("metric_max")?.j()
                return FlutterBuildTime(min, max, average, metricMax)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            }
        }

        @JvmStatic fun parseViewport(jsonObject: com.google.gson.i_2): Viewport {
            try {
                // Both dimensions are required.
                val width: Number = jsonObject.t("width").j()
                val height: Number = jsonObject.t("height").j()
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        @JvmStatic fun parseActionId(jsonObject: com.google.gson.i_2): ActionId {
            try {
                // id is required and read as a string.
                val id: String = jsonObject.t("id").k()
                return ActionId(id)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Action", e)
            }
        }

        @JvmStatic fun addSuppressedException(from: kotlin.Throwable, to: kotlin.Throwable) {
            // Throwable.addSuppressed rejects a throwable suppressing itself, so that case returns
            // early.
            if (from === to) return
            val apiLevel: Int? = ApiLevel.value
            // A null ApiLevel.value takes the direct branch, like level 19 and above. If
            // AddSuppressedMethod.method is null, nothing is recorded.
            if (apiLevel != null && apiLevel < 19) {
                // Older platforms reach addSuppressed through reflection.
                val method: Method? = AddSuppressedMethod.method
                method?.invoke(from, to)
            } else {
                from.addSuppressed(to)
            }

        }

        @JvmStatic fun toReferenceUiModels(references: kotlin.collections.ArrayList<ReferenceTypeData>): ArrayList<ReferenceTypeUIModel> {
            val result: ArrayList<ReferenceTypeUIModel> = ArrayList()
            // Maps each entry's type one-to-one to the UI enum, keeping input order. Any other
            // type throws NoWhenBranchMatchedException and ends the whole conversion.
            val refTypeData: MutableIterator<ReferenceTypeData> = references.iterator()
            while (refTypeData.hasNext()) {
                val referenceTypeData: ReferenceTypeData = refTypeData.next()
                var uiModel: ReferenceTypeUIModel?
                label28@ do {
                    when (referenceTypeData.type) {
                        ReferenceType.REFERENCE -> {
                            val referenceTypeUIModel: ReferenceTypeUIModel =
                                ReferenceTypeUIModel.REFERENCE
                            uiModel = referenceTypeUIModel
                        }

                        ReferenceType.PERSONAL_DATA_CHANGE -> {
                            val referenceTypeUIModel2: ReferenceTypeUIModel =
                                ReferenceTypeUIModel.PERSONAL_DATA_CHANGE
                            uiModel = referenceTypeUIModel2
                        }

                        ReferenceType.COPY -> {
                            val referenceTypeUIModel3: ReferenceTypeUIModel =
                                ReferenceTypeUIModel.COPY
                            uiModel = referenceTypeUIModel3
                        }
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                    break@label28
                } while (false)
                if (uiModel != null) {
                    result.add(uiModel)
                }
            }
            return result
        }

        @Composable @JvmStatic fun VideoPlayerSection(
            videoUrl: String, modifier: Modifier,
        ) {
            val context: android.content.Context = LocalContext.current
            // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. Only in portrait is the
            // view held to a 1.8 width-to-height ratio, e.g. 360 wide by 200 high; otherwise the
            // caller's modifier is used as given.
            val modifier2: Modifier =
                if (LocalConfiguration.current.orientation == 1)
                    modifier.aspectRatio(1.8f) else modifier
            // The VideoView gets its path once, in the factory. update only sets the tag to
            // videoUrl, so a changed url does not call setVideoPath on the existing view.
            AndroidView(
                factory = { VideoView(context).apply { setVideoPath(videoUrl) } },
                modifier = modifier2,
                update = { view: VideoView ->
                    view.tag = videoUrl
                },
            )
        }

        /**
         * Five compile-time constants, each 0; as const val they are inlined wherever they are
         * used.
         */
        const val ZERO_A: Int = 0
        const val ZERO_B: Int = 0
        const val ZERO_C: Int = 0
        const val ZERO_D: Int = 0
        const val ZERO_E: Int = 0
    }
}
