/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package app.cards;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {}
