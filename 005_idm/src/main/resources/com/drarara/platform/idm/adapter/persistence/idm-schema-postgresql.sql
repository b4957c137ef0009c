-- PostgreSQL schema of the identity management tables (IDM_*), with the built-in platform roles.
-- Statements end with ";" at the end of a line.

create table IDM_USER (
  USERNAME                    varchar(128)   not null,
  INTERNAL_IDP_PASSWORD       varchar(255),
  INTERNAL_IDP_ENABLED        boolean        not null,
  INTERNAL_IDP_REQ_PWD_CHANGE boolean        not null,
  FIRST_NAME                  varchar(255),
  LAST_NAME                   varchar(255),
  AVATAR_IMAGE                bytea,
  EMAIL_ADDRESS               varchar(255),
  PRIMARY_PHONE               varchar(64),
  SECONDARY_PHONE             varchar(64),
  COMPANY_NAME                varchar(255),
  JOB_TITLE                   varchar(255),
  DEPARTMENT                  varchar(255),
  ADDRESS                     varchar(1024),
  CITY                        varchar(255),
  COUNTRY                     varchar(8),
  POSTAL_CODE                 varchar(64),
  LANGUAGE                    varchar(64),
  TIMEZONE                    varchar(64),
  DATE_FORMAT                 varchar(128),
  DATE_TIME_FORMAT            varchar(128),
  THOUSAND_SEPARATOR          varchar(8),
  DECIMAL_SEPARATOR           varchar(8),
  DENSITY_MODE                varchar(32),
  REVISION_ID                 bigint,
  CREATOR                     varchar(128),
  CREDATE                     timestamp,
  UPDATOR                     varchar(128),
  UPDDATE                     timestamp,
  constraint PK_IDM_USER primary key (USERNAME)
);

create table IDM_USER_ROLE (
  USERNAME  varchar(128) not null,
  ROLE_NAME varchar(128) not null,
  constraint PK_IDM_USER_ROLE primary key (USERNAME, ROLE_NAME),
  constraint FK_IDM_USER_ROLE_USER foreign key (USERNAME) references IDM_USER (USERNAME)
);

create table IDM_LATEST_USER_LOGIN (
  USERNAME   varchar(128) not null,
  IDP_NAME   varchar(128) not null,
  LOGIN_DATE timestamp    not null,
  constraint PK_IDM_LATEST_USER_LOGIN primary key (USERNAME),
  constraint FK_IDM_LATEST_USER_LOGIN_USER foreign key (USERNAME) references IDM_USER (USERNAME)
);

create table IDM_EFFECTIVE_ROLE (
  USERNAME  varchar(128) not null,
  ROLE_NAME varchar(128) not null,
  ROLE_FROM varchar(32)  not null,
  constraint PK_IDM_EFFECTIVE_ROLE primary key (USERNAME, ROLE_NAME, ROLE_FROM),
  constraint FK_IDM_EFFECTIVE_ROLE_USER foreign key (USERNAME) references IDM_USER (USERNAME)
);

create table IDM_PL_ROLE (
  ROLE_NAME   varchar(128)  not null,
  LABEL       varchar(255),
  DESCRIPTION varchar(4000),
  EMAILS      varchar(4000),
  REVISION_ID bigint        not null,
  CREATOR     varchar(128),
  CREDATE     timestamp,
  UPDATOR     varchar(128),
  UPDDATE     timestamp,
  constraint PK_IDM_PL_ROLE primary key (ROLE_NAME)
);

create table IDM_PL_PRIV_GRANT (
  ROLE_NAME   varchar(128) not null,
  PRIVILEGE   varchar(64)  not null,
  ACCESS_MODE varchar(32)  not null,
  constraint PK_IDM_PL_PRIV_GRANT primary key (ROLE_NAME, PRIVILEGE),
  constraint FK_IDM_PL_PRIV_GRANT_ROLE foreign key (ROLE_NAME) references IDM_PL_ROLE (ROLE_NAME)
);

create table IDM_PROVIDERS_CONFIG (
  ID                 varchar(32) not null,
  IDPS_PAYLOAD       text,
  DBROLES_PAYLOAD    text,
  LOGIN_PAGE_PAYLOAD text,
  REVISION_ID        bigint      not null,
  CREATOR            varchar(128),
  CREDATE            timestamp,
  UPDATOR            varchar(128),
  UPDDATE            timestamp,
  constraint PK_IDM_PROVIDERS_CONFIG primary key (ID)
);

create table IDM_ROLE_MAPPING_CONFIG (
  ID                   varchar(32) not null,
  ROLE_MAPPING_PAYLOAD text,
  REVISION_ID          bigint      not null,
  CREATOR              varchar(128),
  CREDATE              timestamp,
  UPDATOR              varchar(128),
  UPDDATE              timestamp,
  constraint PK_IDM_ROLE_MAPPING_CONFIG primary key (ID)
);

create table IDM_IDP_TEST (
  IDP_NAME        varchar(128) not null,
  PREV_STATUS     varchar(32),
  PREV_DATE       timestamp,
  PREV_MESSAGES   text,
  LATEST_STATUS   varchar(32),
  LATEST_DATE     timestamp,
  LATEST_MESSAGES text,
  constraint PK_IDM_IDP_TEST primary key (IDP_NAME)
);

create table IDM_USER_PREFS (
  USERNAME    varchar(128) not null,
  PREFS_KEY   varchar(255) not null,
  PREFERENCES text,
  constraint PK_IDM_USER_PREFS primary key (USERNAME, PREFS_KEY)
);

-- The built-in platform roles: drararaAdmin holds every privilege at its highest access mode,
-- drararaConnect none.
insert into IDM_PL_ROLE (ROLE_NAME, LABEL, DESCRIPTION, EMAILS, REVISION_ID, CREATOR, CREDATE, UPDATOR, UPDDATE)
  values ('drararaAdmin', null, null, null, 1, 'setup', current_timestamp, 'setup', current_timestamp);
insert into IDM_PL_ROLE (ROLE_NAME, LABEL, DESCRIPTION, EMAILS, REVISION_ID, CREATOR, CREDATE, UPDATOR, UPDDATE)
  values ('drararaConnect', null, null, null, 1, 'setup', current_timestamp, 'setup', current_timestamp);
insert into IDM_PL_PRIV_GRANT (ROLE_NAME, PRIVILEGE, ACCESS_MODE) values
  ('drararaAdmin', 'APP_DESIGN', 'READ_WRITE'),
  ('drararaAdmin', 'APP_MANAGEMENT', 'READ_WRITE'),
  ('drararaAdmin', 'DASHBOARD_DESIGN', 'READ_WRITE'),
  ('drararaAdmin', 'DASHBOARD_MANAGEMENT', 'READ_WRITE'),
  ('drararaAdmin', 'DISCOVERY_MANAGEMENT', 'READ_WRITE'),
  ('drararaAdmin', 'PLATFORM_ADMIN', 'READ_WRITE'),
  ('drararaAdmin', 'ROLE_MANAGEMENT', 'READ_WRITE'),
  ('drararaAdmin', 'USER_MANAGEMENT', 'READ_WRITE'),
  ('drararaAdmin', 'REPOSITORY_INFO', 'READ');
