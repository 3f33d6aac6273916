package com.syrorio.jbroker.tools.xsd2java;

import static org.junit.Assert.*;

import com.syrorio.jbroker.tools.javac.Compiler;
import com.syrorio.jbroker.web.core.OutputStreamImpl;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * xsd2java on the supply-chain Configuration schema: the generated beans and marshalers compile,
 * and a Configuration header round-trips through the streams with the type mappings the
 * engine returns.
 */
public class Xsd2JavaTest
{
    static final String NS = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd";

    /**
     * The written fragment is wrapped in one <w> root so it parses as a single document, and that
     * root becomes the container the values are read from.
     */
    static class In extends InputStream
    {
        In(String xml, DefaultTypeMappingRegistry reg) throws Exception
        {
            setTypeMappingRegistry(reg);
            setContainer(new XMLReaderImpl(new StringReader("<w>" + xml + "</w>")).getDocumentElement());
        }
    }

    /**
     * An element whose content refers back to itself. The timeout turns endless recursion in the
     * generator into a failure instead of a hang.
     */
    @Test(timeout = 120000)
    public void elementThatHoldsItself() throws Exception
    {
        File xsd = File.createTempFile("tree", ".xsd");
        Files.writeString(xsd.toPath(), "<schema xmlns='http://www.w3.org/2001/XMLSchema' xmlns:t='urn:tree'"
            + " targetNamespace='urn:tree' elementFormDefault='qualified'><element name='node'><complexType><sequence>"
            + "<element ref='t:node' minOccurs='0' maxOccurs='unbounded'/></sequence></complexType></element></schema>");
        File src = Files.createTempDirectory("xsd2java").toFile();
        assertTrue(Main.compile(new String[] { "-ds", src.getPath(), "-package", "tree", xsd.getPath() }, new ByteArrayOutputStream()));
    }

    @Test(timeout = 120000)
    public void configurationRoundTrip() throws Exception
    {
        // The path is resolved against the working directory, so the test has to run from the
        // module directory beside 001_scm.
        String xsd = new File("../001_scm/src/main/resources/Configuration.xsd").getPath();
        File src = Files.createTempDirectory("xsd2java").toFile();
        assertTrue(Main.compile(new String[] { "-ds", src.getPath(), "-package", "cfg", xsd }, new ByteArrayOutputStream()));

        // the type mappings, as wsdl2java gets them from a types element
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xsd));
        Element types = doc.createElement("types");
        // Appending the document element moves it out of the document root and under types, which
        // is the shape wsdl2java passes to compile.
        types.appendChild(doc.getDocumentElement());
        Hashtable opts = new Hashtable();
        opts.put("package", new String[] { "cfg" });
        opts.put("destDir", Files.createTempDirectory("xsd2java").toFile());
        CodeGenerator cg = new CodeGenerator(new Vector(), System.out);
        TreeMap map = cg.compile(types, null, xsd, new DefaultTypeMappingRegistry(), new HashSet(), new HashSet(),
                                 opts, new HashSet(), new HashSet());
        // The result is keyed by namespace, then by local name. A value is either a generated
        // class name (String) or, for aliases such as Configuration_element, the QName of the
        // type.
        TreeMap names = (TreeMap) map.get(NS);
        assertEquals(new QName(NS, "ConfigurationType"), names.get("Configuration_element"));
        assertTrue(cg.isSimpleType(new QName(NS, "ConfigurationEndpointRole")));
        assertFalse(cg.isSimpleType(new QName(NS, "ConfigurationEndpointType")));
        Properties tm = new Properties();
        for (Iterator it = names.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            // Only class names become mappings. Using tm.size() in the key gives tm0, tm1, ... so
            // no entry overwrites another.
            if (e.getValue() instanceof String)
                tm.put("tm" + tm.size(), e.getValue() + " " + e.getValue() + "Marshaler " + e.getValue() + "Marshaler " + NS + " " + e.getKey() + " none");
        }

        Vector files = new Vector();
        // Every generated source in package cfg, both beans and marshalers, is compiled together
        // into src.
        for (File f : new File(src, "cfg").listFiles())
            files.add(f);
        Hashtable javac = new Hashtable();
        javac.put("d", new String[] { src.getPath() });
        javac.put("nowarn", "");
        assertTrue(new Compiler().compile(javac, files));

        // The parent is the test loader, so the generated classes see the broker runtime. The
        // class names in tm exist only in cl, which is why cl stays the context loader until the
        // finally restores the old one.
        ClassLoader cl = new URLClassLoader(new URL[] { src.toURI().toURL() }, getClass().getClassLoader());
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(cl);
        try
        {
            DefaultTypeMappingRegistry reg = new DefaultTypeMappingRegistry();
            reg.importTypeMappings(tm);
            Class roleCls = cl.loadClass("cfg.ConfigurationEndpointRole");
            Class urlCls = cl.loadClass("cfg.ConfigurationEndpointType");
            // The & in the URL and the < > in the user id must come back unchanged, so the writer
            // has to escape them.
            Object url = urlCls.getConstructor(String.class).newInstance("http://127.0.0.1:8080/scm?a=1&b=2");
            // The role is a constant field read statically. The assertSame below requires reading
            // to return that same instance, not a copy.
            Object role = roleCls.getField("WarehouseA").get(null);
            urlCls.getMethod("setRole", roleCls).invoke(url, role);
            Object urls = java.lang.reflect.Array.newInstance(urlCls, 1);
            java.lang.reflect.Array.set(urls, 0, url);
            Class cfgCls = cl.loadClass("cfg.ConfigurationType");
            Object cfg = cfgCls.newInstance();
            cfgCls.getMethod("setUserId", String.class).invoke(cfg, "user<1>");
            cfgCls.getMethod("setServiceUrl", urls.getClass()).invoke(cfg, urls);
            Class mu = cl.loadClass("cfg.MustUnderstand");
            cfgCls.getMethod("setMustUnderstand", mu).invoke(cfg, mu.getConstructor(String.class).newInstance("1"));

            OutputStreamImpl out = new OutputStreamImpl();
            out.setTypeMappingRegistry(reg);
            out.writeObject(cfg, NS, "Configuration", NS, "ConfigurationType");
            String xml = out.toString("utf-8");
            // The role is written as an attribute, not a child element.
            assertTrue(xml, xml.indexOf("Role=\"WarehouseA\"") > 0);

            Object back = new In(xml, reg).readObject(cfgCls, NS, "Configuration", NS, "ConfigurationType");
            // This relies on equals in the generated beans.
            assertEquals(cfg, back);
            Object backUrl = ((Object[]) cfgCls.getMethod("getServiceUrl").invoke(back))[0];
            assertSame(role, urlCls.getMethod("getRole").invoke(backUrl));
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(old);
        }
    }
}
