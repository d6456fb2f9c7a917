/*
 * Collects document photos. Camera shots fill a two-column grid whose items can be dragged to
 * reorder, rotated, sent to crop or deleted, and a submit button starts an upload. Each shot is
 * written to a fresh temp file named by photoPath, decoded in onActivityResult, then stored in
 * both docs and photoAdapter. Before the camera opens, the summed bitmap size is checked against a
 * share of device memory, and bitmaps are recycled in onDestroy.
 */
package com.alveno.portal.ui.activity.doc;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PhotoAdapter;

import app.ui.binding.ScreenListBinding;

import com.alveno.portal.models.doc.DocLocalHelper;
import com.alveno.portal.utils.DocHelperKt;
import com.alveno.portal.utils.ImageFileUtils;
import com.soundcloud.android.crop.Crop;

import app.dialogs.DialogFactory;
import app.dialogs.TextMessageDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.resources.ResourceIds;
import resources.StringRes;
import app.resources.ViewIds;

public class CreatingDocActivity extends AppCompatActivity implements PhotoAdapter.Listener {

    /**
     * Path of the newest temp file from createImageUri; both launchCamera and startCrop overwrite
     * it, and onActivityResult and deleteTempPhoto read it.
     */
    private String photoPath;
    private Dialog optionsDialog;
    private Dialog pickerDialog;
    private Dialog progressDialog;
    private PhotoAdapter photoAdapter;
    private ScreenListBinding binding;
    /**
     * Holds the summed bitmap bytes divided by 10,240,000 and truncated, so 25,000,000 bytes gives
     * 2.
     */
    private long totalBytes = 0;
    /**
     * Kept alongside photoAdapter's items: onActivityResult adds to both, and deletePhoto removes
     * the same index from both.
     */
    private List<DocLocalHelper> docs;

    private int cropPosition;
    private boolean hasPendingResult;

    ui.d_2 uploadLauncher = ui.d_2.a(uiEvent -> onUiEvent(uiEvent));
    private void startUpload() {
        // The dialog is not cancelable and is dismissed only in onResume or onDestroy.
        progressDialog.show();
        uploadLauncher.b();
    }
    private void processInBackground() {
    }

    private void startCrop(Uri uri) {
        // The crop output goes to a new temp file, so photoPath now names the crop target.
        Crop.of(uri, createImageUri()).asSquare().start(this);
    }

    private void deleteTempPhoto() {
        // photoPath must be set before this runs, since new File(null) throws
        // NullPointerException.
        File file = new File(photoPath);
        if (file.exists())
            file.delete();
    }

    private long getTotalMemoryUnits() {
        ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        // Integer division of total RAM by 100,000,000, so a device with 4,000,000,000 bytes
        // yields 40 units.
        return memInfo.totalMem / 100000000;
    }

    private void launchCamera() {
        updateTotalSize();
        // The two sides use different divisors. With 40 memory units the limit is 30, so the
        // camera opens while totalBytes is 30 or less, and the warning shows from 31.
        if (getTotalMemoryUnits() * 0.75 < totalBytes)
            new TextMessageDialogFragment(getString(StringRes.memoryWarning), this).show(getSupportFragmentManager(), "fragmentDialog");
        else
            DocHelperKt.openCamera(this, createImageUri());
    }

    private Uri createImageUri() {
        Uri photoUri;
        File photoFile = null;
        try {
            photoFile = ImageFileUtils.createTempImageFile(this);
            photoPath = photoFile.getAbsolutePath();
        } catch (IOException e) { }
        // FileProvider requires this authority to match the provider the app declares; the
        // returned content Uri is what the camera or crop screen writes to.
        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".myapplication.fileprovider", photoFile);
        return photoUri;
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        photoAdapter = new PhotoAdapter();
        photoAdapter.setListener(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(photoAdapter);

        ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {
            int fromPosition = -1;
            int toPosition = -1;

            @Override
            public boolean q() {
                return true;
            }

            @Override
            public boolean r() {
                return true;
            }

            @Override
            public int k(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag in all four directions, no swipe.
                return ItemTouchHelper.Callback.t(15, 0);
            }

            @Override
            public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.k();
                int to = target.k();
                // Only the first step of a drag sets fromPosition, so dragging 0 to 1 and then 1
                // to 2 ends with fromPosition 0 and toPosition 2.
                if (fromPosition == -1) fromPosition = from;
                toPosition = to;
                // The adapter is updated on every step so the grid reorders during the drag.
                photoAdapter.moveItem(from, to);
                docs.add(to, docs.remove(from));
                return true;
            }

            @Override
            public void B(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.c(recyclerView, viewHolder);
                // A drag that comes back to its start, such as 2 to 3 and then back to 2, leaves
                // both positions equal and reports nothing; the reset below prepares for the next
                // drag.
                if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
                    onMoveDone(fromPosition, toPosition);
                }
                fromPosition = toPosition = -1;
            }

            private void onMoveDone(int from, int to) {
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

    }

    private void createDialogs() {
        progressDialog = DialogFactory.createDialog(this);
        progressDialog.setCancelable(false);
        pickerDialog = new Dialog(this);
        pickerDialog.setContentView(ResourceIds.pickerDialog);
        optionsDialog = new Dialog(this);
        // One optionsDialog is reused for every long click, and onPhotoLongClick resets its
        // listeners each time.
        optionsDialog.setContentView(ResourceIds.photoOptionsDialog);
    }

    private void updateEmptyView() {
        if (docs.isEmpty())
            binding.titleText.setVisibility(View.VISIBLE);
        else
            binding.titleText.setVisibility(View.GONE);
    }

    private void setupClickListeners() {
        binding.primaryButton.setOnClickListener(view -> onCaptureClick(view));
        binding.secondaryButton.setOnClickListener(view -> onSubmitClick(view));
    }

