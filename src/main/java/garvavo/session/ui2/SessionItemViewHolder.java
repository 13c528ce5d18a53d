/*
 * List row that shows one session message and also serves as the presenter's view. bind may
 * overwrite the message's extension and description from the taxonomy given at construction, then
 * hands the message to the presenter. The presenter's view state then calls back into the show
 * methods here. Clicking the more button asks the presenter to open the topic.
 */
package garvavo.session.ui2;

import com.bumptech.glide.Glide;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import holders.ItemViewHolder;
import app.di3.SessionInjector;
import app.garvavo.message.GarvavoMediaMessage;
import app.res3.DimenResources;
import app.res3.IdResources;
import app.res3.LayoutResources;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class SessionItemViewHolder extends ItemViewHolder<GarvavoMediaMessage> implements SessionDetailsView {

    public SessionDetailsPresenter presenter;

    public ImageView photoView;

    public TextView nameView;

    public TextView clinicNameView;

    public TextView taxonomyView;
    public ImageButton moreButton;
    public GarvavoTaxonomy taxonomy;

    public SessionItemViewHolder(final LayoutInflater inflater, final ViewGroup parent, final GarvavoTaxonomy tax) {
        super(inflater.inflate(LayoutResources.sessionItem, parent, false));

        // bindViews has to run first because it assigns moreButton, which the next line uses.
        this.bindViews();
        moreButton.setOnClickListener(this::onItemClick);
        this.taxonomy = tax;
    }

    private void bindViews() {
        photoView = itemView.findViewById(IdResources.photo);
        nameView = itemView.findViewById(IdResources.name);
        clinicNameView = itemView.findViewById(IdResources.clinicName);
        taxonomyView = itemView.findViewById(IdResources.taxonomy);
        moreButton = itemView.findViewById(IdResources.moreButton);
    }

    @Override
    public void showPhoto(String url) {
        // Shows the placeholder while the image loads, crops the loaded image to a circle and
        // turns off the transition animation.
        Glide.with(photoView.getContext()).load(url)
                .placeholder(DimenResources.defaultPhoto)
                .circleCrop()
                .dontAnimate()
                .into(photoView);
    }

    @Override
    public void showName(String name) {
        nameView.setText(name);
    }

    @Override
    public void inject(@NonNull SessionInjector injector) {
        super.inject(injector);
        // Passes the presenter held in the field on to the injector, so that its dependencies are
        // filled before bind or a click uses them.
        injector.injectSessionDetailsPresenter(this.presenter);
    }

    @Override
    public void bind(@NonNull GarvavoMediaMessage item) {
        // The message is changed in place. With a taxonomy, the extension becomes the caption,
        // which the presenter then shows as the taxonomy text, and the description becomes the
        // taxonomy id.
        if (taxonomy != null) {
            item.setExtension(taxonomy.getCaption());
            item.setDescription(taxonomy.getId());
        }
        this.presenter.bindSession(item);
    }

    public final void onItemClick(View view) {
        this.presenter.onTopicClick();
    }

    public final void setTextOrHide(String text, TextView view) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view with GONE and
        // frees its layout space.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClinicName(final String clinicName) {
        setTextOrHide(clinicName, clinicNameView);
    }

    @Override
    public void showTaxonomy(final String taxonomy) {
        setTextOrHide(taxonomy, taxonomyView);
    }

}
