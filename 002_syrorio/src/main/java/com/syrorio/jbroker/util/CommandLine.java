package com.syrorio.jbroker.util;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses options of the form prefix+name [values...] and collects the other arguments as trailing
 * arguments. Option values are kept as String[] under the option's own name (never the alias);
 * flags are kept as Boolean.TRUE. An appendable option given more than once gets the values of all
 * its uses in one array; any other option keeps its last use.
 */
public class CommandLine {
    private final String _progName;
    private final CommandArg[] _defs;
    private final String _prefix;
    private final boolean _caseSensitive;
    private final Hashtable _args = new Hashtable();
    private String[] _trailing = new String[0];

    /**
     * @param usage not used here: the callers print it themselves when parse fails
     * @param caseSensitive when false, option names and aliases match in any case
     */
    public CommandLine(String progName, CommandArg[] defs, String usage, String prefix, boolean caseSensitive) {
        _progName = progName;
        _defs = defs;
        _prefix = prefix;
        _caseSensitive = caseSensitive;
    }

    /**
     * Returns false, after telling err why, on an unknown option, a missing value or a missing
     * required option; also returns false for -help, so the caller prints its usage.
     */
    public boolean parse(String[] argv, PrintStream err) {
        // Clearing first lets one instance parse again without keeping earlier options.
        _args.clear();
        Vector trailing = new Vector();
        for (int i = 0; i < argv.length; i++) {
            String arg = argv[i];
            // A bare prefix such as "-" counts as a trailing argument, not an option.
            if (!arg.startsWith(_prefix) || arg.length() == _prefix.length()) {
                trailing.addElement(arg);
                continue;
            }
            CommandArg def = getArgDef(arg.substring(_prefix.length()));
            if (def == null) {
                err.println(_progName + ": unknown option " + arg);
                return false;
            }
            // Checked before values and required options, so help works even when required options
            // are missing.
            if (def.getName().equals("help"))
                return false;
            Vector values = new Vector();
            // Values up to minParams are taken even if they start with the prefix. Values beyond
            // that stop at the next option.
            while (values.size() < def.getMaxParams() && i + 1 < argv.length
                   && (values.size() < def.getMinParams() || !argv[i + 1].startsWith(_prefix)))
                values.addElement(argv[++i]);
            if (values.size() < def.getMinParams()) {
                err.println(_progName + ": option " + arg + " needs " + def.getMinParams() + " value(s)");
                return false;
            }
            // A flag is stored as Boolean.TRUE, not an array, so getArg callers must expect both
            // types.
            if (def.getMaxParams() == 0) {
                _args.put(def.getName(), Boolean.TRUE);
                continue;
            }
            String[] old = (String[]) _args.get(def.getName());
            // Earlier values are put back in front in their original order. Example: "-x a -x b"
            // gives {"a","b"}.
            if (def.isAppendable() && old != null) {
                for (int j = old.length - 1; j >= 0; j--)
                    values.insertElementAt(old[j], 0);
            }
            String[] vals = new String[values.size()];
            values.copyInto(vals);
            _args.put(def.getName(), vals);
        }
        // Required options are checked only after every argument was read.
        for (int i = 0; i < _defs.length; i++) {
            if (_defs[i].isRequired() && _args.get(_defs[i].getName()) == null) {
                err.println(_progName + ": option " + _prefix + _defs[i].getName() + " is required");
                return false;
            }
        }
        // Set only on success; after a failed parse the earlier trailing arguments remain.
        _trailing = new String[trailing.size()];
        trailing.copyInto(_trailing);
        return true;
    }

    /**
     * An alias finds the value too, since storage is always under the definition's name.
     */
    public Object getArg(String name) {
        CommandArg def = getArgDef(name);
        return def == null ? null : _args.get(def.getName());
    }

    /**
     * Finds an option definition by its name or its alias.
     */
    public CommandArg getArgDef(String name) {
        for (int i = 0; i < _defs.length; i++) {
            // A null alias never matches, so a definition without one is found by name only.
            if (same(_defs[i].getName(), name) || same(_defs[i].getAlias(), name))
                return _defs[i];
        }
        return null;
    }

    /**
     * The parsed options; callers may add their own entries to it.
     */
    public Hashtable getArgs() {
        return _args;
    }

    public String[] getTralingArguments() {
        return _trailing;
    }

    /**
     * The name must belong to a definition.
     */
    public void markAppendable(String name) {
        getArgDef(name).setAppendable();
    }

    private boolean same(String defined, String given) {
        if (defined == null)
            return false;
        return _caseSensitive ? defined.equals(given) : defined.equalsIgnoreCase(given);
    }
}
