/*
 * Drives the settings, password, bound-phone, agreement, cache, logout, feedback, FAQ and help
 * screens end to end under Robolectric, and checks each result three ways: on the screens, in the
 * shared preferences and in the member records the local server keeps. Most tests reach a screen
 * the way a user does, by logging in, opening the mine tab and tapping rows, with row, settings
 * and openSettings as shared helpers. The rest start a screen directly by intent, after storing
 * the phone preference or logging in first. Table-driven refusal checks go through refusals, and
 * paged lists are driven through pullUp. Fresh phones made by member keep one test's password and
 * pay-password changes away from the demo member that other tests read.
 */
package com.joe.sangaria;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityBingdingSuccessBinding;
import com.joe.sangaria.databinding.ActivityChangePwd2Binding;
import com.joe.sangaria.databinding.ActivityFaqBinding;
import com.joe.sangaria.databinding.ActivityFeedBackBinding;
import com.joe.sangaria.databinding.ActivityIdentityBinding;
import com.joe.sangaria.databinding.ActivityLoginPasswordBinding;
import com.joe.sangaria.databinding.ActivityModifyPwdBinding;
import com.joe.sangaria.databinding.ActivityNewPhoneBinding;
import com.joe.sangaria.databinding.ActivityPaymentCodeBinding;
import com.joe.sangaria.databinding.ActivitySetPayBinding;
import com.joe.sangaria.databinding.ActivitySettingBinding;
import com.joe.sangaria.databinding.ActivitySmsCodeBinding;
import com.joe.sangaria.databinding.ActivityVerifyBinding;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.databinding.FragmentNewModifyPwd1Binding;
import com.joe.sangaria.databinding.FragmentNewModifyPwd2Binding;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.find.weixin.WeiXinActivity;
import com.joe.sangaria.mvvm.main.hotboom.aftersale.AfterSaleActivity;
import com.joe.sangaria.mvvm.main.hotboom.aftersale.AfterSaleFragment1;
import com.joe.sangaria.mvvm.main.hotboom.aftersale.AfterSaleFragment2;
import com.joe.sangaria.mvvm.main.hotboom.msgg.MsggActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.supportbank.SupporbandActivity;
import com.joe.sangaria.mvvm.main.mine.feedback.FeedBackActivity;
import com.joe.sangaria.mvvm.main.mine.feedback.faq.FaqActivity;
import com.joe.sangaria.mvvm.main.mine.feedback.feedbacksuccess.FeedBackSuccessActivity;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.questions.QuestionChongzhiActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.question.QuestionActivity;
import com.joe.sangaria.mvvm.main.mine.setting.SettingActivity;
import com.joe.sangaria.mvvm.main.mine.setting.loginpassword.LoginPasswordActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.ModifyPhoneActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.unusable.IdentityActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable.BingdingSuccessActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable.NewPhoneActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifyphone.usable.VerifyActivity;
import com.joe.sangaria.mvvm.main.mine.setting.modifypwd.ModifyPwdActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newModifyPwd.NewModifyPwdActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd1Activity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.ChangePwd2Activity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.SmsCodeActivity;
import com.joe.sangaria.mvvm.main.mine.setting.protocollist.ProtocolActivity;
import com.joe.sangaria.mvvm.main.mine.setting.setpay.SetPayActivity;
import com.joe.sangaria.mvvm.register.protocoldetail.ProtocolDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1, J2, J4-J8 and K1-K3: settings, passwords, bound phone, agreements, cache, logout, feedback, FAQ, help pages. */
public class SettingsJobsTest extends AppTestBase {

    /** The row that holds this label. */
    private static View row(Activity a, String label) {
        // The click target is the label's direct parent, so this only finds a row when the label
        // sits exactly one level inside the clickable view.
        return (View) text(a, label).getParent();
    }

    /** Types each case's code and two passwords (columns 0-2), taps the button and checks the toast (column 3). */
    private static void refusals(String[][] cases, TextView code, TextView pwd1, TextView pwd2, View button) {
        // Every case types all three fields, so no case depends on what the previous one left
        // behind. The first toast that differs stops the test at that case.
        for (String[] c : cases) {
            type(code, c[0]);
            type(pwd1, c[1]);
            type(pwd2, c[2]);
            click(button);
            // Only the newest toast is compared, so each case must raise its own message before
            // the next one is typed.
            assertEquals(c[3], toast());
        }
    }

