package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListFetch;
import com.sun.admin.cis.common.ListFetchAdapter;
import com.sun.admin.cis.common.ListFetchEvent;
import com.sun.admin.cis.common.ListFetchListener;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.usermgr.client.AppData;
import com.sun.admin.usermgr.client.Content;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
* GUI representation of the list of rights in a name service, shown as a
* console scope node whose children are the individual rights.
*/

public class RightContent extends Content   {

    //////////////////////////////
    // class global stuff
    //////////////////////////////

    private static String columnHeaders[][] = null;

    //resource strings
    private ResourceBundle bundle;

    private ImageIcon smallRightIcon;
    private ImageIcon largeRightIcon;

    private UMgrRightMenuBar rightMenuBar;
    private UMgrRightTBar rightToolBar;
    private RightContent rightContent;

    VUserMgr theApp;

    //properties dialog, created on first use and reused afterwards
    RightPropsDlg d = null;

    /**
    * Constructor.  Sets up the root node with its column headers, menu bar and toolbar.
    */
    public RightContent(VUserMgr theApp)   {
      // The base class is set up first, so members such as rootNode, vDataCache and treeNode that
      // this constructor and later methods use come from it.
      super(theApp);

      this.theApp = theApp;

      rightContent = this;

      bundle = theApp.getResourceBundle();

      //state objects
      sortPreferencesKey = getClass().getName() + "." + "sortPreferences";
        
      rightMenuBar = new UMgrRightMenuBar(theApp, this);
      rightToolBar = new UMgrRightTBar(theApp, this);

      //first set up the root node
      rootNode = new VScopeNode();
      // The header array is static and built only once, so every instance shares the headers made
      // with the bundle of the first call.
      rootNode.setColumnHeaders(getColumnHeaders());
      rootNode.setMenuBar(rightMenuBar);
      rootNode.setToolBar(rightToolBar);
      
      // The same two icons are used for every right node added in appendToResultsPane.
      smallRightIcon = theApp.loadImageIcon("rights_16.gif","");
      largeRightIcon = theApp.loadImageIcon("rights_32.gif","");

    }

    /**
    * Place the items in the vHeaders vector passed to this method in the results pane.
	*
	* <p>
	* @param vHeaders A vector of RightObj objects to be put in the top level
	* of the results pane.
    */
    public void appendToResultsPane(Vector vHeaders)   {

       rootNode.setColumnHeaders(getColumnHeaders());
       RightObj c;
       VScopeNode p;

       // Every right node points at the same localized help page; only the description differs per
       // node.
       String path = ResourceManager.getLocalizedTextFile("html/rights.html", theApp.getClass());

	    for (int i = 0; i < vHeaders.size(); i++) {
			    
			    c = (RightObj)vHeaders.elementAt(i);
			    
			    // The RightObj is stored as the node payload. Deleting and viewing read it back
			    // from the selected node, and removeFromResultsPane matches on that exact object.
			    p = new VScopeNode(
					  null,
					  null,
					  null,
					  null,
					  null,
					  rightMenuBar.getPopupMenu(),
					  smallRightIcon,
					  largeRightIcon,
					  c.getRightName(), null, null, -1,
					  c);
			    
			    p.setHTMLText(path);
			    p.setDescription(c.getRightDescription());
				rootNode.add(p);
				// The data cache grows with each batch; updateStatusBar reports its size as the
				// number of rights.
				vDataCache.addElement(c);
	    }

		//now update the treeview
		VConsoleEvent evt = new VConsoleEvent(theApp, "vconsole.updatescope", getTreeNode());
	    // One scope update per batch, after all of its nodes are attached, rather than one per
	    // right.
	    theApp.fireConsoleAction(evt);

	}

  //////////////////////////////
  // publics
  //////////////////////////////
 
  public void clear(boolean bFireEvent)   {
  
    //clear selection
    clearSelection();
    
    getDataCache().removeAllElements();
    System.gc();

    //root node needs to be totally cleared of all properties
    rootNode = new VScopeNode();
    rootNode.setColumnHeaders(getColumnHeaders());
    rootNode.setMenuBar(rightMenuBar);
    rootNode.setToolBar(rightToolBar);

    // The new root must be installed before the update event fires, or the console would redraw
    // the old tree.
    getTreeNode().setInternalRoot(rootNode);
    
    if (bFireEvent)   {
      //now update the treeview
      VConsoleEvent evt = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
      theApp.fireConsoleAction(evt);
    }

    //mark that an update occurred
    bRefresh = true;

  }

