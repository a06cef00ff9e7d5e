package com.sun.admin.usermgr.client;

/**
 * The data of the tool that the tree's node payloads share: one instance
 * is made by the navigation tree and handed to the root and every sub node.
 */
public class AppData {

    public AppData() {
    }
}
