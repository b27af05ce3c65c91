/*
 * Collects the endpoint URLs of the Tencent Exmail open API, grouped by area: token, departments,
 * users, mail groups, mailbox options, logs, new-mail count and third-party login. Each URL is a
 * fixed string, and its upper-case query values such as ACCESS_TOKEN, ID, USERID, DEPARTMENT_ID
 * and FETCH_CHILD are placeholder text. Those values have to be replaced with real ones before a
 * request is sent. URLs whose query holds only access_token carry no other parameter in the
 * address.
 */
package com.zalmevel.intcenter.mail.constant;

public class MailTencentConstant {

    // 获取access token url
    public static final String GET_ACCESS_TOKEN = "https://api.exmail.qq.com/cgi-bin/gettoken?corpid=id&corpsecret=secrect";

    // 部门管理
    public static final String POST_CREATE_DEPARTMENT = "https://api.exmail.qq.com/cgi-bin/department/create?access_token=ACCESS_TOKEN";
    /**
     * Update puts only the token in the query, so the department being changed is not part of the
     * URL.
     */
    public static final String POST_UPDATE_DEPARTMENT = "https://api.exmail.qq.com/cgi-bin/department/update?access_token=ACCESS_TOKEN";
    /**
     * Delete and list take the department id through the ID placeholder; replacing ID with 5 gives
     * a query ending in &id=5.
     */
    public static final String GET_DELETE_DEPARTMENT = "https://api.exmail.qq.com/cgi-bin/department/delete?access_token=ACCESS_TOKEN&id=ID";
    public static final String GET_LIST_DEPARTMENT = "https://api.exmail.qq.com/cgi-bin/department/list?access_token=ACCESS_TOKEN&id=ID";
    public static final String POST_SEARCH_DEPARTMENT = "https://api.exmail.qq.com/cgi-bin/department/search?access_token=ACCESS_TOKEN";

    // 用户管理
    public static final String POST_CREATE_USER = "https://api.exmail.qq.com/cgi-bin/user/create?access_token=ACCESS_TOKEN";
    public static final String POST_UPDATE_USER = "https://api.exmail.qq.com/cgi-bin/user/update?access_token=ACCESS_TOKEN";
    /**
     * The USERID placeholder fills the userid parameter, and the same holds for the get URL below.
     */
    public static final String GET_DELETE_USER = "https://api.exmail.qq.com/cgi-bin/user/delete?access_token=ACCESS_TOKEN&userid=USERID";
    public static final String GET_GET_USER = "https://api.exmail.qq.com/cgi-bin/user/get?access_token=ACCESS_TOKEN&userid=USERID";
    /**
     * Both user list URLs need a department id and a FETCH_CHILD value; they differ only in the
     * path, simplelist versus list.
     */
    public static final String GET_SIMPLE_LIST_USER = "https://api.exmail.qq.com/cgi-bin/user/simplelist?access_token=ACCESS_TOKEN&department_id=DEPARTMENT_ID&fetch_child=FETCH_CHILD";
    public static final String GET_LIST_USER = "https://api.exmail.qq.com/cgi-bin/user/list?access_token=ACCESS_TOKEN&department_id=DEPARTMENT_ID&fetch_child=FETCH_CHILD";
    /**
     * Batch check puts only the token in the query, so the users to check are not part of the
     * address.
     */
    public static final String POST_BATCH_CHECK = "https://api.exmail.qq.com/cgi-bin/user/batchcheck?access_token=ACCESS_TOKEN";

    // 邮件群组管理
    public static final String POST_CREATE_GROUP = "https://api.exmail.qq.com/cgi-bin/group/create?access_token=ACCESS_TOKEN";
    public static final String POST_UPDATE_GROUP = "https://api.exmail.qq.com/cgi-bin/group/update?access_token=ACCESS_TOKEN";
    /**
     * The group id goes into the groupid parameter through the ID placeholder, not through a
     * GROUPID placeholder.
     */
    public static final String GET_DELETE_GROUP = "https://api.exmail.qq.com/cgi-bin/group/delete?access_token=ACCESS_TOKEN&groupid=ID";
    public static final String GET_GET_GROUP = "https://api.exmail.qq.com/cgi-bin/group/get?access_token=ACCESS_TOKEN&groupid=ID";

    // 邮箱功能设置
    public static final String POST_GET_FUNC = "https://api.exmail.qq.com/cgi-bin/useroption/get?access_token=ACCESS_TOKEN";
    /**
     * The get and update option endpoints both carry only the token in their query.
     */
    public static final String POST_UPDATE_FUNC = "https://api.exmail.qq.com/cgi-bin/useroption/update?access_token=ACCESS_TOKEN";

    // 日志管理
    public static final String POST_MAIL_STATUS = "https://api.exmail.qq.com/cgi-bin/log/mailstatus?access_token=ACCESS_TOKEN";
    /**
     * The log search endpoints below, like mail status above, carry only the token in their query.
     */
    public static final String POST_SEARCH_MAIL = "https://api.exmail.qq.com/cgi-bin/log/mail?access_token=ACCESS_TOKEN";
    public static final String POST_SEARCH_LOGIN = "https://api.exmail.qq.com/cgi-bin/log/login?access_token=ACCESS_TOKEN";
    public static final String POST_BATCH_JOB = " https://api.exmail.qq.com/cgi-bin/log/batchjob?access_token=ACCESS_TOKEN";
    public static final String POST_SEARCH_OPEARATION = "https://api.exmail.qq.com/cgi-bin/log/operation?access_token=ACCESS_TOKEN";

    // 邮箱管理
    public static final String GET_NEW_COUNT = "https://api.exmail.qq.com/cgi-bin/mail/newcount?access_token=ACCESS_TOKEN&userid=USERID";

    // 第三方登录
    public static final String GET_GET_LOGIN_URL = "https://api.exmail.qq.com/cgi-bin/service/get_login_url?access_token=ACCESS_TOKEN&userid=USERID";

}
