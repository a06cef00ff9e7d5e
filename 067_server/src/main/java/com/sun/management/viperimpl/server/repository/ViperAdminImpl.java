package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VService;
import com.sun.management.viperimpl.ConnectionInfo;
import com.sun.management.viperimpl.LibInfoImpl;
import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.server.ViperServer;

import java.rmi.RemoteException;
import java.util.Vector;

public class ViperAdminImpl extends VService implements ViperAdminInterface {

    private Vector serviceInfoList = null;
    private Vector toolInfoList = null;
    private Vector libraryInfoList = null;
    private Vector  userInfoList = null;
    private Vector serverStatusInfo = null;

    public ViperAdminImpl() {  }

    /**
     * This builds the full usage table just to count it.
     */
    public int getConnectionListSize() throws RemoteException, VException {
        return getUsageInformation().size();
    }

    public Vector getLibraryList() throws RemoteException  {
       return getViperLibraryList();
    }


    public int getLibraryListSize() throws RemoteException  { 
       return getViperLibraryList().size();
    }



    /**
     *  For Viper server status, each element in the vector will be:
     *       0 = server version, 
     *       1 = server port num, 
     *       2 = OS version, 
     *       3 = server start date
     *       4 =  client connections (number of connections)
     */
    public Vector getServerStatus() throws RemoteException, VException { 
			// Clients read entries by position, so the add order below fixes the layout. A missing
			// property becomes an empty string.
			Vector serverStatusInfo = new Vector();
			String ver = SMCVersion.getFullVersion();
			if (ver == null) ver="";
			serverStatusInfo.addElement(ver);

			String port = System.getProperty("viper.servlet.port");
			if (port == null) port="";
			serverStatusInfo.addElement(port);

			String osName = System.getProperty("os.version");
			if (osName == null) osName="";
			serverStatusInfo.addElement(osName);

			String date = ViperServer.getServerStartDate().toString();
			if (date == null) date="";
			serverStatusInfo.addElement(date);

			// The count travels as a String, like the other entries.
			int conn = getUsageInformation().size();
			serverStatusInfo.addElement(new Integer(conn).toString());


			return serverStatusInfo; 
    }

    public Vector getServiceList()  throws RemoteException  {
       return getViperServiceList();
    }

    public int getServiceListSize() throws RemoteException {
       return getViperServiceList().size();
    }

    public Vector getToolList() throws RemoteException {
       return getViperToolList(); 
    }

    public int getToolListSize() throws RemoteException {
       return getViperToolList().size(); 
    }


    /**
     *  For viper client connections, each element in the vector will be a vector of:
     *       0 = username, 
     *       1 = machine name, 
     *       2 = logon time, 
     *       3 = List of Services loaded by the client
     *       4 = List of Tools loaded by the client
     */
    public Vector getUsageInformation() throws RemoteException, VException {
		ConnectionInfo[] cs = ViperServer.getUsageInfo();
		userInfoList = new Vector();

		if (cs.length > 0 && cs.length > 0) { 
			 userInfoList  = new Vector(cs.length);

				for (int i = 0; i < cs.length; i++) {
					Vector v = new Vector(5);

					// A connection with no user id gets an empty name and the host "Unknown".
					VCallerImpl user = cs[i].getUserId();
					String str = "";
					if (user != null) {
						str = ((VIdentity) user).getPrimaryName() + " ("
								+ ((VCaller) user).getUid() + ")";
					}
					v.addElement(str);
					
					if (user != null) {
						v.addElement(((VIdentity) user).getAuthenHost());
					} else
						v.addElement("Unknown"); 

					v.addElement(cs[i].getUserLogonTime());

					// Joins names with ", ". The last name gets no separator, e.g. {"A","B"} gives
					// "A, B". An empty list gives "".
					String services = "";
					Vector vec = cs[i].getLoadedServices();
					for (int k = 0; k < vec.size(); k++) {
						if (k == vec.size() - 1)
							services += (String) vec.elementAt(k);
						else
							services += (String) vec.elementAt(k) + ", ";
					}

					v.addElement(services.trim());
					
					String tools = "";
					vec = cs[i].getLoadedTools();
					for (int k = 0; k < vec.size(); k++) {
						if (k == vec.size() - 1)
							tools += (String) vec.elementAt(k);
						else
							tools += (String) vec.elementAt(k) + ", ";
					}

					v.addElement(tools.trim());
					
					// Add to the master list 
					userInfoList.addElement(v);
				}
		}  
		return userInfoList;
    }




