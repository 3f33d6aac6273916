package com.syrorio.jbroker.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CommandLineTest {
    @Test
    public void aliasesAppendableOptionsAndErrors() {
        CommandArg[] defs = { new CommandArg("help", false, 0, 0), new CommandArg("typemapping", false, 2, 2),
            new CommandArg("verbose", false, 0, 0), new CommandArg("d", false, 1, 1) };
        CommandLine cl = new CommandLine("t", defs, "usage", "-", true);
        cl.getArgDef("typemapping").setAlias("tm");
        cl.markAppendable("tm");
        PrintStream err = new PrintStream(new ByteArrayOutputStream());
        // The alias -tm and the full -typemapping both append to the single typemapping entry,
        // giving four values. The repeated -d is not appendable, so the last one wins. x.wsdl,
        // sitting between options, still counts as trailing.
        assertTrue(cl.parse(new String[] { "-tm", "a", "b", "x.wsdl", "-typemapping", "c", "d", "-verbose",
            "-d", "o1", "-d", "o2" }, err));
        assertArrayEquals(new String[] { "a", "b", "c", "d" }, (String[]) cl.getArgs().get("typemapping"));
        assertEquals(null, cl.getArgs().get("tm"));
        assertArrayEquals(new String[] { "o2" }, (String[]) cl.getArg("d"));
        assertNotNull(cl.getArgs().get("verbose"));
        assertArrayEquals(new String[] { "x.wsdl" }, cl.getTralingArguments());
        // Parsing fails for -help, for -tm with one of its two values, and for an unknown option.
        assertFalse(cl.parse(new String[] { "-help" }, err));
        assertFalse(cl.parse(new String[] { "-tm", "a" }, err));
        assertFalse(cl.parse(new String[] { "-nope" }, err));
    }
}
