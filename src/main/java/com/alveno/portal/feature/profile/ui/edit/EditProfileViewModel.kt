/*
 * Loads a user profile for editing, lets the user change sizes and the photo, and saves the
 * changes, with all screen data published through one state flow. On start, and again on reload,
 * the profile loads first and the photo second. Loading the profile keeps a baseline copy and a
 * working copy, fetches the three size lists in parallel, and then fills the state. The edit
 * handlers change only the working copy and the pending photo fields. Saving sends the profile,
 * then uploads or deletes the photo, then raises the navigation flag. The handlers need the
 * profile to have loaded first, since they read fields that start out unset.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.analytics.AppLogger
import flavor.isFlavor
import com.alveno.portal.util.decodeBitmap
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.EditUserProfile
import shoelookup.findById
import sizelookup.findHeightById
import sizelookup.findItemByCode
import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel
import app.ui.sizes.ShoeSizeUiModel
import app.usecase.UpdatePhotoUseCase
import app.usecase.UpdateProfileUseCase
import app.usecase.DeletePhotoUseCase
import app.usecase.GetClothingSizesUseCase
import app.usecase.GetPhotoUseCase
import app.usecase.GetShoeSizesUseCase
import app.usecase.GetHeightsUseCase
import app.usecase.GetEditProfileUseCase
import java.io.File

class EditProfileViewModel(
    private val getEditProfile: GetEditProfileUseCase,
    private val getClothingSizes: GetClothingSizesUseCase,
    private val getShoeSizes: GetShoeSizesUseCase,
    private val getHeights: GetHeightsUseCase,
    private val getPhoto: GetPhotoUseCase,
    private val updatePhoto: UpdatePhotoUseCase,
    private val deletePhoto: DeletePhotoUseCase,
    private val updateProfile: UpdateProfileUseCase,
    private val appLogger: AppLogger,
) : androidx.lifecycle.ViewModel() {

    /**
     * Starts in the loading state with nothing to save; the loaders below replace most of these
     * values.
     */
    val uiState = MutableStateFlow(
        EditProfileUIState(
            isLoading = true, isSaveEnabled = false, showLimitedAccess = false, showPhotoComponent = false,
            photo = null, showDeletePhotoButton = false, cropPhotoUrl = null, showChangePhotoSheet = false,
            showPersonalDataComponent = false, maritalStatus = null, allChildrenCount = 0, minorChildrenCount = 0,
            clothingSizes = emptyList(), shoeSizes = emptyList(), heights = emptyList(), clothingSizeValue = null,
            shoeSizeValue = null, heightValue = null, navigateToUpdatedProfile = false, showErrorDialog = false,
        )
    )
    /**
     * Returns the same mutable flow, not a read-only view.
     */
    val mutableUiState get() = uiState

    /**
     * Baseline as loaded from the repository, compared with updatedProfile to decide whether save
     * is enabled; reading it before loadProfile succeeds throws.
     */
    private lateinit var savedProfile: EditUserProfile

    /**
     * Working copy that the size handlers change; saveProfile sends it.
     */
    private lateinit var updatedProfile: EditUserProfile

    private lateinit var clothingSizes: List<ClothingSizeUiModel>

    private lateinit var shoeSizes: List<ShoeSizeUiModel>

    private lateinit var heights: List<HeightUiModel>

    private var photo: Bitmap? = null

    /**
     * Set only by onPhotoChanged; when not null, saveProfile uploads it.
     */
    private var photoFile: File? = null

    /**
     * Set only by deletePhoto and cleared by onPhotoChanged, so a pending upload and a pending
     * delete never exist together.
     */
    private var isPhotoDeleted: Boolean = false


    /**
     * The two loads run one after the other, and the photo still loads if the profile load fails,
     * because the wrapper returns null instead of rethrowing.
     */
    init {
        viewModelScope.launch {
            loadAndHandleException { loadProfile() }
            loadAndHandleException { loadPhoto() }
        }
    }


    fun save() {

        // Any failure while saving stops loading and shows the error dialog, and the navigation
        // flag stays unset.
        viewModelScope.launch { loadAndHandleException { saveProfile() } }
    }


    // Runs the given block; on failure ends the loading state and yields null.
    private suspend fun <T> loadAndHandleException(load: suspend () -> T): T? =
        try {
            load()
        } catch (e: Exception) {
            uiState.update { it.copy(isLoading = false, showErrorDialog = true) }
            null
        }


    /**
     * Runs the wrapped block in viewModelScope, so the Deferred it returns never fails; a failure
     * shows up only as the error dialog and a null result.
     */
    private fun <T> loadAndHandleExceptionAsync(load: suspend () -> T) = viewModelScope.async { loadAndHandleException(load) }


    private suspend fun loadProfile() {

        getEditProfile.appLogger.logEvent("usecase_user_get_edit_profile")
        // A null profile throws here, and loadProfile's caller turns that into the error dialog.
        savedProfile = getEditProfile.userRepository.getEditProfile() ?: throw Exception("Cannot load user data")

        // Copied field by field so that the handlers' setters change this copy and leave the
        // baseline as loaded.
        updatedProfile = EditUserProfile(
            gender = savedProfile.gender,
            clothingSizeId = savedProfile.clothingSizeId,
            shoeSizeId = savedProfile.shoeSizeId,
            heightId = savedProfile.heightId,
            maritalStatus = savedProfile.maritalStatus,
            allChildrenCount = savedProfile.allChildrenCount,
            minorChildrenCount = savedProfile.minorChildrenCount
        )

        // All three size requests are filtered by gender, so a profile without one stops the load
        // here.
        val gender = savedProfile.gender ?: throw Exception("No data about user gender")

        val loadClothingSizes = loadAndHandleExceptionAsync {

            getClothingSizes.appLogger.logEventWithParams(
                "usecase_user_get_clothing_size",
                mapOf("gender" to gender)
            )

            clothingSizes = getClothingSizes.userRepository.getClothingSizes(gender).map {
                ClothingSizeUiModel(it.id, it.gender, it.value, it.chestGirthCm, it.waistCircumferenceCm, it.hipGirthCm)
            }
        }

        val loadShoeSizes = loadAndHandleExceptionAsync {

            getShoeSizes.appLogger.logEventWithParams(
                "usecase_user_shoe_siz",
                mapOf("gender" to gender)
            )

            shoeSizes = getShoeSizes.userRepository.getShoeSizes(gender).map {
                ShoeSizeUiModel(it.gender, it.id, it.value.toString(), it.metricSystemCm.toString())
            }
        }

        val loadHeights = loadAndHandleExceptionAsync {

            getHeights.appLogger.logEventWithParams(
                "usecase_user_get_heights",
                mapOf("gender" to gender)
            )

            heights = getHeights.userRepository.getHeights(gender).map {
                HeightUiModel(it.id, it.gender, it.value, it.governmentStandardCm, it.actualHeightCm)
            }
        }

        // Waits for all three lists. If one list failed to load, its field stays unset, and
        // reading it below throws into the outer wrapper.
        listOf(loadClothingSizes, loadShoeSizes, loadHeights).awaitAll()

        // Missing values become display defaults for the state only; the working copy keeps its
        // nulls.
        val maritalStatus = savedProfile.maritalStatus ?: "-"
        val allChildrenCount = savedProfile.allChildrenCount ?: 0
        val minorChildrenCount = savedProfile.minorChildrenCount ?: 0

        // Turns the stored ids into entries from the loaded lists, so that the pickers show the
        // current choices.
        val clothingSizeValue = clothingSizes.findItemByCode(savedProfile.clothingSizeId)
        val shoeSizeValue = shoeSizes.findById(savedProfile.shoeSizeId)
        val heightValue = heights.findHeightById(savedProfile.heightId)

        // Builds of the named flavors show limited access and hide both the photo and
        // personal-data components.
        val isStandard = isFlavor("prodMaster", "stand")
        val showComponents = !isStandard

        uiState.update {
            it.copy(
                isLoading = false,
                showLimitedAccess = isStandard,
                showPhotoComponent = showComponents,
                showPersonalDataComponent = showComponents,
                maritalStatus = maritalStatus,
                allChildrenCount = allChildrenCount,
                minorChildrenCount = minorChildrenCount,
                clothingSizes = clothingSizes,
                shoeSizes = shoeSizes,
                heights = heights,
                clothingSizeValue = clothingSizeValue,
                shoeSizeValue = shoeSizeValue,
                heightValue = heightValue
            )
        }
    }


    private suspend fun loadPhoto() {

        getPhoto.appLogger.logEvent("usecase_user_get_photo")

        // A missing photo leaves photo null, which also hides the delete button below.
        photo = getPhoto.userRepository.getPhoto()?.decodeBitmap()

        uiState.update {
            it.copy(
                photo = photo,
                showDeletePhotoButton = photo != null
            )
        }
    }


    private suspend fun saveProfile() {

        appLogger.trackEvent("profile_edit", null)

        updateProfile.appLogger.logEvent("usecase_user_update_profile")
        // The profile is sent first; if it throws, the photo steps and navigation are skipped.
        updateProfile.userRepository.updateProfile(updatedProfile)

        photoFile?.let {

            updatePhoto.appLogger.logEvent("usecase_user_update_photo")
            updatePhoto.userRepository.remoteDataSource.updatePhoto(it)
        }

        if (isPhotoDeleted) {

            deletePhoto.appLogger.logEvent("usecase_user_delete_photo")
            deletePhoto.userRepository.remoteDataSource.deletePhoto()
        }

        // Reached only when every step above succeeded.
        uiState.update { it.copy(navigateToUpdatedProfile = true) }
    }

    fun reload() {
        // Clears the error dialog and shows loading again before running the same sequence as
        // init.
        uiState.update { it.copy(isLoading = true, showErrorDialog = false) }
        viewModelScope.launch {
            loadAndHandleException { loadProfile() }
            loadAndHandleException { loadPhoto() }
        }
    }

    /** Opens the crop sheet on the picked image. */
    fun uploadPhoto(uri: Uri) {
        // The string form of the URI is handed to the crop sheet through the state.
        uiState.update { it.copy(cropPhotoUrl = uri.toString(), showChangePhotoSheet = true) }
    }

    /** Keeps the cropped photo for saving and shows it. */
    fun onPhotoChanged(context: Context, bitmap: Bitmap) {
        // Always the same cache file, so each new crop overwrites the previous one. Because PNG is
        // lossless, the quality argument has no effect.
        val file = File(context.cacheDir, "profile_photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo = bitmap
        photoFile = file
        isPhotoDeleted = false
        // A new photo always enables save, whatever the profile fields are.
        uiState.update { it.copy(photo = bitmap, showDeletePhotoButton = true, showChangePhotoSheet = false, cropPhotoUrl = null, isSaveEnabled = true) }
    }

    fun closeChangePhotoSheet() {
        uiState.update { it.copy(showChangePhotoSheet = false, cropPhotoUrl = null) }
    }

    fun deletePhoto() {
        photo = null
        // Dropping the pending file means a save after crop then delete only deletes on the
        // server.
        photoFile = null
        isPhotoDeleted = true
        uiState.update { it.copy(photo = null, showDeletePhotoButton = false, isSaveEnabled = true) }
    }

    fun onClothingSizeChanged(size: ClothingSizeUiModel) {
        updatedProfile.clothingSizeId = size.id
        // Recomputed after each change. If picking the original size again makes the two profiles
        // compare equal and no photo change is pending, save turns off again.
        uiState.update { it.copy(clothingSizeValue = size, isSaveEnabled = updatedProfile != savedProfile || photoFile != null || isPhotoDeleted) }
    }

    fun onShoeSizeChanged(size: ShoeSizeUiModel) {
        updatedProfile.shoeSizeId = size.id
        // Same rule as for clothing size, applied to the shoe size id.
        uiState.update { it.copy(shoeSizeValue = size, isSaveEnabled = updatedProfile != savedProfile || photoFile != null || isPhotoDeleted) }
    }

    fun onHeightChanged(height: HeightUiModel) {
        updatedProfile.heightId = height.id
        // Same rule, applied to the height id.
        uiState.update { it.copy(heightValue = height, isSaveEnabled = updatedProfile != savedProfile || photoFile != null || isPhotoDeleted) }
    }
}
