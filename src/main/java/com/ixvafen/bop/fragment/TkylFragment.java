/*
 * Question-bank practice tab that shows the signed-in user's name and avatar from BaseApp's model,
 * with a single button that opens WebUrlActivity.
 */
package com.ixvafen.bop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.BaseFragment;
import com.ixvafen.bop.R;
import com.ixvafen.bop.activity.WebUrlActivity;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.utils.GlideCircleTransform;
import com.ixvafen.bop.utils.StringUtil;

public class TkylFragment extends BaseFragment {

    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_btn)
    TextView tv_btn;
    @Bind(R.id.tv_name)
    TextView tv_name;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_tkyl;
    }

    @Override
    protected String provideTitle() {
        return "题库演练";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tv_name.setText(StringUtil.toString(BaseApp.getModel().getRealName(),
                BaseApp.getModel().getUsername()));
        // Nothing here reloads these views after a profile change; they are filled only when the
        // view is initialised.
        Glide.with(context).load(Const.getUrl(BaseApp.getModel().getAvatar()))
                .fitCenter().crossFade()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.ico_avatar).into(iv_avatar);
    }

    @OnClick(R.id.tv_btn)
    protected void start() {
        // The Intent carries no extras, so WebUrlActivity receives no URL from here.
        startActivity(new Intent(getActivity(), WebUrlActivity.class));
    }
}
