/*
 * Pairs a CDE action with an optional exec attribute object, using the action's string form,
 * captured once at construction, as its display name.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.tsol.common.CDEAction;
import com.sun.admin.usermgr.common.ExecAttrObj;

class ActionDef 
{
    String name;
    CDEAction cdeAction;
    /**
     * Null until setExecAttr is called.
     */
    ExecAttrObj execAttr;

    public ActionDef(CDEAction ca) 
    {
        cdeAction = ca;
        name = cdeAction.toString();
    }

    public CDEAction getAction() 
    {
        return cdeAction;
    }

    public ExecAttrObj getExecAttr() 
    {
        return execAttr;
    }

    public String name() 
    {
        return name;
    }

    public void setExecAttr(ExecAttrObj execAttr) 
    {
        this.execAttr = execAttr;
    }

    public String toString() 
    {
        return name;
    }
}
