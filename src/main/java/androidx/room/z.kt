/*
 * Wraps one payload and an integer selector into a no-argument function whose invoke runs one of
 * many unrelated actions chosen by the selector. The selector a, fixed at construction, decides
 * how the payload b is cast and used. The actions include running a task, compiling SQL, building
 * an image memory cache, decoding an image stream into a drawable, counting biometric failures,
 * updating view-model state, building a database helper and fetching a view model. The object
 * holds no mutable state of its own. Side-effect branches return Unit and the others return what
 * they build. A selector without its own branch falls to the last branch, which expects b to be a
 * view-model store owner.
 */
package androidx.room

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.Window

import androidx.compose.foundation.lazy.layout.V_2
import androidx.compose.foundation.pager.r
import androidx.compose.ui.platform.I0_2
import androidx.compose.ui.platform.e0_2
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.D0_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.j_2

import coil3.size.Precision
import coil3.size.Scale

import com.datadog.opentracing.PendingTrace
import com.alveno.portal.feature.core.baseauth.BaseAuthorizedActivity
import com.alveno.portal.feature.core.baseauth.BaseAuthorizedViewModel
import com.alveno.portal.feature.references.data.ReferencesPagingSource
import com.alveno.portal.feature.references.data.repository.ReferencesRepositoryImpl
import com.alveno.portal.feature.survey.ui.widget.SurveyWidgetViewModel
import com.alveno.portal.feature.vimeo.ui.podcast.PodcastActivity
import com.alveno.portal.feature.vimeo.ui.streaming.StreamingActivity
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthUiState
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel
import com.alveno.portal.utils.AppSettings

import cache.WeakReferenceStore
import database.DatabaseHelper
import app.dispatch.CallbackDispatcher
import exif.ExifReader
import app.extras.BaseExtras
import extras.DefaultExtras
import app.globalstate.GlobalEventsViewModel
import app.imagecache.CacheResolver
import app.imagecache.MemoryCache
import imageoptions.DecodeExtras
import imageoptions.SizeExtras
import prefs.UserPreferences
import app.radio.RadioButtonData
import sizing.Size
import stream.SourceInputStream
import streamutil.SourceUtils
import support.ConnectionFactory
import support.ViewModelResolver
import tracing.SpanHolder

import java.io.File
import java.util.concurrent.Callable

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Both fields are set once at construction; a payload of the wrong type for the chosen selector
 * fails with a ClassCastException at that branch's cast.
 */
