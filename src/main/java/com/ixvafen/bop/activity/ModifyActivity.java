/*
 * Password change screen. submit() reads the old, new and repeat fields and checks them in order
 * against the password stored in the model and a few simple rules, toasting the first rule that
 * fails. Only when every check passes does it send a ChangePassWord request. On success it updates
 * the stored password and closes the screen.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.network.SubscriberRes;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;

public class ModifyActivity extends BaseActivity {
	@Bind(R.id.et_old)EditText et_old;
	@Bind(R.id.et_new)EditText et_new;
	@Bind(R.id.et_renew)EditText et_renew;
	@Bind(R.id.tv_btn)TextView tv_btn;
	@Override protected int provideContentViewId() { return R.layout.ui_activity_modify; }
	@Override protected String provideTitle() { return "修改密码"; }
	@Override protected void initAllMembersView(Bundle savedInstanceState) {
	}
	@OnClick(R.id.tv_btn) protected void submit(){
		final String old=et_old.getText().toString().trim();
		final String pass=et_new.getText().toString().trim();
		final String repass=et_renew.getText().toString().trim();
		// Checks stop at the first failure. For example, with the correct old password and "abc12"
		// as the new one, the five characters trigger the length toast and the repeat field is
		// never compared.
		if(!BaseApp.getModel().getPassword().equals(old)){
			ToolsUtils.toast(this,"原密码不对!");
		}else if(StringUtil.isEmpty(pass)){
			ToolsUtils.toast(this,"密码不能为空!");
		}else if(pass.length()<6){
			ToolsUtils.toast(this,"密码长度不能少于6位!");
		}else if(!pass.equals(repass)){
			ToolsUtils.toast(this,"两次输入密码不一致");
		}else{
			HashMap<String,Object> map=new HashMap<>();
			map.put("userid", BaseApp.getModel().getUserid());
			map.put("oldpwd", old);
			map.put("password", pass);
			HttpUtils.Login(HttpUtils.getJSONParam("ChangePassWord", map), new SubscriberRes<Object>(this,Object.class) {
				@Override public void onSuccess(Object res) {
					// Storing repass is the same as storing pass, because this branch runs only
					// when the two are equal. The next change is then checked against the new
					// value.
					BaseApp.getModel().setPassword(repass);
					ToolsUtils.toast(ModifyActivity.this,"修改成功");
					ModifyActivity.this.finish();
				}
			});
		}
	}
}
