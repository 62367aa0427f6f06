/*
 * Drives the account screens end to end through their views with AppTestBase helpers: typing,
 * clicking, waiting for toasts or for the next started activity, and reading stored settings
 * through sp. Correct SMS codes and invite codes come from server, and its member records are
 * checked after registration and password changes. Login tests begin at loginScreen; the others
 * start one activity directly with start and an Intent.
 */
package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityLoginBinding;
import com.joe.sangaria.databinding.ActivityNewAccountBinding;
import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.databinding.ActivityRegisterCodeBinding;
import com.joe.sangaria.databinding.ActivityRetrievePwdBinding;
import com.joe.sangaria.databinding.ActivitySetPasswordBinding;
import com.joe.sangaria.databinding.ActivitySmsInputBinding;
import com.joe.sangaria.databinding.ActivitySmsLoginBinding;
import com.joe.sangaria.mvvm.login.LoginActivity;
import com.joe.sangaria.mvvm.login.invitationcode.InvitationCodeActivity;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.login.newlogin.inputcode.SmsInputActivity;
import com.joe.sangaria.mvvm.login.newlogin.smslogin.SmsLoginActivity;
import com.joe.sangaria.mvvm.login.registercode.RegisterCodeActivity;
import com.joe.sangaria.mvvm.login.retrievePwd.RetrievePwdActivity;
import com.joe.sangaria.mvvm.login.setpassword.SetPasswordActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.register.protocoldetail.ProtocolDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1-B5: log in by SMS code or password, register, reset a forgotten password, two-step SMS login. */
public class AccountJobsTest extends AppTestBase {

    /**
     * One-argument form of sp that passes an empty string as the default; used for the text
     * settings read below.
     */
    private static Object sp(String key) {
        return sp(key, "");
    }

    /**
     * Stores first_installation as false, calls launch, idles 2000 ms, then returns the
     * NewLoginActivity that must have been started next.
     */
    private static NewLoginActivity loginScreen() {
        put("first_installation", false);
        Activity start = launch();
        idleFor(2000);
        return next(start, NewLoginActivity.class);
    }

    /**
     * SMS-code login: send a code, check the countdown, reject a five-digit code, log in with the
     * server's code, then check the stored settings.
     */
    @Test
    public void b1LogInWithSmsCode() {
        NewLoginActivity login = loginScreen();
        ActivityNewLoginBinding b = binding(login);
        type(b.phone, DEMO_PHONE);
        click(b.sendCode);
        waitForToast("发送成功");
        assertFalse(b.sendCode.isEnabled());
        // The label must match digits followed by s, such as 59s, while the button is disabled.
        assertTrue(b.sendCode.getText().toString().matches("\\d+s"));
        type(b.etSmscode, "12345");
        assertFalse(b.login.isEnabled());
        type(b.etSmscode, server.smsCode(DEMO_PHONE));
        assertTrue(b.login.isEnabled());
        click(b.login);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // setpaypwd is awaited separately rather than asserted, so it may be written after
        // MainActivity has been started.
        waitFor("settings", () -> (boolean) sp("setpaypwd", false));
        assertEquals("0002", sp("logintype"));
        assertEquals(DEMO_PHONE, sp("phone"));
        assertEquals(server.smsCode(DEMO_PHONE), sp("smscode"));
        assertEquals("张三", sp("realname"));
        assertTrue(((String) sp("token")).length() > 0);
        assertEquals(true, sp("verified", false));
        assertEquals(true, sp("alipayauth", false));
        // The token is kept before MainActivity opens so the wait below can see it replaced.
        String token = (String) sp("token");
        MainActivity main = next(login, MainActivity.class);
        // the main screen logs in again with the stored code
        waitFor("auto-login", () -> !token.equals(sp("token")));
        assertEquals(true, sp("login", false));
        // Idles 60000 ms of scheduler time; the send button must be enabled again by then, so the
        // countdown ends within that span.
        idleFor(60000);
        assertTrue(b.sendCode.isEnabled());
    }

