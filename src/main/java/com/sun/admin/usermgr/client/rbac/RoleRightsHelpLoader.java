/*
 * Background thread that loads context help for a RoleRightsProps panel: run casts the panel's
 * focus listener to UMgrContextHelpListener and hands it to ContextHelpListener.loadHelp.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;

final class RoleRightsHelpLoader extends Thread {

    private final RoleRightsProps owner;

    RoleRightsHelpLoader(final RoleRightsProps owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            ContextHelpListener.loadHelp((UMgrContextHelpListener)
                owner.getFocusListener());
        } catch (Exception eek) {
            // failures while loading help are ignored
        }
    }
}
