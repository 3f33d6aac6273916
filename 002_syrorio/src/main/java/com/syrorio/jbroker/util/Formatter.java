package com.syrorio.jbroker.util;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter for generated source: every line that is not empty starts with the indent unit
 * repeated once per open block.
 */
public class Formatter extends PrintWriter
{
    private Indenter _indenter;

    public Formatter(String indentUnit, OutputStream os)
    {
        // The OutputStreamWriter uses the platform default charset.
        super(new Indenter(indentUnit, new OutputStreamWriter(os)));
        // PrintWriter keeps the wrapped writer in out, so this is the Indenter passed above.
        _indenter = (Indenter) out;
    }

    /** Indents the lines that follow one level deeper. */
    public void startBlock()
    {
        flush();
        _indenter._level++;
    }

    /** Back one level. */
    public void endBlock()
    {
        flush();
        // Extra endBlock calls stop at level 0 instead of going negative.
        if (_indenter._level > 0)
            _indenter._level--;
    }

    /** Prints the line, then indents the lines that follow. */
    public void startBlock(String line)
    {
        println(line);
        startBlock();
    }

    /** Back one level, then prints the line. */
    public void endBlock(String line)
    {
        endBlock();
        println(line);
    }

    static class Indenter extends FilterWriter
    {
        String _unit;
        int _level;
        boolean _lineStart = true;

        Indenter(String unit, Writer w)
        {
            super(w);
            _unit = unit;
        }

        /**
         * Newlines never trigger indenting, so empty lines carry no trailing indent.
         */
        public void write(int c) throws IOException
        {
            if (c == '\n' || c == '\r')
                _lineStart = true;
            else if (_lineStart)
            {
                for (int i = 0; i < _level; i++)
                    out.write(_unit);
                _lineStart = false;
            }
            out.write(c);
        }

        /**
         * Both bulk writes go through write(int), so no text bypasses the indenting.
         */
        public void write(char[] buf, int off, int len) throws IOException
        {
            for (int i = 0; i < len; i++)
                write(buf[off + i]);
        }

        public void write(String s, int off, int len) throws IOException
        {
            for (int i = 0; i < len; i++)
                write(s.charAt(off + i));
        }
    }
}