class z(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    // Each branch casts b to the type it needs; branches that act only for their effect end with
    // Unit so every path yields a value.
    return when (a) {
      0 -> {
        (b as Runnable).run()
        Unit
      }
      1 -> {
        (b as Callable<*>).call()
      }
      2 -> {
        // The SQL text comes from the statement's b() and is compiled on the database held in the
        // statement's field a.
        val statement = b as M_2
        val sql = statement.b()
        (statement.a as RoomDatabase).compileStatement(sql)
      }
      3 -> {
        (b as ConnectionFactory).open(":memory:")
      }
      4 -> {
        com.bumptech.glide.d_2.C(b as Pair<String, String>)
      }
      5 -> {
        // Both ActivityManager lookups below swallow any exception and keep their defaults, 0.2
        // and 256.
        val context = (b as V_2).b as Context
        // Share of the app's memory class given to the memory cache
        var percent = 0.2
        try {
          val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
          // Low-RAM devices get 15 percent instead of 20.
          if (activityManager.isLowRamDevice) {
            percent = 0.15
          }
        } catch (e: Exception) {
        }
        // Rejects a share outside 0 to 1 before any size is derived from it.
        if (!(0.0 <= percent) || !(percent <= 1.0)) {
          throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
        }

        // The same weak store goes into both the strong cache and the resolver, so the two share
        // it.
        val weakCache = WeakReferenceStore(1)
        var memoryClass = 256
        try {
          val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
          // The tested application flag bit picks largeMemoryClass over memoryClass; both values
          // are in megabytes.
          memoryClass =
              if (context.applicationInfo.flags and 1048576 != 0) activityManager.largeMemoryClass
              else activityManager.memoryClass
        } catch (e: Exception) {
        }

        // Megabytes become bytes before the share is taken: 0.2 × 256 × 1048576 = 53687091.2,
        // truncated to 53687091 bytes; a low-RAM device with class 128 gets 0.15 × 134217728 =
        // 20132659 bytes.
        val maxSize = (percent * (memoryClass * 1048576L)).toLong()
        // A positive size gets a size-bounded AppSettings store; zero or less falls back to
        // CallbackDispatcher over the weak store.
        val strongCache: MemoryCache =
            if (maxSize > 0L) AppSettings(maxSize, weakCache) else CallbackDispatcher(weakCache, 23)

        CacheResolver(strongCache, weakCache)
      }
      6 -> {
        val options = BitmapFactory.Options()
        val decoder = b as coil3.decode.c_2
        val rawSource = decoder.a.l0()
        // The raw source is wrapped, then buffered; the wrapper's field c is checked after each
        // BitmapFactory pass and rethrown when non-null, so a failure recorded there stops the
        // work before the next step.
        val exceptionCatchingSource = coil.decode.b_2(rawSource, 1)
        val source = SourceUtils.buffer(exceptionCatchingSource)

        // Read only the bounds first
        options.inJustDecodeBounds = true
        // The bounds pass reads through a peek, so the full decode at the end still sees the bytes
        // from the start.
        val boundsSource = source.peek()
        BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
        val boundsException = exceptionCatchingSource.c as Exception?
        if (boundsException != null) {
          throw boundsException
        }
        options.inJustDecodeBounds = false

        val paint: Paint = coil3.decode.l.a
        val outMimeType = options.outMimeType
        // When decoder.d.a is 0, EXIF is read only for JPEG, WebP, HEIC and HEIF; any other value
        // reads it for every type.
        val readExif =
            when (decoder.d.a) {
              0 ->
                  outMimeType != null &&
                      (outMimeType == "image/jpeg" ||
                          outMimeType == "image/webp" ||
                          outMimeType == "image/heic" ||
                          outMimeType == "image/heif")
              else -> true
            }

        val exifData: coil3.decode.j_2
        if (readExif) {
          val debug = ExifReader.DEBUG
          val exifStream = coil.decode.h_2(SourceInputStream(source.peek(), 1), 1)
          val exif = ExifReader(exifStream)
          val orientation = exif.getOrientation()
          // Orientations 2, 4, 5 and 7 count as mirrored; the rotation in degrees comes separately
          // from the reader.
          val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
          val rotation = exif.getRotationDegrees()
          exifData = coil3.decode.j_2(rotation, flipped)
        } else {
          exifData = coil3.decode.j_2.c
        }

        val exifException = exceptionCatchingSource.c as Exception?
        if (exifException != null) {
          throw exifException
        }

        // Decoded bitmaps are requested immutable; on API 26 and later a color space from the
        // options is applied only when one is set.
        options.inMutable = false
        val sdkInt = Build.VERSION.SDK_INT
        val decodeOptions = decoder.b
        if (sdkInt >= 26) {
          val colorSpaceKey = DecodeExtras.colorSpace
          if ((coil3.o_2.e(decodeOptions, colorSpaceKey) as ColorSpace?) != null) {
            androidx.compose.ui.graphics.C_2.p(
                options, coil3.o_2.e(decodeOptions, colorSpaceKey) as ColorSpace)
          }
        }

        options.inPremultiplied = coil3.o_2.e(decodeOptions, DecodeExtras.premultipliedBitmap) as Boolean
        var config = coil3.o_2.e(decodeOptions, DecodeExtras.bitmapConfig) as Bitmap.Config?
        val rotationDegrees = exifData.b
        val isFlipped = exifData.a
        // A flip or rotation forces ARGB_8888 when no config was given or the g_2.d check passes
        // on it, since those pixels are redrawn onto a new bitmap below.
        if ((isFlipped || rotationDegrees > 0) && (config == null || coil3.util.g_2.d(config))) {
          config = Bitmap.Config.ARGB_8888
        }

        // RGB_565 replaces ARGB_8888 only for JPEG and only when allowed, so a flipped or rotated
        // JPEG can still end in RGB_565.
        if (coil3.o_2.e(decodeOptions, DecodeExtras.allowRgb565) as Boolean &&
            config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg") {
          config = Bitmap.Config.RGB_565
        }

        // On API 26 and later, a source the bounds pass reported as RGBA_F16 keeps that config
        // unless HARDWARE was requested.
        options.inPreferredConfig =
            if (sdkInt >= 26 &&
                options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE)
                Bitmap.Config.RGBA_F16
            else config

        // Without positive bounds the size is unknown, so the else branch turns sampling and
        // scaling off.
        if (options.outWidth > 0 && options.outHeight > 0) {
          // For 90 or 270 degrees the source's width and height are swapped, so the target is
          // matched against the image as it will be shown.
          val isRotated = rotationDegrees == 90 || rotationDegrees == 270
          val srcWidth = if (isRotated) options.outHeight else options.outWidth
          val srcHeight = if (isRotated) options.outWidth else options.outHeight

          val maxSize = coil3.o_2.e(decodeOptions, SizeExtras.maxSize) as Size?
          val targetSize = decodeOptions.size
          val scale = decodeOptions.scale
          val dstSize = D0_2.i(srcWidth, srcHeight, targetSize, scale, maxSize)
          // The packed Long holds the target width in its high 32 bits and the height in its low
          // 32.
          val dstWidth = (dstSize shr 32).toInt()
          val dstHeight = (dstSize and 0xffffffffL).toInt()
          // Each sample size is the largest power of two at or below the integer ratio; 3000×2000
          // to 1000×667 gives ratios 3 and 2, both become 2, so FILL and FIT both pick 2.
          val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
          val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
          var sampleSize =
              when (scale) {
                Scale.FILL -> min(widthSampleSize, heightSampleSize)
                Scale.FIT -> max(widthSampleSize, heightSampleSize)
              }
          // An upscale makes the integer ratio 0, highestOneBit then returns 0, and the size is
          // clamped to 1.
          if (sampleSize < 1) {
            sampleSize = 1
          }
          options.inSampleSize = sampleSize

          val sampleSizeDouble = sampleSize.toDouble()
          // The remaining scale is measured against the sampled size: in the example 1000/1500 and
          // 667/1000 are both about 0.667; FILL takes the larger so the target is covered, FIT the
          // smaller so the image fits inside it.
          val widthScale = dstWidth / (srcWidth / sampleSizeDouble)
          val heightScale = dstHeight / (srcHeight / sampleSizeDouble)
          var scaleFactor =
              when (scale) {
                Scale.FILL -> max(widthScale, heightScale)
                Scale.FIT -> min(widthScale, heightScale)
              }

          // INEXACT precision never upscales.
          if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
            scaleFactor = 1.0
          }

          val isExact = scaleFactor == 1.0
          options.inScaled = !isExact
          if (!isExact) {
            if (scaleFactor > 1.0) {
              // BitmapFactory scales by inTargetDensity over inDensity; putting Int.MAX_VALUE on
              // one side keeps the ratio as fine as an Int allows. For 0.5 the target density
              // becomes round(2147483647 × 0.5) = 1073741824.
              options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
              options.inTargetDensity = Int.MAX_VALUE
            } else {
              options.inDensity = Int.MAX_VALUE
              options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
            }
          }
        } else {
          options.inSampleSize = 1
          options.inScaled = false
        }

        // The full decode reads source itself and closes it afterwards via use.
        var bitmap: Bitmap? =
            source.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }
        val decodeException = exceptionCatchingSource.c as Exception?
        if (decodeException != null) {
          throw decodeException
        }
        // A null bitmap with no recorded exception means the bytes could not be decoded as an
        // image.
        if (bitmap == null) {
          throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }

        val context = decodeOptions.context
        bitmap.density = context.resources.displayMetrics.densityDpi
        // Apply the EXIF flip and rotation to the decoded pixels
        if (isFlipped || rotationDegrees > 0) {
          val matrix = Matrix()
          val centerX = bitmap.width / 2.0f
          val centerY = bitmap.height / 2.0f
          if (isFlipped) {
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
          }

          if (rotationDegrees > 0) {
            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
          }

          // Mapping the bounds shows where the transformed image lands, and the translation moves
          // its top-left to the origin. For example, 400×200 turned 90 degrees about (200,100)
          // lands at left 100, top −100, so it is shifted by (−100, 100) into a 200×400 area.
          val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
          matrix.mapRect(rectF)
          val left = rectF.left
          if (left != 0.0f || rectF.top != 0.0f) {
            matrix.postTranslate(-left, -rectF.top)
          }

          // For 90 and 270 degrees the new bitmap swaps width and height; a null config falls back
          // to ARGB_8888.
          val transformedBitmap =
              if (rotationDegrees != 90 && rotationDegrees != 270) {
                val width = bitmap.width
                val height = bitmap.height
                val bitmapConfig = bitmap.config
                Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
              } else {
                val height = bitmap.height
                val width = bitmap.width
                val bitmapConfig = bitmap.config
                Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
              }

          Canvas(transformedBitmap).drawBitmap(bitmap, matrix, coil3.decode.l.a)
          // The decoded bitmap is recycled once redrawn; only the transformed one is used from
          // here.
          bitmap.recycle()
          bitmap = transformedBitmap
        }

        val resources = context.resources
        val image = coil3.o_2.c(BitmapDrawable(resources, bitmap))
        // The result is marked as sampled when either power-of-two sampling or density scaling was
        // applied.
        val isSampled = options.inSampleSize > 1 || options.inScaled
        coil3.decode.f_2(image, isSampled)
      }
      7 -> {
        val baseAuthorizedActivity = b as BaseAuthorizedActivity
        val prefs =
            (baseAuthorizedActivity.viewModelLazy.value as BaseAuthorizedViewModel).userPreferences
                as UserPreferences
        // Every third failed attempt resets the counter
        val failCount = (prefs.sharedPreferences.getInt("biometric_fail_count", 0) + 1) % 3
        val editor = prefs.sharedPreferences.edit()
        editor.putInt("biometric_fail_count", failCount)
        editor.apply()
        // The branch uses the computed count, not a re-read of the preferences that apply is
        // saving.
        if (failCount == 0) {
          baseAuthorizedActivity.openDestinationActivity()
        } else {
          baseAuthorizedActivity.onAuthorized()
        }
        Unit
      }
      8 -> {
        ((b as r).t.value as Number).toInt()
      }
      9 -> {
        val length = (b as String).length
        // Both selection arguments are the string's length.
        val selection = androidx.compose.ui.text.L_2.b(length, length)
        androidx.compose.runtime.d_2.O(
            androidx.compose.ui.text.input.A_2(4, selection, b as String), androidx.compose.runtime.T_2.f)
      }
      10 -> {
        val remoteDataSource = (b as ReferencesRepositoryImpl).remoteDataSource
        ReferencesPagingSource(remoteDataSource)
      }
      11 -> {
        val viewModel = b as SurveyWidgetViewModel
        viewModel.appLogger.d("start_survey_widget", null)
        // compareAndSet retries until the state was not changed between the read and the write, so
        // surveyId is set on the latest value.
        do {
          val state = viewModel.state
          val value = state.value
        } while (!state.compareAndSet(value, value.copy(surveyId = viewModel.surveyId)))
        Unit
      }
      12 -> {
        // A null payload does nothing.
        val holder = b as I0_2?
        if (holder != null) {
          (holder as e0_2).a()
        }
        Unit
      }
      13 -> {
        (b as List<*>).isEmpty()
      }
      14 -> {
        (b as PodcastActivity).finish()
        Unit
      }
      15 -> {
        (b as StreamingActivity).finish()
        Unit
      }
      16 -> {
        val viewModel = b as MissingAuthViewModel
        // The new state is always MissingAuthUiState(true, true); the value read only serves as
        // the expected one for compareAndSet.
        do {
          val uiStateFlow = viewModel.uiState
          val value = uiStateFlow.value
        } while (!uiStateFlow.compareAndSet(value, MissingAuthUiState(true, true)))
        Unit
      }
      18 -> {
        val databaseHelper = b as DatabaseHelper
        val helper: SQLiteOpenHelper
        val databaseName = databaseHelper.name
        // Only a named database with the no-backup flag is opened by absolute path in the
        // no-backup files directory; in every other case the name is passed as given, null
        // included.
        if (databaseName != null && databaseHelper.useNoBackupDirectory) {
          val context = databaseHelper.context
          val noBackupFilesDir = context.noBackupFilesDir
          val absolutePath = File(noBackupFilesDir, databaseName).absolutePath
          val callback = com.yubico.yubikit.core.smartcard.b_2(11)
          helper =
              androidx.sqlite.db.framework.a_2(
                  databaseHelper.context,
                  absolutePath,
                  callback,
                  databaseHelper.callback,
                  databaseHelper.allowDataLossOnRecovery)
        } else {
          val callback = com.yubico.yubikit.core.smartcard.b_2(11)
          helper =
              androidx.sqlite.db.framework.a_2(
                  databaseHelper.context,
                  databaseHelper.name,
                  callback,
                  databaseHelper.callback,
                  databaseHelper.allowDataLossOnRecovery)
        }

        // Write-ahead logging is set on the finished helper from the DatabaseHelper's flag.
        helper.setWriteAheadLoggingEnabled(databaseHelper.writeAheadLoggingEnabled)
        helper
      }
      19 -> {
        (b as RadioButtonData).onClick.invoke()
        Unit
      }
      20 -> {
        val holder = b as SpanHolder
        "Span " + holder.span.name + " finished but duration already set; dropped spanId:" +
            holder.span.spanId + " traceid:" + holder.span.traceId
      }
      21 -> {
        PendingTrace.k(b as PendingTrace)
      }
      22 -> {
        // Returns the payload unchanged.
        b
      }
      23 -> app.theme.StatusBarEffect(b).invoke()
      else -> {
        val context = b as Context?
        val owner = context as d0_2
        val store = owner.viewModelStore
        // Owners that are also j_2 supply their own factory and creation extras; all others get
        // the default singletons.
        val hasDefaults = owner is j_2
        val factory: Z_2 =
            if (hasDefaults) (owner as j_2).defaultViewModelProviderFactory
            else DefaultViewModelFactory.INSTANCE
        val creationExtras: BaseExtras =
            if (hasDefaults) (owner as j_2).defaultViewModelCreationExtras
            else DefaultExtras.INSTANCE

        val provider = ViewModelResolver(store, factory, creationExtras)
        val modelClass = GlobalEventsViewModel::class
        val qualifiedName =
            modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key joins a fixed prefix with the qualified class name, so every call for the same
        // owner asks its store for the same entry.
        provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
            as GlobalEventsViewModel
      }
    }
  }
}
