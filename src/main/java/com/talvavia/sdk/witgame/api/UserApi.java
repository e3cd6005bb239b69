package com.talvavia.sdk.witgame.api;

import com.talvavia.sdk.witgame.http.annotation.Endpoint;
import com.talvavia.sdk.witgame.http.annotation.Params;
import com.talvavia.sdk.witgame.net.Callback;
import com.talvavia.sdk.witgame.net.response.data.AccountResult;
import com.talvavia.sdk.witgame.response.data.CanPlayResult;
import com.talvavia.sdk.witgame.net.response.data.CashCouponPayResult;
import com.talvavia.sdk.witgame.net.response.data.CashCouponsResult;
import com.talvavia.sdk.witgame.response.data.CashDiscountResult;
import com.talvavia.sdk.witgame.response.data.CheckCodeResult;
import com.talvavia.sdk.witgame.net.response.data.LoginResult;
import com.talvavia.sdk.witgame.net.response.data.NoticeResult;
import com.talvavia.sdk.witgame.net.response.data.OrderResult;
import com.talvavia.sdk.witgame.net.response.data.PayResult;
import com.talvavia.sdk.witgame.response.data.PlainResult;
import com.talvavia.sdk.witgame.response.data.QibiResult;
import com.talvavia.sdk.witgame.net.response.data.RegisterResult;

import java.util.Map;

import okhttp3.Call;

public interface UserApi {

    /**
     * 发送手机验证码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/getMobileCode")
    Call sendMobileCode(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 检查奇币校验码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/CheckCodeByQibi")
    Call checkQibiCode(@Params Map<String,String> params, Callback<CheckCodeResult> callback);

    /**
     * 设置奇币密码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/SetQibiPwd")
    Call setQibiPassword(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 获取点券
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/getcashcoupon")
    Call getCashCoupons(@Params Map<String,String> params, Callback<CashCouponsResult> callback);

    /**
     * 获取公告
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("site/notice")
    Call getNotice(@Params Map<String,String> params, Callback<NoticeResult> callback);

    /**
     * 点券支付
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("payment/cashcoupon")
    Call payWithCashCoupon(@Params Map<String,String> params, Callback<CashCouponPayResult> callback);

    /**
     * 获取返利码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/getcashdiscount")
    Call getCashDiscount(@Params Map<String,String> params, Callback<CashDiscountResult> callback);

    /**
     * 注册
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/register")
    Call register(@Params Map<String,String> params, Callback<RegisterResult> callback);

    /**
     * 用户名注册
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/registerbyusername")
    Call registerByUsername(@Params Map<String,String> params, Callback<RegisterResult> callback);

    /**
     * 绑定手机号
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/bindmobile")
    Call bindMobile(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * token登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/loginbytoken")
    Call loginByToken(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/login")
    Call login(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 微信登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("login/wx")
    Call loginWeChat(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 微信登录(app)
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("login/wx/app")
    Call loginWeChatApp(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 微信登录(app)(用token来登录)
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("login/wx/token")
    Call loginWeChatToken(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * QQ登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("login/qq")
    Call loginQq(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 通用第三方登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/oauthlogin")
    Call loginOAuth(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 手机验证码登录或注册
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/mobileloginorregister")
    Call loginOrRegisterByMobile(@Params Map<String,String> params, Callback<LoginResult> callback);

    /**
     * 注册账号
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/register")
    Call registerAccount(@Params Map<String,String> params, Callback<AccountResult> callback);

    /**
     * 获取手机短信验证码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/getMobileCode")
    Call sendMobileCodeRetry(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 忘记密码
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/forgetpwd")
    Call resetPassword(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 上报角色登录
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("role/loginRole")
    Call loginRole(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 查询订单
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("pay/queryOrder")
    Call queryOrder(@Params Map<String,String> params, Callback<OrderResult> callback);

    /**
     * 提交实名认证信息
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/updateusercertify")
    Call updateCertification(@Params Map<String,String> params, Callback<PlainResult> callback);


    /**
     * 上报游戏时长
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/durationreport")
    Call reportPlayDuration(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 获取FCM信息
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/canplaygame")
    Call canPlayGame(@Params Map<String,String> params, Callback<CanPlayResult> callback);

    /**
     * 是否可以充值
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/canrecharge")
    Call canRecharge(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 奇币使用
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/useqibi")
    Call useQibi(@Params Map<String,String> params, Callback<PlainResult> callback);

    /**
     * 获取奇币信息
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("user/getqibibalance")
    Call getQibiBalance(@Params Map<String,String> params, Callback<QibiResult> callback);

    /**
     * 使用奇币支付
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("payment/qibi")
    Call payWithQibi(@Params Map<String,String> params, Callback<PayResult> callback);

    /**
     * 奇币订单查询
     * @param params  参数
     * @param callback 回调值
     */
    @Endpoint("pay/queryorderqibi")
    Call queryQibiOrder(@Params Map<String,String> params, Callback<PlainResult> callback);
}
