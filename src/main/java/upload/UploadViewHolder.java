/*
 * List row for an uploaded file that both implements UploadView and is driven by an
 * UploadPresenter. The constructor inflates the row layout, looks up its child views and attaches
 * the cancel click. bind passes the message to the presenter, whose status handling calls back
 * into the setters here, and cancel clicks go back to the presenter.
 */
package upload;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import holders.ItemViewHolder;
import app.di3.SessionInjector;
import app.garvavo.message.GarvavoUserFileMessage;
import app.res3.IdResources;
import app.res3.LayoutResources;

public class UploadViewHolder extends ItemViewHolder<GarvavoUserFileMessage> implements UploadView {

    //views
    public TextView nameText;
    public TextView sizeText;
    public ImageView fileIconView;
    public CircularProgressBar progressBar;
    public View cancelButton;
    public View canceledIconView;
    public TextView errorText;

    public UploadPresenter presenter;

    public UploadViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // bindViews must run before setUpListeners, because setUpListeners uses cancelButton.
        super(inflater.inflate(LayoutResources.userFileItem, parent, false));
        bindViews();
        setUpListeners();
    }

    private void bindViews() {
        nameText = rootView.findViewById(IdResources.fileNameText);
        sizeText = rootView.findViewById(IdResources.fileSizeText);
        fileIconView = rootView.findViewById(IdResources.fileIcon);
        progressBar = rootView.findViewById(IdResources.uploadProgress);
        cancelButton = rootView.findViewById(IdResources.cancelButton);
        canceledIconView = rootView.findViewById(IdResources.canceledIcon);
        errorText = rootView.findViewById(IdResources.errorText);
    }

    private void setUpListeners() {
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        // presenter must be non-null by the time a click arrives.
        presenter.cancel();
    }

    @Override
    public void showCanceledIcon(boolean visible) {
        canceledIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFileIcon(boolean visible) {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the canceled
        // icon and the error text.
        fileIconView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showFileSize(long size) {
        // formatShortFileSize turns the byte count into a short, localized size string for the
        // row's context.
        sizeText.setText(Formatter.formatShortFileSize(sizeText.getContext(), size));
    }

    @Override
    public void setErrorVisible(boolean visible) {
        errorText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showName(String name) {
        nameText.setText(name);
    }

    @Override
    public void inject(@NonNull SessionInjector bookingInjector) {
        super.inject(bookingInjector);
        bookingInjector.injectUploadPresenter(presenter);
    }

    @Override
    public void bind(@NonNull GarvavoUserFileMessage message) {
        // Rendering goes through the presenter rather than setting the views directly here.
        presenter.setItem(message);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void showError(Throwable error) {
        // Shows only the throwable's message, so error must be non-null.
        errorText.setText(error.getMessage());
    }

    @Override
    public void showProgress(boolean visible) {
        // The cancel button and the progress bar always appear and disappear together, both using
        // INVISIBLE so the row layout does not shift.
        cancelButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
