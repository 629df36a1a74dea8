/*
 * Supplies an X509TrustManager whose client check, server check and accepted-issuer list all
 * delegate to the platform's default X509 trust manager, which is looked up on first use. It also
 * builds an OkHttpClient and caches it. getUnsafeOkHttpClient creates a TLS SSLContext initialised
 * with a fresh instance of this class. It wraps that context's socket factory in
 * Tls12SocketFactory and gives the builder that factory, the same fresh instance and
 * ServerOverrideInterceptor. The client is cached per TrustAllManager object, so callers that go
 * through the static instance share one client.
 */
package dk.evnelia.symero.services.views.frescoworkaraound;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class TrustAllManager implements X509TrustManager {

    /**
     * Shared instance whose unsafeOkHttpClient field holds the client for every caller that uses
     * it.
     */
    public static TrustAllManager instance = new TrustAllManager();
    /**
     * Assigned inside getUnsafeOkHttpClient to the new manager that is passed to both the
     * SSLContext and OkHttp; it is null until that method first runs.
     */
    private TrustAllManager x509TrustManager;
    private X509TrustManager platformTrustManager;

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store, and the first X509TrustManager it yields is kept; synchronized so concurrent first
     * calls do the lookup once and later calls return the stored manager.
     */
    private synchronized X509TrustManager platformTrustManager() {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) tm;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Lookup failures become unchecked, so the check methods throw
                // IllegalStateException in this case rather than CertificateException.
                throw new IllegalStateException(e);
            }
            // Reached when the factory returned managers but none of them was an X509TrustManager.
            if (platformTrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager().getAcceptedIssuers();
    }

    private OkHttpClient unsafeOkHttpClient = null;

    public OkHttpClient getUnsafeOkHttpClient() {
        // Later calls return the client built by the first successful call.
        if (unsafeOkHttpClient != null) return unsafeOkHttpClient;
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            final TrustManager[] trustAllCerts = new TrustManager[]{x509TrustManager = new TrustAllManager()};
            sslContext.init(null, trustAllCerts, new SecureRandom());

            final Tls12SocketFactory tls12SocketFactory = new Tls12SocketFactory(sslContext.getSocketFactory());

            this.unsafeOkHttpClient = new OkHttpClient()
                    .newBuilder()
                    .sslSocketFactory(tls12SocketFactory, x509TrustManager)
                    .addInterceptor(dk.evnelia.symero.commons.networking.ServerOverrideInterceptor.INSTANCE)
                    .build();
            return unsafeOkHttpClient;
        } catch (Exception e) {
            // Any failure while building the context or client is rethrown unchecked and nothing
            // is cached, so the next call starts over.
            throw new RuntimeException(e);
        }
    }
}