    private void updateTotalSize() {
        float totalByteCount = 0;
        for (DocLocalHelper docLocal : docs) {
            totalByteCount += (float) docLocal.getBitmap().getByteCount();
        }
        // The (long) cast applies before dividing, so 15,000,000 bytes stores 1 in totalBytes
        // while emptyText shows the float quotient, about 1.46.
        totalBytes = (long) totalByteCount / (1024 * 10000);
        binding.emptyText.setText(String.valueOf(totalByteCount / (1024 * 10000)));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.itemLayout.toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).s(false);
        binding.itemLayout.toolbarTitle.setText(getString(StringRes.createDocTitle));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before the listeners, toolbar and recycler are set up, and docs must
        // exist before updateEmptyView reads it.
        binding = ScreenListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();

        docs = new ArrayList<>();
        setupToolbar();
        createDialogs();

        // Runs before any capture or crop on this screen can make a temp file.
        if (savedInstanceState != null)
            photoPath = savedInstanceState.getString("photoPath");
        else
            ImageFileUtils.clearTempFiles(this);

        setupRecycler();

        updateEmptyView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    private void onCaptureClick(View view) {
        // Request code 1 is the only one that onRequestPermissionsResult turns into launchCamera.
        if (hasCameraPermission())
            launchCamera();
        else
            requestCameraPermission(1);
    }

    private void onSubmitClick(View view) {
        if (photoAdapter.getItemCount() == 0)
            showMessage(getString(StringRes.noPhotosMessage));
        else
            startUpload();
    }

    private void onUiEvent(ui.e_2 event) {
        // Each event starts a new thread so processInBackground runs off the main thread.
        new Thread(() -> processInBackground()).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults does nothing. Only the first entry is checked, since one
        // permission is requested, and any denial shows a toast whatever the request code.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case 1:
                        launchCamera();
                }
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.dismiss();
    }

    @Override
    public void onPhotoLongClick(DocLocalHelper photo, int position) {
        // Listeners are reattached on each long click and capture this photo and position, so the
        // shared dialog always acts on the most recent press.
        optionsDialog.show();
        optionsDialog.findViewById(ViewIds.rotateOption).setOnClickListener(view -> rotatePhoto(photo, view));
        optionsDialog.findViewById(ViewIds.cropOption).setOnClickListener(view -> cropPhoto(position, photo, view));
        optionsDialog.findViewById(ViewIds.deleteOption).setOnClickListener(view -> deletePhoto(position, view));
    }

    private void rotatePhoto(DocLocalHelper photo, View view) {
        // Steps through 0, 90, 180 and 270, and wraps back to 0 only at exactly 270.
        if (photo.getRotation() == 270)
            photo.setRotation(0);
        else
            photo.setRotation(photo.getRotation() + 90);
        photoAdapter.notifyDataSetChanged();
        optionsDialog.dismiss();
    }

    private void cropPhoto(int position, DocLocalHelper photo, View view) {
        cropPosition = position;
        try {
            File source = ImageFileUtils.createTempImageFile(this);
            try (FileOutputStream out = new FileOutputStream(source)) {
                photo.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            startCrop(FileProvider.getUriForFile(this, getPackageName() + ".myapplication.fileprovider", source));
        } catch (IOException e) { }
        optionsDialog.dismiss();
    }

    private void deletePhoto(int position, View view) {
        // Both lists drop the same index to stay aligned, then the whole grid redraws.
        photoAdapter.removeAt(position);
        docs.remove(position);
        photoAdapter.notifyDataSetChanged();
        updateEmptyView();
        updateTotalSize();
        optionsDialog.dismiss();
    }

    public boolean hasCameraPermission() {
        return (androidx.core.content.a_2.a(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public void showMessage(String message) {
        new TextMessageDialogFragment(message, this).show(getSupportFragmentManager(), "fragmentDialog");
    }

    public void requestCameraPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK adds a photo; a non-OK result for code 1 deletes the
        // unused temp file instead.
        if (resultCode == Activity.RESULT_OK) {
            hasPendingResult = false;
            switch (requestCode) {
                case 1:
                    try {
                        DocLocalHelper photo = new DocLocalHelper();
                        photo.setDocPath(photoPath);
                        // Decoding runs before anything is added, so an OutOfMemoryError here
                        // leaves docs and the adapter unchanged and shows the memory warning.
                        Bitmap bitmap = BitmapFactory.decodeFile(photo.getDocPath());

                        docs.add(photo);
                        photoAdapter.addPhoto(photo);
                        photo.setBitmap(bitmap);
                        // The temp file is removed once decoded, so from here the photo relies on
                        // its bitmap.
                        deleteTempPhoto();

                        updateTotalSize();
                    } catch (OutOfMemoryError o) {
                        new TextMessageDialogFragment(getString(StringRes.memoryWarning), this).show(getSupportFragmentManager(), "fragmentDialog");
                    }
                    break;
                case Crop.REQUEST_CROP:
                    try {
                        Bitmap cropped = BitmapFactory.decodeFile(photoPath);
                        docs.get(cropPosition).setBitmap(cropped);
                        deleteTempPhoto();
                        photoAdapter.notifyDataSetChanged();
                        updateTotalSize();
                    } catch (OutOfMemoryError o) {
                        new TextMessageDialogFragment(getString(StringRes.memoryWarning), this).show(getSupportFragmentManager(), "fragmentDialog");
                    }
                    break;
            }
        } else if (requestCode == 1) deleteTempPhoto();

        updateEmptyView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        for (DocLocalHelper docLocal : docs) {
            // Recycling frees each bitmap's pixels, so no photo bitmap may be used after this.
            docLocal.getBitmap().recycle();
        }
        super.onDestroy();
    }
}
