/*
 * Lets the user edit a feedback comment on its own screen and return the text to the screen that
 * started it. createIntent passes the starting text, which onCreate reads before the views are set
 * up; setup then prefills the field, focuses it and shows the keyboard. The toolbar's done item
 * starts hidden and appears once the text changes. Tapping done hides the keyboard and finishes
 * with RESULT_OK and the text, while the back arrow finishes without setting a result.
 */
package ru.yandex.med.feedback.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackStringIds;
import app.feedback.ui.FeedbackViewIds;
import keyboard.KeyboardUtils;

public class FeedbackCommentActivity extends AppCompatActivity {

    /**
     * One key serves both the incoming starting text and the returned text.
     */
    private static final String EXTRA_COMMENT = "EXTRA_COMMENT";

    public EditText commentField;
    public String initialComment;
    public MenuItem doneItem;
    public Toolbar toolbar;

    /**
     * Shows done on any change, even one that restores the original text; nothing hides it again.
     */
    public class CommentTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            FeedbackCommentActivity.this.setDoneVisible(true);
        }
    }

    public class DoneMenuItemListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Clicks on other menu items are reported as unhandled.
            if (menuItem.getItemId() != FeedbackViewIds.DONE) {
                return false;
            }
            KeyboardUtils.hideKeyboard(FeedbackCommentActivity.this, FeedbackCommentActivity.this.commentField);
            // Returns the whole field text, which may be empty.
            FeedbackCommentActivity.this.returnComment(FeedbackCommentActivity.this.commentField.getText().toString());
            return true;
        }
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Finishes without setResult, so FeedbackActivity sees a non-OK result and ignores it.
            KeyboardUtils.hideKeyboard(FeedbackCommentActivity.this, FeedbackCommentActivity.this.commentField);
            FeedbackCommentActivity.this.finish();
        }
    }

    public final void setupCommentField() {
        // The watcher is added before setText, so a non-empty starting comment fires it and shows
        // done at once; this needs setupToolbar to have set doneItem first.
        this.commentField.addTextChangedListener(new CommentTextWatcher());
        // Null or empty text leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(this.initialComment)) {
            this.commentField.setText(this.initialComment);
        }
        this.commentField.requestFocus();
        KeyboardUtils.showKeyboard(this);
    }

    private void setupToolbar() {
        this.toolbar.setNavigationOnClickListener(new BackClickListener());
        this.toolbar.inflateMenu(FeedbackStringIds.FEEDBACK_COMMENT);
        this.toolbar.setOnMenuItemClickListener(new DoneMenuItemListener());
        // The item is looked up after inflation and stays hidden until the text first changes.
        this.doneItem = this.toolbar.getMenu().findItem(FeedbackViewIds.DONE);
        this.doneItem.setVisible(false);
    }

    private void setupViews() {
        // The toolbar is set up first, so doneItem exists before the field's watcher can fire.
        setupToolbar();
        setupCommentField();
    }

    public static Intent createIntent(Context context, String comment) {
        Intent intent = new Intent(context, FeedbackCommentActivity.class);
        intent.putExtra(EXTRA_COMMENT, comment);
        return intent;
    }

    private void findViews() {
        this.toolbar = findViewById(FeedbackViewIds.TOOLBAR);
        this.commentField = (EditText) findViewById(FeedbackViewIds.COMMENT_INPUT);
    }

    public void setDoneVisible(boolean visible) {
        // The null check covers text changes that arrive before the toolbar menu exists.
        MenuItem menuItem = this.doneItem;
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    public void returnComment(String comment) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_COMMENT, comment));
        finish();
    }

    public static EditText commentFieldOf(FeedbackCommentActivity feedbackCommentActivity) {
        return feedbackCommentActivity.commentField;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(FeedbackLayoutIds.FEEDBACK_COMMENT);
        // Read before setupViews, which uses it to prefill the field; it is null if the extra is
        // absent.
        this.initialComment = getIntent().getStringExtra(EXTRA_COMMENT);
        findViews();
        setupViews();
    }
}
