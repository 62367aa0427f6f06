/*
 * Maps layout resource IDs and layout tag strings to view-binding objects for every layout listed
 * here, and maps small integer IDs back to bindable property names. The two-argument getDataBinder
 * switches on the layout ID, checks that the inflated root view's tag equals the one tag string
 * accepted for that layout, and only then constructs the matching binding class around the view.
 * getLayoutId goes the other way, turning such a tag string into the layout ID through a static
 * map, so a tag read from a view can be fed back into getDataBinder. convertBrIdToString indexes a
 * fixed three-name array, and the array-of-views overload returns null for every input. The switch
 * and the map must list the same tag strings; a layout present in only one of them breaks the
 * round trip.
 */
package android.databinding;

import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.databinding.ActivityAfterSaleBinding;
import com.joe.sangaria.databinding.ActivityAlipayAuthorizationBinding;
import com.joe.sangaria.databinding.ActivityBankCardBinding;
import com.joe.sangaria.databinding.ActivityBankCardPayBinding;
import com.joe.sangaria.databinding.ActivityBingdingSuccessBinding;
import com.joe.sangaria.databinding.ActivityBuyNowBinding;
import com.joe.sangaria.databinding.ActivityCashCardBinding;
import com.joe.sangaria.databinding.ActivityChangePwd1Binding;
import com.joe.sangaria.databinding.ActivityChangePwd2Binding;
import com.joe.sangaria.databinding.ActivityContactMineBinding;
import com.joe.sangaria.databinding.ActivityContractBinding;
import com.joe.sangaria.databinding.ActivityDiscountCouponBinding;
import com.joe.sangaria.databinding.ActivityFaqBinding;
import com.joe.sangaria.databinding.ActivityFeedBackBinding;
import com.joe.sangaria.databinding.ActivityFeedBackSuccessBinding;
import com.joe.sangaria.databinding.ActivityFiltrateBinding;
import com.joe.sangaria.databinding.ActivityFind2Binding;
import com.joe.sangaria.databinding.ActivityFindBinding;
import com.joe.sangaria.databinding.ActivityFindDetailBinding;
import com.joe.sangaria.databinding.ActivityFindNewsBinding;
import com.joe.sangaria.databinding.ActivityGoodDetailBinding;
import com.joe.sangaria.databinding.ActivityGuideBinding;
import com.joe.sangaria.databinding.ActivityHuiFuSmsBinding;
import com.joe.sangaria.databinding.ActivityHuifuYueSmsBinding;
import com.joe.sangaria.databinding.ActivityIdentityBinding;
import com.joe.sangaria.databinding.ActivityInternetBankPayBinding;
import com.joe.sangaria.databinding.ActivityInvitationCodeBinding;
import com.joe.sangaria.databinding.ActivityInvitedRecordBinding;
import com.joe.sangaria.databinding.ActivityKnowMineBinding;
import com.joe.sangaria.databinding.ActivityLoginBinding;
import com.joe.sangaria.databinding.ActivityLoginPasswordBinding;
import com.joe.sangaria.databinding.ActivityLogisticsDetailsBinding;
import com.joe.sangaria.databinding.ActivityMainBinding;
import com.joe.sangaria.databinding.ActivityManageBinding;
import com.joe.sangaria.databinding.ActivityModifyPhoneBinding;
import com.joe.sangaria.databinding.ActivityModifyPwdBinding;
import com.joe.sangaria.databinding.ActivityMsggBinding;
import com.joe.sangaria.databinding.ActivityMyAssetsBinding;
import com.joe.sangaria.databinding.ActivityMyMachineBinding;
import com.joe.sangaria.databinding.ActivityMyOrderBinding;
import com.joe.sangaria.databinding.ActivityNewAccountBinding;
import com.joe.sangaria.databinding.ActivityNewGuidelinesBinding;
import com.joe.sangaria.databinding.ActivityNewLoginBinding;
import com.joe.sangaria.databinding.ActivityNewModifyPwdBinding;
import com.joe.sangaria.databinding.ActivityNewPhoneBinding;
import com.joe.sangaria.databinding.ActivityNewWelfareBinding;
import com.joe.sangaria.databinding.ActivityNotSoldOutBinding;
import com.joe.sangaria.databinding.ActivityNoticeBinding;
import com.joe.sangaria.databinding.ActivityOpenWebViewBinding;
import com.joe.sangaria.databinding.ActivityOrderDetailBinding;
import com.joe.sangaria.databinding.ActivityOrdersMyBinding;
import com.joe.sangaria.databinding.ActivityOutDepositAliBinding;
import com.joe.sangaria.databinding.ActivityOutDepositBinding;
import com.joe.sangaria.databinding.ActivityOutDepositSuccessBinding;
import com.joe.sangaria.databinding.ActivityPaySuccessBinding;
import com.joe.sangaria.databinding.ActivityPayWebViewBinding;
import com.joe.sangaria.databinding.ActivityPaymentCodeBinding;
import com.joe.sangaria.databinding.ActivityPaymentModeBinding;
import com.joe.sangaria.databinding.ActivityProtocolBinding;
import com.joe.sangaria.databinding.ActivityProtocolDetailBinding;
import com.joe.sangaria.databinding.ActivityQuestionBinding;
import com.joe.sangaria.databinding.ActivityQuestionChongzhiBinding;
import com.joe.sangaria.databinding.ActivityRechargeBinding;
import com.joe.sangaria.databinding.ActivityRechargeSmsBinding;
import com.joe.sangaria.databinding.ActivityRechargeWebViewBinding;
import com.joe.sangaria.databinding.ActivityRegisterBinding;
import com.joe.sangaria.databinding.ActivityRegisterCodeBinding;
import com.joe.sangaria.databinding.ActivityRetrievePwdBinding;
import com.joe.sangaria.databinding.ActivityReturnDetailBinding;
import com.joe.sangaria.databinding.ActivitySearchBinding;
import com.joe.sangaria.databinding.ActivitySetPasswordBinding;
import com.joe.sangaria.databinding.ActivitySetPayBinding;
import com.joe.sangaria.databinding.ActivitySettingBinding;
import com.joe.sangaria.databinding.ActivityShareBinding;
import com.joe.sangaria.databinding.ActivityShareRecordBinding;
import com.joe.sangaria.databinding.ActivitySmsCodeBinding;
import com.joe.sangaria.databinding.ActivitySmsInputBinding;
import com.joe.sangaria.databinding.ActivitySmsLoginBinding;
import com.joe.sangaria.databinding.ActivityStartBinding;
import com.joe.sangaria.databinding.ActivityStatisticsBinding;
import com.joe.sangaria.databinding.ActivitySupportBankBinding;
import com.joe.sangaria.databinding.ActivityTiedCardBinding;
import com.joe.sangaria.databinding.ActivityTixianBinding;
import com.joe.sangaria.databinding.ActivityTransactionDetailBinding;
import com.joe.sangaria.databinding.ActivityUnbindCardBinding;
import com.joe.sangaria.databinding.ActivityVerifiedBinding;
import com.joe.sangaria.databinding.ActivityVerifyBinding;
import com.joe.sangaria.databinding.ActivityVerifyCardBinding;
import com.joe.sangaria.databinding.ActivityVerifyCodeBinding;
import com.joe.sangaria.databinding.ActivityWebBankBinding;
import com.joe.sangaria.databinding.ActivityWeiXinBinding;
import com.joe.sangaria.databinding.DialogActivityRulesBinding;
import com.joe.sangaria.databinding.DialogAntivityBouncedBinding;
import com.joe.sangaria.databinding.DialogBankCardBinding;
import com.joe.sangaria.databinding.DialogContractEmailBinding;
import com.joe.sangaria.databinding.DialogHintBinding;
import com.joe.sangaria.databinding.DialogImageBinding;
import com.joe.sangaria.databinding.DialogOutDepositPwdBinding;
import com.joe.sangaria.databinding.DialogPayNowBinding;
import com.joe.sangaria.databinding.DialogPolicyTipBinding;
import com.joe.sangaria.databinding.DialogProtocolBinding;
import com.joe.sangaria.databinding.DialogUpdateBinding;
import com.joe.sangaria.databinding.DialogWxQrcodeBinding;
import com.joe.sangaria.databinding.FragmentAftersale1Binding;
import com.joe.sangaria.databinding.FragmentAftersale2Binding;
import com.joe.sangaria.databinding.FragmentCommodityBinding;
import com.joe.sangaria.databinding.FragmentCommodityTwoBinding;
import com.joe.sangaria.databinding.FragmentFindBinding;
import com.joe.sangaria.databinding.FragmentHomeBinding;
import com.joe.sangaria.databinding.FragmentHotboomBinding;
import com.joe.sangaria.databinding.FragmentKnow1Binding;
import com.joe.sangaria.databinding.FragmentKnow2Binding;
import com.joe.sangaria.databinding.FragmentKnow3Binding;
import com.joe.sangaria.databinding.FragmentKnow5Binding;
import com.joe.sangaria.databinding.FragmentKnow6Binding;
import com.joe.sangaria.databinding.FragmentKnow7Binding;
import com.joe.sangaria.databinding.FragmentKnow8Binding;
import com.joe.sangaria.databinding.FragmentMineBinding;
import com.joe.sangaria.databinding.FragmentMyOrderBinding;
import com.joe.sangaria.databinding.FragmentNewAccount1Binding;
import com.joe.sangaria.databinding.FragmentNewAccount2Binding;
import com.joe.sangaria.databinding.FragmentNewAccount3Binding;
import com.joe.sangaria.databinding.FragmentNewAccount4Binding;
import com.joe.sangaria.databinding.FragmentNewModifyPwd1Binding;
import com.joe.sangaria.databinding.FragmentNewModifyPwd2Binding;
import com.joe.sangaria.databinding.FragmentOrderMyAllBinding;
import com.joe.sangaria.databinding.FragmentOutdepositYhkBinding;
import com.joe.sangaria.databinding.FragmentOutdepositZfbBinding;
import com.joe.sangaria.databinding.FragmentRetrievePwd1Binding;
import com.joe.sangaria.databinding.FragmentRetrievePwd2Binding;
import com.joe.sangaria.databinding.FragmentSetupBinding;
import com.joe.sangaria.databinding.FragmmentOutDepositPwdBinding;
import com.joe.sangaria.databinding.FragmmentPayPwdBinding;
import com.joe.sangaria.databinding.FragmmentSelectBinding;
import com.joe.sangaria.databinding.HeaderFindBinding;
import com.joe.sangaria.databinding.HeaderHomeBinding;
import com.joe.sangaria.databinding.ItemBankCardBinding;
import com.joe.sangaria.databinding.ItemBuyDetailBinding;
import com.joe.sangaria.databinding.ItemCashCardBinding;
import com.joe.sangaria.databinding.ItemCenHomeBinding;
import com.joe.sangaria.databinding.ItemDiscountCouponBinding;
import com.joe.sangaria.databinding.ItemFindBinding;
import com.joe.sangaria.databinding.ItemGoodsBinding;
import com.joe.sangaria.databinding.ItemHelpBinding;
import com.joe.sangaria.databinding.ItemHomeBinding;
import com.joe.sangaria.databinding.ItemHomeLjwmListBinding;
import com.joe.sangaria.databinding.ItemHomeNewsListBinding;
import com.joe.sangaria.databinding.ItemLogisticsDetailsBinding;
import com.joe.sangaria.databinding.ItemMyOrderBinding;
import com.joe.sangaria.databinding.ItemNewUserGoodsBinding;
import com.joe.sangaria.databinding.ItemNewWelfareBinding;
import com.joe.sangaria.databinding.ItemNewsListBinding;
import com.joe.sangaria.databinding.ItemNotSoldOutBinding;
import com.joe.sangaria.databinding.ItemNoticeBinding;
import com.joe.sangaria.databinding.ItemPaymentModeBinding;
import com.joe.sangaria.databinding.ItemPaymentModeFootBinding;
import com.joe.sangaria.databinding.ItemSearchBinding;
import com.joe.sangaria.databinding.ItemSearchhistoryDeleteBinding;
import com.joe.sangaria.databinding.ItemSearchhistroyBinding;
import com.joe.sangaria.databinding.ItemSelecCardBinding;
import com.joe.sangaria.databinding.ItemSelecCardFooterBinding;
import com.joe.sangaria.databinding.ItemSetupRmptBinding;
import com.joe.sangaria.databinding.ItemShareBinding;
import com.joe.sangaria.databinding.ItemShareRecordBinding;
import com.joe.sangaria.databinding.ItemStatisticsListBinding;
import com.joe.sangaria.databinding.ItemTransactionBinding;
import com.joe.sangaria.databinding.ItemViewflipperBinding;
import com.joe.sangaria.databinding.PopupMyorderBinding;
import com.joe.sangaria.databinding.PopuplayoutBinding;
import com.joe.sangaria.databinding.RegisterFragment1Binding;
import com.joe.sangaria.databinding.RegisterFragment2Binding;
import com.joe.sangaria.databinding.RegisterFragment3Binding;
import com.joe.sangaria.databinding.ReturnDetailHeaderBinding;

