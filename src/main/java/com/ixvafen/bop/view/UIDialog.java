/*
 * Builds and shows the picker dialog in one call, and keeps it in a static field so closeDialog
 * can dismiss it from elsewhere.
 */
package com.ixvafen.bop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.bop.R;

/**
 * Three-button picker dialog (ui_dialog_picture); the buttons keep their ids dialog_modif_1..3.
 */
public class UIDialog {
    private static Dialog dialog;

    public static void ForThreeBtn(Context context, String[] names, View.OnClickListener listener) {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.ui_dialog_picture);
        int[] ids = {R.id.dialog_modif_1, R.id.dialog_modif_2, R.id.dialog_modif_3};
        for (int i = 0; i < ids.length; i++) {
            TextView button = (TextView) dialog.findViewById(ids[i]);
            // names needs at least three entries. The one listener receives every button, so it
            // must tell them apart by view id.
            button.setText(names[i]);
            button.setOnClickListener(listener);
        }
        dialog.show();
    }

    public static void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
