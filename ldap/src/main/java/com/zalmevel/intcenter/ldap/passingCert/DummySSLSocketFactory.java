/*
 * Builds a TLS SSLContext whose only trust manager lets every certificate chain pass, and forwards
 * every SSLSocketFactory method to that context's socket factory. Each instance creates its
 * context once in the constructor. getDefault returns a new instance on every call, so no context
 * is shared between instances.
 */
package com.zalmevel.intcenter.ldap.passingCert;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * 启用默认证书（passingCert 为 "1"）时 LDAPS 连接所用的 SSL 套接字工厂：接受服务端出示的任何证书。
 * JNDI 按类名加载它，并调用 {@link #getDefault()} 取得实例。
 */
public class DummySSLSocketFactory extends SSLSocketFactory {

    /**
     * Set once at construction, and every socket this instance creates comes from it.
     */
    private final SSLSocketFactory factory;

    public DummySSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom fall back to the provider defaults. Only
            // trust is replaced, by the single DummyTrustManager.
            sslContext.init(null, new TrustManager[]{new DummyTrustManager()}, null);
            factory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception lets getDefault call the constructor without
            // declaring any exception.
            throw new IllegalStateException("初始化SSL上下文失败", e);
        }
    }

    public static SocketFactory getDefault() {
        return new DummySSLSocketFactory();
    }

    /**
     * The cipher-suite lists and all socket overloads pass straight through, so the sockets are
     * ordinary JSSE sockets that differ only in trust.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return factory.createSocket();
    }

    /**
     * Layers TLS over an already connected socket, and autoClose decides whether closing the TLS
     * socket also closes that one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return factory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return factory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return factory.createSocket(address, port, localAddress, localPort);
    }

    /**
     * 不校验证书链与主机名（扩展接口，JSSE 不再为它补做主机名校验）
     */
    private static class DummyTrustManager extends X509ExtendedTrustManager {

        /**
         * A check that returns normally counts as acceptance. Only a thrown CertificateException
         * would reject a chain, and none of these methods throws.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
