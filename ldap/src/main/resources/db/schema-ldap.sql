-- LDAP 配置库：实体 Bean 对应的 19 张 ic_ldap_* 表，列名与 MyBatis-Plus 按 @TableField 写出的一致

-- LdapAuthBean
CREATE TABLE IF NOT EXISTS ic_ldap_auth (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    isUsed VARCHAR(255),
    ldapAuthField VARCHAR(255),
    ldapAuthField_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapAuthErrorBean
CREATE TABLE IF NOT EXISTS ic_ldap_auth_error (
    id BIGINT NOT NULL PRIMARY KEY,
    error_code INT,
    default_labelId INT,
    description_labelId INT,
    custom VARCHAR(255),
    custom_labelId BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapAuthEsbConfigBean
CREATE TABLE IF NOT EXISTS ic_ldap_auth_esb_config (
    id BIGINT NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapAuthBindBean
CREATE TABLE IF NOT EXISTS ic_ldap_authbind (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    employeeId VARCHAR(255),
    username VARCHAR(255),
    rdn VARCHAR(1000),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapAuthScopeBean
CREATE TABLE IF NOT EXISTS ic_ldap_authscope (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    ldapScope VARCHAR(1000),
    ldapScope_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapCleanLogBean
CREATE TABLE IF NOT EXISTS ic_ldap_cleanlog (
    id BIGINT NOT NULL PRIMARY KEY,
    isUsed VARCHAR(255),
    days INT,
    pointId BIGINT,
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapConnectBean
CREATE TABLE IF NOT EXISTS ic_ldap_connect (
    id BIGINT NOT NULL PRIMARY KEY,
    isUsed VARCHAR(255),
    ldapName VARCHAR(255),
    ldapType VARCHAR(255),
    factoryClass VARCHAR(255),
    ip VARCHAR(1000),
    baseDn VARCHAR(1000),
    ldap_domain VARCHAR(255),
    ldapUser VARCHAR(1000),
    ldapPassword VARCHAR(255),
    isSSL VARCHAR(255),
    passingCert VARCHAR(255),
    keystorePath VARCHAR(255),
    keystorePassword VARCHAR(255),
    port VARCHAR(255),
    isPage VARCHAR(255),
    pageSize VARCHAR(255),
    isFSync VARCHAR(255),
    isRSync VARCHAR(255),
    data_scope_id BIGINT,
    connect_timeout INT,
    read_timeout INT,
    is_r_async VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapForwardSyncBean
CREATE TABLE IF NOT EXISTS ic_ldap_fsync (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    syncOrg VARCHAR(255),
    syncUser VARCHAR(255),
    subCompanyId BIGINT,
    departmentId BIGINT,
    baseDomain VARCHAR(1000),
    baseDomain_type VARCHAR(255),
    isCheckUser VARCHAR(255),
    isCheckOrg VARCHAR(255),
    orgFilter VARCHAR(1000),
    userFilter VARCHAR(1000),
    isLevelSync VARCHAR(255),
    isGroupSync VARCHAR(255),
    num INT,
    operation_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapHrmRequestLogBean
CREATE TABLE IF NOT EXISTS ic_ldap_hrmrequestlog (
    id BIGINT NOT NULL PRIMARY KEY,
    requestData TEXT,
    resultData TEXT,
    taskId VARCHAR(255),
    syncType VARCHAR(255),
    dataType VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapInterfaceBean
CREATE TABLE IF NOT EXISTS ic_ldap_interface (
    id BIGINT NOT NULL PRIMARY KEY,
    interfaceName VARCHAR(255),
    interfaceClass VARCHAR(255),
    jsonParams TEXT,
    type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapMapFieldBean
CREATE TABLE IF NOT EXISTS ic_ldap_mapfield (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    oaField VARCHAR(255),
    transrule VARCHAR(1000),
    ldapAttribute VARCHAR(255),
    dataType VARCHAR(255),
    operationType VARCHAR(255),
    pk VARCHAR(255),
    transrule_from VARCHAR(255),
    ldapAttribute_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapOrgTypeBean
CREATE TABLE IF NOT EXISTS ic_ldap_orgtype (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    name VARCHAR(255),
    name_type VARCHAR(255),
    value VARCHAR(255),
    type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapOuFlagBean
CREATE TABLE IF NOT EXISTS ic_ldap_ouflag (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    subComFlag VARCHAR(255),
    subComOaField VARCHAR(255),
    deptFlag VARCHAR(255),
    deptOaField VARCHAR(255),
    personFlag VARCHAR(255),
    personOaField VARCHAR(255),
    sObjectClass VARCHAR(255),
    dObjectClass VARCHAR(255),
    pObjectClass VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapReverseSyncBean
CREATE TABLE IF NOT EXISTS ic_ldap_rsync (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    syncOrg VARCHAR(255),
    syncUser VARCHAR(255),
    subCompanyId BIGINT,
    departmentId BIGINT,
    baseDomain VARCHAR(1000),
    baseDomain_type VARCHAR(255),
    num INT,
    operation_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapScheduleBean
CREATE TABLE IF NOT EXISTS ic_ldap_schedule (
    id BIGINT NOT NULL PRIMARY KEY,
    syncType VARCHAR(255),
    lastSyncDate DATETIME,
    ldapId VARCHAR(255),
    syncMode VARCHAR(255),
    cronExpr VARCHAR(255),
    pointId VARCHAR(255),
    isUsed VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapSyncDataBean
CREATE TABLE IF NOT EXISTS ic_ldap_syncdata (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    uuid VARCHAR(255),
    rdn VARCHAR(1000),
    oaId VARCHAR(255),
    dataType VARCHAR(255),
    syncType VARCHAR(255),
    taskId VARCHAR(255),
    outKey VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapSyncLogBean
CREATE TABLE IF NOT EXISTS ic_ldap_synclog (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    syncType VARCHAR(255),
    syncMode VARCHAR(255),
    syncStatus VARCHAR(255),
    startTime DATETIME,
    endTime DATETIME,
    errorMsg TEXT,
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapSyncLogDetailBean
CREATE TABLE IF NOT EXISTS ic_ldap_synclogdt (
    id BIGINT NOT NULL PRIMARY KEY,
    logId BIGINT,
    objName VARCHAR(1000),
    primaryValue VARCHAR(1000),
    syncStatus VARCHAR(255),
    dataType VARCHAR(255),
    ldapDn VARCHAR(1000),
    sourceData TEXT,
    targetData TEXT,
    errorMsg TEXT,
    rePush VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);

-- LdapUpdatePwdBean
CREATE TABLE IF NOT EXISTS ic_ldap_updpwd (
    id BIGINT NOT NULL PRIMARY KEY,
    ldapId VARCHAR(255),
    isUsed VARCHAR(255),
    passingCert VARCHAR(255),
    keystorePath VARCHAR(255),
    keystorePassword VARCHAR(255),
    port VARCHAR(255),
    ldapPwdField VARCHAR(255),
    transRule VARCHAR(1000),
    nextUpdPwd VARCHAR(255),
    expireUpdPwd VARCHAR(255),
    ldapPwdField_type VARCHAR(255),
    ldap_account_field VARCHAR(255),
    ldap_account_field_type VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    creator BIGINT,
    delete_type INT DEFAULT 0,
    tenant_key VARCHAR(64)
);
