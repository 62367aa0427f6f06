/*
 * Robolectric tests that drive the invite, friend-rebate, real-name verification and Alipay
 * authorisation screens through their views, and check each screen against the member records the
 * test server holds. Each test registers or logs in a member and taps through from the main
 * activity to the screen under test. It then waits for the server's data to appear and compares
 * texts, toasts, stored preferences and server state. The private helpers register members through
 * the blocking Retrofit service, open the invite screen, decode its QR bitmap with ZXing, find
 * views by their text and send pull gestures to SmartRefreshLayout.
 */
package com.joe.sangaria;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.joe.sangaria.databinding.ActivityAlipayAuthorizationBinding;
import com.joe.sangaria.databinding.ActivityShareBinding;
import com.joe.sangaria.databinding.ActivityShareRecordBinding;
import com.joe.sangaria.databinding.ActivityVerifiedBinding;
import com.joe.sangaria.databinding.DialogHintBinding;
import com.joe.sangaria.databinding.FragmentHomeBinding;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.mvvm.main.MainActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.ShareActivity;
import com.joe.sangaria.mvvm.main.hotboom.share.invitedRecord.ShareRecordActivity;
import com.joe.sangaria.mvvm.main.mine.setting.alipay.AlipayAuthorizationActivity;
import com.joe.sangaria.mvvm.main.mine.setting.verified.VerifiedActivity;
import com.joe.sangaria.retrofit.GetRetrofitService;
import com.joe.sangaria.retrofit.RetrofitService;
import com.joe.sangaria.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs F1, F2, G1, G2: invitations, real-name verification and Alipay authorisation. */
public class InviteJobsTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void f1InviteScreenShowsTheQrCodeCopiesTheCodeShowsTheRulesAndSavesThePoster() throws Exception {
        // openShare returns only after the code text is non-empty, so the code and the QR image
        // can be read at once.
        ShareActivity share = openShare(DEMO_PHONE);
        ActivityShareBinding b = binding(share);
        // The server's own invite code is the expected value: the screen must show it, and the QR
        // must encode it as the server URL's invite path with an inCode query.
        String code = (String) server.member(DEMO_PHONE).get("inviteCode");
        assertEquals(code, b.inviteCode.getText().toString());
        assertEquals(server.url() + "invite?inCode=" + code, qrText(b));

        // Tapping the code must copy it, and the clipboard's first item must then equal the
        // server's code.
        click(b.inviteCode);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The rules dialog is looked up by its fragment tag, so this string must match the tag the
        // screen uses.
        click(withText(share, "活动规则"));
        assertTrue(((DialogFragment) share.getSupportFragmentManager().findFragmentByTag("ActivityRulesDoalog")).getDialog().isShowing());

