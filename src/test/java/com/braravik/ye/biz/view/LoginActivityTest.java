/*
 * Drives LoginActivity against the CourseServer, through its agreement dialog and three ways to
 * log in: account and password, phone and SMS code, and a QR code. The helpers open a login dialog
 * after the agreement has been accepted, and they read and write that dialog's views. waitFor
 * keeps the main looper turning while network replies arrive, so error texts and the start of
 * MainActivity can be awaited. The QR test decodes the drawn image with ZXing, which needs real
 * pixels, hence the native graphics mode. The last two tests preset saved credentials and a login
 * date to check the ten-day limit on automatic login.
 */
package com.braravik.ye.biz.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest extends KidsAppTestBase {

    private static final String SCAN_URL =
            "https://www.kids-code.example/subProg/weChat/scanQRCodeLogin/scanQRCodeEntrance.html?qrCodeLoginToken=";

    private LoginActivity activity;
    private Dialog dialog;

    private void launch() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Launches and accepts the agreement, then opens the given login dialog. */
    private void openLoginDialog(int button) {
        launch();
        // The agreement dialog shows first and must be accepted before a login button is tapped.
        // The dialog that the button then shows becomes the latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        click(activity, button);
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * Views are looked up in the current dialog rather than the activity, because the login forms
     * live in the dialog's window.
     */
    private <T extends View> T view(int id) {
        return dialog.findViewById(id);
    }

    private void type(int id, String text) {
        this.<EditText>view(id).setText(text);
    }

    private String errorShown() {
        return this.<TextView>view(R.id.tv_error_msg).getText().toString();
    }

    private void waitForError(String error) throws InterruptedException {
        waitFor(() -> error.equals(errorShown()));
    }

    private void assertMainOpened() throws InterruptedException {
        // peek leaves the intent queued, so that the get below can read it and remove it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A successful login must leave a saved token and a set auto_login flag for the next
        // start.
        assertFalse(prefs().getString("app_token").isEmpty());
        assertTrue(prefs().getBoolean("auto_login"));
    }

    @Test
    public void startShowsTheAgreementDialog() {
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        click(agreement.findViewById(R.id.tv2));
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(agreement.findViewById(R.id.tv_ok));
        assertFalse(agreement.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        launch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheAgreementScreen() {
        launch();
        click(activity, R.id.tv_agreement);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(AgreementActivity.class, intent).setup();
    }

    @Test
    public void passwordLoginChecksFieldsAndAccountThenOpensMain() throws Exception {
        openLoginDialog(R.id.iv_login_account);
        // The empty-field errors come first, account before password, and they show at once,
        // without a server round trip.
        click(view(R.id.tv_login));
        assertEquals("请输入账号", errorShown());
        type(R.id.et_user, "kid001");
        click(view(R.id.tv_login));
        assertEquals("请输入密码", errorShown());

        type(R.id.et_user, "nobody");
        type(R.id.et_pwd, "abc123");
        click(view(R.id.tv_login));
        // Server rejections arrive asynchronously, so their errors are awaited instead of being
        // read at once.
        waitForError("账户不存在");

        type(R.id.et_user, "kid001");
        type(R.id.et_pwd, "wrong");
        click(view(R.id.tv_login));
        waitForError("密码错误");

        type(R.id.et_pwd, "abc123");
        click(view(R.id.tv_login));
        assertMainOpened();
        assertEquals("kid001", prefs().getString("app_user"));
        assertTrue(prefs().getString("app_user_info").contains("小明"));
    }

    @Test
    public void failedAccountCheckEndsTheWaitWithAnError() throws Exception {
        openLoginDialog(R.id.iv_login_account);
        type(R.id.et_user, "kid001");
        type(R.id.et_pwd, "abc123");
        // With the server stopped, the account request fails. The test only requires that the wait
        // dialog closes and that some error text shows, whatever its wording.
        server.stop();
        click(view(R.id.tv_login));
        // At this point the latest dialog is the wait dialog that the login put up.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> !wait.isShowing());
        assertEquals(View.VISIBLE, view(R.id.ll_error_msg).getVisibility());
        assertFalse(errorShown().isEmpty());
    }

    @Test
    public void eyeTogglesThePassword() {
        openLoginDialog(R.id.iv_login_account);
        EditText password = view(R.id.et_pwd);
        // Each tap on the eye swaps the password between plain and hidden text and switches which
        // icon is visible.
        click(view(R.id.fl_eye));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(View.VISIBLE, view(R.id.iv_hide).getVisibility());
        click(view(R.id.fl_eye));
        assertFalse(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(View.VISIBLE, view(R.id.iv_eye).getVisibility());
    }

    @Test
    public void smsLoginChecksThePhoneSendsACodeAndLogsIn() throws Exception {
        openLoginDialog(R.id.iv_login_account);
        // tv_mode switches the dialog to phone login, which changes the hint and shows the
        // get-code button.
        click(view(R.id.tv_mode));
        assertEquals("请输入手机号", this.<EditText>view(R.id.et_user).getHint().toString());
        TextView getCode = view(R.id.tv_get_code);
        assertEquals(View.VISIBLE, getCode.getVisibility());

        click(getCode);
        assertEquals("请输入手机号码", errorShown());
        // A ten-digit number starting with 2 is not an eleven-digit mobile number starting with 13
        // to 19, so the format error must appear.
        type(R.id.et_user, "2380013800");
        click(getCode);
        assertEquals("手机号码格式有误", errorShown());

        type(R.id.et_user, "13700137000");
        click(getCode);
        // This number is well formed but unknown to the server, so the error comes back from the
        // server and is awaited.
        waitForError("手机号未注册");

        type(R.id.et_user, "13800138000");
        click(getCode);
        waitForError("验证码发送成功");
        // Once the code is sent, the button shows a countdown in digits and stays disabled.
        waitFor(() -> getCode.getText().toString().matches("\\d+"));
        assertFalse(getCode.isEnabled());

        String code = server.smsCodeFor("13800138000");
        // The wrong code is chosen so it always differs from the real one: 111111 if the real code
        // happens to be 000000, and 000000 otherwise.
        type(R.id.et_pwd, code.equals("000000") ? "111111" : "000000");
        click(view(R.id.tv_login));
        waitForError("验证码错误");

        type(R.id.et_pwd, code);
        click(view(R.id.tv_login));
        assertMainOpened();
    }

    private String qrContent(ImageView qr) throws Exception {
        Bitmap shown = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The shown image is enlarged four times without filtering, which keeps each module a
        // sharp block for ZXing. The luminance source then reads the ARGB ints row by row.
        Bitmap bitmap = Bitmap.createScaledBitmap(shown, shown.getWidth() * 4, shown.getHeight() * 4, false);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void qrDialogShowsTheScanUrlWithANewTokenOnEachRefresh() throws Exception {
        openLoginDialog(R.id.iv_login_wechat);
        ImageView qr = view(R.id.iv_qr_code);
        waitFor(() -> qr.getDrawable() != null);
        String first = qrContent(qr);
        assertTrue(first, first.startsWith(SCAN_URL) && first.length() > SCAN_URL.length());

        click(view(R.id.cl_refresh));
        // The new code arrives asynchronously, and a failed decode while the image is being
        // replaced counts as not changed yet.
        waitFor(() -> {
            try {
                return !qrContent(qr).equals(first);
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(qrContent(qr).startsWith(SCAN_URL));

        click(view(R.id.ic_close_wechat));
        assertFalse(dialog.isShowing());
    }

    private void saveLogin(long daysAgo) {
        prefs().putBoolean("auto_login", true);
        // daysAgo is a long, so the whole product is computed in long. For example, 9 days gives 9
        // × 86,400,000 = 777,600,000 milliseconds.
        prefs().putLong("login_date", System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000);
        prefs().putString("app_user", "kid001");
        prefs().putString("app_pwd", "abc123");
    }

    @Test
    public void autoLoginWithinTenDaysOpensMain() throws Exception {
        // Nine days is inside the ten-day window, so the launch logs in with the saved account and
        // opens MainActivity without any tap.
        saveLogin(9);
        launch();
        assertMainOpened();
    }

    @Test
    public void autoLoginAfterTenDaysWaitsForTheUser() {
        // Eleven days is past the window, so the saved credentials must not be used.
        saveLogin(11);
        launch();
        // Only the agreement is shown: a login would have put up its wait dialog at once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).isShown());
    }
}
