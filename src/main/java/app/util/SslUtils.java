/*
 * Supplies TLS objects built on platform defaults: the hostname verifier HttpsURLConnection uses
 * by default, and an X509TrustManager from the default TrustManagerFactory initialised with the
 * system key store. getSslSocketFactory wraps that trust manager in a TLS SSLContext, so sockets
 * from it check certificates the same way the platform does.
 */
package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils { // 使用系统默认的https证书校验

    public static HostnameVerifier allowAllHostnames() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    // TLS、SSL 组成的加密协议
    public static SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means the client presents no certificate of its own; any
            // failure from getInstance or init is rethrown unchecked.
            sslContext.init(null, getTrustManagers(), new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return sslSocketFactory;
    }

    public static TrustManager[] getTrustManagers() {
        final TrustManager[] trustManagers = new TrustManager[]{
                defaultTrustManager() // X.509 证书 信任
        };
        return trustManagers;
    }

    public static X509TrustManager getTrustAllManager() {
        return defaultTrustManager();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CA
            // certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is returned, and if none is found the method ends
            // in IllegalStateException.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
