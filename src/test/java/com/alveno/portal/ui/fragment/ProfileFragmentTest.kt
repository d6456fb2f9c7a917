package com.alveno.portal.ui.fragment

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import com.alveno.portal.testing.AppStart
import com.alveno.portal.testing.TestBackend
import com.alveno.portal.feature.auth.ui.AuthActivity
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.profile.ProfileUIState
import com.alveno.portal.feature.profile.ProfileViewModel
import com.alveno.portal.feature.profile.ui.edit.EditProfileUIState
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The main screen's Profile tab: the signed-in user's profile from the stand-in backend, and its edit screen.
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** From the start, signed in as [login] (the stand-in's first user when null): the Profile tab once it shows [name]; [onHome] runs on the Home tab. */
    private fun onProfileTab(login: String? = null, name: String = "Олена Коваль", onHome: () -> Unit = {}, block: (ActivityScenario<MainActivity>) -> Unit) {
        java.util.Locale.setDefault(java.util.Locale("uk", "UA"))
        TestBackend.start()
        login?.let { System.setProperty("portal.signin.login", it) }
        try { AppStart.signIn() } finally { System.clearProperty("portal.signin.login") }

        ActivityScenario.launch<MainActivity>(AppStart.mainFromSplash()).use { scenario ->
            // The Profile tab once the main screen shows its Home tab (opened before, a tab is replaced by it).
            compose.waitUntil(10_000) { var home = false; scenario.onActivity { it.supportFragmentManager.executePendingTransactions(); home = it.supportFragmentManager.findFragmentById(com.alveno.portal.R.id.fragment_container) is com.alveno.portal.ui.main.HomeFragment }; home }
            onHome()
            compose.onNodeWithText("Профіль").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            block(scenario)
        }
    }

    private fun profile(scenario: ActivityScenario<MainActivity>): ProfileUIState {
        var state: ProfileUIState? = null
        scenario.onActivity { state = ViewModelProvider(it)[ProfileViewModel::class.java].uiState.value }
        return state!!
    }

    private fun profileEdit(scenario: ActivityScenario<MainActivity>): EditProfileUIState? {
        var state: EditProfileUIState? = null
        scenario.onActivity { state = (it.currentFragment as? EditProfileFragment)?.editProfileViewModel?.uiState?.value }
        return state
    }

    /** Waits for [condition]; Coil's picture and the stand-in's answers come back on the main thread: its looper is run meanwhile. */
    private fun idleUntil(condition: () -> Boolean) = compose.waitUntil(20_000) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); condition() }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun profileTabShowsTheSignedInUser() = onProfileTab { scenario ->
        scenario.onActivity { assertTrue(it.currentFragment is ProfileFragment) }
    }

    // A clothing size picked from the stand-in's dictionary (L for her M) is saved there.
    @Test
    fun anEditedSizeIsSavedInTheBackend() = onProfileTab {
        compose.onNodeWithTag("EditProfile").performClick()
        waitFor("Розмір одягу")
        compose.onNodeWithText("Розмір одягу").performScrollTo().performClick()
        waitFor("100-104")
        compose.onNodeWithText("100-104").performClick()
        // The sheet's OK lies below Robolectric's small window: its click action is run directly.
        compose.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Зберегти").assertIsEnabled().performClick()
        compose.waitUntil(10_000) { TestBackend.running().store.all("profiles").first().get("clothingSizeId").asInt == 3 }
    }

    // The edit screen opened and her photo deleted there (its card's second button, shown while she has one).
    private fun deletePhotoOnTheEditScreen(scenario: ActivityScenario<MainActivity>) {
        compose.onNodeWithTag("EditProfile").performClick()
        compose.waitUntil(20_000) { profileEdit(scenario)?.showDeletePhotoButton == true }
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick()
        compose.waitUntil(10_000) { profileEdit(scenario)?.showDeletePhotoButton == false }
    }

    // The photo deleted on the edit screen is deleted in the stand-in on save.
    @Test
    fun aDeletedPhotoIsDeletedInTheBackendOnSave() = onProfileTab { scenario ->
        deletePhotoOnTheEditScreen(scenario)
        compose.onNodeWithText("Зберегти").assertIsEnabled().performClick()
        // The delete follows the profile's update on the main thread: its looper is run while waiting.
        compose.waitUntil(20_000) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            TestBackend.running().store.all("profiles").first().get("photo").isJsonNull
        }
    }

    // The photo deleted, then a size picked and picked back (L, then her M again): the deletion still waits, so Save stays on and deletes it.
    @Test
    fun aDeletedPhotoIsStillSavedAfterASizeIsPickedBack() = onProfileTab { scenario ->
        deletePhotoOnTheEditScreen(scenario)
        for (row in listOf("100-104", "96-100")) {
            compose.onNodeWithText("Розмір одягу").performScrollTo().performClick()
            waitFor(row)
            compose.onNodeWithText(row).performClick()
            compose.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
        }
        compose.onNodeWithText("Зберегти").assertIsEnabled().performClick()
        idleUntil { TestBackend.running().store.all("profiles").first().get("photo").isJsonNull }
    }

    // The photo's button asks the phone's photo picker (stand-in device/FilePicker): closed with nothing picked, no crop sheet
    // opens; a 400x300 PNG picked shows in the crop sheet, its frame's square is kept on OK, uploaded on save, stored by the
    // stand-in and read back by the profile.
    @Test
    fun aPickedPhotoIsCroppedUploadedAndShownInTheProfile() = onProfileTab { scenario ->
        compose.onNodeWithTag("EditProfile").performClick()
        fun <T> onDevice(read: (MainActivity) -> T?): T? { var value: T? = null; scenario.onActivity { value = read(it) }; return value }
        fun edit() = onDevice { (it.currentFragment as? EditProfileFragment)?.editProfileViewModel?.uiState?.value }
        idleUntil { edit()?.showDeletePhotoButton == true }
        val picker = device.FilePicker()
        val pickButton = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[0]
        pickButton.performClick()
        assertTrue(onDevice { picker.pick(it, emptyMap()) }!!)
        compose.waitForIdle()
        assertTrue(edit()!!.cropPhotoUrl == null && !edit()!!.showChangePhotoSheet)

        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }
        pickButton.performClick()
        assertTrue(onDevice { picker.pick(it, mapOf("me.png" to ("image/png" to png.toByteArray()))) }!!)
        // The sheet shows the picture once it lies between the sheet's title and its OK (the crop frame is 100 dp).
        val ok = hasText(AppStart.app.getString(android.R.string.ok)) and hasClickAction()
        val title = hasText(AppStart.app.getString(com.alveno.portal.R.string.profile_edit_title)) and hasAnyAncestor(hasAnyDescendant(ok))
        idleUntil {
            val titleBottom = compose.onAllNodes(title).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.bottom
            val okTop = compose.onAllNodes(ok).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top
            titleBottom != null && okTop != null && okTop - titleBottom >= 100 * AppStart.app.resources.displayMetrics.density
        }
        // The sheet's OK lies below Robolectric's small window: its click action is run directly.
        compose.onNode(ok).performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { edit()?.photo != null && edit()?.showChangePhotoSheet == false }
        val cropped = edit()!!.photo!!
        assertEquals(cropped.width, cropped.height)
        compose.onNodeWithText("Зберегти").assertIsEnabled().performClick()
        // Saved, the edit screen goes back to the profile (the fragment shown; the activity's currentFragment stays the editor's).
        idleUntil { onDevice { (it.supportFragmentManager.findFragmentById(com.alveno.portal.R.id.fragment_container) as? ProfileFragment)
            ?.profileViewModel?.uiState?.value?.photo?.width } == cropped.width }
        assertTrue(cropped.width != 48) // the stand-in's seed photo is 48 px
    }

    // A user other than the tests' first (i.melnyk) has her own profile at the stand-in: her position, no error.
    @Test
    fun anotherUsersProfileShowsHerPosition() = onProfileTab("i.melnyk", "Ірина Мельник") { scenario ->
        idleUntil { !profile(scenario).isPositionsLoading }
        assertEquals("HR specialist", profile(scenario).positions.single().main.name)
        assertFalse(profile(scenario).showErrorDialog)
    }

    // a.bondar has no photo: his profile and its edit screen (which asks for the photo after the profile) load with
    // no photo and no error, so nothing offers to delete one.
    @Test
    fun aUserWithoutAPhotoSeesAndEditsHisProfile() = onProfileTab("a.bondar", "Андрій Бондар") { scenario ->
        val photoCalls = { TestBackend.running().served.count { it.startsWith("GET ") && it.endsWith("/photo") } }
        idleUntil { !profile(scenario).isPositionsLoading }
        val before = photoCalls()
        compose.onNodeWithTag("EditProfile").performClick()
        idleUntil { photoCalls() > before && profileEdit(scenario)?.isLoading == false }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val edit = profileEdit(scenario)!!
        assertFalse(edit.showErrorDialog || profile(scenario).showErrorDialog)
        assertTrue(edit.photo == null && !edit.showDeletePhotoButton)
    }

    // The backend stops taking i.melnyk's token while the Home tab shows: the Profile tab's three calls come back 401 at
    // once, and each is renewed with her refresh token (good until it expires), so her profile loads and she stays signed in.
    @Test
    fun threeCallsRefusedAtOnceAreEachRenewed() = onProfileTab("i.melnyk", "Ірина Мельник", onHome = {
        val token = AppStart.onDevice { AppStart.graph.authTokenSource().getStoredToken() }
        TestBackend.running().store.update("tokens", "access_token", token, JsonObject().apply { addProperty("expires_at", 0) })
        TestBackend.running().served.clear()
    }) { scenario ->
        idleUntil { !profile(scenario).isPositionsLoading }
        assertNotNull(AppStart.onDevice { AppStart.graph.authTokenSource().getStoredToken() })
        assertTrue(TestBackend.running().served.count { it == "POST /stand-in/auth/token" } >= 2)
    }

    // The News tab's top bar opens the digital business card, filled from the stand-in.
    @Test
    fun businessCardShowsTheStandInsCard() = onProfileTab {
        compose.onNodeWithText("Новини").performClick()
        compose.onNodeWithTag("BusinessCardIconButton").performClick()
        waitFor("Табельний номер: 100201")
    }

    // Settings from the Profile tab's top bar: signing out, confirmed, ends the session and sends the user to sign in.
    @Test
    fun signOutFromSettingsEndsTheSessionAndOpensSignIn() = onProfileTab { scenario ->
        compose.onNodeWithTag("Settings").performClick()
        compose.onNodeWithTag("LogoutButton").performClick()
        compose.onNode(hasText("Так") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { AppStart.onDevice { AppStart.graph.authTokenSource().getStoredToken() } == null }
        // The next screen the main screen opens (the permission request it made on start aside).
        var next: android.content.Intent? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { next = org.robolectric.Shadows.shadowOf(it).nextStartedActivity }
            next?.action?.endsWith("OPEN_ACTIVITY") == true
        }
        assertEquals(AuthActivity::class.java.name, AppStart.app.packageManager.resolveActivity(next!!, 0)?.activityInfo?.name)
    }

    // Settings' signing-method row opens the methods; the one picked is kept for signing.
    @Test
    fun theSigningMethodPickedInSettingsIsKept() = onProfileTab { scenario ->
        compose.onNodeWithTag("Settings").performClick()
        compose.onNodeWithText("Спосіб підпису").performClick()
        waitFor("Код на e-mail")
        scenario.onActivity { assertTrue(it.currentFragment is SigningMethodSettingFragment) }
        compose.onNodeWithText("Код на e-mail").performClick()
        val preferences = AppStart.graph.userPreferencesProvider.get() as app.preferences.UserPreferences
        compose.waitUntil(10_000) { signing.LocalDataSource(preferences).signingMethodId == DocumentSigningMethod.EMAIL.id }
    }
}
