package com.syrorio.jbroker.web.transport.http;

import com.phaos.SSL.SSLCertificate;
import com.phaos.SSL.SSLParams;
import com.phaos.cert.KeyPairPKCS12;
import com.phaos.cert.PKCS12;
import com.phaos.cert.TrustedCAPolicy;
import com.phaos.cert.X509;
import com.phaos.crypto.PrivateKey;
import com.phaos.crypto.PrivateKeyPKCS8;
import com.phaos.https.HttpsURLStreamHandlerFactory;
import com.phaos.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SSLUtil
{
    private static boolean _initialized = false;
    private static final boolean _debug = false;
    private static final String ROOTCA_JAR = "agrootca.jar";
    private static SSLCertificate _cert = null;

    static void init()
        throws MalformedURLException
    {
        if (!_initialized) {
            try {
                SSLParams params = getSSLParams();
                URL.setURLStreamHandlerFactory(new HttpsURLStreamHandlerFactory(params));
            }
            catch (Exception e) {
                throw new MalformedURLException("unable to initialize for SSL: " + e.getMessage());
            }
        }
        _initialized = true;
    }

    private static SSLParams getSSLParams()
    {
        short[] cipherSuites = { 53,57,56,47,51,50,10,22,19 };

        SSLParams params = new SSLParams();

        // allow tls
        params.setAllowTLS1(true);

        // ciphersuite setup
        params.setClientCipherSuites(cipherSuites);

        // debug output
        params.setDebug(_debug);

        // allow resumable sess
        params.setResumableSessions(true);

        // check the classpath for the agrootca.jar, and load up its entries
        String classpath = System.getProperty("java.class.path");
        int pos = classpath.indexOf(ROOTCA_JAR);
        if (pos >= 0) {
            int start = pos;
            for (; start > 0; start--) {
                if (classpath.charAt(start) == File.pathSeparatorChar) {
                    start++;
                    break;
                }
            }

            loadCACerts(classpath.substring(start, pos + ROOTCA_JAR.length()), params);
        }

        if (null != _cert)
            params.setClientCert(_cert);

        return params;
    }

    private static void loadCACerts(String file, SSLParams params)
    {
        JarFile jf = null;
        TrustedCAPolicy policy = new TrustedCAPolicy();

        try {
            jf = new JarFile(file);
        } catch (Exception e) {
            System.err.println("unable to load " + file + ": " + e.getMessage());
            return;
        }

        Enumeration entries = jf.entries();
        while (entries.hasMoreElements()) {
            JarEntry je = (JarEntry)entries.nextElement();
            if (je.getName().startsWith("META-INF/")) {
                continue;
            }
            try {
                InputStream is = jf.getInputStream(je);
                X509 x509 = new X509(is);
                is.close();
                policy.addTrustedCA(x509);
            } catch (Exception e) {
                System.err.println("failed to load " + je.getName() + " from " + file + ": " + e.getMessage());
                if (null != System.getProperty("JBWDebug"))
                    e.printStackTrace();
            }
        }

        // trusted certificates need not carry the CA flag
        policy.setRequireCAFlag(false);

        params.setCertificateTrustPolicy(policy);
    }

    public static void getPKCS12(byte[] cert, String pw)
        throws IOException
    {
        ByteArrayInputStream stream = new ByteArrayInputStream(cert);
        KeyPairPKCS12 key_pcks = new KeyPairPKCS12(pw, stream);

        _cert = new SSLCertificate();
        _cert.setCertificateList(key_pcks.getCertificateChain());
        _cert.setPrivateKey(key_pcks.getPrivateKey());
    }

    public static void setPKCS12(byte[] cert, byte[] priKeyb, String priKeyp)
        throws IOException
        {

            if (ifPossiblyBase64Encoding(cert))
                cert    = decodeBase64Cert(new String(cert));

            byte [] mPKCS8Key = priKeyb;
            byte [] mPublicCert = cert;
            String  priPwd = priKeyp;

            ByteArrayInputStream tmpInputStream = new ByteArrayInputStream(mPKCS8Key);

            PrivateKeyPKCS8               mPrivateKey_pkcs8;
            PrivateKeyPKCS8               privKey_pkcs8;

            mPrivateKey_pkcs8 = new PrivateKeyPKCS8(priPwd, tmpInputStream);
            privKey_pkcs8 = new PrivateKeyPKCS8(mPrivateKey_pkcs8.getKey());

            X509 cert_x509 = new X509(mPublicCert);

            Vector certlist = new Vector();

            certlist.add(cert_x509);

            PKCS12 pkcs12 = new KeyPairPKCS12(
                                              "SeCuRiTyIsGoOd",
                                              privKey_pkcs8,
                                              certlist,
                                              -2
                                              );

            ByteArrayOutputStream tmpOutputStream = new ByteArrayOutputStream();
            pkcs12.output(tmpOutputStream);

            byte [] tmpBytes = tmpOutputStream.toByteArray();

            ByteArrayInputStream tmpInputStream2 = new ByteArrayInputStream(tmpBytes);

            KeyPairPKCS12 key_pcks =
                new KeyPairPKCS12("SeCuRiTyIsGoOd", tmpInputStream2);

            PrivateKey key = privKey_pkcs8.getKey();

            _cert = new SSLCertificate();

            _cert.setCertificateList(key_pcks.getCertificateChain());

            _cert.setPrivateKey(key);
        }

    private static byte[] decodeBase64Cert(String psCert)
        {
            byte     certraw[] ;

            if (null == psCert)
                return null;

            String certBodyTmp = psCert;

            final String STR_CERTBEGIN = "-----BEGIN CERTIFICATE-----";
            final String STR_CERTEND  = "-----END CERTIFICATE-----";
            int nStrBegin = certBodyTmp.indexOf(STR_CERTBEGIN);
            int nStrEnd   = certBodyTmp.indexOf(STR_CERTEND);

            int nbegin = (nStrBegin == -1)? 0: nStrBegin + STR_CERTBEGIN.length();
            int nend   = (nStrEnd == -1)? certBodyTmp.length(): nStrEnd;

            certBodyTmp = certBodyTmp.substring(nbegin, nend);

            certraw = Utils.fromBase64(certBodyTmp);

            return certraw;
        }

    private static boolean ifPossiblyBase64Encoding(byte[] pbBuf)
        {
            final String STR_HEAD = "-----BEGIN";

            if (null == pbBuf)
                return false;

            for (int i = 0; i < pbBuf.length; i++)
                if (pbBuf[i] <= 0) return false;

            if (pbBuf.length < STR_HEAD.length())
                return false;

            return true;
        }
}
