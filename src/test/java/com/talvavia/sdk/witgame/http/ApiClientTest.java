/*
 * Runs UserApi and SdkInitApi proxies against a MockWebServer. Each test queues one canned reply
 * per call, then waits on the callback through Received. The tests check the form POST that was
 * sent, the result codes such as "1_403", the HTTP info, how data fields map onto each result
 * class, and that a connection failure still produces exactly one callback.
 */
package com.talvavia.sdk.witgame.http;

import com.talvavia.sdk.witgame.api.SdkInitApi;
import com.talvavia.sdk.witgame.api.UserApi;
import com.talvavia.sdk.witgame.net.Callback;
import com.talvavia.sdk.witgame.http.annotation.JsonField;
import com.talvavia.sdk.witgame.net.response.data.LoginResult;
import com.talvavia.sdk.witgame.response.data.BaseResult;
import com.talvavia.sdk.witgame.response.data.CanPlayResult;
import com.talvavia.sdk.witgame.response.data.CashDiscountResult;
import com.talvavia.sdk.witgame.response.data.CheckCodeResult;
import com.talvavia.sdk.witgame.response.data.KefuResult;
import com.talvavia.sdk.witgame.response.data.QibiResult;
import com.talvavia.sdk.witgame.response.data.SdkInitResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApiClientTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it. server.url
     * gives its base address on a random port.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /** Collects every result a callback receives, so a test can wait for it and count them. */
    private static class Received<T> implements Callback<T> {
        /**
         * A thread-safe queue is needed because onResult is called from an OkHttp thread, not the
         * test thread.
         */
        final BlockingQueue<T> results = new LinkedBlockingQueue<>();

        @Override
        public void onResult(T result) {
            results.add(result);
        }

        T await() throws InterruptedException {
            // Waits up to 10 seconds. A null return means the callback never ran, and the test
            // fails with that message.
            T result = results.poll(10, TimeUnit.SECONDS);
            assertTrue("callback did not run", result != null);
            return result;
        }
    }

    /**
     * Each helper builds a fresh ApiClient, pointed at the server root so endpoint paths resolve
     * to paths like "/sdk/sdkinit".
     */
    private UserApi userApi() {
        return new ApiClient(server.url("/").toString()).create(UserApi.class);
    }

    private SdkInitApi sdkInitApi() {
        return new ApiClient(server.url("/").toString()).create(SdkInitApi.class);
    }

    /**
     * Queued replies are served one per request, in order, which is why the multi-call test queues
     * each reply just before its call.
     */
    private void reply(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    @Test
    public void fetchSdkConfigPostsFormAndParsesNestedConfigs() throws Exception {
        reply("{\"code\":1,\"msg\":\"ok\",\"data\":{\"boxUrl\":\" http://box \",\"boxVersion\":7,"
                + "\"reyun\":{\"reyun_app_key\":\"key\",\"reyun_channel_id\":\"chan\"},"
                + "\"aliuc\":{\"uc_appid\":\"42\",\"uc_appname\":\"demo\",\"uc_appchannel\":\"uc\"}}}");
        // A LinkedHashMap keeps insertion order, so the encoded body order is fixed. The space in
        // "a b" is sent as a%20b.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("game_id", "9");
        params.put("channel", "a b");
        Received<SdkInitResult> received = new Received<>();

        sdkInitApi().fetchSdkConfig(params, received);

        SdkInitResult result = received.await();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/sdk/sdkinit", request.getPath());
        assertEquals("game_id=9&channel=a%20b", request.getBody().readUtf8());
        assertTrue(result.isSuccess());
        // Reply code 1 counts as success and gives the code "1_1".
        assertEquals("1_1", result.getCode());
        assertEquals("http://box", result.getBoxUrl());
        assertEquals(7, result.getBoxVersion());
        assertEquals("key", result.getReyunAppKey());
        assertEquals("chan", result.getReyunChannelId());
        assertEquals("42", result.getUcAppId());
        assertEquals("uc", result.getUcAppChannel());
        assertEquals(server.url("/sdk/sdkinit").toString(), result.getInfo().getUrl());
        assertEquals(200, result.getInfo().getHttpCode());
    }

    @Test
    public void fetchKefuConfigFillsQqAndTelLists() throws Exception {
        // JSON arrays under qq and tel become lists. Null params here just means an empty form.
        reply("{\"code\":1,\"data\":{\"qq\":[\"10001\",\"10002\"],\"tel\":[\"400-000\"]}}");
        Received<KefuResult> received = new Received<>();

        sdkInitApi().fetchKefuConfig(null, received);

        KefuResult result = received.await();
        assertEquals(Arrays.asList("10001", "10002"), result.getQqList());
        assertEquals(Collections.singletonList("400-000"), result.getTelList());
    }

    @Test
    public void replyCodeOtherThanOneIsAFailure() throws Exception {
        // A reply code of 403 fails even though data is present. msg becomes the error message,
        // and getData is null.
        reply("{\"code\":403,\"msg\":\"wrong password\",\"data\":{\"uid\":\"1\"}}");
        Received<LoginResult> received = new Received<>();

        userApi().login(null, received);

        LoginResult result = received.await();
        assertEquals(0, server.takeRequest().getBodySize());
        assertFalse(result.isSuccess());
        assertEquals("1_403", result.getCode());
        assertEquals("wrong password", result.getErrorMsg());
        assertNull(result.getData());
    }

    @Test
    public void bodyThatIsNotJsonIsParsedWhateverTheHttpStatus() throws Exception {
        // A 502 status with an HTML body is still parsed. The result gets code "1_-1" and keeps
        // 502 as the HTTP code.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"));
        Received<LoginResult> received = new Received<>();

        userApi().loginByToken(null, received);

        LoginResult result = received.await();
        assertFalse(result.isSuccess());
        assertEquals("1_-1", result.getCode());
        assertEquals(502, result.getInfo().getHttpCode());
    }

    @Test
    public void unreachableServerStillCallsBackOnce() throws Exception {
        String url = server.url("/").toString();
        // Shutting the server down before the call makes the connection fail, which takes the
        // failure path: code "0_-1" and HTTP code 0.
        server.shutdown();
        Received<LoginResult> received = new Received<>();

        new ApiClient(url).create(UserApi.class).login(null, received);

        LoginResult result = received.await();
        assertFalse(result.isSuccess());
        assertEquals("0_-1", result.getCode());
        assertEquals(0, result.getInfo().getHttpCode());
        // A second poll that waits 500 ms and gets nothing shows the callback ran only once.
        assertNull(received.results.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void dataThatIsNotAnObjectFailsAMappedResult() throws Exception {
        // data is an array rather than an object. A result class with mapped fields then fails
        // with "0_-1", even though the reply code is 1.
        reply("{\"code\":1,\"data\":[1,2]}");
        Received<CanPlayResult> received = new Received<>();

        userApi().canPlayGame(null, received);

        CanPlayResult result = received.await();
        assertFalse(result.isSuccess());
        assertEquals("0_-1", result.getCode());
    }

    @Test
    public void resultClassesReadTheirDataFields() throws Exception {
        UserApi api = userApi();

        // data has no "code" key, and CashDiscountResult then reports failure.
        reply("{\"code\":1,\"data\":{\"name\":\"gift\"}}");
        Received<CashDiscountResult> noCode = new Received<>();
        api.getCashDiscount(null, noCode);
        assertFalse(noCode.await().isSuccess());

        reply("{\"code\":1,\"data\":{\"code\":\"ABC\",\"amount\":5.5}}");
        Received<CashDiscountResult> withCode = new Received<>();
        api.getCashDiscount(null, withCode);
        CashDiscountResult discount = withCode.await();
        assertTrue(discount.isSuccess());
        assertEquals(5.5f, discount.getAmount(), 0f);

        // data.code fills the check code ("7"), while the result code stays "1_1" from the reply's
        // top-level code.
        reply("{\"code\":1,\"data\":{\"code\":\"7\"}}");
        Received<CheckCodeResult> check = new Received<>();
        api.checkQibiCode(null, check);
        CheckCodeResult checkCode = check.await();
        assertEquals("7", checkCode.getCheckCode());
        assertEquals("1_1", checkCode.getCode());

        // balance 12.5 comes back as the int 12. mobile " 138 " is trimmed to "138". The missing
        // secondary mobile reads as "". have_pay_pwd 1 reads as true.
        reply("{\"code\":1,\"data\":{\"balance\":12.5,\"mobile\":\" 138 \",\"have_pay_pwd\":1}}");
        Received<QibiResult> qibi = new Received<>();
        api.getQibiBalance(null, qibi);
        QibiResult balance = qibi.await();
        assertEquals(12, balance.getBalance());
        assertEquals("138", balance.getMobile());
        assertEquals("", balance.getSecondaryMobile());
        assertTrue(balance.isPayPasswordSet());

        reply("{\"code\":1,\"data\":{\"result\":2}}");
        Received<CanPlayResult> canPlay = new Received<>();
        api.canPlayGame(null, canPlay);
        assertEquals(2, canPlay.await().getCanPlayCode());

        // parseBody is called directly, with no server, to check fields of boxed types.
        BoxedResult boxed = new BoxedResult();
        boxed.parseBody("{\"code\":1,\"data\":{\"id\":5,\"count\":3,\"vip\":true}}".getBytes());
        assertEquals(Long.valueOf(5), boxed.id);
        assertEquals(Integer.valueOf(3), boxed.count);
        assertEquals(Boolean.TRUE, boxed.vip);
    }

    /** A result whose mapped fields have boxed types. */
    private static class BoxedResult extends BaseResult<BoxedResult> {
        @JsonField("id")
        Long id;
        @JsonField("count")
        Integer count;
        @JsonField("vip")
        Boolean vip;

        @Override
        protected BoxedResult self() {
            return this;
        }
    }
}
