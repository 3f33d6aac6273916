package com.syrorio.jbroker.web.transport.http;

import com.syrorio.jbroker.util.Base64Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NTLMAuthenticator implements HttpClientAuthenticator
{
    private static NTLMAuthenticator _singleton;
    private byte[] currResponse;
    private int pos = 0;

    static {
        String prov = System.getProperty("jbroker.web.security.provider", "com.sun.crypto.provider.SunJCE");
        try {
            java.security.Security.addProvider((java.security.Provider) Class.forName(prov).newInstance());
        }
        catch (ClassNotFoundException e) {
            System.err.println("Specified security provider " + prov + " could not be found by the class loader: " + e);
        }
        catch (ClassCastException e) {
            System.err.println("Specified security provider " + prov + " is not of type java.security.Provider: " + e);
        }
        catch (InstantiationException e) {
            System.err.println("Specified security provider " + prov + " could not be instantiated: " + e);
        }
        catch (IllegalAccessException e) {
            System.err.println("Specified security provider " + prov + " does not allow access to the constructor: " + e);
        }
    }

    public static NTLMAuthenticator getInstance() {
        if (_singleton != null)
            return _singleton;

        synchronized (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))
        {
            _singleton = new NTLMAuthenticator();
        }
        return _singleton;
    }

    private NTLMAuthenticator () {}
    private static String _POST = "POST";
    private static String _NTLM = "NTLM";
    private static String _HOST = "host";
    private static String _NTLM_HOST = "jbroker.web.ntlm.server";
    private static String _DOMAIN = "domain";
    private static String _NTLM_DOMAIN = "jbroker.web.ntlm.domain";
    private static String _USERNAME = "username";
    private static String _PASSWORD = "password";
    private static String _NONCE = "nonce";
    private static String _Authenticate = "WWW-Authenticate";
    private static String _Authorization = "Authorization";
    private static final boolean _debug = false;

    public HttpURLConnection authenticate(HttpData data, Map props)
        throws IOException
    {
        String username = (String) props.get("javax.xml.rpc.security.auth.username");
        String password = (String) props.get("javax.xml.rpc.security.auth.password");
        String host = (String) props.get("jbroker.web.ntlm.host");
        String domain = (String) props.get(_NTLM_DOMAIN);

        String header;
        String subheader = null;
        String response;

        // Type 1 message
        response = getResponseFor (subheader, username, password, host, domain);
        header = _NTLM + " " + response;
        data.getHeaders().setProperty(_Authorization,header);

        HttpURLConnection con = sendNTLMRequest (data);
        byte[] resp = new byte [Math.max(con.getContentLength(), 1)];
        InputStream in = con.getErrorStream();
        if (in == null)
            in = con.getInputStream();
        while (in.read (resp) != -1) {
        }
        in.close ();
        header = con.getHeaderField(_Authenticate);
        if (header == null)
            header = con.getHeaderField("Proxy-Authenticate");

        // Type 3 message, built from the server's Type 2 challenge
        subheader = header.substring (5);
        response = getResponseFor (subheader, username, password, host, domain);
        header = _NTLM + " " + response;
        data.getHeaders().setProperty(_Authorization,header);
        con = Util.getConnection(data.getURL(), data.getMethod());
        data.writeTo(con);
        if (data.getMethod() == 1) {
            con.getOutputStream().close();
        }
        return con;
    }

    public final synchronized String getResponseFor (String subheader, String username,
                                        String password, String host,
                                        String domain)
        throws java.io.UnsupportedEncodingException, IOException
    {
        String response = null;
        if ((subheader == null) || (subheader.trim().equals("")))
            response = getType1Message (host, domain);
        else {
            byte[] nonce = parseType2Message (subheader);
            response = getType3Message (username, password, host, domain, nonce);
        }
        return response;
    }

    private Cipher getCipher (byte[] key)
        throws IOException
    {
        try
        {
            Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
            byte[] newkey = setupKey (key);
            SecretKeySpec k = new SecretKeySpec(newkey, "DES");
            c.init (Cipher.ENCRYPT_MODE, k);
            return c;
        }
        catch (java.security.NoSuchAlgorithmException ae)
        {
            throw new java.io.IOException("DES encryption is not available.");
        }
        catch (java.security.InvalidKeyException ie)
        {
            throw new java.io.IOException("Invalid key for DES encryption.");
        }
        catch (javax.crypto.NoSuchPaddingException pe)
        {
            throw new java.io.IOException("NoPadding option for DES is not available.");
        }
    }

    private byte[] setupKey(byte[] key56)
    {
        byte[] key = new byte[8];
        key[0] = (byte)(((key56[0]>>1) & 0xff));
        key[1] = (byte)((((key56[0]&0x01)<<6) | (((key56[1]&0xff)>>2)&0xff))&0xff);
        key[2] = (byte)((((key56[1]&0x03)<<5) | (((key56[2]&0xff)>>3)&0xff))&0xff);
        key[3] = (byte)((((key56[2]&0x07)<<4) | (((key56[3]&0xff)>>4)&0xff))&0xff);
        key[4] = (byte)((((key56[3]&0x0F)<<3) | (((key56[4]&0xff)>>5)&0xff))&0xff);
        key[5] = (byte)((((key56[4]&0x1F)<<2) | (((key56[5]&0xff)>>6)&0xff))&0xff);
        key[6] = (byte)((((key56[5]&0x3F)<<1) | (((key56[6]&0xff)>>7)&0xff))&0xff);
        key[7] = (byte)(key56[6]&0x7F);

        for (int i=0; i<key.length; i++) {
            key[i] = (byte)(key[i]<<1);
        }
        return key;
    }

    private byte[] encrypt(byte[] key, byte[] nonce)
        throws IOException
    {
        Cipher c = getCipher (key);
        try {
            return c.doFinal(nonce);
        } catch (javax.crypto.IllegalBlockSizeException be) {
            throw new java.io.IOException("Invalid block size for DES encryption.");
        } catch (javax.crypto.BadPaddingException pe) {
            throw new java.io.IOException("Data not padded correctly for DES encryption.");
        }
    }

    private void prepareResponse(int size)
    {
        currResponse = new byte[size];
        pos = 0;
    }

    private void addByte(byte b)
    {
        currResponse[pos] = b;
        pos++;
    }

    private void addBytes(byte[] b)
    {
        for (int i = 0; i < b.length; i++) {
            currResponse[pos] = b[i];
            pos++;
        }
    }

    /**
     * Strip a response down to its length, if needed, and encode it.
     */
    private String getResponse ()
        throws java.io.UnsupportedEncodingException
    {
        byte[] response;

        if (currResponse.length > pos) {
            response = new byte[pos];
            for (int i=0; i<pos; i++) {
                response[i] = currResponse[i];
            }
        }
        else response = currResponse;

		return Base64Encoder.encode (response, "ASCII");
    }

    /**
     * Prepare a NTLM Type 1 message.
     */
    private String getType1Message (String host, String domain)
        throws java.io.UnsupportedEncodingException
    {
        String ldomain = domain.toUpperCase();
        String lhost = host.toUpperCase();
        byte[] dmn = ldomain.getBytes("ASCII");
        byte[] hst = lhost.getBytes("ASCII");
        byte[] bytes;
        byte[] intConv;

        int bsize = 32 + hst.length + dmn.length;
        prepareResponse (bsize);
        bytes = new byte[bsize];

        // Signature "NTLMSSP" plus terminating null (8 bytes)
        bytes = "NTLMSSP".getBytes("ASCII");
        addBytes (bytes);
        addByte ((byte)0x00);

        // Message Type (4 bytes) -- 1/0/0/0
        addByte ((byte)0x01);
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        // Flags (4 bytes)
        addByte ((byte)0x06); // Must Negotiate OEM Supplied Domain/Workstation.
        addByte ((byte)0x52); // And, 0x52
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        // Domain Name Length (2 bytes length + 2 bytes allocated space - short)
        intConv = convertShort (dmn.length);
        addByte (intConv[0]);
        addByte (intConv[1]);
        addByte (intConv[0]);
        addByte (intConv[1]);

        // Domain Name Offset (4 bytes - padded - Integer)
        intConv = convertShort (32 + hst.length);
        addByte (intConv[0]);
        addByte (intConv[1]);
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        // Host Name Length (2 bytes length + 2 bytes allocated space - short)
        // Note: Host Name Length and Offset must be left in header, even if host is ignored.
        intConv = convertShort (hst.length);
        addByte (intConv[0]);
        addByte (intConv[1]);
        addByte (intConv[0]);
        addByte (intConv[1]);

        // Host Name Offset (4 bytes - Integer)
        intConv = convertShort (32);
        addByte (intConv[0]);
        addByte (intConv[1]);
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        // Header complete... Only payload data remaining.

        // Host Name (bytes)
        addBytes (hst);

        // Domain Name (bytes)
        addBytes (dmn);

        return getResponse ();
    }

    /**
     * Extract the 8-byte server nonce from a NTLM Type 2 message.
     */
    private byte[] parseType2Message (String message)
        throws java.io.UnsupportedEncodingException
    {
        byte[] bytes = Base64Encoder.decode (message.getBytes("ASCII"));
        byte nonce[] = new byte [8];
    	for (int i=0; i<8; i++)
       	{
    		nonce[i] = bytes[i + 24];
  		}
        return nonce;
    }

    private String getType3Message (String username, String password,
                                    String host, String domain,
                                    byte[] nonce)
        throws java.io.UnsupportedEncodingException, IOException
    {
        String ldomain = domain.toUpperCase();
        String lhost = host.toUpperCase();
        String lusername = username.toUpperCase();
        byte[] dmn = ldomain.getBytes("ASCII");
        byte[] hst = lhost.getBytes("ASCII");
        byte[] usr = lusername.getBytes("ASCII");
        byte[] bytes;

        int ntRespLen  = 0;  // No NT response is sent.
        int lmRespLen  = 24; // LM response length.

        // Names are sent as uppercase ASCII, not Unicode.
        byte[] domain1 = dmn;
        byte[] host1 = hst;
        byte[] user1 = usr;

        int byteSize = 64 + ntRespLen + lmRespLen + domain1.length + user1.length + host1.length;

        prepareResponse (byteSize);

        // Prepare header lines
        bytes = "NTLMSSP".getBytes("ASCII");
        addBytes (bytes);
        addByte ((byte)0x00);	// Null is included in definition

        // Type 3 message
        addByte ((byte)0x03);
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        // LM response: length and allocated space are 2 bytes each, offset is 4 bytes.
        addBytes (convertShort (lmRespLen));
        addBytes (convertShort (lmRespLen));
        addBytes (convertShort (byteSize - lmRespLen));
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (convertShort (0));
        addBytes (convertShort (0));
        addBytes (convertShort (byteSize));
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (convertShort (domain1.length));
        addBytes (convertShort (domain1.length));
        addBytes (convertShort (64));
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (convertShort (user1.length));
        addBytes (convertShort (user1.length));
        addBytes (convertShort (64 + domain1.length));
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (convertShort (host1.length));
        addBytes (convertShort (host1.length));
        addBytes (convertShort (64 + domain1.length + user1.length));

        // Host offset padding and empty session key lengths (6 bytes)
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (convertShort (byteSize));
        addByte ((byte)0x00);
        addByte ((byte)0x00);
        addByte ((byte)0x06); // Must Negotiate OEM Supplied Domain/Workstation.
        addByte ((byte)0x52); // And 0x52.
        addByte ((byte)0x00);
        addByte ((byte)0x00);

        addBytes (domain1);
        addBytes (user1);
        addBytes (host1);

        byte[] resp = hashPassword (password,nonce);

        addBytes (resp);
        return getResponse ();
    }

    private byte[] hashPassword (String password, byte[] nonce)
        throws java.io.UnsupportedEncodingException, IOException
    {
        byte[] bpass = password.toUpperCase().getBytes("ASCII");
        byte[] key1 = new byte[7];
        byte[] key2 = new byte[7];

    	int len = bpass.length;
        if (len > 7) len = 7;
    	for (int i = 0; i < len; i++) {
      		key1[i] = bpass[i];
    	}
    	for (int i = len; i < 7; i++) {
      		key1[i] = 0;
    	}
    	len = bpass.length;
        if (len > 14) len = 14;
    	for (int i = 7; i < len; i++) {
      		key2[i - 7] = bpass[i];
    	}
    	for (int i = Math.max(len, 7); i < 14; i++) {
      		key2[i - 7] = 0;
    	}

        byte[] plain = new byte[8];
        plain[0] = (byte)0x4B;
        plain[1] = (byte)0x47;
        plain[2] = (byte)0x53;
        plain[3] = (byte)0x21;
        plain[4] = (byte)0x40;
        plain[5] = (byte)0x23;
        plain[6] = (byte)0x24;
        plain[7] = (byte)0x25;

        byte[] e1 = encrypt (key1, plain);
        byte[] e2 = encrypt (key2, plain);

        byte[] lhash = new byte[21];
        for (int i = 0; i<e1.length;i++)
            lhash[i] = e1[i];
        for (int i = 0; i<e2.length;i++)
            lhash[i+8] = e2[i];
        for (int i = 0; i<5;i++)
            lhash[i+16] = (byte)0x0;

		byte[] res = new byte[24];
        calc_resp (lhash,nonce,res);

        return res;
    }

    private void calc_resp (byte[] key, byte[] nonce, byte[] res)
        throws IOException
    {
        byte[] key1 = new byte[7];
        byte[] key2 = new byte[7];
        byte[] key3 = new byte[7];

    	for (int i=0; i<7; i++)
    	{
      		key1[i] = key[i];
    	}
    	for (int i=0; i<7; i++)
    	{
      		key2[i] = key[i+7];
    	}
    	for (int i=0; i<7; i++)
    	{
      		key3[i] = key[i+14];
    	}

    	byte[]q = encrypt(key1, nonce);
    	byte[]w = encrypt(key2, nonce);
    	byte[]e = encrypt(key3, nonce);

    	for (int i=0; i<8; i++)
    	{
      		res[i] = q[i];
    	}
    	for (int i=0; i<8; i++)
    	{
      		res[i+8] = w[i];
    	}
    	for (int i=0; i<8; i++)
    	{
      		res[i+16] = e[i];
    	}
    }

    private byte[] convertShort (int ispace)
    {
        // Encodes a 16-bit value little-endian via its hex string.
        byte bpass[] = new byte[2];
        String sbuffer = Integer.toString (ispace,16);
        while (sbuffer.length() < 4)
            sbuffer = "0" + sbuffer;
        String slf = sbuffer.substring (2,4);
        String slb = sbuffer.substring (0,2);
        bpass[0] = (byte)(Integer.parseInt (slf,16));
        bpass[1] = (byte)(Integer.parseInt (slb,16));
        return bpass;
    }

    private static HttpURLConnection sendNTLMRequest(HttpData data)
        throws IOException
    {
        HttpURLConnection con = Util.getConnection(data.getURL(), data.getMethod());
        data.writeTo(con);
        if (data.getMethod() == 1) {
            con.getOutputStream().close();
        }
        try {
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_PROXY_AUTH
                || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            {
                // Is expected at this point.  Do nothing.
            }
            else {
              throw new Error("Invalid NTLM response:" + responseCode);
            }
        }
        catch (IOException e) {
            // Ignored; the connection is still returned to read the challenge.
        }
        return con;
    }

    private static void printHeaders(HttpURLConnection con)
        throws IOException
    {
        int i = 1;
        String key = null;
        String value = null;
        while( (key = con.getHeaderFieldKey(i)) != null) {
            value = con.getHeaderField(i);
            System.out.println(key + "=" + value);
            i++;
        }
    }

    static Class classForName(String theClassName)
    {
        try
        {
          return Class.forName(theClassName);
        }
        catch (ClassNotFoundException theException)
        {

          throw new NoClassDefFoundError(theException.getMessage());
        }
    }

    static Class objectClass = null;

}
