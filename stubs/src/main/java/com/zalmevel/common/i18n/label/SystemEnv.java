// Stand-in for the platform's label store: there is no label store here, so every lookup answers
// the default text it is given.
package com.zalmevel.common.i18n.label;

public class SystemEnv {

    public static String getHtmlLabelName(long labelId, String defaultText) {
        return defaultText;
    }

    public static String getHtmlLabelName(long labelId, int languageId, String tenantKey, String defaultText) {
        return defaultText;
    }
}
