-- User management tables, sequences and views for Oracle.

create table userinfo (
  userid varchar2(64) primary key,
  name varchar2(255) not null unique,
  password varchar2(255),
  description varchar2(1024),
  realname varchar2(255),
  companyname varchar2(255),
  systemuser varchar2(1),
  status varchar2(1),
  firsttimelogin varchar2(1),
  enable varchar2(1),
  superuser varchar2(1),
  restricteduser varchar2(1),
  lastvalidloginattempt date,
  updatedate date,
  neverexpire varchar2(1)
);

create table roleinfo (
  roleid varchar2(64) primary key,
  name varchar2(255) not null unique,
  description varchar2(1024)
);

create table rolesgranted (
  roleid varchar2(64),
  userid varchar2(64),
  primary key (roleid, userid)
);

create table team (
  teamid varchar2(64) primary key,
  name varchar2(255) not null unique,
  description varchar2(1024),
  userspersession number(10)
);

create table userteam (
  userid varchar2(64),
  teamid varchar2(64),
  isadmin varchar2(1),
  primary key (userid, teamid)
);

create table roleteam (
  teamid varchar2(64),
  roleid varchar2(64),
  primary key (teamid, roleid)
);

create table application (
  applicationid varchar2(64) primary key,
  name varchar2(255) not null unique,
  description varchar2(1024),
  enable varchar2(1)
);

create table roleapplication (
  applicationid varchar2(64),
  roleid varchar2(64),
  primary key (applicationid, roleid)
);

create table viewtree (
  viewtreeid varchar2(64) primary key,
  name varchar2(255) not null,
  solution varchar2(255),
  description varchar2(1024),
  tddata blob,
  checksum number(10),
  deploymenttime number(19),
  filename varchar2(1024),
  filetimestamp number(19),
  filehostname varchar2(255),
  solutionlabel varchar2(255),
  treesequencenumber number(10),
  solutionsequencenumber number(10),
  enable varchar2(1),
  unique (name, solution)
);

create table roleviewtree (
  roleid varchar2(64),
  viewtreeid varchar2(64),
  primary key (roleid, viewtreeid)
);

create table operationtree (
  operationtreeid varchar2(64) primary key,
  name varchar2(255) not null,
  description varchar2(1024),
  viewtreeid varchar2(64),
  enable varchar2(1),
  unique (name, viewtreeid)
);

create table roleoperationtree (
  roleid varchar2(64),
  operationtreeid varchar2(64),
  primary key (roleid, operationtreeid)
);

create table branchtree (
  branchtreeid varchar2(64) primary key,
  name varchar2(255) not null,
  description varchar2(1024),
  viewtreeid varchar2(64),
  enable varchar2(1),
  unique (name, viewtreeid)
);

create table rolebranchtree (
  branchtreeid varchar2(64),
  roleid varchar2(64),
  primary key (branchtreeid, roleid)
);

create table rolediagramoperation (
  roleid varchar2(64)
);

create table inventorysearch (
  inventorysearchid varchar2(64) primary key,
  name varchar2(255) not null,
  description varchar2(1024),
  searchdata blob,
  branchname varchar2(255),
  owner varchar2(255),
  viewtreeid varchar2(64),
  unique (name, viewtreeid)
);

create table usersearchtree (
  userid varchar2(64),
  inventorysearchid varchar2(64),
  primary key (userid, inventorysearchid)
);

create table teamsearchtree (
  teamid varchar2(64),
  inventorysearchid varchar2(64),
  primary key (teamid, inventorysearchid)
);

create table inventoryfilter (
  inventoryfilterid varchar2(64) primary key,
  name varchar2(255),
  viewtreeid varchar2(64)
);

create table userfiltertree (
  inventoryfilterid varchar2(64),
  userid varchar2(64),
  mandatory varchar2(1),
  primary key (inventoryfilterid, userid)
);

create table teamfiltertree (
  inventoryfilterid varchar2(64),
  teamid varchar2(64),
  primary key (inventoryfilterid, teamid)
);

create table passworddictionary (
  passwordid varchar2(64) primary key,
  password varchar2(255)
);

create table passwordcount (
  passwordid varchar2(64) primary key,
  userid varchar2(64),
  password varchar2(255),
  updatedate date
);

create table invalidloginattempt (
  invalidloginattemptid varchar2(64) primary key,
  userid varchar2(64),
  invalidattemptdate date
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