    /** Logs in, opens the mine tab and its settings row, and waits for the member's settings. */
    private static SettingActivity settings(String phone) {
        // Every member is logged in with DEMO_PASSWORD, so phones made by member must share that
        // password for this helper to work.
        MainActivity main = logIn(phone, DEMO_PASSWORD);
        mine(main, phone);
        // openSettings is split out so that j2 can reach settings through a MainActivity
        // controller it builds itself.
        return openSettings(main);
    }

    /**
     * The MainActivity passed in must already show the mine tab, because the settings row is
     * looked up by its label there.
     */
    private static SettingActivity openSettings(MainActivity main) {
        click(row(main, "设置"));
        SettingActivity settings = next(main, SettingActivity.class);
        ActivitySettingBinding b = binding(settings);
        // The masked phone only appears once the member's data has been loaded, so the test waits
        // for the mask rather than any text.
        waitFor("settings", () -> b.phone.getText().toString().contains("****"));
        settle(); // the screen asks twice (created, resumed): both answers in
        return settings;
    }

    @Test
    public void j1SettingsShowTheMembersState() throws Exception {
        // The demo member already has a name, authorization and a pay password, so every status
        // label here shows its set state.
        SettingActivity s = settings(DEMO_PHONE);
        ActivitySettingBinding b = binding(s);
        // The settings screen masks the middle four digits of the phone and keeps the first three
        // and the last four.
        assertEquals("138****8000", b.phone.getText().toString());
        assertEquals("*三", b.isVerified.getText().toString());
        assertEquals("已授权", b.isAliPayAuth.getText().toString());
        assertEquals("已设置", b.isSetPayPwd.getText().toString());
        assertFalse(b.gestureSwitch.isChecked());
        assertEquals(View.GONE, b.gestureRelativeLayout.getVisibility());
        assertFalse(b.moneySwitch.isChecked());
        // The cache label is either whole bytes such as "0B" or a size with two decimals and a
        // unit, for example "2.05KB".
        assertTrue(b.cache.getText().toString().matches("\\d+B|\\d+\\.\\d\\d[KMG]B"));
        // The version text is read from the package manager at run time, so the test does not
        // depend on a fixed version string.
        String version = s.getPackageManager().getPackageInfo(s.getPackageName(), 0).versionName;
        assertEquals("当前版本" + version, b.versions.getText().toString());
    }

