package com.sun.admin.hostmgr.client;

import com.sun.management.viper.console.VScopeNode;

/**
  * Thread processing node selected operations
  */
final class NodeSelectionThread extends Thread {

    private final HostMgrTree tree;
    private final VScopeNode selectedNode;

    NodeSelectionThread(VScopeNode selectedNode, HostMgrTree tree) {
	this.selectedNode = selectedNode;
	this.tree = tree;
    }

    /**
     * Waits 100 ms, then handles the selection. An interrupt or other exception only cuts the wait
     * short.
     */
    public void run() {
	try {
	    // short delay before handling the selection
	    sleep(100);
	} catch (Exception e) {
	}
	tree.onNodeSelected(selectedNode);
    }
}
