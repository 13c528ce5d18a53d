/*
 * A row that shows one string in its text view; bind sets the value as given, and a null string
 * leaves the view empty.
 */
package garvavo.viewholder;

import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;

public class TextViewHolder
    extends BaseViewHolder<String>
{
    public TextView textView;

    public TextViewHolder(View root)
    {
        super(root);
        findViews();
    }

    private void findViews()
    {
        textView = (TextView) itemView.findViewById(ViewIds.v0);
    }

    @Override
    public void bind(String data)
    {
        textView.setText(data);
    }
}
