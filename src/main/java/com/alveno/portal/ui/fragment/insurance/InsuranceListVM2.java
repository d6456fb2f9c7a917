/*
 * Holds four independent observable flags for data-bound sections of a view, all starting false.
 * Bindings read each flag through its getter, and toggleSection(n) passes the flag numbered n to
 * DocHelperKt.resetBoolean, so every change to a flag goes through that one helper.
 */
package com.alveno.portal.ui.fragment.insurance;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alveno.portal.utils.DocHelperKt;

import viewmodel.BaseViewModel;

public final class InsuranceListVM2 extends BaseViewModel {

    private final ObservableField selectedItem = new ObservableField<>();

    /**
     * Every flag is created false here, and none changes until toggleSection is called with that
     * section's number.
     */
    public InsuranceListVM2() {
        this.sectionOneVisible = new ObservableBoolean(false);
        this.sectionTwoVisible = new ObservableBoolean(false);
        this.sectionThreeVisible = new ObservableBoolean(false);
        this.sectionFourVisible = new ObservableBoolean(false);
    }

    public final ObservableBoolean getSectionThreeVisible() {
        return this.sectionThreeVisible;
    }

    public final ObservableBoolean getSectionFourVisible() {
        return this.sectionFourVisible;
    }

    public final ObservableBoolean getSectionTwoVisible() {
        return this.sectionTwoVisible;
    }

    /**
     * n picks the section by its 1-based number; any value outside 1 to 4, such as 0 or 5, matches
     * no case and leaves every flag as it was.
     */
    public final void toggleSection(int n) {
        switch (n) {
            case 1:
                DocHelperKt.resetBoolean(this.sectionOneVisible);
                break;
            case 2:
                DocHelperKt.resetBoolean(this.sectionTwoVisible);
                break;
            case 3:
                DocHelperKt.resetBoolean(this.sectionThreeVisible);
                break;
            case 4:
                DocHelperKt.resetBoolean(this.sectionFourVisible);
                break;
        }
    }

    public final ObservableBoolean getSectionOneVisible() {
        return this.sectionOneVisible;
    }

    private final ObservableBoolean sectionOneVisible;

    private final ObservableBoolean sectionTwoVisible;

    private final ObservableBoolean sectionThreeVisible;

    private final ObservableBoolean sectionFourVisible;

}
