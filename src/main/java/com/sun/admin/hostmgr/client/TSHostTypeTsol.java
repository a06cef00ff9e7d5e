package com.sun.admin.hostmgr.client;

/**
 *      This provides needed field information for TSOL hosts.
 */

class TSHostTypeTsol extends TSHostType {

    /**
     * TSOL needs no default label, default clearance or forced privs. The values follow
     * TSHostType's parameter order.
     */
    TSHostTypeTsol() {
        super (
            true,	// name,
            true,	// hostType,
            true,	// minSL,
            true,	// maxSL,
            false,	// defLabel,
            false,	// defClearance,
            true,	// allowedPrivs,
            false,	// forcedPrivs,
            true,	// ipLabel,
            true,	// ripsoOption,
            true	// doi
        );
    }

}
