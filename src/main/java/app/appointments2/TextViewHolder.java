/*
 * Holds a single TextView, looked up once in the constructor. bindText sets its text directly.
 */
package app.appointments2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public TextViewHolder(View itemView){
        super(itemView);
        bindViews();
    }

    private void bindViews(){
        textView = itemView.findViewById(ViewIds.text);
    }

    public void bindText(String text){
        textView.setText(text);
    }

}
