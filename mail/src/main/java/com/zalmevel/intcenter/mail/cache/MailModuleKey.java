/*
 * Holds the module name that MailCacheKey registers its cache under.
 */
package com.zalmevel.intcenter.mail.cache;

public class MailModuleKey {

    public static final String INTCENTER_MAIL = "INTCENTER_MAIL";


}
