/*
 * Maps Tencent Exmail API error codes to localised messages. RETURN_CODE is filled once in a
 * static block, keyed by the error code as a string, and each value is a two-element array of a
 * numeric label id and a default Chinese text. Both lookup methods take a code and a fallback
 * string. They look up the pair and hand it to SystemEnv for translation, and they return the
 * fallback when the code is unknown or any step throws.
 */
package com.zalmevel.intcenter.mail.constant;

import com.zalmevel.common.i18n.label.SystemEnv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The only state is the static RETURN_CODE map; both methods only read it, and class
 * initialisation fills it before either method can run.
 */
public class MessageCode {
    /**
     * 错误：标签、默认值
     */
    public static Map<String,String[]> RETURN_CODE = new ConcurrentHashMap<>();

    static {
        //==========关于接口===========
        RETURN_CODE.put("-1",new String[]{"102655","系统繁忙"});
        // Success code "0" also has a label, so a success message can be localised the same way as
        // an error.
        RETURN_CODE.put("0",new String[]{"102656","请求成功"});
        RETURN_CODE.put("40001",new String[]{"102657","获取access_token时CorpSecret错误，或者access_token无效"});
        RETURN_CODE.put("40003",new String[]{"102658","不合法的UserID"});
        RETURN_CODE.put("40013",new String[]{"102659","不合法的corpid"});
        RETURN_CODE.put("40014",new String[]{"102660","不合法的access_token"});
        RETURN_CODE.put("40057",new String[]{"102661","不合法的callbackurl或者callbackurl验证失败"});
        RETURN_CODE.put("40091",new String[]{"102662","无效secert"});
        RETURN_CODE.put("40092",new String[]{"124084","名称字段必填"});
        RETURN_CODE.put("45009",new String[]{"102663","接口调用超过限制"});
        RETURN_CODE.put("45024",new String[]{"102664","帐号数量超过上限"});
        RETURN_CODE.put("50005",new String[]{"102665","企业已禁用"});
        //==========关于组织架构===========
        RETURN_CODE.put("60001",new String[]{"102666","部门长度不符合限制"});
        RETURN_CODE.put("60002",new String[]{"102667","部门层级深度超过限制"});
        RETURN_CODE.put("60003",new String[]{"102668","部门不存在"});
        RETURN_CODE.put("60004",new String[]{"102669","父部门不存在"});
        RETURN_CODE.put("60005",new String[]{"102670","不允许删除有成员的部门"});
        RETURN_CODE.put("60006",new String[]{"102671","不允许删除有子部门的部门"});
        RETURN_CODE.put("60007",new String[]{"102672","不允许删除根部门"});
        RETURN_CODE.put("60008",new String[]{"102673","部门名称已存在"});
        RETURN_CODE.put("60009",new String[]{"102674","部门名称含有非法字符"});
        RETURN_CODE.put("60010",new String[]{"102675","部门存在循环关系"});
        RETURN_CODE.put("60102",new String[]{"102676","UserID已存在"});
        RETURN_CODE.put("60103",new String[]{"102677","手机号码不合法"});
        // Label ids do not follow code order: 60104 maps to 176550 while its neighbours use 1026xx
        // ids, so a label id cannot be worked out from the code or its position.
        RETURN_CODE.put("60104",new String[]{"176550","手机号码已存在"});
        RETURN_CODE.put("60105",new String[]{"177500","邮箱不合法,长度不超过64位，且为有效的email格式"});
        RETURN_CODE.put("60106",new String[]{"177501","同一个企业内，成员的邮箱不能重复。建议更换邮箱，或者更新已有的邮箱记录"});
        RETURN_CODE.put("60111",new String[]{"102678","UserID不存在"});
        RETURN_CODE.put("60112",new String[]{"102679","成员姓名不合法"});
        RETURN_CODE.put("60114",new String[]{"102680","性别不合法"});
        RETURN_CODE.put("60123",new String[]{"102681","无效的部门id"});
        RETURN_CODE.put("60124",new String[]{"102682","无效的父部门id"});
        RETURN_CODE.put("60125",new String[]{"102683","非法部门名字，长度超过限制、重名等，重名包括与csv文件中同级部门重名或者与旧组织架构包含成员的同级部门重名"});
        RETURN_CODE.put("60126",new String[]{"102684","创建部门失败"});
        RETURN_CODE.put("60127",new String[]{"102685","缺少部门id"});
        RETURN_CODE.put("60143",new String[]{"176549","企业邮箱非法,可能是企业邮箱格式非法或者域名不正确"});
        RETURN_CODE.put("60144",new String[]{"177526","企业邮箱更新失败,企业微信不支持更新企业邮箱"});
        RETURN_CODE.put("60145",new String[]{"176551","同一个企业内，成员的企业邮箱不能重复。建议更换企业邮箱"});
        //==========关于邮件群组===========
        RETURN_CODE.put("600001",new String[]{"102686","Userid与别名冲突"});
        // Group codes have six digits, so "600002" and the department code "60002" are separate
        // keys, because lookup matches the whole string.
        RETURN_CODE.put("600002",new String[]{"102687","Userid与Groupid冲突"});
        RETURN_CODE.put("600003",new String[]{"102688","无效密码或者是弱密码"});
        RETURN_CODE.put("600004",new String[]{"102689","别名无效"});
        RETURN_CODE.put("600005",new String[]{"102690","别名与userid或者Groupid冲突"});
        RETURN_CODE.put("600006",new String[]{"102691","别名数量达到上限"});
        RETURN_CODE.put("600007",new String[]{"102692","Groupid无效"});
        RETURN_CODE.put("600008",new String[]{"102693","邮件群组不存在"});
        RETURN_CODE.put("600009",new String[]{"102694","群组成员为空"});
        RETURN_CODE.put("600010",new String[]{"102695","Userlist无效，可能是个别成员无效"});
        RETURN_CODE.put("600011",new String[]{"102696","Grouplist无效，可能是个别成员无效"});
        RETURN_CODE.put("600012",new String[]{"102697","Partylist无效，可能是个别成员无效"});
        RETURN_CODE.put("600013",new String[]{"102698","群发权限类型无效"});
        RETURN_CODE.put("600014",new String[]{"102699","群发权限成员无效"});
        RETURN_CODE.put("600015",new String[]{"102700","邮件群组已存在"});
        RETURN_CODE.put("600016",new String[]{"102701","Userlist部分成员未找到"});
        RETURN_CODE.put("600017",new String[]{"102702","Partylist部分成员未找到"});
        RETURN_CODE.put("600018",new String[]{"102703","Grouplist部分成员未找到"});
        RETURN_CODE.put("600019",new String[]{"102704","邮件群组名称含有非法字符"});
        RETURN_CODE.put("600020",new String[]{"102705","邮件群组存在循环"});
        RETURN_CODE.put("600021",new String[]{"102706","邮件群组嵌套超过层数"});
        RETURN_CODE.put("600023",new String[]{"102707","群发权限成员缺失"});
        RETURN_CODE.put("600024",new String[]{"102708","Groupid与userid或者别名冲突"});
        RETURN_CODE.put("600025",new String[]{"102709","座机号码无效"});
        RETURN_CODE.put("600026",new String[]{"102710","编号无效"});
        RETURN_CODE.put("600027",new String[]{"102711","批量检查的成员数超过限额"});
        //==========关于邮箱日志===========
        RETURN_CODE.put("601001",new String[]{"102712","日志查询的时间无效"});
        RETURN_CODE.put("601002",new String[]{"102713","日志查询的时间超过限制"});
        RETURN_CODE.put("601003",new String[]{"102714","日志查询的域名无效"});
        RETURN_CODE.put("601004",new String[]{"102715","日志查询的域名不存在"});
        //==========第三方登录==========
        RETURN_CODE.put("602005",new String[]{"102716","应用没有访问此API的权限"});
        // Here the label id is the same number as the error code itself.
        RETURN_CODE.put("177841",new String[]{"177841","当前用户邮箱账号已存在绑定关系"});
    }

