/*
 * Shows and edits the signed-in user's profile. Setup fetches the user record by the stored user
 * id and fills the avatar, header name, real name, company and mobile views. Name and company
 * edits only change the on-screen text; the save button sends that text to the server and then
 * stores the real name locally. The avatar row opens a three-button dialog whose buttons come back
 * to onClick, which starts a gallery pick (request 1) or a camera capture (request 2).
 * onActivityResult passes either one on to an intent from ToolsUtils.getDefaultIntent (request 3),
 * then uploads the image held at the shared imageUri as the new avatar.
 */
package com.ixvafen.bop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.model.User;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.network.SubscriberRes;
import com.ixvafen.bop.utils.GlideCircleTransform;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;
import com.ixvafen.bop.view.MyDialog;
import com.ixvafen.bop.view.UIDialog;

import java.util.HashMap;
import java.util.Map;

public class GrzxInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_company)
    TextView tv_company;
    @Bind(R.id.tv_moile)
    TextView tv_moile;
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_uname)
    TextView tv_uname;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_grzx_info;
    }

    @Override
    protected String provideTitle() {
        return "个人资料";
    }

    @Override
    protected void initAllMembersView(Bundle bundle) {
        // imageUri names a fixed temp.jpg in external storage. The camera writes into it and
        // request 3 reads from it, so it must be set here before any avatar flow can start.
        imageUri = Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/" + "temp.jpg");

        Map<String, Object> map = new HashMap<>();
        map.put("userid", BaseApp.getModel().getUserid());
        // The reply is parsed into a User, and only the success path touches the views; failure
        // handling is left to SubscriberRes.
        HttpUtils.Login(HttpUtils.getJSONParam("UpdateUser", map), new SubscriberRes<User>(this, User.class) {
            @Override
            public void onSuccess(User user) {
                Glide.with(context).load(Const.getUrl(user.ImagePath)).fitCenter().crossFade().transform(
                        new GlideCircleTransform(context)).placeholder(R.drawable.ico_avatar).into(iv_avatar);
                // The header gets UserName as its alternative to RealName, while the editable rows
                // get an empty string.
                tv_uname.setText(StringUtil.toString(user.RealName, user.UserName));
                tv_name.setText(StringUtil.toString(user.RealName, ""));
                tv_company.setText(StringUtil.toString(user.Company, ""));
                // The mobile row shows UserName, the same value LoginActivity checks as a mobile
                // number.
                tv_moile.setText(user.UserName);
            }
        });
    }

    @OnClick({
            R.id.ll_avatar, R.id.ll_name, R.id.ll_company, R.id.ll_xgmm, R.id.tv_btn
    })
    protected void info(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // The dialog's three buttons report back to this activity's onClick, not to info.
                UIDialog.ForThreeBtn(this, new String[] {
                        "相册", "拍照", "取消"
                }, this);
                break;
            case R.id.ll_name:
                MyDialog name = new MyDialog(this, R.style.MyDialog, R.layout.ui_dialog_input, new MyDialog.DialogClickListener() {
                    @Override
                    public void onLeftBtnClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick(Dialog dialog) {
                        dialog.dismiss();
                        // Empty input leaves both name views unchanged. Non-empty input updates
                        // the header and the row, but nothing is saved until tv_btn is pressed.
                        String name = ((MyDialog) dialog).getText(R.id.tv_edit);
                        if (!StringUtil.isEmpty(name)) {
                            tv_uname.setText(name);
                            tv_name.setText(name);
                        }
                    }
                });
                name.show();
                // The input is prefilled from the locally stored real name, not from tv_name, so
                // an edit that has not been saved does not reappear when the dialog is reopened.
                name.setText(R.id.tv_edit, BaseApp.getModel().getRealName());
                break;
            case R.id.ll_company:
                MyDialog company = new MyDialog(this, R.style.MyDialog, R.layout.ui_dialog_input, new MyDialog.DialogClickListener() {
                    @Override
                    public void onLeftBtnClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick(Dialog dialog) {
                        dialog.dismiss();
                        String company = ((MyDialog) dialog).getText(R.id.tv_edit);
                        if (!StringUtil.isEmpty(company)) {
                            tv_company.setText(company);
                        }
                    }
                });
                company.show();
                // This uses the same input layout as the name dialog, retitled and prefilled from
                // the current tv_company text, so an unsaved company edit does reappear.
                company.setText(R.id.tv_title, "工作单位").setHint(R.id.tv_edit, "请输入工作单位").setText(R.id.tv_edit, tv_company.getText().toString());
                break;
            case R.id.ll_xgmm:
                startActivity(new Intent(this, ModifyActivity.class));
                break;
            case R.id.tv_btn:
                // The save sends the trimmed name and company exactly as shown on screen. sex is
                // always 0, and email and homeaddress are always empty.
                Map<String, Object> map = new HashMap<>();
                map.put("userid", BaseApp.getModel().getUserid());
                map.put("realname", tv_name.getText().toString().trim());
                map.put("sex", 0);
                map.put("company", tv_company.getText().toString().trim());
                map.put("email", "");
                map.put("homeaddress", "");
                HttpUtils.Login(HttpUtils.getJSONParam("ChangeInfor", map), new AsyncSubscriber<Object>(this) {
                    @Override
                    public void onRecevieSuccess(Object t) {
                        // The model's real name changes only after the server accepts the save, so
                        // the name dialog's prefill follows the saved value.
                        BaseApp.getModel().setRealName(tv_name.getText().toString().trim());
                        ToolsUtils.toast(GrzxInfoActivity.this, "更新成功！");
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_modif_1:
                UIDialog.closeDialog();
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 1 marks a gallery pick; onActivityResult reads the picked image's
                // uri from the result data.
                startActivityForResult(photoIntent, 1);
                break;
            case R.id.dialog_modif_2:
                UIDialog.closeDialog();
                Intent shootIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Request code 2: the camera writes straight to imageUri, so the result data is
                // not needed afterwards.
                shootIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(shootIntent, 2);
                break;
            case R.id.dialog_modif_3:
                UIDialog.closeDialog();
                break;
        }
    }

    private Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results skip every branch and reach only super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // Any exception here, such as data being null when nothing was picked,
                        // shows the toast instead of starting request 3.
                        startActivityForResult(ToolsUtils.getDefaultIntent(data.getData(), imageUri), 3);
                    } catch (Exception e) {
                        Toast.makeText(GrzxInfoActivity.this, "您没有选择任何照片", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    // 直接放在指定的Uri里面
                    try {
                        // Source and target are both imageUri, because the camera has already
                        // written there.
                        startActivityForResult(ToolsUtils.getDefaultIntent(imageUri, imageUri), 3);
                    } catch (Exception e) {
                        Toast.makeText(GrzxInfoActivity.this, "您没有选择任何照片", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3:
                    // Both earlier paths end with the image at imageUri. Its file path goes to
                    // GetImageStr, and the returned string is uploaded under the name pro.jpg.
                    if (imageUri != null) {
                        String image = ToolsUtils.GetImageStr(imageUri.getPath());
                        HttpUtils.upload("pro.jpg", image, new SubscriberRes<Object>(this, Object.class) {
                            @Override
                            public void onSuccess(Object imgpaths) {
                                // The reply's string form is used as the new image path: it is
                                // shown in the avatar view with the circle transform and stored as
                                // the model's avatar.
                                Glide.with(context).load(Const.getUrl(imgpaths.toString())).fitCenter().crossFade().transform(
                                        new GlideCircleTransform(context)).placeholder(R.drawable.ico_square).into(iv_avatar);
                                BaseApp.getModel().setAvatar(imgpaths.toString());
                            }
                        });
                    } else {
                        ToolsUtils.toast(this, "图片无效");
                    }
                    break;
            }
        }
        // super runs for every request and result code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
