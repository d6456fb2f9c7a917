/*
 * Collects camera photos as document pages, shows them in a two-column grid that can be reordered
 * by dragging, and on send stacks them into one JPEG handed to SendingDocActivity. Tapping the
 * camera button runs launchCamera, which checks a memory budget, makes a temp file through
 * createImageUri and starts the camera with request code 1. onActivityResult decodes that file
 * into a bitmap, adds the page to both helpers and the adapter's list, deletes the file and
 * refreshes the size total. imagePath survives recreation through the saved state, and onDestroy
 * recycles every page bitmap.
 */
package com.alveno.portal.ui.activity.doc

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.MessageDialogFragment
import app.ui.doc.ItemDragCallback
import com.alveno.portal.R
import com.alveno.portal.models.doc.DocLocalHelper
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.google.crypto.tink.internal.r
import databinding.ToolbarBinding
import handler.MessageHandler
import progress.ProgressDialogs
import storage.clearDirectory
import java.io.File
import java.io.IOException
import java.util.Objects

class CreatingDocActivity : AppCompatActivity() {
    private lateinit var binding: r
    /**
     * Message 1 dismisses the progress dialog and attaches the adapter again.
     */
    private val handler = MessageHandler {
        if (it.what == 1) {
            progressDialog?.dismiss()
            binding.d.adapter = adapter
        }
    }
    /**
     * Path of the temp file the camera writes into; set by createImageUri, saved as "image_path"
     * in onSaveInstanceState and read back in onCreate, so a recreated screen still finds the
     * photo in progress.
     */
    private var imagePath: String? = null
    /**
     * Pages in capture order; updateTotalSize and onDestroy use each entry's bitmap with !!, so
     * every entry is given one right after it is added.
     */
    private lateinit var helpers: ArrayList<DocLocalHelper>
    private lateinit var secondaryDialog: Dialog
    private var progressDialog: AlertDialog? = null
    private lateinit var adapter: ScheduleAdapter2
    /**
     * Sum of page byte counts divided by 10240000 and truncated, compared against the memory
     * budget in launchCamera.
     */
    private var totalSize:Long=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePath = savedInstanceState?.getString("image_path")

        // Views are looked up by hand; each missing one throws a NullPointerException carrying its
        // resource name.
        val root = layoutInflater.inflate(2131558428, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        val sendButton = ViewBindings.findChildViewById<Button>(root, 2131361930)
            ?: throw missingView(2131361930)
        val cameraButton = ViewBindings.findChildViewById<Button>(root, 2131361939)
            ?: throw missingView(2131361939)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, 2131362569)
            ?: throw missingView(2131362569)
        val toolbarView = ViewBindings.findChildViewById<View>(root, 2131362713)
            ?: throw missingView(2131362713)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        val emptyText = ViewBindings.findChildViewById<TextView>(root, 2131362773)
            ?: throw missingView(2131362773)
        val sizeText = ViewBindings.findChildViewById<TextView>(root, 2131362817)
            ?: throw missingView(2131362817)
        val layout = root as ConstraintLayout
        binding = r(layout, sendButton, cameraButton, recyclerView, toolbarBinding, emptyText, sizeText)
        setContentView(layout)
        binding.b.setOnClickListener {
            // Dragging reorders only the grid's list (ItemDragCallback): the pages go in its order.
            helpers = ArrayList(adapter.items.map { it as DocLocalHelper })
            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "SEND_LIST",
                helpers as ArrayList<DocLocalHelper>
            )
            setResult(RESULT_OK, intent)
            // Nothing reads SEND_LIST (the Services list starts this screen for no result) and the pages' own files are
            // gone once decoded, so the pages, one under another, go to the sending screen as its one file ("file_path").
            val pages = helpers.mapNotNull { it.bitmap }
            if (pages.isNotEmpty()) {
                val sheet = try {
                    // The sheet is as wide as the widest page and as tall as all pages together:
                    // pages of 1000x1500 and 800x1200 give 1000x2700, which at two bytes per
                    // RGB_565 pixel is 5.4 MB.
                    Bitmap.createBitmap(pages.maxOf { it.width }, pages.sumOf { it.height }, Bitmap.Config.RGB_565)
                } catch (ze: java.lang.OutOfMemoryError) {
                    MessageDialogFragment(getString(R.string.error), this, 1)
                        .show(supportFragmentManager, "fragmentDialog")
                    return@setOnClickListener
                }
                // The white fill shows to the right of pages narrower than the sheet.
                val canvas = Canvas(sheet).apply { drawColor(Color.WHITE) }
                // The fold carries each page's top edge: the first page is drawn at 0, the second
                // at 1500 in the example above.
                pages.fold(0f) { top, page -> canvas.drawBitmap(page, 0f, top, null); top + page.height }
                // A fixed name, so each send overwrites the previous document.jpg.
                val file = File(getExternalFilesDir("my_doc"), "document.jpg")
                file.outputStream().use { sheet.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                startActivity(Intent(this, SendingDocActivity::class.java).putExtra("file_path", file.path))
            }
            // Runs with or without pages, so sending with none just closes the screen with
            // RESULT_OK.
            finish()
        }

        binding.c.setOnClickListener {

            launchCamera()
        }

        helpers = ArrayList<DocLocalHelper>()

