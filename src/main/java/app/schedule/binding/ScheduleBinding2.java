/*
 * Declares the typed view references for the schedule header layout and the public viewModel slot
 * that subclasses bind to. The constructor only stores the views it is handed and does not look
 * them up. ScheduleBindingImpl2 finds them through mapBindings before it calls super. Every view
 * field is final and is set once. viewModel is non-final, stays null until assigned, and can be
 * replaced later.
 */
package app.schedule.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alveno.portal.ui.fragment.schedule.MonthScheduleViewModel2;

/**
 * Binding для схемы графика.
 *
 * Содержит кнопки, иконки и контейнеры разметки, привязанные к MonthScheduleViewModel2.
 */
public abstract class ScheduleBinding2 extends ViewDataBinding {

    /** Модель представления, привязанная к разметке */
    public MonthScheduleViewModel2 viewModel;

    // === Кнопки ===

    public final Button nextButton;

    public final Button previousButton;

    public final Button todayButton;

    public final Button settingsButton;

    public final LinearLayout legendLayout;

    // === Иконки ===

    public final ImageView statusIcon;

    public final ImageView arrowIcon;

    public final ImageView infoIcon;

    public final ImageView closeIcon;

    // === Контейнеры ===

    public final FrameLayout contentFrame;

    /**
     * Конструктор ViewDataBinding.
     *
     * @param bindingComponent Компонент для привязки данных
     * @param root            Корневой View
     */
    public ScheduleBinding2(DataBindingComponent bindingComponent, View root,
            Button nextButton, Button previousButton, Button todayButton,
            Button settingsButton, LinearLayout legendLayout,
            ImageView statusIcon, ImageView arrowIcon, ImageView infoIcon,
            ImageView closeIcon, FrameLayout contentFrame) {
        // 15 is the number of observer slots ViewDataBinding reserves. ScheduleBindingImpl2
        // registers observable fields in slots 0 to 13 and the view model itself in slot 14, so
        // any new registration index must stay below 15.
        super(bindingComponent, root, 15);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.todayButton = todayButton;
        this.settingsButton = settingsButton;
        this.legendLayout = legendLayout;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.closeIcon = closeIcon;
        this.contentFrame = contentFrame;
    }
}