import java.util.HashMap;

/**
 * Holds no instance state: every lookup table lives in the two static nested holder classes at the
 * end, so separate instances of this mapper answer every call identically and can be shared
 * freely.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Has nothing to set up, because the switch needs no fields and the tag map is filled by a
     * static initializer the first time it is touched.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for a single root view. The result is a new binding instance on every
     * successful call; nothing is cached here. Three outcomes are possible: a binding when the
     * layout ID is known and the tag matches; an exception when the layout ID is known but the tag
     * is missing or wrong; and null when the layout ID is not one of the case labels. Callers
     * therefore have to treat null as "not a data-binding layout" rather than as an error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires switch labels to be compile-time constants, so this only compiles while
        // the R.layout fields are constant ints. There are 173 case blocks, one per layout, each
        // ending in a return or a throw, so none can fall through into the next and no break is
        // needed. There is no default branch; an unmatched ID leaves the switch and reaches the
        // final return null.
        switch(layoutId) {
            // Every case follows the same three steps: read the tag, reject a null tag, then
            // accept only one exact tag string. Each block sits in its own braces so that it can
            // declare its own local named tag; without the braces, the repeated final Object tag
            // declarations would share one switch scope and fail to compile.
            case R.layout.activity_after_sale: {
                // Reads the tag from the root view handed in. Only this view's own tag is
                // inspected, not the tags of any of its children.
                final Object tag = view.getTag();
                // The null check has to come before the equals test. The literal-first equals
                // returns false for null, so without this check a view with no tag would still
                // fail, but with the wrong exception type and the message "Received: null".
                if(tag == null) {
                    // A missing tag throws a plain RuntimeException, while a present but wrong tag
                    // throws IllegalArgumentException below. Callers that catch only
                    // IllegalArgumentException will not see this case.
                    throw new RuntimeException("view must have a tag");
                }
                // The string literal is the receiver, so equals never dereferences tag. Because
                // equals is used, any tag that is not a String also fails the test; an Integer tag
                // 5, for instance, gives "Received: 5". Only the exact suffix "_0" is accepted, so
                // "layout/activity_after_sale_1" is rejected as well.
                if ("layout/activity_after_sale_0".equals(tag)) {
                    // Passes the component and the view straight into the binding's constructor.
                    // Any further work on the view happens inside that class, not here.
                    return new ActivityAfterSaleBinding(component, view);
                }
                // The message ends with the tag through string concatenation, which calls its
                // toString. For example, passing layout ID activity_after_sale with a view tagged
                // "layout/activity_bank_card_0" throws "The tag for activity_after_sale is
                // invalid. Received: layout/activity_bank_card_0".
                throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
            }
            // This case is reached only when the layout ID equals
            // R.layout.activity_alipay_authorization. The view's tag then decides whether that ID
            // really describes the view, so a mismatched pair of ID and view fails here instead of
            // building the wrong binding class.
            case R.layout.activity_alipay_authorization: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The tag literal, the layout constant in the case label and the binding class
                // must all name the same layout. A fourth copy of the tag appears as a key in the
                // InnerLayoutIdLookup map, and renaming the layout means changing all four.
                if ("layout/activity_alipay_authorization_0".equals(tag)) {
                    return new ActivityAlipayAuthorizationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alipay_authorization is invalid. Received: " + tag);
            }
            // Matching is exact rather than by prefix. A view tagged
            // "layout/activity_bank_card_pay_0" passed with ID activity_bank_card fails this test
            // and throws, even though the two tags share their first part.
            case R.layout.activity_bank_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_bank_card_0".equals(tag)) {
                    return new ActivityBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
            }
            // This layout and activity_bank_card above are separate case labels, so their IDs
            // never reach each other's block. Each block accepts only its own tag.
            case R.layout.activity_bank_card_pay: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_bank_card_pay_0".equals(tag)) {
                    return new ActivityBankCardPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card_pay is invalid. Received: " + tag);
            }
            // The tag is compared character by character against this spelling, so the view's tag
            // must carry the same spelling as the layout name in the case label.
            case R.layout.activity_bingding_success: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_bingding_success_0".equals(tag)) {
                    return new ActivityBingdingSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bingding_success is invalid. Received: " + tag);
            }
            // Once the ID matches, control never leaves this block except through the return of a
            // new ActivityBuyNowBinding or one of the two throws.
            case R.layout.activity_buy_now: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_buy_now_0".equals(tag)) {
                    return new ActivityBuyNowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_now is invalid. Received: " + tag);
            }
            // As in every block, the view's tag is read here exactly once and that single value
            // drives both the null check and the equals check.
            case R.layout.activity_cash_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_cash_card_0".equals(tag)) {
                    return new ActivityCashCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cash_card is invalid. Received: " + tag);
            }
            // The digit belongs to the layout name and comes before the "_0" suffix. The accepted
            // tag is therefore "layout/activity_change_pwd1_0", and "layout/activity_change_pwd_0"
            // does not match.
            case R.layout.activity_change_pwd1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_change_pwd1_0".equals(tag)) {
                    return new ActivityChangePwd1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pwd1 is invalid. Received: " + tag);
            }
            // This is the companion of the pwd1 case above. A view tagged for pwd1 but passed with
            // the pwd2 ID throws IllegalArgumentException here.
            case R.layout.activity_change_pwd2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_change_pwd2_0".equals(tag)) {
                    return new ActivityChangePwd2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pwd2 is invalid. Received: " + tag);
            }
            // The equals test accepts only "layout/activity_contact_mine_0". An empty-string tag
            // is not null, so it gets past the null check and then throws IllegalArgumentException
            // with nothing after "Received: ".
            case R.layout.activity_contact_mine: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_contact_mine_0".equals(tag)) {
                    return new ActivityContactMineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_mine is invalid. Received: " + tag);
            }
            // Note that activity_contract and dialog_contract_email further down are different
            // layouts. Each has its own case and its own tag literal.
            case R.layout.activity_contract: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_contract_0".equals(tag)) {
                    return new ActivityContractBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
            }
            // The structure is the same as every other block: returning the binding ends the
            // method, so the throw below runs only when the equals check fails.
            case R.layout.activity_discount_coupon: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_discount_coupon_0".equals(tag)) {
                    return new ActivityDiscountCouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_discount_coupon is invalid. Received: " + tag);
            }
            // The tag must be "layout/activity_faq_0". Case matters, because String.equals is
            // case-sensitive, so "layout/activity_FAQ_0" is rejected.
            case R.layout.activity_faq: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_faq_0".equals(tag)) {
                    return new ActivityFaqBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
            }
            // The tag test compares the whole string, so "layout/activity_feed_back_success_0"
            // fails here although it begins with this layout's name.
            case R.layout.activity_feed_back: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new ActivityFeedBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            }
            // This is the longer-named neighbour of activity_feed_back. It accepts only its own
            // full tag, so the two layouts cannot be confused in either direction.
            case R.layout.activity_feed_back_success: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_feed_back_success_0".equals(tag)) {
                    return new ActivityFeedBackSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back_success is invalid. Received: " + tag);
            }
            // The null tag and the wrong tag produce two different exception types, which lets a
            // caller's log tell an untagged view apart from a view that belongs to another layout.
            case R.layout.activity_filtrate: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_filtrate_0".equals(tag)) {
                    return new ActivityFiltrateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filtrate is invalid. Received: " + tag);
            }
            // Several distinct layouts contain "find": activity_find, activity_find2,
            // activity_find_detail, activity_find_news, fragment_find, header_find and item_find.
            // Each has its own block, and its tag differs from the others in prefix or suffix, so
            // exact equality keeps them apart.
            case R.layout.activity_find: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_find_0".equals(tag)) {
                    return new ActivityFindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_find2_0". The plain activity_find tag
            // "layout/activity_find_0" is rejected here.
            case R.layout.activity_find2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_find2_0".equals(tag)) {
                    return new ActivityFind2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find2 is invalid. Received: " + tag);
            }
            // This layout shares the activity_find prefix. Because matching is exact, the block
            // accepts nothing but "layout/activity_find_detail_0".
            case R.layout.activity_find_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_find_detail_0".equals(tag)) {
                    return new ActivityFindDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_detail is invalid. Received: " + tag);
            }
            // The constructor receives the same component object that the caller passed in,
            // unchanged.
            case R.layout.activity_find_news: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_find_news_0".equals(tag)) {
                    return new ActivityFindNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_news is invalid. Received: " + tag);
            }
            // The tag is checked before the binding is constructed, so no binding object exists
            // for a mismatched view.
            case R.layout.activity_good_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_good_detail_0".equals(tag)) {
                    return new ActivityGoodDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
            }
            // This block follows the same rules as the others: null means RuntimeException, and
            // any string other than "layout/activity_guide_0" means IllegalArgumentException.
            case R.layout.activity_guide: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            // The tag literal uses the exact underscore placement of the layout name.
            // "layout/activity_huifu_sms_0" would not match this block.
            case R.layout.activity_hui_fu_sms: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_hui_fu_sms_0".equals(tag)) {
                    return new ActivityHuiFuSmsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hui_fu_sms is invalid. Received: " + tag);
            }
            // This is a different layout from activity_hui_fu_sms above, even though the names are
            // close. Its accepted tag is "layout/activity_huifu_yue_sms_0".
            case R.layout.activity_huifu_yue_sms: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_huifu_yue_sms_0".equals(tag)) {
                    return new ActivityHuifuYueSmsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_huifu_yue_sms is invalid. Received: " + tag);
            }
            // The tag comparison is the only validation this block makes. The view's type and its
            // children are not checked here.
            case R.layout.activity_identity: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_identity_0".equals(tag)) {
                    return new ActivityIdentityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
            }
            // The result is returned as a ViewDataBinding, so the caller must cast to
            // ActivityInternetBankPayBinding to reach layout-specific members.
            case R.layout.activity_internet_bank_pay: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_internet_bank_pay_0".equals(tag)) {
                    return new ActivityInternetBankPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_internet_bank_pay is invalid. Received: " + tag);
            }
            // Both exception messages are built from the layout name as written in the literal.
            // Keep them in step with the case label when renaming.
            case R.layout.activity_invitation_code: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_invitation_code_0".equals(tag)) {
                    return new ActivityInvitationCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
            }
            // Each call constructs a fresh binding. Calling twice on the same view yields two
            // distinct objects, and this method gives no protection against that.
            case R.layout.activity_invited_record: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_invited_record_0".equals(tag)) {
                    return new ActivityInvitedRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invited_record is invalid. Received: " + tag);
            }
            // A view tagged "layout/activity_know_mine_0" is accepted only when the ID passed is
            // R.layout.activity_know_mine. The same view passed with any other known ID throws.
            case R.layout.activity_know_mine: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_know_mine_0".equals(tag)) {
                    return new ActivityKnowMineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_know_mine is invalid. Received: " + tag);
            }
            // The layouts activity_login, activity_login_password, activity_new_login and
            // activity_sms_login all contain "login". Each block accepts only its own complete
            // tag.
            case R.layout.activity_login: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The tag must include the "_password" part. A view tagged "layout/activity_login_0"
            // is rejected here and accepted only by the activity_login case.
            case R.layout.activity_login_password: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_login_password_0".equals(tag)) {
                    return new ActivityLoginPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
            }
            // The exception message repeats the layout name and the received tag, which is enough
            // to find which view and which ID were paired wrongly.
            case R.layout.activity_logistics_details: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_logistics_details_0".equals(tag)) {
                    return new ActivityLogisticsDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics_details is invalid. Received: " + tag);
            }
            // For example, getDataBinder(component, root, R.layout.activity_main) with root tagged
            // "layout/activity_main_0" returns a new ActivityMainBinding; with root untagged it
            // throws "view must have a tag".
            case R.layout.activity_main: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // The pattern is unchanged: tag read, null rejected, exact literal required, binding
            // built.
            case R.layout.activity_manage: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_manage_0".equals(tag)) {
                    return new ActivityManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage is invalid. Received: " + tag);
            }
            // This layout name also appears as the map key at the matching put in
            // InnerLayoutIdLookup, which is what lets getLayoutId route a view back to this block.
            case R.layout.activity_modify_phone: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_modify_phone_0".equals(tag)) {
                    return new ActivityModifyPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
            }
            // This is separate from activity_new_modify_pwd and the fragment_new_modify_pwd1 and
            // fragment_new_modify_pwd2 layouts. Each name gets its own exact tag.
            case R.layout.activity_modify_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_modify_pwd_0".equals(tag)) {
                    return new ActivityModifyPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
            }
            // The tag literal must match the layout name's spelling as written, including the
            // doubled letter.
            case R.layout.activity_msgg: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_msgg_0".equals(tag)) {
                    return new ActivityMsggBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msgg is invalid. Received: " + tag);
            }
            // The blocks run in no particular order: a switch jumps straight to the matching
            // label, so a block's position in the list does not affect lookup.
            case R.layout.activity_my_assets: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_my_assets_0".equals(tag)) {
                    return new ActivityMyAssetsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
            }
            // A tag whose value is a String equal to "layout/activity_my_machine_0" is the only
            // input that leads to the return.
            case R.layout.activity_my_machine: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_my_machine_0".equals(tag)) {
                    return new ActivityMyMachineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_machine is invalid. Received: " + tag);
            }
            // This layout and activity_orders_my and fragment_my_order are three separate layouts,
            // each checked against its own literal.
            case R.layout.activity_my_order: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_my_order_0".equals(tag)) {
                    return new ActivityMyOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            // This is one of several account layouts; fragment_new_account1 through
            // fragment_new_account4 have their own blocks further down.
            case R.layout.activity_new_account: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_account_0".equals(tag)) {
                    return new ActivityNewAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
            }
            // As elsewhere, an unmatched tag leaves this block only by exception. It never falls
            // back to returning null.
            case R.layout.activity_new_guidelines: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_guidelines_0".equals(tag)) {
                    return new ActivityNewGuidelinesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_guidelines is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_new_login_0". The activity_login tag fails
            // here.
            case R.layout.activity_new_login: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_login_0".equals(tag)) {
                    return new ActivityNewLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
            }
            // The binding is built from the root view alone. This method does not pass any child
            // views in separately.
            case R.layout.activity_new_modify_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_modify_pwd_0".equals(tag)) {
                    return new ActivityNewModifyPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_modify_pwd is invalid. Received: " + tag);
            }
            // The tag value is compared as given, with no trimming, so trailing whitespace in a
            // tag makes it fail.
            case R.layout.activity_new_phone: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_phone_0".equals(tag)) {
                    return new ActivityNewPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_phone is invalid. Received: " + tag);
            }
            // The block is like every other: one literal, one binding class, two failure messages.
            case R.layout.activity_new_welfare: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_new_welfare_0".equals(tag)) {
                    return new ActivityNewWelfareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_welfare is invalid. Received: " + tag);
            }
            // This layout and item_not_sold_out are separate entries. Their tags differ in the
            // "activity_" and "item_" prefixes.
            case R.layout.activity_not_sold_out: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_not_sold_out_0".equals(tag)) {
                    return new ActivityNotSoldOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_not_sold_out is invalid. Received: " + tag);
            }
            // This layout and item_notice are separate entries with separate tags, so neither view
            // is accepted by the other's block.
            case R.layout.activity_notice: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_notice_0".equals(tag)) {
                    return new ActivityNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            }
            // The block only validates and constructs. Any further setup of the web view is left
            // to the binding class and its caller.
            case R.layout.activity_open_web_view: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_open_web_view_0".equals(tag)) {
                    return new ActivityOpenWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_web_view is invalid. Received: " + tag);
            }
            // Callers must pass the layout ID that the view was inflated from; this block checks
            // that pairing through the tag.
            case R.layout.activity_order_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            }
            // This layout is distinct from activity_my_order. Its tag is
            // "layout/activity_orders_my_0".
            case R.layout.activity_orders_my: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_orders_my_0".equals(tag)) {
                    return new ActivityOrdersMyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_orders_my is invalid. Received: " + tag);
            }
            // The layouts activity_out_deposit, activity_out_deposit_ali and
            // activity_out_deposit_success each have their own block. A longer tag sharing this
            // prefix does not satisfy this exact match.
            case R.layout.activity_out_deposit: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_out_deposit_0".equals(tag)) {
                    return new ActivityOutDepositBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_out_deposit is invalid. Received: " + tag);
            }
            // The accepted tag is only "layout/activity_out_deposit_ali_0". The plain out_deposit
            // tag is rejected here.
            case R.layout.activity_out_deposit_ali: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_out_deposit_ali_0".equals(tag)) {
                    return new ActivityOutDepositAliBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_out_deposit_ali is invalid. Received: " + tag);
            }
            // This is the third of the out_deposit activity layouts, and it too accepts only its
            // own full tag.
            case R.layout.activity_out_deposit_success: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_out_deposit_success_0".equals(tag)) {
                    return new ActivityOutDepositSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_out_deposit_success is invalid. Received: " + tag);
            }
            // A successful match returns immediately, so no later case block is ever evaluated for
            // the same call.
            case R.layout.activity_pay_success: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_pay_success_0".equals(tag)) {
                    return new ActivityPaySuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
            }
            // This layout is distinct from activity_open_web_view and activity_recharge_web_view,
            // and each accepts only its own tag.
            case R.layout.activity_pay_web_view: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_pay_web_view_0".equals(tag)) {
                    return new ActivityPayWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_web_view is invalid. Received: " + tag);
            }
            // The tag is checked before any binding work starts, so a wrong pairing costs only one
            // getTag call and one string comparison before the throw.
            case R.layout.activity_payment_code: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_payment_code_0".equals(tag)) {
                    return new ActivityPaymentCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
            }
            // The layouts item_payment_mode and item_payment_mode_foot are separate entries
            // further down. This block handles only the activity layout.
            case R.layout.activity_payment_mode: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_payment_mode_0".equals(tag)) {
                    return new ActivityPaymentModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_mode is invalid. Received: " + tag);
            }
            // This layout, activity_protocol_detail and dialog_protocol are three distinct layouts
            // with three distinct literals.
            case R.layout.activity_protocol: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_protocol_0".equals(tag)) {
                    return new ActivityProtocolBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
            }
            // The block requires the full "layout/activity_protocol_detail_0". The shorter
            // protocol tag is rejected.
            case R.layout.activity_protocol_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_protocol_detail_0".equals(tag)) {
                    return new ActivityProtocolDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_protocol_detail is invalid. Received: " + tag);
            }
            // This layout and activity_question_chongzhi each accept only their own tag.
            case R.layout.activity_question: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_question_0".equals(tag)) {
                    return new ActivityQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
            }
            // The tag literal keeps the layout name exactly as written, so the view's tag must use
            // the same spelling.
            case R.layout.activity_question_chongzhi: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_question_chongzhi_0".equals(tag)) {
                    return new ActivityQuestionChongzhiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_question_chongzhi is invalid. Received: " + tag);
            }
            // The layouts activity_recharge, activity_recharge_sms and activity_recharge_web_view
            // share a prefix but are told apart by exact equality.
            case R.layout.activity_recharge: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_recharge_0".equals(tag)) {
                    return new ActivityRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_recharge_sms_0".
            case R.layout.activity_recharge_sms: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_recharge_sms_0".equals(tag)) {
                    return new ActivityRechargeSmsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_sms is invalid. Received: " + tag);
            }
            // As in each block, a null tag is reported before any comparison is attempted.
            case R.layout.activity_recharge_web_view: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_recharge_web_view_0".equals(tag)) {
                    return new ActivityRechargeWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_web_view is invalid. Received: " + tag);
            }
            // This layout and activity_register_code are distinct. The register_fragment_1 to
            // register_fragment_3 layouts near the end are also separate blocks.
            case R.layout.activity_register: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_register_code_0". The activity_register tag
            // fails here.
            case R.layout.activity_register_code: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_register_code_0".equals(tag)) {
                    return new ActivityRegisterCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
            }
            // The fragment_retrieve_pwd1 and fragment_retrieve_pwd2 layouts are handled by their
            // own blocks, not by this one.
            case R.layout.activity_retrieve_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_retrieve_pwd_0".equals(tag)) {
                    return new ActivityRetrievePwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
            }
            // This layout and return_detail_header, the last case, are separate, each with its own
            // literal.
            case R.layout.activity_return_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_return_detail_0".equals(tag)) {
                    return new ActivityReturnDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_return_detail is invalid. Received: " + tag);
            }
            // This layout, item_search and the two search-history item layouts are four different
            // entries.
            case R.layout.activity_search: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            // This block and activity_set_pay below both start with "activity_set", but only the
            // exact full tag selects a block's binding.
            case R.layout.activity_set_password: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_set_password_0".equals(tag)) {
                    return new ActivitySetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_set_pay_0".
            case R.layout.activity_set_pay: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_set_pay_0".equals(tag)) {
                    return new ActivitySetPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay is invalid. Received: " + tag);
            }
            // The same two-exception contract applies as for all other layouts.
            case R.layout.activity_setting: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // This layout, activity_share_record, item_share and item_share_record each have their
            // own block.
            case R.layout.activity_share: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_share_0".equals(tag)) {
                    return new ActivityShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            }
            // The block requires the "_record" part; the activity_share tag is rejected here.
            case R.layout.activity_share_record: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_share_record_0".equals(tag)) {
                    return new ActivityShareRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_record is invalid. Received: " + tag);
            }
            // The layouts activity_sms_code, activity_sms_input and activity_sms_login share
            // "activity_sms_" and are separated only by the rest of their exact tags.
            case R.layout.activity_sms_code: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_sms_code_0".equals(tag)) {
                    return new ActivitySmsCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_sms_input_0".
            case R.layout.activity_sms_input: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_sms_input_0".equals(tag)) {
                    return new ActivitySmsInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_input is invalid. Received: " + tag);
            }
            // This is one of the four login-related layouts; see the activity_login block above.
            case R.layout.activity_sms_login: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_sms_login_0".equals(tag)) {
                    return new ActivitySmsLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
            }
            // The block behaves the same for every caller, because it reads nothing but the view's
            // tag and the ID.
            case R.layout.activity_start: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_start_0".equals(tag)) {
                    return new ActivityStartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            }
            // The item_statistics_list layout is a separate entry further down.
            case R.layout.activity_statistics: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_statistics_0".equals(tag)) {
                    return new ActivityStatisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
            }
            // The tag must be "layout/activity_support_bank_0" exactly.
            case R.layout.activity_support_bank: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_support_bank_0".equals(tag)) {
                    return new ActivitySupportBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_bank is invalid. Received: " + tag);
            }
            // The check is on the tag alone, so two views inflated from the same layout both pass
            // and each gets its own binding.
            case R.layout.activity_tied_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_tied_card_0".equals(tag)) {
                    return new ActivityTiedCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tied_card is invalid. Received: " + tag);
            }
            // The tag literal keeps the layout name as written.
            case R.layout.activity_tixian: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_tixian_0".equals(tag)) {
                    return new ActivityTixianBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
            }
            // The item_transaction layout is handled by its own block, separate from this detail
            // layout.
            case R.layout.activity_transaction_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_transaction_detail_0".equals(tag)) {
                    return new ActivityTransactionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
            }
            // The block has the same contract as every other: either it returns this binding type
            // or it throws.
            case R.layout.activity_unbind_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_unbind_card_0".equals(tag)) {
                    return new ActivityUnbindCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_unbind_card is invalid. Received: " + tag);
            }
            // The layouts activity_verified, activity_verify, activity_verify_card and
            // activity_verify_code share a stem but need exact tags. "layout/activity_verify_0" is
            // rejected here.
            case R.layout.activity_verified: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_verified_0".equals(tag)) {
                    return new ActivityVerifiedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
            }
            // The accepted tag is the shortest of the verify family, "layout/activity_verify_0",
            // and the longer verify tags do not match it.
            case R.layout.activity_verify: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_verify_0".equals(tag)) {
                    return new ActivityVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_verify_card_0" only.
            case R.layout.activity_verify_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_verify_card_0".equals(tag)) {
                    return new ActivityVerifyCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_card is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/activity_verify_code_0" only.
            case R.layout.activity_verify_code: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_verify_code_0".equals(tag)) {
                    return new ActivityVerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
            }
            // This layout and activity_internet_bank_pay are separate entries.
            case R.layout.activity_web_bank: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_web_bank_0".equals(tag)) {
                    return new ActivityWebBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_bank is invalid. Received: " + tag);
            }
            // This is the last "activity_" layout; the "dialog_" layouts start at the next case.
            case R.layout.activity_wei_xin: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/activity_wei_xin_0".equals(tag)) {
                    return new ActivityWeiXinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wei_xin is invalid. Received: " + tag);
            }
            // The name has both "dialog_" and "activity" in it. Only the full literal
            // "layout/dialog_activity_rules_0" is accepted.
            case R.layout.dialog_activity_rules: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_activity_rules_0".equals(tag)) {
                    return new DialogActivityRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
            }
            // The tag literal keeps the layout name's spelling exactly, so the view's tag must
            // spell it the same way.
            case R.layout.dialog_antivity_bounced: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_antivity_bounced_0".equals(tag)) {
                    return new DialogAntivityBouncedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_antivity_bounced is invalid. Received: " + tag);
            }
            // This layout, activity_bank_card and item_bank_card are separate, and each accepts
            // only its own tag.
            case R.layout.dialog_bank_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_bank_card_0".equals(tag)) {
                    return new DialogBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bank_card is invalid. Received: " + tag);
            }
            // This layout is distinct from activity_contract.
            case R.layout.dialog_contract_email: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_contract_email_0".equals(tag)) {
                    return new DialogContractEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_contract_email is invalid. Received: " + tag);
            }
            // Dialog layouts follow the same tag rule as activity layouts: one exact string each.
            case R.layout.dialog_hint: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_hint_0".equals(tag)) {
                    return new DialogHintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
            }
            // The block is identical in shape to the others, and only the literal and the binding
            // class differ.
            case R.layout.dialog_image: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_image_0".equals(tag)) {
                    return new DialogImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
            }
            // This layout, fragmment_out_deposit_pwd and the out_deposit activities are all
            // separate entries.
            case R.layout.dialog_out_deposit_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_out_deposit_pwd_0".equals(tag)) {
                    return new DialogOutDepositPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_out_deposit_pwd is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/dialog_pay_now_0".
            case R.layout.dialog_pay_now: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_pay_now_0".equals(tag)) {
                    return new DialogPayNowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_now is invalid. Received: " + tag);
            }
            // A tag that is a CharSequence but not a String, such as a StringBuilder holding the
            // same text, fails String.equals and throws here.
            case R.layout.dialog_policy_tip: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_policy_tip_0".equals(tag)) {
                    return new DialogPolicyTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_policy_tip is invalid. Received: " + tag);
            }
            // This layout is distinct from the two activity_protocol layouts.
            case R.layout.dialog_protocol: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_protocol_0".equals(tag)) {
                    return new DialogProtocolBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
            }
            // The same validation applies: a null tag is a RuntimeException, and a mismatch is an
            // IllegalArgumentException.
            case R.layout.dialog_update: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            // This is the last "dialog_" layout; the fragment layouts follow.
            case R.layout.dialog_wx_qrcode: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/dialog_wx_qrcode_0".equals(tag)) {
                    return new DialogWxQrcodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wx_qrcode is invalid. Received: " + tag);
            }
            // The digit is part of the layout name, so the accepted tag is
            // "layout/fragment_aftersale1_0". This layout is separate from activity_after_sale.
            case R.layout.fragment_aftersale1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_aftersale1_0".equals(tag)) {
                    return new FragmentAftersale1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aftersale1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_aftersale2_0". The aftersale1 tag is rejected
            // here.
            case R.layout.fragment_aftersale2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_aftersale2_0".equals(tag)) {
                    return new FragmentAftersale2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aftersale2 is invalid. Received: " + tag);
            }
            // This layout and fragment_commodity_two each require their own exact tag.
            case R.layout.fragment_commodity: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_commodity_0".equals(tag)) {
                    return new FragmentCommodityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commodity is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_commodity_two_0".
            case R.layout.fragment_commodity_two: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_commodity_two_0".equals(tag)) {
                    return new FragmentCommodityTwoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commodity_two is invalid. Received: " + tag);
            }
            // This is the fragment member of the "find" family described at the activity_find
            // case.
            case R.layout.fragment_find: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_find_0".equals(tag)) {
                    return new FragmentFindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            // This layout, header_home, item_home, item_cen_home and the item_home list layouts
            // are all separate blocks.
            case R.layout.fragment_home: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // The block follows the same pattern; the tag literal keeps the layout name as
            // written.
            case R.layout.fragment_hotboom: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_hotboom_0".equals(tag)) {
                    return new FragmentHotboomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotboom is invalid. Received: " + tag);
            }
            // Each numbered know fragment has its own case. An ID for fragment_know1 never reaches
            // the fragment_know2 block, and a view tagged for know2 is rejected here.
            case R.layout.fragment_know1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know1_0".equals(tag)) {
                    return new FragmentKnow1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know2_0".
            case R.layout.fragment_know2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know2_0".equals(tag)) {
                    return new FragmentKnow2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know2 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know3_0".
            case R.layout.fragment_know3: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know3_0".equals(tag)) {
                    return new FragmentKnow3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know3 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know5_0". As with every case, a layout ID that
            // has no label here skips the switch and returns null rather than throwing.
            case R.layout.fragment_know5: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know5_0".equals(tag)) {
                    return new FragmentKnow5Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know5 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know6_0".
            case R.layout.fragment_know6: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know6_0".equals(tag)) {
                    return new FragmentKnow6Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know6 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know7_0".
            case R.layout.fragment_know7: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know7_0".equals(tag)) {
                    return new FragmentKnow7Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know7 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_know8_0".
            case R.layout.fragment_know8: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_know8_0".equals(tag)) {
                    return new FragmentKnow8Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_know8 is invalid. Received: " + tag);
            }
            // This layout and activity_know_mine are distinct entries.
            case R.layout.fragment_mine: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            // This is the fragment counterpart among the my-order layouts; activity_my_order and
            // item_my_order have their own blocks.
            case R.layout.fragment_my_order: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_my_order_0".equals(tag)) {
                    return new FragmentMyOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
            }
            // The fragment_new_account1 to fragment_new_account4 layouts are four separate cases.
            // The digit sits before the "_0" suffix, giving "layout/fragment_new_account1_0".
            case R.layout.fragment_new_account1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_account1_0".equals(tag)) {
                    return new FragmentNewAccount1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_account1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_new_account2_0".
            case R.layout.fragment_new_account2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_account2_0".equals(tag)) {
                    return new FragmentNewAccount2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_account2 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_new_account3_0".
            case R.layout.fragment_new_account3: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_account3_0".equals(tag)) {
                    return new FragmentNewAccount3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_account3 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_new_account4_0".
            case R.layout.fragment_new_account4: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_account4_0".equals(tag)) {
                    return new FragmentNewAccount4Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_account4 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_new_modify_pwd1_0". The pwd2 fragment is
            // handled by the next case.
            case R.layout.fragment_new_modify_pwd1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_modify_pwd1_0".equals(tag)) {
                    return new FragmentNewModifyPwd1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_modify_pwd1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_new_modify_pwd2_0".
            case R.layout.fragment_new_modify_pwd2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_new_modify_pwd2_0".equals(tag)) {
                    return new FragmentNewModifyPwd2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_modify_pwd2 is invalid. Received: " + tag);
            }
            // The tag literal keeps the word order of the layout name.
            case R.layout.fragment_order_my_all: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_order_my_all_0".equals(tag)) {
                    return new FragmentOrderMyAllBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_my_all is invalid. Received: " + tag);
            }
            // This layout and fragment_outdeposit_zfb differ only in their last segment, and each
            // accepts only its own exact tag.
            case R.layout.fragment_outdeposit_yhk: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_outdeposit_yhk_0".equals(tag)) {
                    return new FragmentOutdepositYhkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outdeposit_yhk is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_outdeposit_zfb_0".
            case R.layout.fragment_outdeposit_zfb: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_outdeposit_zfb_0".equals(tag)) {
                    return new FragmentOutdepositZfbBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outdeposit_zfb is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_retrieve_pwd1_0".
            case R.layout.fragment_retrieve_pwd1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_retrieve_pwd1_0".equals(tag)) {
                    return new FragmentRetrievePwd1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retrieve_pwd1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragment_retrieve_pwd2_0".
            case R.layout.fragment_retrieve_pwd2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_retrieve_pwd2_0".equals(tag)) {
                    return new FragmentRetrievePwd2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retrieve_pwd2 is invalid. Received: " + tag);
            }
            // The item_setup_rmpt layout is a separate entry.
            case R.layout.fragment_setup: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setup_0".equals(tag)) {
                    return new FragmentSetupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
            }
            // The "fragmment" spelling must match character for character. The same spelling
            // appears in the map key for this layout, so both lookups stay consistent.
            case R.layout.fragmment_out_deposit_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragmment_out_deposit_pwd_0".equals(tag)) {
                    return new FragmmentOutDepositPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragmment_out_deposit_pwd is invalid. Received: " + tag);
            }
            // Same spelling rule as the previous case. The accepted tag is
            // "layout/fragmment_pay_pwd_0".
            case R.layout.fragmment_pay_pwd: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragmment_pay_pwd_0".equals(tag)) {
                    return new FragmmentPayPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragmment_pay_pwd is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/fragmment_select_0".
            case R.layout.fragmment_select: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragmment_select_0".equals(tag)) {
                    return new FragmmentSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragmment_select is invalid. Received: " + tag);
            }
            // This is the header member of the "find" family.
            case R.layout.header_find: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/header_find_0".equals(tag)) {
                    return new HeaderFindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_find is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/header_home_0".
            case R.layout.header_home: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/header_home_0".equals(tag)) {
                    return new HeaderHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
            }
            // This layout, item_cash_card and item_selec_card are separate list-item layouts, each
            // with its own literal.
            case R.layout.item_bank_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_bank_card_0".equals(tag)) {
                    return new ItemBankCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_buy_detail_0".
            case R.layout.item_buy_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_buy_detail_0".equals(tag)) {
                    return new ItemBuyDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_buy_detail is invalid. Received: " + tag);
            }
            // This layout and activity_cash_card are distinct entries.
            case R.layout.item_cash_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_cash_card_0".equals(tag)) {
                    return new ItemCashCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_cen_home_0".
            case R.layout.item_cen_home: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_cen_home_0".equals(tag)) {
                    return new ItemCenHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cen_home is invalid. Received: " + tag);
            }
            // This layout and activity_discount_coupon are distinct entries.
            case R.layout.item_discount_coupon: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_discount_coupon_0".equals(tag)) {
                    return new ItemDiscountCouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_coupon is invalid. Received: " + tag);
            }
            // This is the item member of the "find" family.
            case R.layout.item_find: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_find_0".equals(tag)) {
                    return new ItemFindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
            }
            // This layout and item_new_user_goods are distinct entries.
            case R.layout.item_goods: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_goods_0".equals(tag)) {
                    return new ItemGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_help_0".
            case R.layout.item_help: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_help_0".equals(tag)) {
                    return new ItemHelpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
            }
            // This layout, item_home_ljwm_list and item_home_news_list share a prefix. The exact
            // match keeps "layout/item_home_0" from matching the longer names.
            case R.layout.item_home: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_home_0".equals(tag)) {
                    return new ItemHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
            }
            // The tag literal keeps the layout name's letters as written.
            case R.layout.item_home_ljwm_list: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_home_ljwm_list_0".equals(tag)) {
                    return new ItemHomeLjwmListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_ljwm_list is invalid. Received: " + tag);
            }
            // This layout and item_news_list are distinct entries.
            case R.layout.item_home_news_list: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_home_news_list_0".equals(tag)) {
                    return new ItemHomeNewsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_news_list is invalid. Received: " + tag);
            }
            // This layout and activity_logistics_details are distinct entries.
            case R.layout.item_logistics_details: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_logistics_details_0".equals(tag)) {
                    return new ItemLogisticsDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_details is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_my_order_0".
            case R.layout.item_my_order: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_my_order_0".equals(tag)) {
                    return new ItemMyOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_new_user_goods_0".
            case R.layout.item_new_user_goods: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_new_user_goods_0".equals(tag)) {
                    return new ItemNewUserGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_goods is invalid. Received: " + tag);
            }
            // This layout and activity_new_welfare are distinct entries.
            case R.layout.item_new_welfare: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_new_welfare_0".equals(tag)) {
                    return new ItemNewWelfareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_welfare is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_news_list_0". The home news list layout has its own
            // case.
            case R.layout.item_news_list: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_news_list_0".equals(tag)) {
                    return new ItemNewsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_not_sold_out_0".
            case R.layout.item_not_sold_out: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_not_sold_out_0".equals(tag)) {
                    return new ItemNotSoldOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_not_sold_out is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_notice_0".
            case R.layout.item_notice: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_notice_0".equals(tag)) {
                    return new ItemNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            }
            // This layout and item_payment_mode_foot differ by the "_foot" segment, and each
            // accepts only its own full tag.
            case R.layout.item_payment_mode: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_payment_mode_0".equals(tag)) {
                    return new ItemPaymentModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_mode is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_payment_mode_foot_0".
            case R.layout.item_payment_mode_foot: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_payment_mode_foot_0".equals(tag)) {
                    return new ItemPaymentModeFootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_mode_foot is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_search_0".
            case R.layout.item_search: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_search_0".equals(tag)) {
                    return new ItemSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
            }
            // This layout and item_searchhistroy below are spelled differently. Each tag literal
            // must match its own layout name's spelling.
            case R.layout.item_searchhistory_delete: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_searchhistory_delete_0".equals(tag)) {
                    return new ItemSearchhistoryDeleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_searchhistory_delete is invalid. Received: " + tag);
            }
            // The tag literal uses this layout's spelling, "layout/item_searchhistroy_0". Any
            // other spelling fails.
            case R.layout.item_searchhistroy: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_searchhistroy_0".equals(tag)) {
                    return new ItemSearchhistroyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_searchhistroy is invalid. Received: " + tag);
            }
            // This layout and item_selec_card_footer each need their own exact tag.
            case R.layout.item_selec_card: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_selec_card_0".equals(tag)) {
                    return new ItemSelecCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selec_card is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_selec_card_footer_0".
            case R.layout.item_selec_card_footer: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_selec_card_footer_0".equals(tag)) {
                    return new ItemSelecCardFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selec_card_footer is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_setup_rmpt_0".
            case R.layout.item_setup_rmpt: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_setup_rmpt_0".equals(tag)) {
                    return new ItemSetupRmptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setup_rmpt is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_share_0".
            case R.layout.item_share: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_share_0".equals(tag)) {
                    return new ItemShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_share_record_0".
            case R.layout.item_share_record: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_share_record_0".equals(tag)) {
                    return new ItemShareRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_record is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_statistics_list_0".
            case R.layout.item_statistics_list: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_statistics_list_0".equals(tag)) {
                    return new ItemStatisticsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_statistics_list is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_transaction_0".
            case R.layout.item_transaction: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_transaction_0".equals(tag)) {
                    return new ItemTransactionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/item_viewflipper_0".
            case R.layout.item_viewflipper: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_viewflipper_0".equals(tag)) {
                    return new ItemViewflipperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_viewflipper is invalid. Received: " + tag);
            }
            // This layout and popuplayout are separate entries.
            case R.layout.popup_myorder: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/popup_myorder_0".equals(tag)) {
                    return new PopupMyorderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_myorder is invalid. Received: " + tag);
            }
            // The name has no underscore before "layout", so the accepted tag is
            // "layout/popuplayout_0".
            case R.layout.popuplayout: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/popuplayout_0".equals(tag)) {
                    return new PopuplayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popuplayout is invalid. Received: " + tag);
            }
            // Here the "_1" is part of the layout name and the "_0" suffix follows it, giving
            // "layout/register_fragment_1_0". The tag "layout/register_fragment_1" without the
            // suffix is rejected.
            case R.layout.register_fragment_1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/register_fragment_1_0".equals(tag)) {
                    return new RegisterFragment1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_fragment_1 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/register_fragment_2_0".
            case R.layout.register_fragment_2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/register_fragment_2_0".equals(tag)) {
                    return new RegisterFragment2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_fragment_2 is invalid. Received: " + tag);
            }
            // The accepted tag is "layout/register_fragment_3_0".
            case R.layout.register_fragment_3: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/register_fragment_3_0".equals(tag)) {
                    return new RegisterFragment3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_fragment_3 is invalid. Received: " + tag);
            }
            // This is the last of the 173 cases. A new layout needs a block like this one and a
            // matching put in InnerLayoutIdLookup.
            case R.layout.return_detail_header: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/return_detail_header_0".equals(tag)) {
                    return new ReturnDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for return_detail_header is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout ID matches no case label, for example 0 as returned by
        // getLayoutId for an unknown tag. Such a view gets no binding and no exception.
        return null;
    }

    /**
     * Turns a tag string back into its layout ID. Feeding the result into getDataBinder with the
     * same view passes that method's tag check, because the map keys are the same literals the
     * switch compares against.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag without touching the map. A HashMap would accept a null key,
        // but answering here makes the null case explicit.
        if (tag == null) {
            // 0 marks "no layout". Android resource IDs are never 0, so this value cannot be
            // confused with a real layout ID.
            return 0;
        }
        // The first access to InnerLayoutIdLookup triggers its static initializer, which fills all
        // 173 entries before get runs. For example, "layout/dialog_hint_0" gives
        // R.layout.dialog_hint.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing avoids a NullPointerException from converting a
        // missing Integer to int. For example, "layout/dialog_hint_1" or "layout/dialog_hint" is
        // not a key, so the result is 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a small integer ID to a property name by array position, returning null for any ID
     * outside the array.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Valid IDs are 0 to 2 inclusive. For example, 2 returns "viewModel", while -1 and 3 both
        // fail this test and skip the array access, so no ArrayIndexOutOfBoundsException is
        // thrown.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            // The ID is used directly as the array index, so the ID-to-name relationship depends
            // only on the order of the sKeys array.
            return InnerBrLookup.sKeys[localId];
        }
        // Out-of-range IDs give null rather than an exception, so callers must handle a null name.
        return null;
    }

    /**
     * This overload takes several root views instead of one. It ignores all three arguments and
     * returns null for every input, so no binding is ever produced through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Holds the ID-to-name table read by convertBrIdToString. It is a nested static class, so the
     * array is created only when that method first runs.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name is its ID: 0 is "_all", 1 is "view" and 2 is "viewModel".
         * Inserting or reordering entries shifts every later ID and changes what
         * convertBrIdToString returns for them.
         */
        static final String[] sKeys = new String[]{
            "_all",
            "view",
            "viewModel"};
    }

    /**
     * A lazy holder for the tag-to-ID map. Java runs its static block the first time sKeys is
     * read, which happens only in getLayoutId, and the language guarantees that block runs once
     * before any reader sees the map.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity 237 is rounded up by HashMap to a 256-slot table. With the default 0.75
         * load factor the resize threshold is 192, and the 173 puts below stay under it, so the
         * table is never rehashed while it is filled. The map is written only in the static block
         * below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(237);

        static {
            // Each key is "layout/" + layout name + "_0", the same literal the matching switch
            // case accepts. The value is that layout's R.layout constant, so getLayoutId for this
            // key returns the ID that routes back to the activity_after_sale case.
            sKeys.put("layout/activity_after_sale_0", com.joe.sangaria.R.layout.activity_after_sale);
            sKeys.put("layout/activity_alipay_authorization_0", com.joe.sangaria.R.layout.activity_alipay_authorization);
            sKeys.put("layout/activity_bank_card_0", com.joe.sangaria.R.layout.activity_bank_card);
            sKeys.put("layout/activity_bank_card_pay_0", com.joe.sangaria.R.layout.activity_bank_card_pay);
            sKeys.put("layout/activity_bingding_success_0", com.joe.sangaria.R.layout.activity_bingding_success);
            sKeys.put("layout/activity_buy_now_0", com.joe.sangaria.R.layout.activity_buy_now);
            sKeys.put("layout/activity_cash_card_0", com.joe.sangaria.R.layout.activity_cash_card);
            sKeys.put("layout/activity_change_pwd1_0", com.joe.sangaria.R.layout.activity_change_pwd1);
            sKeys.put("layout/activity_change_pwd2_0", com.joe.sangaria.R.layout.activity_change_pwd2);
            sKeys.put("layout/activity_contact_mine_0", com.joe.sangaria.R.layout.activity_contact_mine);
            sKeys.put("layout/activity_contract_0", com.joe.sangaria.R.layout.activity_contract);
            sKeys.put("layout/activity_discount_coupon_0", com.joe.sangaria.R.layout.activity_discount_coupon);
            sKeys.put("layout/activity_faq_0", com.joe.sangaria.R.layout.activity_faq);
            sKeys.put("layout/activity_feed_back_0", com.joe.sangaria.R.layout.activity_feed_back);
            sKeys.put("layout/activity_feed_back_success_0", com.joe.sangaria.R.layout.activity_feed_back_success);
            sKeys.put("layout/activity_filtrate_0", com.joe.sangaria.R.layout.activity_filtrate);
            sKeys.put("layout/activity_find_0", com.joe.sangaria.R.layout.activity_find);
            // This key and "layout/activity_find_0" on the previous line are separate map entries,
            // matching the separate activity_find and activity_find2 cases in the switch.
            sKeys.put("layout/activity_find2_0", com.joe.sangaria.R.layout.activity_find2);
            sKeys.put("layout/activity_find_detail_0", com.joe.sangaria.R.layout.activity_find_detail);
            sKeys.put("layout/activity_find_news_0", com.joe.sangaria.R.layout.activity_find_news);
            sKeys.put("layout/activity_good_detail_0", com.joe.sangaria.R.layout.activity_good_detail);
            sKeys.put("layout/activity_guide_0", com.joe.sangaria.R.layout.activity_guide);
            sKeys.put("layout/activity_hui_fu_sms_0", com.joe.sangaria.R.layout.activity_hui_fu_sms);
            sKeys.put("layout/activity_huifu_yue_sms_0", com.joe.sangaria.R.layout.activity_huifu_yue_sms);
            sKeys.put("layout/activity_identity_0", com.joe.sangaria.R.layout.activity_identity);
            sKeys.put("layout/activity_internet_bank_pay_0", com.joe.sangaria.R.layout.activity_internet_bank_pay);
            sKeys.put("layout/activity_invitation_code_0", com.joe.sangaria.R.layout.activity_invitation_code);
            sKeys.put("layout/activity_invited_record_0", com.joe.sangaria.R.layout.activity_invited_record);
            sKeys.put("layout/activity_know_mine_0", com.joe.sangaria.R.layout.activity_know_mine);
            sKeys.put("layout/activity_login_0", com.joe.sangaria.R.layout.activity_login);
            sKeys.put("layout/activity_login_password_0", com.joe.sangaria.R.layout.activity_login_password);
            sKeys.put("layout/activity_logistics_details_0", com.joe.sangaria.R.layout.activity_logistics_details);
            // For example, getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
            // and getDataBinder with that ID and a view carrying the same tag builds an
            // ActivityMainBinding.
            sKeys.put("layout/activity_main_0", com.joe.sangaria.R.layout.activity_main);
            sKeys.put("layout/activity_manage_0", com.joe.sangaria.R.layout.activity_manage);
            sKeys.put("layout/activity_modify_phone_0", com.joe.sangaria.R.layout.activity_modify_phone);
            sKeys.put("layout/activity_modify_pwd_0", com.joe.sangaria.R.layout.activity_modify_pwd);
            sKeys.put("layout/activity_msgg_0", com.joe.sangaria.R.layout.activity_msgg);
            sKeys.put("layout/activity_my_assets_0", com.joe.sangaria.R.layout.activity_my_assets);
            sKeys.put("layout/activity_my_machine_0", com.joe.sangaria.R.layout.activity_my_machine);
            sKeys.put("layout/activity_my_order_0", com.joe.sangaria.R.layout.activity_my_order);
            sKeys.put("layout/activity_new_account_0", com.joe.sangaria.R.layout.activity_new_account);
            sKeys.put("layout/activity_new_guidelines_0", com.joe.sangaria.R.layout.activity_new_guidelines);
            sKeys.put("layout/activity_new_login_0", com.joe.sangaria.R.layout.activity_new_login);
            sKeys.put("layout/activity_new_modify_pwd_0", com.joe.sangaria.R.layout.activity_new_modify_pwd);
            sKeys.put("layout/activity_new_phone_0", com.joe.sangaria.R.layout.activity_new_phone);
            sKeys.put("layout/activity_new_welfare_0", com.joe.sangaria.R.layout.activity_new_welfare);
            sKeys.put("layout/activity_not_sold_out_0", com.joe.sangaria.R.layout.activity_not_sold_out);
            sKeys.put("layout/activity_notice_0", com.joe.sangaria.R.layout.activity_notice);
            sKeys.put("layout/activity_open_web_view_0", com.joe.sangaria.R.layout.activity_open_web_view);
            sKeys.put("layout/activity_order_detail_0", com.joe.sangaria.R.layout.activity_order_detail);
            sKeys.put("layout/activity_orders_my_0", com.joe.sangaria.R.layout.activity_orders_my);
            sKeys.put("layout/activity_out_deposit_0", com.joe.sangaria.R.layout.activity_out_deposit);
            sKeys.put("layout/activity_out_deposit_ali_0", com.joe.sangaria.R.layout.activity_out_deposit_ali);
            sKeys.put("layout/activity_out_deposit_success_0", com.joe.sangaria.R.layout.activity_out_deposit_success);
            sKeys.put("layout/activity_pay_success_0", com.joe.sangaria.R.layout.activity_pay_success);
            sKeys.put("layout/activity_pay_web_view_0", com.joe.sangaria.R.layout.activity_pay_web_view);
            sKeys.put("layout/activity_payment_code_0", com.joe.sangaria.R.layout.activity_payment_code);
            sKeys.put("layout/activity_payment_mode_0", com.joe.sangaria.R.layout.activity_payment_mode);
            sKeys.put("layout/activity_protocol_0", com.joe.sangaria.R.layout.activity_protocol);
            sKeys.put("layout/activity_protocol_detail_0", com.joe.sangaria.R.layout.activity_protocol_detail);
            sKeys.put("layout/activity_question_0", com.joe.sangaria.R.layout.activity_question);
            sKeys.put("layout/activity_question_chongzhi_0", com.joe.sangaria.R.layout.activity_question_chongzhi);
            sKeys.put("layout/activity_recharge_0", com.joe.sangaria.R.layout.activity_recharge);
            sKeys.put("layout/activity_recharge_sms_0", com.joe.sangaria.R.layout.activity_recharge_sms);
            sKeys.put("layout/activity_recharge_web_view_0", com.joe.sangaria.R.layout.activity_recharge_web_view);
            sKeys.put("layout/activity_register_0", com.joe.sangaria.R.layout.activity_register);
            sKeys.put("layout/activity_register_code_0", com.joe.sangaria.R.layout.activity_register_code);
            sKeys.put("layout/activity_retrieve_pwd_0", com.joe.sangaria.R.layout.activity_retrieve_pwd);
            sKeys.put("layout/activity_return_detail_0", com.joe.sangaria.R.layout.activity_return_detail);
            sKeys.put("layout/activity_search_0", com.joe.sangaria.R.layout.activity_search);
            sKeys.put("layout/activity_set_password_0", com.joe.sangaria.R.layout.activity_set_password);
            sKeys.put("layout/activity_set_pay_0", com.joe.sangaria.R.layout.activity_set_pay);
            sKeys.put("layout/activity_setting_0", com.joe.sangaria.R.layout.activity_setting);
            sKeys.put("layout/activity_share_0", com.joe.sangaria.R.layout.activity_share);
            sKeys.put("layout/activity_share_record_0", com.joe.sangaria.R.layout.activity_share_record);
            sKeys.put("layout/activity_sms_code_0", com.joe.sangaria.R.layout.activity_sms_code);
            sKeys.put("layout/activity_sms_input_0", com.joe.sangaria.R.layout.activity_sms_input);
            sKeys.put("layout/activity_sms_login_0", com.joe.sangaria.R.layout.activity_sms_login);
            sKeys.put("layout/activity_start_0", com.joe.sangaria.R.layout.activity_start);
            sKeys.put("layout/activity_statistics_0", com.joe.sangaria.R.layout.activity_statistics);
            sKeys.put("layout/activity_support_bank_0", com.joe.sangaria.R.layout.activity_support_bank);
            sKeys.put("layout/activity_tied_card_0", com.joe.sangaria.R.layout.activity_tied_card);
            sKeys.put("layout/activity_tixian_0", com.joe.sangaria.R.layout.activity_tixian);
            sKeys.put("layout/activity_transaction_detail_0", com.joe.sangaria.R.layout.activity_transaction_detail);
            sKeys.put("layout/activity_unbind_card_0", com.joe.sangaria.R.layout.activity_unbind_card);
            sKeys.put("layout/activity_verified_0", com.joe.sangaria.R.layout.activity_verified);
            sKeys.put("layout/activity_verify_0", com.joe.sangaria.R.layout.activity_verify);
            sKeys.put("layout/activity_verify_card_0", com.joe.sangaria.R.layout.activity_verify_card);
            sKeys.put("layout/activity_verify_code_0", com.joe.sangaria.R.layout.activity_verify_code);
            sKeys.put("layout/activity_web_bank_0", com.joe.sangaria.R.layout.activity_web_bank);
            sKeys.put("layout/activity_wei_xin_0", com.joe.sangaria.R.layout.activity_wei_xin);
            // The dialog keys start here, and the order of puts follows the order of the switch
            // cases. Order does not affect lookup, but it makes it easier to check the two lists
            // against each other.
            sKeys.put("layout/dialog_activity_rules_0", com.joe.sangaria.R.layout.dialog_activity_rules);
            sKeys.put("layout/dialog_antivity_bounced_0", com.joe.sangaria.R.layout.dialog_antivity_bounced);
            sKeys.put("layout/dialog_bank_card_0", com.joe.sangaria.R.layout.dialog_bank_card);
            sKeys.put("layout/dialog_contract_email_0", com.joe.sangaria.R.layout.dialog_contract_email);
            sKeys.put("layout/dialog_hint_0", com.joe.sangaria.R.layout.dialog_hint);
            sKeys.put("layout/dialog_image_0", com.joe.sangaria.R.layout.dialog_image);
            sKeys.put("layout/dialog_out_deposit_pwd_0", com.joe.sangaria.R.layout.dialog_out_deposit_pwd);
            sKeys.put("layout/dialog_pay_now_0", com.joe.sangaria.R.layout.dialog_pay_now);
            sKeys.put("layout/dialog_policy_tip_0", com.joe.sangaria.R.layout.dialog_policy_tip);
            sKeys.put("layout/dialog_protocol_0", com.joe.sangaria.R.layout.dialog_protocol);
            sKeys.put("layout/dialog_update_0", com.joe.sangaria.R.layout.dialog_update);
            sKeys.put("layout/dialog_wx_qrcode_0", com.joe.sangaria.R.layout.dialog_wx_qrcode);
            // The fragment keys start here. Each key keeps the digit inside the layout name before
            // the "_0" suffix, as in "layout/fragment_aftersale1_0".
            sKeys.put("layout/fragment_aftersale1_0", com.joe.sangaria.R.layout.fragment_aftersale1);
            sKeys.put("layout/fragment_aftersale2_0", com.joe.sangaria.R.layout.fragment_aftersale2);
            sKeys.put("layout/fragment_commodity_0", com.joe.sangaria.R.layout.fragment_commodity);
            sKeys.put("layout/fragment_commodity_two_0", com.joe.sangaria.R.layout.fragment_commodity_two);
            sKeys.put("layout/fragment_find_0", com.joe.sangaria.R.layout.fragment_find);
            sKeys.put("layout/fragment_home_0", com.joe.sangaria.R.layout.fragment_home);
            sKeys.put("layout/fragment_hotboom_0", com.joe.sangaria.R.layout.fragment_hotboom);
            sKeys.put("layout/fragment_know1_0", com.joe.sangaria.R.layout.fragment_know1);
            sKeys.put("layout/fragment_know2_0", com.joe.sangaria.R.layout.fragment_know2);
            sKeys.put("layout/fragment_know3_0", com.joe.sangaria.R.layout.fragment_know3);
            sKeys.put("layout/fragment_know5_0", com.joe.sangaria.R.layout.fragment_know5);
            sKeys.put("layout/fragment_know6_0", com.joe.sangaria.R.layout.fragment_know6);
            sKeys.put("layout/fragment_know7_0", com.joe.sangaria.R.layout.fragment_know7);
            sKeys.put("layout/fragment_know8_0", com.joe.sangaria.R.layout.fragment_know8);
            sKeys.put("layout/fragment_mine_0", com.joe.sangaria.R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_order_0", com.joe.sangaria.R.layout.fragment_my_order);
            sKeys.put("layout/fragment_new_account1_0", com.joe.sangaria.R.layout.fragment_new_account1);
            sKeys.put("layout/fragment_new_account2_0", com.joe.sangaria.R.layout.fragment_new_account2);
            sKeys.put("layout/fragment_new_account3_0", com.joe.sangaria.R.layout.fragment_new_account3);
            sKeys.put("layout/fragment_new_account4_0", com.joe.sangaria.R.layout.fragment_new_account4);
            sKeys.put("layout/fragment_new_modify_pwd1_0", com.joe.sangaria.R.layout.fragment_new_modify_pwd1);
            sKeys.put("layout/fragment_new_modify_pwd2_0", com.joe.sangaria.R.layout.fragment_new_modify_pwd2);
            sKeys.put("layout/fragment_order_my_all_0", com.joe.sangaria.R.layout.fragment_order_my_all);
            sKeys.put("layout/fragment_outdeposit_yhk_0", com.joe.sangaria.R.layout.fragment_outdeposit_yhk);
            sKeys.put("layout/fragment_outdeposit_zfb_0", com.joe.sangaria.R.layout.fragment_outdeposit_zfb);
            sKeys.put("layout/fragment_retrieve_pwd1_0", com.joe.sangaria.R.layout.fragment_retrieve_pwd1);
            sKeys.put("layout/fragment_retrieve_pwd2_0", com.joe.sangaria.R.layout.fragment_retrieve_pwd2);
            sKeys.put("layout/fragment_setup_0", com.joe.sangaria.R.layout.fragment_setup);
            // The key uses the same "fragmment" spelling as the switch case, so the two stay
            // consistent. Correcting the spelling in only one place would make getLayoutId return
            // an ID whose case rejects the tag, or return 0.
            sKeys.put("layout/fragmment_out_deposit_pwd_0", com.joe.sangaria.R.layout.fragmment_out_deposit_pwd);
            sKeys.put("layout/fragmment_pay_pwd_0", com.joe.sangaria.R.layout.fragmment_pay_pwd);
            sKeys.put("layout/fragmment_select_0", com.joe.sangaria.R.layout.fragmment_select);
            sKeys.put("layout/header_find_0", com.joe.sangaria.R.layout.header_find);
            sKeys.put("layout/header_home_0", com.joe.sangaria.R.layout.header_home);
            // The item keys start here. Like every other key, they have no duplicates, so each put
            // adds a new entry and none overwrites an earlier one.
            sKeys.put("layout/item_bank_card_0", com.joe.sangaria.R.layout.item_bank_card);
            sKeys.put("layout/item_buy_detail_0", com.joe.sangaria.R.layout.item_buy_detail);
            sKeys.put("layout/item_cash_card_0", com.joe.sangaria.R.layout.item_cash_card);
            sKeys.put("layout/item_cen_home_0", com.joe.sangaria.R.layout.item_cen_home);
            sKeys.put("layout/item_discount_coupon_0", com.joe.sangaria.R.layout.item_discount_coupon);
            sKeys.put("layout/item_find_0", com.joe.sangaria.R.layout.item_find);
            sKeys.put("layout/item_goods_0", com.joe.sangaria.R.layout.item_goods);
            sKeys.put("layout/item_help_0", com.joe.sangaria.R.layout.item_help);
            sKeys.put("layout/item_home_0", com.joe.sangaria.R.layout.item_home);
            sKeys.put("layout/item_home_ljwm_list_0", com.joe.sangaria.R.layout.item_home_ljwm_list);
            sKeys.put("layout/item_home_news_list_0", com.joe.sangaria.R.layout.item_home_news_list);
            sKeys.put("layout/item_logistics_details_0", com.joe.sangaria.R.layout.item_logistics_details);
            sKeys.put("layout/item_my_order_0", com.joe.sangaria.R.layout.item_my_order);
            sKeys.put("layout/item_new_user_goods_0", com.joe.sangaria.R.layout.item_new_user_goods);
            sKeys.put("layout/item_new_welfare_0", com.joe.sangaria.R.layout.item_new_welfare);
            sKeys.put("layout/item_news_list_0", com.joe.sangaria.R.layout.item_news_list);
            sKeys.put("layout/item_not_sold_out_0", com.joe.sangaria.R.layout.item_not_sold_out);
            sKeys.put("layout/item_notice_0", com.joe.sangaria.R.layout.item_notice);
            sKeys.put("layout/item_payment_mode_0", com.joe.sangaria.R.layout.item_payment_mode);
            sKeys.put("layout/item_payment_mode_foot_0", com.joe.sangaria.R.layout.item_payment_mode_foot);
            sKeys.put("layout/item_search_0", com.joe.sangaria.R.layout.item_search);
            sKeys.put("layout/item_searchhistory_delete_0", com.joe.sangaria.R.layout.item_searchhistory_delete);
            sKeys.put("layout/item_searchhistroy_0", com.joe.sangaria.R.layout.item_searchhistroy);
            sKeys.put("layout/item_selec_card_0", com.joe.sangaria.R.layout.item_selec_card);
            sKeys.put("layout/item_selec_card_footer_0", com.joe.sangaria.R.layout.item_selec_card_footer);
            sKeys.put("layout/item_setup_rmpt_0", com.joe.sangaria.R.layout.item_setup_rmpt);
            sKeys.put("layout/item_share_0", com.joe.sangaria.R.layout.item_share);
            sKeys.put("layout/item_share_record_0", com.joe.sangaria.R.layout.item_share_record);
            sKeys.put("layout/item_statistics_list_0", com.joe.sangaria.R.layout.item_statistics_list);
            sKeys.put("layout/item_transaction_0", com.joe.sangaria.R.layout.item_transaction);
            sKeys.put("layout/item_viewflipper_0", com.joe.sangaria.R.layout.item_viewflipper);
            sKeys.put("layout/popup_myorder_0", com.joe.sangaria.R.layout.popup_myorder);
            // The key is "layout/popuplayout_0", with no underscore inside the layout name.
            sKeys.put("layout/popuplayout_0", com.joe.sangaria.R.layout.popuplayout);
            // The "_1" here is part of the layout name; the trailing "_0" is the same suffix
            // carried by every key.
            sKeys.put("layout/register_fragment_1_0", com.joe.sangaria.R.layout.register_fragment_1);
            sKeys.put("layout/register_fragment_2_0", com.joe.sangaria.R.layout.register_fragment_2);
            sKeys.put("layout/register_fragment_3_0", com.joe.sangaria.R.layout.register_fragment_3);
            // This is the last of the 173 entries, one for each case in getDataBinder. A layout
            // added to only one of the two lists breaks the round trip between getLayoutId and
            // getDataBinder.
            sKeys.put("layout/return_detail_header_0", com.joe.sangaria.R.layout.return_detail_header);
        }
    }
}
