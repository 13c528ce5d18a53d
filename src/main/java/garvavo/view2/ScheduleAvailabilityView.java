/*
 * Shows a schedule availability message with an optional redirect action and a cancel button. The
 * constructor inflates the layout into this view, looks up the child views and attaches click
 * handlers that forward to listeners set later, so clicks before a listener is set do nothing.
 * Callers fill the texts with setScheduleAvailability and pick the redirect block's visibility
 * with setRedirectViewVisible.
 */
package garvavo.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;
import app.res.ViewIds;
import app.res.ViewIds2;

import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.kit.ui.base.StringResources;

/**
 * Расписание
 */
public class ScheduleAvailabilityView extends FrameLayout{

    /**
     * These child views stay null until bindViews runs.
     */
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout redirectContainer;
    public TextView redirectTitleView;
    public Button redirectButton;
    public Button cancelButton;

    /**
     * Обработчик перехода
     */
    public OnClickListener redirectListener;
    /**
     * Обработчик отмены
     */
    public OnClickListener cancelListener;

    public ScheduleAvailabilityView(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the inflated children here. Inflation must come before
        // bindViews, whose lookups would otherwise return null, and bindViews must come before
        // setupClickListeners, which uses the buttons.
        LayoutInflater.from(getContext()).inflate(ViewIds2.scheduleAvailability, this);
        bindViews();
        setupClickListeners();
    }

    /**
     * Инициализация
     */
    public final void bindViews() {
        titleView = findViewById(ViewIds.title);
        subtitleView = findViewById(ViewIds.subtitle);
        redirectContainer = findViewById(ViewIds.redirectContainer);
        redirectTitleView = findViewById(ViewIds.redirectTitle);
        redirectButton = findViewById(ViewIds.redirectButton);
        cancelButton = findViewById(ViewIds.cancelButton);
    }

    /**
     * Настройка обработки нажатий
     */
    public final void setupClickListeners() {
        // The handlers read the listener fields at click time, so later listener changes take
        // effect without rebinding.
        redirectButton.setOnClickListener(this::onRedirectClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Обработчик отмены
     */
    public final void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }

    /**
     * Обработчик перехода
     */
    public final void onRedirectClick(View v) {
        if (redirectListener != null) {
            redirectListener.onClick(v);
        }
    }

    /**
     * Установка обработчика отмены
     */
    public void setCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Установка обработчика перехода
     */
    public void setRedirectListener(OnClickListener listener) {
        this.redirectListener = listener;
    }

    /**
     * Показать или скрыть блок перехода; цвет кнопки отмены меняется вместе с ним
     */
    public void setRedirectViewVisible(boolean visible) {
        // GONE removes the block from layout so it takes no space, unlike INVISIBLE.
        redirectContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        int resource = visible ? StringResources.highlighted : StringResources.regular;
        // With true, the block shows and the cancel text gets the highlighted color; with false,
        // it hides and gets the regular color.
        int color = ContextCompat.getColor(getContext(), resource);
        cancelButton.setTextColor(color);
    }

    /**
     * Установка параметров доступности
     */
    public void setScheduleAvailability(GarvavoScheduleAvailability scheduleAvailability) {
        // Only the texts change; the redirect block stays as setRedirectViewVisible last left it.
        titleView.setText(scheduleAvailability.getTitle());
        subtitleView.setText(scheduleAvailability.getSubtitle());
        redirectTitleView.setText(scheduleAvailability.getRedirectTitle());
        redirectButton.setText(scheduleAvailability.getRedirectActionTitle());
    }
}
