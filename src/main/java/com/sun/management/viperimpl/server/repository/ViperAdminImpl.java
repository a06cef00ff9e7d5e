package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VService;
import com.sun.management.viperimpl.ConnectionInfo;
import com.sun.management.viperimpl.LibInfoImpl;
import com.sun.management.viperimpl.SMCVersion;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.server.ViperServer;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Service provider that implements the "ViperAdmin" service.
 * <p>The purpose of this service is to provide information from the VRegistry
 * that can be presented to the user. This currently consists of access to
 * information about Services, Tools, and Shared Libraries. Also provides
 * server information such as server status and current usage information.</p>
 */
public class ViperAdminImpl 
	extends VService
	implements ViperAdminInterface {

	/**
	 * Every list built below is a Vector of Vectors. Clients read each inner Vector by position,
	 * so the order of addElement calls is the contract.
	 */
	private Vector serviceInfoList = null;
	private Vector toolInfoList = null;
	private Vector libraryInfoList = null;
	private Vector userInfoList = null;
	private Vector serverStatusInfo = null;


	// ********************************************************
	// Server information methods
	// ********************************************************

	public Vector getServerStatus() throws RemoteException, VException {
		// A new Vector is built on each call. Clients read it by position: version, servlet port,
		// OS version, server start date, connection count.
		Vector serverStatusInfo = new Vector();
		String s;
		int len = 0;

		s = SMCVersion.getFullVersion();
		// A missing value becomes "" so that every status slot holds a String and no slot is
		// skipped.
		if (s == null) {
			s = "";
		}
		serverStatusInfo.addElement (s);

		s = System.getProperty("viper.servlet.port");
		if (s == null) {
			s = "";
		}
		serverStatusInfo.addElement(s);

		s = System.getProperty("os.version");
		if (s == null) {
			s = "";
		}
		serverStatusInfo.addElement(s);

		s = ViperServer.getServerStartDate().toString();
		if (s == null) {
			s = "";
		}
		serverStatusInfo.addElement(s);

		/* connection count */
		len = getUsageInformation().size();
		// The count is sent as a String to keep every status slot the same type.
		serverStatusInfo.addElement(new Integer(len).toString());

		return serverStatusInfo;
	}

	public int getConnectionListSize() throws RemoteException, VException {
		int len = 0;
		// One entry per connected client, as built by getUsageInformation.
		len = getUsageInformation().size();
		return len;
	}

	/**
	* <p>getUsageInformation
	* returns a vector of vectors.  Each subordinate vector contains
	* information about a client who is currently connected.
	* Each vector contains
	*  vector(0) - client user name and uid, or ""
	*  vector(1) - authentication host of the client, or "Unknown"
	*  vector(2) - date/time of login
	*  vector(3) - comma separated list of the Services loaded by the user
	*  vector(4) - comma separated list of the Tools loaded by the user
	*/
	public Vector getUsageInformation() throws RemoteException, VException {
		Vector newVector;
		Vector v;
		String s ;

		// Each ConnectionInfo becomes one five-entry row, in the order given in the comment above.
		ConnectionInfo[] c = ViperServer.getUsageInfo();
		userInfoList = new Vector(c.length);
		if (c.length > 0) {
			for (int i = 0; i < c.length; i++) {
				newVector = new Vector(5);
				VCaller vc = c[i].getUserId();
				s = "";
				// A connection with no caller gets "" for the name and "Unknown" for the host. The
				// slot count stays at five either way.
				if (vc!=null) {
					s = vc.getPrimaryName()+" (" + vc.getUid() + ")";
				}
				newVector.addElement(s);

				if (vc != null) {
					newVector.addElement(vc.getAuthenHost());
				} 
				else {
					newVector.addElement("Unknown");
				}
				newVector.addElement(c[i].getUserLogonTime());

				s = "";
				v = c[i].getLoadedServices();
				// The names are joined with ", " and no delimiter follows the last one. For
				// example ["A","B"] gives "A, B" and an empty list gives "".
				for (int k = 0; k < v.size(); k++) {
					if (k == v.size()-1) {
						s = s + (String) v.elementAt(k) ;
					}
					else {
						s = s + (String) v.elementAt(k) + ", ";
					}
				}
				newVector.addElement(s.trim());

				s = "";
				v = c[i].getLoadedTools();
				for (int k = 0; k < v.size(); k++) {
					if (k == v.size()-1) {
						s = s + (String) v.elementAt(k);
					}
					else {
						s = s + (String) v.elementAt(k) + ", ";
					}
				} 
				newVector.addElement(s.trim());  /* take off any white space */
				userInfoList.addElement(newVector);
			}
		}  /* if c.length > 0 ... */
		return userInfoList;
	}



	// ********************************************************
	// Service management methods
	// ********************************************************

	/**
	 * getServiceList allows remote clients to get a list of the registered
	 * VServices 
	 * @return a vector of vectors.   Each Service vector has an entry for the:
	 *  vector(0) - Fully qualified ClassName
	 *  vector(1) - Version,
	 *  vector(2) - Date Registered
	 *  vector(3) - name of the resource bundle
	 *  vector(4) - names of the pre-requisite services or ""
	 *  vector(5) - daemon - Boolean whether the service is a daemon
	 *  vector(6) - singleton - Boolean whether the service is a singleton
	 *  vector(7) - nativeLibraries - a list of the native libraries or ""
	 *  vector(8) - attachments - a list of the attachments
	 */
	public Vector getServiceList() throws RemoteException {
		return getViperServiceList();
	}
	public int getServiceListSize() throws RemoteException {
		int len = 0;
		len = getViperServiceList().size();
		return len;
	}
	/**
	 * Builds one nine-entry row per registered service, in the order given on getServiceList.
	 */
	private Vector getViperServiceList() {
		ServiceInfoImpl allsi[];
		Vector newVector;
		int newVectorLen = 0;
		allsi = VRegistry.readServices();
		LibInfoImpl[] attachments;
		String[] names;
		String[] preReqNames;
		String nativeLibs;
		String serviceAttachments;

		serviceInfoList = new Vector();
		if (allsi != null && allsi.length > 0) {
			for (int i = 0; i < allsi.length; i++) {
				newVector = new Vector(8);
				newVector.addElement(allsi[i].getClassName());
				newVector.addElement(allsi[i].getVersion());
				newVector.addElement(allsi[i].getRegistrarDate());
				newVector.addElement(allsi[i].getResourceBaseName());

				String preReqs="";
				preReqNames = allsi[i].getLoadDependencies();
				if (preReqNames!=null) {
					// The names are joined with "," and no space, unlike the usage lists. For
					// example ["A","B"] gives "A,B", and null gives "".
					for (int j=0; j < preReqNames.length; j++) {
						if (j == preReqNames.length - 1) {
							preReqs += preReqNames[j];
						}
						else {
							preReqs += preReqNames[j] + ",";
						}
					}
				}   // end of if preReqNames!=null
				newVector.addElement(preReqs);

				// The flags are stored as Boolean objects because a Vector holds only objects.
				if (allsi[i].isDaemon()) {
					newVector.addElement(new Boolean(true));
				}
				else {
					newVector.addElement(new Boolean(false));
				}

				if (allsi[i].isSingleton()) {
					newVector.addElement(new Boolean(true));
				}
				else {
					newVector.addElement(new Boolean(false));
				}

				nativeLibs = "";
				// Each native library name is cut to the part after '@' before joining.
				names = allsi[i].getNativeLibs();
				if (names != null) {
					for (int j = 0; j < names.length; j++) {
						if (j == names.length - 1) {
							nativeLibs += baseName(names[j]);
						}
						else {
							nativeLibs += baseName(names[j]) + ",";  // delimiter
						}
					}   //  for j loop (names)
				}   // if names !=null 
				newVector.addElement(nativeLibs);

				attachments = allsi[i].getAttachments();
				serviceAttachments = "";
				for (int j = 0; j < attachments.length; j++) {
					if (j == attachments.length-1) {
						serviceAttachments += baseName(attachments[j].getJarName());
					}
					else {
						serviceAttachments += baseName(attachments[j].getJarName()) + ",";  // delimiter
					}
				}  // end of j for loop
				newVector.addElement(serviceAttachments);

				serviceInfoList.addElement(newVector);
			}  // end of i for loop
		}  // end of if allsi 
		return serviceInfoList;
	}   // end of getViperServiceList


	// ********************************************************
	// Tool management methods
	// ********************************************************

	public Vector getToolList() throws RemoteException {
		return getViperToolList();
	}
	public int getToolListSize() throws RemoteException {
		int len = 0;
		len = getViperToolList().size();
		return len;
	}
	/**
	 * Builds one six-entry row per tool: class name, version, registrar date, resource base name,
	 * native libraries, attachments.
	 */
	private Vector getViperToolList() {
		ToolInfoImpl allti[];
		Vector newVector;
		allti =  VRegistry.readTools();
		String[] names;
		String nativeLibs;
		LibInfoImpl[] attachments;
		String toolAttachments;

		toolInfoList = new Vector();
		if (allti != null && allti.length > 0) {
			for (int i = 0; i <  allti.length; i++) {
				newVector = new Vector(5);
				newVector.addElement (allti[i].getClassName());
				newVector.addElement (allti[i].getVersion());
				newVector.addElement (allti[i].getRegistrarDate());
				newVector.addElement (allti[i].getResourceBaseName());

				names = allti[i].getNativeLibs();
				nativeLibs = "";
				if (names != null) {
					for (int j = 0; j < names.length; j++) {
						if (j == names.length-1) {
							nativeLibs += baseName(names[j]);
						}
						else {
							nativeLibs += baseName(names[j]) + ",";
						}
					}   //  for j loop (names)
				}   // if names !=null
				newVector.addElement(nativeLibs);

				attachments = allti[i].getAttachments();
				toolAttachments = "";
				for (int j = 0; j < attachments.length; j++) {
					if (j == attachments.length-1) {
						toolAttachments += baseName(attachments[j].getJarName());
					}
					else {
						toolAttachments += baseName(attachments[j].getJarName()) + ",";
					}
				}  // end of j for loop
				newVector.addElement(toolAttachments);

				toolInfoList.addElement(newVector);
			}  // end of i for loop 
		} // end if all != null
		return toolInfoList;
	}    // end of getViperToolList()


	// ********************************************************
	// Library management methods
	// ********************************************************

	public Vector getLibraryList() throws RemoteException {
		return getViperLibraryList();
	}
	public int getLibraryListSize() throws RemoteException {
		int len = 0;
		len = getViperLibraryList().size();
		return len;
	}
	/**
	 * Builds one four-entry row per shared library jar: base name, bean name, registrar date,
	 * native libraries.
	 */
	public Vector getViperLibraryList() {
		LibInfoImpl[] shared = null;
		String[] nativeLibNames;

		Vector newVector;

		shared = VRegistry.readAllLibJars();
		libraryInfoList = new Vector();

		if ((shared!=null) && (shared.length>0)) {

			if (shared.length > 0) {
				for(int j=0; j< shared.length; j++) {
					newVector = new Vector(4);
					newVector.addElement(baseName(shared[j].getJarName()));
					newVector.addElement(pseudoBeanName(shared[j].getJarName()));
					newVector.addElement(shared[j].getRegistrarDate());

					String nativeLibs="";
					nativeLibNames = shared[j].getNativeLibs();
					for (int k = 0; nativeLibNames != null && k < nativeLibNames.length; k++) {
						if (k == nativeLibNames.length-1) {
							nativeLibs += baseName(nativeLibNames[k]);
						}
						else  {
							nativeLibs += baseName(nativeLibNames[k]) + ",";
						}
					}    // end of k for loop nativeLibNames

					newVector.addElement(nativeLibs);
					libraryInfoList.addElement(newVector);
				}   // end of j for loop
			}   // end if length > 0
		}  // end of if shared != null && length > 0
		return libraryInfoList;
	}   // end of getViperLibraryList


	// ********************************************************
	// utility methods
	// ********************************************************

	/**
	 * baseName is a utility method that takes the name of a single library
	 * (or Attachment) and returns just the library (or Attachment) name 
	 * without the part up to and including the '@'. 
	 */
	private static String baseName(String filename) {
            // Only the first '@' counts, so "a@b@c" gives "b@c". A name without '@' is returned
            // unchanged.
            int i = filename.indexOf('@');
            if (i >= 0) {
                return filename.substring(i+1);
            }
            return filename;
	}

	/**
	 * pseudoBeanName is a utility method that takes the name of a single library
	 * (or Attachment) and returns just the java BeanName
	 */
	private static String pseudoBeanName(String filename) {
		int i = filename.indexOf('@');
		// The check is i > 0, so a name that starts with '@' is returned whole.
		if (i > 0) {
			int j = filename.substring(0,i).indexOf('/');
			if (j < 0) {
				return filename.substring(0,i);
			}
			return filename.substring(0,i).substring(j + 1);
		}
		return filename;
	}


}
