package com.syrorio.jbroker.tools.wsdl2java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;

import com.syrorio.jbroker.tools.wsdlast.ASTDocument;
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

    @Test(timeout = 120000)
    public void generatedStubCallsGeneratedSkeleton() throws Exception {
        File dir = wsdl(Calc.class);

        // as "wsdl2java -notypes -d dir Calc.wsdl" does, through the static entry points (the
        // command line one leaves wsdl2java in its one-run mode for the rest of the JVM)
        Hashtable opts = new Hashtable();
        opts.put("notypes", Boolean.TRUE);
        opts.put("d", new String[] { dir.getPath() });
        ASTDocument doc = Main.compile(new CodeGenerator(new Vector()), new File(dir, "Calc.wsdl").getPath(), opts);
        assertTrue(doc.getStatus());
        assertTrue(com.syrorio.jbroker.tools.rmi2soap.Main.compile(new ASTDocument[] { doc },
            com.syrorio.jbroker.tools.rmi2soap.Main.getCodeGenerator("generic"), opts));

        File impl = new File(dir, "test/calc/CalcImpl.java");
        Files.write(impl.toPath(), ("package test.calc;\n"
            + "public class CalcImpl extends Calc_ServiceSkeleton {\n"
            + "  public int add(int a, int b) { return a + b; }\n"
            + "  public String echo(String s) { return \"echo:\" + s; }\n"
            + "}\n").getBytes("UTF-8"));
        assertTrue(new com.syrorio.jbroker.tools.javac.Compiler().compile(new String[] {
            "-classpath", System.getProperty("java.class.path") + File.pathSeparator + dir,
            "-d", dir.getPath(), impl.getPath() }));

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
            Call add = null;
            for (int i = 0; i < calls.length; i++)
                if (calls[i].getOperationName().getLocalPart().equals("add"))
                    add = calls[i];
            assertEquals(42, add.invoke(new Object[] { 19, 23 }));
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
