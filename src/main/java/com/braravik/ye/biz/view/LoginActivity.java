/*
 * Runs the login screen: an account dialog that signs in by password or by SMS code, and a QR
 * dialog that fetches a scan-login token and opens a WebSocket for it. Click handlers read the
 * dialog inputs, check them and pass requests to LoginPresenter. The presenter reports back
 * through the LoginContract.View callbacks, which show errors in the account dialog or, on
 * success, save the token and user JSON and move to MainActivity. Views inside the dialogs are
 * stored in fields only once a dialog binds, so several handlers check them for null first. The
 * background float animation, the SMS countdown and the QR socket are released in the lifecycle
 * methods.
 */
package com.braravik.ye.biz.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.lib_base.MVPActivityImpl;
import com.e.lib_base.utils.AppDateUtils;
import com.e.lib_base.utils.CheckDoubleClick;
import com.e.lib_base.utils.CheckPhoneNumber;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heima.easysp.SharedPreferencesUtils;
import com.braravik.ye.KidsApplication;
import com.braravik.ye.R;
import com.braravik.ye.bean.CheckIsExistManyAccount;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.bean.LoginBean;
import com.braravik.ye.bean.ReqSmsLogin;
import com.braravik.ye.bean.UserLoginInfo;
import com.braravik.ye.biz.contract.LoginContract;
import com.braravik.ye.biz.presenter.LoginPresenter;
import com.braravik.ye.qrcodeUtil.QRCodeUtil;
import com.braravik.ye.widget.ClearEditText;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.WaitDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import sj.mblog.LL;

/**
 * 登录
 */
