package com.sun.admin.hostmgr.client;

/**
 *      This provides needed field information for CIPSO hosts.
 */

class TSHostTypeCipso extends TSHostType {

    /**
     * CIPSO needs no default label, allowed privs, IP label or RIPSO option. The values follow
     * TSHostType's parameter order.
     */
    TSHostTypeCipso() {
        super (
            true,	// name,
            true,	// hostType,
            true,	// minSL,
            true,	// maxSL,
            false,	// defLabel,
            true,	// defClearance,
            false,	// allowedPrivs,
            true,	// forcedPrivs,
            false,	// ipLabel,
            false,	// ripsoOption,
            true	// doi
        );
    }

}