    /**
     * 根据错误码获取多语言描述，未找到或出错时返回默认值
     */
    public static String getHtmlLabelNameByErrorCode(String returnCode,String defaultStr){
        // Worked case: code "60003" finds {"102668", "部门不存在"} and returns
        // SystemEnv.getHtmlLabelName(102668L, "部门不存在"); code "99999" has no entry and returns
        // defaultStr unchanged.
        try{
            // ConcurrentHashMap throws NullPointerException for a null key, so a null returnCode
            // ends in the catch and yields defaultStr.
            String[] label = RETURN_CODE.get(returnCode);
            if(null == label){
                return defaultStr;
            }
            // Long.parseLong throws NumberFormatException on a non-numeric label id; that, like
            // any exception from SystemEnv, is caught below.
            return SystemEnv.getHtmlLabelName(Long.parseLong(label[0]),label[1]);
        } catch (Exception e){
            // Any exception gives the caller's fallback, the same result as an unknown code.
            return defaultStr;
        }
    }

    /**
     * 根据错误码获取指定语言和租户的描述，未找到或出错时返回默认值
     */
    public static String getHtmlLabelNameByErrorCode(String returnCode,int languageid,String tenant_key, String defaultStr){
        // Same steps as the two-argument overload, with languageid and tenant_key passed to
        // SystemEnv between the label id and the stored text.
        try{
            String[] label = RETURN_CODE.get(returnCode);
            if(null == label){
                return defaultStr;
            }
            // For example, code "45009" becomes getHtmlLabelName(102663L, languageid, tenant_key,
            // "接口调用超过限制").
            return SystemEnv.getHtmlLabelName(Long.parseLong(label[0]),languageid, tenant_key,label[1]);
        } catch (Exception e){
            // A null code, a non-numeric label id or a SystemEnv failure all return defaultStr
            // here.
            return defaultStr;
        }
    }
}