public class LoginActivity extends MVPActivityImpl<LoginPresenter> implements LoginContract.View
		, View.OnClickListener {

	@BindView(R.id.iv_center_bg)
	ImageView ivCenterBg;
	@BindView(R.id.iv_login_wechat)
	ImageView ivLoginWechat;
	@BindView(R.id.iv_login_account)
	ImageView ivLoginAccount;

	// 定义动画属性变化集合
	private AnimatorSet bgAnimatorSet;
	/**
	 * Dialogs are kept so later callbacks can dismiss them; each field is replaced whenever its
	 * dialog is shown again.
	 */
	private CustomDialog customDialog, customAgreementDialog, customWechatDialog;
	/**
	 * Views from the account dialog; they stay null until that dialog has been shown and bound.
	 */
	private ClearEditText etUser;
	private TextView tvMode, tvLoginMode, tvGetCode;
	private View llErrorMsg, flEye;
	private EditText etPwd;
	private ImageView ivPwd;
	private ImageView mIvCode;
	private TextView tvErrorMsg;
	/**
	 * Subscription of the SMS resend countdown, disposed in onDestroy.
	 */
	private Disposable countdown;
	// 扫码登录的长连接
	private WebSocket qrSocket;
	private IWXAPI api;
	/**
	 * Whether the password field currently shows plain text; the eye toggle and the mode switch
	 * both keep it in step with the transformation method.
	 */
	private boolean showPassword = false;
	// 是否是密码登录模式
	private boolean isPwdMode = true;
	/**
	 * Start value of the countdown: with 59 the button shows 59 down to 0, which is 60 ticks in
	 * all.
	 */
	private int count = 59;

	/**
	 * Starts this screen from any Context; no extras are passed.
	 */
	public static void open(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected LoginPresenter createPresenter() {
		return new LoginPresenter();
	}

	@Override
	protected void initView() {
		// Makes the status bar immersive without applying the navigation bar.
		UltimateBar.Companion.with(this)
				.applyNavigation(false)
				.create()
				.immersionBar();

		// 是否需要自动登陆
		boolean autoLogin = SharedPreferencesUtils.init(this).getBoolean("auto_login");
		// Auto-login runs before the rest of the setup when the saved flag is true.
		if (autoLogin) {
			autoLogin();
		}

		// These settings are static, so they apply to every dialog from this library shown after
		// this point, including the ones this screen opens.
		DialogSettings.use_blur = true;
		DialogSettings.style = 0;
		DialogSettings.tip_theme = 1;
		DialogSettings.dialog_theme = 0;

		genBgAnim();

		// The shared API object is used only by wxLogin.
		api = KidsApplication.sIWXAPI;
		// The agreement dialog is shown each time the view is set up.
		initDialog();

	}

	/**
	 * 启动背景动画
	 */
	@SuppressLint("WrongConstant")
	private void genBgAnim() {
		List<Animator> objectAnimators = new ArrayList<>();
		// Offsets are in pixels: the image drifts from -6 to 6 and back in 1.5 s, and vertically
		// from -3 to 3 and back in 1 s, so the two paths fall out of step.
		ObjectAnimator horizontalAnimator = ObjectAnimator.ofFloat(ivCenterBg, "translationX", -6, 6, -6);
		horizontalAnimator.setDuration(1500);
		horizontalAnimator.setRepeatCount(ValueAnimator.INFINITE);
		horizontalAnimator.setRepeatMode(ValueAnimator.INFINITE);
		// Each animator is started here as well as through the set below.
		horizontalAnimator.start();
		objectAnimators.add(horizontalAnimator);
		ObjectAnimator verticalAnimator = ObjectAnimator.ofFloat(ivCenterBg, "translationY", -3, 3, -3);
		verticalAnimator.setDuration(1000);
		verticalAnimator.setRepeatCount(ValueAnimator.INFINITE);
		verticalAnimator.setRepeatMode(ValueAnimator.INFINITE);
		verticalAnimator.start();
		objectAnimators.add(verticalAnimator);
		bgAnimatorSet = new AnimatorSet();
		bgAnimatorSet.playTogether(objectAnimators);
		// The set waits 1000 ms before starting its children; onResume and onPause start and
		// cancel this set.
		bgAnimatorSet.setStartDelay(1000);
		bgAnimatorSet.start();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void loginError(String msg, String code) {
		WaitDialog.dismiss();
		showErrorMsg(msg + "");
	}

	@Override
	public void loginSucceed(UserLoginInfo.ReturnObjectBean returnObjectBean) {
		WaitDialog.dismiss();
		// The token and the user object are written before MainActivity starts, so the next screen
		// can read them back.
		SharedPreferencesUtils.init(KidsApplication.getContext()).put("app_token", returnObjectBean.getToken());
		// serializeNulls keeps null fields as explicit JSON nulls instead of dropping them.
		Gson gson = new GsonBuilder().serializeNulls().create();

		SharedPreferencesUtils.init(KidsApplication.getContext()).putString("app_user_info", gson.toJson(returnObjectBean));
		startToActivity(new Intent(this, MainActivity.class));
		if (customDialog != null) customDialog.doDismiss();
		if (customWechatDialog != null) customWechatDialog.doDismiss();
		// Dismissing both login dialogs and finishing removes the login screen from the back
		// stack.
		finish();
	}

	@Override
	public void checkAccount(CheckIsExistManyAccount.AccountInfo userList, String pwd) {
		// Handles the account lookup result: a missing or empty list is reported as a missing
		// account; otherwise only the first entry's login id and user id are used.
		List<CheckIsExistManyAccount.AccountInfo.UserListBean> list = userList.getUserList();
		if (list == null || list.isEmpty()) {
			WaitDialog.dismiss();
			showErrorMsg("账户不存在");
		} else {
			CheckIsExistManyAccount.AccountInfo.UserListBean listBean = list.get(0);
			// The mode flag chooses the request: password login sends the pwd argument, while SMS
			// login ignores it and reads the trimmed code straight from the field, with login type
			// "Android".
			if (isPwdMode) {
				LoginBean loginBean = new LoginBean();
				loginBean.setLoginId(listBean.getLoginId());
				loginBean.setUserId(listBean.getUserId());
				loginBean.setPassword(pwd);
				mPresenter.httpLogin(loginBean);
			} else {
				ReqSmsLogin reqSmsLogin = new ReqSmsLogin();
				reqSmsLogin.setLoginId(listBean.getLoginId());
				reqSmsLogin.setUserId(listBean.getUserId() + "");
				reqSmsLogin.setSmsCode(etPwd.getText().toString().trim());
				reqSmsLogin.setLoginType("Android");
				mPresenter.httpSmsLogin(reqSmsLogin);
			}
		}
	}

	@Override
	public void genTokenSucceed(GenerateQRToken.TokenInfo returnObject) {
		// A null token leaves the current QR image unchanged.
		if (null != returnObject) {
			showQrCode(returnObject.getQrCodeLoginToken());
		}
	}

	// 扫码登录的长连接地址
	private static final String QR_SOCKET_URL = "wss://ws.learn-service.example/webSocketApi/subProg/student/weChatQRCodeLogin?id=";

	// 二维码内容的网页地址
	private static final String QR_LOGIN_URL = "https://www.kids-code.example/subProg/weChat/scanQRCodeLogin/scanQRCodeEntrance.html?qrCodeLoginToken=";

	/**
	 * Both URLs end with the same token, so the page encoded in the QR image and the socket refer
	 * to one login session.
	 */
	private void showQrCode(String token) {
		String loginCode = QR_LOGIN_URL + token;
		String url = QR_SOCKET_URL + token;
		// A new client is built for each token, with 35 s read and write timeouts and a 210 s
		// connect timeout.
		OkHttpClient client =
				new OkHttpClient.Builder()
						.writeTimeout(35, TimeUnit.SECONDS)
						.readTimeout(35, TimeUnit.SECONDS)
						.connectTimeout(210, TimeUnit.SECONDS)
						.build();
		Request request = new Request.Builder()
				.url(url)
				.build();
		// Cancelling the previous socket first keeps at most one scan socket open when the code is
		// refreshed.
		releaseQrSocket();
		qrSocket = client.newWebSocket(request, createListener());
		// The bitmap side length comes from the sw_80dp dimension, converted to pixels.
		int width = (int) getResources().getDimension(R.dimen.sw_80dp);
		Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(loginCode, width, 0);
		// mIvCode is set only when the QR dialog binds, so the image is skipped if that dialog has
		// no view yet.
		if (mIvCode != null) mIvCode.setImageBitmap(bitmap);
	}

	private WebSocketListener createListener() {
		// Every callback only calls the base method and logs; no handler here reacts to a scan or
		// closes the dialog.
		return new WebSocketListener() {
			@Override
			public void onOpen(WebSocket webSocket, Response response) {
				super.onOpen(webSocket, response);
				LL.e("connect : " + response.toString());
			}

			@Override
			public void onMessage(WebSocket webSocket, String text) {
				super.onMessage(webSocket, text);
				LL.e("msg onMessage: " + text);
			}

			@Override
			public void onMessage(WebSocket webSocket, ByteString bytes) {
				super.onMessage(webSocket, bytes);
				LL.e("onMessage bytes: " + bytes);

			}

			@Override
			public void onClosing(WebSocket webSocket, int code, String reason) {
				super.onClosing(webSocket, code, reason);
				LL.e("error :" + reason);
			}

			@Override
			public void onClosed(WebSocket webSocket, int code, String reason) {
				super.onClosed(webSocket, code, reason);
				LL.e("error :" + reason);
			}

			@Override
			public void onFailure(WebSocket webSocket, Throwable t, Response response) {
				super.onFailure(webSocket, t, response);
				LL.e("onFailure :" + t.getMessage());
			}
		};
	}


	/**
	 * 微信登录
	 * 账户登录
	 *
	 * @param view
	 */
	@OnClick({R.id.iv_login_wechat, R.id.iv_login_account})
	public void onViewClicked(View view) {
		// Rapid repeat taps are dropped before any dialog opens.
		if (CheckDoubleClick.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.iv_login_wechat:
				// 微信
				weChatLogin();
				break;
			case R.id.iv_login_account:
				// 登录框
				isPwdMode = true;
				// A new account dialog always starts in password mode, so the flag is reset before
				// showing it.
				customDialog = CustomDialog.show(mContext, R.layout.dialog_login_account, new CustomDialog.BindView() {
					@Override
					public void onBind(CustomDialog dialog, View v) {
						// The dialog views are copied into activity fields so onClick, login and
						// the countdown can reach them after binding.
						llErrorMsg = v.findViewById(R.id.ll_error_msg);
						tvGetCode = v.findViewById(R.id.tv_get_code);
						tvErrorMsg = v.findViewById(R.id.tv_error_msg);
						tvGetCode.setOnClickListener(LoginActivity.this);
						etUser = v.findViewById(R.id.et_user);
						etPwd = v.findViewById(R.id.et_pwd);
						v.findViewById(R.id.ic_close).setOnClickListener(LoginActivity.this);
						ivPwd = v.findViewById(R.id.iv_pwd);
						tvMode = v.findViewById(R.id.tv_mode);
						tvMode.setOnClickListener(LoginActivity.this);
						tvLoginMode = v.findViewById(R.id.tv_login_mode);
						// The login button reads both fields on each tap; trimming means input of
						// only spaces counts as empty.
						v.findViewById(R.id.tv_login).setOnClickListener(view -> {
							login(etUser.getText().toString().trim(), etPwd.getText().toString().trim());
						});

						ImageView eye = v.findViewById(R.id.iv_eye);
						ImageView hide = v.findViewById(R.id.iv_hide);

						flEye = v.findViewById(R.id.fl_eye);
						// Toggles between the eye and hide icons and between plain and masked
						// text; the cursor is moved to the end each time because changing the
						// transformation method resets the selection.
						flEye.setOnClickListener(v1 -> {
							if (CheckDoubleClick.isFastDoubleClick()) {
								return;
							}
							if (!showPassword) {
								hide.setVisibility(View.VISIBLE);
								eye.setVisibility(View.GONE);
								etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
								etPwd.setSelection(etPwd.getText().toString().length());
								showPassword = !showPassword;
							} else {
								hide.setVisibility(View.GONE);
								eye.setVisibility(View.VISIBLE);
								etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
								etPwd.setSelection(etPwd.getText().toString().length());
								showPassword = !showPassword;
							}
						});
					}
				});
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View view) {
		// Handles taps on views inside the two dialogs, which register this activity as their
		// listener.
		switch (view.getId()) {
			// Asking for a new token leads to genTokenSucceed, which draws a new code and replaces
			// the socket.
			case R.id.cl_refresh:
				mPresenter.httpGenToken();
				break;
			case R.id.ic_close:
				if (customDialog != null) {
					customDialog.doDismiss();
				}
				break;
			case R.id.ic_close_wechat:
				// The socket is cancelled before the QR dialog closes, so it does not outlive the
				// dialog.
				releaseQrSocket();
				if (customWechatDialog != null) customWechatDialog.doDismiss();
				break;
			case R.id.tv_get_code:
				// The phone number is checked for emptiness, then for format; only a valid number
				// reaches the presenter, whose success callback starts the countdown.
				String mobile = etUser.getText().toString().trim();

				if (TextUtils.isEmpty(mobile)) {
					showErrorMsg("请输入手机号码");
					return;
				}

				if (!CheckPhoneNumber.isMobile(mobile)) {
					showErrorMsg("手机号码格式有误");
					return;
				}
				mPresenter.httpGetSmsCode(mobile);
				break;
			case R.id.tv_mode://切换
				// Switching to SMS mode shows the code in plain text, hides the eye and shows the
				// send-code button; switching back masks the field again, and showPassword is set
				// to match each case.
				if (isPwdMode) {
					isPwdMode = false;
					ivPwd.setImageResource(R.mipmap.ic_login_verify_code);
					tvLoginMode.setText("手机登录");
					tvMode.setText("账号登录>");
					etUser.setHint("请输入手机号");
					etPwd.setHint("请输入验证码");
					flEye.setVisibility(View.INVISIBLE);
					tvGetCode.setVisibility(View.VISIBLE);
					etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					etPwd.setSelection(etPwd.getText().toString().length());
					showPassword = true;

				} else {
					isPwdMode = true;
					ivPwd.setImageResource(R.mipmap.ic_login_pwd);
					tvLoginMode.setText("账号登录");
					tvMode.setText("手机登录>");
					etUser.setHint("请输入账号");
					etPwd.setHint("请输入密码");
					flEye.setVisibility(View.VISIBLE);
					tvGetCode.setVisibility(View.INVISIBLE);
					etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					etPwd.setSelection(etPwd.getText().toString().length());
					showPassword = false;
				}
				break;
			case R.id.tv_login:
				weChatLogin();
				break;
			default:
				break;
		}
	}

	private void login(String account, String pwd) {
		// Both checks use the current mode to pick the message: account and password, or phone
		// number and code.
		if (TextUtils.isEmpty(account)) {
			showErrorMsg(isPwdMode ? "请输入账号" : "请输入手机号码");
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			showErrorMsg(isPwdMode ? "请输入密码" : "请输入验证码");
			return;
		}
		// The wait dialog stays up until one of the result callbacks dismisses it.
		WaitDialog.show(this, "请稍候...");
		mPresenter.httpLogin(account, pwd);
	}

	private void showErrorMsg(String err) {
		// Errors are shown only while the account dialog's views exist; before that the message is
		// dropped.
		if (tvErrorMsg != null && llErrorMsg != null) {
			tvErrorMsg.setText(err + "");
			llErrorMsg.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 微信扫码登录
	 */
	private void weChatLogin() {
		// Opens the QR dialog and requests a token at once; the code appears later, in showQrCode.
		customWechatDialog = CustomDialog.show(mContext, R.layout.dialog_login_wechat, new CustomDialog.BindView() {
			@Override
			public void onBind(CustomDialog dialog, View v) {
				mIvCode = v.findViewById(R.id.iv_qr_code);
				v.findViewById(R.id.cl_refresh).setOnClickListener(LoginActivity.this);
				v.findViewById(R.id.ic_close_wechat).setOnClickListener(LoginActivity.this);

			}
		});
		mPresenter.httpGenToken();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the background motion whenever the screen returns to the foreground.
		if (bgAnimatorSet != null) bgAnimatorSet.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (bgAnimatorSet != null) bgAnimatorSet.cancel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the animation, the countdown and the socket so none of them keeps running after
		// the screen is gone.
		if (bgAnimatorSet != null) bgAnimatorSet.cancel();
		releaseCountdown();
		releaseQrSocket();
	}

	private void releaseCountdown() {
		// Checking isDisposed first avoids disposing the same subscription twice.
		if (countdown != null && !countdown.isDisposed()) {
			countdown.dispose();
		}
	}

	private void releaseQrSocket() {
		if (qrSocket != null) {
			qrSocket.cancel();
			// Clearing the field lets a later call see that no socket is open.
			qrSocket = null;
		}
	}

	private void autoLogin() {
		// Auto-login happens only before the date AppDateUtils.getDateAfter derives from the saved
		// login date with offset 10, and only when both a saved user name and password are
		// present.
		long login_date = SharedPreferencesUtils.init(this).getLong("login_date");
		Date date = new Date(login_date);
		Date dateAfter = AppDateUtils.getDateAfter(date, 10);
		long time = System.currentTimeMillis();
		if (time < dateAfter.getTime()) {
			String user_name = SharedPreferencesUtils.init(this).getString("app_user");
			String user_pwd = SharedPreferencesUtils.init(this).getString("app_pwd");
			if (!TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(user_pwd)) {
				login(user_name, user_pwd);
			}
		}
	}

	@Override
	public void getSmsVerifyCodeSucceed() {
		// interval emits 0 at once and then one value per second; take(count + 1) stops after 60
		// values, and map turns them into 59, 58 and so on down to 0. The button stays disabled
		// from subscription until completion, when it is enabled again with its label.
		showErrorMsg("验证码发送成功");
		// 倒计时计时器
		Observable.interval(0, 1, TimeUnit.SECONDS)
				// 倒计时结束
				.take(count + 1)
				// 数字转换
				.map(aLong -> count - aLong)
				// 在主线程中显示
				.observeOn(AndroidSchedulers.mainThread())
				// 订阅
				.subscribe(new Observer<Long>() {
					@Override
					public void onSubscribe(Disposable d) {
						countdown = d;
						tvGetCode.setEnabled(false);
					}

					@Override
					public void onNext(Long aLong) {
						if (tvGetCode != null) tvGetCode.setText("" + aLong);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {
						if (tvGetCode != null) {
							tvGetCode.setEnabled(true);
							tvGetCode.setText("获取");
						}
					}
				});
	}

	@Override
	public void getSmsCodeError(String msg, String code) {
		WaitDialog.dismiss();
		showErrorMsg(msg);
	}

	@Override
	public void smsLoginError(String msg, String code) {
		WaitDialog.dismiss();
		// Error code "1" is shown as a wrong verification code; any other code shows the server
		// message.
		if ("1".equals(code)) {
			showErrorMsg("验证码错误");
		} else {
			showErrorMsg(msg);
		}
	}

	/**
	 * 微信登录
	 */
	private void wxLogin() {
		// Without the app installed, a toast is shown and no request is sent.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(this, "未安装微信客户端，无法使用微信登录", Toast.LENGTH_SHORT).show();
			return;
		}
		// send oauth request
		final SendAuth.Req req = new SendAuth.Req();
		// The scope asks for user info; the state string comes back with the response so it can be
		// matched.
		req.scope = "snsapi_userinfo";
		req.state = "longli_wx_login";
		api.sendReq(req);
	}

	private void initDialog() {
		// Cancel dismisses the agreement dialog and closes this screen; OK only dismisses it; tv2
		// opens AgreementActivity without closing anything.
		customAgreementDialog = CustomDialog.show(this, R.layout.layout_custom_dialog2, new CustomDialog.BindView() {
			@Override
			public void onBind(CustomDialog dialog, View v) {
				View btnCancel = v.findViewById(R.id.tv_cancel);
				View btnOk = v.findViewById(R.id.tv_ok);
				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						customAgreementDialog.doDismiss();
						finish();
					}
				});
				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						customAgreementDialog.doDismiss();
					}
				});
				v.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startActivity(new Intent(LoginActivity.this, AgreementActivity.class));
					}
				});
			}
		});
	}

	/**
	 * Has the public void method(View) shape that a layout onClick attribute needs; it opens the
	 * agreement screen.
	 */
	public void openArg(View view) {
		startActivity(new Intent(this, AgreementActivity.class));

	}
}
