package com.syrorio.jbroker.tools.javac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CompilerTest {
    @Test(timeout = 120000)
    public void reportsSuccessAndFailure() throws Exception {
        File dir = Files.createTempDirectory("javac").toFile();
        File good = new File(dir, "Good.java");
        File bad = new File(dir, "Bad.java");
        Files.write(good.toPath(), "public class Good { int x = 1; }".getBytes());
        Files.write(bad.toPath(), "public class Bad { int x = \"s\"; }".getBytes());
        Compiler javac = new Compiler();
        // compile reports success as true, and the class file lands under -d.
        assertTrue(javac.compile(new String[] { "-d", dir.getPath(), good.getPath() }));
        assertTrue(new File(dir, "Good.class").exists());
        // A type error in the source gives false, not an exception.
        assertFalse(javac.compile(new String[] { "-d", dir.getPath(), bad.getPath() }));
    }
}
