package com.sun.admin.hostmgr.client;

/**
 *      This provides needed field information for Unlabeled hosts.
 */

class TSHostTypeUnlabled extends TSHostType {

    /**
     * Unlabeled needs every field except allowed privs. The values follow TSHostType's parameter
     * order.
     */
    TSHostTypeUnlabled() {
        super (
            true,	// name,
            true,	// hostType,
            true,	// minSL,
            true,	// maxSL,
            true,	// defLabel,
            true,	// defClearance,
            false,	// allowedPrivs,
            true,	// forcedPrivs,
            true,	// ipLabel,
            true,	// ripsoOption,
            true	// doi
        );
    }

}
