/*
 * Static helpers for LDAP entity beans and display data. They fill audit fields on new or changed
 * beans and tell new beans from stored ones by a null id. They also wrap values into single-row
 * browser lists, flatten beans into string maps, and format seconds as dates or durations. isAdd
 * reads the id that beanInit assigns, so isAdd must run before beanInit.
 */
package com.zalmevel.intcenter.ldap.util;

import cn.hutool.core.bean.BeanUtil;

import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.intcenter.ldap.entity.LdapBaseBean;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LdapBeanUtil {

    /**
     * Gates both beanInit overloads; while it is false they leave beans untouched.
     */
    private static boolean autoFill = true;
    private static final Logger logger = LoggerFactory.getLogger(LdapBeanUtil.class);

    /**
     * 刚刚创建的Bean在这里进一步填写属性
     * 创建相关的属性
     * 更新相关的属性
     *
     * @param ldapBaseBean
     */
    public static void beanInit(LdapBaseBean ldapBaseBean) {
        if (autoFill) {
            // A null id marks a new bean. Only then are the id, create time, creator, tenant key
            // and delete type filled, and each only if it is still null, so values set by the
            // caller win.
            if (ldapBaseBean.getId() == null) {
                ldapBaseBean.setId(IdGenerator.generate());

                /*
                数据创建时间
                 */
                if (ldapBaseBean.getCreateTime() == null)
                    ldapBaseBean.setCreateTime(Timestamp.valueOf(LocalDateTime.now()));
                /*
                数据创建者
                 */
                if (ldapBaseBean.getCreator() == null)
                    ldapBaseBean.setCreator(UserContext.getCurrentEmployeeId());
                /*
                租户Key
                 */
                if (ldapBaseBean.getTenantKey() == null)
                    ldapBaseBean.setTenantKey(TenantContext.getCurrentTenantKey());
                /*
                数据的删除类型 0:物理删除  1:逻辑删除
                 */
                if (ldapBaseBean.getDeleteType() == null)
                    ldapBaseBean.setDeleteType(0);
            }
            /*
            数据更新时间
             */
            if (ldapBaseBean.getUpdateTime() == null)
                ldapBaseBean.setUpdateTime(Timestamp.valueOf(LocalDateTime.now()));

        }

    }

    public static void beanInit(List<? extends LdapBaseBean> ldapBaseBeanList) {
        if (autoFill) {
            // Applies the single-bean fill to each element in list order; a null list throws
            // NullPointerException here.
            for (LdapBaseBean ldapBaseBean : ldapBaseBeanList) {
                LdapBeanUtil.beanInit(ldapBaseBean);
            }
        }
    }


    /**
     *
     * 判断是新增还是更新
     *
     * @param ldapBaseBean BaseBean
     * @return true:新增
     */
    public static boolean isAdd(LdapBaseBean ldapBaseBean) {
        // Only the id is checked; other fields, such as the create time, play no part.
        if (ldapBaseBean.getId() == null) {
            return true;
        }
        return false;
    }

    /**
     * 格式化成为浏览按钮help和那个模式
     *
     * @param id      id
     * @param user    用户输入的名字
     * @param content 显示的值
     * @return
     */
    public static List<Map<String, Object>> formatBrowserValue(String id, String user, String content) {
        // title and content both hold the display value, and the result is a new list holding just
        // this one map.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", content);
        map.put("user", user);
        map.put("content", content);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        return list;
    }


    /**
     * 格式化成为浏览按钮help和那个模式
     *
     * @param id   记录Id
     * @param user 用户输入的值
     * @return
     */
    public static List<Map<String, Object>> formatBrowserValue(String id, String user) {
        // With no display value the id itself is shown, e.g. ("42", "x") gives title and content
        // "42".
        return formatBrowserValue(id, user, id);
    }


    public static List<Map<String, Object>> beanList2mapList(List<? extends Object> objectList) {
        List<Map<String, Object>> mapList = new ArrayList<>();
        objectList.forEach(object -> {

            //将该对象Bean转化为Map集合，(该对象中的所有属性成为map集合的key，属性的值成为map集合的值)
            Map<String, Object> tempMap = BeanUtil.beanToMap(object);

            //所有的值都转成字符串，所有的key都以(_)下划线开头
            Map<String, Object> targetMap = new HashMap<>();
            for (String key : tempMap.keySet()) {
                // String concatenation turns a null property into the text "null"; e.g. a property
                // name with value 5 becomes key "_name" with value "5".
                targetMap.put("_" + key, tempMap.get(key) + "");
            }
            mapList.add(targetMap);
        });

        return mapList;
    }

    /**
     * 秒转化为时间
     * @param second 秒
     * @param patten 格式化属性
     * yyyy-MM-dd HH:mm:ss -> patten
     * @return
     */
    public static String secondToDate(long second, String patten) {
        // Calendar.getInstance uses the JVM default time zone, so the same seconds can format
        // differently on other hosts; 0 with yyyy-MM-dd gives 1970-01-01 only where the offset is
        // not negative.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        java.util.Date date = calendar.getTime();
        // A new SimpleDateFormat is built per call because instances of that class are not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(patten);
        return format.format(date);
    }

    /**
     * 秒转化为时间格式
     * @param second s秒
     * @return
     */
    public static String secondToTime(long second) {
        // Worked example: 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1
        // minute and 1 second.
        long days = second / 86400;//转换天数
        second = second % 86400;//剩余秒数
        long hours = second / 3600;//转换小时数
        second = second % 3600;//剩余秒数
        long minutes = second / 60;//转换分钟
        second = second % 60;//剩余秒数
        // The day part is left out when the total is under a day. %2d pads each number to two
        // characters with a leading space. The unit labels come from SystemEnv by label number,
        // with the Chinese text as default.
        if (0L < days) {
            return String.format("%2d%s%2d%s%2d%s%2d%s", days,
                    SystemEnv.getHtmlLabelName(211356, "天"),
                    hours,
                    SystemEnv.getHtmlLabelName(211357, "时"),
                    minutes,
                    SystemEnv.getHtmlLabelName(211364, "分"),
                    second,
                    SystemEnv.getHtmlLabelName(211365, "秒"));
        } else {
            return String.format("%2d%s%2d%s%2d%s", hours,
                    SystemEnv.getHtmlLabelName(211357, "时"),
                    minutes,
                    SystemEnv.getHtmlLabelName(211364, "分"),
                    second,
                    SystemEnv.getHtmlLabelName(211365, "秒"));
        }
    }


    /**
     * @param className  类名
     * @param superClass 父类
     * @return 判断类名是否存在
     */
    public static boolean isExistClass(String className, Class superClass) {
        try {
            // Class.forName also runs the class's static initializers when it loads the class.
            Class clazz = Class.forName(className);
            // A subtype of superClass gives true. A class that is not a subtype gives false only
            // if it is an interface or abstract, so any other concrete class also gives true.
            if (superClass.isAssignableFrom(clazz))
                return Boolean.TRUE;
            else if (clazz.isInterface() || java.lang.reflect.Modifier.isAbstract(clazz.getModifiers()))
                return Boolean.FALSE;
            else
                return Boolean.TRUE;
        } catch (Exception e) {
            // Failures such as a class that cannot be found or a null superClass yield false
            // instead of an exception.
            return Boolean.FALSE;
        }
    }


}
