/*
 * A FrameLayout that inflates notification_view into itself, binds its image, two text views and
 * three buttons, and forwards clicks to listeners set from outside. setNotification fills the
 * texts from a SessionSummary and leaves only the extra cancel button visible, and setImageUrl
 * loads the picture with Glide.
 */
package notification.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import res.R;

import ru.yandex.garvavo.core.entity.SessionSummary;

/**
 * Shows notification
 */
public final class NotificationView extends FrameLayout {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public Button startButton;
    public Button cancelButton;
    public Button extraCancelButton;

    public OnClickListener startListener;
    public OnClickListener cancelListener;

    public NotificationView(@NonNull Context context) {
        super(context);
        // Inflation must come before bindViews and bindViews before setupListeners; otherwise
        // findViewById finds nothing and setting the click listeners fails.
        LayoutInflater.from(getContext()).inflate(R.layout.notification_view, this);
        bindViews();
        setupListeners();
    }

    public final void bindViews() {
        imageView = (ImageView) findViewById(R.id.notification);
        titleView = (TextView) findViewById(R.id.notification_title);
        subtitleView = (TextView) findViewById(R.id.notification_subtitle);
        startButton = (Button) findViewById(R.id.notification_start);
        cancelButton = (Button) findViewById(R.id.notification_cancel);
        extraCancelButton = (Button) findViewById(R.id.button_cancel);
    }

    public final void setupListeners() {
        startButton.setOnClickListener(this::onStartClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        // Both cancel buttons go to the same handler, so one cancelListener serves them both.
        extraCancelButton.setOnClickListener(this::onCancelClicked);
    }

    public final void onCancelClicked(View view) {
        // A click that arrives before a listener is set is ignored rather than failing.
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    public final void onStartClicked(View view) {
        if (startListener != null) {
            startListener.onClick(view);
        }
    }

    public void setNotification(SessionSummary summary) {
        // The start and cancel buttons are hidden, yet the start button still gets the summary
        // type as its text, so making it visible later shows that text.
        startButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        extraCancelButton.setVisibility(VISIBLE);
        titleView.setText(summary.getStatus());
        subtitleView.setText(summary.getLabel());
        startButton.setText(summary.getType());
    }

    public void setImageUrl(String imageUrl) {
        // Glide loads the image asynchronously, bound to this view's context.
        Glide.with(getContext()).load(imageUrl).into(imageView);
    }

    public void setStartButtonListener(OnClickListener listener) {
        startListener = listener;
    }

    public void setCancelListener(OnClickListener listener) {
        cancelListener = listener;
    }
}