  public void createProperties()   {

	 Thread t = new Thread()  {
	 
	    public void run()   {
          
          // waitOn and waitOff bracket the whole dialog session on this worker thread.
          theApp.waitOn();

          // One dialog is created lazily and shared with viewProperties; loadRight resets its
          // contents on each use.
          if (d == null) {
            d = new RightPropsDlg(theApp, theApp.getFrame());
          }
      
          //load an empty right for creation
          d.loadRight(null, true);	  

          ((Dialog)(d)).show();

          theApp.waitOff();
      
       }				
       
	 };
     
     t.start();
      
   }

        public void deleteSelected()   {

            String warning = new String(ResourceStrings.getString(bundle, "warning_right"));
       	    ConfDelRightPanel cdup = new ConfDelRightPanel(theApp);
		    // Final because the OK listener reads it later, after the user confirms.
		    final Vector vSelected = getSelected();

            // With nothing selected, no confirmation dialog is shown.
            if (vSelected.isEmpty())   {
              return;
            }
            
            ActionListener okListener = new ActionListener()   {
              public void actionPerformed(ActionEvent event)   {

				      RightObj c;

			 // Each right is deleted on its own. A failure is reported and the loop goes on, so a
			 // right that failed to delete stays in the pane.
			 for (int i = 0; i < vSelected.size(); i++)   {
				   
			      try   {
					   c = (RightObj)((VScopeNode)vSelected.elementAt(i)).getPayload();
			           theApp.getUserMgr().deleteRight(c);

                     //update the cache of profiles
                     theApp.setRightListCache(null);	 

			         // The node is removed only after the delete call returned without an
			         // exception.
			         removeFromResultsPane(c);
			        }
			        catch (AdminException e)  {
			           theApp.reportErrorException(e);
			        }
			  }

              }
            };
     
       new WarningDialog(theApp.getFrame(), warning, cdup, okListener, ResourceStrings.getString(bundle, "warning_delete"));

        }

  /**
  * Return the column headers for the table being displayed in the content pane
  */
  public String[][] getColumnHeaders()   {
	    
	    // Built on every call but used only the first time; 32 is the column width paired with the
	    // description header.
	    Object headers[][] = 
		{  {ResourceStrings.getString(bundle, "table_templ_desc"), new Integer(32)}
		};
	    if (columnHeaders == null)   {
            columnHeaders = constructColumnHeaders(headers);
	    }
	    return columnHeaders;
  }

  private int getDisplayChunkSize()   {
     return 0;
  }

  protected ListProperties getListProperties()   {
     return null;
  }

  /**
  * Returns the menubar of this content.
  */
  public UMgrRightMenuBar getMenuBar()   {
     return rightMenuBar;
  }

  private int getServerChunkSize()    {
     return 0;
  }

  /**
   * Returns the toolbar of this content.
   */
  public UMgrRightTBar getToolBar()   {
    return rightToolBar;
  }

  public boolean isFilteringSupported()   {
    return false;
  }

  /**
  * Clears the content and fetches the list of rights afresh.
  */
  public void refresh()   {

    // The shared rights cache is dropped before refetching; listAll fills it again with the new
    // list.
    theApp.setRightListCache(null);


    vDataCache.removeAllElements();
    System.gc();

    //nothing is selected initially when a refresh is done
    clear(false);

           theApp.setStatusBar("");

           // Both chunk sizes passed here are 0.
           final MyListFetch listFetch = new MyListFetch(this, getServerChunkSize(), getDisplayChunkSize());
      
           //now add the list handler
          listFetch.addListFetchListener(new ListFetchListener() {
            
                  public synchronized void batchReady(ListFetchEvent lfe) { 
     
                    Vector outputBatch = lfe.getBatch();
               
                    // A null batch marks the end of the fetch and releases the wait state set just
                    // before listFetch.start().
                    if (outputBatch == null) {
                     
                      theApp.waitOff();  
                    } 
                    else {

                          appendToResultsPane(outputBatch);
                          updateStatusBar();

                    }

                }

                  // Fetch errors are reported here; this callback does not end the wait state.
                  public synchronized void errorException(Exception e) {
        
					theApp.reportErrorException(e);
                  }
           
           
           });//end listFetch.addListFetchListener

           // Set before the fetch starts, so the end-of-fetch waitOff cannot arrive first.
           theApp.waitOn();

           //kick off the transfer of data            
           listFetch.start();           
    
    bRefresh = true;

  }

