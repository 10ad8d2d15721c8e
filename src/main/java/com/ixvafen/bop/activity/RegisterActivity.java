/*
 * Handles both registration and password reset, chosen by the "p" intent extra, where 0 means
 * register. The user first requests an SMS code, which starts a one-minute countdown, then submits
 * the code together with phone and password. SMS results pass from the library's callback through
 * handler. A verified code makes questService send the saved phone and password to the server,
 * then the login screen opens.
 */
package com.ixvafen.bop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.framework.utils.R;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.network.SubscriberRes;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.TextUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {
	@Bind(com.ixvafen.bop.R.id.et_password)EditText et_password;
	@Bind(com.ixvafen.bop.R.id.et_code)EditText et_code;
	@Bind(com.ixvafen.bop.R.id.et_username)EditText et_username;
	
	@Bind(com.ixvafen.bop.R.id.tv_code)TextView tv_code;
	@Bind(com.ixvafen.bop.R.id.tv_register)TextView tv_register;
	@Override
	protected int provideContentViewId() {
		return com.ixvafen.bop.R.layout.ui_activity_register;
	}
	@Override protected String provideTitle() {
		// The SMS library is set up and the event handler registered here. onDestroy unregisters
		// all handlers.
		SMSSDK.initSDK(this,"YOUR_SMSSDK_APP_KEY","YOUR_SMSSDK_APP_SECRET");
		EventHandler eh=new EventHandler(){
			@Override public void afterEvent(int event, int result, Object data) {
		        // The event, result and data are packed into a Message so handler's handleMessage
		        // deals with them, where toasts and server calls are made.
		        Message msg = new Message();
		        msg.arg1 = event;
		        msg.arg2 = result;
		        msg.obj = data;
		        handler.sendMessage(msg);
			}
		};
		SMSSDK.registerEventHandler(eh); 
		return getIntent().getIntExtra("p", 0)==0?"注册":"忘记密码";
	}
	/**
	 * flag gates code requests. It is true when a tap on tv_code may send one and false while the
	 * countdown runs. initAllMembersView sets it and MyCount.onFinish resets it.
	 */
	boolean flag=false;
	/** The phone number and password that passed the checks when the code was submitted. */
	private String phone,password;
	@Override protected void initAllMembersView(Bundle savedInstanceState) {
		flag=true;
	}
	@SuppressLint("HandlerLeak") 
	Handler handler=new Handler(){
		@Override public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;
			Log.e("result", "result="+result);
			Log.e("event", "event="+event);
			// On success only two events act: a verified code sends the register or reset request,
			// and a sent code shows a toast. On failure, data is cast to Throwable and the toast
			// depends on which event failed.
			if(result==SMSSDK.RESULT_COMPLETE){
				if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
					int p=RegisterActivity.this.getIntent().getIntExtra("p", 0);
					questService(p==0?"Register":"ForgetPassword");
				}else if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){
					ToolsUtils.toast(RegisterActivity.this, "验证码已经发送");
				}
			}else{
                ((Throwable)data).printStackTrace();
                int resId = R.getStringRes(RegisterActivity.this, "smssdk_network_error");
                ToolsUtils.toast(RegisterActivity.this, event==SMSSDK.EVENT_GET_VERIFICATION_CODE?"验证码频繁，请稍后再试！":"验证码错误");
                if (resId > 0) {
                	ToolsUtils.toast(RegisterActivity.this, getString(resId));
                }
			}
		}
	};
	@Override protected void onDestroy() {
		super.onDestroy();
		SMSSDK.unregisterAllEventHandler();
	}
	@OnClick({com.ixvafen.bop.R.id.tv_code,com.ixvafen.bop.R.id.tv_register,com.ixvafen.bop.R.id.tv_xieyi}) public void pickDoor( TextView view){
		String username=et_username.getText().toString().trim();
		// A code request needs flag set and a valid mobile number. flag is cleared before the
		// countdown starts, so further taps on tv_code do nothing until onFinish.
		if(flag && view.getId()==com.ixvafen.bop.R.id.tv_code){
			if(StringUtil.isEmpty(username)){
				ToolsUtils.toast(this,"手机号不能为空!");
			}else if(!(TextUtil.isMobile(username))){
				ToolsUtils.toast(this,"手机号格式无效!");
			}else{
				flag=false;
				// 60000 ms counted in 1000 ms ticks, so tv_code shows a falling number of seconds
				// for about a minute. The code is requested with country code 86.
				new MyCount(60000, 1000).start();
				SMSSDK.getVerificationCode("86", username);
			}
		}else if(view.getId()==com.ixvafen.bop.R.id.tv_register){
			String code=et_code.getText().toString().trim();
			String password=et_password.getText().toString().trim();
			if(StringUtil.isEmpty(username)){
				ToolsUtils.toast(this,"手机号不能为空!");
			}else if(!(TextUtil.isMobile(username))){
				ToolsUtils.toast(this,"手机号格式无效!");
			}else if(code.length()!=4){
				ToolsUtils.toast(this,"验证码格式无效!");
			}else if(StringUtil.isEmpty(password)){
				ToolsUtils.toast(this,"密码不能为空!");
			}else if(password.length()<6){
				ToolsUtils.toast(this,"密码长度不能少于6位!");
			}else{
				this.phone=username;
				this.password=password;
				SMSSDK.submitVerificationCode("86",username,code);
			}
		}else if(view.getId()==com.ixvafen.bop.R.id.tv_xieyi){
			startActivity(new Intent(this, ProtocolActivity.class));
		}
			
	}
	/**
	 * Sends the phone number and password under the given method name: the values that passed the
	 * checks, not edits made to the fields since.
	 */
	private void questService(final String method){
		HashMap<String, Object> map=new HashMap<>();
		map.put("userphone", phone);
		map.put("password", password);
		HttpUtils.Register(HttpUtils.getJSONParam(method, map),new SubscriberRes<Object>(this,Object.class) {
			@Override public void onSuccess(Object res) {
				// The method name only picks the message. Both cases then open the login screen
				// and close this one.
				ToolsUtils.toast(RegisterActivity.this, method.equals("Register")?"您已完成注册，请耐心等待后台审核!":"密码已重置，请重新登录!");
				startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
				RegisterActivity.this.finish();
			}
		});
	}
    /**
     * Countdown for the code button. Each tick writes the whole seconds left into tv_code, and the
     * null checks cover a view cleared by unbind before the timer ends.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
        	flag=true;
    		if(tv_code!=null)
    		tv_code.setText("获取验证码");
        }
        @Override
        public void onTick(long millisUntilFinished) {
    		if(tv_code!=null)
        	tv_code.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
