package com.talvavia.sdk.witgame;

import com.talvavia.sdk.witgame.api.SdkInitApi;
import com.talvavia.sdk.witgame.api.UserApi;
import com.talvavia.sdk.witgame.http.ApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Fetches the SDK config and logs in once, printing each result.
 * Arguments: the server's base URL, a user name and a password.
 */
public class Example {

    public static void main(String[] args) throws InterruptedException {
        ApiClient client = new ApiClient(args[0]);
        CountDownLatch done = new CountDownLatch(2);

        client.create(SdkInitApi.class).fetchSdkConfig(new HashMap<>(), result -> {
            System.out.println("sdk config: " + result + " boxUrl=" + result.getBoxUrl()
                    + " boxVersion=" + result.getBoxVersion() + " " + result.getInfo());
            done.countDown();
        });

        Map<String, String> params = new HashMap<>();
        params.put("username", args[1]);
        params.put("password", args[2]);
        client.create(UserApi.class).login(params, result -> {
            System.out.println("login: " + result + " " + result.getInfo());
            done.countDown();
        });

        done.await();
        // OkHttp's dispatcher threads would keep the JVM up for a minute.
        System.exit(0);
    }
}
