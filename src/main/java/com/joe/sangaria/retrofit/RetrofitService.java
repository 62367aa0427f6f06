/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. A Retrofit instance generates the
 * implementation, and each method returns an RxJava 1 Observable. Calling a method sends nothing;
 * the request goes out when the Observable is subscribed. The response body is then converted by
 * the Retrofit instance's converter into the bean named in the type parameter. Almost every
 * argument travels as a URL query parameter, even on POST requests, and callers pass the session
 * token to each call, because the interface keeps no state of its own; the only request body is
 * the avatar upload.
 */
package com.joe.sangaria.retrofit;

import com.joe.sangaria.bean.AccountIsReg;
import com.joe.sangaria.bean.AccountReg1;
import com.joe.sangaria.bean.AppVersion;
import com.joe.sangaria.bean.ApplyWithdraw;
import com.joe.sangaria.bean.Auth;
import com.joe.sangaria.bean.AuthSign;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.CardOut;
import com.joe.sangaria.bean.CheckVerCode;
import com.joe.sangaria.bean.ContractRespond;
import com.joe.sangaria.bean.DateHuifu;
import com.joe.sangaria.bean.DealLog;
import com.joe.sangaria.bean.DealLogTotal;
import com.joe.sangaria.bean.FeedBack;
import com.joe.sangaria.bean.FindCarBin;
import com.joe.sangaria.bean.FindCarousel;
import com.joe.sangaria.bean.FindDetail;
import com.joe.sangaria.bean.FindNews;
import com.joe.sangaria.bean.FindNewsRe;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.bean.GoodsDetail;
import com.joe.sangaria.bean.GoodsList;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.bean.HomeBean;
import com.joe.sangaria.bean.HomeGood;
import com.joe.sangaria.bean.HomeInviteFriendMoneyDetailRespond;
import com.joe.sangaria.bean.HomeInviteFriendMoneyRespond;
import com.joe.sangaria.bean.HomeInviteRespond;
import com.joe.sangaria.bean.HuiFuCard;
import com.joe.sangaria.bean.HuiFuWithdraw;
import com.joe.sangaria.bean.HuiMoney;
import com.joe.sangaria.bean.HuifuSms;
import com.joe.sangaria.bean.HuifuSmsNum;
import com.joe.sangaria.bean.IndexCrossRespond;
import com.joe.sangaria.bean.IndexPlatformRespond;
import com.joe.sangaria.bean.InviteLink;
import com.joe.sangaria.bean.InviteList;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MemberVerified;
import com.joe.sangaria.bean.ModifyPwd;
import com.joe.sangaria.bean.My;
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.bean.MyTicktsRespond;
import com.joe.sangaria.bean.MyreMonthSum;
import com.joe.sangaria.bean.NewTicktsRespond;
import com.joe.sangaria.bean.NotBackPayOrders;
import com.joe.sangaria.bean.NotPayOrders;
import com.joe.sangaria.bean.NotPayOrdersDataSum;
import com.joe.sangaria.bean.NotSellOrders;
import com.joe.sangaria.bean.NoticeBulletin;
import com.joe.sangaria.bean.NoticeListRespond;
import com.joe.sangaria.bean.OpenAccount;
import com.joe.sangaria.bean.OrdersDetail;
import com.joe.sangaria.bean.Pay;
import com.joe.sangaria.bean.PayNote;
import com.joe.sangaria.bean.Protocol;
import com.joe.sangaria.bean.ProtocolDetail;
import com.joe.sangaria.bean.RetrievePwd;
import com.joe.sangaria.bean.Search;
import com.joe.sangaria.bean.SendSMS;
import com.joe.sangaria.bean.SendSMSLogin;
import com.joe.sangaria.bean.SetPay;
import com.joe.sangaria.bean.SetPayPwd;
import com.joe.sangaria.bean.Setting;
import com.joe.sangaria.bean.StartImg;
import com.joe.sangaria.bean.StatisticsMyre;
import com.joe.sangaria.bean.Submit;
import com.joe.sangaria.bean.Trans;
import com.joe.sangaria.bean.TypeAll;
import com.joe.sangaria.bean.UpdateImg;
import com.joe.sangaria.bean.UpdatePhone;
import com.joe.sangaria.bean.Verified;
import com.joe.sangaria.bean.smsLogin;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RetrofitService {
    //校验验证码
    @POST("/checkVerCode")
    Observable<CheckVerCode> checkVerCode(@Query("verCode") String verCode, @Query("phone") String phone);

    //    查询系统配置接口 获取启动图
    @GET("/api/find/startImg")
    Observable<StartImg> getStartImg(@Query("name") String name);

    //    会员/商户注册接口
    @POST("/api/account/reg")
    Observable<AccountReg1> getAccountReg1(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code, @Query("inCode") String inCode);

    //    查询系统配置接口
    @GET("/api/find/carousel")
    Observable<FindCarousel> getCarousel();

    //    判断手机号是否已注册接口
    @POST("/api/account/isReg")
    Observable<AccountIsReg> getAccountIsReg(@Query("phone") String phone);

    //    首页接口
    @GET("/api/index")
    Observable<HomeBean> getHome();

    //    查询正在抢购的商品列表
    @GET("/api/goods/list")
    Observable<HomeGood> getHomeGoodList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    //首页新用户进入
    @GET("/api/goods/list")
    Observable<HomeGood> getNewUserHomeGoodList(@Query("type") int type);

    //获取商品列表
    @GET("/api/goods/list")
    Observable<GoodsList> getGoodList(@Query("period") int pageNum, @Query("pageNum") int is_hot);

    //获取商品详情信息
    @GET("/api/goods/detail")
    Observable<GoodsDetail> getGoodDetail(@Query("goodsId") int goodsId);

    //    购买提交接口
    @GET("/api/orders/submit")
    Observable<Submit> submit(@Query("token") String token, @Query("goodsId") String goodsId, @Query("num") int num);

    //发现新闻接口
    @GET("/api/find/news")
    Observable<FindNews> getFindNews(@Query("pageNum") int pageNum);

    //发现特推接口
    @GET("/api/find/newsRe")
    Observable<FindNewsRe> getFindNewsRe(@Query("pageNum") int pageNum);

    //    搜索接口
    @POST("/api/goods/search")
    Observable<Search> search(@Query("title") String title, @Query("pageNum") int pageNum);

    //    协议列表接口
    @POST("/api/protocol/list")
    Observable<Protocol> getProtocol();

    //    帖子的详情
    @GET("/api/find/detail")
    Observable<FindDetail> getFindDetail(@Query("noticeId") String noticeId);

    //    帮助接口
    @POST("/api/notice/help")
    Observable<Help> getHelp(@Query("pageNum") int pageNum);

    //    协议详情
    @POST("/api/protocol/detail")
    Observable<ProtocolDetail> protocolDetail(@Query("proId") int proId);

    //	获取发布评论列表
    @GET("/api/find/noticeList")
    Observable<NoticeListRespond> getNoticeList(@Query("pageNum") int pageNum, @Query("type") int type);

    //    登录
    @POST("/api/account/login")
    Observable<Login> login(@Query("phone") String phone, @Query("password") String password);

    //    投诉反馈接口
    @POST("/api/feedback")
    Observable<FeedBack> feedback(@Query("phone") String phone, @Query("content") String content);

    //    获取新闻公告列表接口
    @GET("/api/find/noticeBulletin")
    Observable<NoticeBulletin> getNoticeBulletin(@Query("pageNum") int pageNum);

    //    手机发验证码接口
    @POST("/sendPhoneSMS")
    Observable<SendSMS> sendPhoneSMS(@Query("phone") String phone, @Query("type") int type);

    /**
     * Takes the same phone and int type as sendPhoneSMS above and parses into the same SendSMS
     * bean, but posts to a different path. Because type is a primitive int, it is always sent;
     * passing 0 sends type=0 rather than omitting the key.
     */
    @POST("/sendSMS")
    Observable<SendSMS> sendSMS(@Query("phone") String phone, @Query("type") int type);

    //    登录验证码发送
    @POST("/sendLoginSMS")
    Observable<SendSMSLogin> sendSMSLogin(@Query("phone") String phone);

    //    设置用户支付密码
    @POST("/api/account/setPayPwd")
    Observable<SetPayPwd> setpayPwd(@Query("phone") String phone, @Query("payPwd") String payPwd);

    //    忘记密码重新设置
    @POST("/api/account/retrievePwd")
    Observable<RetrievePwd> retrievePwd(@Query("phone") String phone, @Query("pwd") String pwd, @Query("verCode") String verCode);

    //    校验认证信息是否与用户保存的一致
    @POST("/api/account/isVerified")
    Observable<Verified> isVerified(@Query("token") String token, @Query("name") String name, @Query("idcard") String idcard);

    //    会员实名认证
    @POST("/api/account/memberVerified")
    Observable<MemberVerified> MemberVerified(@Query("token") String token, @Query("idCard") String idCard, @Query("name") String name);

    //    获取我的的接口
    @GET("/api/account/my")
    Observable<My> getMy(@Query("token") String token);

    //    输入商品总价得到会返金额和回返期数
    @POST("/api/account/dateHuifu")
    Observable<DateHuifu> getDateHuifu(@Query("token") String token, @Query("price") String price);

    //    设置提现密码
    @POST("/api/account/setPay")
    Observable<SetPay> setPay(@Query("token") String token, @Query("verCode") String verCode, @Query("payPwd") String payPwd);

    //    会员认证接口
    @POST("/api/account/verified")
    Observable<Verified> verified(@Query("phone") String phone, @Query("name") String name, @Query("idCard") String idCard);

    //    账户结算接口
    @POST("/api/orders/closeOrders")
    Observable<BaseRespond> getCloseOrders(@Query("token") String token, @Query("ordersId") String ordersId, @Query("goodsId") int goodsId);

    //    邀请人员链接获取接口
    @POST("/api/invite/inviteLink")
    Observable<InviteLink> inviteLink(@Query("token") String token);

    //    合同链接获取获取接口
    @POST("/api/orders/contract")
    Observable<ContractRespond> getContract(@Query("ordersId") String ordersId);

    //    邀请人员列表接口
    @POST("/api/invite/list")
    Observable<InviteList> inviteList(@Query("token") String token, @Query("pageNum") int page);

    //    更新头像
    @POST()
    Observable<UpdateImg> updateImg(@Url String url, @Query("memberId") String memberId, @Body RequestBody avatar);

    //    申请提现接口
    @POST("/api/account/applyWithdraw")
    Observable<ApplyWithdraw> applyWithdraw(@Query("token") String token, @Query("payPwd") String payPwd, @Query("price") double price);

    //    设置接口
    @POST("/api/account/setting")
    Observable<Setting> getSetting(@Query("token") String token);

    //    修改密码
    @POST("/api/account/modifyPwd")
    Observable<ModifyPwd> modifyPwd(@Query("token") String token, @Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    //    获取交易列表
    @POST("/api/dealLog/dealList")
    Observable<DealLog> dealLog(@Query("token") String token, @Query("state") int state, @Query("pageNum") int pageNum);

    //    获取交易列表
    @POST("/api/dealLog/dealList")
    Observable<DealLog> dealLogAll(@Query("token") String token, @Query("pageNum") int pageNum);

    //    获取交易列表
    @POST("/api/dealLog/dealList")
    Observable<DealLog> dealLog(@Query("token") String token, @Query("date") String date, @Query("pageNum") int pageNum);

    //    获取交易类型汇总
    @GET("/api/dealLog/dealTypeAll")
    Observable<TypeAll> getTypeAll(@Query("token") String token, @Query("state") int state);

    //    获取交易类型汇总
    @GET("/api/dealLog/dealTypeAll")
    Observable<TypeAll> getTypeAll(@Query("token") String token, @Query("state") int state, @Query("date") String date);

    //    聚合支付
    @GET("/api/orders/pay")
    Observable<Pay> pay(@Query("token") String token, @Query("payMode") int payMode, @Query("orderId") String orderId, @Query("ticketId") String ticketId);

    //    聚合支付
    @GET("/api/orders/pay")
    Observable<Pay> pay(@Query("token") String token, @Query("payMode") int payMode, @Query("payPwd") String payPwd, @Query("orderId") String orderId, @Query("ticketId") String ticketId);

    //    支付宝授权接口
    @POST("/api/aliPayAuth/auth")
    Observable<Auth> auth(@Query("aliCode") String aliCode, @Query("token") String token);

    //    支付宝授权签名接口
    @POST("/api/aliPayAuth/authSign")
    Observable<AuthSign> authSign(@Query("token") String token);

    //    获取交易列表
    @POST("/api/dealLog/dealList")
    Observable<DealLog> dealLog(@Query("token") String token, @Query("state") int state, @Query("date") String date, @Query("pageNum") int pageNum);

    //    获得更新apk地址的接口
    @POST()
    Observable<AppVersion> getNowAppVersion(@Url String url);

    //    合同发送
    @POST("/api/orders/sendContract")
    Observable<BaseRespond> sendContract(@Query("token") String token, @Query("ordersId") String ordersId, @Query("mailAddr") String mailAddr);

    //    修改手机号接口
    @POST("/api/account/updatePhone")
    Observable<UpdatePhone> updatePhone(@Query("token") String token, @Query("phone") String phone, @Query("smsCode") String smsCode, @Query("type") String type);

    /**
     * Sends the token and a candidate payment password and gets back only the generic BaseRespond,
     * so the caller reads the outcome from that shared response shape rather than from a dedicated
     * bean.
     */
    @POST("/api/account/isPayPwd")
    Observable<BaseRespond> isPayPwd(@Query("token") String token, @Query("payPwd") String payPwd);

    //    订单查询
    @GET("/api/orders/detail")
    Observable<OrdersDetail> ordersDetail(@Query("token") String token, @Query("orderId") String orderId);

    //    我的会返赚卷列表
    @GET("/api/memberTicket/myTickts")
    Observable<MyTicktsRespond> myTickts(@Query("token") String token, @Query("pageNum") Integer pageNum);

    //    我的会返赚卷列表
    @GET("/api/memberTicket/myEffectTickts")
    Observable<MyTicktsRespond> myEffectTickts(@Query("token") String token, @Query("pageNum") Integer pageNum, @Query("price") String price);

    //    我的会返赚卷列表
    @GET("/api/memberTicket/newTickts")
    Observable<NewTicktsRespond> newTickts(@Query("memberId") String memberId, @Query("pageNum") Integer pageNum);

    /**
     * A GET carrying only the token; the result is the generic BaseRespond, so no
     * endpoint-specific fields are parsed from the reply.
     */
    @GET("/api/memberTicket/getTickts")
    Observable<BaseRespond> getTickts(@Query("token") String token);

    //    获取我的邀请人数等数据接口
    @GET("/api/memberTicket/homeInvite")
    Observable<HomeInviteRespond> homeInvite(@Query("token") String token);

    //    获取简单数据
    @GET("/api/memberTicket/homeInviteFriendMoney")
    Observable<HomeInviteFriendMoneyRespond> homeInviteFriendMoney(@Query("token") String token, @Query("pageNum") Integer pageNum);

    //    获取详情数据
    @GET("/api/memberTicket/homeInviteFriendMoneyDetail")
    Observable<HomeInviteFriendMoneyDetailRespond> homeInviteFriendMoneyDetail(@Query("token") String token, @Query("friendId") String friendId);

    //    我的订单
    @POST("/api/orders/my")
    Observable<MyOrder> ordersMy(@Query("token") String token, @Query("pageNum") int pageNum, @Query("state") int state);

    /**
     * Hits the same orders path as ordersMy but has no state parameter. Since ordersMy takes state
     * as a primitive int that is always sent, this variant is the only way to request that path
     * with the state key absent.
     */
    @POST("/api/orders/my")
    Observable<MyOrder> ordersMy1(@Query("token") String token, @Query("pageNum") int pageNum);

    //    获取排期信息
    @POST("/api/orders/myreMonth")
    Observable<StatisticsMyre> getMyreMonth(@Query("token") String token, @Query("date") String date, @Query("pageNum") int pageNum);

    //    获取排期信息
    @POST("/api/orders/myreMonthSum")
    Observable<MyreMonthSum> getMyreMonthSum(@Query("token") String token, @Query("date") String date);

    //    明细全部
    @POST("/api/dealLog/dealTotal")
    Observable<DealLogTotal> dealLogTotal(@Query("token") String token, @Query("date") String date);

    //    明细全部
    @POST("/api/orders/myreMonthSumDetails")
    Observable<NotPayOrdersDataSum> myreMonthSumDetails(@Query("token") String token, @Query("date") String date);

    //    获取统计信息
    @POST("/api/orders/myre")
    Observable<StatisticsMyre> getStatisticsMyre(@Query("token") String token, @Query("pageNum") int pageNum);

    //    未出售货物
    @POST("/api/orders/notSellOrders")
    Observable<NotSellOrders> getNotSellOrders(@Query("token") String token, @Query("pageNum") int pageNum);

    //    未回款信息
    @POST("/api/orders/notBackPayOrders")
    Observable<NotBackPayOrders> notBackPayOrders(@Query("token") String token, @Query("starDate") String starDate, @Query("endDate") String endDate, @Query("pageNum") int pageNum);

    //    未回款信息
    @POST("/api/orders/notPayOrders")
    Observable<NotPayOrders> getNotPayOrders(@Query("token") String token, @Query("date") String date, @Query("pageNum") int pageNum);

    /**
     * Takes the same token and date pair as myreMonthSumDetails above and parses into the same
     * NotPayOrdersDataSum bean, so both paths must reply with a compatible body.
     */
    @POST("/api/orders/notPayOrdersDataSum")
    Observable<NotPayOrdersDataSum> getNotPayOrdersDataSum(@Query("token") String token, @Query("date") String date);

    //    获取首页跨域数据
    @POST("/api/indexCross")
    Observable<IndexCrossRespond> getIdexCross();

    //    获取首页平台数据
    @POST("/api/indexPlatform")
    Observable<IndexPlatformRespond> getIndexPlatform();

    /**
     * Starts a group of calls under the /huiFuCard prefix instead of /api. Nearly all of them take
     * the token as a query parameter, except smslogin, which is addressed by phone and SMS code
     * instead.
     */
    @POST("/huiFuCard/openAccount")
    Observable<OpenAccount> openAccount(@Query("token") String token);

    /**
     * Logs in with a phone number and an SMS code instead of a password. The reply parses into the
     * smsLogin bean, a type separate from the Login bean that the password login returns.
     */
    @POST("/api/account/smsLogin")
    Observable<smsLogin> smslogin(@Query("phone") String phone, @Query("smsCode") String smsCode);

    /**
     * All four arguments are Strings, so any of them may be null, and a null one is dropped from
     * the query string rather than sent empty.
     */
    @POST("/huiFuCard/huiFuCard")
    Observable<HuiFuCard> getHuiFuCard(@Query("token") String token, @Query("phone") String phone, @Query("card") String card, @Query("cardType") String cardType);

    /**
     * Uses snake_case query keys (card_no, bank_id, card_mobile), unlike the camelCase keys of the
     * /api endpoints. The Java parameters mirror them, and the annotation strings are what reach
     * the server.
     */
    @POST("/huiFuCard/cardOut")
    Observable<CardOut> getCardOut(@Query("token") String token, @Query("card_no") String card_no, @Query("bank_id") String bank_id, @Query("card_mobile") String card_mobile);

    /**
     * A token-only request; the card data comes back in the FindUserCard bean.
     */
    @POST("/huiFuCard/findUserCard")
    Observable<FindUserCard> findUserCard(@Query("token") String token);

    /**
     * Another token-only request under the same prefix; its reply is converted into HuiMoney.
     */
    @POST("/huiFuCard/huiMoney")
    Observable<HuiMoney> getHuiMoney(@Query("token") String token);

    /**
     * Here price is a String, so the caller controls its exact text. The double-typed price
     * parameters elsewhere go through Double.toString instead, which turns 100 into "100.0".
     */
    @POST("/huiFuCard/payNote")
    Observable<PayNote> payNote(@Query("token") String token, @Query("price") String price, @Query("card_no") String card_no, @Query("bank_no") String bank_no, @Query("card_mobile") String card_mobile);

    /**
     * The path segment is smsNew while the method and bean names differ. Only the token is sent,
     * so any phone number involved is not taken from this call's arguments.
     */
    @POST("/huiFuCard/smsNew")
    Observable<HuifuSmsNum> getHuifuSmsNum(@Query("token") String token);

    /**
     * Sends the token and a card string together and parses the reply into FindCarBin.
     */
    @POST("/huiFuCard/findCarBin")
    Observable<FindCarBin> getFindCarBin(@Query("token") String token, @Query("card") String card);

    /**
     * Carries the same card_no, bank_no and card_mobile keys as payNote, but with an orderId in
     * place of a price, tying the card details to an existing order.
     */
    @POST("/huiFuCard/trans")
    Observable<Trans> getTrans(@Query("token") String token, @Query("orderId") String orderId, @Query("card_no") String card_no, @Query("bank_no") String bank_no, @Query("card_mobile") String card_mobile);

    /**
     * The reply is parsed with the FeedBack bean, the same type used by the feedback endpoint.
     * Changes to that bean therefore affect both calls.
     */
    @POST("/huiFuCard/untieCard")
    Observable<FeedBack> untieCard(@Query("token") String token, @Query("bind_card_id") String bind_card_id, @Query("cardType") String cardType, @Query("bank_id") String bank_id, @Query("phone") String phone);

    /**
     * Sends the token, an sms_code and the orderId, and reads the result only through BaseRespond.
     * An SMS code must therefore already have been obtained before this call.
     */
    @POST("/huiFuCard/balancePay")
    Observable<BaseRespond> balancePay(@Query("token") String token, @Query("sms_code") String sms_code, @Query("orderId") String orderId);

    /**
     * This overload posts to /api/account/huiFuWithdraw with four String arguments; price is sent
     * exactly as the caller formats it, and a null sms_code is omitted from the query.
     */
    @POST("/api/account/huiFuWithdraw")
    Observable<HuiFuWithdraw> huiFuWithdraw(@Query("token") String token, @Query("payPwd") String payPwd, @Query("price") String price, @Query("sms_code") String sms_code);

    /**
     * The busi_type key is passed through as a String, so the same path serves whatever business
     * types the caller names. A null busi_type leaves the key out entirely.
     */
    @POST("/huiFuCard/sms")
    Observable<HuifuSms> huifuSms(@Query("token") String token, @Query("phone") String phone, @Query("payPwd") String payPwd, @Query("busi_type") String busi_type);

    /**
     * Shares the name huiFuWithdraw with the four-argument method above but posts to a different
     * path. Java picks between them by argument count and types: six arguments with a double price
     * select this one. The double goes through Double.toString, so a price of 50 is sent as
     * price=50.0, and it can never be omitted.
     */
    @POST("/huiFuCard/huiFuCardMoney")
    Observable<HuiFuWithdraw> huiFuWithdraw(@Query("token") String token, @Query("cash_bind_card_id") String cash_bind_card_id, @Query("payPwd") String payPwd, @Query("tnumber") String tnumber, @Query("price") double price, @Query("sms_code") String sms_code);
}
