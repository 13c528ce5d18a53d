package feedback.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;

/**
 * One block of the feedback screen: inflates its layout into itself, then finds its views and
 * sets up their listeners. bind shows the block's params.
 */
public abstract class FeedbackBlockView extends LinearLayout {

    public FeedbackBlockView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
        setupListeners();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void setupListeners() {
    }

    public abstract void bind(FeedbackBlockParams params);
}
