/*
 * Drives the profile edit screen by loading the stored profile, three size lists and the photo
 * concurrently, then publishing them through one state flow. A shared handler turns any thrown
 * error into the error dialog and a null result, and both the initial load and save use that null
 * to stop early. Edits live in private fields and are folded into the UI state by updateSaveState.
 * Save sends photo changes before the profile, then signals navigation.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AppLogger
import lookup.findById
import lookup.findItemByCode
import profile.EditUserProfile
import shoes.findShoeSizeById
import app.ui.sizes.ClothingSizeUiModel
import app.ui.sizes.HeightUiModel
import app.ui.sizes.ShoeSizeUiModel
import app.usecase.UserRepositoryLoggerCheck
import app.usecase.UserRepositoryLoggerLoad
import app.usecase.UserRepositoryLoggerPair
import app.usecase.UserRepositoryLoggerReader
import app.usecase.UserRepositoryLoggerRefresh
import app.usecase.UserRepositoryLoggerSave
import app.usecase.UserRepositoryLoggerSync
import app.usecase.UserRepositoryLoggerWriter

class EditProfileViewModel(
    private val getEditProfile: UserRepositoryLoggerWriter,
    private val getClothingSizes: UserRepositoryLoggerReader,
    private val getShoeSizes: UserRepositoryLoggerSave,
    private val getHeights: UserRepositoryLoggerSync,
    private val getPhoto: UserRepositoryLoggerRefresh,
    private val updatePhoto: UserRepositoryLoggerCheck,
    private val deletePhoto: UserRepositoryLoggerPair,
    private val updateProfile: UserRepositoryLoggerLoad,
    private val appLogger: AppLogger,
) : ViewModel() {
    /**
     * Baseline from getEditProfile; like the other lateinit fields it may only be read after the
     * initial load succeeded.
     */
    private lateinit var savedProfile: EditUserProfile

    /**
     * Edited profile, compared with savedProfile to enable Save and sent by save.
     */
    private lateinit var updatedProfile: EditUserProfile

    private lateinit var clothingSizes: List<ClothingSizeUiModel>

    private lateinit var shoeSizes: List<ShoeSizeUiModel>

    private lateinit var heights: List<HeightUiModel>

    /**
     * Loaded photo; croppedPhoto takes precedence when both are set, and isPhotoDeleted hides
     * both.
     */
    private var photo: Bitmap? = null

    private var croppedPhoto: Bitmap? = null

    private var photoFile: File? = null

    private var isPhotoDeleted: Boolean = false

    private val mutableUiState = MutableStateFlow(
        EditProfileUIState(
            isLoading = false,
            isSaveEnabled = false,
            showLimitedAccess = false,
            showPhotoComponent = false,
            photo = null,
            showDeletePhotoButton = false,
            cropPhotoUrl = null,
            showChangePhotoSheet = false,
            showPersonalDataComponent = false,
            maritalStatus = "",
            allChildrenCount = 0,
            minorChildrenCount = 0,
            clothingSizes = emptyList(),
            shoeSizes = emptyList(),
            heights = emptyList(),
            clothingSizeValue = null,
            shoeSizeValue = null,
            heightValue = null,
            navigateToUpdatedProfile = false,
            showErrorDialog = false,
        ),
    )

    val uiState: StateFlow<EditProfileUIState> = mutableUiState.asStateFlow()

    init {
        appLogger.logEvent("profile_edit_view")
        initState()
        viewModelScope.launch {
            // The profile, size lists and photo are loaded in parallel
            val results = awaitAll(
                loadAndHandleExceptionAsync { savedProfile = getEditProfile() },
                loadAndHandleExceptionAsync { clothingSizes = getClothingSizes() },
                loadAndHandleExceptionAsync { shoeSizes = getShoeSizes() },
                loadAndHandleExceptionAsync { heights = getHeights() },
                loadAndHandleExceptionAsync { photo = getPhoto() },
            )
            // A null entry means that loader threw and its handler already cleared loading and
            // showed the dialog, so the lists stay empty in the state.
            if (results.any { it == null }) return@launch
            // Starting both fields equal keeps Save disabled until something is edited.
            updatedProfile = savedProfile
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    clothingSizes = clothingSizes,
                    shoeSizes = shoeSizes,
                    heights = heights,
                )
            }
            updateSaveState()
        }
    }

    private fun initState() {
        mutableUiState.update { it.copy(isLoading = true) }
    }

    /**
     * Returns the loader's value, or null after any Throwable, so a loader that returns null looks
     * the same as a failure.
     */
    private suspend fun <T> loadAndHandleException(loader: suspend () -> T): T? {
        return try {
            loader()
        } catch (e: Throwable) {
            mutableUiState.update { it.copy(isLoading = false, showErrorDialog = true) }
            null
        }
    }

    /**
     * Catching inside async lets each Deferred complete with Unit or null, so awaitAll does not
     * throw and init can inspect the results.
     */
    private fun loadAndHandleExceptionAsync(loader: suspend () -> Unit): Deferred<Any?> = viewModelScope.async {
        loadAndHandleException(loader)
    }

    fun clearError() {
        mutableUiState.update { it.copy(showErrorDialog = false) }
    }

    fun save() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            // Steps run in order and stop at the first throw, so a failed photo upload also skips
            // deletion and the profile update; the handler's null then ends here before
            // navigation.
            loadAndHandleException {
                photoFile?.let { updatePhoto(it) }
                if (isPhotoDeleted) deletePhoto()
                updateProfile(updatedProfile)
            } ?: return@launch
            mutableUiState.update { it.copy(isLoading = false, navigateToUpdatedProfile = true) }
        }
    }

    private fun updateSaveState() {
        mutableUiState.update {
            it.copy(
                isSaveEnabled = savedProfile != updatedProfile || photoFile != null || isPhotoDeleted,
                photo = if ((photo ?: croppedPhoto) != null && !isPhotoDeleted) {
                    croppedPhoto ?: photo
                } else {
                    null
                },
                showDeletePhotoButton = (photo != null || croppedPhoto != null) && !isPhotoDeleted,
                clothingSizeValue = findItemByCode(clothingSizes, updatedProfile.clothingSizeId),
                shoeSizeValue = findShoeSizeById(shoeSizes, updatedProfile.shoeSizeId),
                heightValue = findById(heights, updatedProfile.heightId),
            )
        }
    }
}
