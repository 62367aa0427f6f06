/*
 * Holds the app-wide constants: server endpoints and a network timeout, intent request and result
 * codes, payment and tab identifiers, keys for stored values, broadcast action names, page layout
 * states and fixed message text. Nothing here computes anything, and each value means something
 * only to the code that reads it. Changing a key or action string cuts off any value already
 * stored, or any receiver registered, under the old string.
 */
package com.joe.sangaria.utils;

public class AppConstants {

	public static final String TAG = "日常打log";

	public static final String URL ="https://app.mall.example/";
	public static final String UPLOAD = "https://admin.mall.example/admin/appMemberApi/uploadHeadImg";//上传图片
	public static final String URlVERIDIED ="https://admin.mall.example/admin/appVersionApi/getVersion";//版本更新
	//超时时间
	public final static long TIMEOUT = 80;
	/**
	 * REGISTER, RETRIEVEPWD and SETPAYPWD are distinct mode values, but REQUEST_CODE reuses 1, so
	 * it cannot be told apart from REGISTER by value alone.
	 */
	public static final int REGISTER = 1;   //进入注册
	public static final int RETRIEVEPWD = 4;   //找回密码
	public static final int SETPAYPWD = 3;  //更改支付密码
	public static final int REQUEST_CODE = 1;  //我的设置跳转实名认证
	//支付类型
	public static final int PAYTYPE_ALI = 1;//支付宝
	/**
	 * Payment type values do not follow declaration order: bank card is 3 and balance is 2, so
	 * always compare against the constant, never a position.
	 */
	public static final int PAYTYPE_BANK = 3;//银行卡
	public static final int PAYTYPE_MONEY = 2;//余额
	public static final int PAYTYPE_ADDCARD = 4;//无卡支付


	/**
	 * The coupon and bank-card pickers share the same pair, request 1 and result 2, so a result
	 * handler has to know which picker it launched before it reads the returned data.
	 */
	public static final int CHOOSECOUPON_REQUESTCODE = 1;//选择优惠券requestcode
	public static final int CHOOSECOUPON_RESULTCODE = 2;//选择优惠券resultcode
	public static final int CHOOSECARD_REQUESTCODE = 1;//选择银行卡requestcode
	public static final int CHOOSECARD_RESULTCODE = 2;//选择银行卡resultcode


	/**
	 * Tab identifiers run 1 to 4 with no zero, so an unset int of 0 matches no tab.
	 */
	public static final int FRAGMENT_HOME = 1;	  // 首页
	public static final int FRAGMENT_COMMODITY = 2; // 钱包
	public static final int FRAGMENT_FIND = 3; // 商圈
	public static final int FRAGMENT_MINE = 4; // 我的
	//储存常量
	public static final String KEY_CODE = "com.saneki.starday.code";//邀请码
	/**
	 * Renaming any of these storage keys leaves the values saved under the old key unreachable.
	 */
	public static final String KEY_PHONE = "com.saneki.starday.phone";//登陆名
	public static final String KEY_PWD = "com.saneki.starday.pwd";//登陆密码
	public static final String KEY_SMSCODE = "com.saneki.starday.smscode";//验证码
	public static final String KEY_MEMBERID = "com.saneki.starday.memberId";//用户ID
	public static final String KEY_TOKEN = "com.saneki.starday.token";//用户TOKEN
	public static final String KEY_LOGIN = "com.saneki.starday.login";//未登陆0，已登陆1
	public static final String KEY_SETPAYPWD = "com.saneki.starday.setpaypwd";//是否设置支付密码  1表示已经设置，0表示未设置密码，此信息用于用户查看零钱时，重新登陆后验证密码使用
	public static final int STARTACTIVITY = 1000;//跳转开机页延时常量


