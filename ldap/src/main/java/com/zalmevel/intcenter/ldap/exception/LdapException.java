/*
 * An unchecked exception for LDAP failures that can carry its own message override and turns
 * directory error text into numeric string codes through getErrorCode.
 */
package com.zalmevel.intcenter.ldap.exception;

/**
 * ldap 异常.
 *
 */
public class LdapException extends RuntimeException {

    private String msg;

    public LdapException(final String message) {
        super(message);
    }

    public LdapException(final Exception exception) {
        super(exception);
        if (null != exception) {
            msg = exception.getMessage();
        }
    }

    public LdapException() {
        super();
    }

    /**
     * @param cause
     */
    public LdapException(Throwable cause) {
        super(cause);
    }

    /**
     * @param msg
     * @param cause
     */
    public LdapException(final String msg, final Throwable cause) {
        super(msg, cause);
    }

    @Override
    public String getMessage() {
        // A message given to setMessage or copied from a wrapped Exception takes priority over the
        // one passed to super.
        return msg == null ? super.getMessage() : msg;
    }

    public String getErrorCode(){
        String error=getMessage() == null ? "" : getMessage();
        // Checks run in order and the first match wins; indexOf > 0 needs the text after the first
        // character, so "... data 52e, ..." yields "104".
        if(error.indexOf("data 525")>0){//找不到数据
            return "103";
        }else if(error.indexOf("data 52e")>0){//用户名或密码错误
            return "104";
        }else if(error.indexOf("data 530")>0){//找不到该时间登录的数据
            return "105";
        }else if(error.indexOf("data 531")>0){//找不到工作站登录的数据
            return "106";
        }else if(error.indexOf("data 532")>0){//密码已过期
            return "107";
        }else if(error.indexOf("data 533")>0){//账号已禁用
            return "108";
        }else if(error.indexOf("data 773")>0){//密码修改
            return "109";
        }else if(error.indexOf("data 775")>0){//账号已锁定
            return "110";
        }else if(error.indexOf("data 701")>0){//账号已过期
            return "114";
        }else{
            // Any other text, including a null or empty message, yields "102".
            return "102";
        }
    }

    public void setMessage(final String message) {
        this.msg = message;
    }

    /**
     * Returns only the message, without the class name that Throwable.toString adds.
     */
    public String toString() {
        return getMessage();
    }
}
