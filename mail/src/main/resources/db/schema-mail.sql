-- mail: mail-integration settings store. Every table carries the six MailBaseBean columns
-- (id, create_time, update_time, creator, delete_type, tenant_key) plus its bean's own columns.

CREATE TABLE IF NOT EXISTS ic_mail_basesetting (
    id            BIGINT       NOT NULL PRIMARY KEY,
    create_time   DATETIME,
    update_time   DATETIME,
    creator       BIGINT,
    delete_type   INT          DEFAULT 0,
    tenant_key    VARCHAR(64),
    isused        VARCHAR(10),
    producttype   VARCHAR(100),
    name          VARCHAR(255),
    bindmailfield VARCHAR(100),
    isusedsync    VARCHAR(10),
    syncdatarange VARCHAR(255),
    loginsign     VARCHAR(100),
    issyncpwd     VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS ic_mail_cleanlog (
    id          BIGINT      NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT         DEFAULT 0,
    tenant_key  VARCHAR(64),
    days        INT,
    isused      VARCHAR(10),
    scheduleId  VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS ic_mail_interface (
    id             BIGINT       NOT NULL PRIMARY KEY,
    create_time    DATETIME,
    update_time    DATETIME,
    creator        BIGINT,
    delete_type    INT          DEFAULT 0,
    tenant_key     VARCHAR(64),
    interfaceName  VARCHAR(255),
    interfaceClass VARCHAR(500),
    jsonParams     TEXT,
    type           VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS ic_mail_deftpwd (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    userid      VARCHAR(100),
    loginid     VARCHAR(255),
    base_id     VARCHAR(64),
    lastname    VARCHAR(255),
    defaultpwd  VARCHAR(500),
    pwd_status  VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS ic_mail_fieldmapping (
    id                  BIGINT       NOT NULL PRIMARY KEY,
    create_time         DATETIME,
    update_time         DATETIME,
    creator             BIGINT,
    delete_type         INT          DEFAULT 0,
    tenant_key          VARCHAR(64),
    base_id             BIGINT,
    target_field        VARCHAR(255),
    source_field        VARCHAR(255),
    type                VARCHAR(50),
    transform_rule      VARCHAR(255),
    datatype            VARCHAR(50),
    transform_rule_type VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS ic_mail_filter (
    id                    BIGINT      NOT NULL PRIMARY KEY,
    create_time           DATETIME,
    update_time           DATETIME,
    creator               BIGINT,
    delete_type           INT         DEFAULT 0,
    tenant_key            VARCHAR(64),
    base_id               BIGINT,
    sub_company_filter_id BIGINT,
    department_filter_id  BIGINT,
    employee_filter_id    BIGINT
);

CREATE TABLE IF NOT EXISTS ic_mail_interfaceparams (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    base_id     VARCHAR(64),
    corpid      VARCHAR(255),
    corpsecret  VARCHAR(500),
    msgsecret   VARCHAR(500),
    logsecret   VARCHAR(500),
    mailurl     VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ic_mail_manualsync (
    id           BIGINT      NOT NULL PRIMARY KEY,
    create_time  DATETIME,
    update_time  DATETIME,
    creator      BIGINT,
    delete_type  INT         DEFAULT 0,
    tenant_key   VARCHAR(64),
    base_id      VARCHAR(64),
    sync_content TEXT,
    full_sync    VARCHAR(10),
    sync_result  TEXT
);

CREATE TABLE IF NOT EXISTS ic_mail_mailmap (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    base_id     VARCHAR(64),
    target_id   VARCHAR(255),
    target_pid  VARCHAR(255),
    weaverid    VARCHAR(64),
    weavertype  VARCHAR(50),
    object_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ic_mail_productparam (
    id           BIGINT       NOT NULL PRIMARY KEY,
    create_time  DATETIME,
    update_time  DATETIME,
    creator      BIGINT,
    delete_type  INT          DEFAULT 0,
    tenant_key   VARCHAR(64),
    fieldname    VARCHAR(100),
    productttype VARCHAR(100),
    displaytype  VARCHAR(50),
    fieldlabel   BIGINT,
    fielddesc    VARCHAR(500),
    fieldtip     BIGINT,
    isuse        VARCHAR(10),
    sort         BIGINT,
    productid    BIGINT
);

CREATE TABLE IF NOT EXISTS ic_mail_paramvalue (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    param_name  VARCHAR(100),
    param_value VARCHAR(2000),
    setting_id  BIGINT
);

CREATE TABLE IF NOT EXISTS ic_mail_product (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    producttype VARCHAR(100),
    productname VARCHAR(255),
    version     VARCHAR(50),
    productdesc VARCHAR(500),
    sort        VARCHAR(20),
    isuse       VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS ic_mail_productsyncfield (
    id             BIGINT       NOT NULL PRIMARY KEY,
    create_time    DATETIME,
    update_time    DATETIME,
    creator        BIGINT,
    delete_type    INT          DEFAULT 0,
    tenant_key     VARCHAR(64),
    isuse          VARCHAR(10),
    syncfieldname  VARCHAR(100),
    syncfielddesc  VARCHAR(500),
    productttype   VARCHAR(100),
    syncfieldlabel INT,
    sort           INT,
    fieldtype      VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS ic_mail_synclog (
    id            BIGINT       NOT NULL PRIMARY KEY,
    create_time   DATETIME,
    update_time   DATETIME,
    creator       BIGINT,
    delete_type   INT          DEFAULT 0,
    tenant_key    VARCHAR(64),
    base_id       VARCHAR(64),
    producttype   VARCHAR(100),
    datatype      VARCHAR(50),
    operateremark VARCHAR(2000),
    operatetype   VARCHAR(50),
    operateresult VARCHAR(50),
    fail_summary  TEXT,
    start_time    DATETIME,
    end_time      DATETIME
);

CREATE TABLE IF NOT EXISTS ic_mail_synclogdt (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    log_id      VARCHAR(64),
    out_key     VARCHAR(255),
    target_key  VARCHAR(255),
    obj_name    VARCHAR(255),
    target      VARCHAR(255),
    sourcedata  TEXT,
    targetdata  TEXT,
    sync_status VARCHAR(20),
    sync_id     VARCHAR(64),
    errcode     VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS ic_mail_syncsetting (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    base_id     BIGINT,
    source      VARCHAR(100),
    target      VARCHAR(100),
    description VARCHAR(500),
    isused      VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS ic_mail_transformrule (
    id          BIGINT       NOT NULL PRIMARY KEY,
    create_time DATETIME,
    update_time DATETIME,
    creator     BIGINT,
    delete_type INT          DEFAULT 0,
    tenant_key  VARCHAR(64),
    rule_name   VARCHAR(255),
    rule_class  VARCHAR(500),
    rule_params TEXT,
    description VARCHAR(500),
    rule_level  VARCHAR(20)
);
