/*
 * Binds an appointment to an avatar card. initialize must run first to look up the views. Each
 * receive then sets the title from the diagnosis and the subtitle from the reason, and has Glide
 * load the image from the notes value.
 */
package ui.cards;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.appointment.model.AppointmentInfo;
import app.mvp2.Receiver;
import app.res.DrawableIds;
import app.res.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarCardHolder implements Receiver<AppointmentInfo> {
  public TextView nameView;
  public TextView subtitleView;
  public CircleImageView avatarView;
  public View container;

  private void findViews(View view) {
    container = view.findViewById(ViewIds.avatar_container);
    avatarView = (CircleImageView) view.findViewById(ViewIds.avatar_image);
    nameView = (TextView) view.findViewById(ViewIds.avatar_title);
    subtitleView = (TextView) view.findViewById(ViewIds.avatar_subtitle);
  }

  public void receive(AppointmentInfo info) {
    bindData(info);
  }

  public final void bindData(AppointmentInfo info) {
    // The whole card hides when the diagnosis is null or empty, and the subtitle hides by itself
    // when the reason is; text is still set on hidden views.
    container.setVisibility(TextUtils.isEmpty(info.getDiagnosis()) ? View.GONE : View.VISIBLE);
    nameView.setText(info.getDiagnosis());
    subtitleView.setText(info.getReason());
    subtitleView.setVisibility(TextUtils.isEmpty(info.getReason()) ? View.GONE : View.VISIBLE);

    RequestBuilder<Drawable> request = Glide.with(avatarView.getContext())
        .load(info.getNotes())
        .dontAnimate()
        .dontTransform()
        .error(DrawableIds.avatar_placeholder);
    request.into(avatarView);
  }

  public void initialize(View itemView) {
    findViews(itemView);
  }
}
