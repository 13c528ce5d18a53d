package mail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.resource.AppComponent;
import app.util2.IntentUtils;
import mailerror.EmailErrorType;
import presentation.ResponseView;
import ru.yandex.med.rate.R;

/**
 * Hands the user's response over to an e-mail app, addressed to the support mailbox.
 */
public final class EmailSender {

    private EmailSender() {
    }

    /**
     * Without an e-mail app, a host that is a {@link ResponseView} is told so; the listeners hear
     * of a sent response only when an app took it.
     */
    public static void send(Activity activity) {
        Intent intent = IntentUtils.createIntent(activity)
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.rate_us_email_subject));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (activity instanceof ResponseView) {
                ((ResponseView) activity).showEmailError(EmailErrorType.NO_EMAIL_APP);
            }
            return;
        }
        AppComponent.callbacks.onDismiss();
    }
}
