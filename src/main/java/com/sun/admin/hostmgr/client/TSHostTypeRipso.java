package com.sun.admin.hostmgr.client;

/**
 *      This provides needed field information for RIPSO hosts.
 */

class TSHostTypeRipso extends TSHostType {

    /**
     * RIPSO needs every field except allowed privs and IP label. The values follow TSHostType's
     * parameter order.
     */
    TSHostTypeRipso() {
        super (
            true,	// name,
            true,	// hostType,
            true,	// minSL,
            true,	// maxSL,
            true,	// defLabel,
            true,	// defClearance,
            false,	// allowedPrivs,
            true,	// forcedPrivs,
            false,	// ipLabel,
            true,	// ripsoOption,
            true	// doi
        );
    }

}
