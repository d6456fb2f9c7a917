/*
 * Binds the schedule header layout to a MonthScheduleViewModel2. The constructor gets 32 views and
 * nested bindings from mapBindings, creates three click listeners and marks everything dirty. Each
 * observable the model exposes owns one dirty bit, from 1 for slot 0 up to 8192 for slot 13. The
 * model variable owns 16384 and a full invalidation owns 32768. onFieldChange and setVariable set
 * bits under the instance lock; executeBindings takes and clears them, recomputes only the
 * affected values, writes them to the views and passes the model to the nested legend and weekday
 * bindings.
 */
package app.schedule.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import callback.ClickHandler;
import callback.ClickListener;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Реализация ScheduleBinding2 для привязки данных схемы графика.
 * 
 * Основные возможности:
 * - Привязка данных между View и ViewModel
 * - Обработка кликов по элементам
 * - Управление состоянием элементов
 * - Вложенные binding для легенды и дней недели
 *
 * @see ScheduleBinding2 базовый класс
 * @see MonthScheduleViewModel2 модель представления
 */
public final class ScheduleBindingImpl2 extends ScheduleBinding2 implements ClickHandler {

    /** Конфигурация вложенных layout'ов для вложенной привязки */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /** Маппинг ID view к индексу в массиве views */
    public static final SparseIntArray viewsWithIds;

    /** Флаги изменений для отслеживания обновлений */
    public long dirtyFlags = -1L;

    /** Текстовое поле с датой */
    public final TextView dateText;

    /** Контейнер с обработчиком клика (идентификатор 3) */
    public final FrameLayout nextFrame;

    /** Контейнер первого блока легенды */
    public final FrameLayout legend1Frame;
    
    /** Первый блок легенды */
    public final ItemScheduleLegend1Binding legend1;

    /** Контейнер второго блока легенды */
    public final FrameLayout legend2Frame;
    
    /** Третий блок легенды */
    public final ItemScheduleLegend3Binding legend3;

    /** Контейнер третьего блока легенды */
    public final FrameLayout legend3Frame;

    /** Контейнер четвертого блока легенды */
    public final FrameLayout legend4Frame;
    
    /** Четвертый блок легенды */
    public final ItemScheduleLegend4Binding legend4;

    /** Контейнер пятого блока легенды */
    public final FrameLayout legend5Frame;
    
    /** Пятый блок легенды */
    public final ItemScheduleLegend5Binding legend5;

    /** Дни недели */
    public final ScheduleBinding daysOfWeek;

    /** Обработчик клика с идентификатором 2 */
    public final ClickListener prevClickListener;

    /** Обработчик клика с идентификатором 1 */
    public final ClickListener todayClickListener;

    /** Обработчик клика с идентификатором 3 */
    public final ClickListener nextClickListener;

