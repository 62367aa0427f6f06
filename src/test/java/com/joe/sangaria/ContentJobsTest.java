/*
 * Robolectric tests for the home tab and the content screens it leads to. Each test builds a
 * screen, taps views the way a user would, and then polls with waitFor until the list, banner or
 * toast it needs has loaded. The helpers at the end find views inside nested layouts: a banner's
 * first child is taken as its ViewPager, a tab layout's first child as its tab strip, and a row's
 * contentView as the part that takes taps. Member data and SMS codes come from the shared server
 * object. main() has to set the first_installation flag before MainActivity starts.
 */
package com.joe.sangaria;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.databinding.DataBindingUtil;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joe.sangaria.databinding.ActivityFindNewsBinding;
import com.joe.sangaria.databinding.ActivityKnowMineBinding;
import com.joe.sangaria.databinding.ActivityNewAccountBinding;
import com.joe.sangaria.databinding.ActivityNewGuidelinesBinding;
import com.joe.sangaria.databinding.ActivityNewWelfareBinding;
import com.joe.sangaria.databinding.ActivityNoticeBinding;
import com.joe.sangaria.databinding.ActivityRegisterCodeBinding;
import com.joe.sangaria.databinding.DialogWxQrcodeBinding;
import com.joe.sangaria.databinding.FragmentFindBinding;
import com.joe.sangaria.databinding.FragmentHomeBinding;
import com.joe.sangaria.databinding.FragmentSetupBinding;
import com.joe.sangaria.databinding.HeaderFindBinding;
import com.joe.sangaria.dialog.NationDialog;
import com.joe.sangaria.mvvm.knowmine.KnowFragment1;
import com.joe.sangaria.mvvm.knowmine.KnowFragment2;
import com.joe.sangaria.mvvm.knowmine.KnowMineActivity;
import com.joe.sangaria.mvvm.login.invitationcode.InvitationCodeActivity;
import com.joe.sangaria.mvvm.login.newaccount.RegisterActivity;
import com.joe.sangaria.mvvm.login.newlogin.NewLoginActivity;
import com.joe.sangaria.mvvm.login.registercode.RegisterCodeActivity;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.find.FindActivity;
import com.joe.sangaria.mvvm.main.find.FindFragment;
import com.joe.sangaria.mvvm.main.find.contactmine.ContactMineActivity;
import com.joe.sangaria.mvvm.main.find.finddetail.FindDetailActivity;
import com.joe.sangaria.mvvm.main.find.findnews.FindNewsActivity;
import com.joe.sangaria.mvvm.main.find.notice.NoticeActivity;
import com.joe.sangaria.mvvm.main.find.weixin.WeiXinActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.main.home.HomeFragment;
import com.joe.sangaria.mvvm.main.mine.MineFragment;
import com.joe.sangaria.mvvm.main.setupshop.SetupShopFragment;
import com.joe.sangaria.mvvm.newguidelines.NewGuidelinesActivity;
import com.joe.sangaria.mvvm.newwelfare.NewWelfareActivity;
import com.joe.sangaria.mvvm.search.SearchActivity;
import com.joe.sangaria.utils.SavePictureUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1-C10: the home tab and the app's content. */
public class ContentJobsTest extends AppTestBase {

    @Test
    public void c1HomeTabShowsBannerBulletinsAndNews() {
        // main() returns only after both home lists and the banner adapter exist, so the counts
        // below can be read without waiting.
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        assertEquals(View.VISIBLE, home.content.getVisibility());
        assertEquals(2, pager(home.banner).getAdapter().getCount());
        assertEquals(10, count(home.recyclerYygg));
        assertEquals("系统升级维护公告", title(home.recyclerYygg, 0));
        assertEquals(10, count(home.recyclerXwzx));
        assertEquals("平台完成新一轮设备铺设", title(home.recyclerXwzx, 0));

        // Page 0 of the banner links to article 102. Page 1 has no link, so the assertion below
        // proves that tapping it starts no screen at all.
        tapBanner(home.banner, 0);
        assertEquals("102", started(main, FindDetailActivity.class).getStringExtra("noticeId"));
        tapBanner(home.banner, 1); // a page without a link
        assertNull(shadowOf(main).getNextStartedActivity());
        // The second news row opens the same article id as the first banner page.
        click(rowContent(home.recyclerXwzx, 1));
        assertEquals("102", started(main, FindDetailActivity.class).getStringExtra("noticeId"));
    }

