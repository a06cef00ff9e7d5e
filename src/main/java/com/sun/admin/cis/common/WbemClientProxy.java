package com.sun.admin.cis.common;

import com.sun.wbem.client.CIMClient;

/**
 * A client-side proxy of one kind of CIM object (users, groups,
 * home directories, ...), bound to a CIM client and a scope by init.
 */
public interface WbemClientProxy {

    public void init(CIMClient client, WbemMgmtScope scope)
        throws AdminException;
}
