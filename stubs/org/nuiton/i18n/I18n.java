// Stand-in for the translation library: looks keys up in the i18n bundle on the class path.
package org.nuiton.i18n;

import java.util.ResourceBundle;

public class I18n {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("i18n");

    public static String __(String key) {
        return BUNDLE.containsKey(key) ? BUNDLE.getString(key) : key;
    }
}
