/*
 * Adapts a BaseBindingFragment into a View.OnClickListener; the owner is stored, yet onClick never
 * reads it or the view.
 */
package com.alveno.portal.ui.fragment;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
  public final BaseBindingFragment owner;

  public ClickListenerAdapter(BaseBindingFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // The click triggers no action.
  }
}
