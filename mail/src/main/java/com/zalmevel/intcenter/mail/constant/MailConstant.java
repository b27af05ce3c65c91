/*
 * Holds string constants for the mail module names and the sync direction codes; the private
 * constructor keeps the class from being instantiated.
 */
package com.zalmevel.intcenter.mail.constant;

public class MailConstant {
    private MailConstant(){

    }
    public static final String INTCENTER_MAIL_NAME = "INTCENTER_MAIL";

    public static final String MailTencent_MODULE_NAME = "INTCENTER_TENCENT";

    public static final String  Mail_FORWARD_SYNC = "FSYNC";        //正向同步
    public static final String  Mail_REVERSE_SYNC = "rSync";        //逆向同步

    /**
     * Reuses the mail module name, so this constant also equals INTCENTER_MAIL.
     */
    public static final String MailTencent_SYNC_FUNCTION_NAME =MailConstant.INTCENTER_MAIL_NAME;


}
