/*
 * Maps table ic_ldap_auth_esb_config for MyBatis-Plus with only the shared columns inherited from
 * LdapBaseBean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;

@TableName("ic_ldap_auth_esb_config")
@ApiModel("esb ldap认证组件配置 Bean")
public class LdapAuthEsbConfigBean extends LdapBaseBean {




}
