package com.zalmevel.intcenter.ldap.entity;

/**
 * LDAP字段信息.
 *
 */
public class LdapDataBean {

    /**
     * 字段名称.
     */
    private String attributeName;
    /**
     * 字段值.
     */
    private Object attributeValue;
    /**
     * 0：无限制. 1：仅新增时允许 2：仅编辑时允许 3：全部不允许
     */
    private String type = "0";

    /**
     * Getter method for property <tt>attributeName</tt>.
     *
     * @return property value of attributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Setter method for property <tt>attributeName</tt>.
     *
     * @param attributeName value to be assigned to property attributeName
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    /**
     * Getter method for property <tt>attributeValue</tt>.
     *
     * @return property value of attributeValue
     */
    public Object getAttributeValue() {
        return attributeValue;
    }

    /**
     * Setter method for property <tt>attributeValue</tt>.
     *
     * @param attributeValue value to be assigned to property attributeValue
     */
    public void setAttributeValue(Object attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * Getter method for property <tt>type</tt>.
     *
     * @return property value of type
     */
    public String getType() {
        return type;
    }

    /**
     * Setter method for property <tt>type</tt>.
     *
     * @param type value to be assigned to property type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 限制所有操作.
     *
     * @return
     */
    public boolean limitAllOperation() {
        // Each check puts the literal first, so a null type returns false instead of throwing.
        // With a null or unrecognised code, every allow method and this method all return false.
        if ("3".equals(type)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 允许所有操作.
     *
     * @return
     */
    public boolean allowOperation() {
        // True only for code "0". Code "1" allows add only, "2" allows edit only, and "3" allows
        // neither.
        if ("0".equals(type)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * @Description: 是否允许被编辑
     * @return: boolean .
     */
    public boolean allowEdit() {
        // True for the unrestricted "0" and the edit-only "2".
        if ("0".equals(type) || "2".equals(type)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * @Description: 添加时是否允许被编辑
     * @return: boolean .
     */
    public boolean allowAdd() {
        // True for the unrestricted "0" and the add-only "1".
        if ("0".equals(type) || "1".equals(type)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 判断是否允许被编辑或者允许无限制操作.
     *
     * @param type
     * @return
     */
    public boolean editOrNoLimit(String type) {
        // This overwrites the bean's stored type, so later calls to the other checks see the
        // passed code. Because allowEdit already covers "0", the result equals allowEdit() for
        // that code.
        this.type = type;
        if (!allowEdit() && !allowOperation()) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否允许被添加或者允许无限制操作.
     *
     * @param type
     * @return
     */
    public boolean addOrNoLimit(String type) {
        // This replaces the stored type in the same way, and the result equals allowAdd() for the
        // passed code.
        this.type = type;
        if (!allowAdd() && !allowOperation()) {
            return false;
        }
        return true;
    }

}
