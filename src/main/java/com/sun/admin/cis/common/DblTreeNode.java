package com.sun.admin.cis.common;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the two trees of a DoubleTrees panel. A disabled node
 * stays where it is when the user moves items; a node in conflict is
 * drawn as such by the renderers of the tools.
 */
public class DblTreeNode extends DefaultMutableTreeNode {

    private boolean conflict = false;
    private boolean enabled = true;

    public DblTreeNode(Object userObject) {
        super(userObject);
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
