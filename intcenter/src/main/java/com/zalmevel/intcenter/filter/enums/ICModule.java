/*
 * Enumerates the integration modules, each with a numeric id, a label id, a lowercase lookup name,
 * a description and an icon key. The static finders scan values() one by one and return null or an
 * empty Optional when nothing matches, so callers must handle a missing module. The String and
 * Integer variants both end in the Long lookup.
 */
package com.zalmevel.intcenter.filter.enums;

import java.util.Arrays;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模块 IC-Module
 *
 */
public enum ICModule {

    /**
     * LDAP组件
     */
    LDAP(1L, 74381L, "ldap", "", "Icon-Personal-collaboration-o"),
    /**
     * HR同步
     */
    HR_SYNC(2L, 83679L, "hrsync", "", "Icon-Hrsynchronization-o"),
    /**
     * 集成邮件
     */
    INT_MAIL(3L, 87724L, "intmail", "", "Icon-Invoice-mail-o"),
    /**
     * 集成登录
     */
    INT_LOGIN(4L, 40029L, "intlogin", "", "Icon-N-Integratedlogin-o"),
    /**
     * 集成认证
     */
    INT_UNIFY_AUTH_SERVER(5L, 84424L, "intunifyauthserver", "", "Icon-authentication-o"),
    /**
     * 集成日程
     */
    INT_EXCHANGE(6L, 87722L, "intexchange", "", "Icon-Schedule-meeting-o"),
    /**
     * 统一待办Service
     */
    INT_UNIFY_TODO_Service(7L, 105467L, "intunifytodos", "", "Icon-Push-settings-o"),
    /**
     * 统一待办Client
     */
    INT_UNIFY_TODO_Client(8L, 96477L, "intunifytodoc", "", "Icon-To-do-list"),
    /**
     * 档案集成
     */
    INT_ARCHIVES_INTEGRATION(9L, 146674L, "intarchivesintgration", "", "Icon-Archives-integration-o");

    private static final Logger log = LoggerFactory.getLogger(ICModule.class);

    /**
     * Ids run from 1 to 9 with no repeats, so findFirst in getById never has to choose between
     * matches.
     */
    private Long id;

    private Long labelId;

    private String name;

    private String desc;

    private String icon;

    ICModule(Long id, Long labelId, String name, String desc, String icon) {
        this.id = id;
        this.labelId = labelId;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public static ICModule getById(Long id) {
        return Arrays.stream(ICModule.values()).filter(module -> module.getId().equals(id)).findFirst().orElse(null);
    }

    /**
     * Matches the lowercase name field, not the constant's name: "ldap" gives LDAP, while "LDAP"
     * or null gives null.
     */
    public static ICModule getByName(String name) {
        return Arrays.stream(ICModule.values()).filter(module -> module.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Long.parseLong throws NumberFormatException for null as well as for text such as "abc", so
     * both are logged and yield null; "3" gives INT_MAIL.
     */
    public static ICModule getById(String id) {
        try {
            return getById(Long.parseLong(id));
        } catch (NumberFormatException e) {
            log.error("转换异常{}", e.getMessage());
            return null;
        }
    }

    /**
     * A null id returns empty at once; 9 maps to INT_ARCHIVES_INTEGRATION, while 10 finds no
     * module and also gives empty.
     */
    public static Optional<ICModule> optional(Integer id) {
        if (null == id) {
            return Optional.empty();
        }
        return Optional.ofNullable(getById(id.longValue()));
    }


    public Long getId() {
        return id;
    }

    public Long getLabelId() {
        return labelId;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

}
