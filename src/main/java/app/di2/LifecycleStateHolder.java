/*
 * Builds the view-model part of the Hilt graph: one SwitchingProvider per view model, each made
 * with the shared ServiceGraph, this component and its own index. The results go to Hilt's
 * view-model factory as maps keyed by class. The constructor fills the 81 slot fields.
 * viewModelKeys lists the class names that can be built, and getHiltViewModelMap pairs each name
 * with the provider at the same index. VIEW_MODEL_NAMES is the table both maps read, so a slot's
 * index, its place in the provider array and its name's place must all agree. The
 * assisted-injection map is always empty.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each instance carries a single SavedStateHandle and its own 81 providers, all created in the
 * constructor. Building the component therefore costs 81 allocations whether or not any view model
 * is ever requested. Hilt's factory reaches the provider maps through the entry-point interface
 * implemented here.
 */
public final class LifecycleStateHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Holds the SavedStateHandle given to this component. It is public and final, so the slots,
     * which each hold this component, can read it once construction has finished.
     */
    public final SavedStateHandle lifecycleOwner;
    /**
     * The fields are declared in the string order of their names (slot0, slot1, slot10, …). Only
     * the index given to each SwitchingProvider and its place in the array in getHiltViewModelMap
     * decide which view model it stands for. slotN is always built with index N.
     */
    public final SwitchingProvider slot0;
    public final SwitchingProvider slot1;
    public final SwitchingProvider slot10;
    public final SwitchingProvider slot11;
    public final SwitchingProvider slot12;
    public final SwitchingProvider slot13;
    public final SwitchingProvider slot14;
    public final SwitchingProvider slot15;
    public final SwitchingProvider slot16;
    public final SwitchingProvider slot17;
    public final SwitchingProvider slot18;
    public final SwitchingProvider slot19;
    public final SwitchingProvider slot2;
    public final SwitchingProvider slot20;
    public final SwitchingProvider slot21;
    public final SwitchingProvider slot22;
    public final SwitchingProvider slot23;
    public final SwitchingProvider slot24;
    public final SwitchingProvider slot25;
    public final SwitchingProvider slot26;
    public final SwitchingProvider slot27;
    public final SwitchingProvider slot28;
    public final SwitchingProvider slot29;
    public final SwitchingProvider slot3;
    public final SwitchingProvider slot30;
    public final SwitchingProvider slot31;
    public final SwitchingProvider slot32;
    public final SwitchingProvider slot33;
    public final SwitchingProvider slot34;
    public final SwitchingProvider slot35;
    public final SwitchingProvider slot36;
    public final SwitchingProvider slot37;
    public final SwitchingProvider slot38;
    public final SwitchingProvider slot39;
    public final SwitchingProvider slot4;
    public final SwitchingProvider slot40;
    public final SwitchingProvider slot41;
    public final SwitchingProvider slot42;
    public final SwitchingProvider slot43;
    public final SwitchingProvider slot44;
    public final SwitchingProvider slot45;
    public final SwitchingProvider slot46;
    public final SwitchingProvider slot47;
    public final SwitchingProvider slot48;
    public final SwitchingProvider slot49;
    public final SwitchingProvider slot5;
    public final SwitchingProvider slot50;
    public final SwitchingProvider slot51;
    public final SwitchingProvider slot52;
    public final SwitchingProvider slot53;
    public final SwitchingProvider slot54;
    public final SwitchingProvider slot55;
    public final SwitchingProvider slot56;
    public final SwitchingProvider slot57;
    public final SwitchingProvider slot58;
    public final SwitchingProvider slot59;
    public final SwitchingProvider slot6;
    public final SwitchingProvider slot60;
    public final SwitchingProvider slot61;
    public final SwitchingProvider slot62;
    public final SwitchingProvider slot63;
    public final SwitchingProvider slot64;
    public final SwitchingProvider slot65;
    public final SwitchingProvider slot66;
    public final SwitchingProvider slot67;
    public final SwitchingProvider slot68;
    public final SwitchingProvider slot69;
    public final SwitchingProvider slot7;
    public final SwitchingProvider slot70;
    public final SwitchingProvider slot71;
    public final SwitchingProvider slot72;
    public final SwitchingProvider slot73;
    public final SwitchingProvider slot74;
    public final SwitchingProvider slot75;
    public final SwitchingProvider slot76;
    public final SwitchingProvider slot77;
    public final SwitchingProvider slot78;
    public final SwitchingProvider slot79;
    public final SwitchingProvider slot8;
    public final SwitchingProvider slot80;
    public final SwitchingProvider slot9;

    /**
     * All 81 slots share the same serviceGraph and the same component instance. Only the integer
     * index differs between them, so that index alone tells one slot from another.
     */
    public LifecycleStateHolder(final ServiceGraph serviceGraph, SavedStateRegistry savedStateRegistry, SavedStateHandle lifecycleOwner) {
        // Index 0 pairs with VIEW_MODEL_NAMES[0]. To add a view model, add a field, a line here
        // with the next index, a name at that same position in VIEW_MODEL_NAMES and a matching
        // entry in the slots array of getHiltViewModelMap.
        this.slot0 = new SwitchingProvider(serviceGraph, this, 0);
        this.slot1 = new SwitchingProvider(serviceGraph, this, 1);
        this.slot2 = new SwitchingProvider(serviceGraph, this, 2);
        this.slot3 = new SwitchingProvider(serviceGraph, this, 3);
        this.slot4 = new SwitchingProvider(serviceGraph, this, 4);
        this.slot5 = new SwitchingProvider(serviceGraph, this, 5);
        this.slot6 = new SwitchingProvider(serviceGraph, this, 6);
        this.slot7 = new SwitchingProvider(serviceGraph, this, 7);
        this.slot8 = new SwitchingProvider(serviceGraph, this, 8);
        this.slot9 = new SwitchingProvider(serviceGraph, this, 9);
        this.slot10 = new SwitchingProvider(serviceGraph, this, 10);
        this.slot11 = new SwitchingProvider(serviceGraph, this, 11);
        this.slot12 = new SwitchingProvider(serviceGraph, this, 12);
        this.slot13 = new SwitchingProvider(serviceGraph, this, 13);
        this.slot14 = new SwitchingProvider(serviceGraph, this, 14);
        this.slot15 = new SwitchingProvider(serviceGraph, this, 15);
        this.slot16 = new SwitchingProvider(serviceGraph, this, 16);
        this.slot17 = new SwitchingProvider(serviceGraph, this, 17);
        this.slot18 = new SwitchingProvider(serviceGraph, this, 18);
        this.slot19 = new SwitchingProvider(serviceGraph, this, 19);
        this.slot20 = new SwitchingProvider(serviceGraph, this, 20);
        this.slot21 = new SwitchingProvider(serviceGraph, this, 21);
        this.slot22 = new SwitchingProvider(serviceGraph, this, 22);
        this.slot23 = new SwitchingProvider(serviceGraph, this, 23);
        this.slot24 = new SwitchingProvider(serviceGraph, this, 24);
        this.slot25 = new SwitchingProvider(serviceGraph, this, 25);
        this.slot26 = new SwitchingProvider(serviceGraph, this, 26);
        this.slot27 = new SwitchingProvider(serviceGraph, this, 27);
        this.slot28 = new SwitchingProvider(serviceGraph, this, 28);
        this.slot29 = new SwitchingProvider(serviceGraph, this, 29);
        this.slot30 = new SwitchingProvider(serviceGraph, this, 30);
        this.slot31 = new SwitchingProvider(serviceGraph, this, 31);
        this.slot32 = new SwitchingProvider(serviceGraph, this, 32);
        this.slot33 = new SwitchingProvider(serviceGraph, this, 33);
        this.slot34 = new SwitchingProvider(serviceGraph, this, 34);
        this.slot35 = new SwitchingProvider(serviceGraph, this, 35);
        this.slot36 = new SwitchingProvider(serviceGraph, this, 36);
        this.slot37 = new SwitchingProvider(serviceGraph, this, 37);
        this.slot38 = new SwitchingProvider(serviceGraph, this, 38);
        this.slot39 = new SwitchingProvider(serviceGraph, this, 39);
        this.slot40 = new SwitchingProvider(serviceGraph, this, 40);
        this.slot41 = new SwitchingProvider(serviceGraph, this, 41);
        this.slot42 = new SwitchingProvider(serviceGraph, this, 42);
        this.slot43 = new SwitchingProvider(serviceGraph, this, 43);
        this.slot44 = new SwitchingProvider(serviceGraph, this, 44);
        this.slot45 = new SwitchingProvider(serviceGraph, this, 45);
        this.slot46 = new SwitchingProvider(serviceGraph, this, 46);
        this.slot47 = new SwitchingProvider(serviceGraph, this, 47);
        this.slot48 = new SwitchingProvider(serviceGraph, this, 48);
        this.slot49 = new SwitchingProvider(serviceGraph, this, 49);
        this.slot50 = new SwitchingProvider(serviceGraph, this, 50);
        this.slot51 = new SwitchingProvider(serviceGraph, this, 51);
        this.slot52 = new SwitchingProvider(serviceGraph, this, 52);
        this.slot53 = new SwitchingProvider(serviceGraph, this, 53);
        this.slot54 = new SwitchingProvider(serviceGraph, this, 54);
        this.slot55 = new SwitchingProvider(serviceGraph, this, 55);
        this.slot56 = new SwitchingProvider(serviceGraph, this, 56);
        this.slot57 = new SwitchingProvider(serviceGraph, this, 57);
        this.slot58 = new SwitchingProvider(serviceGraph, this, 58);
        this.slot59 = new SwitchingProvider(serviceGraph, this, 59);
        this.slot60 = new SwitchingProvider(serviceGraph, this, 60);
        this.slot61 = new SwitchingProvider(serviceGraph, this, 61);
        this.slot62 = new SwitchingProvider(serviceGraph, this, 62);
        this.slot63 = new SwitchingProvider(serviceGraph, this, 63);
        this.slot64 = new SwitchingProvider(serviceGraph, this, 64);
        this.slot65 = new SwitchingProvider(serviceGraph, this, 65);
        this.slot66 = new SwitchingProvider(serviceGraph, this, 66);
        this.slot67 = new SwitchingProvider(serviceGraph, this, 67);
        this.slot68 = new SwitchingProvider(serviceGraph, this, 68);
        this.slot69 = new SwitchingProvider(serviceGraph, this, 69);
        this.slot70 = new SwitchingProvider(serviceGraph, this, 70);
        this.slot71 = new SwitchingProvider(serviceGraph, this, 71);
        this.slot72 = new SwitchingProvider(serviceGraph, this, 72);
        this.slot73 = new SwitchingProvider(serviceGraph, this, 73);
        this.slot74 = new SwitchingProvider(serviceGraph, this, 74);
        this.slot75 = new SwitchingProvider(serviceGraph, this, 75);
        this.slot76 = new SwitchingProvider(serviceGraph, this, 76);
        this.slot77 = new SwitchingProvider(serviceGraph, this, 77);
        this.slot78 = new SwitchingProvider(serviceGraph, this, 78);
        this.slot79 = new SwitchingProvider(serviceGraph, this, 79);
        // slot80 is the last index and matches the 81st and final entry of VIEW_MODEL_NAMES.
        this.slot80 = new SwitchingProvider(serviceGraph, this, 80);
        // This is assigned only after every slot has already been given this component. Anything
        // that reads lifecycleOwner through the component from inside a SwitchingProvider
        // constructor would therefore still see null.
        this.lifecycleOwner = lifecycleOwner;
    }
    /**
     * The class name of the view model each slot builds, by slot index: the keys under which
     * Hilt's view-model factory finds a slot.
     */
    static final String[] VIEW_MODEL_NAMES = {
        "com.alveno.portal.feature.itservice.ui.edit.search.AddressSearchViewModel",
        "com.alveno.portal.feature.core.baseauth.BaseAuthorizedViewModel",
        "com.alveno.portal.feature.businesscard.BusinessCardViewModel",
        "com.alveno.portal.feature.csi.CSIViewModel",
        "com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthViewModel",
        "com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel",
        "com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel",
        "app.dispatch2.QrReasonsViewModel",
        "com.alveno.portal.feature.references.ui.choosetype.ChooseReferenceTypeViewModel",
        "com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsViewModel",
        "app.cards.ScreenViewModel",
        "com.alveno.portal.ui.fragment.schedule.deputy.DeputySessionBase",
        "com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel2",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSessionReset",
        "com.alveno.portal.ui.fragment.schedule.deputy.DeputyDayProvider",
        "com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesDayProvider",
        "com.alveno.portal.feature.signdoc.DocsListViewModel",
        "com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel",
        "com.alveno.portal.feature.uss.ui.documentcard.deeplinking.DocumentDetailsMainScreenViewModel",
        "com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel",
        "multiselect.DocumentMultiselectHolder",
        "com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel",
        "com.alveno.portal.feature.insurance.claimedit.EditClaimViewModel",
        "com.alveno.portal.feature.profile.ui.edit.EditProfileViewModel",
        "com.alveno.portal.feature.references.ui.edit.EditReferenceViewModel",
        "com.alveno.portal.feature.itservice.ui.edit.EditRequestViewModel",
        "com.alveno.portal.feature.vacations.edit.EditVacationViewModel",
        "com.alveno.portal.ui.linkdispatcher.error.ErrorViewModel",
        "com.alveno.portal.feature.home.HomeViewModel",
        "com.alveno.portal.feature.core.uicomponents.html.HtmlViewModel",
        "com.alveno.portal.ui.fragment.schedule.deputy.DeputyFlagSchedule",
        "com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListWithActionViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesFlagReset",
        "com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListChildViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesFragmentNavigator",
        "com.alveno.portal.feature.insurance.InsuranceViewModel",
        "com.alveno.portal.ui.linkdispatcher.LinkViewModel",
        "com.alveno.portal.feature.logouttimer.LogoutTimerViewModel",
        "com.alveno.portal.ui.MainViewModel",
        "com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.MonthScheduleColleaguesVM",
        "com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2",
        "com.alveno.portal.feature.news.ui.details.NewsDetailsViewModel",
        "com.alveno.portal.feature.news.ui.list.NewsViewModel",
        "com.alveno.portal.feature.payslips.PayslipsViewModel",
        "com.alveno.portal.permissions.PermissionsViewModel",
        "com.alveno.portal.feature.core.streamingsui.podcast.PodcastCardViewModel",
        "com.alveno.portal.feature.podcast.video.PodcastViewModel",
        "com.alveno.portal.feature.podcast.podcasts.PodcastsListViewModel",
        "com.alveno.portal.feature.profile.ProfileViewModel",
        "com.alveno.portal.feature.home.promos.PromosWidgetViewModel",
        "com.alveno.portal.feature.itservice.ui.qrscan.QrScanViewModel",
        "com.alveno.portal.feature.references.ui.details.ReferenceDetailsViewModel",
        "com.alveno.portal.feature.references.ui.ReferencesViewModel",
        "com.alveno.portal.feature.itservice.ui.details.RequestDetailsViewModel",
        "com.alveno.portal.feature.itservice.ui.requests.RequestsListViewModel",
        "com.alveno.portal.ui.fragment.schedule.deputy.DeputySchedule",
        "com.alveno.portal.ui.fragment.schedule.manager.MonthScheduleUserByManagerViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesSchedule",
        "com.alveno.portal.ui.fragment.schedule.manager.InDirectMonthScheduleUserByManagerViewModel",
        "com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesScheduleViewModel",
        "com.alveno.portal.ui.fragment.schedule.UserInfoViewModel",
        "com.alveno.portal.feature.itservice.ui.tasks.search.SearchTaskViewModel",
        "com.alveno.portal.feature.services.ServicesViewModel",
        "com.alveno.portal.feature.profile.ui.settings.SettingsViewModel",
        "com.alveno.portal.feature.profile.settings.SigningMethodSettingViewModel",
        "com.alveno.portal.ui.activity.SplashViewModel",
        "com.alveno.portal.feature.core.streamingsui.card.StreamingCardViewModel",
        "com.alveno.portal.feature.streaming.video.StreamingViewModel",
        "com.alveno.portal.feature.streaming.schedule.ElsaniaListViewModel",
        "com.alveno.portal.feature.vacations.subordinate.SubordinateVacationsViewModel",
        "com.alveno.portal.feature.survey.ui.item.SurveyViewModel",
        "com.alveno.portal.feature.survey.ui.widget.SurveyWidgetViewModel",
        "com.alveno.portal.feature.survey.list.SurveysListViewModel",
        "com.alveno.portal.ui.fragment.schedule.TabScheduleVM",
        "com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsViewModel",
        "com.alveno.portal.feature.itservice.ui.tasks.TasksViewModel",
        "com.alveno.portal.feature.core.uicomponents.timer.TimerViewModel",
        "com.alveno.portal.feature.vacations.ui.details.VacationDetailsViewModel",
        "com.alveno.portal.feature.vacations.VacationsViewModel",
    };

    /** The view models this component can build, as Hilt's view-model factories ask for them. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // A fresh HashMap is built on every call, keyed by class-name strings. Every value is
        // Boolean.TRUE, so the map works as a set of the names this component can build.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : VIEW_MODEL_NAMES) {
            // A name listed twice collapses into one key, because put replaces the earlier entry.
            keys.put(name, Boolean.TRUE);
        }
        // LazyClassKeyMap.of exposes the name-keyed map under the Class-keyed type Hilt's factory
        // expects. Its key set equals that of getHiltViewModelMap as long as VIEW_MODEL_NAMES and
        // the slots array have the same length, since both loops read the whole names table.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * Rebuilds the slot array and the map on every call, putting slots[i] under
     * VIEW_MODEL_NAMES[i]. For i = 3 the fourth name maps to slot3, and Hilt's factory calls that
     * provider's get when a view model of that class is requested.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The order of this array is the binding. Moving a field to another position reassigns
        // that provider to a different class name, even though the SwitchingProvider still carries
        // its original index.
        SwitchingProvider[] slots = {slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10,
            slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20, slot21, slot22, slot23,
            slot24, slot25, slot26, slot27, slot28, slot29, slot30, slot31, slot32, slot33, slot34, slot35, slot36,
            slot37, slot38, slot39, slot40, slot41, slot42, slot43, slot44, slot45, slot46, slot47, slot48, slot49,
            slot50, slot51, slot52, slot53, slot54, slot55, slot56, slot57, slot58, slot59, slot60, slot61, slot62,
            slot63, slot64, slot65, slot66, slot67, slot68, slot69, slot70, slot71, slot72, slot73, slot74, slot75,
            slot76, slot77, slot78, slot79, slot80};
        // Values are typed Provider<ViewModel>, so each SwitchingProvider must be usable as one.
        // Keys stay name strings until the map is wrapped below.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        for (int i = 0; i < slots.length; i++) {
            // The loop runs over slots.length, not VIEW_MODEL_NAMES.length. A names table shorter
            // than 81 throws ArrayIndexOutOfBoundsException here. A longer one leaves its extra
            // names without a provider while viewModelKeys still lists them. A repeated name makes
            // the later slot replace the earlier one.
            map.put(VIEW_MODEL_NAMES[i], slots[i]);
        }
        // Uses the same wrapping as viewModelKeys, so both maps are keyed the same way when Hilt's
        // factory looks up a class.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Returns no assisted factory for any view model. Collections.emptyMap() is immutable, so
     * callers cannot add entries to it.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
