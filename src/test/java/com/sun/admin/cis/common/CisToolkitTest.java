/*
 * Exercises the admin client's Swing pieces: a dialog and its help panel, input widgets that clamp
 * or cut what is typed, the threaded list fetcher and its listener, and the two-tree selection
 * panel. Window setup runs on the event thread through invokeAndWait. The help test polls because
 * the help text arrives only after the field gains focus. The fetch test waits for the worker
 * thread with join before it reads what the listener recorded.
 */
package com.sun.admin.cis.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class CisToolkitTest {

    @Test
    void dialogShowsTheHelpOfTheFocusedField() throws Exception {
        // One-element arrays let the lambda on the event thread hand the dialog and field back to
        // the test thread.
        AdminDialog[] dlg = new AdminDialog[1];
        JTextField[] field = new JTextField[1];
        SwingUtilities.invokeAndWait(() -> {
            dlg[0] = new AdminDialog((Frame)null, "Rename", false);
            field[0] = new JTextField(16);
            dlg[0].getRightPanel().add("Center", field[0]);
            // The listener is given the test class, a folder and a file name to find the help
            // page, and the info panel to show it in.
            field[0].addFocusListener(new ContextHelpListener(new Vector(),
                CisToolkitTest.class, dlg[0].getInfoPanel(), "html", "test_name.html"));
            dlg[0].pack();
            dlg[0].setVisible(true);
            field[0].requestFocus();
        });
        String text = "";
        // Polls up to 50 times at 100 ms, about five seconds, and stops as soon as the help text
        // appears.
        for (int i = 0; i < 50 && !text.contains("login name"); i++) {
            Thread.sleep(100);
            text = dlg[0].getInfoPanel().getVOptionPane().getHelpEditorPane().getText();
        }
        // Disposed before the assertion, so the window closes even when the check fails.
        SwingUtilities.invokeAndWait(() -> dlg[0].dispose());
        assertTrue(text.contains("Type the login name of the user."), text);
    }

    @Test
    void actionStringSplitsTheMnemonic() {
        // "&" marks the mnemonic letter and is dropped from the displayed text.
        ActionString as = new ActionString("&Add User");
        assertEquals("Add User", as.getString());
        assertEquals('A', as.getMnemonic());
    }

    @Test
    void intSpinBoxStaysInItsRange() {
        // Values set above the top come back as 3; the up button at 3 and the down button at 0
        // change nothing.
        JIntSpinBox box = new JIntSpinBox(4, 0, 3);
        box.setIntValue(9);
        assertEquals(3, box.getIntValue());
        box.getUpButton().doClick();
        assertEquals(3, box.getIntValue());
        box.setIntValue(0);
        box.getDownButton().doClick();
        assertEquals(0, box.getIntValue());
        box.getTextField().setText("x");
        // Text that is not a number reads as a negative value.
        assertTrue(box.getIntValue() < 0);
    }

    @Test
    void limitedDocumentStopsAtItsLength() throws Exception {
        JTextField f = new JTextField(new LimitInputDocument(5), "", 10);
        f.setText("abc");
        // An insert that would pass five characters is cut rather than refused: of "defgh" only
        // "de" is kept.
        f.getDocument().insertString(3, "defgh", null);
        assertEquals("abcde", f.getText());
    }

    /**
     * Serves 25 items, or fails with AdminException when fail is set; the asserted sizes show the
     * fetcher hands them out in batches of 10.
     */
    static class Fetch extends ListFetchAdapter {
        boolean fail;
        Fetch(boolean fail) {
            super(0, 10);
            this.fail = fail;
        }
        public Vector listAll() throws AdminException {
            if (fail) {
                throw new AdminException("EXM_PROF_NO_INFO");
            }
            Vector v = new Vector();
            for (int i = 0; i < 25; i++) {
                v.addElement("item" + i);
            }
            return v;
        }
    }

    /**
     * Records each batch's size, or null for the batch that marks the end, plus the last error
     * reported.
     */
    static class Recorder implements ListFetchListener {
        Vector sizes = new Vector();
        Exception error;
        public void batchReady(ListFetchEvent e) {
            sizes.addElement(e.getBatch() == null ? null : Integer.valueOf(e.getBatch().size()));
        }
        public void errorException(Exception e) {
            error = e;
        }
    }

    @Test
    void listFetchDeliversChunksThenTheEndAndReportsErrors() throws Exception {
        Fetch ok = new Fetch(false);
        Recorder r = new Recorder();
        ok.addListFetchListener(r);
        ok.start();
        ok.join(5000);
        // 25 items in batches of 10 give 10, 10 and 5, then a null end batch.
        assertEquals("[10, 10, 5, null]", r.sizes.toString());
        assertNull(r.error);

        Fetch bad = new Fetch(true);
        Recorder e = new Recorder();
        bad.addListFetchListener(e);
        bad.start();
        bad.join(5000);
        assertInstanceOf(AdminException.class, e.error);
        // After a failure the listener gets the exception and still receives the null end batch.
        assertEquals("[null]", e.sizes.toString());
    }

    @Test
    void selPanelMovesSelectedLeavesUnderTheirBranch() {
        SelPanel panel = new SelPanel("Available", "Chosen");
        DefaultTreeModel src = (DefaultTreeModel)panel.srcTree.getModel();
        DblTreeNode root = (DblTreeNode)src.getRoot();
        // A branch node named by the shared prefix, holding two leaves.
        DblTreeNode header = new DblTreeNode("solaris.admin.");
        DblTreeNode read = new DblTreeNode("solaris.admin.read");
        DblTreeNode write = new DblTreeNode("solaris.admin.write");
        header.add(read);
        header.add(write);
        src.insertNodeInto(header, root, 0);
        panel.srcTree.setSelectionPath(new TreePath(read.getPath()));
        // Moving one leaf moves that node itself under a branch of the same name in the
        // destination tree, leaving the source branch with the other leaf.
        panel.addItem.doClick();

        DblTreeNode dstRoot = (DblTreeNode)panel.dstTree.getModel().getRoot();
        assertEquals(dstRoot, read.getRoot());
        assertEquals("solaris.admin.", read.getParent().toString());
        assertEquals(1, header.getChildCount());

        panel.srcTree.setSelectionPath(new TreePath(write.getPath()));
        panel.addItem.doClick();
        // Moving the last leaf removes the emptied branch from the source, and the destination
        // branch then holds both leaves.
        assertEquals(0, root.getChildCount());
        assertEquals(2, dstRoot.getChildAt(0).getChildCount());
    }
}
