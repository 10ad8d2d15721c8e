/*
 * Hosts four tab fragments in fl_content and switches between them on RadioGroup checks. onCreate
 * reuses any fragments the fragment manager restored under their class-name tags, then shows the
 * first tab, creating it if needed. The other three tabs are created only when first selected.
 * Each tab change hides every known fragment, then adds or shows the chosen one, with each step in
 * its own transaction. Back opens a confirm dialog; confirming deletes a folder in external
 * storage and ends the process.
 */
package com.ixvafen.bop.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.ixvafen.bop.R;
import com.ixvafen.bop.fragment.AljxFragment;
import com.ixvafen.bop.fragment.FlfgFragment;
import com.ixvafen.bop.fragment.GrzxFragment;
import com.ixvafen.bop.fragment.TkylFragment;

import java.io.File;

public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_main);
        // After a rotation or a restore the fragment manager has brought the tabs back; take them
        // by tag so they are not added a second time.
        FragmentManager fm = getSupportFragmentManager();
        flfgFragment = (FlfgFragment) fm.findFragmentByTag(FlfgFragment.class.getName());
        aljxFragment = (AljxFragment) fm.findFragmentByTag(AljxFragment.class.getName());
        tkylFragment = (TkylFragment) fm.findFragmentByTag(TkylFragment.class.getName());
        grzxFragment = (GrzxFragment) fm.findFragmentByTag(GrzxFragment.class.getName());
        if (this.flfgFragment == null) {
            this.flfgFragment = new FlfgFragment();
        }
        switchContent(this.flfgFragment, true);

        RadioGroup rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(this);
    }

    // 切换fragment
    private void switchContent(Fragment frag, boolean flag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (flag) {// 显示
            if (!frag.isAdded()) {
                // Adding under the class name as tag is what lets onCreate find the fragment again
                // after a restore.
                ft.add(R.id.fl_content, frag, frag.getClass().getName()).commit();
            } else {
                ft.show(frag).commit();
            }
        } else {// 隐藏
            // The hide branch accepts null, so tabs never opened can be passed in. The show branch
            // has no such check and needs a non-null fragment.
            if (frag != null) {
                if (frag.isAdded()) {
                    // A fragment that has not been added has nothing to hide, so no transaction is
                    // committed for it.
                    ft.hide(frag).commit();
                }
            }
        }
    }

    private FlfgFragment flfgFragment;
    private AljxFragment aljxFragment;
    private TkylFragment tkylFragment;
    private GrzxFragment grzxFragment;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hiding all four first leaves only the chosen tab visible, whatever was shown before.
        switchContent(flfgFragment, false);
        switchContent(aljxFragment, false);
        switchContent(tkylFragment, false);
        switchContent(grzxFragment, false);
        switch (checkedId) {
            case R.id.rb_tab1:
                // No null check is needed here, because onCreate always assigns flfgFragment.
                switchContent(flfgFragment, true);
                break;
            case R.id.rb_tab2:
                // The first selection creates the fragment; later selections show the same
                // instance, so its state is kept.
                if (aljxFragment == null) {
                    aljxFragment = new AljxFragment();
                }
                switchContent(aljxFragment, true);
                break;
            case R.id.rb_tab3:
                if (tkylFragment == null) {
                    tkylFragment = new TkylFragment();
                }
                switchContent(tkylFragment, true);
                break;
            case R.id.rb_tab4:
                if (grzxFragment == null) {
                    grzxFragment = new GrzxFragment();
                }
                switchContent(grzxFragment, true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定退出当前应用").setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The folder is cleared before the process ends.
                        File temp_file = new File(Environment.getExternalStorageDirectory() + File.separator + "heer_dir");
                        if (temp_file.exists()) {
                            // listFiles returns null if the path is not a directory; that case,
                            // and any delete error, falls into the empty catch, so exit still
                            // happens. Files are deleted first because File.delete removes only an
                            // empty directory.
                            for (File file_del : temp_file.listFiles()) {
                                file_del.delete();
                            }
                            temp_file.delete();
                        }
                    } catch (Exception e) {}

                    // System.exit ends the whole process, not just this activity.
                    System.exit(0);
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            }).show();
            // Back is taken here, so the activity stays until the dialog is confirmed.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

}
