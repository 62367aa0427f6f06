/*
 * Drives the bank-card, recharge and withdrawal screens through AppTestBase's helpers, then checks
 * both what the screens show and what the shared server's member record holds afterwards. Each
 * test logs a member in first, because the screens read the session from SPUtils. It then either
 * walks from screen to screen with next or starts a screen directly with the extras it needs. The
 * private helpers read the member record that server.member returns: its "cards" list, whose "01"
 * flags mark withdrawal and payment cards, and its money figures. Counts and balances are read
 * from the server before each action and compared after it, rather than taken from the seed.
 */
package com.joe.sangaria;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.Submit;
import com.joe.sangaria.databinding.ActivityBankCardBinding;
import com.joe.sangaria.databinding.ActivityBankCardPayBinding;
import com.joe.sangaria.databinding.ActivityCashCardBinding;
import com.joe.sangaria.databinding.ActivityHuiFuSmsBinding;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivityOutDepositAliBinding;
import com.joe.sangaria.databinding.ActivityOutDepositBinding;
import com.joe.sangaria.databinding.ActivityOutDepositSuccessBinding;
import com.joe.sangaria.databinding.ActivityPayWebViewBinding;
import com.joe.sangaria.databinding.ActivityRechargeBinding;
import com.joe.sangaria.databinding.ActivityRechargeSmsBinding;
import com.joe.sangaria.databinding.ActivityRechargeWebViewBinding;
import com.joe.sangaria.databinding.ActivityTiedCardBinding;
import com.joe.sangaria.databinding.ActivityUnbindCardBinding;
import com.joe.sangaria.databinding.ActivityVerifyCardBinding;
import com.joe.sangaria.databinding.ActivityWebBankBinding;
import com.joe.sangaria.databinding.DialogHintBinding;
import com.joe.sangaria.databinding.DialogOutDepositPwdBinding;
import com.joe.sangaria.databinding.FragmentOutdepositYhkBinding;
import com.joe.sangaria.databinding.FragmentOutdepositZfbBinding;
import com.joe.sangaria.databinding.ItemBankCardBinding;
import com.joe.sangaria.databinding.ItemCashCardBinding;
import com.joe.sangaria.databinding.ItemSelecCardBinding;
import com.joe.sangaria.dialog.BankCardDialog;
import com.joe.sangaria.mvvm.cardpay.BankCardPayActivity;
import com.joe.sangaria.mvvm.cardpay.webrecharge.RechargeWebViewActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.BankCardActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.supportbank.SupporbandActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.unbindcard.UnbindCardActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.verifycard.VerifyCardActivity;
import com.joe.sangaria.mvvm.main.mine.bankcard.webview.WebBankActivity;
import com.joe.sangaria.mvvm.main.mine.manage.ManageActivity;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.RechargeActivity;
import com.joe.sangaria.mvvm.main.mine.manage.recharge.questions.QuestionChongzhiActivity;
import com.joe.sangaria.mvvm.main.mine.newout.TixianActivity;
import com.joe.sangaria.mvvm.main.mine.newout.alipay.OutDepositAliActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutDepositActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutDepositFragmentYhk;
import com.joe.sangaria.mvvm.main.mine.outdeposit.OutDepositFragmentZfb;
import com.joe.sangaria.mvvm.main.mine.outdeposit.outcard.CashCardActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.question.QuestionActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.sms.HuiFuSmsActivity;
import com.joe.sangaria.mvvm.main.mine.outdeposit.success.OutDepositSuccessActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity;
import com.joe.sangaria.mvvm.rechargesms.RechargeSmsActivity;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.utils.SPUtils;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1-H5 and I1-I4: bank cards, HuiFu transfers and withdrawals. */
public class CardsJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cards(String phone) {
        // The member's card list as the server holds it, each card a map from field names to
        // values; the cast is unchecked, and a record without "cards" gives null here.
        return (List<Map<String, Object>>) server.member(phone).get("cards");
    }

    /**
     * Counts the cards whose flag field equals "01"; any other value, or a missing field, is not
     * counted. Tests pass "cashFlag" for withdrawal cards and "qpFlag" for payment cards.
     */
    private static long count(String phone, String flag) {
        return cards(phone).stream().filter(c -> "01".equals(c.get(flag))).count();
    }

    /**
     * The first card with exactly this number, or null; tests rely on the null to prove that an
     * unbind removed the card on the server.
     */
    private static Map<String, Object> card(String phone, String cardNo) {
        return cards(phone).stream().filter(c -> cardNo.equals(c.get("cardNo"))).findFirst().orElse(null);
    }

    /**
     * A money figure of the member record, such as "money" or "huiFu"; the record holds numbers as
     * Double, and a missing key fails on unboxing.
     */
    private static double money(String phone, String key) {
        return (Double) server.member(phone).get(key);
    }

    /**
     * Null when no fragment has the tag; unlike shownDialog, it does not require the dialog to be
     * showing.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Binds the dialog fragment's view; it throws if no fragment has the tag, so callers use it
     * only once the dialog is known to exist.
     */
    private static <B extends ViewDataBinding> B dialogBinding(FragmentActivity activity, String tag) {
        return DataBindingUtil.bind(dialog(activity, tag).getView());
    }

    /** Waits for the settings answer after a login of DEMO_PHONE: the Alipay and pay-password flags it stores. */
    private static void waitForSettings() {
        // Both flags default to false while unstored, so the wait ends only once both are stored
        // as true; a member lacking either flag times out.
        waitFor("settings", () -> (boolean) sp("alipayauth", false) && (boolean) sp("setpaypwd", false));
    }

    /** Clicks and waits for the toast that the server's answer brings. */
    private static void clickForToast(View view, String text) {
        // Clearing the latest toast first means waitForToast passes only on a toast this click
        // brought, even when the same text was shown just before.
        ShadowToast.reset();
        click(view);
        waitForToast(text);
    }

    /** The card list, opened once the member is logged in (nothing in Mine starts it). */
    private static BankCardActivity bankCards(String phone) {
        logIn(phone, DEMO_PASSWORD);
        BankCardActivity cards = start(BankCardActivity.class, new Intent());
        ActivityBankCardBinding b = binding(cards);
        // The screen ends in one of two states: its content shown, or the HintDialog for a member
        // without an account. Either state ends the wait.
        waitFor("card list", () -> b.content.getVisibility() == View.VISIBLE || dialog(cards, "HintDialog") != null);
        return cards;
    }

    /** Adds a withdrawal card through the card list's add button. */
    private static void bindCashCard(BankCardActivity cards, String cardNo) {
        click(((ActivityBankCardBinding) binding(cards)).addTX);
        TiedCardActivity tied = next(cards, TiedCardActivity.class);
        ActivityTiedCardBinding t = binding(tied);
        type(t.idcard, cardNo);
        click(t.applyBtn);
        // The bind screen closes once the answer comes; the list behind it reloads later, so
        // callers wait on its header themselves.
        waitFor("bind answer", tied::isFinishing);
    }

    // ---------------------------------------------------------------- H1 my bank cards

    @Test
    public void h1BankCardsListCashAndPaymentCards() {
        BankCardActivity cards = bankCards(DEMO_PHONE);
        ActivityBankCardBinding b = binding(cards);
        // The header counts come from the server, e.g. two cards with cashFlag "01" make this
        // header read 提现卡(2).
        assertEquals("提现卡(" + count(DEMO_PHONE, "cashFlag") + ")", b.tka.getText().toString());
        assertEquals("付款卡(" + count(DEMO_PHONE, "qpFlag") + ")", b.fka.getText().toString());
        // Row 0 of the withdrawal list is the seeded card ending 5678; its number shows only as
        // the last four digits.
        ItemBankCardBinding tx = DataBindingUtil.bind(row(b.recyclerViewTx, 0));
        assertEquals("中国农业银行", tx.bankName.getText().toString());
        assertEquals("5678", tx.cardNo.getText().toString());
        assertEquals("储蓄卡", tx.dcFlag.getText().toString());
        ItemBankCardBinding fk = DataBindingUtil.bind(row(b.recyclerViewFk, 0));
        assertEquals("单笔限额50000,当日限额200000", fk.limit.getText().toString());
        assertEquals(View.VISIBLE, b.addTX.getVisibility());
    }

    @Test
    public void h1NoHuiFuAccountShowsTheHintOnceAndHidesAdding() {
        // This member gets no add button and the hint instead, which the rest of the test walks
        // through.
        BankCardActivity cards = bankCards("13900139000");
        ActivityBankCardBinding b = binding(cards);
        assertEquals(View.GONE, b.addTX.getVisibility());
        DialogHintBinding hint = dialogBinding(cards, "HintDialog");
        assertEquals("您还未开通汇付天下账户，开户后才能使用银行卡的相关功能。", hint.content.getText().toString());
        // Ticking the box before confirming stores weikaihu_tip as false, which the second start
        // below reads to skip the hint.
        hint.noTip.setChecked(true);
        click(hint.confirm);
        assertFalse((Boolean) SPUtils.get(cards, "weikaihu_tip", true));

        // A second start reads the same SPUtils store, so the button state comes back but no
        // HintDialog fragment is added.
        BankCardActivity again = start(BankCardActivity.class, new Intent());
        waitFor("no account", () -> ((ActivityBankCardBinding) binding(again)).addTX.getVisibility() == View.GONE);
        assertNull(dialog(again, "HintDialog"));
    }

    // ---------------------------------------------------------------- H2 bind a withdrawal card

    @Test
    public void h2BindWithdrawalCard() {
        BankCardActivity cards = bankCards(DEMO_PHONE);
        // Read before adding, so the reloaded header can be compared with before + 1.
        long before = count(DEMO_PHONE, "cashFlag");
        click(((ActivityBankCardBinding) binding(cards)).addTX);
        TiedCardActivity tied = next(cards, TiedCardActivity.class);
        ActivityTiedCardBinding t = binding(tied);
        assertEquals("请绑定本人名下的一类储蓄卡作为提现卡，二类、三类账户及信用卡可能无法提现。",
                ((DialogHintBinding) dialogBinding(tied, "HintDialog")).content.getText().toString());
        // The real name arrives masked, and the member's phone is filled in and cannot take focus.
        assertEquals("张*", t.realName.getText().toString());
        assertEquals(DEMO_PHONE, t.cardMobile.getText().toString());
        assertFalse(t.cardMobile.isFocusable());

        type(t.idcard, "6222020000000011");
        // The field regroups the digits in fours as they are typed, so the check reads the grouped
        // text.
        assertEquals("6222 0200 0000 0011", t.idcard.getText().toString());
        click(t.applyBtn);
        waitFor("bound", tied::isFinishing);
        assertEquals("请求处理中，请具体查看银行列表", toast());
        Map<String, Object> card = card(DEMO_PHONE, "6222020000000011");
        assertEquals("01", card.get("cashFlag"));
        // The server keeps a separate lower-case "cardno" field next to "cardNo"; this checks the
        // value it stored there for the new number.
        assertEquals("ICBC", card.get("cardno"));
        assertEquals(before + 1, count(DEMO_PHONE, "cashFlag"));
        ActivityBankCardBinding b = binding(cards);
        // The list reloads after the bind screen closes, so the header is awaited rather than read
        // at once.
        waitFor("list reloaded", () -> b.tka.getText().toString().equals("提现卡(" + (before + 1) + ")"));
    }

    @Test
    public void h2CardNumberChecksAndSupportedBanks() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Started directly with the extra "type" 1 instead of from the list; it needs the login
        // but not the list.
        TiedCardActivity tied = start(TiedCardActivity.class, new Intent().putExtra("type", 1));
        ActivityTiedCardBinding t = binding(tied);
        // This is nine digits once the spaces are removed; its refusal toast is already there
        // right after the click, with no wait.
        type(t.idcard, "6222 0212 3");
        click(t.applyBtn);
        assertEquals("请输入正确的储蓄卡号！", toast());
        type(t.idcard, "622202123456");
        // Twelve digits give the same message, so clickForToast's reset is what proves a second
        // toast was made.
        clickForToast(t.applyBtn, "请输入正确的储蓄卡号！");
        type(t.idcard, "9999990000000000");
        // An unknown number prefix and the seeded card ending 5678 are each refused with their own
        // message; these are awaited, as they may arrive after the click returns.
        clickForToast(t.applyBtn, "暂不支持该银行的银行卡");
        type(t.idcard, "6228480012345678");
        clickForToast(t.applyBtn, "该银行卡已绑定");
        // None of the refusals closes the screen.
        assertFalse(tied.isFinishing());

        // The toolbar's menu item is found by its text and opens the supported-banks list.
        click(text(t.toolbar, "支持银行"));
        next(tied, SupporbandActivity.class);
    }

    // ---------------------------------------------------------------- H3 unbind a card

    @Test
    public void h3UnbindCardFromTheList() {
        BankCardActivity cards = bankCards(DEMO_PHONE);
        // Binds a card of its own first, so the unbind below removes this test's card and leaves
        // the seeded one in place.
        bindCashCard(cards, "6217000000000021");
        long before = count(DEMO_PHONE, "cashFlag");
        ActivityBankCardBinding b = binding(cards);
        // before already includes the new card; waiting for the header ensures the list holds that
        // card before rows are read.
        waitFor("list reloaded", () -> b.tka.getText().toString().equals("提现卡(" + before + ")"));
        int last = b.recyclerViewTx.getAdapter().getItemCount() - 1;
        // The new card is expected at the end of the list, its row showing the last four digits
        // 0021.
        ItemBankCardBinding added = DataBindingUtil.bind(row(b.recyclerViewTx, last));
        assertEquals("0021", added.cardNo.getText().toString());
        // The row's type control opens the UnbindingCardDialog confirmation.
        click(added.type);
        DialogHintBinding confirm = dialogBinding(cards, "UnbindingCardDialog");
        assertEquals("确定要解绑这张银行卡吗？", confirm.content.getText().toString());
        click(confirm.confirm);
        waitForToast("储蓄卡解绑成功");
        assertNull(card(DEMO_PHONE, "6217000000000021"));
        // The header drops back by one once the list reloads.
        waitFor("list reloaded", () -> b.tka.getText().toString().equals("提现卡(" + (before - 1) + ")"));
    }

    @Test
    public void h3UnbindScreenChecksThePhoneAndRenewsAnExpiredToken() {
        BankCardActivity cards = bankCards(DEMO_PHONE);
        bindCashCard(cards, "6216600000000031");
        Map<String, Object> card = card(DEMO_PHONE, "6216600000000031");
        // Turns the server's card map into the FindUserCard.DataBean that the screen takes as its
        // "cardData" extra, by writing the map to JSON and reading it back.
        FindUserCard.DataBean data = new Gson().fromJson(new Gson().toJson(card), FindUserCard.DataBean.class);
        // The unbind below must still succeed with this value stored in place of the session's
        // token.
        put("com.saneki.starday.token", "expired");
        UnbindCardActivity unbind = start(UnbindCardActivity.class, new Intent().putExtra("cardData", data)
                .putExtra("bindCardId", (String) card.get("cashBindCardId")).putExtra("cardType", "0"));
        ActivityUnbindCardBinding u = binding(unbind);
        assertEquals("中国银行", u.bankName.getText().toString());
        assertEquals("0031", u.cardNo.getText().toString());
        click(u.type);
        // Clicking type reveals the unbindcard section, which holds the phone field.
        assertEquals(View.VISIBLE, u.unbindcard.getVisibility());
        // A phone number that is not the member's is refused on the spot, with the toast present
        // right after the click.
        type(u.phone, "13800138001");
        click(u.applyBtn);
        assertEquals("手机号输入不正确", toast());
        type(u.phone, DEMO_PHONE);
        click(u.applyBtn);
        waitForToast("储蓄卡解绑成功");
        assertNull(card(DEMO_PHONE, "6216600000000031"));
        assertTrue((Boolean) SPUtils.get(unbind, "com.saneki.starday.login", false));
        // Unbinding the same card again is refused, because the server no longer has it.
        clickForToast(u.applyBtn, "银行卡不存在");
    }

    // ---------------------------------------------------------------- H4 payment card via quick transfer

    @Test
    public void h4BindPaymentCardThroughTheTransferSms() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "com.saneki.starday.token", "");
        // An open order for goods "3" is made directly through the API, so the transfer below has
        // an order to pay.
        Submit order = GetRetrofitService.getRetrofitService().submit(token, "3", 1).toBlocking().first();
        String orderId = order.getData().getOrderId();
        TiedCardActivity tied = start(TiedCardActivity.class, new Intent().putExtra("type", 2).putExtra("orderId", orderId));
        ActivityTiedCardBinding t = binding(tied);
        // With type 2 the tips are hidden.
        assertEquals(View.GONE, t.tips.getVisibility());
        type(t.idcard, "6225880000000041");
        type(t.cardMobile, DEMO_PHONE);
        click(t.applyBtn);
        waitForToast("短信发送成功");
        VerifyCardActivity verify = next(tied, VerifyCardActivity.class);
        ActivityVerifyCardBinding v = binding(verify);
        assertEquals(DEMO_PHONE, v.phone.getText().toString());
        // The remaining SMS count arrives with the answer; until then the field is empty.
        waitFor("sms count", () -> v.smsNum.getText().length() > 0);
        // The count shown is 10 minus the server's smsCount, e.g. an smsCount of 1 shows 9.
        assertEquals(String.valueOf(10 - ((Double) server.member(DEMO_PHONE).get("smsCount")).intValue()), v.smsNum.getText().toString());
        String code = server.smsCode(DEMO_PHONE);
        // Typing the whole code starts the next screen with no button press.
        type(v.editPwdStroke, code);
        PayWebViewActivity web = next(verify, PayWebViewActivity.class);
        String url = shadowOf(((ActivityPayWebViewBinding) binding(web)).webView).getLastLoadedUrl();
        // The web screen's URL carries the token, the code and the order id, in that order.
        assertTrue(url, url.endsWith("/huiFu/transaAmt?token=" + token + "&sms_code=" + code + "&orderId=" + orderId));

        // Started directly with the same extras, WebBankActivity loads the same URL; its toolbar's
        // first child leads on to the card list.
        WebBankActivity bank = start(WebBankActivity.class, new Intent().putExtra("orderId", orderId).putExtra("sms_code", code));
        url = shadowOf(((ActivityWebBankBinding) binding(bank)).webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/huiFu/transaAmt?token=" + token + "&sms_code=" + code + "&orderId=" + orderId));
        click(((ActivityWebBankBinding) binding(bank)).toolbar.getChildAt(0));
        next(bank, BankCardActivity.class);
    }

    @Test
    public void h4TransferRefusesAnOrderThatIsNotOpen() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Order "1" is not an open order, so the transfer is refused and nothing is started.
        TiedCardActivity tied = start(TiedCardActivity.class, new Intent().putExtra("type", 2).putExtra("orderId", "1"));
        ActivityTiedCardBinding t = binding(tied);
        type(t.idcard, "6225880000000041");
        type(t.cardMobile, DEMO_PHONE);
        click(t.applyBtn);
        waitForToast("订单信息错误");
        assertNull(shadowOf(tied).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- H5 recharge HuiFu from a bank card

    @Test
    public void h5RechargeHuiFuFromAPaymentCard() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // The "money" extra gives the manage screen a figure; the recharge entry is found by its
        // text.
        ManageActivity manage = start(ManageActivity.class, new Intent().putExtra("money", "100"));
        clickText(manage.findViewById(android.R.id.content), "充值");
        RechargeActivity recharge = next(manage, RechargeActivity.class);
        ActivityRechargeBinding r = binding(recharge);
        // The shown figure must match Double.toString of the server's value, e.g. 250.0 shows as
        // "250.0".
        waitFor("HuiFu balance", () -> r.huifuMoney.getText().toString().equals(String.valueOf(money(DEMO_PHONE, "huiFu"))));
        type(r.price, "100");
        click(r.applyBtn);
        BankCardPayActivity pay = next(recharge, BankCardPayActivity.class);
        ActivityBankCardPayBinding p = binding(pay);
        // The amount typed as 100 reaches this screen as a double, which is why it shows as
        // ¥100.0.
        assertEquals("¥100.0", p.price.getText().toString());
        // The first payment card's bank name fills in once the list arrives; the record checked
        // below holds its number 6228480012345678.
        waitFor("payment cards", () -> p.payName.getText().toString().equals("中国农业银行"));
        clickText(p.content, "确认支付");
        RechargeSmsActivity sms = next(pay, RechargeSmsActivity.class);
        // The send appends a record to "recharges"; the last record holds the typed price and the
        // chosen card's number.
        waitForToast("发送成功");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> recharges = (List<Map<String, Object>>) server.member(DEMO_PHONE).get("recharges");
        Map<String, Object> last = recharges.get(recharges.size() - 1);
        assertEquals(100.0, (Double) last.get("price"), 0);
        assertEquals("6228480012345678", last.get("card_no"));
        String code = server.smsCode(DEMO_PHONE);
        type(((ActivityRechargeSmsBinding) binding(sms)).editPwdStroke, code);
        RechargeWebViewActivity web = next(sms, RechargeWebViewActivity.class);
        String url = shadowOf(((ActivityRechargeWebViewBinding) binding(web)).webView).getLastLoadedUrl();
        // The token is read again here, because the URL carries the token stored now; the order id
        // comes from the server's last recharge record.
        assertTrue(url, url.endsWith("/huiFu/payTransaAmt?token=" + SPUtils.get(web, "com.saneki.starday.token", "")
                + "&sms_code=" + code + "&orderId=" + last.get("order_id")));
    }

    @Test
    public void h5AmountChecksHelpAndANewCard() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        ActivityRechargeBinding r = binding(recharge);
        // Empty and zero amounts get the same prompt.
        click(r.applyBtn);
        assertEquals("请输入充值金额", toast());
        type(r.price, "0");
        click(r.applyBtn);
        assertEquals("请输入充值金额", toast());
        // An amount under the minimum shows the tips while typing and is refused on click, with no
        // screen started.
        type(r.price, "49.9");
        assertEquals(View.VISIBLE, r.tips.getVisibility());
        click(r.applyBtn);
        assertEquals("最少充值50元！", toast());
        assertNull(shadowOf(recharge).getNextStartedActivity());
        // The help item opens its own screen, while the recharge screen stays open for the steps
        // below.
        clickText(r.toolbar, "常见问题");
        next(recharge, QuestionChongzhiActivity.class);

        type(r.price, "60");
        // At 60 the tips hide again.
        assertEquals(View.GONE, r.tips.getVisibility());
        click(r.applyBtn);
        BankCardPayActivity pay = next(recharge, BankCardPayActivity.class);
        ActivityBankCardPayBinding p = binding(pay);
        waitFor("payment cards", () -> p.payName.getText().length() > 0);
        // The last row of the payment list is not a card; clicking it opens the bind screen for a
        // new one.
        click(row(p.recyclerView, p.recyclerView.getAdapter().getItemCount() - 1));
        TiedCardActivity tied = next(pay, TiedCardActivity.class);
        ActivityTiedCardBinding t = binding(tied);
        type(t.idcard, "6222020000000051");
        type(t.cardMobile, DEMO_PHONE);
        click(t.applyBtn);
        waitFor("card checked", tied::isFinishing);
        // The bind screen closes and opens the SMS screen, whose send records the new card number
        // and the price of 60.
        RechargeSmsActivity sms = next(tied, RechargeSmsActivity.class);
        assertTrue(tied.isFinishing());
        waitForToast("发送成功");
        assertEquals(DEMO_PHONE, ((ActivityRechargeSmsBinding) binding(sms)).phone.getText().toString());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> recharges = (List<Map<String, Object>>) server.member(DEMO_PHONE).get("recharges");
        assertEquals("6222020000000051", recharges.get(recharges.size() - 1).get("card_no"));
        assertEquals(60.0, (Double) recharges.get(recharges.size() - 1).get("price"), 0);
    }

    // ---------------------------------------------------------------- I1 withdraw the balance to Alipay

    @Test
    public void i1WithdrawBalanceToAlipayFromMine() {
        MainActivity main = logIn(DEMO_PHONE, DEMO_PASSWORD);
        // "提现" and the withdraw button read the Alipay and pay-password flags that the login's settings answer stores
        waitForSettings();
        click(((ActivityMainBinding) binding(main)).mine);
        // Opens the Mine tab and clicks its withdraw entry by text; the fragment is looked up by
        // its "mine" tag.
        clickText(main.getSupportFragmentManager().findFragmentByTag("mine").getView(), "提现");
        OutDepositAliActivity ali = next(main, OutDepositAliActivity.class);
        ActivityOutDepositAliBinding a = binding(ali);
        double before = money(DEMO_PHONE, "money");
        // The balance field starts at "0", so the wait ends when the answer arrives; a member
        // whose balance really is 0 would time out.
        waitFor("balance", () -> !a.money.getText().toString().equals("0"));
        assertEquals(before, Double.parseDouble(a.money.getText().toString()), 0);
        type(a.price, "1.5");
        click(a.applyBtn);
        DialogOutDepositPwdBinding pwd = dialogBinding(ali, "outDepositPwdDialog");
        assertEquals("提现到支付宝", pwd.title.getText().toString());
        // The dialog formats the amount with two decimals, so 1.5 shows as ¥1.50.
        assertEquals("¥1.50", pwd.money.getText().toString());
        payPassword(ali, "123456");
        waitFor("withdrawn", ali::isFinishing);
        assertEquals("申请提现成功", toast());
        // The tolerance allows for rounding in the double subtraction.
        assertEquals(before - 1.5, money(DEMO_PHONE, "money"), 0.001);
        OutDepositSuccessActivity done = next(ali, OutDepositSuccessActivity.class);
        assertEquals("请留意查看支付宝余额！", ((ActivityOutDepositSuccessBinding) binding(done)).explain.getText().toString());
    }

    @Test
    public void i1AmountChecksWrongPasswordExpiredTokenAndHelp() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        waitForSettings();
        // The screen must still load the balance and give the answers below with this value stored
        // in place of the token.
        put("com.saneki.starday.token", "expired");
        OutDepositAliActivity ali = start(OutDepositAliActivity.class, new Intent());
        ActivityOutDepositAliBinding a = binding(ali);
        waitFor("balance", () -> !a.money.getText().toString().equals("0"));
        double balance = Double.parseDouble(a.money.getText().toString());
        click(a.applyBtn);
        assertEquals("请输入提现金额", toast());
        // A lone "." counts as no amount.
        type(a.price, ".");
        click(a.applyBtn);
        assertEquals("请输入提现金额", toast());
        // Above the single cap of 50000, the tip appears while typing and the click toasts the
        // cap.
        type(a.price, "50001");
        assertEquals("输入金额超限", a.moneyTip.getText().toString());
        assertEquals(View.VISIBLE, a.moneyTip.getVisibility());
        click(a.applyBtn);
        assertEquals("单笔提现最大为50000", toast());
        // One more than the balance is refused, and 0.05 falls under the 0.1 minimum.
        type(a.price, String.valueOf(balance + 1));
        click(a.applyBtn);
        assertEquals("提现金额不能大于余额！", toast());
        type(a.price, "0.05");
        assertEquals("最低限额0.1元", a.moneyTip.getText().toString());
        click(a.applyBtn);
        assertEquals("提现金额不能小于0.1", toast());
        // No refusal got as far as the password dialog.
        assertNull(dialog(ali, "outDepositPwdDialog"));
        clickText(a.toolbar, "常见问题");
        next(ali, QuestionActivity.class);

        // The withdraw-all link fills in the whole balance and sets the tip INVISIBLE, not GONE.
        clickText(ali.findViewById(android.R.id.content), "全部提现");
        assertEquals(balance, Double.parseDouble(a.price.getText().toString()), 0);
        assertEquals(View.INVISIBLE, a.moneyTip.getVisibility());
        click(a.applyBtn);
        payPassword(ali, "654321");
        // On this screen a wrong password is answered with a HintDialog, and the server's balance
        // is left as it was.
        waitFor("refusal", () -> dialog(ali, "HintDialog") != null);
        assertEquals("支付密码错误", ((DialogHintBinding) dialogBinding(ali, "HintDialog")).content.getText().toString());
        assertEquals(balance, money(DEMO_PHONE, "money"), 0);
    }

    @Test
    public void i1WithoutPayPasswordOffersToSetOne() {
        // For this member the click offers setPayPwdDialog instead of the password dialog, and its
        // confirm opens the pay-code screen.
        logIn("13900139000", DEMO_PASSWORD);
        OutDepositAliActivity ali = start(OutDepositAliActivity.class, new Intent());
        ActivityOutDepositAliBinding a = binding(ali);
        waitFor("balance", () -> !a.money.getText().toString().equals("0"));
        type(a.price, "1");
        click(a.applyBtn);
        assertNull(dialog(ali, "outDepositPwdDialog"));
        click(((DialogHintBinding) dialogBinding(ali, "setPayPwdDialog")).confirm);
        next(ali, PaymentCodeActivity.class);
    }

    // ---------------------------------------------------------------- I2 move the balance into HuiFu

    private static OutDepositActivity outDeposit() {
        // Walks from Manage to Tixian to OutDeposit by clicking texts; each next call checks the
        // class it opens.
        ManageActivity manage = start(ManageActivity.class, new Intent().putExtra("money", "100"));
        clickText(manage.findViewById(android.R.id.content), "提现");
        TixianActivity tixian = next(manage, TixianActivity.class);
        clickText(tixian.findViewById(android.R.id.content), "提现到银行卡");
        return next(tixian, OutDepositActivity.class);
    }

    /**
     * Finds the first fragment of the given class that the manager holds, dialog fragments
     * included, or fails.
     */
    private static <F extends Fragment> F page(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void i2MoveBalanceIntoHuiFu() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        OutDepositActivity out = outDeposit();
        ActivityOutDepositBinding o = binding(out);
        // The pager opens on page 0, the page bound with FragmentOutdepositZfbBinding.
        assertEquals(0, o.viewPager.getCurrentItem());
        FragmentOutdepositZfbBinding z = DataBindingUtil.bind(page(out, OutDepositFragmentZfb.class).getView());
        double money = money(DEMO_PHONE, "money"), huiFu = money(DEMO_PHONE, "huiFu");
        waitFor("balances", () -> z.money.getText().toString().equals(String.valueOf(money))
                && z.huifuMoney.getText().toString().equals(String.valueOf(huiFu)));
        type(z.price, "100");
        click(z.applyBtn);
        // The transfer amount goes through the same password dialog as withdrawals, under its own
        // title.
        assertEquals("转入至汇付天下账户余额", ((DialogOutDepositPwdBinding) dialogBinding(out, "outDepositPwdDialog")).title.getText().toString());
        payPassword(out, "123456");
        // The right password brings an SMS send; the code typed on the SMS screen then completes
        // the move.
        waitForToast("发送成功");
        HuiFuSmsActivity sms = next(out, HuiFuSmsActivity.class);
        ActivityHuiFuSmsBinding h = binding(sms);
        assertEquals("转入到汇付", h.title.getText().toString());
        assertEquals(DEMO_PHONE, h.phone.getText().toString());
        type(h.editPwdStroke, server.smsCode(DEMO_PHONE));
        waitFor("moved", sms::isFinishing);
        assertEquals("汇付账户充值成功", toast());
        // The 100 leaves "money" and arrives in "huiFu", and the pager switches to page 1.
        assertEquals(money - 100, money(DEMO_PHONE, "money"), 0.001);
        assertEquals(huiFu + 100, money(DEMO_PHONE, "huiFu"), 0.001);
        assertEquals(1, o.viewPager.getCurrentItem());
    }

    @Test
    public void i2AmountChecksAndRefusals() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        OutDepositActivity out = start(OutDepositActivity.class, new Intent().putExtra("money", "100"));
        // Started directly, the screen adds two fragments tagged HintDialog at once.
        assertEquals(2, out.getSupportFragmentManager().getFragments().stream().filter(f -> "HintDialog".equals(f.getTag())).count());
        FragmentOutdepositZfbBinding z = DataBindingUtil.bind(page(out, OutDepositFragmentZfb.class).getView());
        // Both figures start at "0"; the wait ends once both have arrived.
        waitFor("balances", () -> !z.money.getText().toString().equals("0") && !z.huifuMoney.getText().toString().equals("0"));
        double balance = Double.parseDouble(z.money.getText().toString());
        click(z.applyBtn);
        assertEquals("请输入转入金额", toast());
        type(z.price, ".");
        click(z.applyBtn);
        assertEquals("请输入转入金额", toast());
        // The cap here is 200000 and the minimum is 50; each limit shows in the tip while typing
        // and is toasted on click.
        type(z.price, "200001");
        assertEquals("输入金额超限", z.moneyTip.getText().toString());
        click(z.applyBtn);
        assertEquals("单笔金额最大为200000", toast());
        type(z.price, String.valueOf(balance + 1));
        click(z.applyBtn);
        assertEquals("转入金额不能大于账户余额！", toast());
        type(z.price, "49");
        assertEquals("最低限额50元", z.moneyTip.getText().toString());
        click(z.applyBtn);
        assertEquals("转入金额不能小于50", toast());
        type(z.price, "60");
        click(z.applyBtn);
        // Here the wrong password is refused with a toast, and no SMS screen is started.
        payPassword(out, "654321");
        waitForToast("支付密码错误");
        assertNull(shadowOf(out).getNextStartedActivity());

        // The SMS screen is started directly with the extras it takes for a transfer of 60.0.
        HuiFuSmsActivity sms = start(HuiFuSmsActivity.class, new Intent().putExtra("phone", DEMO_PHONE)
                .putExtra("pwd", "123456").putExtra("busi_type", "T11").putExtra("price", 60.0));
        // Types a code sure to differ from the server's current one: "000000", or "111111" when
        // "000000" is the code.
        type(((ActivityHuiFuSmsBinding) binding(sms)).editPwdStroke, "000000".equals(server.smsCode(DEMO_PHONE)) ? "111111" : "000000");
        waitFor("refusal", () -> dialog(sms, "HintDialog") != null);
        assertEquals("验证码错误", ((DialogHintBinding) dialogBinding(sms, "HintDialog")).content.getText().toString());
        // The refused code leaves the balance unchanged.
        assertEquals(balance, money(DEMO_PHONE, "money"), 0);

        // With a balance in place, the link to the card page switches the pager to page 1.
        clickText(page(out, OutDepositFragmentZfb.class).getView(), "转出到银行卡");
        assertEquals(1, ((ActivityOutDepositBinding) binding(out)).viewPager.getCurrentItem());
    }

    @Test
    public void i2NoHuiFuBalanceKeepsTheTransferPage() {
        logIn("13900139000", DEMO_PASSWORD);
        // Both tip settings are stored as false before the screen starts.
        put("tixian_shouxufei_tip", false);
        put("tixian_liucheng_tip", false);
        OutDepositActivity out = start(OutDepositActivity.class, new Intent().putExtra("money", "100"));
        waitForToast("您尚未开通汇付天下账户");
        // With no balance in "huiFu", the link toasts and the pager stays on page 0.
        clickText(page(out, OutDepositFragmentZfb.class).getView(), "转出到银行卡");
        // the other tab's answer may toast its refusal after this one
        assertTrue(ShadowToast.showedToast("汇付天下余额不足，请先转入"));
        assertEquals(0, ((ActivityOutDepositBinding) binding(out)).viewPager.getCurrentItem());
    }

    // ---------------------------------------------------------------- I3 withdraw HuiFu to a bank card

    @Test
    public void i3WithdrawHuiFuToACardChosenInTheDialog() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        OutDepositActivity out = outDeposit();
        OutDepositFragmentYhk yhk = page(out, OutDepositFragmentYhk.class);
        FragmentOutdepositYhkBinding y = DataBindingUtil.bind(yhk.getView());
        double huiFu = money(DEMO_PHONE, "huiFu");
        waitFor("card and balance", () -> y.hfprice.getText().toString().equals(String.valueOf(huiFu))
                && y.bankName.getText().toString().equals("中国农业银行"));
        // The card number shows as its last four digits in full-width brackets.
        assertEquals("（5678）", y.cardNo.getText().toString());
        click(y.changeCards);
        // The card chooser is a plain dialog, not a fragment, so it is taken as the latest dialog
        // shown.
        BankCardDialog cardsDialog = (BankCardDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = cardsDialog.findViewById(R.id.recyclerView);
        // The chooser lists each withdrawal card plus one extra row at the end; the current card's
        // row shows its checkbox.
        assertEquals(count(DEMO_PHONE, "cashFlag") + 1, list.getAdapter().getItemCount());
        ItemSelecCardBinding first = DataBindingUtil.bind(row(list, 0));
        assertEquals("中国农业银行(5678)", first.cardNo.getText().toString());
        assertEquals(View.VISIBLE, first.checkbox.getVisibility());
        // reduce keeps the last withdrawal card in the server's order, and substring(12) of a
        // 16-digit number gives its last four digits, e.g. 6228480012345678 gives 5678.
        Map<String, Object> lastCard = cards(DEMO_PHONE).stream().filter(c -> "01".equals(c.get("cashFlag")))
                .reduce((a, b) -> b).get();
        String digits = ((String) lastCard.get("cardNo")).substring(12);
        // Count minus 2 is the last card's row, just above the extra row; picking it closes the
        // chooser and updates the screen.
        click(((ItemSelecCardBinding) DataBindingUtil.bind(row(list, list.getAdapter().getItemCount() - 2))).contentView);
        assertFalse(cardsDialog.isShowing());
        assertEquals(lastCard.get("bankName"), y.bankName.getText().toString());
        assertEquals("（" + digits + "）", y.cardNo.getText().toString());

        type(y.price, "100");
        click(y.applyBtn);
        // The fee quote is awaited, since the password dialog opens only after it.
        waitFor("fee quote", () -> dialog(out, "outDepositPwdDialog") != null);
        DialogOutDepositPwdBinding pwd = dialogBinding(out, "outDepositPwdDialog");
        assertEquals("提现到储蓄卡", pwd.title.getText().toString());
        // The quoted fee of 1.02 is taken from the 100 typed: 100 - 1.02 = 98.98 reaches the card.
        assertEquals("¥98.98", pwd.money.getText().toString());
        assertEquals("手续费：¥1.02", pwd.serviceMoney.getText().toString());
        payPassword(out, "123456");
        waitForToast("发送成功");
        HuiFuSmsActivity sms = next(out, HuiFuSmsActivity.class);
        ActivityHuiFuSmsBinding h = binding(sms);
        assertEquals("提现到卡", h.title.getText().toString());
        type(h.editPwdStroke, server.smsCode(DEMO_PHONE));
        waitFor("withdrawn", sms::isFinishing);
        assertEquals("申请提现成功", toast());
        // The "huiFu" balance drops by the whole 100, fee included.
        assertEquals(huiFu - 100, money(DEMO_PHONE, "huiFu"), 0.001);
        OutDepositSuccessActivity done = next(sms, OutDepositSuccessActivity.class);
        assertEquals("具体到账时间以银行通知为准！", ((ActivityOutDepositSuccessBinding) binding(done)).explain.getText().toString());
    }

    @Test
    public void i3NextDayFeeAndAmountChecks() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        put("tixian_shouxufei_tip", false);
        put("tixian_liucheng_tip", false);
        OutDepositActivity out = start(OutDepositActivity.class, new Intent().putExtra("money", "100"));
        FragmentOutdepositYhkBinding y = DataBindingUtil.bind(page(out, OutDepositFragmentYhk.class).getView());
        // Waits for both the balance and the default card to be filled in.
        waitFor("balance", () -> !y.hfprice.getText().toString().equals("0") && y.cardNo.getText().length() > 0);
        double huiFu = Double.parseDouble(y.hfprice.getText().toString());
        click(y.applyBtn);
        assertEquals("请输入提现金额", toast());
        type(y.price, String.valueOf(huiFu + 1));
        click(y.applyBtn);
        assertEquals("提现金额不能大于汇付余额！", toast());
        type(y.price, "1");
        click(y.applyBtn);
        // An amount of 1 does not cover the fee; the refusal is awaited, and no password dialog
        // opens.
        waitForToast("提现金额不足以支付手续费");
        assertNull(dialog(out, "outDepositPwdDialog"));

        // performClick is called directly rather than through click, which fails when a view has
        // no click listener of its own; checking the radio changes the fee text.
        y.rbCr.performClick();
        assertEquals("该提现方式手续费为：每笔0.5元", y.serviceCharge.getText().toString());
        type(y.price, "100");
        click(y.applyBtn);
        DialogOutDepositPwdBinding pwd = dialogBinding(out, "outDepositPwdDialog");
        // With the flat 0.5 fee the dialog opens at once, showing 100 - 0.50 = 99.50.
        assertEquals("¥99.50", pwd.money.getText().toString());
        assertEquals("手续费：¥0.50", pwd.serviceMoney.getText().toString());
    }

    // ---------------------------------------------------------------- I4 pick a withdrawal card

    @Test
    public void i4PickWithdrawalCardForAResult() {
        BankCardActivity cards = bankCards(DEMO_PHONE);
        // Binds a card ending 0061 so the picker has a second card, then stores an unusable value
        // in place of the token before the picker loads.
        bindCashCard(cards, "6225880000000061");
        put("com.saneki.starday.token", "expired");
        // The "cardNo" extra marks the seeded card as the current choice, shown with the xz check
        // image.
        CashCardActivity pick = start(CashCardActivity.class, new Intent().putExtra("cardNo", "6228480012345678").putExtra("chooseCards", true));
        ActivityCashCardBinding c = binding(pick);
        waitFor("cards", () -> c.recyclerViewTx.getAdapter() != null);
        // The picker lists only the withdrawal cards, one row each.
        assertEquals(count(DEMO_PHONE, "cashFlag"), c.recyclerViewTx.getAdapter().getItemCount());
        ItemCashCardBinding first = DataBindingUtil.bind(row(c.recyclerViewTx, 0));
        assertEquals("尾号5678", first.cardNo.getText().toString());
        assertEquals(R.mipmap.xz, shadowOf(first.ivCheck.getDrawable()).getCreatedFromResId());
        click(first.llLayout);
        // Picking the current card leaves the picker open.
        assertFalse(pick.isFinishing());
        int last = c.recyclerViewTx.getAdapter().getItemCount() - 1;
        ItemCashCardBinding added = DataBindingUtil.bind(row(c.recyclerViewTx, last));
        assertEquals("尾号0061", added.cardNo.getText().toString());
        click(added.llLayout);
        assertTrue(pick.isFinishing());
        // Picking another card finishes with result code 2 and returns the chosen card as a
        // FindUserCard.DataBean under the "com.saneki.stardaymart.card" extra.
        assertEquals(2, shadowOf(pick).getResultCode());
        FindUserCard.DataBean chosen = (FindUserCard.DataBean) shadowOf(pick).getResultIntent().getSerializableExtra("com.saneki.stardaymart.card");
        assertEquals("6225880000000061", chosen.getCardNo());
    }
}
