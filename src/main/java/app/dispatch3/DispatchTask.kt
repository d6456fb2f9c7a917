/*
 * Runs one deferred delivery, picked by kind, and casts target and payload to the types that
 * branch expects. Kind 0 hands a serializable result to a callback. Kinds 1 and 2 dispatch into an
 * ActivityResultRegistry. Kind 3 notifies a set of listener holders. Any other kind shows a
 * message. Index is the request code, flag or message id for the chosen branch. A kind paired with
 * the wrong target or payload type throws ClassCastException when run.
 */
package app.dispatch3

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import app.listeners.ListenerEvent
import app.listeners.ListenerHolder
import app.signing.SigningMethodUiState
import com.yubico.yubikit.core.smartcard.b_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(
    val index: Int,
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ((target as ResultHost).receiver as ResultCallback).onResult(index, payload as Serializable?)
            1 -> {
                val contract = target as ActivityResultRegistry
                val outputValue = (payload as b_2).b as Serializable?
                contract.dispatchResult(index, outputValue)
            }
            2 -> {
                val contract = target as ActivityResultRegistry
                // A failed send is reported as result code 0 (cancelled), with the exception
                // carried under the intent-sender contract's action and extra.
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                contract.dispatchResult(index, 0, intent)
            }
            3 -> {
                // A CopyOnWriteArraySet iterates a snapshot, so holders added or removed by a
                // listener mid-loop do not disturb this pass.
                for (handler in target as CopyOnWriteArraySet<*>) {
                    handler as ListenerHolder
                    if (!handler.released) {
                        // -1 means no flag is recorded for this event
                        if (index != -1) {
                            handler.flags.add(index)
                        }
                        // The holder is marked as notified before its listener runs.
                        handler.notified = true
                        (payload as ListenerEvent).invoke(handler.listener)
                    }
                }
            }
            else -> (target as SigningMethodUiState).showMessage(index, payload as CharSequence?)
        }
    }
}
