package avatar;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Takes the avatar URLs of the waiting doctors and loads each one into Glide's cache ahead of time,
 * so the waiting screen shows them without a network delay.
 */
public class AvatarConsumer {
    public final Context context;

    public AvatarConsumer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void consume(String avatarUrl) {
        Glide.with(context).load(avatarUrl).preload();
    }
}