    /**
     *  For viper library jars, each element in the vector will be a vector of:
     *       0 = library jar name, 
     *       1 = jar/bean name, 
     *       2 = date/time registered, 
     *       3 = List of Native libraries contained in the jar file
     */
    public Vector getViperLibraryList() {
		LibInfoImpl[] libImpls = ((LibInfoImpl[])(VRegistry.readAllLibJars()));
		libraryInfoList = new Vector();
		if (libImpls != null && libImpls.length > 0 && libImpls.length > 0) {
			libraryInfoList = new Vector(libImpls.length);

			for (int i = 0; i < libImpls.length; i++) {
				Vector v = new Vector(4);
	
				v.addElement(baseName(libImpls[i].getJarName()));

				v.addElement(pseudoBeanName(libImpls[i].getJarName()) );

				v.addElement(libImpls[i].getRegistrarDate());
				
	            String nativeLibs = "";
				String[] natLibs = libImpls[i].getNativeLibs();
				// Library names are joined with "," and no space, unlike the ", " used in the
				// usage table.
				for (int k = 0; k < natLibs.length; k++) {
					if (k == natLibs.length - 1)
						nativeLibs += baseName(natLibs[k]);
					else
						nativeLibs += baseName(natLibs[k]) + ",";
				}
				v.addElement(nativeLibs);
	        
				// Add to the master list
				libraryInfoList.addElement(v);	
			}
		}
		return libraryInfoList;
    }


    /**
     *  For viper services, each element in the vector will be a vector of:
     *       0 = service class name, 
     *       1 = version, 
     *       2 = date/time registered, 
     *       3 = resource base name, 
     *       4 = load dependencies, 
     *       5 = daemon (boolean indicator)
     *       6 = singleton (boolean indicator)
     *       7 = List of Native libraries contained in the service jar file
     *       8 = List of other "attached" libraries in the bean container 
     */
    private Vector getViperServiceList() 
    {
		// The list field is rebuilt on each call from the registry's current entries.
		ServiceInfoImpl[] serviceImpls = VRegistry.readServices();
		serviceInfoList = new Vector();
		int j = 0;

		if (serviceImpls != null && serviceImpls.length > 0) {
	        	serviceInfoList = new Vector(serviceImpls.length);
                		for (int i = 0; i < serviceImpls.length; i++) {
                    		// The 8 is only an initial capacity. The row below grows to the nine
                    		// columns documented above.
                    		Vector v = new Vector(8);

				v.addElement(((ServiceInfoImpl) serviceImpls[i]).getClassName());
				v.addElement(((LibInfoImpl) serviceImpls[i]).getVersion());
				v.addElement(((LibInfoImpl) serviceImpls[i]).getRegistrarDate());
				v.addElement(((LibInfoImpl) serviceImpls[i]).getResourceBaseName());

				// Load Dependencies
				String deps = "";
				String[] ldeps = ((ServiceInfoImpl) serviceImpls[i]).getLoadDependencies();
				// A service with no load dependencies gets an empty string in that column.
				if (ldeps != null) {
					for (j = 0; j < ldeps.length; j++) {
						if (j == ldeps.length - 1)
							deps += ldeps[j];
						else
							deps += (ldeps[j] + ",");
					}
				}
				v.addElement(deps);


				// Flags are stored as Boolean objects because a Vector holds only objects.
				if(((ServiceInfoImpl) serviceImpls[i]).isDaemon())
					v.addElement(new Boolean(true));
				else
					v.addElement(new Boolean(false));

				if(((ServiceInfoImpl) serviceImpls[i]).isSingleton())
					v.addElement(new Boolean(true));
				else
					v.addElement(new Boolean(false));
				
				
				// Native Libraries (only baseName)
				String nameList = "";
				String[] nativeLibs = ((LibInfoImpl) serviceImpls[i]).getNativeLibs();
                if (nativeLibs != null) {
                    for (j = 0; j < nativeLibs.length; j++) {
                         if (j == nativeLibs.length - 1)
                            nameList += baseName(nativeLibs[j]);
                         else
                            nameList += baseName(nativeLibs[j]) + ",";
                    }
                }
				v.addElement(nameList);
				
				// Unlike the native library list, attachments are not checked for null before the
				// loop.
				LibInfoImpl[] attachedLibImpls =((ServiceInfoImpl) serviceImpls[i]).getAttachments();

				String attachedLibs = "";
                // Attached jar names are reduced to their part after '@' and comma-joined.
                for (j = 0; j < attachedLibImpls.length; j++) {
                     if (j == attachedLibImpls.length - 1)
                        attachedLibs += baseName(attachedLibImpls[j].getJarName());
                     else
                        attachedLibs += baseName(attachedLibImpls[j].getJarName()) + ",";

                }
				v.addElement(attachedLibs);

				// Add to master list 
				serviceInfoList.addElement(v);	
		   }
		}

		return serviceInfoList;
    }

