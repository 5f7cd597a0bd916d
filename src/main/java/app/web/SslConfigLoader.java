/*
 * Builds an HTTP client for a URL, using a per-host client certificate when one is configured. The
 * app's cached SSL config JSON is keyed by host name; each entry gives a Base64 PKCS12 keystore
 * and its password. Any missing entry or any failure yields a default client, so the caller always
 * gets a client.
 */
package app.web;

import android.text.TextUtils;
import android.util.Base64;

import com.rallevan.live.app.ProApplication;

import okhttp3.OkHttpClient;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public abstract class SslConfigLoader implements X509TrustManager {
    public static OkHttpClient loadSslConfig(String urlString) {
        // Empty defaults keep the plain client when the lookup below fails part way.
        String certificateData = "";
        String password = "";
        // Any failure here is swallowed: a bad URL, a URL without a host, invalid JSON, or a
        // missing host, "password" or "sha" entry.
        try {
            String host = URI.create(urlString).getHost();
            JSONObject hostConfig = new JSONObject(ProApplication.instance.settings.sslConfigJson).getJSONObject(host);
            password = hostConfig.getString("password");
            certificateData = hostConfig.getString("sha");
        } catch (Exception unused) {
        }
        // Both values are needed; if either is absent or empty, the request goes out without a
        // client certificate.
        if (TextUtils.isEmpty(certificateData) || TextUtils.isEmpty(password)) {
            return new OkHttpClient();
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The "sha" value is decoded as Base64 with default flags and read as a PKCS12
            // keystore. The same password unlocks both the store and, below, its keys.
            keyStore.load(new ByteArrayInputStream(Base64.decode(certificateData, 0)), password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password.toCharArray());
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null keystore makes the factory use the platform's default trust anchors, so
            // server checks stay as usual and only the client identity is added.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is taken to be an X509TrustManager; if it is not, the cast
            // throws and the fallback below is used.
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            // The socket factory and the same trust manager are set together, so OkHttp's
            // certificate cleaner stays consistent with them.
            builder.sslSocketFactory(socketFactory, x509TrustManager);
            return builder.build();
        } catch (Exception unused2) {
            return new OkHttpClient();
        }
    }
}
