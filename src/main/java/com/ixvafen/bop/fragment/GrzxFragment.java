/*
 * Personal-center tab that shows the signed-in user's name and avatar from the shared model in
 * BaseApp and routes taps on its rows to other screens. The layout id and title feed BaseFragment,
 * and initAllMembersView fills the views once the bound fields exist. avatar handles every
 * clickable row and the logout button by view id. The profile row is started for a result with
 * request code 99, and onActivityResult reloads the name and avatar when that code comes back, so
 * edits show at once. Logout goes through a confirmation dialog.
 */
package com.ixvafen.bop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.BaseFragment;
import com.ixvafen.bop.R;
import com.ixvafen.bop.activity.AboutActivity;
import com.ixvafen.bop.activity.AljxCollectActivity;
import com.ixvafen.bop.activity.CacheActivity;
import com.ixvafen.bop.activity.FlfgCollectActivity;
import com.ixvafen.bop.activity.GrzxInfoActivity;
import com.ixvafen.bop.activity.GrzxYjfkActivity;
import com.ixvafen.bop.activity.LoginActivity;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.utils.GlideCircleTransform;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.view.MyDialog;

public class GrzxFragment extends BaseFragment {
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_btn)
    TextView tv_btn;
    @Bind(R.id.tv_name)
    TextView tv_name;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_grzx;
    }

    @Override
    protected String provideTitle() {
        return "个人中心";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The username stands in when no real name is set.
        tv_name.setText(StringUtil.toString(BaseApp.getModel().getRealName(),
                BaseApp.getModel().getUsername()));
        // The avatar path is passed through Const.getUrl before loading, and ico_avatar is shown
        // until the image arrives.
        Glide.with(context).load(Const.getUrl(BaseApp.getModel().getAvatar()))
                .fitCenter().crossFade()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.ico_avatar).into(iv_avatar);
    }

    /**
     * One handler serves seven ids; adding a clickable row means adding its id here and a case in
     * the switch, otherwise the click falls through to default and does nothing.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_flfg, R.id.ll_aljx, R.id.ll_yjfk,
            R.id.ll_gywm, R.id.ll_hcsj, R.id.tv_btn})
    protected void avatar(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_avatar:
                intent = new Intent(context, GrzxInfoActivity.class);
                // Request code 99 is the value onActivityResult checks to refresh the header, so
                // change both together.
                startActivityForResult(intent, 99);
                break;
            case R.id.ll_flfg:
                intent = new Intent(context, FlfgCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_aljx:
                intent = new Intent(context, AljxCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yjfk:
                intent = new Intent(context, GrzxYjfkActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gywm:
                intent = new Intent(context, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_hcsj:
                intent = new Intent(context, CacheActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_btn:
                MyDialog warningDialog = new MyDialog(getActivity(),
                        R.style.MyDialog, R.layout.ui_dialog_warning,
                        new MyDialog.DialogClickListener() {
                            @Override
                            public void onRightBtnClick(Dialog dialog) {
                                // Confirming clears the stored user model before opening
                                // LoginActivity, then finishes the hosting activity so it is
                                // removed from the back stack.
                                BaseApp.getModel().clear();
                                startActivity(new Intent(context,
                                        LoginActivity.class));
                                getActivity().finish();
                            }

                            @Override
                            public void onLeftBtnClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                warningDialog.show();
                warningDialog.setText(R.id.tv_title, "退出").setText(
                        R.id.tv_waring, "确定退出当前账号？");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the header reloads whenever the profile screen returns
        // with code 99, saved or not; this reload uses ico_square as its placeholder, unlike the
        // initial load.
        if (requestCode == 99) {
            tv_name.setText(StringUtil.toString(BaseApp.getModel()
                    .getRealName(), BaseApp.getModel().getUsername()));
            Glide.with(context)
                    .load(Const.getUrl(BaseApp.getModel().getAvatar()))
                    .fitCenter().crossFade()
                    .transform(new GlideCircleTransform(context))
                    .placeholder(R.drawable.ico_square).into(iv_avatar);
        }
    }

}
