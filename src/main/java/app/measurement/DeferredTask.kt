/*
 * Runnable that picks one of four actions by kind, casting the untyped target and three argument
 * fields to the types each branch needs, so a mismatched argument throws ClassCastException when
 * run. Kinds 0 and 2 update a measurement service's screen state or log a screen view, and kind 1
 * forwards its values to a recorder. Every other kind samples only while the view type is
 * foreground, then resubmits this same instance with delayMillis, which is how the secondary
 * constructor's kind 3 repeats.
 */
package app.measurement

import android.os.Bundle
import com.datadog.android.core.internal.utils.a_2
import com.datadog.android.rum.internal.domain.scope.RumViewType
import java.util.concurrent.ScheduledExecutorService
import rumparse.ViewContextParser
import rumview.ViewContext
import sdk.SdkHost

/**
 * Runnable, выполняющий одно из нескольких действий в зависимости от `kind`.
 */
class DeferredTask(
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val delayMillis: Long,
    val kind: Int,
) : Runnable {

    /**
     * Периодическое снятие показателей: после каждого сэмпла задача
     * перепланирует себя на исполнителе `target`.
     */
    constructor(
        firstArg: SdkHost,
        secondArg: com.datadog.android.rum.internal.vitals.n_2,
        thirdArg: com.datadog.android.rum.internal.vitals.m_2,
        target: ScheduledExecutorService,
        delayMillis: Long,
    ) : this(
        target = target,
        firstArg = firstArg,
        secondArg = secondArg,
        thirdArg = thirdArg,
        delayMillis = delayMillis,
        kind = KIND_NCR_SNAPSHOT,
    )

    override fun run() {
        when (kind) {
            KIND_AD_EVENT -> {
                val name = secondArg as String?
                val app = target as MeasurementOwner
                val source = firstArg as String?
                if (source == null) {
                    val m = app.service
                    m.d().C()
                    if (m.Z == null || m.Z == name) {
                        m.Z = name
                        m.Y = null
                    }
                } else {
                    // delayMillis is not a delay here; it is passed as the third constructor
                    // argument of the ScreenRecord.
                    val screen = ScreenRecord(thirdArg as String?, source, delayMillis)
                    val m = app.service
                    m.d().C()
                    m.Z = name
                    m.Y = screen
                }
            }

            KIND_AD_MEASURE -> {
                val app = target as PropertyRecorder
                app.record(delayMillis, thirdArg, firstArg as String?, secondArg as String?)
            }

            KIND_AD_SCREEN_VIEW -> {
                val params = firstArg as Bundle
                // Both keys are removed from the caller's own Bundle before it is prepared, so
                // that object is changed in place.
                params.remove("screen_name")
                params.remove("screen_class")
                val app = target as ScreenTracker
                val bundle = app.bundleUtils().prepareEventBundle("screen_view", params, null, false)
                app.logScreenView(secondArg as ScreenRecord?, thirdArg as ScreenRecord?, delayMillis, true, bundle)
            }

            else -> {
                // Reached for any kind other than 0 to 2, not only kind 3.
                val defaultId = ViewContext.DEFAULT_ID
                val context = firstArg as SdkHost
                val viewType = ViewContextParser.parse(context.featureContext()).viewType
                if (viewType == RumViewType.FOREGROUND) {
                    val value = (secondArg as com.datadog.android.rum.internal.vitals.n_2).a()
                    // A null sample is skipped, but the rescheduling below still runs.
                    if (value != null) {
                        (thirdArg as com.datadog.android.rum.internal.vitals.m_2).b(value)
                    }
                }
                // После сэмпла всегда перепланируем следующий тик через delay.
                val original = context.logger()
                a_2.j(
                    target as ScheduledExecutorService,
                    "Vitals monitoring",
                    delayMillis,
                    original,
                    this,
                )
            }
        }
    }

    private companion object {
        const val KIND_AD_EVENT = 0
        const val KIND_AD_MEASURE = 1
        const val KIND_AD_SCREEN_VIEW = 2
        const val KIND_NCR_SNAPSHOT = 3
    }
}
