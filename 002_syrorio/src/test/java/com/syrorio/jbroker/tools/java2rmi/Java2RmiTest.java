package com.syrorio.jbroker.tools.java2rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Test;

public class Java2RmiTest {
    /** -file writes the Remote interface without dialogs; the tool builds a frame, so it needs a display. */
    @Test(timeout = 120000)
    public void fileWritesRemoteInterface() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File dir = Files.createTempDirectory("java2rmi").toFile();
        File out = new File(dir, "RandomRemote");
        // The tool runs in its own JVM with the test's class path, so the frame it builds lives
        // and ends with that process.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), Main.class.getName(),
            "-file", out.getPath(), "java.util.Random").redirectErrorStream(true)
            .redirectOutput(new File(dir, "log.txt")).start();
        // The wait is shorter than the test timeout, so a hang shows up as a failed assertion, not
        // a timeout.
        assertTrue(p.waitFor(100, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
        // -file is given without ".java", and the source is read with ".java" added.
        String src = new String(Files.readAllBytes(new File(dir, "RandomRemote.java").toPath()));
        // The interface goes in the package of the class it was built from.
        assertTrue(src, src.startsWith("package java.util;"));
        assertTrue(src, src.contains("public interface RandomRemote extends java.rmi.Remote"));
        // Parameter names come out as arg0 and so on, by position.
        assertTrue(src, src.contains("int nextInt(int arg0) throws java.rmi.RemoteException;"));
    }
}