    /**
     *  For viper tools, each element in the vector will be a vector of:
     *       0 = tool class name, 
     *       1 = version, 
     *       2 = date/time registered, 
     *       3 = resource base name, 
     *       4 = List of Native libraries contained in the tool jar file
     *       5 = List of other "attached" libraries in the bean container 
     */
    private Vector getViperToolList() 
    {
		// Tool rows follow the service layout without the dependency and flag columns.
		ToolInfoImpl[] toolImpls = VRegistry.readTools();
		toolInfoList = new Vector();
		int j = 0; 

		if (toolImpls != null && toolImpls.length > 0) {
				toolInfoList = new Vector(toolImpls.length);
	
				for (int i = 0; i < toolImpls.length; i++) {
                	Vector v = new Vector(5);

					v.addElement(((ToolInfoImpl) toolImpls[i]).getClassName());
					v.addElement(((LibInfoImpl) toolImpls[i]).getVersion());
					v.addElement(((LibInfoImpl) toolImpls[i]).getRegistrarDate());
					v.addElement(((LibInfoImpl) toolImpls[i]).getResourceBaseName());

				
				// Native Libraries (only baseName)
					String[] nativeLibs = ((LibInfoImpl) toolImpls[i]).getNativeLibs();
					String nameList = "";
                	// A tool with no native libraries gets an empty string in that column.
                	if (nativeLibs != null) {
                    	for (j = 0; j < nativeLibs.length; j++) {
                        	 if (j == nativeLibs.length - 1)
                            	nameList += baseName(nativeLibs[j]);
                         	else
                            	nameList += baseName(nativeLibs[j]) + ",";
						}
                	}
					v.addElement(nameList);

					LibInfoImpl[] attachedLibImpls =((ToolInfoImpl) toolImpls[i]).getAttachments();
	
					String attachedLibs = "";
                	for (j = 0; j < attachedLibImpls.length; j++) {
                     	if (j == attachedLibImpls.length - 1)
                        	attachedLibs += baseName(attachedLibImpls[j].getJarName());
                        else
                        	attachedLibs += baseName(attachedLibImpls[j].getJarName()) + ",";

                	}
					v.addElement(attachedLibs);
					// Finally, add a vector to the master list
					toolInfoList.addElement(v);
				}
		}

		return toolInfoList;
    }




    private static String baseName(String str) {
        int index = str.indexOf('@');
        if (index >= 0)
            return str.substring(index + 1);
        else
            return str;
    }

    private static String pseudoBeanName(String str){
        int index = str.indexOf('@');
	 // index > 0, not >= 0, so a string starting with '@' is returned whole.
	 if(index>0) {
		    // Could be a Bean!
		    String beanName = str.substring(0, index);
		    int indx = beanName.indexOf('/');
		    if(indx<0) {  // Does not contain the "/"
		        return beanName;
		    } else {  // contains the "/"
		        String simpleBeanName = beanName.substring(indx+1);
		        return simpleBeanName; // need to strip off the "/.."
		    }
	    } else {
	        return str;
	    }
    }

}
