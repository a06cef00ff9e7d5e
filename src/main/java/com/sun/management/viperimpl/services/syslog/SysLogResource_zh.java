package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for Chinese locales through the _zh suffix on the base name.
 */
public class SysLogResource_zh extends ListResourceBundle {


	/*
	 * The following are the SystemLog service messages.
	 * NOTE: The value for the KEY must not be changed.
	 */

	static final Object[][] contents = {

	   {"locale_file_version", "1.0"},
	   {"DESCRIPTION", "Solaris 管理控制台软件的系统日志服务" },
	   {"BEANNAME", "授权服务" },
	   {"VERSION", "版本 1.0" },
	   {"VENDOR", "Sun 的 Solaris 管理控制台软件" },
	   {"MSG_HEADER", "Solaris 管理控制台 2.1 日志服务" },

 	{"_end_","_end_" }

	};

	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}

}
