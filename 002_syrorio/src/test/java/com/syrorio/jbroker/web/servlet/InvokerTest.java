package com.syrorio.jbroker.web.servlet;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Hashtable;

import com.syrorio.jbroker.web.server.DeployImpl;
import com.syrorio.jbroker.web.server.Server;

import org.junit.Test;

/**
 * The Invoker servlet in jwserver, on the WSDL rmi2wsdl writes for jwserver's own Deploy
 * service: it lists the operations and invokes list() through the stub it generates.
 */
public class InvokerTest {

    private static String get(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads byte by byte until -1 and decodes only at the end, so a multibyte UTF-8 character
        // is never split.
        for (int c; (c = in.read()) != -1;)
            out.write(c);
        in.close();
        return out.toString("UTF-8");
    }

    @Test(timeout = 120000)
    public void listsOperationsAndInvokesOne() throws Exception {
        File dir = Files.createTempDirectory("invoker").toFile();
        File war = new File(dir, "inv");
        new File(war, "WEB-INF").mkdirs();
        Files.write(new File(war, "WEB-INF/web.xml").toPath(), ("<web-app>"
            + "<servlet><servlet-name>i</servlet-name><servlet-class>" + Invoker.class.getName()
            + "</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>i</servlet-name><url-pattern>/invoker</url-pattern></servlet-mapping>"
            + "</web-app>").getBytes("UTF-8"));
        String home = System.getProperty("user.home");
        // The server runs with user.home pointed at the temp directory. The finally restores it so
        // later tests see the real value.
        System.setProperty("user.home", dir.getPath());
        Server server = new Server();
        server.init(new String[] { "-port", "0", war.getPath() });
        server.startServer();
        try {
            String base = "http://127.0.0.1:" + server.getPort();
            Hashtable args = new Hashtable();
            args.put("d", new String[] { dir.getPath() });
            args.put("xmlns", new String[] { "http://www.syrorio.com/jbroker/web/server" });
            // The generated WSDL gets this server's deploy address as its SOAP address, so
            // invoking through it calls the running server.
            args.put("soap", new String[] { base + DeployImpl.DEPLOY_PATH });
            com.syrorio.jbroker.tools.rmi2wsdl.Main.compile(new com.syrorio.jbroker.tools.rmi2wsdl.CodeGenerator(),
                com.syrorio.jbroker.web.server.Deploy.class, args);
            // The file URI holds ':' and '/', so it is URL-encoded before it goes into the query
            // string.
            String wsdl = URLEncoder.encode(new File(dir, "Deploy.wsdl").toURI().toString(), "UTF-8");

            String page = get(base + "/inv/invoker?url=" + wsdl);
            assertTrue(page, page.indexOf("?test=2&url=") > 0 && page.indexOf("java.lang.String[] list()") > 0);
            // Operation 2 is the one the listing above links as test=2. The result [inv] names the
            // one war this server deployed.
            page = get(base + "/inv/invoker?invoke=2&url=" + wsdl);
            assertTrue(page, page.indexOf("<td>result</td><td>[inv]</td>") > 0);
        }
        finally {
            server.stopServer();
            System.setProperty("user.home", home);
        }
    }
}