  private void removeFromResultsPane(RightObj b)   {

    //find this right and remove it

    for (int i = 0; i < rootNode.getChildCount(); i++)   {
        
          VScopeNode vgThisChild = (VScopeNode)rootNode.getChildAt(i);
	      RightObj g = (RightObj)vgThisChild.getPayload(); 

	      // Matched by reference. This works because the caller passes the payload object taken
	      // from the node itself.
	      if (g == b)   {
	         ((DefaultMutableTreeNode)rootNode).remove(vgThisChild);
	         vDataCache.removeElement(b);
	         updateStatusBar();
	  
	         //now update the treeview
	         VConsoleEvent evt = new VConsoleEvent(theApp, "vconsole.updatescope", treeNode);
	         theApp.fireConsoleAction(evt);
	    	
	          // Only the first matching node is removed.
	          break;
	      }//end if 
    }

  }

  /**
  * Renaming rights isn't supported.
  */
  public void renameSelected()   {

  }

  /**
  * List properties are ignored by this content.
  *
  * <p>
  * @param properties Application specific list properties.
  */
  protected void setListProperties(ListProperties properties)   {
  }

  public void updateStatusBar()   {

		 String message = ResourceStrings.getString(theApp.getResourceBundle(), "RightListContents");

	     //now update the status panel
     	 Object args[] = new Object[1];
     	 // For example, 12 cached rights fill the {0} argument of the message with 12.
     	 args[0] = new Integer(getDataCache().size());
      	 String messageHas = MessageFormat.format(message, args);        
	     theApp.setStatusBar(messageHas);

  }

  public void viewProperties()   {
  
     // Without a selection no thread is started and no dialog is shown.
     final Vector vSelected = getSelected();
     if (vSelected.isEmpty())   {
        return;
     }

	 Thread t = new Thread()  {
	 
	    public void run()   {
          
          theApp.waitOn();

		  // With several rights selected, only the first one is shown.
		  RightObj c = (RightObj)((VScopeNode)vSelected.elementAt(0)).getPayload();	

          if (d == null) {
            d = new RightPropsDlg(theApp, theApp.getFrame());
          }
      
          //load the selected right
          d.loadRight(c, false);	  

          d.setVisible(true);
      
          theApp.waitOff();
      
       }				
       
	 };
     
     t.start();  
       
  }

  public String whatAmI()   {
       return ResourceStrings.getString(bundle, "rights");
  }



    /**
     * Static, so the owning content is passed in explicitly and used for the bundle and the
     * application.
     */
    private static class MyListFetch extends ListFetchAdapter  {
 
   ServiceWrapper userMgr;
   
   //track application specific data
   AppData appData;

   private final RightContent owner;

   /**
   * <p>
   * @param serverChunkSize The max number of items in each fetch of items from the name service.
   *
   * <p>
   * @param displayChunkSize The number of items handed on for display at a time.
   */
   public MyListFetch (RightContent owner, int serverChunkSize, int displayChunkSize)   {
     super(serverChunkSize, displayChunkSize);
     this.owner = owner;
     appData = null;
   }

    /**
   * Supplies a prefix for all messages
   */
   public String getTracePrefix()   {
       return ResourceStrings.getString(owner.bundle, "rights");
   }

   /**
   * Retrieves all rights; an empty vector if none could be fetched.
   * <p>
   * @return A chunk of data
   */
   public Vector listAll() throws AdminException   {

     Vector t = null;
 
 	  try   {
 	    // The cache is set to whatever came back, including null.
 	    t = owner.theApp.getUserMgr().getRightProfs();
 
        //add all profs to a cache for searching
		owner.theApp.setRightListCache(t);
 
 	  } 
      catch (Exception e)   {

 	    // Errors are reported here instead of thrown, so this failure never reaches the fetch as
 	    // an AdminException.
 	    owner.theApp.reportErrorException(e);
 	  }

      // A failed or null fetch yields an empty list rather than null.
      if (t == null) {

	    return new Vector();
 	  } 
      else return t;

    }

    }//end MyListFetch

  }//end RightContent
