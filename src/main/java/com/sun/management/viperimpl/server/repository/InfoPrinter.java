/*
 * Reads the registry through VRegistry and prints it to standard output in a fixed order: external
 * clients, the ALL, ALLTOOL and ALLSERVICE property sets, global jars, shared service jars,
 * services, shared tool jars, then tools. Section labels are localized strings from
 * ImplResourceManager, filled with a count or with "NO" when a section is empty. main does all the
 * reading, and the private print helpers format each item, using one, two or four tabs to show
 * nesting. parseSharedLib splits the jar list by name prefix before the jar sections are printed.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.LibInfoImpl;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * <code>InfoPrinter</code> 这个类是用来打印注册表内容的。
 */
public class InfoPrinter {

  private static String baseName(String l) {

    int i = l.indexOf('@');
    if (i >= 0) {

      return l.substring(i+1);
    }
    return l; 

  }
    
  public static void main(String[] args) {
      
    // Exits with 1 on bad arguments or any failure, and 0 after a full print.
    if (args.length != 0) {

      usage();
      System.exit(1);
    }

    // Every registry read happens before the first print, so a read that throws ends the tool with
    // no section output; a failure while printing leaves the lines already written.
    try {
        
      // These are filled by parseSharedLib with global, shared tool and shared service jars,
      // keeping the order of libs.
      Vector gLibs = new Vector();
      Vector tLibs = new Vector();
      Vector sLibs = new Vector();

      ServiceInfoImpl[] services = VRegistry.readServices();
      ToolInfoImpl[] tools = VRegistry.readTools();
      ExternalClientProviderInfoImpl[] xclients = 
          VRegistry.readXCProviders();

      // libs must not be null, because parseSharedLib reads its length.
      LibInfoImpl[] libs = VRegistry.readAllLibJars();
      
      // None of these three sets may be null, because each one's size is read for its label.
      Properties p0 = VRegistry.readAllProperties();
      Properties p1 = VRegistry.readAllToolProperties();
      Properties p2 = VRegistry.readAllServiceProperties();

      // 先依次打印各种信息，方便读取

      // 外部客户 信息

      if (xclients != null && xclients.length > 0) {
        
        // The count is passed as a string so the same label can show "NO" instead.
        String msg = ImplResourceManager.getFormattedString("print_lbl0", new Object[]{ new Integer(xclients.length).toString() });
        // The leading newline puts a blank line before every section label.
        System.out.println("\n"+msg);
        
        for (int i=0; i < xclients.length; i++) {
          
          System.out.println("\n\t"+xclients[i].getClassName());
          // getClientTypes must not return null, because printXClientTypes reads its length.
          printXClientTypes(xclients[i].getClientTypes());
          printProperties(xclients[i].getProperties(), 2);
          printNativeLibs(xclients[i].getNativeLibs(), true);

        } 

      } else {
        
        String msg = ImplResourceManager.getFormattedString("print_lbl0", new Object[]{ "NO" });
        System.out.println("\n"+msg);
      }


      // 打印全局属性

      String msg = ImplResourceManager.getFormattedString("print_lbl1", new Object[]{ new Integer(p0.size()).toString(), "ALL" });
      System.out.println("\n"+msg);
      // Top-level property sets are indented one tab, while properties of an item are indented
      // two.
      printProperties(p0, 1);

      msg = ImplResourceManager.getFormattedString("print_lbl1", new Object[]{ new Integer(p1.size()).toString(), "ALLTOOL" });
      System.out.println("\n"+msg);
      printProperties(p1, 1);

      msg = ImplResourceManager.getFormattedString("print_lbl1", new Object[]{ new Integer(p2.size()).toString(), "ALLSERVICE" });
      System.out.println("\n"+msg);
      printProperties(p2, 1);
      

      // 打印jar信息 

      parseSharedLib(libs, gLibs, tLibs, sLibs);

      // An empty list prints the label with "NO" in place of the count.
      if (gLibs != null && gLibs.size() >0) {

        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ new Integer(gLibs.size()).toString(), "ALL" });
        System.out.println("\n"+msg);
        printGlobalJars(gLibs);


      } else {

        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ "NO", "ALL" });
        System.out.println("\n"+msg);

      }


      // Shared service jars are printed before services, while shared tool jars are printed after
      // services and before tools.
      int cnt = 0;
      if (sLibs != null) {
        cnt += sLibs.size();
      }
      
      
      if (cnt > 0) {
         
        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ new Integer(cnt).toString(), "ALLSERVICE" });
        System.out.println("\n"+msg);
        if (sLibs != null)
          printGlobalJars(sLibs);

      } else {

        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ "NO", "ALLSERVICE" });
        System.out.println("\n"+msg);
      }


      // 打印service 状态信息

      if (services != null && services.length >0) {

        msg = ImplResourceManager.getFormattedString("print_lbl3", new Object[]{ new Integer(services.length).toString() });
        System.out.println("\n"+msg);

        for (int i=0; i < services.length; i++) {

          System.out.println("\n\t"+services[i].getClassName());
          // getInterfaces must not return null, because printInterfaces reads its length.
          printInterfaces(services[i].getInterfaces());
          printProperties(services[i].getProperties(), 2);
          printNativeLibs(services[i].getNativeLibs(), true);

	  // Attachments come after the service's interfaces, properties and native libs; a null
	  // attachment array adds nothing.
	  printAttachments(services[i].getAttachments());
        }
        
      } else {

        msg = ImplResourceManager.getFormattedString("print_lbl3", new Object[]{ "NO" });
        System.out.println("\n"+msg);

      }


      // 打印工具 信息

      cnt = 0;
      if (tLibs != null) {
        cnt += tLibs.size();
      }
      
      if (cnt > 0) {         

        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ new Integer(cnt).toString(), "ALLTOOL" });
        System.out.println("\n"+msg);
        if (tLibs != null)
          printGlobalJars(tLibs);

      } else {

        msg = ImplResourceManager.getFormattedString("print_lbl2", new Object[]{ "NO", "ALLTOOL" });
        System.out.println("\n"+msg);

      }


      // Tools print the same way as services except that no interface block is printed.
      if (tools != null && tools.length >0) {

        msg = ImplResourceManager.getFormattedString("print_lbl4", new Object[]{ new Integer(tools.length).toString() });
        System.out.println("\n"+msg);

        for (int i=0; i < tools.length; i++) {

          System.out.println("\n\t"+tools[i].getClassName());
          printProperties(tools[i].getProperties(), 2);
          printNativeLibs(tools[i].getNativeLibs(), true);

	  printAttachments(tools[i].getAttachments());
        }
        
      } else {

        msg = ImplResourceManager.getFormattedString("print_lbl4", new Object[]{ "NO" });
        System.out.println("\n"+msg);

      }



    } catch (Exception e) {
        
      e.printStackTrace();
      // The localized failure message goes to standard error after the stack trace.
      System.err.println(ImplResourceManager.getString("print_lbl5"));
      System.exit(1);
    }

    System.exit(0);
  }

  /**
   * Prefixes are matched exactly and are case-sensitive. A name that matches neither
   * "tools/ALLTOOL@" nor "services/ALLSERVICE@" counts as global.
   */
  private static void parseSharedLib(LibInfoImpl[] libs, Vector global, Vector tools, Vector services) {


    for (int i=0; i<libs.length; i++) {
      String name = libs[i].getJarName();

      if ( name.startsWith("tools/ALLTOOL@") ) {

        tools.addElement(libs[i]);

      } else if ( name.startsWith("services/ALLSERVICE@") ) {

        services.addElement(libs[i]);

      } else {

        global.addElement(libs[i]);
      }
    }
      
  }


  /**
   * A null array prints nothing. Attachment properties are printed at four tabs.
   */
  private static void printAttachments(LibInfoImpl[] apps) {

    if (apps == null)
      return;

    for (int i=0; i<apps.length; i++) {
      String msg = ImplResourceManager.getString("print_lbl7");
      // Each attachment line shows the name after '@', then its native libs and properties at four
      // tabs.
      System.out.println("\t\t"+msg+" = "+baseName(apps[i].getJarName()));
      printNativeLibs(apps[i].getNativeLibs(), false);
      printProperties(apps[i].getProperties(), 4);
    }
  }

  private static void printGlobalJars(Vector libs) {
    // Each jar name is one tab in, its native libs four tabs in, and its properties two tabs in.
    for (int i=0; i<libs.size(); i++) {
      LibInfoImpl jar = (LibInfoImpl)libs.get(i);
      System.out.println("\t"+baseName(jar.getJarName()));
      printNativeLibs(jar.getNativeLibs(), false);
      printProperties(jar.getProperties(), 2);
    }
  }
            
  /**
   * The array must not be null; an empty one still prints the opening "= {" line and the closing
   * brace.
   */
  private static void printInterfaces(String[] okInterfaces) {

    String msg = ImplResourceManager.getString("print_lbl8");
    System.out.println("\t\t"+msg+" = {");
    for (int i=0; i < okInterfaces.length; i++) {

      System.out.println("\t\t\t"+okInterfaces[i]);
    }
    System.out.println("\t\t}");
  }
  
  /**
   * Joins names with spaces. Nothing is printed for null, an empty array, or names that are all
   * blank. top picks two tabs, otherwise four.
   */
  private static void printNativeLibs(String[] libs, boolean top) {
      
    if (libs == null) return;
      
    String sblibs = "";
      
    for (int i=0; i< libs.length; i++) {
           // A trailing space follows every name, and the trim below removes the last one.
           sblibs += libs[i]; 
           sblibs += " ";
      
      }
      
    // Trimming lets blank entries count as nothing; for example, {"libx.so", ""} builds "libx.so
    // " and trims to "libx.so".
    sblibs = sblibs.trim();
      
    if (sblibs.length() > 0) {
	      
      if (top) {
        String msg = ImplResourceManager.getString("print_lbl6");
        System.out.println("\t\t"+msg+" = "+ sblibs);
        
      } else {
        
        String msg = ImplResourceManager.getString("print_lbl6");
        System.out.println("\t\t\t\t"+msg+" = "+ sblibs);
      }
    }
  }


  /**
   * Only tab counts 1, 2 and 4 print anything; any other value silently prints no properties.
   */
  private static void printProperties(Properties p, int tabs) {

    // p must not be null. propertyNames also yields keys from any defaults, and the order follows
    // the table's enumeration rather than being sorted.
    Enumeration en = p.propertyNames();

    while (en.hasMoreElements()) {

      String key = (String)en.nextElement();

      if (tabs == 1) {
	System.out.println("\t"+key+"="+p.getProperty(key));
      } else if (tabs == 2) {
	System.out.println("\t\t"+key+"="+p.getProperty(key));
      } else if (tabs == 4) {

	System.out.println("\t\t\t\t"+key+"="+p.getProperty(key));
      }


    }
  }

  /**
   * Prints on one line, such as "{ a, b }". types must not be null.
   */
  private static void printXClientTypes(String[] types) {

    // An empty array prints the label followed by "{  }" on one line.
    String msg = ImplResourceManager.getString("print_lbl9");
    System.out.print("\t\t"+msg+" = { ");
    for (int i=0; i<types.length; i++) {

      if (i > 0) {
        System.out.print(", ");
      }

      System.out.print(types[i]);
    }

    System.out.println(" }");
  }

  /**
   * The text goes to standard output, and main exits with 1 after calling this.
   */
  public static void usage() {

    System.out.println("InfoPrinter");
    System.out.println("\tList all entries in the registry.");
  }

  

}
