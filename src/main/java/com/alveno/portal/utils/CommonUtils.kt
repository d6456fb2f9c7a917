/*
 * Gathers stateless helpers that Java and Kotlin screens call through @JvmStatic: view toggles,
 * splitting trip previews by status, Base64 encoding of a file off the main thread, dialogs and a
 * connectivity check. The picker dialogs report back to a target fragment by request code, while
 * the Base64 helper reports back through a callback on the main thread.
 */
package com.alveno.portal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import android.util.Base64OutputStream
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alveno.portal.models.business_trips.BTPreview
import app.dialog.MessageDialogFragment
import app.dialog.TimePickerDialogFragment
import app.dialog.DatePickerDialogFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shared helpers of the older screens: dialogs, pickers, connectivity, files, trip filters. */
object CommonUtils {

    /**
     * toggle rotation view
     *
     * @param view View
     */
    @JvmStatic
    fun toggleRotation(view: View) {
        // Only the exact values 0 and 180 flip into each other, so any other rotation, such as 90,
        // hits the early return and the view is left unchanged.
        view.rotation =
            when (view.rotation) {
                180f -> {
                    0f
                }

                0f -> {
                    180f
                }

                else -> {
                    return
                }
            }
    }

    @JvmStatic
    fun toggleVisibility(view: View) {
        // INVISIBLE matches neither case, so an invisible view stays invisible, and only VISIBLE
        // and GONE swap.
        when (view.visibility) {
            View.VISIBLE -> {
                view.visibility = View.GONE
            }

            View.GONE -> {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * фильтр поездок в статусе - одобрен, утвержден, завершен
     *
     * @param list список поездок
     * @return фильтр
     */
    @JvmStatic
    fun filterApprovedTrips(list: List<BTPreview>): ArrayList<BTPreview> {
        // Builds a new list in the input's order and leaves the input untouched, using exact,
        // case-sensitive matching, so an empty input gives an empty list.
        val approvedTrips = ArrayList<BTPreview>()
        for (b in list) {
            if (b.statusRequest == "APPROVED" ||
                b.statusRequest == "APPROVING" ||
                b.statusRequest == "WAITRATING"
            ) {
                approvedTrips.add(b)
            }
        }
        return approvedTrips
    }

    /**
     * фильтр поездок в статусе - закрыт, отменен, отклонен
     *
     * @param list список поездок
     * @return фильтр
     */
    @JvmStatic
    fun filterCancelledTrips(list: List<BTPreview>): ArrayList<BTPreview> {
        // Mirrors filterApprovedTrips with the other three statuses, so a status outside both sets
        // appears in neither result.
        val closedTrips = ArrayList<BTPreview>()
        for (b in list) {
            if (b.statusRequest == "CANCELED" ||
                b.statusRequest == "CLOSED" ||
                b.statusRequest == "REJECTED"
            ) {
                closedTrips.add(b)
            }
        }
        return closedTrips
    }

    /**
     * Convert file to BASE64 string
     *
     * @param filePath the file path
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun initBase64FromFIle(
        filePath: String,
        callback: (String) -> Unit,
    ) {
        // Reading and encoding run on the IO dispatcher, and only the delivery switches to Main,
        // so the callback may touch views.
        GlobalScope.launch(Dispatchers.IO) {
            val f = File(filePath)
            // Keeps its initial value if an IOException interrupts reading, and the callback is
            // still invoked with it.
            var fileBase64 = ""
            try {
                val inputStream: InputStream = FileInputStream(f.absolutePath)
                val buf = ByteArray(10 * 1024)
                var len: Int
                val output = ByteArrayOutputStream()
                // Base64.DEFAULT wraps lines, so the result contains line breaks. For example, a
                // 10-byte file becomes 16 characters, the last two being '=' padding.
                val encoder = Base64OutputStream(output, Base64.DEFAULT)
                inputStream.use {
                    while (inputStream.read(buf).also { len = it } != -1) {
                        encoder.write(buf, 0, len)
                    }
                }
                // Closing the encoder flushes the last partial 3-byte group and its padding, so
                // reading output before this would miss that tail.
                encoder.close()
                fileBase64 = output.toString()
            } catch (ignore: IOException) {
            }
            withContext(Dispatchers.Main) {
                callback.invoke(fileBase64)
            }
        }
    }


    /**
     * Opens the date picker on [date] (today when null), within [minDate]..[maxDate]; the chosen date comes back to
     * [fragment]'s onActivityResult under [requestCode] (declared nowhere; written from its callers).
     */
    @JvmStatic
    fun showDatePickerDialog(fragment: Fragment, date: Date?, minDate: Date?, maxDate: Date?, requestCode: Int) {
        val dialog = DatePickerDialogFragment()
        dialog.arguments = Bundle().apply {
            // A null date falls back to the current moment, while null bounds are stored as null.
            putSerializable("date", date ?: Date())
            putSerializable("date_min", minDate)
            putSerializable("date_max", maxDate)
        }
        // The picked date goes to this target fragment under requestCode, which lets the target
        // tell this picker's result apart from its other requests.
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, null)
    }

    /**
     * Show time picker dialog
     *
     * @param paramTime nullable
     */
    @JvmStatic
    fun showTimePickerDialog(
        targetFrag: Fragment,
        paramTime: Date?,
        requestCode: Int,
    ) {
        val mBundle = Bundle()
        // Unlike in the date picker, a null time is stored as null and is not given a default.
        mBundle.putSerializable("time", paramTime)
        val dialog = TimePickerDialogFragment()
        dialog.arguments = mBundle
        dialog.setTargetFragment(targetFrag, requestCode)
        // When the target has no fragment manager, for example when it is detached, the dialog is
        // silently not shown.
        targetFrag.fragmentManager?.let { dialog.show(it, null) }
    }

    /*
    	Check network status
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // A missing connectivity service or no active network both give false, and a network that
        // is still connecting already counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Show dialog with message to user
     *
     * @param message - user message
     */
    @JvmStatic
    fun showMessageDialog(
        message: String,
        fragmentManager: FragmentManager,
        context: Context,
    ) {
        val dialogFragment = MessageDialogFragment(message, context, 1)
        dialogFragment.show(fragmentManager, "fragmentDialog")
    }

    /**
     * Show error dialog: connection error for a socket timeout, server error otherwise
     *
     * @param throwable exception
     */
    @JvmStatic
    fun showErrorDialog(
        throwable: Throwable,
        fragmentManager: FragmentManager,
        context: Context,
    ) {
        // Only SocketTimeoutException and its subclasses get the connection-error text, and every
        // other throwable, including other IOExceptions, gets the server-error text.
        if (throwable is SocketTimeoutException) {
            val dialogFragment =
                MessageDialogFragment(
                    "Ошибка соеденения! Попробуйте позже!",
                    context,
                    1,
                )
            dialogFragment.show(fragmentManager, "fragmentDialog")
        } else {
            val dialogFragment =
                MessageDialogFragment(
                    "Ошибка сервера! Попробуйте позже!",
                    context,
                    1,
                )
            dialogFragment.show(fragmentManager, "fragmentDialog")
        }
    }
}
