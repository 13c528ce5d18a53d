/*
 * Shows one bullet row with its text, a text color taken from the bullet's font color string, and
 * an optional icon. The icon resource comes from a fixed map keyed by icon type. The NONE type
 * hides the icon instead of looking it up in the map. Child views are found once in the
 * constructor and reused on each bind.
 */
package app.garnelin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.ViewIds;

import androidx.core.content.ContextCompat;

import ui.helpers.ColorParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.entity.garvavo.GarvavoServiceBullet;

public final class BulletViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps CHECK_BLUE, CHECK_RED and CROSS_BLACK to drawables, and all three point to the same
     * resource. The map is wrapped read-only once the class loads.
     */
    public static final Map<GarvavoServiceBullet.BulletIcon, Integer> bulletIcons;
    static {
        Map<GarvavoServiceBullet.BulletIcon, Integer> map = new HashMap<>();
        map.put(GarvavoServiceBullet.BulletIcon.CHECK_BLUE, DrawableIds.bulletIcon);
        map.put(GarvavoServiceBullet.BulletIcon.CHECK_RED, DrawableIds.bulletIcon);
        map.put(GarvavoServiceBullet.BulletIcon.CROSS_BLACK, DrawableIds.bulletIcon);
        bulletIcons = Collections.unmodifiableMap(map);
    }

    public ImageView icon;
    public TextView text;

    public BulletViewHolder(View view) {
        super(view);
        bindViews();
    }

    private void bindViews() {
        icon = (ImageView) itemView.findViewById(ViewIds.bulletIcon);
        text = (TextView) itemView.findViewById(ViewIds.bulletText);
    }

    public void bind(GarvavoServiceBullet bullet) {
        text.setText(bullet.getText());
        // The default color is resolved from the row's context and passed to ColorParser alongside
        // the bullet's font color string.
        text.setTextColor(ColorParser.parseColorOrDefault(bullet.getFontColor(), ContextCompat.getColor(itemView.getContext(), ColorIds.defaultBulletText)));

        if (bullet.getIcon() != GarvavoServiceBullet.BulletIcon.NONE) {
            icon.setImageResource(bulletIcons.get(bullet.getIcon()));
            icon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row keeps no space for an absent icon.
            icon.setVisibility(View.GONE);
        }
    }
}
