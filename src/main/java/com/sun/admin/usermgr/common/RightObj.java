package com.sun.admin.usermgr.common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A right pairs a name and a short description with an optional profile and an optional exec
 * attribute list.
 */
public class RightObj implements Serializable, Cloneable {
  private String          strName = "";    // should always be there
  private String          strDescription = "";  // for short description
  private ProfAttrObj     profAttr = null;
  private ArrayList       execAttrs = null;

  public RightObj() {
    profAttr = null;
    execAttrs = null;
  }

  public RightObj(String inName) {
      strName = inName;
      profAttr = null;
      execAttrs = null;
  }

  public Object clone() {
    try {
      // super.clone shares every field. The profile is then cloned separately, but ArrayList.clone
      // copies only the list and shares its elements.
      RightObj r_clone = (RightObj)super.clone();
      r_clone.setRightName(strName);
      // no check here, always set
      r_clone.setRightDescription(strDescription);
      if(profAttr != null) {
        r_clone.profAttr = (ProfAttrObj)profAttr.clone();
      }
      if(execAttrs != null) {
        r_clone.execAttrs = (ArrayList)execAttrs.clone();
      }
      return(r_clone);
    } catch (CloneNotSupportedException e) {
    }
    return null;
  }


  public ArrayList getExecAttrs() {
    return execAttrs;
  }

  public ProfAttrObj getProfAttr() {
    return profAttr;
  }

  public String getRightDescription() {
    // this is used for the short description
    return strDescription;
  }

  public String getRightName() {
    // either the profile name or a name set directly
    return strName;
  }


  public void setExecAttrs(ArrayList inExec) {
    execAttrs = inExec;
  }

  public void setProfAttr(ProfAttrObj inObj) {
    profAttr = inObj;
    // these 2 info's are in both places
    if(profAttr != null) {
      strName = profAttr.getProfName();
      strDescription = profAttr.getLongDesc();
    }
  }

  public void setRightDescription(String desc) {
    strDescription = desc;
  }

  public void setRightName(String iname) {
    strName = iname;
  }

}
