package com.sun.admin.hostmgr.client;

/**
 *      This provides needed field information for Tsix hosts.
 */

class TSHostTypeTsix extends TSHostType {

    /**
     * TSIX requires every field. The values follow TSHostType's parameter order.
     */
    TSHostTypeTsix() {
        super (
            true,	// name,
            true,	// hostType,
            true,	// minSL,
            true,	// maxSL,
            true,	// defLabel,
            true,	// defClearance,
            true,	// allowedPrivs,
            true,	// forcedPrivs,
            true,	// ipLabel,
            true,	// ripsoOption,
            true	// doi
        );
    }

}