        // the poster: storage permission first, then saved to the gallery
        click(withText(share, "立即分享"));
        // No permission is granted yet, so the first tap only requests storage access. The test
        // then grants it and taps again, and that second tap must save the poster.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(share).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(withText(share, "立即分享"));
        waitForToast(share.getString(R.string.save_successfully));
        // Saving is checked through the shadow content resolver: it must have recorded an insert
        // into the external images URI.
        assertTrue(shadowOf(share.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }

    @Test
    public void f1FriendsListLoadsTenAtATime() {
        String inviter = "13715150001";
        register(inviter, "");
        String code = (String) server.member(inviter).get("inviteCode");
        // Eleven invitees make one full page of ten plus one row, so the first pull-up adds
        // exactly one row and the second finds no more.
        for (int i = 1; i <= 11; i++) {
            // i from 1 to 11 gives the phones 13715150101 to 13715150111, none of which clashes
            // with the inviter's 13715150001.
            register(String.format("137151501%02d", i), code);
        }
        ShareActivity share = openShare(inviter);
        ActivityShareBinding b = binding(share);
        // The friend count must show the server's total of 11 even while only the first page of
        // ten rows is loaded.
        assertEquals("11", b.friendAmount.getText().toString());
        waitFor("first page", () -> b.recyclerView.getAdapter().getItemCount() == 10);
        pullUp(b.smartRefresh);
        waitFor("second page", () -> b.recyclerView.getAdapter().getItemCount() == 11);
        pullUp(b.smartRefresh);
        waitFor("end of the list", () -> hasText(share, "没有更多数据了"));
        assertEquals(11, b.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void f2FriendRowOpensItsRebateRecords() {
        ShareActivity share = openShare(DEMO_PHONE);
        ActivityShareBinding b = binding(share);
        waitFor("friends", () -> b.recyclerView.getChildCount() > 0);
        // The first friend row opens its rebate records. The first record shown is compared with
        // the first entry of the demo member's rebates on the server, so the screen and the server
        // must list them in the same order.
        click(b.recyclerView.getChildAt(0));
        ShareRecordActivity record = next(share, ShareRecordActivity.class);
        ActivityShareRecordBinding r = binding(record);
        waitFor("records", () -> r.recyclerView.getChildCount() > 0);
        @SuppressWarnings("unchecked")
        Map<String, Object> rebate = ((List<Map<String, Object>>) server.member(DEMO_PHONE).get("rebates")).get(0);
        View row = r.recyclerView.getChildAt(0);
        assertEquals(rebate.get("friendName"), text(row, R.id.phone));
        assertEquals(rebate.get("date"), text(row, R.id.date));
        assertEquals("现金奖励(" + rebate.get("friendMoney") + "元）", text(row, R.id.friendMoney));

        // pulling down loads the records again
        pull(r.smartRefreshLayout, 1);
        assertEquals(View.VISIBLE, r.progress.getVisibility());
        waitFor("records again", () -> r.content.getVisibility() == View.VISIBLE && r.recyclerView.getChildCount() > 0);
    }

    @Test
    public void g1VerifyTheRealNameFromTheMineTab() {
        String phone = "13715150201";
        register(phone, "");
        MainActivity main = logIn(phone, DEMO_PASSWORD);
        // The mine fragment's existing view is bound again to reach its generated fields.
        FragmentMineBinding m = DataBindingUtil.bind(mine(main, phone).getView());
        click(m.isVerified);
        // For an unverified member, tapping the badge shows the hint dialog tagged verifiedDialog,
        // and its confirm button opens the verification screen.
        click(((DialogHintBinding) shownDialog(main, "verifiedDialog")).confirm);
        VerifiedActivity verified = next(main, VerifiedActivity.class);
        ActivityVerifiedBinding v = binding(verified);
        type(v.name, "王五");
        type(v.idCard, "440305199308151528");
        click(withText(verified, "提交"));
        waitForToast("实名认证成功");
        // Success is checked in three places: the verified flag and the real name stored on the
        // device, and the realName field on the server. The screen must then finish.
        assertTrue((boolean) SPUtils.get(verified, "com.saneki.starday.verified", false));
        assertEquals("王五", SPUtils.get(verified, "com.saneki.starday.realname", ""));
        assertEquals("王五", server.member(phone).get("realName"));
        assertTrue(verified.isFinishing());
    }

    @Test
    public void g1TheServersRefusalsAreShown() {
        String phone = "13715150202";
        register(phone, "");
        logIn(phone, DEMO_PASSWORD);
        VerifiedActivity verified = start(VerifiedActivity.class, new Intent());
        ActivityVerifiedBinding v = binding(verified);
        // The submit view is found once and reused, because the screen stays open through every
        // refusal.
        View submit = withText(verified, "提交");
        // Three submissions follow in order. The first has no name. The second uses a number that
        // differs only in its last digit from the one accepted in the verification test. The third
        // uses a number the server reports as already verified.
        type(v.idCard, "440305199308151528");
        click(submit);
        waitForToast("请输入真实姓名");
        type(v.name, "王五");
        type(v.idCard, "440305199308151529");
        click(submit);
        waitForToast("身份证号格式不正确");
        type(v.idCard, "11010519491231002X");
        click(submit);
        waitForToast("该身份证号已被认证");
        // After these refusals, neither the local flag nor the server's real name may be set.
        assertFalse((boolean) SPUtils.get(verified, "com.saneki.starday.verified", false));
        assertNull(server.member(phone).get("realName"));
    }

    @Test
    public void g2AlipayAuthorisationFromTheWithdrawButton() {
        String phone = "13715150301";
        register(phone, "");
        MainActivity main = logIn(phone, DEMO_PASSWORD);
        mine(main, phone);
        // For a member who is not yet authorised, the withdraw button shows the dialog tagged
        // aliPayAuthDialog, and its confirm button opens the authorisation screen.
        click(withText(main, "提现"));
        click(((DialogHintBinding) shownDialog(main, "aliPayAuthDialog")).confirm);
        AlipayAuthorizationActivity auth = next(main, AlipayAuthorizationActivity.class);
        ActivityAlipayAuthorizationBinding a = binding(auth);
        // The authorisation tap ends in the failure toast here, and both the server's aliPayAuth
        // field and the local flag must stay false.
        click(a.aliPayAuth);
        waitForToast("授权失败");
        assertEquals(false, server.member(phone).get("aliPayAuth"));
        assertFalse((boolean) SPUtils.get(auth, "com.saneki.starday.alipayauth", false));
    }

    // ---------------------------------------------------------------- helpers

    /** A member registered on the server with the password DEMO_PASSWORD (and an inviter's code). */
    private static void register(String phone, String inviteCode) {
        // Registration needs an SMS code, so sendSMS with type 1 goes first and the code is read
        // back through server.smsCode. The blocking calls keep these steps in order.
        RetrofitService api = GetRetrofitService.getRetrofitService();
        api.sendSMS(phone, 1).toBlocking().first();
        // Callers pass an empty string as the invite code for a member without an inviter.
        assertEquals(200, api.getAccountReg1(phone, DEMO_PASSWORD, server.smsCode(phone), inviteCode).toBlocking().first().getCode());
    }

    /** Logs in and taps the home tab's invite banner; returns the invite screen once the server's data is shown. */
    private static ShareActivity openShare(String phone) {
        MainActivity main = logIn(phone, DEMO_PASSWORD);
        // The home fragment is found by its tag "home" and bound to reach its invite banner.
        FragmentHomeBinding home = DataBindingUtil.bind(main.getSupportFragmentManager().findFragmentByTag("home").getView());
        click(home.inviteFriends);
        ShareActivity share = next(main, ShareActivity.class);
        ActivityShareBinding b = binding(share);
        // the code and the QR code are shown 200 ms after the server's answer
        waitFor("invite data", () -> {
            // Each poll idles for 50 ms, so the delayed display is reached within a few polls
            // instead of stalling the check.
            idleFor(50);
            return b.inviteCode.getText().length() > 0;
        });
        return share;
    }

    /** The text of the invite QR code, as a scanner reads it. */
    private static String qrText(ActivityShareBinding b) throws Exception {
        // This assumes the image view holds a BitmapDrawable. Its ARGB pixels are copied row by
        // row, using the width as the stride.
        Bitmap bitmap = ((BitmapDrawable) b.img.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // the bitmap itself, upright and unscaled: read as a pure code, without guessing the grid from the picture
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view under the decor view whose text
     * contains the given text, ignoring case.
     */
    private static List<View> all(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out;
    }

    private static boolean hasText(Activity activity, String text) {
        return !all(activity, text).isEmpty();
    }

    private static View withText(Activity activity, String text) {
        List<View> views = all(activity, text);
        // Fails unless exactly one view matches, so a label that appears twice, or inside a longer
        // label, breaks the lookup.
        assertEquals(text, 1, views.size());
        return views.get(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end and pulls it up past the footer, as a finger does. */
    private static void pullUp(SmartRefreshLayout layout) {
        // Each NestedScrollView child is scrolled down by its first child's full height, which
        // leaves the list at its end before the pull. Other children are left as they are.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof NestedScrollView) {
                NestedScrollView scroll = (NestedScrollView) layout.getChildAt(i);
                scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            }
        }
        // The idle before the pull lets the scroll settle. The idle after it lets the load it
        // starts run.
        idle();
        pull(layout, -1);
        idle();
    }

    /** Pulls the layout's content down (1) or up (-1) past its header or footer (the main looper not idled). */
    private static void pull(SmartRefreshLayout layout, int direction) {
        // A downward pull starts 10 px below the top edge and an upward pull 10 px above the
        // bottom edge, so the whole gesture stays inside the layout.
        float x = layout.getWidth() / 2f, y = direction > 0 ? 10 : layout.getHeight() - 10;
        // The first move goes 2 px beyond the touch slop so that the layout treats the gesture as
        // a drag. For example, a slop of 16 px gives a first move of 18 px.
        float slop = direction * (ViewConfiguration.get(layout.getContext()).getScaledTouchSlop() + 2);
        // The pull distance is 180 dp in pixels, signed by direction. For example, density 2 gives
        // 360 px down, or -360 px up.
        float pull = direction * 3 * 60 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The sequence is down, a move past the slop, a move to half the pull, a move to the full
        // pull, then up at the same point, with each event 20 ms after the one before.
        float[] ys = {y, y + slop, y + slop + pull / 2, y + slop + pull, y + slop + pull};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, returning it to MotionEvent's pool.
            e.recycle();
        }
    }
}
