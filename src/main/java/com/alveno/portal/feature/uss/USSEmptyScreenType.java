/*
 * Describes the four empty-list screens, each as an image, a title and a description resource id.
 * Callers pick the constant that matches why the list is empty and read the three ids through the
 * getters. getEntries returns a holder built once from values().
 */
package com.alveno.portal.feature.uss;

import com.alveno.portal.R;
import kotlin.enums.EnumEntries;

public enum USSEmptyScreenType {
  /**
   * Each title id is one above its description id (H over G, C over B, Z over Y, S over R), so
   * keep that order when adding a constant.
   */
  EMPTY_LIST_TO_SIGN(R.drawable.emptyToSignIcon, UssStringIds.ussStringH, UssStringIds.ussStringG),
  EMPTY_LIST_ALL(R.drawable.emptyAllIcon, UssStringIds.ussStringC, UssStringIds.ussStringB),
  EMPTY_LIST_SEARCH(R.drawable.emptySearchIcon, UssStringIds.ussStringZ, UssStringIds.ussStringY),
  EMPTY_LIST_FILTER_SEARCH(R.drawable.emptyFilterSearchIcon, UssStringIds.ussStringS, UssStringIds.ussStringR);

  private final int imageResId;
  private final int titleResId;
  private final int descriptionResId;
  private static final EnumEntries<USSEmptyScreenType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<USSEmptyScreenType> getEntries() {
    return USSEmptyScreenType.entries;
  }

  /**
   * Argument order is image, title, description: for EMPTY_LIST_ALL that gives emptyAllIcon,
   * ussStringC as title and ussStringB as description, so swapping the last two would swap the
   * texts. The values are copied when the enum initializes.
   */
  private USSEmptyScreenType(int imageResId, int titleResId, int descriptionResId) {
    this.imageResId = imageResId;
    this.titleResId = titleResId;
    this.descriptionResId = descriptionResId;
  }

  public final int getDescriptionResId() {
    return this.descriptionResId;
  }

  public final int getImageResId() {
    return this.imageResId;
  }

  public final int getTitleResId() {
    return this.titleResId;
  }
}
