/*
 * Gives each screen that extends it the same start: the subclass names its layout, then onCreate
 * sets it, binds the annotated fields, fills the optional title bar and calls initAllMembersView
 * last, so subclass code runs with its views already bound. The fields are unbound again in
 * onDestroy.
 */
package com.ixvafen.bop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Base screen: sets the content view, binds it, fills the title bar (ui_view_title) where the
 * layout includes one, then hands over to initAllMembersView.
 */
public abstract class BaseActivity extends Activity {
    protected ImageView iv_back;
    protected ImageView iv_col;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // that was just set.
        ButterKnife.bind(this);
        String title = provideTitle();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // A layout without a title bar returns null here, and the title is then skipped.
        if (tv_title != null) {
            tv_title.setText(title);
        }
        // Looked up for subclasses to use; the base class only finds it.
        iv_col = (ImageView) findViewById(R.id.iv_col);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // The back arrow closes the screen, and it is wired only when the layout has one.
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initAllMembersView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields so they no longer point at views of the destroyed screen.
        ButterKnife.unbind(this);
    }
}
