/*
 * Robolectric tests that drive the app's shopping screens by clicks, typing and simulated drags,
 * then check what the views show and what the server-side member record holds afterwards. The
 * screens covered are hot goods, goods by sales period, search, product detail, buy now, pay
 * success, the cashier and HuiFu balance payment. Each test builds its own starting point: member
 * creates a fresh account with the chosen flags through api calls, and session logs into an
 * account and waits until the stored settings match it. detail, buyNow and cashier then open a
 * screen at a known state. Activities a screen launches are read from the Robolectric shadow
 * queue, where getNextStartedActivity consumes the oldest intent, so checks read launches in the
 * order they happened.
 */
package com.joe.sangaria;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityBuyNowBinding;
import com.joe.sangaria.databinding.ActivityGoodDetailBinding;
import com.joe.sangaria.databinding.ActivityHuifuYueSmsBinding;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivityPaymentModeBinding;
import com.joe.sangaria.databinding.ActivitySearchBinding;
import com.joe.sangaria.databinding.ActivityVerifyCodeBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.mvvm.discountcoupon.DiscountCouponActivity;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.commodity.FragmentCommodityTwo;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.mvvm.main.hotboom.HotboomFragment;
import com.joe.sangaria.mvvm.main.mine.bankcard.tiedcard.TiedCardActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationActivity;
import com.joe.sangaria.mvvm.main.mine.setting.newsetpay.PaymentCodeActivity;
import com.joe.sangaria.mvvm.main.mine.setting.verified.VerifiedActivity;
import com.joe.sangaria.mvvm.newpay.PaymentModeActivity;
import com.joe.sangaria.mvvm.newpay.huifuyuesms.HuifuYueSmsActivity;
import com.joe.sangaria.mvvm.newpay.paywebview.PayWebViewActivity;
import com.joe.sangaria.mvvm.newpay.verification.VerifyCodeActivity;
import com.joe.sangaria.mvvm.pay.paysuccess.PaySuccessActivity;
import com.joe.sangaria.mvvm.search.SearchActivity;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1-D8: hot goods, goods by period, search, product detail, buying, after payment, cashier, HuiFu balance pay. */
public class GoodsJobsTest extends AppTestBase {
    /**
     * Static counter shared by every call to member in this class, so each new account gets its
     * own phone suffix. The first call yields 1, giving the phone "13513130001".
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @Test
    public void d1HotGoodsShowBannerNewUserGoodsAndPages() {
        // A bare FragmentActivity is enough to host the fragment. Its content view is the
        // container that the fragment is added to.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotboomFragment fragment = new HotboomFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is already
        // non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        RecyclerView goods = view.findViewById(R.id.recycler_goods);
        RecyclerView newUser = view.findViewById(R.id.recycler_newuser);
        // Both lists fill asynchronously, so the wait covers them together: 20 goods on the first
        // page and 2 new-user goods.
        waitFor("goods", () -> goods.getAdapter().getItemCount() == 20 && newUser.getAdapter().getItemCount() == 2);
        assertEquals("新人专享 智能咖啡机", rowText(newUser, 0, R.id.title));
        assertEquals("智能售货机 A01", rowText(goods, 0, R.id.title));
        // The banner widget's first child is cast to ViewPager; this cast fails if the banner's
        // child layout changes.
        ViewPager banner = (ViewPager) ((ViewGroup) view.findViewById(R.id.banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        // The scroller passed here is the parent of the content view rather than a RecyclerView,
        // so loadMore uses its scrollTo branch.
        loadMore(view.findViewById(R.id.smartRefresh), view.findViewById(R.id.content).getParent());
        // A count of 21 means the second page appended one item to the first 20.
        waitFor("page 2", () -> goods.getAdapter().getItemCount() == 21);

        click(banner.getChildAt(0));
        // The banner page opens the notice detail, and its noticeId extra identifies the clicked
        // banner entry.
        Intent detail = started(host, FindDetailActivity.class);
        assertEquals("101", detail.getStringExtra("noticeId"));
        // Each getNextStartedActivity call consumes the intent it returns, so the two checks below
        // see the goods row click and then the new-user row click.
        clickRow(goods, 0);
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("goodsId", 0));
        clickRow(newUser, 1);
        assertEquals(27, shadowOf(host).getNextStartedActivity().getIntExtra("goodsId", 0));
    }

    @Test
    public void d2GoodsByPeriodTabsPageAndRefresh() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(((ActivityMainBinding) binding(main)).commodity);
        View view = main.getSupportFragmentManager().findFragmentByTag("commodity").getView();
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        // Only tabs 0, 1 and 3 are checked by text; the count of 4 covers the remaining tab.
        assertEquals(4, tabs.getTabCount());
        assertEquals("30天", tabs.getTabAt(0).getText());
        assertEquals("60天", tabs.getTabAt(1).getText());
        assertEquals("120天", tabs.getTabAt(3).getText());
        // The first tab view's layout weight of 1 shows that the tabs share the strip's width
        // rather than scrolling.
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        assertEquals(1f, ((LinearLayout.LayoutParams) tab.getLayoutParams()).weight, 0f);

        View page30 = page(main, 30);
        RecyclerView list = page30.findViewById(R.id.recyclerView);
        // The period page loads its list after the tab is shown, so the wait covers both the
        // adapter being attached and the first page of 10 items.
        waitFor("period 30", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("销售周期:30天", rowText(list, 0, R.id.period));
        loadMore(page30.findViewById(R.id.smartRefreshLayout), list);
        // Loading more appends 6 items to the first 10, which gives 16.
        waitFor("period 30 page 2", () -> list.getAdapter().getItemCount() == 16);

        tabs.getTabAt(1).select();
        // Selecting the tab only schedules the page change; idle runs the looper so that the
        // 60-day page exists before page() looks for it.
        idle();
        View page60 = page(main, 60);
        RecyclerView list60 = page60.findViewById(R.id.recyclerView);
        waitFor("period 60", () -> list60.getAdapter() != null && list60.getAdapter().getItemCount() == 6);
        assertEquals("智能售货机 B15", rowText(list60, 0, R.id.title));

        ((SmartRefreshLayout) page30.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The refresh runs an animation, so 2000 ms of looper time are advanced before the list is
        // checked.
        idleFor(2000);
        // Returning to 10 items shows that a refresh replaces the two loaded pages instead of
        // appending to them.
        waitFor("refreshed", () -> list.getAdapter().getItemCount() == 10);
        clickRow(list, 0);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("goodsId", 0));
    }

    @Test
    public void d3SearchPagesAndKeepsHistory() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(((ActivityMainBinding) binding(main)).commodity);
        clickText(main.getWindow().getDecorView(), "搜索商品");
        SearchActivity search = next(main, SearchActivity.class);
        ActivitySearchBinding b = binding(search);
        // The history starts empty, which relies on no search having been stored for this run yet.
        assertEquals(0, b.searchHistory.getAdapter().getItemCount());
        type(b.title, "智能");
        clickText(b.getRoot(), "搜索");
        waitFor("results", () -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() == 10);
        // The history view is hidden while results are shown.
        assertEquals(View.GONE, b.searchHistoryView.getVisibility());
        loadMore(b.smartRefreshLayout, b.recyclerView);
        waitFor("page 2", () -> b.recyclerView.getAdapter().getItemCount() == 20);
        type(b.title, "a1");
        clickText(b.getRoot(), "搜索");
        // The expected count of 5 with the first row "A10" shows that the lowercase query "a1"
        // matches the uppercase title text.
        waitFor("A1x", () -> b.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals("智能售货机 A10", rowText(b.recyclerView, 0, R.id.title));
        clickRow(b.recyclerView, 0);
        assertEquals(10, shadowOf(search).getNextStartedActivity().getIntExtra("goodsId", 0));

        // A new SearchActivity reads the stored history, which shows that the entries outlive the
        // first screen.
        SearchActivity again = start(SearchActivity.class, new Intent());
        ActivitySearchBinding a = binding(again);
        assertEquals(3, a.searchHistory.getAdapter().getItemCount());
        assertEquals("智能", rowText(a.searchHistory, 0, R.id.title));
        // The close button of a row removes only that entry, which leaves 2 rows with "a1" moved
        // to the top.
        click(row(a.searchHistory, 0).findViewById(R.id.close));
        assertEquals(2, a.searchHistory.getAdapter().getItemCount());
        assertEquals("a1", rowText(a.searchHistory, 0, R.id.title));
        // Clicking a history entry copies it into the query field and runs the search without the
        // search button being pressed.
        clickRow(a.searchHistory, 0);
        assertEquals("a1", a.title.getText().toString());
        waitFor("history search", () -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() == 5);
        ActivitySearchBinding third = binding(start(SearchActivity.class, new Intent()));
        // The third screen still shows 2 entries, so the removal was stored and searching from
        // history added no new entry.
        assertEquals(2, third.searchHistory.getAdapter().getItemCount());
        clickRow(third.searchHistory, 1);
        // According to this assertion, clicking the second of the two rows leaves the history with
        // no entries.
        assertEquals(0, third.searchHistory.getAdapter().getItemCount());
    }

    @Test
    public void d4DetailShowsTheProductAndItsState() {
        // No session is set up here, so pressing buy later leads to the login screen.
        GoodDetailActivity detail = start(GoodDetailActivity.class, new Intent().putExtra("goodsId", 1));
        ActivityGoodDetailBinding b = binding(detail);
        waitFor("detail", () -> "智能售货机 A01".equals(b.title.getText().toString()));
        assertEquals("30天", b.period.getText().toString());
        // The expected figures agree with one another: the inprice of 110.0 plus the rate of 4.0
        // equals the total of 114.0.
        assertEquals("¥4.0/台", b.rate.getText().toString());
        assertEquals("¥110.0/台", b.inprice.getText().toString());
        assertEquals("¥114.0/台", b.totalCashCollection.getText().toString());
        assertEquals(View.VISIBLE, b.buyNow.getVisibility());
        clickText(b.getRoot(), "立即购买");
        started(detail, NewLoginActivity.class);

        // ids and texts are matched by index. Each of these goods must show its status toast and
        // hide the buy button.
        int[] ids = {12, 13, 11, 14};
        String[] texts = {"商品未开售", "商品已停售", "商品已售罄", "商品已完成"};
        for (int i = 0; i < ids.length; i++) {
            ActivityGoodDetailBinding other = binding(start(GoodDetailActivity.class, new Intent().putExtra("goodsId", ids[i])));
            waitForToast(texts[i]);
            assertEquals(View.GONE, other.buyNow.getVisibility());
        }
    }

    @Test
    public void d4BuyingNeedsARealNameAndHandsTheGoodsOn() {
        // A member with none of the four flags set lacks a real name, so buying stops at the
        // verify dialog.
        session(member(false, false, false, false));
        GoodDetailActivity detail = detail(3);
        clickText(detail.getWindow().getDecorView(), "立即购买");
        click(waitForDialog(detail, "verifiedDialog").findViewById(R.id.confirm));
        next(detail, VerifiedActivity.class);

        // Once the real-name flag is set, the same button goes straight to the buy screen.
        session(member(true, false, false, false));
        detail = detail(3);
        clickText(detail.getWindow().getDecorView(), "立即购买");
        // The extras carry the product to the buy screen. Goods 3 is a special item with a
        // purchase limit of 5, which d5QuantityLimitsAndPaymentSetUp relies on.
        Intent buy = started(detail, BuyNowActivity.class);
        assertEquals(3, buy.getIntExtra("goodsId", 0));
        assertEquals("智能售货机 A03", buy.getStringExtra("title"));
        assertEquals(100.0, buy.getDoubleExtra("inprice", 0), 0);
        assertEquals(1, buy.getIntExtra("isSpecial", 0));
        assertEquals(5, buy.getIntExtra("specialLimit", 0));
    }

    @Test
    public void d5BuyByBalanceWithACoupon() {
        session(DEMO_PHONE);
        // The coupon list must hold a coupon before chooseCoupon can pick one.
        claimCoupons();
        double before = money(DEMO_PHONE);
        BuyNowActivity buy = buyNow(1);
        ActivityBuyNowBinding b = binding(buy);
        // The wait for the balance text lets the balance load before the pay method is chosen.
        waitFor("balance", () -> b.zhanghuyue.getText().length() > 0);
        chooseCoupon(buy);
        assertEquals("-¥10.0", b.ticketValue.getText().toString());
        // The goods price of 110 less the coupon of 10 gives the payable 100.0.
        assertEquals("¥100.0", b.inpriceAll.getText().toString());
        click(b.layoutYuE);
        clickText(b.getRoot(), "提交订单");
        // The password dialog repeats the amount to two decimal places.
        assertEquals("¥100.00", ((TextView) waitForDialog(buy, "outDepositPwdDialog").findViewById(R.id.money)).getText().toString());
        payPassword(buy, "123456");
        waitForToast("购买成功！");
        PaySuccessActivity success = next(buy, PaySuccessActivity.class);
        Map<String, Object> order = newestOrder(DEMO_PHONE);
        assertEquals(success.getOrderId(), id(order));
        // Order numbers come back from the member map as doubles, so state is compared with 1.0.
        assertEquals(1.0, order.get("state"));
        assertEquals(10.0, order.get("ticket_value"));
        // The balance is checked with a 0.001 tolerance because the amounts are doubles.
        assertEquals(before - 100, money(DEMO_PHONE), 0.001);
    }

    @Test
    public void d5QuantityChangeDropsTheChosenCoupon() {
        session(DEMO_PHONE);
        claimCoupons();
        double before = money(DEMO_PHONE);
        BuyNowActivity buy = buyNow(1);
        ActivityBuyNowBinding b = binding(buy);
        chooseCoupon(buy);
        // Raising the quantity to 2 recomputes the total as 2 × 110 = 220 with no coupon. The
        // ticket line goes back to its "available" text.
        click(b.plus);
        assertEquals("2", b.number.getText().toString());
        assertEquals("¥220.0", b.inpriceAll.getText().toString());
        waitFor("coupons", () -> b.ticketValue.getText().toString().endsWith("张可用"));
        click(b.layoutYuE);
        clickText(b.getRoot(), "提交订单");
        assertEquals("¥220.00", ((TextView) waitForDialog(buy, "outDepositPwdDialog").findViewById(R.id.money)).getText().toString());
        payPassword(buy, "123456");
        waitForToast("购买成功！");
        // The stored order carries no coupon value, which confirms that the quantity change
        // cleared the chosen coupon on the server side too.
        assertEquals(0.0, newestOrder(DEMO_PHONE).get("ticket_value"));
        assertEquals(before - 220, money(DEMO_PHONE), 0.001);
    }

    @Test
    public void d5BuyByAlipayAnswersUnpaid() {
        session(DEMO_PHONE);
        BuyNowActivity buy = buyNow(2);
        clickText(buy.getWindow().getDecorView(), "提交订单");
        // Without an app able to handle the Alipay scheme, the screen only toasts and starts no
        // payment.
        waitForToast("请下载支付宝客户端");
        idle();
        // The progress fragment must be gone after the failed attempt, or it would stay over the
        // screen.
        assertNull("the progress is gone", buy.getSupportFragmentManager().findFragmentByTag("DefaultProgress"));
        installAlipay();
        clickText(buy.getWindow().getDecorView(), "提交订单");
        // With the scheme resolvable the order is created but the payment ends as failed. The
        // newest order therefore stays in state 0 and no success screen is started.
        waitForToast("购买失败！");
        Map<String, Object> order = newestOrder(DEMO_PHONE);
        assertEquals(2.0, order.get("goodsId"));
        assertEquals(0.0, order.get("state"));
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void d5QuantityLimitsAndPaymentSetUp() {
        session(member(true, false, false, false));
        BuyNowActivity buy = buyNow(3);
        ActivityBuyNowBinding b = binding(buy);
        click(b.subtract);
        // Reducing the quantity below 1 is refused with a toast, and the quantity stays at 1.
        assertEquals("购买数量不能小于1", toast());
        // Five clicks from a quantity of 1 would reach 6. The count stays at the special limit of
        // 5 and the last click toasts the limit.
        for (int i = 0; i < 5; i++) {
            click(b.plus);
        }
        assertEquals("5", b.number.getText().toString());
        assertEquals("限购数量：5", toast());
        clickText(b.getRoot(), "提交订单");
        // This member has no Alipay authorization, so the default pay method first asks for it.
        click(waitForDialog(buy, "aliPayAuthDialog").findViewById(R.id.confirm));
        next(buy, AlipayAuthorizationActivity.class);
        // Switching to the balance leads instead to the prompt to set a pay password, because this
        // member has none.
        click(b.layoutYuE);
        clickText(b.getRoot(), "提交订单");
        click(waitForDialog(buy, "setPayPwdDialog").findViewById(R.id.confirm));
        next(buy, PaymentCodeActivity.class);

        // Starting the buy screen directly with an inventory of 2 tests the stock cap without a
        // real product. The second click would exceed the stock, so it toasts and the quantity
        // stays at 2.
        ActivityBuyNowBinding few = binding(start(BuyNowActivity.class, new Intent().putExtra("goodsId", 1).putExtra("inventory", 2)
                .putExtra("inprice", 110.0)));
        click(few.plus);
        click(few.plus);
        assertEquals("2", few.number.getText().toString());
        assertEquals("超出库存", toast());
    }

    @Test
    public void d5ServerChecksThePayPasswordAndTheBalance() {
        String phone = member(true, true, false, false);
        session(phone);
        BuyNowActivity buy = buyNow(1);
        ActivityBuyNowBinding b = binding(buy);
        click(b.layoutYuE);
        clickText(b.getRoot(), "提交订单");
        // The member's pay password was set to "123456" in member, so "654321" must be refused by
        // the server.
        payPassword(buy, "654321");
        waitForToast("支付密码错误");
        clickText(b.getRoot(), "提交订单");
        payPassword(buy, "123456");
        // The correct password gets past the check, but the new member's balance cannot cover the
        // order.
        waitForToast("余额不足");
        // The order created by the failed attempts stays unpaid in state 0.
        assertEquals(0.0, newestOrder(phone).get("state"));
    }

    @Test
    public void d6PaySuccessLinksToTheProductAndTheOrder() {
        session(DEMO_PHONE);
        // The newest order of the demo account drives this screen. Its goodsId arrives as a Double
        // and is narrowed to an int.
        Map<String, Object> order = newestOrder(DEMO_PHONE);
        int goodsId = ((Double) order.get("goodsId")).intValue();
        PaySuccessActivity success = start(PaySuccessActivity.class, new Intent().putExtra("orderId", id(order)).putExtra("goodsId", goodsId));
        clickText(success.getWindow().getDecorView(), "查看订单");
        Intent orderDetail = started(success, OrderDetailActivity.class);
        assertEquals(id(order), orderDetail.getStringExtra("orderId"));
        clickText(success.getWindow().getDecorView(), "查看商品");
        GoodDetailActivity detail = next(success, GoodDetailActivity.class);
        ActivityGoodDetailBinding b = binding(detail);
        // The detail screen must show the same title as the goods nested in the order.
        waitFor("detail", () -> b.title.getText().toString().equals(((Map<?, ?>) order.get("goods")).get("title")));
    }

    @Test
    public void d7CashierPaysByCardThroughSmsAndTheHuiFuPage() {
        // All four flags are set, so the member has a real name, a pay password, a HuiFu account
        // and a bound card.
        String phone = member(true, true, true, true);
        session(phone);
        String orderId = submit(1);
        PaymentModeActivity cashier = cashier(orderId);
        ActivityPaymentModeBinding b = binding(cashier);
        assertEquals("110.0", b.price.getText().toString());
        // A member without a card shows one row, the footer used in
        // d7CashierWithoutCardsAsksToBindOne, so 2 rows here means one bound card.
        waitFor("cards", () -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() == 2);
        click(b.layoutHuifu);
        assertEquals("中国工商银行", b.payName.getText().toString());
        clickText(b.getRoot(), "确认支付");
        // peekNextStartedActivity leaves the intent in the queue, so the next() call below can
        // still open the screen from it.
        Intent intent = shadowOf(cashier).peekNextStartedActivity();
        assertEquals(orderId, intent.getStringExtra("orderId"));
        assertEquals(phone, intent.getStringExtra("phone"));
        // The card number is the same one that member bound: "622202" followed by the phone
        // without its first digit.
        assertEquals("622202" + phone.substring(1), intent.getStringExtra("cardNo"));
        assertEquals("ICBC", intent.getStringExtra("bank_id"));
        VerifyCodeActivity verify = next(cashier, VerifyCodeActivity.class);
        ActivityVerifyCodeBinding v = binding(verify);
        waitForToast("发送成功");
        waitFor("sms count", () -> "9".equals(v.smsNum.getText().toString()));
        assertEquals(phone, v.phone.getText().toString());
        // The code is read from the server side, as a user would read it from the SMS.
        String code = server.smsCode(phone);
        // Typing the full code goes straight on to the payment page without a separate submit.
        type(v.editPwdStroke, code);
        PayWebViewActivity web = next(verify, PayWebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL must carry the session token, the SMS code and the order id as query parameters.
        assertTrue(url, url.endsWith("/huiFu/transaAmt?token=" + token() + "&sms_code=" + code + "&orderId=" + orderId));
        web.onBackPressed();
        // Going back from the payment page opens the detail of goods 1, the goods passed into the
        // cashier bundle.
        assertEquals(1, next(web, GoodDetailActivity.class).getIntent().getIntExtra("goodsId", 0));
    }

    @Test
    public void d7CashierWithoutHuiFuPaysByAlipayOrBalance() {
        session(member(true, true, false, false));
        PaymentModeActivity cashier = cashier(submit(1));
        ActivityPaymentModeBinding b = binding(cashier);
        // Without a HuiFu account the cashier explains in a dialog that card payment is
        // unavailable.
        assertEquals("您还未开通汇付天下账户，开户后才能使用银行卡的相关功能。",
                ((TextView) waitForDialog(cashier, "HintDialog").findViewById(R.id.content)).getText().toString());
        click(b.layoutHuifu);
        // The HuiFu option falls back to Alipay, as its label shows.
        assertEquals("支付宝支付", b.payName.getText().toString());
        clickText(b.getRoot(), "确认支付");
        assertEquals("请下载支付宝客户端", toast());
        installAlipay();
        clickText(b.getRoot(), "确认支付");
        waitForToast("购买失败！");
        click(b.layoutYuE);
        clickText(b.getRoot(), "确认支付");
        payPassword(cashier, "123456");
        waitForToast("余额不足");
    }

    @Test
    public void d7CashierWithoutCardsAsksToBindOne() {
        session(member(true, true, true, false));
        PaymentModeActivity cashier = cashier(submit(1));
        ActivityPaymentModeBinding b = binding(cashier);
        // With no bound card the list holds only its footer row.
        waitFor("cards", () -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() == 1);
        click(b.layoutHuifu);
        assertEquals("请先绑定储蓄卡！", toast());
        clickText(b.getRoot(), "确认支付");
        assertEquals("未绑定储蓄卡", toast());
        // The footer row asks for the pay password before the card-binding screen opens.
        clickRow(b.recyclerView, 0, R.id.ll_layout_foot);
        payPassword(cashier, "123456");
        // The wait is needed because the binding screen starts only after the password is checked
        // asynchronously.
        waitFor("tied card", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        // Type 2 is the value the cashier's footer passes to the binding screen.
        assertEquals(2, next(cashier, TiedCardActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void d8HuiFuBalancePaysTheOrderBySms() {
        session(DEMO_PHONE);
        String orderId = submit(1);
        // The HuiFu balance is read before payment so that the deduction can be checked.
        double before = ((Double) server.member(DEMO_PHONE).get("huiFu"));
        HuifuYueSmsActivity sms = start(HuifuYueSmsActivity.class, new Intent().putExtra("orderId", orderId));
        ActivityHuifuYueSmsBinding b = binding(sms);
        waitFor("sms count", () -> b.smsNum.getText().length() > 0);
        assertEquals(DEMO_PHONE, b.phone.getText().toString());
        String code = server.smsCode(DEMO_PHONE);
        // The wrong code always differs from the real one: it is "111111" when the real code is
        // "000000", and "000000" otherwise.
        type(b.editPwdStroke, code.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误");
        type(b.editPwdStroke, code);
        waitForToast("购买成功！");
        assertEquals(orderId, next(sms, PaySuccessActivity.class).getOrderId());
        assertEquals(1.0, newestOrder(DEMO_PHONE).get("state"));
        // The HuiFu balance drops by 110, the price of goods 1.
        assertEquals(before - 110, (Double) server.member(DEMO_PHONE).get("huiFu"), 0.001);

        // An order id that the server does not know leads to a toast asking the user to order
        // again.
        ActivityHuifuYueSmsBinding none = binding(start(HuifuYueSmsActivity.class, new Intent().putExtra("orderId", "1")));
        type(none.editPwdStroke, "123456");
        waitForToast("信息错误，请重新下单");
    }

    // ------------------------------------------------------------ helpers

    private static final String PWD = "abc123";

    /** A new member of the server with the state asked for; returns its phone. */
    private static String member(boolean realName, boolean payPwd, boolean huiFu, boolean card) {
        // The counter fills four digits, so the first call yields "13513130001".
        String phone = String.format("1351313%04d", PHONES.incrementAndGet());
        // Registration needs an SMS code, so one is requested first and then read back from the
        // server.
        api("sendSMS", "type", "1", "phone", phone);
        // The token from registration is needed by the HuiFu calls below, which take it in place
        // of the phone.
        String token = api("api/account/reg", "phone", phone, "pwd", PWD, "code", server.smsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        if (realName) {
            api("api/account/verified", "phone", phone, "name", "王五", "idCard", idCard("110105" + phone));
        }
        if (payPwd) {
            // "123456" is the pay password that the tests pass to payPassword.
            api("api/account/setPayPwd", "phone", phone, "payPwd", "123456");
        }
        if (huiFu) {
            api("huiFuCard/openAccount", "token", token);
        }
        if (card) {
            // The card number is derived from the phone, so
            // d7CashierPaysByCardThroughSmsAndTheHuiFuPage can rebuild it.
            api("huiFuCard/huiFuCard", "token", token, "card", "622202" + phone.substring(1), "phone", phone, "cardType", "2");
        }
        return phone;
    }

    /** Logs in through the app and waits for the settings that the login stores. */
    private static void session(String phone) {
        logIn(phone, PWD);
        Map<String, Object> m = server.member(phone);
        // The wait ends when both stored flags equal whether the server member has a real name and
        // a pay password. This keeps screens from acting on the previous session's settings.
        waitFor("settings", () -> (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "com.saneki.starday.verified", false) == (m.get("realName") != null)
                && (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "com.saneki.starday.setpaypwd", false) == (m.get("payPwd") != null));
    }

    /** The new-member coupons, as the welfare screen claims them (once per member). */
    private static void claimCoupons() {
        // Claiming only when the member holds no tickets stops a second test from claiming the
        // coupons again.
        if (((List<?>) server.member(DEMO_PHONE).get("tickets")).isEmpty()) {
            api("api/memberTicket/getTickts", "token", token());
        }
    }

    private static double money(String phone) {
        return (Double) server.member(phone).get("money");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> newestOrder(String phone) {
        // Index 0 is taken as the newest order; get throws when the member has no orders.
        return ((List<Map<String, Object>>) server.member(phone).get("orders")).get(0);
    }

    private static GoodDetailActivity detail(int goodsId) {
        GoodDetailActivity detail = start(GoodDetailActivity.class, new Intent().putExtra("goodsId", goodsId));
        ActivityGoodDetailBinding b = binding(detail);
        // The wait for a non-empty title ensures the product has loaded before any button that
        // depends on it is clicked.
        waitFor("detail", () -> b.title.getText().length() > 0);
        return detail;
    }

    private static BuyNowActivity buyNow(int goodsId) {
        GoodDetailActivity detail = detail(goodsId);
        clickText(detail.getWindow().getDecorView(), "立即购买");
        return next(detail, BuyNowActivity.class);
    }

    /** Picks the first coupon the list offers and hands the choice back to the buy screen. */
    private static void chooseCoupon(BuyNowActivity buy) {
        ActivityBuyNowBinding b = binding(buy);
        waitFor("coupons", () -> b.ticketValue.getText().toString().endsWith("张可用"));
        clickText(b.getRoot(), "优惠券");
        // The coupon screen is opened for a result, so its intent is taken from the for-result
        // queue and kept for receiveResult.
        Intent request = shadowOf(buy).getNextStartedActivityForResult().intent;
        assertTrue(request.getBooleanExtra("chooseCoupon", false));
        DiscountCouponActivity coupons = next(buy, DiscountCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        waitFor("coupon list", () -> list.getAdapter().getItemCount() > 0);
        click(row(list, 0).findViewById(R.id.btn_use));
        // Using a coupon must finish the list screen with a result.
        assertTrue(coupons.isFinishing());
        // Robolectric does not pass results between activities by itself, so the coupon screen's
        // result code and intent are handed to the buy screen here.
        shadowOf(buy).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The idle lets the buy screen apply the coupon before callers read its totals.
        idle();
    }

    private static PaymentModeActivity cashier(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The goods id 1 and price "110.0" are fixed to match the callers, each of which submits
        // an order for goods 1.
        bundle.putInt("goodsId", 1);
        bundle.putString("price", "110.0");
        return start(PaymentModeActivity.class, new Intent().putExtra("mBundle", bundle));
    }

    private static void installAlipay() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.eg.android.AlipayGphone.AlipayLogin";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    private static void clickRow(RecyclerView list, int position) {
        // contentView is the default click target of a row.
        clickRow(list, position, R.id.contentView);
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // The row itself is clicked when it carries the id; otherwise the view with that id inside
        // it is clicked.
        click(row.getId() == id ? row : row.findViewById(id));
    }

    /** Pages the owner of the list to its end and pulls it up, as a user loads more. */
    private static void loadMore(View refresh, Object scroller) {
        // A RecyclerView is scrolled to its last item, and any other view is scrolled far past its
        // content, so that the refresh layout accepts a pull-up.
        if (scroller instanceof RecyclerView) {
            ((RecyclerView) scroller).scrollToPosition(((RecyclerView) scroller).getAdapter().getItemCount() - 1);
        } else {
            ((View) scroller).scrollTo(0, 100000);
        }
        // The looper runs so that the scroll settles before the drag begins.
        idle();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        // The gesture goes from the centre of the refresh layout 600 px upward in two moves and is
        // released there, which is a pull-up past the load threshold.
        touch(refresh, MotionEvent.ACTION_DOWN, x, y);
        touch(refresh, MotionEvent.ACTION_MOVE, x, y - 100);
        touch(refresh, MotionEvent.ACTION_MOVE, x, y - 600);
        touch(refresh, MotionEvent.ACTION_UP, x, y - 600);
        // The looper runs so that the load request begins before callers start waiting.
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to the pool once it has been dispatched.
        event.recycle();
    }

    /** The period page of the commodity tab. */
    private static View page(FragmentActivity main, int period) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Period pages are told apart by their "period" argument.
            if (f instanceof FragmentCommodityTwo && f.getArguments().getInt("period") == period) {
                return f.getView();
            }
        }
        // Fails the test when no page for that period has been created yet.
        throw new AssertionError("no page " + period);
    }
}