        setSupportActionBar(binding.e.toolbar)
        val supportActionBar: ActionBar = supportActionBar!!
        supportActionBar.setDisplayShowTitleEnabled(false)
        binding.e.toolbarTitle.text = getString(R.string.fragment_modal_1)
        progressDialog = ProgressDialogs.create(this)
        progressDialog!!.setCancelable(false)

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_dialog)

        secondaryDialog = Dialog(this)
        secondaryDialog.setContentView(R.layout.custom_dialog_load)
        // A screen restored while the camera was open keeps its folder: the photo being taken goes
        // to imagePath there.
        if (savedInstanceState == null) try {
            val path =
                Objects.requireNonNull(getExternalFilesDir("my_doc")).toString()
            val file = File(path)
            file.clearDirectory()
        } catch (e: IOException) {
        }

        val mNoOfColumns = 2
        val gridLayoutManager = GridLayoutManager(this, mNoOfColumns)
        val doc: ArrayList<Any> = ArrayList<Any>()
        adapter = ScheduleAdapter2(4, false)

        adapter.items = doc
        ScheduleAdapter2.docActivity = this

        binding.d.layoutManager = gridLayoutManager
        binding.d.adapter = adapter

        val callback: ItemTouchHelper.Callback = ItemDragCallback(this)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.d)

        // binding.f is visible exactly while no page has been added.
        if (helpers!!.isEmpty()) {
            binding.f.visibility = View.VISIBLE
        } else {
            binding.f.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result, as from a cancelled request, does nothing; only request code 1 reopens
        // the camera, while a denial shows the toast for any code.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1) {
                    launchCamera()
                }
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun launchCamera() {
        updateTotalSize()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)

        // Integer division comes before the 0.75 factor: 4,000,000,000 bytes of RAM gives 40, so a
        // budget of 30.0; pages totalling 320,000,000 bytes give totalSize 31, so the error dialog
        // shows instead of the camera.
        if ((memoryInfo.totalMem/100000000).toDouble()*0.75<totalSize){
        val fragmentDialog = MessageDialogFragment(
            getString(R.string.error), this, 1
        )
            fragmentDialog.show(
                supportFragmentManager,
                "fragmentDialog"
            )

        }
        else {
            // createImageUri throws a NullPointerException when no temp file could be made; the
            // toast replaces the camera.
            val uri = try {
                createImageUri()
            } catch (ex: NullPointerException) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
                return
            }

            val pm = packageManager
            val intentCameraApp = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val cameraApps = pm.queryIntentActivities(
                intentCameraApp,
                PackageManager.MATCH_DEFAULT_ONLY
            )

            // When no app handles the capture intent nothing starts, while the temp file and
            // imagePath are already set.
            if (cameraApps.size > 0) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // Request code 1 is the one onActivityResult handles.
                startActivityForResult(cameraIntent, 1)
            }
        }
    }

    private fun createImageUri(): Uri {
        var image: File? = null

        try {
            val path = Objects.requireNonNull(getExternalFilesDir("my_doc")).toString()
            // createTempFile gives each capture its own pic_*.jpg name, so successive photos do
            // not overwrite one another.
            image = File.createTempFile(
                "pic_", ".jpg", File(path)
            )
            imagePath = image.absolutePath
        } catch (ex: IOException) {
        }

        // The authority has to match a FileProvider the app declares, or getUriForFile throws.
        return FileProvider.getUriForFile(
            this, packageName + ".myapplication" +
                    ".fileprovider", image!!
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    val helper = DocLocalHelper()
                    helper.apply {
                        docPath = imagePath
                    }

                    // decodeFile returns null for a missing or unreadable file; the toast then
                    // shows, no page is added and the file stays.
                    val bitmap = BitmapFactory.decodeFile(helper.docPath)
                    if (bitmap == null) {
                        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
                        return
                    }
                    // Added to both lists; the adapter's list is the one reordered by dragging and
                    // read on send.
                    helpers!!.add(helper)
                    adapter.items.add(helper)
                    adapter.notifyDataSetChanged()
                    helper.bitmap = bitmap
                    // After decoding, the page exists only as the in-memory bitmap.
                    val file = File(imagePath!!)
                    if (file.exists()) file.delete()

                    updateTotalSize()
                }
                catch (ze:java.lang.OutOfMemoryError){
                    val fragmentDialog= MessageDialogFragment(
                        getString(R.string.error),
                        this,
                        1)
                    fragmentDialog.show(
                        supportFragmentManager,
                        "fragmentDialog"
                    )
                }




            } else {
                // A cancelled capture leaves the temp file made for it, which is deleted here.
                val file = File(imagePath!!)
                if (file.exists()) file.delete()

            }
        }
        if (helpers!!.isEmpty()) {
            binding.f.visibility = View.VISIBLE
        } else {
            binding.f.visibility = View.GONE
        }
    }
    /**
     * A 4000x3000 ARGB_8888 page has 48,000,000 bytes: totalSize becomes 4 from whole-number
     * division, while the label shows 4.6875.
     */
    private fun updateTotalSize(){
        var temp=0F
        helpers.forEach { i ->
            temp += i.bitmap!!.byteCount.toFloat()
        }
        totalSize=temp.toLong()/10240000
        binding.g.text= (temp/10240000).toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("image_path", imagePath)
    }

    override fun onResume() {
        super.onResume()
        // The progress dialog was made non-cancelable in onCreate, so returning to the screen is
        // what closes it here.
        progressDialog!!.dismiss()
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null

        // Recycling frees each page's pixel memory; the bitmaps cannot be drawn afterwards.
        helpers.forEach { i ->
            i.bitmap!!.recycle()
        }


        super.onDestroy()
    }

    companion object{
        private const val DEFAULT_VALUE = 0
    }
}