    @Test
    public void j2HideAndShowAmounts() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // A separate controller lets the test pause and resume this MainActivity itself, so the
        // mine tab can be made to read the amount setting again.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The mine fragment's root view is bound again here so the test can read its amount fields
        // directly.
        FragmentMineBinding m = DataBindingUtil.bind(mine(c.get(), DEMO_PHONE).getView());
        waitFor("amounts", () -> m.money.getText().toString().matches("[\\d.]+"));
        SettingActivity s = openSettings(c.get());
        ActivitySettingBinding b = binding(s);
        b.moneySwitch.performClick();
        // The read uses the opposite default, so it returns true only if the switch really stored
        // true under "isshowmoney".
        assertEquals(true, sp("isshowmoney", false));
        // The test expects the amounts to change only after the host passes through pause and
        // resume, not at the moment the switch flips.
        c.pause().resume();
        waitFor("hidden amounts", () -> "****".equals(m.money.getText().toString()));
        assertEquals("****", m.moneyAmount.getText().toString());
        assertEquals("****", m.inviteMoney.getText().toString());
        b.moneySwitch.performClick();
        assertEquals(false, sp("isshowmoney", true));
        c.pause().resume();
        waitFor("amounts again", () -> m.money.getText().toString().matches("[\\d.]+"));
    }

    @Test
    public void j4ChangeLoginPasswordFromSettings() {
        String phone = member("13700001701");
        SettingActivity s = settings(phone);
        click(text(s, "修改"));
        LoginPasswordActivity pwd = next(s, LoginPasswordActivity.class);
        ActivityLoginPasswordBinding b = binding(pwd);
        click(b.sendCode);
        waitForToast("发送成功");
        // Once a code has been sent, the send button must stay disabled.
        assertFalse(b.sendCode.isEnabled());
        type(b.etSmscode, server.smsCode(phone));
        type(b.pwd1, "new456");
        type(b.pwd2, "new456");
        click(b.login);
        waitForToast("修改密码成功");
        // The login screen must be started with FLAG_ACTIVITY_CLEAR_TASK so that no screen from
        // before the change can be reached again.
        Intent login = started(pwd, NewLoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Each read uses a default that differs from the expected value, so it passes only if a
        // value was actually written: login false, phone empty.
        assertEquals(false, sp("login", true));
        assertEquals("", sp("phone", "x"));
        assertEquals("new456", server.member(phone).get("pwd"));
    }

    @Test
    public void j4LoginPasswordChecks() {
        put("com.saneki.starday.phone", DEMO_PHONE);
        LoginPasswordActivity pwd = start(LoginPasswordActivity.class, new Intent());
        ActivityLoginPasswordBinding b = binding(pwd);
        // The cases follow the screen's order of checks: empty code, a 5-digit code, a missing
        // password, a missing repeat, a 5-character password, and two passwords that differ.
        String[][] cases = {
                {"", "", "", "请输入验证码"},
                {"12345", "", "", "请正确输入验证码"},
                {"123456", "", "", "请输入新密码"},
                {"123456", "abc123", "", "请再次输入新密码"},
                {"123456", "abc12", "abc12", "请输入6位字母+数字组合"},
                {"123456", "abc123", "abc124", "新密码输入不一致"},
        };
        refusals(cases, b.etSmscode, b.pwd1, b.pwd2, b.login);
        click(b.sendCode);
        waitForToast("发送成功");
        // Picks a six-digit code that can never match: if the server's code is "000000" the test
        // types "000001", otherwise it types "000000".
        type(b.etSmscode, server.smsCode(DEMO_PHONE).equals("000000") ? "000001" : "000000");
        type(b.pwd1, "abc123");
        type(b.pwd2, "abc123");
        click(b.login);
        waitForToast("验证码错误");
        // A rejected code must leave the screen open so the user can try again.
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void j4OtherPasswordScreensByIntent() {
        // ModifyPwdActivity: old password and the new one twice
        String phone = member("13700001702");
        logIn(phone, DEMO_PASSWORD);
        // The login on the line above supplies the member whose old password this screen checks.
        ModifyPwdActivity modify = start(ModifyPwdActivity.class, new Intent());
        ActivityModifyPwdBinding m = binding(modify);
        type(m.oldPwd, DEMO_PASSWORD);
        type(m.newPwd, "mod123");
        type(m.newPwd1, "mod124");
        click(text(modify, "确认修改"));
        // The expected toast is the exact text this screen shows when the two new passwords
        // differ.
        assertEquals("两次密码输入不一一致", toast());
        // The repeat is now made to match, so the local check passes and the wrong old password is
        // caught by the server.
        type(m.oldPwd, "wrong1");
        type(m.newPwd1, "mod123");
        click(text(modify, "确认修改"));
        waitForToast("原密码不正确");
        // Both new fields already hold "mod123", so only the old password has to be restored for
        // the change to succeed.
        type(m.oldPwd, DEMO_PASSWORD);
        click(text(modify, "确认修改"));
        waitForToast("请重新登录");
        assertTrue(modify.isFinishing());
        assertEquals(false, sp("login", true));
        assertEquals("mod123", server.member(phone).get("pwd"));

        // NewModifyPwdActivity: typed phone and its code, then the new password twice
        NewModifyPwdActivity next = start(NewModifyPwdActivity.class, new Intent());
        // The first page of the view pager holds the phone and code boxes, and page 1 holds the
        // new passwords.
        View page1 = pageView(next, 0);
        FragmentNewModifyPwd1Binding p1 = DataBindingUtil.bind(page1);
        // Ten digits are refused on the screen itself with no server call. The eleven-digit number
        // typed next reaches the server, which reports that it is not registered.
        type(p1.phone, "1370000170");
        click(p1.sendCode);
        assertEquals("请输入正确的手机号", toast());
        type(p1.phone, "13700001799");
        click(p1.sendCode);
        waitForToast("该手机号未注册");
        type(p1.phone, phone);
        click(p1.sendCode);
        waitForToast("发送成功");
        String code = server.smsCode(phone);
        TextView[] boxes = {p1.verCode1, p1.verCode2, p1.verCode3, p1.verCode4, p1.verCode5, p1.verCode6};
        // The six boxes each take one character, so the code is split one character per box, in
        // order.
        for (int i = 0; i < 6; i++) type(boxes[i], code.substring(i, i + 1));
        // one press of delete in the fourth box clears that box alone
        boxes[3].requestFocus();
        // Down and up are both sent so the screen sees one whole key press.
        next.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        next.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        // Deleting in box index 3 must clear only that box. The box before it, index 2, keeps its
        // digit.
        assertEquals("", boxes[3].getText().toString());
        assertEquals(code.substring(2, 3), boxes[2].getText().toString());
        type(boxes[3], code.substring(3, 4));
        click(p1.confirm);
        android.support.v4.view.ViewPager pager = next.findViewById(R.id.viewPager);
        // A correct code moves the pager to page 1, and the test waits because the check goes
        // through the server.
        waitFor("second page", () -> pager.getCurrentItem() == 1);
        FragmentNewModifyPwd2Binding p2 = DataBindingUtil.bind(pageView(next, 1));
        type(p2.pwd1, "nmp123");
        type(p2.pwd2, "nmp124");
        click(p2.confirm);
        assertEquals("两次密码输入不一致", toast());
        type(p2.pwd2, "nmp123");
        click(p2.confirm);
        waitForToast("密码修改成功，请重新登录");
        // This flow never asks for the old password, so the stored password goes from "mod123" to
        // "nmp123".
        next(next, NewLoginActivity.class);
        assertEquals("nmp123", server.member(phone).get("pwd"));
    }

    @Test
    public void j5SetPayPasswordFromSettings() {
        // A new member starts with no pay password, no name check and no authorization, which the
        // three labels below show.
        String phone = member("13700001703");
        SettingActivity s = settings(phone);
        ActivitySettingBinding sb = binding(s);
        assertEquals("未设置", sb.isSetPayPwd.getText().toString());
        assertEquals("未实名", sb.isVerified.getText().toString());
        assertEquals("未授权", sb.isAliPayAuth.getText().toString());
        click(sb.isSetPayPwd);
        PaymentCodeActivity pay = next(s, PaymentCodeActivity.class);
        ActivityPaymentCodeBinding b = binding(pay);
        click(b.sendCode);
        waitForToast("发送成功");
        // the code sent is typed on the screen opened again
        pay.finish();
        click(sb.isSetPayPwd);
        pay = next(s, PaymentCodeActivity.class);
        b = binding(pay);
        type(b.etSmscode, server.smsCode(phone));
        type(b.pwd1, "112233");
        type(b.pwd2, "112233");
        click(b.login);
        waitForToast("支付密码设置完成");
        assertTrue(pay.isFinishing());
        assertEquals(true, sp("setpaypwd", false));
        assertEquals("112233", server.member(phone).get("payPwd"));
        // The settings label must show the set state after the pay screen closes and the settings
        // screen is shown again.
        waitFor("settings refreshed", () -> "已设置".equals(sb.isSetPayPwd.getText().toString()));
    }

    @Test
    public void j5PaymentCodeChecks() {
        put("com.saneki.starday.phone", DEMO_PHONE);
        PaymentCodeActivity pay = start(PaymentCodeActivity.class, new Intent());
        ActivityPaymentCodeBinding b = binding(pay);
        String[][] cases = {
                {"", "", "", "请输入验证码"},
                {"123456", "12345", "", "请设置6位支付密码"},
                {"123456", "123456", "", "请再次设置6位支付密码"},
                {"123456", "123456", "123457", "支付密码输入不一致"},
        };
        refusals(cases, b.etSmscode, b.pwd1, b.pwd2, b.login);
        click(b.sendCode);
        waitForToast("发送成功");
        // After the table, the fields still hold code "123456", passwords "123456" and "123457".
        // This line swaps the code for one that cannot match, and the next line makes the repeat
        // match, so only the code is wrong.
        type(b.etSmscode, server.smsCode(DEMO_PHONE).equals("000000") ? "000001" : "000000");
        type(b.pwd2, "123456");
        click(b.login);
        waitForToast("验证码错误");
        // The demo member's stored pay password must still read "123456" after the refused
        // attempt.
        assertEquals("123456", server.member(DEMO_PHONE).get("payPwd"));
    }

    @Test
    public void j5OtherPayPasswordScreensByIntent() {
        // SetPayActivity: typed phone, code, password twice
        String phone = member("13700001704");
        logIn(phone, DEMO_PASSWORD);
        SetPayActivity set = start(SetPayActivity.class, new Intent());
        ActivitySetPayBinding b = binding(set);
        // This screen takes the phone as typed rather than from the logged-in member, so the test
        // types the member's number itself.
        type(b.phone, phone);
        click(b.sendCode);
        waitForToast("发送成功");
        type(b.verCode, server.smsCode(phone));
        type(b.payPwd, "223344");
        type(b.payPwd1, "223345");
        click(text(set, "确定"));
        assertEquals("两次密码输入不一致", toast());
        type(b.payPwd1, "223344");
        click(text(set, "确定"));
        waitForToast("支付密码设置完成");
        assertEquals("223344", server.member(phone).get("payPwd"));

        // SmsCodeActivity → ChangePwd1Activity → ChangePwd2Activity: code, then the password twice
        SmsCodeActivity sms = start(SmsCodeActivity.class, new Intent());
        ActivitySmsCodeBinding c = binding(sms);
        click(c.sendCode);
        waitForToast("发送成功");
        // There is no confirm button: typing the full code on its own starts ChangePwd1Activity,
        // which is why the test waits for a started activity.
        type(c.editPwdStroke, server.smsCode(phone));
        waitFor("first entry", () -> shadowOf(sms).peekNextStartedActivity() != null);
        ChangePwd1Activity first = next(sms, ChangePwd1Activity.class);
        type(first.findViewById(R.id.edit_pwd_stroke), "334455");
        // Typing six digits starts the confirm screen on its own, and the first entry travels to
        // it as the string extra "newPwd".
        Intent second = shadowOf(first).peekNextStartedActivity();
        assertTrue(second.getExtras().get("newPwd") instanceof String);
        ChangePwd2Activity confirm = next(first, ChangePwd2Activity.class);
        ActivityChangePwd2Binding c2 = binding(confirm);
        type(c2.editPwdStroke, "334456");
        // On a mismatch the confirm screen only shows a toast. Typing the matching entry then
        // finishes the change.
        assertEquals("两次密码输入不一致", toast());
        type(c2.editPwdStroke, "334455");
        waitForToast("支付密码设置完成");
        // A successful change must close all three screens of the chain.
        assertTrue(confirm.isFinishing() && first.isFinishing() && sms.isFinishing());
        assertEquals("334455", server.member(phone).get("payPwd"));
    }

    @Test
    public void j6ChangeBoundPhoneWithTheOldPhonesCode() {
        String phone = member("13700001705"), newPhone = "13700001706";
        SettingActivity s = settings(phone);
        // Tapping the phone label on the settings screen opens the screen for changing the bound
        // phone.
        click(((ActivitySettingBinding) binding(s)).phone);
        ModifyPhoneActivity modify = next(s, ModifyPhoneActivity.class);
        // The change screen masks the phone the same way settings does: the first three and the
        // last four digits stay visible.
        assertEquals("137****1705", modify.<TextView>findViewById(R.id.phone).getText().toString());
        click(text(modify, "原手机号可用，短信验证"));
        VerifyActivity verify = next(modify, VerifyActivity.class);
        ActivityVerifyBinding v = binding(verify);
        assertEquals(phone, v.phone.getText().toString());
        click(v.sendCode);
        waitForToast("发送成功");
        type(v.editPwdStroke, server.smsCode(phone));
        waitFor("new phone screen", () -> shadowOf(verify).peekNextStartedActivity() != null);
        NewPhoneActivity np = next(verify, NewPhoneActivity.class);
        ActivityNewPhoneBinding n = binding(np);
        type(n.phone, newPhone);
        click(n.sendCode);
        waitForToast("发送成功");
        type(n.editPwdStroke, server.smsCode(newPhone));
        waitFor("bound", () -> shadowOf(np).peekNextStartedActivity() != null);
        BingdingSuccessActivity done = next(np, BingdingSuccessActivity.class);
        assertEquals(newPhone, ((ActivityBingdingSuccessBinding) binding(done)).phone.getText().toString());
        // The server keeps members by phone, so after binding the old number no longer finds a
        // record and the new one does.
        assertNull(server.member(phone));
        assertNotNull(server.member(newPhone));
        click(text(done, "重新登录"));
        started(done, NewLoginActivity.class);
        assertEquals(false, sp("login", true));
        assertEquals("", sp("token", "x"));
    }

    @Test
    public void j6IdentityAndNewPhoneChecks() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        IdentityActivity id = start(IdentityActivity.class, new Intent());
        ActivityIdentityBinding b = binding(id);
        click(b.applyBtn);
        assertEquals("请输入您的姓名", toast());
        type(b.name, "李四");
        click(b.applyBtn);
        assertEquals("请输入您的身份证号码", toast());
        // The correct ID number is read from the server's record, so the test does not depend on
        // its value.
        String idCard = (String) server.member(DEMO_PHONE).get("idCard");
        type(b.idcard, idCard);
        click(b.applyBtn);
        waitForToast("姓名不正确");
        type(b.name, "张三");
        // Keeps the first 17 characters and replaces the 18th with one that always differs: a
        // final "1" becomes "2", anything else becomes "1".
        type(b.idcard, idCard.substring(0, 17) + (idCard.endsWith("1") ? "2" : "1"));
        click(b.applyBtn);
        waitForToast("身份证号不正确");
        type(b.idcard, idCard);
        click(b.applyBtn);
        waitFor("new phone screen", () -> shadowOf(id).peekNextStartedActivity() != null);
        NewPhoneActivity np = next(id, NewPhoneActivity.class);
        ActivityNewPhoneBinding n = binding(np);
        // Ten digits are refused locally. "13900139000" is eleven digits, so it reaches the
        // server, which reports that it is already registered.
        type(n.phone, "1370000170");
        click(n.sendCode);
        assertEquals("请正确输入手机号", toast());
        type(n.phone, "13900139000");
        click(n.sendCode);
        waitForToast("该手机号已注册");

        // The phone comes in as the "phone" extra, so the screen can be checked without going
        // through the change screen.
        VerifyActivity verify = start(VerifyActivity.class, new Intent().putExtra("phone", DEMO_PHONE));
        type(((ActivityVerifyBinding) binding(verify)).editPwdStroke, "000000".equals(server.smsCode(DEMO_PHONE)) ? "000001" : "000000");
        waitForToast("验证码错误");
        // A wrong code must not move on to the next screen.
        assertNull(shadowOf(verify).peekNextStartedActivity());
    }

    @Test
    public void j7ReadAgreements() {
        SettingActivity s = settings(DEMO_PHONE);
        click(row(s, "用户协议"));
        ProtocolActivity list = next(s, ProtocolActivity.class);
        RecyclerView rows = list.findViewById(R.id.content);
        // The list is expected to hold exactly four agreements once loaded.
        waitFor("agreements", () -> rows.getChildCount() == 4);
        View second = rows.getChildAt(1);
        String title = ((TextView) second.findViewById(R.id.title)).getText().toString();
        click(second.findViewById(R.id.contentView));
        ProtocolDetailActivity detail = next(list, ProtocolDetailActivity.class);
        // The second row must open its detail with agreement id 2.
        assertEquals(2, detail.getIntent().getIntExtra("proId", 0));
        TextView shown = detail.findViewById(R.id.title);
        waitFor("agreement text", () -> title.equals(shown.getText().toString()));
    }

    @Test
    public void j8ClearCacheAndLogOut() throws Exception {
        // Glide keeps one instance, and the folder of its disk cache, per JVM: here a process is one test
        for (Class<?> c : new Class<?>[]{Glide.class, DiskLruCacheWrapper.class}) {
            // The static fields "glide" and "wrapper" are set to null so that the next use builds
            // a new instance whose disk cache lives under this test's cache directory.
            Field f = c.getDeclaredField(c == Glide.class ? "glide" : "wrapper");
            f.setAccessible(true);
            f.set(null, null);
        }
        // "image_manager_disk_cache" is the default folder name for Glide's disk cache, so the
        // settings screen counts this file as part of the cache.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cached.0"))) {
            // 2048 bytes is 2 KB, enough on its own to give a label such as "2.00KB".
            out.write(new byte[2048]);
        }
        SettingActivity s = settings(DEMO_PHONE);
        ActivitySettingBinding b = binding(s);
        // The size must be shown in KB with two decimals: at least the 2 KB file written above,
        // plus any images cached while loading.
        assertTrue(b.cache.getText().toString().matches("\\d+\\.\\d\\dKB")); // our 2 KB and the images shown so far
        click(b.cache);
        assertEquals("缓存已清除", toast());
        // Clearing resets the label to "0B", the whole-byte form of the size.
        assertEquals("0B", b.cache.getText().toString());
        click(text(s, "退出登录"));
        Intent login = started(s, NewLoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(s.isFinishing());
        assertEquals(false, sp("login", true));
        // Each read uses the opposite default, so these prove that logout actually stored login
        // false, an empty token and setpaypwd false.
        assertEquals("", sp("token", "x"));
        assertEquals(false, sp("setpaypwd", true));
    }

    @Test
    public void k1SendFeedback() {
        String phone = member("13700001707");
        MainActivity main = logIn(phone, DEMO_PASSWORD);
        mine(main, phone);
        click(row(main, "意见反馈"));
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        ActivityFeedBackBinding b = binding(feedback);
        // The counter starts at 500 characters left for an empty field.
        assertEquals("还剩500字", b.residue.getText().toString());
        click(text(feedback, "提交"));
        assertEquals("请输入反馈内容！", toast());
        type(b.content, "  ");
        click(text(feedback, "提交"));
        assertEquals("请输入反馈内容！", toast());
        type(b.content, "希望增加提现到银行卡");
        // The typed text is 10 characters, so 500 − 10 leaves 490.
        assertEquals("还剩490字", b.residue.getText().toString());
        click(text(feedback, "提交"));
        waitFor("sent", () -> shadowOf(feedback).peekNextStartedActivity() != null);
        assertTrue(feedback.isFinishing());
        next(feedback, FeedBackSuccessActivity.class);
        // The member's feedbacks print in list form, so exactly one entry holding the typed text
        // gives "[...]" around it.
        assertEquals("[希望增加提现到银行卡]", String.valueOf(server.member(phone).get("feedbacks")));
    }

    @Test
    public void k2ReadFaqPageByPage() {
        put("com.saneki.starday.phone", DEMO_PHONE);
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        click(row(feedback, "常见问题"));
        FaqActivity faq = next(feedback, FaqActivity.class);
        ActivityFaqBinding b = binding(faq);
        // The first page holds 10 questions, the second pull adds 1 more to make 11, and a third
        // pull adds nothing.
        waitFor("first page", () -> count(b.recyclerView) == 10);
        pullUp(b.recyclerView);
        waitFor("second page", () -> count(b.recyclerView) == 11);
        pullUp(b.recyclerView);
        // The third pull is checked at once, with no wait, and the count must still be 11.
        assertEquals(11, count(b.recyclerView));
        View first = b.recyclerView.getLayoutManager().findViewByPosition(0);
        click(first.findViewById(R.id.contentView));
        // The answer is shown in the row's webView, which must be visible after 500 ms.
        idleFor(500);
        assertEquals(View.VISIBLE, first.findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void k3StaticHelpPagesOpen() {
        Class<?>[] pages = {QuestionActivity.class, QuestionChongzhiActivity.class, WeiXinActivity.class,
                SupporbandActivity.class, AfterSaleActivity.class, MsggActivity.class};
        for (Class<?> cls : pages) {
            @SuppressWarnings("unchecked")
            Activity page = start((Class<Activity>) cls, new Intent());
            View back = page.findViewById(R.id.toolbar);
            while (!back.hasOnClickListeners()) back = ((ViewGroup) back).getChildAt(0);
            click(back);
            assertTrue(cls.getSimpleName(), page.isFinishing());
        }
        AfterSaleActivity after = start(AfterSaleActivity.class, new Intent());
        // The after-sale screen holds two fixed fragments, looked up by their container ids.
        assertTrue(after.getSupportFragmentManager().findFragmentById(R.id.afterSale1) instanceof AfterSaleFragment1);
        assertTrue(after.getSupportFragmentManager().findFragmentById(R.id.afterSale2) instanceof AfterSaleFragment2);
        assertNotNull(text(after, "售后服务"));
    }

    /** Scrolls the list to its end and drags a finger up over it, as a user loads the next page. */
    private static void pullUp(View list) {
        // 100000 pixels is far more than any list here, so the scroll ends at the last item.
        list.scrollBy(0, 100000);
        idle();
        // The negative distance drags the finger upward, as a user does at the end of the list to
        // load the next page.
        swipe(list, -600);
    }
}
