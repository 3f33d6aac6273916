package com.syrorio.jbroker.util;

/**
 * Definition of one command-line option: its name, an optional alias, whether it must be given,
 * and how many values follow it (0 for a flag).
 */
public class CommandArg {
    private final String _name;
    private final boolean _required;
    private final int _minParams;
    private final int _maxParams;
    private String _alias;
    private boolean _appendable;

    public CommandArg(String name, boolean required, int minParams, int maxParams) {
        _name = name;
        _required = required;
        _minParams = minParams;
        _maxParams = maxParams;
    }

    public void setAlias(String alias) {
        _alias = alias;
    }

    String getName() { return _name; }
    String getAlias() { return _alias; }
    boolean isRequired() { return _required; }
    int getMinParams() { return _minParams; }
    int getMaxParams() { return _maxParams; }
    /**
     * Only CommandLine.markAppendable sets this; there is no way to clear it.
     */
    boolean isAppendable() { return _appendable; }
    void setAppendable() { _appendable = true; }
}