    static {
        // 32 slots, the same count mapBindings is asked for. Each setIncludes call says that the
        // view in the first slot contains the named included layout, that its binding goes into
        // the slot in the second array, and which layout resource it uses.
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        // For example, the include inside slot 5 (legendLayout) is bound into slot 17, which the
        // constructor reads as daysOfWeek. Slots 17 to 21 all hold nested bindings.
        includedLayouts.setIncludes(5, new String[]{"item_days_of_week"},
            new int[]{17}, new int[]{2131558524});
        includedLayouts.setIncludes(11, new String[]{"item_schedule_legend_1"},
            new int[]{18}, new int[]{2131558549});
        includedLayouts.setIncludes(13, new String[]{"item_schedule_legend_3"},
            new int[]{19}, new int[]{2131558551});
        includedLayouts.setIncludes(14, new String[]{"item_schedule_legend_4"},
            new int[]{20}, new int[]{2131558552});
        includedLayouts.setIncludes(15, new String[]{"item_schedule_legend_5"},
            new int[]{21}, new int[]{2131558553});

        // Views found by resource id rather than by binding tag go into slots 22 to 31. Of these,
        // the constructor reads only slots 26 and 28.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362751, 22);
        viewsWithIds.put(2131362282, 23);
        viewsWithIds.put(2131362283, 24);
        viewsWithIds.put(2131362248, 25);
        viewsWithIds.put(2131362334, 26);
        viewsWithIds.put(2131362802, 27);
        viewsWithIds.put(2131362309, 28);
        viewsWithIds.put(2131362249, 29);
        viewsWithIds.put(2131362246, 30);
        viewsWithIds.put(2131362003, 31);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array of 32 entries indexed by slot,
     * which the private constructor then casts.
     */
    public ScheduleBindingImpl2(View container) {
        this(container, mapBindings(null, container, 32, includedLayouts, viewsWithIds));
    }

    /**
     * Slot order is fixed by the layout tags and the tables above, so each cast here must match
     * the view type in that slot or a ClassCastException is thrown. The base class receives its
     * ten views in its own parameter order.
     */
    private ScheduleBindingImpl2(View containerView, Object[] elements) {
        super(null, containerView, 
            (Button) elements[9], 
            (Button) elements[6],
            (Button) elements[8], 
            (Button) elements[7], 
            (LinearLayout) elements[5],
            (ImageView) elements[4], 
            (ImageView) elements[28], 
            (ImageView) elements[3],
            (ImageView) elements[2],
            (FrameLayout) elements[26]);

        // Clears the binding tags mapBindings used to find these views. Slots 26 and 28 were found
        // by id and carry no such tag, so they are not cleared.
        nextButton.setTag(null);
        previousButton.setTag(null);
        todayButton.setTag(null);
        settingsButton.setTag(null);
        legendLayout.setTag(null);
        statusIcon.setTag(null);
        infoIcon.setTag(null);
        closeIcon.setTag(null);
        ((ConstraintLayout) elements[0]).setTag(null);

        // Slot 1 is the text view that executeBindings fills from the model's dateText.
        this.dateText = (TextView) elements[1];
        dateText.setTag(null);

        this.nextFrame = (FrameLayout) elements[10];
        nextFrame.setTag(null);

        this.legend1Frame = (FrameLayout) elements[11];
        legend1Frame.setTag(null);

        // A nested binding is registered as contained only if mapBindings produced it, which ties
        // the child to this parent binding.
        this.legend1 = (ItemScheduleLegend1Binding) elements[18];
        if (legend1 != null) {
            setContainedBinding(legend1);
        }

        this.legend2Frame = (FrameLayout) elements[12];
        legend2Frame.setTag(null);

        if (elements[16] != null) {
            LinearLayout container = (LinearLayout) (View) elements[16];
        }

        this.legend3 = (ItemScheduleLegend3Binding) elements[19];
        if (legend3 != null) {
            setContainedBinding(legend3);
        }

        this.legend3Frame = (FrameLayout) elements[13];
        legend3Frame.setTag(null);

        this.legend4Frame = (FrameLayout) elements[14];
        legend4Frame.setTag(null);

        this.legend4 = (ItemScheduleLegend4Binding) elements[20];
        if (legend4 != null) {
            setContainedBinding(legend4);
        }

        this.legend5Frame = (FrameLayout) elements[15];
        legend5Frame.setTag(null);

        this.legend5 = (ItemScheduleLegend5Binding) elements[21];
        if (legend5 != null) {
            setContainedBinding(legend5);
        }

        // Slot 17 comes from the include registered under slot 5. Like the legends, it is handed
        // the model in executeBindings.
        this.daysOfWeek = (ScheduleBinding) elements[17];
        if (daysOfWeek != null) {
            setContainedBinding(daysOfWeek);
        }

        // Tags the root view so this binding can be looked up from it later.
        setRootTag(containerView);

        // Each listener gets this binding as its ClickHandler and an id that onClick switches on.
        // They are created before invalidateAll, so the full pass it requests attaches listeners
        // that are not null.
        this.prevClickListener = new ClickListener(this, 2);
        this.todayClickListener = new ClickListener(this, 1);
        this.nextClickListener = new ClickListener(this, 3);

        invalidateAll();
    }

    /**
     * Обработчик кликов по элементам.
     *
     * @param buttonId Идентификатор обработчика клика (1, 2 или 3)
     */
    @Override
    public final void onClick(int buttonId) {
        MonthScheduleViewModel2 vm2;
        // The id tells which view fired: executeBindings gives id 2 to infoIcon, 1 to closeIcon
        // and 3 to nextFrame. Any other id is ignored.
        switch (buttonId) {
            case 1:
                vm2 = viewModel;
                if (vm2 != null) {
                }
                break;
            
            case 2:
                vm2 = viewModel;
                if (vm2 != null) {
                }
                break;
            
            case 3:
                vm2 = viewModel;
                if (vm2 != null) {
                }
                break;
            
            default:
                break;
        }
    }

    /**
     * Основной метод привязки данных.
     * Обновляет все UI компоненты в соответствии с состоянием ViewModel.
     */
    @Override
    public final void executeBindings() {
        // These locals start at false, 0 or null. Each one is written to a view only under the
        // same mask that computed it, so a default is never applied to a view whose block did not
        // run.
        long dirty;
        Drawable nextBackground = null;
        Drawable previousBackground = null;
        Drawable todayBackground = null;
        Drawable settingsBackground = null;
        String dateTextValue = null;
        
        int refreshVisibility = 0;
        int managerVisibility = 0;
        int employeeVisibility = 0;
        int colleaguesVisibility = 0;
        int batteryVisibility = 0;
        int deputyHiddenVisibility = 0;
        int deputyVisibility = 0;
        int revokingVisibility = 0;
        int hasDataVisibility = 0;
        int settingsVisibility = 0;
        
        boolean nextEnabled = false;
        boolean previousEnabled = false;
        boolean todayEnabled = false;
        boolean settingsEnabled = false;

        MonthScheduleViewModel2 vm;
        
        // Copying and zeroing under the lock means a change reported while this pass runs sets a
        // fresh bit, and the next pass picks it up instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        vm = viewModel;
        
        // 65535 covers bits 0 to 15. When none of them is set nothing is recomputed, and only the
        // nested bindings are flushed below.
        if ((dirty & 65535L) != 0L) {
            // Each block's mask is its own bit plus 16384 and 32768. Here 49153 = 1 + 16384 +
            // 32768, so settingsButton is recomputed when isSaving (slot 0) changes, when a new
            // model is set, or on a full invalidation.
            if ((dirty & 49153L) != 0L) {
                ObservableBoolean isSaving;
                
                if (vm != null) {
                    isSaving = vm.isSaving;
                } else {
                    isSaving = null;
                }
                // Registering on every pass moves the observer to the current model's field if the
                // model was replaced. Passing null when there is no model drops the old
                // registration.
                updateRegistration(0, isSaving);

                // A missing model or field reads as false, so the button ends up disabled and gets
                // the drawable chosen for false.
                settingsEnabled = isSaving != null ? isSaving.get() : false;

                if ((dirty & 49153L) != 0L) {
                    dirty |= settingsEnabled ? 2097152L : 1048576L;
                }

                // The drawable is resolved with the button's own context through
                // AppCompatResources. The same two resources serve all four buttons, one for true
                // and one for false.
                Context context = settingsButton.getContext();
                if (settingsEnabled) {
                    settingsBackground = AppCompatResources.getDrawable(context, 2131231290);
                } else {
                    settingsBackground = AppCompatResources.getDrawable(context, 2131230878);
                }
            }

            // Worked example: isFilterEnabled changes, onFieldChange receives fieldId 1 and sets
            // bit 2. 2 & 49154 is nonzero, so for this change only this block and its apply step
            // for previousButton run.
            if ((dirty & 49154L) != 0L) {
                ObservableBoolean isFilterEnabled;
                
                if (vm != null) {
                    isFilterEnabled = vm.isFilterEnabled;
                } else {
                    isFilterEnabled = null;
                }
                updateRegistration(1, isFilterEnabled);

                previousEnabled = isFilterEnabled != null ? isFilterEnabled.get() : false;

                if ((dirty & 49154L) != 0L) {
                    dirty |= previousEnabled ? 137438953472L : 68719476736L;
                }

                Context context = previousButton.getContext();
                if (previousEnabled) {
                    previousBackground = AppCompatResources.getDrawable(context, 2131231290);
                } else {
                    previousBackground = AppCompatResources.getDrawable(context, 2131230878);
                }
            }

            if ((dirty & 49156L) != 0L) {
                ObservableField dateTextField;
                
                if (vm != null) {
                    dateTextField = vm.dateText;
                } else {
                    dateTextField = null;
                }
                updateRegistration(2, dateTextField);
                // The field is raw, so its value is cast to String; a value of any other type
                // would throw here.
                dateTextValue = dateTextField != null ? (String) dateTextField.get() : null;
            }

            if ((dirty & 49160L) != 0L) {
                ObservableBoolean isColleaguesFilter;
                
                if (vm != null) {
                    isColleaguesFilter = vm.isColleaguesFilter;
                } else {
                    isColleaguesFilter = null;
                }
                updateRegistration(3, isColleaguesFilter);

                boolean visibilityFlag = isColleaguesFilter != null ? isColleaguesFilter.get() : false;

                if ((dirty & 49160L) != 0L) {
                    dirty |= visibilityFlag ? 8796093022208L : 4398046511104L;
                }

                // 0 and 8 are View.VISIBLE and View.GONE. A false or missing flag hides the view
                // and gives up its space.
                colleaguesVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 49168L) != 0L) {
                ObservableBoolean isEmployeeFilter;
                
                if (vm != null) {
                    isEmployeeFilter = vm.isEmployeeFilter;
                } else {
                    isEmployeeFilter = null;
                }
                updateRegistration(4, isEmployeeFilter);

                boolean visibilityFlag = isEmployeeFilter != null ? isEmployeeFilter.get() : false;

                if ((dirty & 49168L) != 0L) {
                    dirty |= visibilityFlag ? 33554432L : 16777216L;
                }

                employeeVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 49184L) != 0L) {
                ObservableBoolean isManagerFilter;
                
                if (vm != null) {
                    isManagerFilter = vm.isManagerFilter;
                } else {
                    isManagerFilter = null;
                }
                updateRegistration(5, isManagerFilter);

                boolean visibilityFlag = isManagerFilter != null ? isManagerFilter.get() : false;

                if ((dirty & 49184L) != 0L) {
                    dirty |= visibilityFlag ? 8589934592L : 4294967296L;
                }

                managerVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 49216L) != 0L) {
                ObservableBoolean isEditable;
                
                if (vm != null) {
                    isEditable = vm.isEditable;
                } else {
                    isEditable = null;
                }
                updateRegistration(6, isEditable);

                nextEnabled = isEditable != null ? isEditable.get() : false;

                if ((dirty & 49216L) != 0L) {
                    dirty |= nextEnabled ? 549755813888L : 274877906944L;
                }

                Context context = nextButton.getContext();
                if (nextEnabled) {
                    nextBackground = AppCompatResources.getDrawable(context, 2131231290);
                } else {
                    nextBackground = AppCompatResources.getDrawable(context, 2131230878);
                }
            }

