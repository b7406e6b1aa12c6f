/*
 * Holds a saved search as string arrays of attributes, bean classes, bean positions, beans,
 * operators, types and values, plus a single view name, with no logic beyond getters and setters.
 * Arrays are stored and returned by reference, so a caller that changes an array it passed in or
 * got back changes this object too. Being Serializable, the whole search can be written out and
 * read back as one object.
 */
package com.hp.ov.activator.mwfm.engine.module.umm.beans;

import java.io.Serializable;

public class StoredSearchData implements Serializable {
	
	/**
	 * A fixed version id; without it Java computes one from the class shape, and a small change to
	 * the class would make searches serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 6441363756408841916L;

	/**
	 * Null until set; the default constructor leaves every field null.
	 */
	private String allfsattributes[];
    
    private String fsattributes[];
    
    private String fsbeanclasses[];
    
    private String fsbeanpositions[];
    
    private String fsbeans[];
    
    private String fsoperators[];
    
    private String fstype[];
    
    private String fsvalues[];
    
    private String view;
    
    /** Default Class constructor.<br> */
    public StoredSearchData() {
        // nothing special
    }
    
    /** Class constructor.<br> */
    public StoredSearchData(String allattributes[], String fsattributes[], String fsbeanclasses[], 
    		String fsbeanpositions[], String fsbeans[], String fsoperators[], String fstype[], String fsvalues[],
    		String view) {
        // The parameter named allattributes fills the field allfsattributes.
        this.allfsattributes = allattributes;
        this.fsattributes = fsattributes;
        this.fsbeanclasses = fsbeanclasses;
        this.fsbeanpositions = fsbeanpositions;
        this.fsbeans = fsbeans;
        this.fsoperators = fsoperators;
        this.fstype = fstype;
        this.fsvalues = fsvalues;
        this.view = view;
    }
    
    
    //Getters and Setters
    public String[] getAllfsattributes() {
        // Returns the stored array itself, not a copy, as every getter here does.
        return allfsattributes;
    }
    public void setAllfsattributes(String[] allfsattributes) {
        this.allfsattributes = allfsattributes;
    }

    public String[] getFsattributes() {
        return fsattributes;
    }
    public void setFsattributes(String[] fsattributes) {
        this.fsattributes = fsattributes;
    }

    public String[] getFsbeanclasses() {
        return fsbeanclasses;
    }
    public void setFsbeanclasses(String[] fsbeanclasses) {
        this.fsbeanclasses = fsbeanclasses;
    }

    public String[] getFsbeanpositions() {
        return fsbeanpositions;
    }
    public void setFsbeanpositions(String[] fsbeanpositions) {
        this.fsbeanpositions = fsbeanpositions;
    }

   public String[] getFsbeans() {
        return fsbeans;
    }
    public void setFsbeans(String[] fsbeans) {
        this.fsbeans = fsbeans;
    }

    public String[] getFsoperators() {
        return fsoperators;
    }
    public void setFsoperators(String[] fsoperators) {
        this.fsoperators = fsoperators;
    }

    public String[] getFstype() {
        return fstype;
    }
    public void setFstype(String[] fstype) {
        this.fstype = fstype;
    }

    public String[] getFsvalues() {
        return fsvalues;
    }
    public void setFsvalues(String[] fsvalues) {
        this.fsvalues = fsvalues;
    }

    public String getView() {
        return view;
    }
    public void setView(String view) {
        this.view = view;
    }
    
}
