/*
 * onCreate registers the two click handlers, which route by view id to the listener. The dialog
 * itself is passed along, so the listener can read its fields or dismiss it.
 */
package com.ixvafen.bop.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.bop.R;

/**
 * Dialog over one of the dialog layouts; its left button (dialog_textViewID) and right button
 * (dialog_textViewID1) go to the listener. The layout is set when the dialog is first shown.
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    private int layout;
    private DialogClickListener listener;

    public MyDialog(Context context, int theme, int layout, DialogClickListener listener) {
        super(context, theme);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds views once this layout is set, so setText, setHint and getText
        // are meant for use after the dialog has been shown.
        setContentView(layout);
        findViewById(R.id.dialog_textViewID).setOnClickListener(this);
        findViewById(R.id.dialog_textViewID1).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_textViewID) {
            listener.onLeftBtnClick(this);
        } else {
            listener.onRightBtnClick(this);
        }
    }

    public MyDialog setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public MyDialog setHint(int id, String hint) {
        ((TextView) findViewById(id)).setHint(hint);
        return this;
    }

    public String getText(int id) {
        // The text is trimmed, so input of only spaces reads as an empty string.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    public interface DialogClickListener {
        void onLeftBtnClick(Dialog dialog);

        void onRightBtnClick(Dialog dialog);
    }
}