            if ((dirty & 49280L) != 0L) {
                ObservableBoolean isTaskVisible;
                
                if (vm != null) {
                    isTaskVisible = vm.isTaskVisible;
                } else {
                    isTaskVisible = null;
                }
                updateRegistration(7, isTaskVisible);

                todayEnabled = isTaskVisible != null ? isTaskVisible.get() : false;

                if ((dirty & 49280L) != 0L) {
                    dirty |= todayEnabled ? 131072L : 65536L;
                }

                Context context = todayButton.getContext();
                if (todayEnabled) {
                    todayBackground = AppCompatResources.getDrawable(context, 2131231290);
                } else {
                    todayBackground = AppCompatResources.getDrawable(context, 2131230878);
                }
            }

            if ((dirty & 49408L) != 0L) {
                ObservableBoolean isRefreshing;
                
                if (vm != null) {
                    isRefreshing = vm.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                updateRegistration(8, isRefreshing);

                boolean visibilityFlag = isRefreshing != null ? isRefreshing.get() : false;

                if ((dirty & 49408L) != 0L) {
                    dirty |= visibilityFlag ? 2199023255552L : 1099511627776L;
                }

                refreshVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 49664L) != 0L) {
                ObservableBoolean batteryVisible;
                
                if (vm != null) {
                    batteryVisible = vm.batteryVisible;
                } else {
                    batteryVisible = null;
                }
                updateRegistration(9, batteryVisible);

                boolean visibilityFlag = batteryVisible != null ? batteryVisible.get() : false;

                if ((dirty & 49664L) != 0L) {
                    dirty |= visibilityFlag ? 2147483648L : 1073741824L;
                }

                batteryVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 50176L) != 0L) {
                ObservableBoolean isDeputyHidden;
                
                if (vm != null) {
                    isDeputyHidden = vm.isDeputyHidden;
                } else {
                    isDeputyHidden = null;
                }
                updateRegistration(10, isDeputyHidden);

                boolean visibilityFlag = isDeputyHidden != null ? isDeputyHidden.get() : false;

                if ((dirty & 50176L) != 0L) {
                    dirty |= visibilityFlag ? 8388608L : 4194304L;
                }

                deputyHiddenVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 51200L) != 0L) {
                ObservableBoolean isDeputyFilter;
                
                if (vm != null) {
                    isDeputyFilter = vm.isDeputyFilter;
                } else {
                    isDeputyFilter = null;
                }
                updateRegistration(11, isDeputyFilter);

                boolean visibilityFlag = isDeputyFilter != null ? isDeputyFilter.get() : false;

                if ((dirty & 51200L) != 0L) {
                    dirty |= visibilityFlag ? 134217728L : 67108864L;
                }

                deputyVisibility = visibilityFlag ? 0 : 8;
            }

            if ((dirty & 53248L) != 0L) {
                ObservableBoolean isRevoking;
                boolean revoking = false;
                
                if (vm != null) {
                    isRevoking = vm.isRevoking;
                } else {
                    isRevoking = null;
                }
                updateRegistration(12, isRevoking);

                if (isRevoking != null) {
                    revoking = isRevoking.get();
                }

                revokingVisibility = revoking ? 0 : 8;

                if ((dirty & 53248L) != 0L) {
                    dirty |= revoking ? 34359738368L : 17179869184L;
                }
            }

            // 57344 = 8192 + 16384 + 32768: slot 13, which holds isEnabled, plus the model and
            // full-invalidation bits.
            if ((dirty & 57344L) != 0L) {
                ObservableBoolean isEnabled;
                boolean enabled = false;
                
                if (vm != null) {
                    isEnabled = vm.isEnabled;
                } else {
                    isEnabled = null;
                }
                updateRegistration(13, isEnabled);

                if (isEnabled != null) {
                    enabled = isEnabled.get();
                }

                if ((dirty & 57344L) != 0L) {
                    dirty |= enabled ? 537395200L : 268697600L;
                }

                // The two results are opposite. When enabled is true, previousButton and
                // todayButton are shown and settingsButton is hidden; false or no model does the
                // reverse.
                settingsVisibility = enabled ? 8 : 0;
                hasDataVisibility = enabled ? 0 : 8;
            }
        }

        // From here each value is applied under the mask that computed it, so a view whose inputs
        // did not change is left untouched.
        if ((dirty & 49216L) != 0L) {
            nextButton.setEnabled(nextEnabled);
            nextButton.setBackground(nextBackground);
        }

        if ((dirty & 53248L) != 0L) {
            // nextButton takes its enabled state from isEditable but its visibility from
            // isRevoking, so two different bits can update it.
            nextButton.setVisibility(revokingVisibility);
        }

        if ((dirty & 57344L) != 0L) {
            previousButton.setVisibility(hasDataVisibility);
            todayButton.setVisibility(hasDataVisibility);
            settingsButton.setVisibility(settingsVisibility);
        }

        if ((dirty & 49154L) != 0L) {
            previousButton.setEnabled(previousEnabled);
            previousButton.setBackground(previousBackground);
        }

        if ((dirty & 49280L) != 0L) {
            todayButton.setEnabled(todayEnabled);
            todayButton.setBackground(todayBackground);
        }

        if ((dirty & 49153L) != 0L) {
            settingsButton.setEnabled(settingsEnabled);
            settingsButton.setBackground(settingsBackground);
        }

        if ((dirty & 49664L) != 0L) {
            statusIcon.setVisibility(batteryVisibility);
        }

        // Only a full invalidation sets 32768, so listeners are attached on the first pass and
        // after each invalidateAll, not on every field change.
        if ((dirty & 32768L) != 0L) {
            infoIcon.setOnClickListener(prevClickListener);
            closeIcon.setOnClickListener(todayClickListener);
            nextFrame.setOnClickListener(nextClickListener);
        }

        if ((dirty & 49156L) != 0L) {
            // The binding adapter's setText skips the update when the text is unchanged, so an
            // equal value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, dateTextValue);
        }

        if ((dirty & 49408L) != 0L) {
            nextFrame.setVisibility(refreshVisibility);
        }

        if ((dirty & 49184L) != 0L) {
            legend1Frame.setVisibility(managerVisibility);
        }

        // 49152 holds only the model and full-invalidation bits. The nested bindings are given the
        // model only when it is replaced or everything is invalidated, not when a single field
        // changes.
        if ((dirty & 49152L) != 0L) {
            legend1.setItem(vm);
            legend3.setItem(vm);
            legend4.setItem(vm);
            legend5.setItem(vm);
            daysOfWeek.setScheduleItem(vm);
        }

        if ((dirty & 51200L) != 0L) {
            legend2Frame.setVisibility(deputyVisibility);
        }

        if ((dirty & 49168L) != 0L) {
            legend3Frame.setVisibility(employeeVisibility);
        }

        if ((dirty & 50176L) != 0L) {
            legend4Frame.setVisibility(deputyHiddenVisibility);
        }

        if ((dirty & 49160L) != 0L) {
            legend5Frame.setVisibility(colleaguesVisibility);
        }

        // Nested bindings are flushed after they have received the model, on every pass whichever
        // bits were set.
        executeBindingsOn(daysOfWeek);
        executeBindingsOn(legend1);
        executeBindingsOn(legend3);
        executeBindingsOn(legend4);
        executeBindingsOn(legend5);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The nested bindings are
        // asked only if it has none, and the check stops at the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return daysOfWeek.hasPendingBindings()
            || legend1.hasPendingBindings()
            || legend3.hasPendingBindings()
            || legend4.hasPendingBindings()
            || legend5.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every block's mask includes 32768 and
            // so all of them recompute.
            dirtyFlags = 32768L;
        }

        daysOfWeek.invalidateAll();
        legend1.invalidateAll();
        legend3.invalidateAll();
        legend4.invalidateAll();
        legend5.invalidateAll();
        // One rebind is requested after the five children are marked, so the next executeBindings
        // recomputes every block and flushes them too.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object fieldObj, int changeFlag) {
        long flag;
        // Maps an observer slot to its dirty bit, 1 shifted left by the slot number. Slot 5
        // (isManagerFilter) gives 32 and slot 14 (the model) gives 16384. Unknown slots report no
        // change.
        switch (fieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 16L;
                break;
            case 5:
                flag = 32L;
                break;
            case 6:
                flag = 64L;
                break;
            case 7:
                flag = 128L;
                break;
            case 8:
                flag = 256L;
                break;
            case 9:
                flag = 512L;
                break;
            case 10:
                flag = 1024L;
                break;
            case 11:
                flag = 2048L;
                break;
            case 12:
                flag = 4096L;
                break;
            case 13:
                flag = 8192L;
                break;
            case 14:
                flag = 16384L;
                break;
            default:
                return false;
        }

        // Only changeFlag 0 marks the binding dirty. Returning true lets ViewDataBinding schedule
        // the rebind; false leaves the flags as they were.
        if (changeFlag == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 13 is the only one accepted. Any other id returns false, so the caller knows
        // this binding does not hold that variable.
        if (13 == variableId) {
            MonthScheduleViewModel2 newViewModel = (MonthScheduleViewModel2) value;
            // Registers the new model in slot 14 before storing it, which replaces any observer on
            // the previous model, so its change notifications arrive as fieldId 14.
            updateRegistration(14, newViewModel);
            this.viewModel = newViewModel;

            synchronized (this) {
                // Setting 16384 makes every block recompute against the new model, since each mask
                // includes it. Replacing the model with null, for example, turns every flag false.
                dirtyFlags |= 16384L;
            }

            // Notifies observers of this binding that property 13 changed, then schedules
            // executeBindings.
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        }
        return false;
    }
}
