package com.syrorio.jbroker.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of one tool, read from the "messages" bundle in the owner class's package (for
 * example com/syrorio/jbroker/tools/java2rmi/messages.properties). The keys carry the tool's own
 * prefix, as the callers name them. Arguments fill {0}, {1} and {2} in the text
 * (MessageFormat); a text asked for without arguments is returned as it stands. A missing bundle
 * or key gives back the key, so a lookup never throws.
 */
public class Messages {
    private ResourceBundle _bundle;

    public Messages(Class owner) {
        String name = owner.getName();
        int dot = name.lastIndexOf('.');
        // Example: owner a.b.Tool gives bundle "a.b.messages". A class without a package gives
        // "messages".
        name = (dot == -1 ? "" : name.substring(0, dot + 1)) + "messages";
        try {
            _bundle = ResourceBundle.getBundle(name, java.util.Locale.getDefault(), owner.getClassLoader());
        } catch (MissingResourceException e) {
            // A null bundle makes every lookup fail, and format turns that into the key.
            _bundle = null;
        }
    }

    public String get(String key) {
        return format(key, new Object[0]);
    }

    public String get(String key, Object a0) {
        return format(key, new Object[] { a0 });
    }

    public String get(String key, Object a0, Object a1) {
        return format(key, new Object[] { a0, a1 });
    }

    public String get(String key, Object a0, Object a1, Object a2) {
        return format(key, new Object[] { a0, a1, a2 });
    }

    private String format(String key, Object[] args) {
        String text;
        try {
            // Catches the null bundle, a missing key and a non-string value alike.
            text = _bundle.getString(key);
        } catch (RuntimeException e) {
            return key;
        }
        // Without arguments the text skips MessageFormat, so its apostrophes and braces stay
        // literal. With arguments, apostrophes act as MessageFormat quotes.
        return args.length == 0 ? text : MessageFormat.format(text, args);
    }
}
