/*
 * Shows the description of a PlainTextV1 item in a single TextView, which is looked up once in the
 * constructor.
 */
package ui.garvavo.text;

import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

import garvavo.viewholder.GarvavoDataViewHolder;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.PlainTextV1;

public class PlainTextViewHolder extends GarvavoDataViewHolder {

    public TextView textView;

    public PlainTextViewHolder(View itemView) {
        super(itemView);
        bindViews();
    }

    private void bindViews() {
        textView = itemView.findViewById(ViewIds.plain_text);
    }

    @Override
    public void bind(BaseGarvavoSessionDataItem data) {
        // The cast throws ClassCastException for any other item type, so callers must bind only
        // PlainTextV1 items to this holder.
        PlainTextV1 text = (PlainTextV1) data;
        textView.setText(text.getDescription());
    }
}
