package com.syrorio.jbroker.tools.wsdl2java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.spi.ToolProvider;

import javax.xml.rpc.holders.ObjectHolder;
import javax.xml.rpc.holders.StringHolder;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;

import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
import com.syrorio.jbroker.web.server.Server;
import com.syrorio.jbroker.web.xml.rpc.DynamicServiceImpl;

import org.junit.Test;

/**
 * wsdl2java -notypes on the WSDL rmi2wsdl writes for a small interface: the generated interface,
 * stub, skeleton and service compile, and the stub calls a subclass of the skeleton over
 * local://, as do the Calls of a DynamicServiceImpl on the same WSDL.
 */
public class Wsdl2JavaTest {

    public interface Calc extends java.rmi.Remote {
        int add(int a, int b) throws java.rmi.RemoteException;
        String echo(String s) throws java.rmi.RemoteException;
        int size(byte[] b) throws java.rmi.RemoteException;
    }

    public static class Overflow extends Exception {
        private int _max;
        public int getMax() { return _max; }
        public void setMax(int m) { _max = m; }
    }

    public interface Adder extends java.rmi.Remote {
        int add(int a, int b) throws Overflow, java.rmi.RemoteException;
    }

    /**
     * A temporary directory holding the WSDL rmi2wsdl writes for a Remote interface.
     */
    private static File wsdl(Class remote) throws Exception {
        File dir = Files.createTempDirectory("wsdl2java").toFile();
        Hashtable args = new Hashtable();
        args.put("d", new String[] { dir.getPath() });
        args.put("xmlns", new String[] { "http://calc.test" });
        args.put("soap", new String[] { "local://test.calc.CalcImpl" });
        com.syrorio.jbroker.tools.rmi2wsdl.Main.compile(
            new com.syrorio.jbroker.tools.rmi2wsdl.CodeGenerator(), remote, args);
        return dir;
    }

    /**
     * As "wsdl2java" with opts does, through the static entry points (the command line one leaves
     * wsdl2java in its one-run mode for the rest of the JVM), then javac of the skeleton subclass
     * impl, of the given source, into -d.
     */
    private static void generate(String wsdl, Hashtable opts, File impl, String source) throws Exception {
        ASTDocument doc = Main.compile(new CodeGenerator(new Vector()), wsdl, opts);
        assertTrue(doc.getStatus());
        assertTrue(com.syrorio.jbroker.tools.rmi2soap.Main.compile(new ASTDocument[] { doc },
            com.syrorio.jbroker.tools.rmi2soap.Main.getCodeGenerator("generic"), opts));
        String d = ((String[]) opts.get("d"))[0];
        Files.write(impl.toPath(), source.getBytes("UTF-8"));
        assertTrue(new com.syrorio.jbroker.tools.javac.Compiler().compile(new String[] {
            "-classpath", System.getProperty("java.class.path") + File.pathSeparator + d,
            "-d", d, impl.getPath() }));
    }

