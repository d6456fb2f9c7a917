/*
 * Implements Window.Callback by ignoring every window event. Dispatch, menu and search methods
 * return false, panel-view and action-mode factories return null, and the lifecycle and change
 * hooks do nothing. None of them reads its arguments, so null or any other input gives the same
 * result. The object keeps no state, so one instance behaves the same wherever it is installed.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

class NoOpWindowCallback : Window.Callback {
        /**
         * False reports the event as not consumed, so the window does not treat it as handled
         * here.
         */
        override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
            return false
        }

        override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
            return false
        }

        override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
            return false
        }

        override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
            return false
        }

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            return false
        }

        override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
            return false
        }

        override fun onActionModeFinished(mode: ActionMode?) {
        }

        override fun onActionModeStarted(mode: ActionMode?) {
        }

        override fun onAttachedToWindow() {
        }

        override fun onContentChanged() {
        }

        /**
         * Returning false means the panel menu is not created, so no panel is shown.
         */
        override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
            return false
        }

        /**
         * Null leaves the window to build its default panel view.
         */
        override fun onCreatePanelView(featureId: Int): View? {
            return null
        }

        override fun onDetachedFromWindow() {
        }

        override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
            return false
        }

        /**
         * False stops the menu from opening.
         */
        override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
            return false
        }

        override fun onPanelClosed(featureId: Int, menu: Menu) {
        }

        /**
         * False means the panel is not prepared, so it stays hidden.
         */
        override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
            return false
        }

        /**
         * False means no search is started.
         */
        override fun onSearchRequested(): Boolean {
            return false
        }

        override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
        }

        /**
         * Null lets the system present its standard action mode instead of one supplied here.
         */
        override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
            return null
        }

        override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
            return null
        }

        override fun onSearchRequested(event: SearchEvent?): Boolean {
            return false
        }
}
