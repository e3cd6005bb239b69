/*
 * Builds dynamic proxies that turn calls on an annotated interface into asynchronous form POSTs,
 * all sharing one OkHttpClient per ApiClient. create hands every non-Object method to call, which
 * finds the @Params map and the Callback among the arguments and uses the Callback's type argument
 * to pick and instantiate the result class. call then enqueues the request. When it ends, one of
 * the two OkHttp hooks fills that same result object, attaches a ResultInfo and passes the object
 * to the caller's callback. call returns the OkHttp Call.
 */
package com.talvavia.sdk.witgame.http;

import com.talvavia.sdk.witgame.http.annotation.Endpoint;
import com.talvavia.sdk.witgame.http.annotation.Params;
import com.talvavia.sdk.witgame.net.Callback;
import com.talvavia.sdk.witgame.response.data.BaseResult;
import com.talvavia.sdk.witgame.response.data.ResultInfo;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an interface such as SdkInitApi or UserApi into server calls. Each method POSTs its
 * @Params map as form fields to the base URL joined with its @Endpoint path, and hands the reply,
 * parsed into the result class of its Callback, to that callback once.
 */
public class ApiClient {

    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * @param baseUrl 服务器地址, for example http://127.0.0.1:8080/
     */
    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        // Methods declared by Object, such as toString, equals and hashCode, run on this ApiClient
        // instead of sending a request. Every other method goes through call, and the proxy
        // returns its Call.
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    @SuppressWarnings("unchecked")
    private Call call(Method method, Object[] args) throws ReflectiveOperationException {
        Map<String, String> params = null;
        Callback<BaseResult> callback = null;
        Class<?> resultClass = null;
        // Each argument is checked in order. The one annotated @Params becomes the form map. The
        // one whose declared type is Callback supplies both the callback and the result class, so
        // Callback<LoginResult> yields LoginResult. If several arguments match, the last one wins.
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Params) {
                    params = (Map<String, String>) args[i];
                }
            }
            if (Callback.class.equals(method.getParameterTypes()[i])) {
                callback = (Callback<BaseResult>) args[i];
                ParameterizedType type = (ParameterizedType) method.getGenericParameterTypes()[i];
                resultClass = (Class<?>) type.getActualTypeArguments()[0];
            }
        }
        // Needs a no-argument constructor. The object is created before the request, so the
        // success and failure hooks both fill and deliver this same instance.
        final BaseResult result = (BaseResult) resultClass.getDeclaredConstructor().newInstance();
        final Callback<BaseResult> target = callback;

        FormBody.Builder form = new FormBody.Builder();
        // A null map sends an empty form body. The test that passes null expects a body size of 0.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        // Every proxied method must carry @Endpoint, because the request URL is built from its
        // value.
        final String url = baseUrl + method.getAnnotation(Endpoint.class).value();
        Call call = client.newCall(new Request.Builder().url(url).post(form.build()).build());
        // enqueue returns at once. Both hooks run on an OkHttp thread, so the caller's onResult
        // never runs on the thread that made the call.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived, so the HTTP code is reported as 0 and the result code as
                // "0_-1".
                result.setCode("0_-1").markFailure().setError(e);
                deliver(0);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is parsed whatever the HTTP status, so a 502 still yields a parsed
                // result. A read error keeps the real status but marks the same failure code as a
                // connection error.
                try (ResponseBody body = response.body()) {
                    result.parseBody(body.bytes());
                } catch (IOException e) {
                    result.setCode("0_-1").markFailure().setError(e);
                }
                deliver(response.code());
            }

            // Each hook calls deliver exactly once, so the callback runs once per request.
            private void deliver(int httpCode) {
                result.setInfo(new ResultInfo().setUrl(url).setHttpCode(httpCode));
                target.onResult(result);
            }
        });
        return call;
    }
}