    @Test
    public void b1SmsLoginRefusals() {
        NewLoginActivity login = loginScreen();
        ActivityNewLoginBinding b = binding(login);
        type(b.phone, "1380013800");
        click(b.sendCode);
        // A ten-digit phone is refused locally with a toast already shown, so toast is read
        // directly. Server refusals below are awaited with waitForToast.
        assertEquals("请输入正确的手机号", toast());
        type(b.phone, "13700009999");
        click(b.sendCode);
        waitForToast("该手机号未注册");
        type(b.phone, DEMO_PHONE);
        // Picks a code that always differs from the server's: 000001 when the server code is
        // 000000, otherwise 000000.
        type(b.etSmscode, "000000".equals(server.smsCode(DEMO_PHONE)) ? "000001" : "000000");
        click(b.login);
        waitForToast("验证码错误");
        // None of the refusals started another activity.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /**
     * Password login: the retrieve link is hidden until loginType switches modes. A five-character
     * password keeps login disabled and DEMO_PASSWORD enables it. Success stores login type 0001
     * and the password.
     */
    @Test
    public void b2LogInWithPassword() {
        NewLoginActivity login = loginScreen();
        ActivityNewLoginBinding b = binding(login);
        assertEquals(View.INVISIBLE, b.retrievePwd.getVisibility());
        click(b.loginType);
        assertEquals(View.VISIBLE, b.pwdLayout.getVisibility());
        assertEquals(View.GONE, b.llSms.getVisibility());
        assertEquals(View.VISIBLE, b.retrievePwd.getVisibility());
        type(b.phone, DEMO_PHONE);
        type(b.password, "abc12");
        assertFalse(b.login.isEnabled());
        type(b.password, DEMO_PASSWORD);
        assertTrue(b.login.isEnabled());
        click(b.login);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("0001", sp("logintype"));
        assertEquals(DEMO_PASSWORD, sp("pwd"));
        next(login, MainActivity.class);
    }

    /**
     * Password-mode checks come in order: phone length first, then an empty password, then the
     * server's wrong-password answer. Switching back to SMS mode and pressing login without a code
     * gives a local toast.
     */
    @Test
    public void b2PasswordLoginChecksAndServerMessages() {
        NewLoginActivity login = loginScreen();
        ActivityNewLoginBinding b = binding(login);
        click(b.loginType);
        type(b.phone, "138001380");
        click(b.login);
        assertEquals("请输入正确的手机号", toast());
        type(b.phone, DEMO_PHONE);
        click(b.login);
        assertEquals("密码输入不正确", toast());
        type(b.password, "wrong1");
        click(b.login);
        waitForToast("手机号或密码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());
        click(b.loginType);
        assertEquals(View.VISIBLE, b.llSms.getVisibility());
        assertEquals(View.GONE, b.pwdLayout.getVisibility());
        click(b.login);
        assertEquals("请输入验证码", toast());
        // Back from the login screen must lead to MainActivity.
        login.onBackPressed();
        next(login, MainActivity.class);
    }

    /**
     * Registration across three screens: phone with agreement, code with the server's code, and
     * invitation with the demo member's invite code. The new member must then be logged in, with
     * the demo member's id stored as inviterId.
     */
    @Test
    public void b3RegisterAndLogIn() {
        String phone = "13700001101";
        NewLoginActivity login = loginScreen();
        click(text(login, "还没有账号？立即注册"));
        RegisterActivity register = next(login, RegisterActivity.class);
        ActivityNewAccountBinding b = binding(register);
        type(b.phone, phone);
        // Ticks the agreement checkbox; the refusal test shows sending is refused without it.
        b.checkbox.performClick();
        click(text(register, "获取验证码"));
        waitForToast("发送成功");
        RegisterCodeActivity codeScreen = next(register, RegisterCodeActivity.class);
        ActivityRegisterCodeBinding c = binding(codeScreen);
        assertEquals(phone, c.phone.getText().toString());
        // The resend label counts down in the form 重新发送(59).
        assertTrue(c.sendCode.getText().toString().matches("重新发送\\(\\d+\\)"));
        type(c.etSmscode, server.smsCode(phone));
        click(text(codeScreen, "下一步"));
        waitFor("invitation screen", () -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        InvitationCodeActivity invitation = next(codeScreen, InvitationCodeActivity.class);
        type(invitation.findViewById(R.id.invitationCode), (String) server.member(DEMO_PHONE).get("inviteCode"));
        click(text(invitation, "完成注册"));
        waitForToast("注册成功");
        MainActivity main = next(invitation, MainActivity.class);
        assertEquals(phone, sp("phone"));
        // the mine tab shows the new member with the registration's token, still logged in
        mine(main, phone);
        assertEquals(true, sp("login", false));
        // Showing the mine tab must not start another activity.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Map<String, Object> member = server.member(phone);
        assertEquals(server.member(DEMO_PHONE).get("id"), member.get("inviterId"));
    }

    /**
     * Register refusals come in order: short phone, unticked agreement, then an already registered
     * phone. The two agreement links are checked next. Last, the code screen refuses a five-digit
     * code locally and a wrong six-digit one through the server.
     */
    @Test
    public void b3RegisterRefusalsAndAgreementLinks() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        ActivityNewAccountBinding b = binding(register);
        View send = text(register, "获取验证码");
        type(b.phone, "1370000110");
        click(send);
        assertEquals("请输入正确的手机号", toast());
        type(b.phone, "13700001102");
        click(send);
        assertEquals("请先同意协议和隐私政策", toast());
        type(b.phone, DEMO_PHONE);
        b.checkbox.performClick();
        click(send);
        waitForToast("手机号已注册");
        assertNull(shadowOf(register).peekNextStartedActivity());

        Spanned xy = (Spanned) b.xy.getText();
        ClickableSpan[] links = xy.getSpans(0, xy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // i runs 0 then 1, so the first span must open ProtocolDetailActivity with proId 2 and the
        // second with proId 3; each detail's title must load.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(b.xy);
            ProtocolDetailActivity detail = next(register, ProtocolDetailActivity.class);
            assertEquals(i + 2, detail.getIntent().getIntExtra("proId", 0));
            TextView title = detail.findViewById(R.id.title);
            waitFor("protocol title", () -> title.getText().length() > 0);
        }

        // Started directly with a phone extra, which skips the send step.
        RegisterCodeActivity codeScreen = start(RegisterCodeActivity.class, new Intent().putExtra("phone", "13700001102"));
        ActivityRegisterCodeBinding c = binding(codeScreen);
        type(c.etSmscode, "12345");
        click(text(codeScreen, "下一步"));
        assertEquals("请正确输入验证码", toast());
        type(c.etSmscode, "123456");
        click(text(codeScreen, "下一步"));
        waitForToast("验证码错误");
    }

    /**
     * Password reset: member creates the account first so the phone counts as registered. The
     * retrieve link is reached through loginType because it only shows in password mode. The new
     * password must reach the server record and the set screen must finish.
     */
    @Test
    public void b4ResetForgottenPassword() {
        String phone = "13700001103";
        member(phone);
        NewLoginActivity login = loginScreen();
        ActivityNewLoginBinding lb = binding(login);
        click(lb.loginType);
        click(lb.retrievePwd);
        RetrievePwdActivity retrieve = next(login, RetrievePwdActivity.class);
        ActivityRetrievePwdBinding b = binding(retrieve);
        type(b.phone, phone);
        click(b.sendCode);
        waitForToast("发送成功");
        assertFalse(b.sendCode.isEnabled());
        type(b.etSmscode, server.smsCode(phone));
        click(text(retrieve, "下一步"));
        waitFor("new password screen", () -> shadowOf(retrieve).peekNextStartedActivity() != null);
        SetPasswordActivity set = next(retrieve, SetPasswordActivity.class);
        ActivitySetPasswordBinding s = binding(set);
        type(s.password, "new123");
        type(s.password2, "new123");
        click(s.login);
        waitForToast("密码找回成功");
        assertTrue(set.isFinishing());
        assertEquals("new123", server.member(phone).get("pwd"));
    }

    /**
     * Reset refusals: a short phone, an unregistered phone and a four-digit code on the retrieve
     * screen. On the set screen, a five-character password and then mismatched passwords are
     * refused locally.
     */
    @Test
    public void b4ResetChecks() {
        RetrievePwdActivity retrieve = start(RetrievePwdActivity.class, new Intent());
        ActivityRetrievePwdBinding b = binding(retrieve);
        type(b.phone, "1370000110");
        click(b.sendCode);
        assertEquals("请输入正确的手机号", toast());
        type(b.phone, "13700001199");
        click(b.sendCode);
        waitForToast("该手机号未注册");
        type(b.phone, DEMO_PHONE);
        type(b.etSmscode, "1234");
        click(text(retrieve, "下一步"));
        assertEquals("请正确输入验证码", toast());

        // Started with the demo phone and code 000000. After both local checks pass, the save is
        // expected to fail with 密码找回失败 and the screen still finishes.
        SetPasswordActivity set = start(SetPasswordActivity.class, new Intent().putExtra("isNewUser", false)
                .putExtra("phone", DEMO_PHONE).putExtra("smscode", "000000"));
        ActivitySetPasswordBinding s = binding(set);
        type(s.password, "abc12");
        click(s.login);
        assertEquals("请输入6位字母+数字组合", toast());
        type(s.password, "abc123");
        type(s.password2, "abc124");
        click(s.login);
        assertEquals("两次密码输入不一致", toast());
        type(s.password2, "abc123");
        click(s.login);
        waitForToast("密码找回失败");
        assertTrue(set.isFinishing());
    }

    /**
     * Two-step SMS login: the send button stays disabled until a phone is typed. The input screen
     * shows that phone and opens MainActivity once the server's code is typed, with no button
     * press. It stores login type 0002.
     */
    @Test
    public void b5TwoStepSmsLogin() {
        SmsLoginActivity sms = start(SmsLoginActivity.class, new Intent());
        ActivitySmsLoginBinding b = binding(sms);
        assertFalse(b.btnSendCode.isEnabled());
        type(b.phone, DEMO_PHONE);
        assertTrue(b.btnSendCode.isEnabled());
        click(b.btnSendCode);
        waitForToast("发送成功");
        SmsInputActivity input = next(sms, SmsInputActivity.class);
        ActivitySmsInputBinding i = binding(input);
        assertEquals(DEMO_PHONE, i.phone.getText().toString());
        type(i.editStroke, server.smsCode(DEMO_PHONE));
        waitFor("main screen", () -> shadowOf(input).peekNextStartedActivity() != null);
        next(input, MainActivity.class);
        assertEquals("0002", sp("logintype"));
        assertEquals(DEMO_PHONE, sp("phone"));
        waitFor("settings", () -> (boolean) sp("setpaypwd", false));
    }

    /**
     * Alternate flows. LoginActivity's SMS mode refuses an unknown phone and its password mode
     * logs in with type 0001. Then the three-page register pager runs account, real-name and
     * pay-password pages, and the server record is checked at the end.
     */
    @Test
    public void alternatesLoginActivityAndThreePageRegister() {
        LoginActivity old = start(LoginActivity.class, new Intent());
        ActivityLoginBinding l = binding(old);
        click(l.smscoler);
        type(l.phone, "13700001198");
        click(l.sendCode);
        waitForToast("账户不存在");
        click(l.pwdcoler);
        type(l.phone, DEMO_PHONE);
        type(l.password, DEMO_PASSWORD);
        click(l.login);
        waitFor("main screen", () -> shadowOf(old).peekNextStartedActivity() != null);
        next(old, MainActivity.class);
        assertEquals("0001", sp("logintype"));

        String phone = "13700001104";
        com.joe.sangaria.mvvm.register.RegisterActivity reg = start(com.joe.sangaria.mvvm.register.RegisterActivity.class, new Intent());
        // The register activity opens with a dialog, which is dismissed through its confirm button
        // before the pager is used.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        ViewPager pager = reg.findViewById(R.id.viewPager);
        View f1 = pageView(reg, 0);
        type(f1.findViewById(R.id.phone), phone);
        click(f1.findViewById(R.id.sendCode));
        waitForToast("发送成功");
        type(f1.findViewById(R.id.code), server.smsCode(phone));
        type(f1.findViewById(R.id.pwd), "reg123");
        type(f1.findViewById(R.id.pwd2), "reg123");
        click(f1.findViewById(R.id.next));
        waitFor("page 2", () -> pager.getCurrentItem() == 1);
        // The success toast is already shown once the pager reaches page two, so it is read rather
        // than awaited; the login flag is stored afterwards.
        assertEquals("注册成功", toast());
        waitFor("login", () -> (boolean) sp("login", false));
        View f2 = pageView(reg, 1);
        type(f2.findViewById(R.id.name), "李四");
        type(f2.findViewById(R.id.idCard), idCard("33010619870315420"));
        click(text(f2, "下一步"));
        waitFor("page 3", () -> pager.getCurrentItem() == 2);
        View f3 = pageView(reg, 2);
        type(f3.findViewById(R.id.pwd1), "654321");
        type(f3.findViewById(R.id.pwd2), "654321");
        click(text(f3, "完成"));
        waitForToast("支付密码设置成功");
        assertTrue(reg.isFinishing());
        // The server record must hold the login password, real name and pay password typed on the
        // three pages.
        Map<String, Object> m = server.member(phone);
        assertEquals("reg123", m.get("pwd"));
        assertEquals("李四", m.get("realName"));
        assertEquals("654321", m.get("payPwd"));
    }
}
