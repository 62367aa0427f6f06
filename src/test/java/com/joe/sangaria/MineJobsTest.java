/*
 * Robolectric tests for the mine tab and the screens reached from it: assets, machines, orders and
 * their filters, order detail and logistics, contracts, unsold goods, return statistics,
 * transaction history and coupons. Each test logs in the demo member, a seeded one or a new one
 * made by member(), and opens a screen. It waits for the server's data to appear, then compares
 * the shown figures with sums and filters worked out by orders(), deals(), sum() and total() from
 * the same member's records on the server. Gestures are sent with drag() and loadMore(), and
 * pages, tabs, popups and dialogs are found through lookup helpers. Many checks therefore depend
 * on view ids and on the order of children in the layouts.
 */
package com.joe.sangaria;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityBuyNowBinding;
import com.joe.sangaria.databinding.ActivityContractBinding;
import com.joe.sangaria.databinding.ActivityLogisticsDetailsBinding;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivityMyAssetsBinding;
import com.joe.sangaria.databinding.ActivityMyOrderBinding;
import com.joe.sangaria.databinding.ActivityOrderDetailBinding;
import com.joe.sangaria.databinding.ActivityReturnDetailBinding;
import com.joe.sangaria.databinding.ActivityStatisticsBinding;
import com.joe.sangaria.databinding.ActivityTransactionDetailBinding;
import com.joe.sangaria.databinding.DialogContractEmailBinding;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.databinding.PopupMyorderBinding;
import com.joe.sangaria.databinding.PopuplayoutBinding;
import com.joe.sangaria.mvvm.buynow.BuyNowActivity;
import com.joe.sangaria.mvvm.discountcoupon.DiscountCouponActivity;
import com.joe.sangaria.mvvm.gooddetail.GoodDetailActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.mine.MineFragment;
import com.joe.sangaria.mvvm.main.mine.contract.ContractActivity;
import com.joe.sangaria.mvvm.main.mine.mymachine.MyMachineActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.MyOrderActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.MyOrderFragment;
import com.joe.sangaria.mvvm.main.mine.myorder.filtrateorder.FiltrateActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.myorderall.MyOrderAllFragment;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.OrderDetailActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails.LogisticsDetailsActivity;
import com.joe.sangaria.mvvm.main.mine.notsoldout.NotSoldOutActivity;
import com.joe.sangaria.mvvm.main.mine.statistics.StatisticsActivity;
import com.joe.sangaria.mvvm.main.mine.transactiondetail.TransactionDetailActivity;
import com.joe.sangaria.mvvm.myassets.MyAssetsActivity;
import com.joe.sangaria.mvvm.returndetail.ReturnDetailActivity;
import com.joe.sangaria.utils.SPUtils;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs E1-E12: the mine tab, assets, machines, orders, contracts, returns, deals and coupons. */
public class MineJobsTest extends AppTestBase {
    /**
     * This counter is shared by every member() call, so each call gets a different phone. For
     * example, the third call yields 13700140003.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @Test
    public void e1MineTabShowsTheServersFiguresAndHidesAmountsOnRefresh() {
        MineFragment mine = mineTab(DEMO_PHONE);
        FragmentMineBinding m = DataBindingUtil.bind(mine.getView());
        Map<String, Object> me = server.member(DEMO_PHONE);
        assertEquals("已认证", text(m.isVerified));
        assertEquals("邀请码：" + me.get("inviteCode"), text(m.inviteCode));
        // The in-progress count and the invested amount come from the orders with state 1. Amounts
        // are parsed from the shown text and compared within 0.001.
        assertEquals(String.valueOf(orders(DEMO_PHONE, o -> state(o) == 1).size()), text(m.inOrders));
        assertEquals((Double) me.get("money"), Double.parseDouble(text(m.money)), 0.001);
        assertEquals(sum(orders(DEMO_PHONE, o -> state(o) == 1), "price"), Double.parseDouble(text(m.investMoney)), 0.001);

        // With the hide-money preference set to true, a pull to refresh must mask all five amounts
        // as ****.
        put("com.saneki.starday.isshowmoney", true);
        drag(m.smartRefreshLayout, 600);
        waitFor("amounts hidden", () -> "****".equals(text(m.money)));
        for (TextView amount : new TextView[]{m.moneyAmount, m.investMoney, m.outProfit, m.inviteMoney}) {
            assertEquals("****", text(amount));
        }
    }

    @Test
    public void e2ChangeAvatarUploadsThePickedPictureAndReloads() throws Exception {
        String phone = member();
        MineFragment mine = mineTab(phone);
        MainActivity main = (MainActivity) mine.getActivity();
        clickUp(((FragmentMineBinding) DataBindingUtil.bind(mine.getView())).img);
        // The avatar tap starts the image picker for a result. Robolectric records that request
        // but does not run the picker, so the test builds it from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), request.intent.getComponent().getClassName());
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, request.intent).setup().get();
        // The picker in turn asks for ACTION_PICK. A blank 300x400 PNG written to its cache folder
        // is returned as the picked file's URI.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(picker.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The results are handed over by hand at both steps. The picker gets the file and must
        // then finish, and the main activity gets the picker's result code and intent.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The test is done once the server holds a head image and the local "HeadImg" + phone
        // preference equals it. The null check stops equals from running before the upload
        // arrives.
        waitFor("new avatar", () -> server.member(phone).get("headImg") != null
                && server.member(phone).get("headImg").equals(SPUtils.get(main, "HeadImg" + phone, "")));
    }

    @Test
    public void e3MyAssetsShowsTheServersFiguresAndOpensTheMachines() {
        MineFragment mine = mineTab(DEMO_PHONE);
        clickText(mine.getView(), "我的资产");
        MyAssetsActivity assets = next(mine.getActivity(), MyAssetsActivity.class);
        ActivityMyAssetsBinding b = binding(assets);
        // Orders with state 1 count as in progress and orders with state 2 as paid back. Each
        // figure on the screen is the price or profit sum of one of the two groups.
        List<Map<String, Object>> in = orders(DEMO_PHONE, o -> state(o) == 1), out = orders(DEMO_PHONE, o -> state(o) == 2);
        waitFor("assets", () -> String.valueOf(in.size()).equals(text(b.inOrders)));
        assertEquals(String.valueOf(out.size()), text(b.outOrders));
        assertEquals(sum(in, "price"), Double.parseDouble(text(b.investMoney)), 0.001);
        assertEquals(sum(in, "profit"), Double.parseDouble(text(b.investProfit)), 0.001);
        assertEquals(sum(out, "price"), Double.parseDouble(text(b.outMoney)), 0.001);
        assertEquals(sum(out, "profit"), Double.parseDouble(text(b.outProfit)), 0.001);
        clickText(assets.getWindow().getDecorView(), "往期记录");
        // 往期记录 must start a screen with the state extra 1. getNextStartedActivity consumes that
        // intent, so the following next() finds the machines screen started by 正在进行中.
        assertEquals(1, shadowOf(assets).getNextStartedActivity().getIntExtra("state", -1));
        clickText(assets.getWindow().getDecorView(), "正在进行中");
        MyMachineActivity machines = next(assets, MyMachineActivity.class);
        assertEquals(0, ((ViewPager) machines.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void e4MyMachinesListsPendingAndPaidBackOrdersOnTwoTabs() {
        MineFragment mine = mineTab(DEMO_PHONE);
        clickText(mine.getView(), "我的机器");
        MyMachineActivity machines = next(mine.getActivity(), MyMachineActivity.class);
        // The pending page is the MyOrderFragment whose argument state is 1. Its first load holds
        // at most ten rows.
        RecyclerView pending = list(page(machines, MyOrderFragment.class, 1));
        int in = orders(DEMO_PHONE, o -> state(o) == 1).size();
        waitFor("pending", () -> count(pending) == Math.min(10, in));
        assertEquals("待回款", rowText(pending, 0, R.id.state));
        // The second tab's page has state 2 and must list every paid-back order, so this check
        // assumes they all fit on one page.
        click(tab(machines, 1));
        RecyclerView paid = list(page(machines, MyOrderFragment.class, 2));
        int out = orders(DEMO_PHONE, o -> state(o) == 2).size();
        waitFor("paid back", () -> count(paid) == out);
        assertEquals("已回款", rowText(paid, 0, R.id.state));
        assertEquals(1, ((ViewPager) machines.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void e5MyOrdersPagesAndCancelsAnUnpaidOrder() {
        String phone = member();
        MineFragment mine = mineTab(phone);
        // Eleven submitted orders give one page of ten, and the single loadMore must add the
        // eleventh row.
        for (int i = 0; i < 11; i++) {
            submit(8);
        }
        clickText(mine.getView(), "我的订单");
        MyOrderActivity orders = next(mine.getActivity(), MyOrderActivity.class);
        RecyclerView all = list(page(orders, MyOrderAllFragment.class, -1));
        waitFor("first page", () -> count(all) == 10);
        loadMore(all);
        waitFor("second page", () -> count(all) == 11);

        // Tab 1 holds the unpaid page, whose argument state is 0.
        click(tab(orders, 1));
        RecyclerView unpaid = list(page(orders, MyOrderFragment.class, 0));
        waitFor("unpaid orders", () -> count(unpaid) == 10);
        assertEquals("未付款", rowText(unpaid, 0, R.id.state));
        assertEquals("取消订单", rowText(unpaid, 0, R.id.bottom));
        assertEquals(View.GONE, row(unpaid, 0).findViewById(R.id.bottomLeft).getVisibility());
        // The first two server orders are expected as the first two rows. After the first is
        // cancelled, the server holds ten orders and the refreshed list must start with the former
        // second.
        String first = id(orders(phone, o -> true).get(0)), second = id(orders(phone, o -> true).get(1));
        assertEquals("订单号:" + first, rowText(unpaid, 0, R.id.id));
        click(row(unpaid, 0).findViewById(R.id.bottom));
        waitForToast("取消成功");
        assertEquals(10, orders(phone, o -> true).size());
        waitFor("refreshed", () -> ("订单号:" + second).equals(rowText(unpaid, 0, R.id.id)));
    }

    @Test
    public void e5CancelReportsAStaleOrderAndAnExpiredSession() {
        String phone = member();
        logIn(phone, DEMO_PASSWORD);
        String gone = submit(9);
        submit(9);
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        click(tab(orders, 1));
        RecyclerView unpaid = list(page(orders, MyOrderFragment.class, 0));
        waitFor("unpaid orders", () -> count(unpaid) == 2);
        // Closing the first submitted order through the API outside the screen makes its row
        // stale. That order is expected at row index 1, and cancelling it must show 订单不存在.
        api("api/orders/closeOrders", "token", token(), "ordersId", gone, "goodsId", "9");
        click(row(unpaid, 1).findViewById(R.id.bottom));
        waitForToast("订单不存在");
        // With an invalid token stored, cancelling the other row must fail with the retry toast.
        // The server still holds that one order afterwards.
        put("com.saneki.starday.token", "expired");
        click(row(unpaid, 0).findViewById(R.id.bottom));
        waitForToast("请刷新后重试！");
        assertEquals(1, orders(phone, o -> true).size());
    }

    @Test
    public void e5AllOrdersReloadFromTheErrorView() {
        String phone = member();
        logIn(phone, DEMO_PASSWORD);
        submit(9);
        // Changing the password through the API makes the stored token fail, so the all-orders
        // page shows its error view.
        api("api/account/modifyPwd", "token", token(), "oldPwd", DEMO_PASSWORD, "newPwd", "abc1234");
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        View page = page(orders, MyOrderAllFragment.class, -1).getView();
        waitFor("error view", () -> page.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        // A new token, from logging in with the new password, is stored before the error view is
        // tapped, so the reload can succeed.
        put("com.saneki.starday.token", api("api/account/login", "phone", phone, "password", "abc1234")
                .getAsJsonObject("data").get("token").getAsString());
        click(page.findViewById(R.id.error));
        waitFor("orders", () -> count(page.findViewById(R.id.recyclerView)) == 1);
    }

    @Test
    public void e5PaidOrdersRowsShowNoCancelAfterAnUnpaidOnesRow() {
        String phone = "13600136000"; // a seed member with six paid orders
        logIn(phone, DEMO_PASSWORD);
        submit(9);
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        RecyclerView all = list(page(orders, MyOrderAllFragment.class, -1));
        waitFor("all orders", () -> count(all) == 7);
        // Row 0 is the newly submitted unpaid order, the only row with a cancel button. The seed
        // member's six paid orders follow it.
        assertEquals("取消订单", rowText(all, 0, R.id.bottom));
        for (int i = 1; i < 7; i++) {
            assertEquals("待回款", rowText(all, i, R.id.state));
            assertEquals("查看详情", rowText(all, i, R.id.bottom));
        }
    }

    @Test
    public void e6FilterOrdersByDateRangeListsThePendingOnesInIt() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        PopupMyorderBinding p = filterPopup(orders);
        // The range runs from today to 40 days from today. The popup shows the start date as
        // yyyy年MM月dd日, while the extras passed on must use yyyy-MM-dd.
        click(p.startTime);
        pickDate(0);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(day(0).getTime()), text(p.startTime));
        click(p.endTime);
        pickDate(40);
        click(p.confirm);
        // peekNextStartedActivity reads the intent without consuming it, so the same start is
        // still there for next() to open FiltrateActivity.
        Intent filter = shadowOf(orders).peekNextStartedActivity();
        assertEquals(ymd(0), filter.getStringExtra("starDate"));
        assertEquals(ymd(40), filter.getStringExtra("endDate"));
        FiltrateActivity filtered = next(orders, FiltrateActivity.class);
        RecyclerView rows = filtered.findViewById(R.id.recyclerView);
        // The expected rows are the pending orders that expire on or before the end date. The
        // dates are compared as yyyy-MM-dd strings, which sort in date order because the fields
        // have fixed widths.
        List<Map<String, Object>> in = orders(DEMO_PHONE, o -> state(o) == 1 && ((String) o.get("expireDate")).compareTo(ymd(40)) <= 0);
        waitFor("filtered orders", () -> count(rows) == Math.min(10, in.size()));
        click(row(rows, 0).findViewById(R.id.contentView));
        assertEquals(id(in.get(0)), next(filtered, OrderDetailActivity.class).getIntent().getStringExtra("orderId"));

        // A fresh popup is opened. The 7-day shortcut must fill the end field with today plus
        // seven days as yyyy-MM-dd and pass the same value on.
        p = filterPopup(orders);
        click(p.days7);
        assertEquals(ymd(7), text(p.endTime));
        click(p.confirm);
        assertEquals(ymd(7), shadowOf(orders).getNextStartedActivity().getStringExtra("endDate"));
    }

    @Test
    public void e6FilterPopupChecksTheChosenDates() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        PopupMyorderBinding p = filterPopup(orders);
        // Refusals are checked in order: confirming with no dates, picking an end date before any
        // start date, then an end date earlier than the start date.
        click(p.confirm);
        assertEquals("请选择筛选条件", toast());
        click(p.endTime);
        pickDate(3);
        assertEquals("请先选择开始时间", toast());
        click(p.startTime);
        pickDate(3);
        click(p.endTime);
        pickDate(1);
        assertEquals("结束时间应该大于开始时间", toast());
        // A rejected end date leaves the field at its placeholder, so confirming is still refused
        // and no activity may be started.
        assertEquals("选择结束时间", text(p.endTime));
        click(p.confirm);
        assertEquals("请选择筛选条件", toast());
        assertEquals(null, shadowOf(orders).peekNextStartedActivity());
    }

    @Test
    public void e7OrderDetailShowsTheOrderAndItsLogistics() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // This opens the first pending order's detail through its row's bottom button. The
        // expected order is the first pending order on the server.
        OrderDetailActivity detail = pendingOrderRow(R.id.bottom, OrderDetailActivity.class);
        Map<String, Object> order = orders(DEMO_PHONE, o -> state(o) == 1).get(0);
        ActivityOrderDetailBinding b = binding(detail);
        waitFor("order", () -> ("订单号:" + id(order)).equals(text(b.id)));
        assertEquals("待回款", text(b.state));
        assertEquals("余额", text(b.payType));
        // JSON numbers arrive as Double, so buyNum 2.0, for example, is expected on screen as x2.
        assertEquals("x" + ((Double) order.get("buyNum")).intValue(), text(b.buyNum));
        assertEquals("￥" + order.get("price"), text(b.price));
        assertEquals(order.get("expireDate"), text(b.expireDate));
        clickText(detail.getWindow().getDecorView(), "查看物流");
        LogisticsDetailsActivity logistics = next(detail, LogisticsDetailsActivity.class);
        ActivityLogisticsDetailsBinding l = binding(logistics);
        assertEquals("订单号:" + id(order), text(l.ddh));
        List<?> transport = (List<?>) order.get("transport");
        // The logistics list must have one row per entry in the order's transport list, and the
        // first row is the submission step.
        assertEquals(transport.size(), count(l.transportRecyclerView));
        assertEquals("订单已提交等待支付", rowText(l.transportRecyclerView, 0, R.id.title));
        clickText(detail.getWindow().getDecorView(), "查看合同");
        assertEquals(id(order), next(detail, ContractActivity.class).getIntent().getStringExtra("orderId"));
    }

    @Test
    public void e8ContractShowsThePdfAndIsSentToAnEmailAddress() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        ContractActivity contract = pendingOrderRow(R.id.bottomLeft, ContractActivity.class);
        String orderId = contract.getIntent().getStringExtra("orderId");
        ActivityContractBinding b = binding(contract);
        // The PDF counts as shown once the remote root holds exactly one ViewPager and that pager
        // has an adapter. The downloaded file must be cached under the order id.
        waitFor("pdf", () -> b.remotePdfRoot.getChildCount() == 1 && b.remotePdfRoot.getChildAt(0) instanceof ViewPager
                && ((ViewPager) b.remotePdfRoot.getChildAt(0)).getAdapter() != null);
        assertTrue(new File(contract.getCacheDir(), orderId + ".pdf").length() > 0);

        DialogContractEmailBinding mail = emailDialog(contract);
        type(mail.email, "me@example.com");
        click(mail.confirm);
        waitForToast("已发送到邮箱");
        // The server records each sent contract as the string "orderId -> address" in the member's
        // mails list.
        assertTrue(((List<?>) server.member(DEMO_PHONE).get("mails")).contains(orderId + " -> me@example.com"));
    }

    @Test
    public void e8ContractReportsAWrongAddressAndAnUnknownOrder() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        String orderId = id(orders(DEMO_PHONE, o -> state(o) == 1).get(0));
        ContractActivity contract = start(ContractActivity.class, new Intent().putExtra("orderId", orderId));
        DialogContractEmailBinding mail = emailDialog(contract);
        type(mail.email, "not-an-address");
        click(mail.confirm);
        waitForToast("邮箱格式不正确");
        // A contract screen for an order id the server does not hold must report 订单不存在.
        start(ContractActivity.class, new Intent().putExtra("orderId", "999999"));
        waitForToast("订单不存在");
    }

    @Test
    public void e9UnsoldGoodsPageAndOpenTheGoods() {
        logIn(member(), DEMO_PASSWORD);
        // Eleven submitted orders fill one page of ten and one more row. Tapping a row must open
        // the goods screen with goodsId 10, the same number passed to submit.
        for (int i = 0; i < 11; i++) {
            submit(10);
        }
        NotSoldOutActivity unsold = start(NotSoldOutActivity.class, new Intent());
        RecyclerView rows = unsold.findViewById(R.id.recyclerView);
        waitFor("first page", () -> count(rows) == 10);
        assertEquals("购买数量：1", rowText(rows, 0, R.id.buyNum));
        loadMore(rows);
        waitFor("second page", () -> count(rows) == 11);
        click(row(rows, 0).findViewById(R.id.contentView));
        assertEquals(10, next(unsold, GoodDetailActivity.class).getIntent().getIntExtra("goodsId", 0));
    }

    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
    public void e10ReturnStatisticsByMonthAndTheirDetails() {
        MineFragment mine = mineTab(DEMO_PHONE);
        clickText(mine.getView(), "收益统计");
        StatisticsActivity stats = next(mine.getActivity(), StatisticsActivity.class);
        ActivityStatisticsBinding b = binding(stats);
        List<Map<String, Object>> pending = orders(DEMO_PHONE, o -> state(o) == 1);
        // These are the distinct expiry days of the pending orders, sorted. The schedule shows one
        // row per day, earliest first, with at most ten on the first page.
        TreeSet<String> days = pending.stream().map(o -> (String) o.get("expireDate")).collect(Collectors.toCollection(TreeSet::new));
        waitFor("schedule", () -> count(b.recyclerView) == Math.min(10, days.size()));
        assertEquals(days.first(), rowText(b.recyclerView, 0, R.id.expireDate));
        // The overall sum is the principal plus the profit of every pending order.
        double total = sum(pending, "price") + sum(pending, "profit");
        waitFor("total", () -> Math.abs(Double.parseDouble(text(b.ordersMoneySum)) - total) < 0.001);

        // day is the latest expiry day. month drops the dashes and the day from it, turning
        // yyyy-MM-dd into yyyyMM.
        String day = days.last(), month = day.substring(0, 4) + day.substring(5, 7);
        List<Map<String, Object>> inMonth = orders(DEMO_PHONE, o -> state(o) == 1 && ((String) o.get("expireDate")).startsWith(day.substring(0, 7)));
        clickText(stats.getWindow().getDecorView(), "选择月份");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ViewGroup spinners = (ViewGroup) ((ViewGroup) picker.getDatePicker().getChildAt(0)).getChildAt(0);
        assertEquals(View.GONE, spinners.getChildAt(2).getVisibility()); // the day's, in Chinese order
        // The picker gets the first day of that month. Calendar months count from zero, so the
        // parsed month is lowered by one.
        picker.updateDate(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        double monthSum = sum(inMonth, "price") + sum(inMonth, "profit");
        waitFor("month sum", () -> Math.abs(Double.parseDouble(text(b.ordersMoneySum)) - monthSum) < 0.001);
        // After a month is picked, the schedule must have one row per distinct expiry day in that
        // month.
        waitFor("month schedule", () -> count(b.recyclerView) == inMonth.stream().map(o -> o.get("expireDate")).distinct().count());

        clickText(stats.getWindow().getDecorView(), "明细 ›");
        ReturnDetailActivity monthly = next(stats, ReturnDetailActivity.class);
        // The monthly detail screen is opened with state 200. It must show the month as yyyy-MM
        // and the same sum as the statistics screen.
        assertEquals(200, monthly.getIntent().getIntExtra("state", 0));
        ActivityReturnDetailBinding r = binding(monthly);
        waitFor("month details", () -> (month.substring(0, 4) + "-" + month.substring(4)).equals(text(r.mDate)));
        assertEquals(monthSum, Double.parseDouble(text(r.mTotalMoney)), 0.001);

        String first = rowText(b.recyclerView, 0, R.id.expireDate);
        click(row(b.recyclerView, 0).findViewById(R.id.goDetail));
        ReturnDetailActivity daily = next(stats, ReturnDetailActivity.class);
        ActivityReturnDetailBinding d = binding(daily);
        // The expected orders for the first schedule row are the pending ones that expire on that
        // row's day. Their prices make up the principal shown on the daily screen.
        List<Map<String, Object>> onDay = orders(DEMO_PHONE, o -> state(o) == 1 && first.equals(o.get("expireDate")));
        waitFor("day's orders", () -> count(d.recyclerView) == onDay.size());
        waitFor("day's sum", () -> first.equals(text(d.mDate)));
        assertEquals(sum(onDay, "price"), Double.parseDouble(text(d.mPrincipalMoney)), 0.001);
        click(row(d.recyclerView, 0).findViewById(R.id.contentView));
        assertEquals(id(onDay.get(0)), next(daily, OrderDetailActivity.class).getIntent().getStringExtra("orderId"));
    }

    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
    public void e11TransactionHistoryByMonthAndTypeWithTotalsAndPaging() {
        MineFragment mine = mineTab(DEMO_PHONE);
        clickText(mine.getView(), "交易明细");
        TransactionDetailActivity deals = next(mine.getActivity(), TransactionDetailActivity.class);
        ActivityTransactionDetailBinding b = binding(deals);
        // The screen opens on the current month, so the first totals cover deals created in it.
        String now = new SimpleDateFormat("yyyy-MM").format(day(0).getTime());
        // The income header carries the rounded sum of the "+" deals, and the outlay header the
        // sum of the "-" deals.
        waitFor("totals", () -> text(b.inCome).equals("收入：" + total(deals(d -> date(d).startsWith(now)), "+")));
        assertEquals("支出：" + total(deals(d -> date(d).startsWith(now)), "-"), text(b.outLay));
        int all = deals(d -> true).size();
        waitFor("deals", () -> count(b.recyclerView) == Math.min(10, all));
        loadMore(b.recyclerView);
        // One loadMore must bring the list to at most twenty rows.
        waitFor("all deals", () -> count(b.recyclerView) == Math.min(20, all));

        // Fifteen days back may fall in this month or the previous one. The picker gets the first
        // day of whichever month that is.
        Calendar earlier = day(-15);
        String month = new SimpleDateFormat("yyyy-MM").format(earlier.getTime());
        click(b.date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(earlier.get(Calendar.YEAR), earlier.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(earlier.getTime()), text(b.date));
        List<Map<String, Object>> inMonth = deals(d -> date(d).startsWith(month));
        waitFor("month's deals", () -> count(b.recyclerView) == Math.min(10, inMonth.size()));
        waitFor("month totals", () -> text(b.inCome).equals("收入：" + total(inMonth, "+")));
        // after the 15th the month picked is this one, whose totals stood before they were asked for again
        settle();

        click(b.filtrate);
        // The lilv entry picks the deals with dealType 2. The header then switches to 共：…元 with
        // every flag summed.
        click(popup(PopuplayoutBinding.class).lilv);
        List<Map<String, Object>> paidBack = deals(d -> date(d).startsWith(month) && type(d) == 2);
        waitFor("paybacks", () -> text(b.inCome).equals("共：" + total(paidBack, null) + "元"));
        // the month's list may have as many rows as the paybacks': wait for the paybacks' own rows
        waitFor("payback rows", () -> count(b.recyclerView) == Math.min(10, paidBack.size())
                && "回款".equals(rowText(b.recyclerView, 0, R.id.dealType)));
        // the month picked again with the paybacks chosen keeps their sum in the header
        click(b.date);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming the picker unchanged asks for the same month again while the paybacks stay
        // chosen.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals("共：" + total(paidBack, null) + "元", text(b.inCome));

        click(b.filtrate);
        click(popup(PopuplayoutBinding.class).all);
        waitFor("all again", () -> text(b.inCome).equals("收入：" + total(inMonth, "+")));
        waitFor("month's rows", () -> count(b.recyclerView) == Math.min(10, inMonth.size()));
        // Pulling to refresh must reload the same month with every type and keep the row count.
        drag(b.smartRefreshLayout, 600);
        waitFor("refreshed", () -> count(b.recyclerView) == Math.min(10, inMonth.size()));
    }

    @Test
    public void e11ExpiredSessionIsRenewedWithoutAnErrorOnTheList() {
        logIn(DEMO_PHONE, DEMO_PASSWORD);
        // Storing a bad token before the screen opens checks that the list still loads, the token
        // is replaced and no logged-out toast is shown.
        put("com.saneki.starday.token", "expired");
        TransactionDetailActivity deals = start(TransactionDetailActivity.class, new Intent());
        ActivityTransactionDetailBinding b = binding(deals);
        waitFor("deals", () -> count(b.recyclerView) == Math.min(10, deals(d -> true).size()));
        assertEquals(View.VISIBLE, b.content.getVisibility());
        assertTrue(!"expired".equals(token()));
        assertTrue(!ShadowToast.showedToast("登录已失效，请重新登录"));
    }

    @Test
    public void e12CouponsAreListedAndUseOpensTheGoods() {
        String phone = member();
        MineFragment mine = mineTab(phone);
        clickText(mine.getView(), "优惠券");
        DiscountCouponActivity none = next(mine.getActivity(), DiscountCouponActivity.class);
        // A new member has no coupons, so the empty view shows.
        waitFor("no coupons", () -> none.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Calling getTickts through the API gives the member tickets, and reopening the screen
        // must then list one row per ticket on the server.
        api("api/memberTicket/getTickts", "token", token());
        clickText(mine.getView(), "优惠券");
        DiscountCouponActivity coupons = next(mine.getActivity(), DiscountCouponActivity.class);
        RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        int tickets = ((List<?>) server.member(phone).get("tickets")).size();
        waitFor("coupons", () -> count(rows) == tickets);
        // The 不使用 button stays hidden when the list is opened from the mine tab and not to choose
        // a coupon.
        assertEquals(View.GONE, coupons.findViewById(R.id.nonuse).getVisibility());
        // Using a coupon must finish the list and leave the main screen's commodity tab selected.
        click(row(rows, 0).findViewById(R.id.btn_use));
        assertTrue(coupons.isFinishing());
        ActivityMainBinding main = binding(mine.getActivity());
        assertTrue(main.commodityTx.isSelected());
    }

    @Test
    public void e12BuyNowChoosesACouponOrNone() {
        logIn(member(), DEMO_PASSWORD);
        // This waits until the verified flag is stored on the device, which happens only after
        // login, before buying.
        waitFor("settings", () -> (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "com.saneki.starday.verified", false));
        api("api/memberTicket/getTickts", "token", token());
        GoodDetailActivity goods = start(GoodDetailActivity.class, new Intent().putExtra("goodsId", 3));
        waitFor("goods", () -> ((TextView) goods.findViewById(R.id.title)).length() > 0);
        clickText(goods.getWindow().getDecorView(), "立即购买");
        BuyNowActivity buy = next(goods, BuyNowActivity.class);
        ActivityBuyNowBinding b = binding(buy);
        waitFor("usable coupons", () -> text(b.ticketValue).endsWith("张可用"));
        String usable = text(b.ticketValue);

        DiscountCouponActivity coupons = chooseCoupon(buy);
        RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        waitFor("usable list", () -> count(rows) == 2); // the 10 off from 100; 50 off asks for 1000
        click(row(rows, 0).findViewById(R.id.btn_use));
        // The result the coupon list sets is delivered to the buy screen by hand, and the chosen
        // coupon must show as -¥10.0.
        handBack(buy, coupons);
        assertEquals("-¥10.0", text(b.ticketValue));

        coupons = chooseCoupon(buy);
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.nonuse).getVisibility());
        // Choosing 不使用 must restore the usable-coupon count text seen before any coupon was
        // picked.
        click(coupons.findViewById(R.id.nonuse));
        handBack(buy, coupons);
        waitFor("coupon dropped", () -> usable.equals(text(b.ticketValue)));
    }

    // ------------------------------------------------------------ helpers

    /** A new verified member of the server; returns its phone. */
    private static String member() {
        // Each call uses the next value of the shared counter as the last four digits, after the
        // prefix 1370014.
        String phone = String.format("1370014%04d", PHONES.incrementAndGet());
        // The member is made in order: SMS, registration with the code the server generated, then
        // verification. idCard is passed 110105 plus the phone, so each member gets a different
        // input.
        api("sendSMS", "type", "1", "phone", phone);
        api("api/account/reg", "phone", phone, "pwd", DEMO_PASSWORD, "code", server.smsCode(phone));
        api("api/account/verified", "phone", phone, "name", "赵六", "idCard", idCard("110105" + phone));
        return phone;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orders(String phone, Predicate<Map<String, Object>> p) {
        // Filters the member's orders on the server in their stored order into a new list.
        return ((List<Map<String, Object>>) server.member(phone).get("orders")).stream().filter(p).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> deals(Predicate<Map<String, Object>> p) {
        return ((List<Map<String, Object>>) server.member(DEMO_PHONE).get("deals")).stream().filter(p).collect(Collectors.toList());
    }

    private static int state(Map<String, Object> order) {
        // JSON numbers arrive as Double, so state 1.0, for example, becomes 1.
        return ((Double) order.get("state")).intValue();
    }

    private static int type(Map<String, Object> deal) {
        return ((Double) deal.get("dealType")).intValue();
    }

    private static String date(Map<String, Object> deal) {
        return (String) deal.get("createDate");
    }

    private static double sum(List<Map<String, Object>> orders, String key) {
        // Each order must hold a Double under the key, or the cast fails.
        return orders.stream().mapToDouble(o -> (Double) o.get(key)).sum();
    }

    /** The deals' total of one flag (all when null), as the server adds it up. */
    private static Double total(List<Map<String, Object>> deals, String flag) {
        // Sums dealMoney over the deals with a matching flag and rounds to cents. For example,
        // 12.3456 becomes 1234.56, rounds to 1235, and ends as 12.35.
        return Math.round(deals.stream().filter(d -> flag == null || flag.equals(d.get("flag")))
                .mapToDouble(d -> (Double) d.get("dealMoney")).sum() * 100) / 100.0;
    }

    private static Calendar day(int fromToday) {
        // A Calendar for now, moved by the given number of days. Negative values go back, and
        // month ends roll over.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return c;
    }

    private static String ymd(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(day(fromToday).getTime());
    }

    /** Sets the date dialog just opened to today plus some days and confirms it. */
    private static void pickDate(int fromToday) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = day(fromToday);
        // Calendar's zero-based month matches what updateDate expects, so it is passed on as it
        // is.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Logs in and opens the mine tab; returns its fragment once the server's figures are shown. */
    private static MineFragment mineTab(String phone) {
        return mine(logIn(phone, DEMO_PASSWORD), phone);
    }

    /** Opens My orders on its pending tab and taps a button of the newest pending order's row. */
    private static <A extends Activity> A pendingOrderRow(int button, Class<A> next) {
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        // Tab 2 holds the pending page, whose argument state is 1.
        click(tab(orders, 2));
        RecyclerView pending = list(page(orders, MyOrderFragment.class, 1));
        waitFor("pending orders", () -> count(pending) > 0);
        click(row(pending, 0).findViewById(button));
        return next(orders, next);
    }

    private static PopupMyorderBinding filterPopup(MyOrderActivity orders) {
        click(((ActivityMyOrderBinding) binding(orders)).filtrate);
        return popup(PopupMyorderBinding.class);
    }

    /** The binding of the popup window just shown (of the class asked for). */
    private static <B extends ViewDataBinding> B popup(Class<B> cls) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup must be showing before its content view is bound.
        assertTrue(popup.isShowing());
        return DataBindingUtil.bind(popup.getContentView());
    }

    private static DialogContractEmailBinding emailDialog(ContractActivity contract) {
        clickText(contract.getWindow().getDecorView(), "发送到邮箱");
        // The email dialog is found by its fragment tag, so this string must match the one the
        // contract screen uses.
        return shownDialog(contract, "ContractEmailDoalog");
    }

    private static DiscountCouponActivity chooseCoupon(BuyNowActivity buy) {
        clickText(buy.getWindow().getDecorView(), "优惠券");
        Intent request = shadowOf(buy).peekNextStartedActivityForResult().intent;
        // The buy screen must ask for the coupon list with the chooseCoupon extra set, which is
        // what gives the list its 不使用 button.
        assertTrue(request.getBooleanExtra("chooseCoupon", false));
        return next(buy, DiscountCouponActivity.class);
    }

    /** Hands the coupon screen's answer back to the buy screen that asked for it. */
    private static void handBack(BuyNowActivity buy, DiscountCouponActivity coupons) {
        assertTrue(coupons.isFinishing());
        // The buy screen receives the coupon list's own starting intent with the result, and the
        // idle lets posted updates run.
        shadowOf(buy).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        idle();
    }

    /** The page of a pager screen of this class (and "state" argument, unless -1). */
    private static Fragment page(FragmentActivity host, Class<? extends Fragment> cls, int state) {
        // Idling first lets the pager attach its fragments. A state of -1 skips the argument
        // check, and otherwise the fragment's "state" argument must match.
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && (state < 0 || f.getArguments().getInt("state") == state)) {
                return f;
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName() + " " + state);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    private static View tab(Activity host, int index) {
        // This assumes the tab layout's first child is a strip with one view per tab, in order.
        return ((ViewGroup) ((ViewGroup) host.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Scrolls the list to its end and pulls its refresh layout up, as a user loads more. */
    private static void loadMore(RecyclerView list) {
        // The list is first scrolled to its last item, so the drag pulls past the footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View layout = list;
        // Climbs the parents to the nearest SmartRefreshLayout, which then gets a 600 px upward
        // drag.
        while (!(layout instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        drag(layout, -600);
    }

    /** Drags a finger over the view by dy pixels: down pulls to refresh, up loads more. */
    private static void drag(View view, int dy) {
        // Starts at the view's centre and moves in ten even steps. For example, dy 600 moves 60 px
        // per step. Every event shares one timestamp.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long at = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The idle lets the refresh or load started by the drag run.
        idle();
    }
}
