// Stand-in for New Relic's HttpInstrumentation, which its build plugin puts in place of Apache
// HttpClient.execute calls: a plain pass-through, nothing is traced.
package com.newrelic.agent.android.instrumentation;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpInstrumentation {

    public static <T> T execute(HttpClient client, HttpUriRequest request, ResponseHandler<? extends T> handler)
            throws IOException, ClientProtocolException {
        return client.execute(request, handler);
    }
}