	//广播常量
	public static final String BROADCAST_HOME = "com.saneki.starday.broadcast.home";//刷新首页
	/**
	 * A sender and its receiver must use the identical action string, because broadcast matching
	 * is exact.
	 */
	public static final String BROADCAST_COMMODITY = "com.saneki.starday.broadcast.commodity"; //刷新钱包
	public static final String BROADCAST_FIND = "com.saneki.starday.broadcast.find"; //刷新商圈
	public static final String BROADCAST_MINE = "com.saneki.starday.broadcast.mine"; //刷新我的
	public static final String BROADCAST_BANKCARD = "com.saneki.starday.broadcast.bankcard"; //刷新银行卡
	public static final String BROADCAST_TOUSECONPON = "com.saneki.starday.broadcast.tousepincon"; //去使用优惠券
	public static final String BROADCAST_GOODDETAIL = "com.saneki.starday.broadcast.gooddetail"; //刷新商品详情
	public static final String BROADCAST_SETTING = "com.saneki.starday.broadcast.setting"; //刷新登录状态

	public static final String BROADCAST_OUTHUIFCHONGZHI = "com.saneki.starday.broadcast.huifuchongzhi"; //外部回复充值



	//布局
	public static final int LAYOUT_PROGRESS = 1;
	/**
	 * The LAYOUT codes run 1 to 4, so each state has its own value and 0 matches none.
	 */
	public static final int LAYOUT_CONTENT = 2;
	public static final int LAYOUT_ERROR = 3;
	public static final int LAYOUT_EMPTY = 4;

	//返回首页
	public static final int BACKHOMEHIDE = 1;//隐藏
	public static final int BACKHOMESHOW = 2; //显示

	public static final String STATUS_SUCCESS = "SUCCESS";  //成功

	public static final String FIRST_INSTALLATION = "first_installation";//第一次安装

	public static final String SERVERERROR = "服务器繁忙，请稍后重试";


	public static final String KEY_ALIPAYAUTH = "com.saneki.starday.alipayauth";//首次登陆（支付宝是否授权）

	public static final String KEY_REAL_NAME = "com.saneki.starday.realname";//实名名

	public static final String KEY_LOGIN_TYPE = "com.saneki.starday.logintype";//登录方式（支付宝或微信）

	public static final String KEY_HOME_ISSHOW  = "com.saneki.starday.homeisshow";//邀请返还是否显示

	public static final String KEY_ISSHOWMONEY  = "com.saneki.starday.isshowmoney";//查看零钱信息 否为显示  默认否（1为显示）

	public static final String KEY_VERIFIED = "com.saneki.starday.verified";//验证是否是第一次启动

	public static final String GESTURETIP = "com.saneki.starday.gesturetip";//只显示一次首页手势提示 否为显示  默认否（0为显示，其他不显示）

	public static final String KEY_GESTURE  = "com.saneki.starday.gesture";//手势解锁
	public static final String HEADIMGURL  = "com.saneki.starday.headimgurl";//头像
	public static final String LOCALVERSION  = "com.saneki.starday.localversion";//本地版本号
	public static final String UPDATENOTES  = "com.saneki.starday.updatenotes";//版本更新内容

	public static final String KEY_INCODE = "com.saneki.starday.incode";//实名认证时是否填写邀请码时输入标识码   1展示输入框  0非展示输入框


	/**
	 * Unlike the keys above, these tip keys are bare names without the package-style prefix.
	 */
	public static final String policy_tip = "policy_tip";//政策提示
	public static final String WX_tip = "wx_tip";//微信未授权提示
	public static final String tixian_liucheng_tip = "tixian_liucheng_tip";//提现流程提示
	public static final String tixian_shouxufei_tip = "tixian_shouxufei_tip";//提现手续费提示
	public static final String tixian_erleika_tip = "tixian_erleika_tip";//提现二类卡提示
	public static final String weikaihu_tip = "weikaihu_tip";//会员未开提示

	//手势密码
	public static final String GESTURE_PASSWORD = "GesturePassword";

	public static final String COUPON = "com.joe.sangaria.coupon";//优惠券

	/**
	 * CARD uses a different prefix from the other keys, so it cannot collide with them.
	 */
	public static final String CARD = "com.saneki.stardaymart.card";


}