    @Test(timeout = 120000)
    public void generatedStubCallsGeneratedSkeleton() throws Exception {
        File dir = wsdl(Calc.class);

        // as "wsdl2java -notypes -d dir Calc.wsdl" does
        Hashtable opts = new Hashtable();
        opts.put("notypes", Boolean.TRUE);
        opts.put("d", new String[] { dir.getPath() });
        generate(new File(dir, "Calc.wsdl").getPath(), opts, new File(dir, "test/calc/CalcImpl.java"), "package test.calc;\n"
            + "public class CalcImpl extends Calc_ServiceSkeleton {\n"
            + "  public int add(int a, int b) { return a + b; }\n"
            + "  public String echo(String s) { return \"echo:\" + s; }\n"
            + "  public int size(byte[] b) { return b.length; }\n"
            + "}\n");

        ClassLoader old = Thread.currentThread().getContextClassLoader();
        ClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Object service = loader.loadClass("test.calc.CalcServiceImpl").newInstance();
            Object port = service.getClass().getMethod("getCalcPort").invoke(service);
            assertEquals(42, port.getClass().getMethod("add", int.class, int.class).invoke(port, 40, 2));
            assertEquals("echo:x", port.getClass().getMethod("echo", String.class).invoke(port, "x"));

            // the prepared Call of add, and one built the standard way (its return type an XML type)
            DynamicServiceImpl dynamic = new DynamicServiceImpl(new File(dir, "Calc.wsdl").toURI().toURL(),
                                                                new QName("http://calc.test", "CalcService"));
            Call[] calls = dynamic.getCalls(new QName("http://calc.test", "CalcPort"));
            Call add = null, size = null;
            for (int i = 0; i < calls.length; i++)
                if (calls[i].getOperationName().getLocalPart().equals("add"))
                    add = calls[i];
                else if (calls[i].getOperationName().getLocalPart().equals("size"))
                    size = calls[i];
            assertEquals(42, add.invoke(new Object[] { 19, 23 }));
            // a byte[] part, whose Java type name Class.forName does not resolve, stays a parameter
            assertEquals(3, size.invoke(new Object[] { new byte[3] }));
            QName xsdInt = new QName("http://www.w3.org/2001/XMLSchema", "int");
            Call call = dynamic.createCall();
            call.setTargetEndpointAddress("local://test.calc.CalcImpl");
            call.setOperationName(new QName("http://calc.test", "add"));
            call.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY, "http://schemas.xmlsoap.org/soap/encoding/");
            call.addParameter("arg0", xsdInt, ParameterMode.IN);
            call.addParameter("arg1", xsdInt, ParameterMode.IN);
            call.setReturnType(xsdInt);
            assertEquals(42, call.invoke(new Object[] { 19, 23 }));
        }
        finally {
            Thread.currentThread().setContextClassLoader(old);
        }
    }

    /**
     * The image drawn into an RGB image, mirrored left to right if asked (Image.getWidth waits
     * for a toolkit image to load through ImageIcon).
     */
    public static BufferedImage draw(Image img, boolean mirror) {
        img = new javax.swing.ImageIcon(img).getImage();
        int w = img.getWidth(null), h = img.getHeight(null);
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        bi.createGraphics().drawImage(img, mirror ? w : 0, 0, mirror ? -w : w, h, null);
        return bi;
    }

    /**
     * Mirror.wsdl: greet has a soap:header part in its input and output, mirror a
     * mime:multipartRelated input and output. The generated skeleton, subclassed in a war on
     * jwserver, answers the generated stub over HTTP, and a SAAJ client's multipart call.
     */
    @Test(timeout = 120000)
    public void headerAndMimePartsOverHttp() throws Exception {
        File war = Files.createTempDirectory("mirror").toFile();
        File classes = new File(war, "WEB-INF/classes");
        Hashtable opts = new Hashtable();
        opts.put("d", new String[] { classes.getPath() });
        generate(new File(getClass().getResource("/Mirror.wsdl").toURI()).getPath(), opts,
            new File(classes, "test/mirror/MirrorImpl.java"), "package test.mirror;\n"
            + "import javax.xml.rpc.holders.*;\n"
            + "public class MirrorImpl extends Mirror_ServiceSkeleton {\n"
            + "  public void greet(String name, String ticket, StringHolder greeting, StringHolder receipt) {\n"
            + "    greeting.value = \"Hello, \" + name; receipt.value = ticket + \" seen\"; }\n"
            + "  public void mirror(String title, java.awt.Image photo, String note, ObjectHolder mirrored, ObjectHolder shout) {\n"
            + "    mirrored.value = " + getClass().getName() + ".draw(photo, true); shout.value = (title + \": \" + note).toUpperCase(); }\n"
            + "}\n");
        Files.write(new File(war, "WEB-INF/web.xml").toPath(), ("<web-app><servlet><servlet-name>m</servlet-name>"
            + "<servlet-class>test.mirror.MirrorImpl</servlet-class></servlet><servlet-mapping>"
            + "<servlet-name>m</servlet-name><url-pattern>/mirror</url-pattern></servlet-mapping></web-app>").getBytes("UTF-8"));
        File warFile = new File(war, "mirror.war");
        assertEquals(0, ToolProvider.findFirst("jar").get().run(System.out, System.err,
            "cf", warFile.getPath(), "-C", war.getPath(), "WEB-INF"));

        // left half black, right half white
        BufferedImage photo = new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB);
        photo.createGraphics().fillRect(8, 0, 8, 8);
        Server server = new Server();
        assertEquals(Server.OK, server.init(new String[] {"-port", "0", warFile.getPath()}));
        server.startServer();
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        ClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        try {
            String url = "http://127.0.0.1:" + server.getPort() + "/mirror/mirror";
            Object service = loader.loadClass("test.mirror.MirrorServiceImpl").newInstance();
            Object port = service.getClass().getMethod("getMirrorPort").invoke(service);
            ((javax.xml.rpc.Stub) port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, url);
            StringHolder greeting = new StringHolder(), receipt = new StringHolder();
            port.getClass().getMethod("greet", String.class, String.class, StringHolder.class, StringHolder.class)
                .invoke(port, "Ann", "t-1", greeting, receipt);
            assertEquals("Hello, Ann", greeting.value);
            assertEquals("t-1 seen", receipt.value);
            ObjectHolder mirrored = new ObjectHolder(), shout = new ObjectHolder();
            port.getClass().getMethod("mirror", String.class, Image.class, String.class, ObjectHolder.class, ObjectHolder.class)
                .invoke(port, "stub", photo, "hi there", mirrored, shout);
            assertEquals("STUB: HI THERE", shout.value);
            BufferedImage back = draw((Image) mirrored.value, false);
            assertTrue((back.getRGB(2, 4) & 0xff) > 200 && (back.getRGB(13, 4) & 0xff) < 50);

            SOAPMessage request = MessageFactory.newInstance().createMessage();
            SOAPEnvelope env = request.getSOAPPart().getEnvelope();
            env.getBody().addBodyElement(env.createName("mirror", "m", "http://mirror.test"))
                .addChildElement("title").addTextNode("saaj");
            AttachmentPart part = request.createAttachmentPart(photo, "image/jpeg");
            part.setContentId("<photo>");
            request.addAttachmentPart(part);
            part = request.createAttachmentPart("from saaj", "text/plain");
            part.setContentId("<note>");
            request.addAttachmentPart(part);
            SOAPConnection con = SOAPConnectionFactory.newInstance().createConnection();
            Iterator parts = con.call(request, url).getAttachments();
            con.close();
            part = (AttachmentPart) parts.next();
            assertEquals("mirrored", part.getContentId());
            back = draw((Image) part.getContent(), false);
            assertTrue((back.getRGB(2, 4) & 0xff) > 200 && (back.getRGB(13, 4) & 0xff) < 50);
            part = (AttachmentPart) parts.next();
            assertEquals("shout", part.getContentId());
            assertEquals("SAAJ: FROM SAAJ", part.getContent());
        }
        finally {
            Thread.currentThread().setContextClassLoader(old);
            server.stopServer();
        }
    }

    @Test(timeout = 120000)
    public void commandLineCompilesTheSourcesOfDsIntoD() throws Exception {
        File dir = wsdl(Adder.class);
        File src = new File(dir, "src"), classes = new File(dir, "classes"), out = new File(dir, "out.txt");
        // "wsdl2java -ds src -d classes Adder.wsdl" in a JVM of its own
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), Main.class.getName(),
            "-ds", src.getPath(), "-d", classes.getPath(), new File(dir, "Adder.wsdl").getPath())
            .redirectErrorStream(true).redirectOutput(out).start();
        assertEquals(new String(Files.readAllBytes(out.toPath())), 0, p.waitFor());
        String exception = getClass().getPackage().getName().replace('.', '/') + "/Overflow_Exception";
        assertTrue(new File(src, exception + ".java").exists());
        assertTrue(new File(classes, exception + ".class").exists());
        assertTrue(new File(classes, "test/calc/Adder_Stub.class").exists());
    }
}
