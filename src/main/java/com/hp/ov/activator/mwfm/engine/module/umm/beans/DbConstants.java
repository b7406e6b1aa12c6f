package com.hp.ov.activator.mwfm.engine.module.umm.beans;

/**
 * This Interface contains string and numeric constants maily used
 * in some UMM Authentication modules.
 * @see com.hp.ov.activator.db.DbConstants for complete list of constants
 */
public interface DbConstants extends com.hp.ov.activator.db.DbConstants {
    /**
     * Text used for boolean columns. Application writes its enable flag with these same "1" and
     * "0" values.
     */
    String TRUE = "1";
    String FALSE = "0";
    String NAME = "NAME";
    String USERTABLE = "userinfo";
    String ROLETABLE = "roleinfo";
    String TEAMTABLE = "team";
    String USERTEAMTABLE = "userteam";
    String PASSWORDCOUNTTABLE = "passwordcount";
    String INVALIDLOGINATTEMPTTABLE = "invalidloginattempt";
    String VIEWTREETABLE = "viewtree";
    String OPERATIONTREETABLE = "operationtree";
    String BRANCHTREETABLE = "branchtree";
    String ROLEVIEWTREETABLE = "roleviewtree";
    String ROLEOPERATIONTREETABLE = "roleoperationtree";
    String ROLEBRANCHTREETABLE = "rolebranchtree";
    /**
     * Key column names. InvalidLoginAttempt builds its SQL from USERINFOTABLEIDNAME and USERTABLE.
     */
    String USERINFOTABLEIDNAME = "userid";
    String VIEWTREETABLEIDNAME = "viewtreeid";
    String ROLETABLEIDNAME = "roleid";
    String TEAMTABLEIDNAME = "teamid";
    String OPERATIONTREETABLEIDNAME = "operationtreeid";
}
