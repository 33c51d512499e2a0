package android.net.http;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Stand-in for android.net.http.AndroidHttpClient, which android-all 15 no longer holds: an Apache
 * HttpClient 4.5 that sends the given user agent and, through useSystemProperties(), follows the
 * JVM's proxy settings (http.proxyHost, http.proxyPort).
 * <p>
 * Its connections are plain http, the only scheme the app uses. HttpClientBuilder's default
 * connection setup would also load HttpClient's TLS socket factory, which needs HttpClient's own
 * org.apache.http.conn.ssl host name verifiers; android-all carries older classes under those
 * names, and where they come first on the class path (javac, Robolectric) that setup fails.
 */
public final class AndroidHttpClient extends CloseableHttpClient {

    private final CloseableHttpClient delegate;

    private AndroidHttpClient(CloseableHttpClient delegate) {
        this.delegate = delegate;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        // Android's own newInstance also registers https, sets 60-second timeouts, turns redirects
        // off and refuses requests on the main looper; this builder registers only http, keeps
        // HttpClient's default timeouts and redirect handling, and runs on any thread.
        return new AndroidHttpClient(HttpClientBuilder.create().useSystemProperties()
                .setUserAgent(userAgent)
                .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .build());
    }

    @Override
    protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context)
            throws IOException, ClientProtocolException {
        return delegate.execute(target, request, context);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    @Deprecated
    public HttpParams getParams() {
        return delegate.getParams();
    }

    @Override
    @Deprecated
    public ClientConnectionManager getConnectionManager() {
        return delegate.getConnectionManager();
    }
}
