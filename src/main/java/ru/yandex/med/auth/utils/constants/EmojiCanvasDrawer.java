/*
 * Fixed visual settings for profile items; each constant pairs an optional drawable with dimension
 * and color resource ids. The getters return resource ids, not resolved pixel sizes or colors, so
 * callers must resolve them through Resources.
 */
package ru.yandex.med.auth.utils.constants;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import ru.yandex.med.auth.R;

public enum EmojiCanvasDrawer {

    /**
     * Drawable id -1 is not a resource id; unlike SELECT_PROFILE_ADD_ITEM, this item has no
     * drawable set.
     */
    SELECT_PROFILE_ITEM(-1, R.dimen.select_profile_photo_text_size,
            R.color.sliding_item_photo_color, R.dimen.select_profile_item_first_name_size),
    SELECT_PROFILE_ADD_ITEM(R.drawable.select_login_add_item, R.dimen.select_profile_photo_text_size,
            R.color.sliding_item_photo_color, R.dimen.select_profile_item_first_name_size);

    @DrawableRes
    private final int drawableId;
    /**
     * Holds a dimension resource id, like textSize, even though it has no annotation.
     */
    private final int size;
    @ColorRes
    private final int color;
    @DimenRes
    private final int textSize;

    EmojiCanvasDrawer(final int drawableId, final int size, final int color, final int textSize) {
        this.drawableId = drawableId;
        this.size = size;
        this.color = color;
        this.textSize = textSize;
    }

    public int getColor() {
        return color;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getSize() {
        return size;
    }

    public int getTextSize() {
        return textSize;
    }
}
