-- User management tables, sequences and views for PostgreSQL.

create table userinfo (
  userid varchar(64) primary key,
  name varchar(255) not null unique,
  password varchar(255),
  description varchar(1024),
  realname varchar(255),
  companyname varchar(255),
  systemuser varchar(1),
  status varchar(1),
  firsttimelogin varchar(1),
  enable varchar(1),
  superuser varchar(1),
  restricteduser varchar(1),
  lastvalidloginattempt timestamp,
  updatedate timestamp,
  neverexpire varchar(1)
);

create table roleinfo (
  roleid varchar(64) primary key,
  name varchar(255) not null unique,
  description varchar(1024)
);

create table rolesgranted (
  roleid varchar(64),
  userid varchar(64),
  primary key (roleid, userid)
);

create table team (
  teamid varchar(64) primary key,
  name varchar(255) not null unique,
  description varchar(1024),
  userspersession integer
);

create table userteam (
  userid varchar(64),
  teamid varchar(64),
  isadmin varchar(1),
  primary key (userid, teamid)
);

create table roleteam (
  teamid varchar(64),
  roleid varchar(64),
  primary key (teamid, roleid)
);

create table application (
  applicationid varchar(64) primary key,
  name varchar(255) not null unique,
  description varchar(1024),
  enable varchar(1)
);

create table roleapplication (
  applicationid varchar(64),
  roleid varchar(64),
  primary key (applicationid, roleid)
);

create table viewtree (
  viewtreeid varchar(64) primary key,
  name varchar(255) not null,
  solution varchar(255),
  description varchar(1024),
  tddata bytea,
  checksum integer,
  deploymenttime bigint,
  filename varchar(1024),
  filetimestamp bigint,
  filehostname varchar(255),
  solutionlabel varchar(255),
  treesequencenumber integer,
  solutionsequencenumber integer,
  enable varchar(1),
  unique (name, solution)
);

create table roleviewtree (
  roleid varchar(64),
  viewtreeid varchar(64),
  primary key (roleid, viewtreeid)
);

create table operationtree (
  operationtreeid varchar(64) primary key,
  name varchar(255) not null,
  description varchar(1024),
  viewtreeid varchar(64),
  enable varchar(1),
  unique (name, viewtreeid)
);

create table roleoperationtree (
  roleid varchar(64),
  operationtreeid varchar(64),
  primary key (roleid, operationtreeid)
);

create table branchtree (
  branchtreeid varchar(64) primary key,
  name varchar(255) not null,
  description varchar(1024),
  viewtreeid varchar(64),
  enable varchar(1),
  unique (name, viewtreeid)
);

create table rolebranchtree (
  branchtreeid varchar(64),
  roleid varchar(64),
  primary key (branchtreeid, roleid)
);

create table rolediagramoperation (
  roleid varchar(64)
);

create table inventorysearch (
  inventorysearchid varchar(64) primary key,
  name varchar(255) not null,
  description varchar(1024),
  searchdata bytea,
  branchname varchar(255),
  owner varchar(255),
  viewtreeid varchar(64),
  unique (name, viewtreeid)
);

create table usersearchtree (
  userid varchar(64),
  inventorysearchid varchar(64),
  primary key (userid, inventorysearchid)
);

create table teamsearchtree (
  teamid varchar(64),
  inventorysearchid varchar(64),
  primary key (teamid, inventorysearchid)
);

create table inventoryfilter (
  inventoryfilterid varchar(64) primary key,
  name varchar(255),
  viewtreeid varchar(64)
);

create table userfiltertree (
  inventoryfilterid varchar(64),
  userid varchar(64),
  mandatory varchar(1),
  primary key (inventoryfilterid, userid)
);

create table teamfiltertree (
  inventoryfilterid varchar(64),
  teamid varchar(64),
  primary key (inventoryfilterid, teamid)
);

create table passworddictionary (
  passwordid varchar(64) primary key,
  password varchar(255)
);

create table passwordcount (
  passwordid varchar(64) primary key,
  userid varchar(64),
  password varchar(255),
  updatedate timestamp
);

create table invalidloginattempt (
  invalidloginattemptid varchar(64) primary key,
  userid varchar(64),
  invalidattemptdate timestamp
);

create sequence userinfo_userid_seq;
create sequence roleinfo_roleid_seq;
create sequence team_teamid_seq;
create sequence application_applicationid_seq;
create sequence viewtree_viewtreeid_seq;
create sequence operationtree_optreeid_seq;
create sequence branchtree_branchtreeid_seq;
create sequence invsrch_invsearchid_seq;
create sequence passwordcount_passwordid_seq;
create sequence invalidloginattempt_id_seq;
create sequence passworddict_passwordid_seq;

create view branchtreeview as
  select b.branchtreeid as branchtypeid, b.name as branchtypename, b.description as branchtypedescription,
         b.viewtreeid, b.enable, v.name as treename, v.solution, v.description as treedescription,
         v.tddata, v.checksum, v.deploymenttime, v.filename, v.filetimestamp, v.filehostname
    from branchtree b, viewtree v
   where b.viewtreeid = v.viewtreeid;

create view operationtreeview as
  select o.operationtreeid as operationtypeid, o.name as operationtypename, o.description as operationtypedescription,
         o.viewtreeid, o.enable, v.name as treename, v.solution, v.description as treedescription,
         v.tddata, v.checksum, v.deploymenttime, v.filename, v.filetimestamp, v.filehostname
    from operationtree o, viewtree v
   where o.viewtreeid = v.viewtreeid;
