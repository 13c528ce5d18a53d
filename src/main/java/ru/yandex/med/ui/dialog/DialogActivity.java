/*
 * Activity that shows an ActionDialogFragment over its layout and reports the choice through its
 * result: positive sets RESULT_OK, negative sets RESULT_CANCELED. Title, message and button labels
 * are string resource ids read from a nested bundle in the launching intent.
 */
package ru.yandex.med.ui.dialog;

import android.os.Bundle;
import android.view.View;

import app.auth.presenter.AuthActivity;
import ui.widget.ActionDialogFragment;
import app.res.ColorIds;
import res.LayoutIds;
import app.res.StringIds;

public class DialogActivity extends AuthActivity {
    
    public final void onPositiveClick(View view) {
        confirmResult();
    }

    public final void onNegativeClick(View view) {
        cancelResult();
    }

    public final void cancelResult() {
        setResult(RESULT_CANCELED);
    }

    public final void confirmResult() {
        setResult(RESULT_OK);
    }

    public final ActionDialogFragment.Builder buildDialog() {
        ActionDialogFragment.Builder builder = new ActionDialogFragment.Builder(this)
                .positiveColor(ColorIds.dialogButton)
                .negativeColor(ColorIds.dialogButton);

        // The launching intent must carry extras. The nested bundle is optional; without it the
        // dialog keeps only its button colours, with no buttons and no finish-on-dismiss.
        Bundle args = getIntent().getExtras().getBundle("bundle_arg");
        if(args == null) {
            return builder;
        }
        if(args.containsKey("title_arg")) {
            builder.title(args.getInt("title_arg"));
        }
        if(args.containsKey("message_arg")) {
            builder.message(args.getInt("message_arg"));
        }

        // Labels fall back to the default positive and negative strings when their keys are
        // absent.
        builder.positive(this::onPositiveClick, args.getInt("positive_arg", StringIds.dialogPositive));
        builder.negative(this::onNegativeClick, args.getInt("negative_arg", StringIds.dialogNegative));
        builder.finishOnDismiss(true);

        return builder;
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the result stays whatever was set before, by
        // default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDialog);
        buildDialog().show();
    }
}