    @Test
    public void c1HomeTabsSwapTheQrCodeAndPullRefreshesToTheFirstTab() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        // Tab index 2 swaps the QR image. Tab index 1 hides the first layout and shows the second.
        click(tab(home.tabLayout, 2));
        assertEquals(R.mipmap.gzh, shadowOf(home.wx.getDrawable()).getCreatedFromResId());
        click(tab(home.tabLayout, 1));
        assertEquals(View.GONE, home.llLayoutOne.getVisibility());
        assertEquals(View.VISIBLE, home.llLayoutTwo.getVisibility());

        // Refreshing installs a new adapter object, so this comparison by reference is how the
        // wait can tell a reload from the old state.
        Object banner = pager(home.banner).getAdapter();
        swipe(home.smartRefresh, 600);
        waitFor("reloaded banner", () -> pager(home.banner).getAdapter() != banner);
        // After the refresh the tab selection is back at 0, layout one is shown again and the
        // first QR image has returned.
        assertEquals(0, home.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, home.llLayoutOne.getVisibility());
        assertEquals(R.mipmap.wxqrcode, shadowOf(home.wx.getDrawable()).getCreatedFromResId());
        assertEquals(10, count(home.recyclerXwzx));
    }

    @Test
    public void c1InviteAndMineAskForLoginFirst() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        // While logged out, both the invite button and the avatar lead to the login screen.
        click(home.inviteFriends);
        started(main, NewLoginActivity.class);
        click(home.toolbar.getChildAt(0)); // the avatar: mine
        started(main, NewLoginActivity.class);

        MainActivity in = logIn(DEMO_PHONE, DEMO_PASSWORD);
        FragmentHomeBinding home2 = home(in);
        click(home2.inviteFriends);
        started(in, ShareActivity.class);
        click(home2.toolbar.getChildAt(0));
        // Mine is shown by hiding home, not by replacing it, so both fragments can still be found
        // by their tags.
        Fragment mine = in.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(mine instanceof MineFragment && !mine.isHidden());
        assertTrue(in.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void c2AboutUsOpensAtTheCardTapped() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        // Tapping card index 2 opens the about-us pager at page 2, while the more link opens it at
        // page 0.
        click(rowContent(home.recyclerLjwm, 2));
        KnowMineActivity know = next(main, KnowMineActivity.class);
        ActivityKnowMineBinding b = binding(know);
        assertEquals(4, b.viewPager.getAdapter().getCount());
        assertEquals(2, b.viewPager.getCurrentItem());
        assertEquals("项目介绍", b.tabLayout.getTabAt(b.tabLayout.getSelectedTabPosition()).getText().toString());
        // page() asserts that the fragment is attached to this pager, so the instanceof check
        // tests the page actually shown. Pages 2 and 3 use different fragment classes.
        assertTrue(page(b.viewPager) instanceof KnowFragment1);
        click(tab(b.tabLayout, 3));
        assertEquals(3, b.viewPager.getCurrentItem());
        assertTrue(page(b.viewPager) instanceof KnowFragment2);

        click(home.ljwmMore);
        KnowMineActivity more = next(main, KnowMineActivity.class);
        assertEquals(0, ((ActivityKnowMineBinding) binding(more)).viewPager.getCurrentItem());
    }

    @Test
    public void c3NewsListLoadsMorePagesAndRefreshes() {
        MainActivity main = main();
        click(home(main).xwzxMore);
        FindNewsActivity news = next(main, FindNewsActivity.class);
        ActivityFindNewsBinding b = binding(news);
        // The first page holds 10 rows and loading more adds 3, making 13, so index 12 is the last
        // row of the second page.
        waitFor("news", () -> count(b.recyclerView) == 10);
        assertEquals("平台完成新一轮设备铺设", title(b.recyclerView, 0));
        pullUp(b.smartRefreshLayout, b.recyclerView);
        waitFor("second page", () -> count(b.recyclerView) == 13);
        assertEquals("年度优秀合伙人评选", title(b.recyclerView, 12));

        pullDown(b.smartRefreshLayout, b.recyclerView);
        // The count goes back to 10 and the next load gives 13 again, not 16. This shows that
        // refreshing restarts the paging instead of adding to it.
        waitFor("refreshed", () -> count(b.recyclerView) == 10);
        click(rowContent(b.recyclerView, 2));
        assertEquals("103", started(news, FindDetailActivity.class).getStringExtra("noticeId"));
        pullUp(b.smartRefreshLayout, b.recyclerView);
        waitFor("second page again", () -> count(b.recyclerView) == 13);
    }

    @Test
    public void c4BulletinsLoadMorePages() {
        MainActivity main = main();
        click(home(main).yyggMore);
        NoticeActivity notice = next(main, NoticeActivity.class);
        ActivityNoticeBinding b = binding(notice);
        waitFor("bulletins", () -> count(b.recyclerView) == 10);
        pullUp(b.smartRefreshLayout, b.recyclerView);
        // The second page of bulletins adds a single row, so it appears at index 10 and opens
        // article 211.
        waitFor("second page", () -> count(b.recyclerView) == 11);
        assertEquals("设备铺设进度公告", title(b.recyclerView, 10));
        click(rowContent(b.recyclerView, 10));
        assertEquals("211", started(notice, FindDetailActivity.class).getStringExtra("noticeId"));

        pullDown(b.smartRefreshLayout, b.recyclerView);
        waitFor("refreshed", () -> count(b.recyclerView) == 10);
        pullUp(b.smartRefreshLayout, b.recyclerView);
        waitFor("second page again", () -> count(b.recyclerView) == 11);
    }

    @Test
    public void c5ArticleOpensFromItsRowAndUnknownOnesSayWhy() {
        MainActivity main = main();
        click(rowContent(home(main).recyclerYygg, 1));
        FindDetailActivity detail = next(main, FindDetailActivity.class);
        // html() is null until the WebView has been handed data, so the wait ends when the article
        // arrives.
        waitFor("article", () -> html(detail) != null);
        assertTrue(html(detail).contains("提现到账时间调整公告"));

        // An id the server does not know produces a toast, and the WebView is never loaded.
        FindDetailActivity missing = start(FindDetailActivity.class, new Intent().putExtra("noticeId", "99999"));
        waitForToast("该文章不存在");
        assertNull(html(missing));
    }

    @Test
    public void c6DiscoverFeedPagesRefreshesAndLinks() {
        FindActivity find = start(FindActivity.class, new Intent());
        // FindActivity holds FindFragment as its first fragment. Binding that fragment's view
        // gives access to the feed.
        FindFragment fragment = (FindFragment) find.getSupportFragmentManager().getFragments().get(0);
        FragmentFindBinding b = DataBindingUtil.bind(fragment.getView());
        RecyclerView list = b.xRecyclerView;
        // rows: the refresh line, the header, the articles, the footer
        waitFor("feed", () -> count(list) == 13);
        // The header is row 1. Its carousel loads separately from the list, which is why it has
        // its own wait.
        HeaderFindBinding header = DataBindingUtil.bind(rowContent(list, 1));
        waitFor("carousel", () -> pager(header.banner).getAdapter() != null);
        assertEquals("一台售货机的一天", title(list, 2));
        tapBanner(header.banner, 1);
        assertEquals("302", started(find, FindDetailActivity.class).getStringExtra("noticeId"));

        // The list is passed as both the layout and the list because the list itself takes the
        // pull gestures.
        pullUp(list, list);
        waitFor("second page", () -> count(list) == 14);
        assertEquals("常见问题汇总", title(list, 12));
        pullDown(list, list);
        waitFor("refreshed", () -> count(list) == 13);

        // Each header entry opens its own screen. Only some of them are taken with next(), which
        // also returns the activity.
        click(header.getRoot().findViewById(R.id.noticeLayout));
        started(find, NoticeActivity.class);
        click(header.getRoot().findViewById(R.id.findNewsLayout));
        started(find, FindNewsActivity.class);
        click(header.getRoot().findViewById(R.id.weixinLayout));
        next(find, WeiXinActivity.class);
        click(header.homeTwo);
        next(find, ContactMineActivity.class);
    }

    @Test
    public void c7ContactShowsTheQrCodesAndHomeDials() {
        ContactMineActivity contact = start(ContactMineActivity.class, new Intent());
        // clickable() climbs from the shown text to the view that actually takes the tap.
        click(clickable(contact, "点击查看二维码"));
        assertEquals("添加客服微信", qrDialog(contact).title.getText().toString());
        click(qrDialog(contact).close);
        // Closing the dialog removes its fragment under the WxQrCodeDialog tag.
        assertNull(contact.getSupportFragmentManager().findFragmentByTag("WxQrCodeDialog"));
        click(clickable(contact, "点击关注"));
        assertEquals("关注微信公众号", qrDialog(contact).title.getText().toString());
        // The second dialog is checked by the resource its QR image was created from.
        assertEquals(R.mipmap.gzh, shadowOf(qrDialog(contact).qrCode.getDrawable()).getCreatedFromResId());

        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        click(tab(home.tabLayout, 1));
        // The phone button sits on tab 1. ACTION_DIAL with a tel: URI opens the dialer with the
        // number filled in but does not place the call.
        click(home.phone);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the saved file
    public void c7HomeSavesTheQrCodeToTheGalleryOnceAllowed() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        // Without the permission, the first tap only requests WRITE_EXTERNAL_STORAGE and shows no
        // toast.
        click(home.save);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Threads alive before the save are recorded, so that only threads started by the save are
        // examined afterwards.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        click(home.save);
        waitForToast("保存成功");
        // the toast's thread ends once the toast has had its time
        waitFor("the saving thread to end", () -> {
            idleFor(1000);
            return Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> !earlier.contains(t.getKey())
                    && Arrays.stream(t.getValue()).anyMatch(frame -> frame.getClassName().equals(SavePictureUtils.class.getName())));
        });
        // The first insert into the shadow content resolver carries the saved image's display
        // name.
        ContentValues image = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("ttt_sale.png", image.get(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void c8PlatformPageShowsBannerRowsAndNews() {
        // The fragment is hosted in a plain FragmentActivity. commitNow makes its view exist
        // before it is bound below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetupShopFragment(), "setup").commitNow();
        FragmentSetupBinding b = DataBindingUtil.bind(host.getSupportFragmentManager().findFragmentByTag("setup").getView());
        // The list and the banner load separately, so the wait needs both of them.
        waitFor("platform", () -> count(b.recyclerZszc) == 10 && pager(b.banner).getAdapter() != null);
        assertEquals(2, pager(b.banner).getAdapter().getCount());
        tapBanner(b.banner, 0);
        assertEquals("1782", started(host, FindDetailActivity.class).getStringExtra("noticeId"));

        // Row 0 opens an external link. With no activity to handle it, a toast appears. Once a
        // browser ResolveInfo is registered for the same VIEW intent, a chooser wrapping that
        // intent in EXTRA_INTENT is started instead.
        assertEquals(3, count(b.recyclerRmpt));
        click(rowContent(b.recyclerRmpt, 0));
        waitForToast("链接错误或无浏览器");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.starday.jp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(view, browser);
        click(rowContent(b.recyclerRmpt, 0));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(view.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
        // Rows 1 and 2 open detail screens for articles 1785 and 1782.
        click(rowContent(b.recyclerRmpt, 1));
        assertEquals("1785", started(host, FindDetailActivity.class).getStringExtra("noticeId"));
        click(rowContent(b.recyclerRmpt, 2));
        assertEquals("1782", started(host, FindDetailActivity.class).getStringExtra("noticeId"));

        // The refresh layout's first child is the view that scrolls, so it is given to pullUp. The
        // list then grows from 10 to 13 rows, and index 12 opens article 113.
        pullUp(b.smartRefresh, b.smartRefresh.getChildAt(0));
        waitFor("second page", () -> count(b.recyclerZszc) == 13);
        click(rowContent(b.recyclerZszc, 12));
        assertEquals("113", started(host, FindDetailActivity.class).getStringExtra("noticeId"));

        // One text opens the dialog tagged nationDialog, and the other opens SearchActivity.
        click(clickable(host, "城市"));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("nationDialog") instanceof NationDialog);
        click(clickable(host, "搜索"));
        started(host, SearchActivity.class);
    }

    @Test
    public void c9NewUserCouponsAreListedAndClaimedOnce() {
        MainActivity out = main();
        click(home(out).newWelfare);
        NewWelfareActivity welfare = next(out, NewWelfareActivity.class);
        ActivityNewWelfareBinding b = binding(welfare);
        // While logged out the two coupons are still listed, but the claim button leads to login.
        waitFor("coupons", () -> count(b.recyclerView) == 2);
        assertEquals("满100元可用", ((TextView) rowContent(b.recyclerView, 0).findViewById(R.id.effectValue)).getText().toString());
        click(b.btn);
        started(welfare, NewLoginActivity.class);

        // A phone number not used by any other test, so the new member can make the first claim.
        String phone = "13700001201";
        MainActivity main = register(phone);
        click(home(main).newWelfare);
        NewWelfareActivity mine = next(main, NewWelfareActivity.class);
        ActivityNewWelfareBinding m = binding(mine);
        waitFor("coupons", () -> count(m.recyclerView) == 2);
        click(m.btn);
        waitForToast("领取成功");
        // After the claim, the server's tickets list for this member holds 3 entries.
        assertEquals(3, ((List<?>) server.member(phone).get("tickets")).size());
        click(m.btn); // the list is not reloaded: the server refuses a second claim
        waitForToast("您已领取过新人福利");

        // A fresh screen for the same member shows the empty view and refuses to claim, and the
        // ticket count stays at 3.
        NewWelfareActivity again = start(NewWelfareActivity.class, new Intent());
        ActivityNewWelfareBinding a = binding(again);
        waitFor("empty list", () -> a.kong.getVisibility() == View.VISIBLE);
        assertEquals(0, count(a.recyclerView));
        click(a.btn);
        waitForToast("暂无可领优惠券");
        assertEquals(3, ((List<?>) server.member(phone).get("tickets")).size());

        // Tapping the use button finishes this screen. After idling, the main screen shows the
        // fragment tagged commodity.
        click(clickable(again, "立即使用"));
        assertTrue(again.isFinishing());
        idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("commodity").isHidden());
    }

    @Test
    public void c10NewGuidelinesOpenFromTheHomeToolbar() {
        MainActivity main = main();
        // Toolbar child 2 opens the guidelines screen.
        click(home(main).toolbar.getChildAt(2));
        NewGuidelinesActivity guide = next(main, NewGuidelinesActivity.class);
        click(((ActivityNewGuidelinesBinding) binding(guide)).toolbar.getChildAt(0)); // back
        assertTrue(guide.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen as the start screen opens it after the guide, logged out, with its home tab loaded. */
    private static MainActivity main() {
        // The flag must be stored before start, so that MainActivity reads it already set.
        put("first_installation", false);
        MainActivity main = start(MainActivity.class, new Intent());
        FragmentHomeBinding home = home(main);
        // The wait needs both home lists to be non-empty and the banner adapter to be set.
        waitFor("home", () -> count(home.recyclerXwzx) > 0 && count(home.recyclerYygg) > 0
                && pager(home.banner).getAdapter() != null);
        return main;
    }

    private static FragmentHomeBinding home(MainActivity main) {
        // The fragment is found by its tag and its type is asserted. Each call binds the
        // fragment's current view.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(fragment instanceof HomeFragment);
        return DataBindingUtil.bind(fragment.getView());
    }

    /** Registers a new member through the app's screens; returns the main screen it opens. */
    private static MainActivity register(String phone) {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        ActivityNewAccountBinding b = binding(register);
        // checkbox.performClick ticks the agreement before the code request. The code typed later
        // is read from server.smsCode.
        type(b.phone, phone);
        b.checkbox.performClick();
        click(clickable(register, "获取验证码"));
        waitForToast("发送成功");
        RegisterCodeActivity code = next(register, RegisterCodeActivity.class);
        type(((ActivityRegisterCodeBinding) binding(code)).etSmscode, server.smsCode(phone));
        click(clickable(code, "下一步"));
        // peekNextStartedActivity does not consume the intent, so next() can still take it once
        // the screen has started it.
        waitFor("invitation screen", () -> shadowOf(code).peekNextStartedActivity() != null);
        InvitationCodeActivity invitation = next(code, InvitationCodeActivity.class);
        click(clickable(invitation, "完成注册"));
        waitFor("main screen", () -> shadowOf(invitation).peekNextStartedActivity() != null);
        MainActivity main = next(invitation, MainActivity.class);
        FragmentHomeBinding home = home(main);
        waitFor("home", () -> count(home.recyclerXwzx) > 0);
        return main;
    }

    /** The row's content view at the adapter position. */
    private static View rowContent(RecyclerView list, int position) {
        // Falls back to the row itself when the row has no contentView.
        View item = row(list, position);
        View content = item.findViewById(R.id.contentView);
        return content != null ? content : item;
    }

    private static String title(RecyclerView list, int position) {
        // A row without an R.id.title TextView fails here instead of returning a title.
        return ((TextView) rowContent(list, position).findViewById(R.id.title)).getText().toString();
    }

    private static ViewPager pager(ViewGroup banner) {
        return (ViewPager) banner.getChildAt(0);
    }

    /**
     * Moving the pager without animation and then idling lays the pages out. The ViewPager keeps
     * neighbouring pages too, so the page in view is the child whose left edge equals scrollX. For
     * example, with 1080 px pages and no margin, page 1 sits at left 1080 when scrollX is 1080.
     */
    private static void tapBanner(ViewGroup banner, int page) {
        ViewPager pager = pager(banner);
        pager.setCurrentItem(page, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        // Fails the test when no laid-out child lines up with the scroll position.
        throw new AssertionError("no banner page " + page);
    }

    private static View tab(ViewGroup tabLayout, int index) {
        // The tab layout's first child is the strip of tab views, indexed in tab order.
        return ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(index);
    }

    private static Fragment page(ViewPager pager) {
        // getItem may hand back a new fragment, so the assertion checks that it is the one added
        // and placed in this pager.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page.isAdded() && page.getView().getParent() == pager);
        return page;
    }

    private static DialogWxQrcodeBinding qrDialog(FragmentActivity host) {
        return shownDialog(host, "WxQrCodeDialog");
    }

    private static String html(FindDetailActivity detail) {
        android.webkit.WebView web = detail.findViewById(R.id.webView);
        // Reads the data last given to loadDataWithBaseURL. It stays null while nothing has been
        // loaded.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The view that takes the tap on the text shown: the text's nearest clickable ancestor. */
    private static View clickable(Activity activity, String text) {
        View view = text(activity, text);
        assertTrue("no text " + text, view != null);
        // If no ancestor is clickable, the climb reaches a parent that is not a View and the cast
        // fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the list to its top and pulls the layout down, as a user refreshes. */
    private static void pullDown(View layout, RecyclerView list) {
        // Scrolling to position 0 and idling puts the list at its top before the 600 px downward
        // swipe.
        list.scrollToPosition(0);
        idle();
        swipe(layout, 600);
    }

    /** Scrolls the list to its end, as a user does (rows grow as their images come), then pulls the layout up. */
    private static void pullUp(View layout, View list) {
        // Rows grow as their images arrive, so a single scroll may stop short. The loop scrolls
        // again until the list cannot scroll down any further. A view that is not a RecyclerView
        // is scrolled by 100000 px instead.
        waitFor("the list's end", () -> {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(count((RecyclerView) list) - 1);
            } else {
                list.scrollBy(0, 100000);
            }
            idleFor(100);
            return !list.canScrollVertically(1);
        });
        // The negative distance makes this an upward swipe, the opposite of pullDown's 600.
        swipe(layout, -600);
    }
}
