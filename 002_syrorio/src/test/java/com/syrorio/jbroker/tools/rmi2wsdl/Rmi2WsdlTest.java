package com.syrorio.jbroker.tools.rmi2wsdl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * rmi2wsdl on a small Remote interface, as its Main passes the options on.
 */
public class Rmi2WsdlTest {

    /**
     * The balance getter and setter make up the bean property that the fault type must list as an
     * xsd:int element.
     */
    public static class Overdrawn extends Exception {
        private int _balance;
        public int getBalance() { return _balance; }
        public void setBalance(int b) { _balance = b; }
    }

    public interface Account extends java.rmi.Remote {
        int deposit(String id, int amount) throws java.rmi.RemoteException;
        int withdraw(String id, int amount) throws Overdrawn, java.rmi.RemoteException;
    }

    @Test
    public void writesMessagesPortTypeFaultTypeBindingAndService() throws Exception {
        File dir = Files.createTempDirectory("rmi2wsdl").toFile();
        // Option names go in without their dash. Valued options map to a String array, and flags
        // map to Boolean.TRUE.
        Hashtable args = new Hashtable();
        args.put("d", new String[] { dir.getPath() });
        args.put("soap", new String[] { "http://127.0.0.1:9090/account" });
        Main.compile(new CodeGenerator(), Account.class, args);

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        Document doc = f.newDocumentBuilder().parse(new File(dir, "Account.wsdl"));
        XPath x = XPathFactory.newInstance().newXPath();
        assertEquals("2", x.evaluate("count(//*[local-name()='portType']/*[local-name()='operation'])", doc));
        // Parameters are named by position: the int amount is arg1 and the String id is arg0.
        assertEquals("xsd:int", x.evaluate("//*[local-name()='message'][@name='deposit']/*[@name='arg1']/@type", doc));
        assertEquals("arg0 arg1", x.evaluate("//*[local-name()='operation'][@name='withdraw']/@parameterOrder", doc));
        // the application exception is a fault whose type lists its bean property
        assertEquals("tns:Overdrawn", x.evaluate("//*[local-name()='operation'][@name='withdraw']/*[local-name()='fault']/@message", doc));
        assertEquals("xsd:int", x.evaluate("//*[local-name()='complexType'][@name='Overdrawn']//*[@name='balance']/@type", doc));
        // Without the literal and document flags, the binding uses the encoded style.
        assertEquals("encoded", x.evaluate("//*[local-name()='binding']/*[local-name()='operation'][@name='deposit']/*[local-name()='input']/*/@use", doc));
        assertEquals("http://127.0.0.1:9090/account", x.evaluate("//*[local-name()='service']/*/*[local-name()='address']/@location", doc));
    }

    @Test
    public void documentStyleDeclaresTheFaultElement() throws Exception {
        File dir = Files.createTempDirectory("rmi2wsdl").toFile();
        Hashtable args = new Hashtable();
        args.put("d", new String[] { dir.getPath() });
        // These are the same flags as "-literal -document" on the command line.
        args.put("literal", Boolean.TRUE);
        args.put("document", Boolean.TRUE);
        Main.compile(new CodeGenerator(), Account.class, args);

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, "Account.wsdl"));
        XPath x = XPathFactory.newInstance().newXPath();
        assertEquals("tns:Overdrawn", x.evaluate("//*[local-name()='message'][@name='Overdrawn']/*/@element", doc));
        // the element the fault part names is declared beside the complexType of the same name
        assertEquals("tns:Overdrawn", x.evaluate("//*[local-name()='schema']/*[local-name()='element'][@name='Overdrawn']/@type", doc));
    }
}
